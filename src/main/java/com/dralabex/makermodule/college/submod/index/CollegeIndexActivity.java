/*
 * Hosts the college home screen: a vertical list built from the presenter's dataList,
 * pull-to-refresh, a navigation bar whose background fades from peach to white as the list
 * scrolls, and a popup for the last-watched chapter. Loads start on create, on pull, on the error
 * view and on returning from a page this screen opened. The presenter answers through
 * onRefreshData or onError. onRefreshData redraws the list, ends the refresh, shows the popup
 * after 200 ms and hides it after 15 s through a shared main-looper handler. Adapter callbacks set
 * two one-shot flags before navigating, and the next pause and resume consume them.
 */
package com.dralabex.makermodule.college.submod.index;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.LinearGradientUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.college.common.bean.CourseClassifyBean;
import com.dralabex.makermodule.college.common.bean.CourseItemBean;
import com.dralabex.makermodule.college.submod.index.adapter.CollegeIndexAdapter;
import com.dralabex.makermodule.college.submod.index.adapter.ICollegeIndexAdapterListener;
import com.dralabex.makermodule.college.submod.index.animation.CollegeIndexAnimations;
import com.dralabex.makermodule.college.submod.index.presenter.CollegeIndexPresenter;
import com.dralabex.makermodule.college.submod.index.presenter.ICollegeIndexView;
import com.dralabex.makermodule.college.submod.index.view.CollegeLastPopView;
import com.dralabex.makermodule.college.submod.sublist.CollegeClassifyActivity;
import com.dralabex.makermodule.service.MakerModuleService;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.uikit.header.MyRefreshHead;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/maker/college/index")
public class CollegeIndexActivity extends MakerBaseActivity<CollegeIndexPresenter> implements ICollegeIndexView, ICollegeIndexAdapterListener {

    //onResume页面统计切点
    private static JoinPoint.StaticPart resumeJoinPoint;
    private CollegeIndexAdapter mAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private CollegeIndexAnimations mAnimations;
    private RelativeLayout mRootView;
    private CollegeLastPopView mPopView;
    private Handler mPopHandler;

    static {
        // Builds the static join point for onResume once, so each onResume only has to pair it
        // with this instance through Factory.makeJP.
        Factory factory = new Factory("CollegeIndexActivity.java", CollegeIndexActivity.class);
        resumeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                        "com.dralabex.makermodule.college.submod.index.CollegeIndexActivity", "", "", "", "void"), 119);
    }


    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_college_index;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        StatusBarUtil.transparencyBar(this);
        navigationBar.setTitle("商学院")
                .setTitleBold()
                .setNewTitleColor(Color.parseColor("#141922"))//标题颜色
                .setNavBgColor(Color.parseColor("#FCE5CE"))//背景颜色
                .setStatusViewHidden(false)
                .setLineHidden(true)
                .setStatusViewHeight(ImmersionBar.getStatusBarHeight(this));
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        mAnimations = new CollegeIndexAnimations();
        mRootView = findViewById(R.id.root_college);
        mRefreshLayout = findViewById(R.id.refresh_layout_college);
        mRecyclerView = findViewById(R.id.recycler_college);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The rows come from the presenter's dataList. New data reaches the screen through
        // notifyDataSetChanged in onRefreshData, not by handing the adapter a new list.
        mAdapter = new CollegeIndexAdapter(mPresenter.dataList, this, mAnimations);
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Pull-to-refresh repeats the same request. onRefreshData or onError then ends the header
        // animation as a success or a failure.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> mPresenter.requestCollegeIndexData());

        // An empty 30 dp footer adds space below the last row.
        View foot = new View(this);
        int heightPx = ScreenUtils.dp2px(30);
        foot.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        mAdapter.addFooterView(foot);

        observeRecyclerViewScroll();
        // Runs after the adapter and the scroll listener are attached, so the first result is
        // drawn and tracked.
        mPresenter.requestCollegeIndexData();
    }



    /**
     * Both flags are set together by setAppFontInRp just before the screen opens another page, and
     * each is cleared when it is used. A pause or resume for any other reason, such as leaving the
     * app, neither hides the popup nor reloads.
     */
    private boolean isAppFontInResume = false, isAppFontInPause = false;

    @Override
    protected void onResume() {
        // The page-view aspect runs before super.onResume, as woven advice would.
        JoinPoint joinPoint = Factory.makeJP(resumeJoinPoint, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        super.onResume();
        // Reloads only when coming back from a page opened through an adapter callback.
        if (isAppFontInResume){
            isAppFontInResume = false;
            mPresenter.requestCollegeIndexData();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (isAppFontInPause){
            isAppFontInPause = false;
            // Removes the pending 15 s auto-hide and anything else queued on the pop handler, then
            // hides the popup at once.
            getPopHandler().removeCallbacksAndMessages(null);
            if (mAnimations !=null && mPopView!=null)
                mAnimations.hideLastViewAnimation(mPopView);
        }
    }

    //RecyclerView滚动时导航栏背景渐变
    private void observeRecyclerViewScroll(){

        // The fade completes over the bar height plus the status bar height. For example, 46 dp
        // plus 24 dp at density 3 gives 138 + 72 = 210 px.
        final float defaultDistanceY = ScreenUtils.dp2px(46) + com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(getActivity());//距离多长后达到标准
        final int colorOfStart = Color.parseColor("#FCE5CE");
        final int colorOfEnd = Color.parseColor("#FFFFFF");

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int scrollY = 0;
                int firstPos = manager.findFirstVisibleItemPosition();
                View firstView = manager.findViewByPosition(firstPos);//拿到第一个加载出来的
                // Estimates the scroll offset as if every row above had the first visible row's
                // height. For example, position 2 with a height of 300 and a top of -50 gives 600
                // + 50 = 650.
                scrollY = firstPos * firstView.getHeight() - firstView.getTop();
                // At the very top (position 0, top 0) the offset is 0, so the bar keeps the
                // starting peach.
                if (scrollY<=0){
                    mNavigationBar.setNavBgColor(colorOfStart);
                }else {
                    // At or past the fade distance the ratio is capped at 1, so the bar is white.
                    // For example, 650 / 210 ≈ 3.1 becomes 1.
                    if (scrollY >= defaultDistanceY){
                        float persent = scrollY/defaultDistanceY;
                        persent = persent>1?1:persent;
                        int color = LinearGradientUtil.getColor(colorOfStart,colorOfEnd,persent * 1.0F);
                        mNavigationBar.setNavBgColor(color);
                    }else {
                        // The int is divided by a float, so this is fractional. For example, 105 /
                        // 210 = 0.5 gives the colour halfway between peach and white.
                        float persent = scrollY/defaultDistanceY;
                        int color = LinearGradientUtil.getColor(colorOfStart,colorOfEnd,persent * 1.0F);
                        mNavigationBar.setNavBgColor(color);
                    }
                }

            }
        });
    }


    @Override
    public void onRefreshData() {
        mAdapter.notifyDataSetChanged();
        if (mRefreshLayout!=null)
            mRefreshLayout.finishRefresh(true);

        // Posted on a new main-looper handler rather than getPopHandler(), so clearing the pop
        // handler does not cancel this delayed show.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                showLasView();
            }
        },200);
    }

    //显示最新观看数据
    private void showLasView(){
        // Nothing is shown unless the presenter has a last-viewed record with a chapter id.
        if (mPresenter.lastView != null && mPresenter.lastView.getChapter_id()!= null){
            // The popup is created, laid out and added to the root only once; later refreshes
            // reuse it and only update its content.
            if (mPopView == null){
                mPopView = new CollegeLastPopView(this);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParams.bottomMargin = ScreenUtils.dp2px(58);
                mPopView.setLayoutParams(layoutParams);
                this.mRootView.addView(mPopView);
                mPopView.setCollegeLastPopViewListener(new CollegeLastPopView.CollegeLastPopViewListener() {
                    @Override
                    public void onClickPushDetail() {
                        // Reads lastView when tapped, so it opens the chapter from the latest
                        // data. This route is keyed by chapterId, while onPushCourseDetail uses
                        // courseId.
                        ARouter.getInstance().build("/maker/college/detail")
                                .withString("chapterId", mPresenter.lastView.getChapter_id())
                                .withString("title", mPresenter.lastView.getCourse_title())
                                .navigation();
                    }

                    @Override
                    public void onClickClose() {
                        // Cancels the pending auto-hide so it does not run a second hide after the
                        // close.
                        getPopHandler().removeCallbacksAndMessages(null);
                        mAnimations.hideLastViewAnimation(mPopView);
                    }
                });
            }
            // Every refresh shows the popup again and queues another 15 s hide. Hides queued
            // earlier are not removed here, so one of those may fire first.
            mPopView.showInfo(mPresenter.lastView);
            mAnimations.showLastViewAnimation(mPopView);
            getPopHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAnimations !=null && mPopView!=null){
                        mAnimations.hideLastViewAnimation(mPopView);
                    }
                }
            },15000);
        }
    }

    /**
     * Created on first use and shared by the auto-hide, the close button, onPause and onDestroy.
     * After onDestroy clears it, a later call creates a new one.
     */
    public Handler getPopHandler(){
        if (mPopHandler == null){
            mPopHandler = new Handler(Looper.getMainLooper());
        }
        return mPopHandler;
    }

    @Override
    public void onError() {
        // Ends the refresh as failed; the list keeps whatever it showed before.
        if (mRefreshLayout!=null)
            mRefreshLayout.finishRefresh(false);
    }

    @Override
    public void onClickPageStateErrorView() {
        mPresenter.requestCollegeIndexData();
    }

    /**************************** Adapter Listener Start **********************************/

    /**
     * 课程分类页面
     */
    @Override
    public void onPushToMoreClassify(CourseClassifyBean item) {
        // The flags are set even when the user is sent to login, so returning from login also
        // reloads the screen.
        setAppFontInRp();
        // The classify page needs a logged-in user; otherwise the login route opens instead.
        if (UserDataManager.getInstance().isSystemLogin()){
            Intent intent = new Intent(this, CollegeClassifyActivity.class);
            intent.putExtra("classId",item.getId());
            startActivity(intent);
        }else {
            ARouter.getInstance().build("/user/login").navigation();
        }
    }

    @Override
    public void onPushCourseDetail(CourseItemBean data) {
        setAppFontInRp();
        ARouter.getInstance().build("/maker/college/detail")
                .withString("courseId",data.getId())
                .withString("title",data.getCourse_title())
                .navigation();
    }

    @Override
    public void onPushAuthorDetail(CourseItemBean data) {
        setAppFontInRp();
        ARouter.getInstance().build("/maker/college/author")
                .withString("authorId",data.getAuthor_id())
                .navigation();
    }

    @Override
    public void onPushBanner(BannerNewItemBean item) {
        setAppFontInRp();
        // Passes every target field of the banner to the module service, which picks the
        // destination.
        MakerModuleService.getInstance().goNewAnyWhere(this,item.getTarget_platform(),
                item.getTarget_message(),
                item.getTarget(),
                item.getTarget_id(),
                item.getImage(),
                item.getS_ad_name(),
                item.getS_ad_id());
    }

    /**************************** Adapter Listener End **********************************/

    private void setAppFontInRp(){
        isAppFontInResume = true;
        isAppFontInPause = true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending popup callbacks so they don't run after the screen is destroyed. Clearing
        // the field lets a later getPopHandler() call create a new handler.
        getPopHandler().removeCallbacksAndMessages(null);
        mPopHandler = null;
    }
}
