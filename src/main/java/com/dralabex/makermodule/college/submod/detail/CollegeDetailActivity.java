/*
 * Drives a course chapter detail screen. It reads courseId and chapterId from its launch extras,
 * asks CollegeDetailPresenter to load the chapter, and redraws when the presenter calls back
 * through ICollegeDetailView. A RecyclerView adapter built on the presenter's own dataList shows
 * the content, while CollegeDetailBottomView offers like, comment, share and course list actions
 * that are forwarded to the presenter or open dialogs. The adapter and the comment manager follow
 * the activity's resume, pause and destroy calls, and the comment manager is pointed at each
 * chapter that loads. Sharing builds a WeChat mini program message and sends it only after its
 * thumbnail image has loaded.
 */
package com.dralabex.makermodule.college.submod.detail;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseActivity;
import com.dralabex.makermodule.college.submod.comment.CollegeCommentDialog;
import com.dralabex.makermodule.college.submod.comment.manager.CollegeCommentManager;
import com.dralabex.makermodule.college.submod.detail.adapter.CollegeDetailAdapter;
import com.dralabex.makermodule.college.submod.detail.adapter.ICollegeDetailAdapterListener;
import com.dralabex.makermodule.college.submod.detail.animation.CollegeAnimations;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailShareBean;
import com.dralabex.makermodule.college.submod.detail.presenter.CollegeDetailPresenter;
import com.dralabex.makermodule.college.submod.detail.presenter.ICollegeDetailView;
import com.dralabex.makermodule.college.submod.detail.view.bottom.CollegeDetailBottomListener;
import com.dralabex.makermodule.college.submod.detail.view.bottom.CollegeDetailBottomView;
import com.dralabex.makermodule.college.submod.detail.view.courselist.CollegeCourseListDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@Route(path = "/maker/college/detail")
public class CollegeDetailActivity extends MakerBaseActivity<CollegeDetailPresenter> implements ICollegeDetailView,
        ICollegeDetailAdapterListener, CollegeDetailBottomListener {

    // join point describing the execution of onResume, reported to the page view analytics
    private static final JoinPoint.StaticPart ON_RESUME_JOIN_POINT;

    static {
        // Built once when the class loads, so each onResume call only wraps this static part in a
        // per-call join point.
        Factory factory = new Factory("CollegeDetailActivity.java", CollegeDetailActivity.class);
        ON_RESUME_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                        "com.dralabex.makermodule.college.submod.detail.CollegeDetailActivity", "", "", "", "void"), 135);
    }

    private CollegeDetailAdapter mAdapter;

    private View mLineView;
    private LinearLayout mBackView;
    private TextView mBackBtnView;
    private TextView mBackMsgView;

    private RecyclerView mRecyclerView;

    private CollegeDetailBottomView mBottomView;

    private CollegeAnimations mAnimations;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "courseId")
    String courseId;
    @Autowired(name = "chapterId")
    String chapterId;

    /**
     * Mirrors the adapter's full screen state as last reported through onAdapterClickChangeScreen;
     * onBackPressed reads it and clears it.
     */
    private boolean isFullScreen = false;

    /**
     * Shared with every comment dialog opened from the bottom bar; its chapterId is set in
     * onRefreshData and cleared in onReleaseOldData.
     */
    private CollegeCommentManager mCommentManager = new CollegeCommentManager();

    /**
     * Assigned in onShareSuccess and read later by the image callback in shareBitMap, which sends
     * the request through it.
     */
    private IWXAPI api;
    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_college_detail;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar pNavigationBar) {
        // A missing title extra yields an empty title, and the divider line is hidden in both
        // cases.
        if (title != null) {
            pNavigationBar.setTitle(title).setLineHidden(true);
        } else {
            pNavigationBar.setTitle("").setLineHidden(true);
        }
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Created before the adapter because the adapter receives it in its constructor.
        mAnimations = new CollegeAnimations();

        mBackView = findViewById(R.id.cc_d_back_view);
        mBackBtnView = findViewById(R.id.cc_d_back_btn);
        mBackBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBackMsgView = findViewById(R.id.cc_d_back_msg);
        RelativeLayout rootLayout = findViewById(R.id.cc_detail_root);
        rootLayout.setFocusable(true);
        rootLayout.setFocusableInTouchMode(true);

        mLineView = findViewById(R.id.cc_d_line);
        mBottomView = findViewById(R.id.cc_detail_bottom);
        mBottomView.setCollegeDetailBottomListener(this);
        mRecyclerView = findViewById(R.id.cc_detail_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is handed the presenter's dataList itself, so content the presenter puts
        // there shows up after notifyDataSetChanged in onRefreshData.
        mAdapter = new CollegeDetailAdapter(mPresenter.dataList, this, mAnimations);
        mRecyclerView.setAdapter(mAdapter);

        // The request is made last so that every view and the adapter exist before the presenter
        // can call back.
        mPresenter.requestCollegeDetailData(courseId, chapterId);
    }

    @Override
    protected void onResume() {
        // The page view aspect is notified before super.onResume, and the adapter resumes only
        // after it.
        JoinPoint joinPoint = Factory.makeJP(ON_RESUME_JOIN_POINT, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(joinPoint);
        super.onResume();
        if (mAdapter != null) {
            mAdapter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The adapter is paused after super.onPause, the reverse of the order used on resume.
        if (mAdapter != null) {
            mAdapter.onPause();
        }
    }


    @Override
    public void onRefreshData() {
        // Nothing changes unless the loaded bean has chapter info, so the line, bottom bar and
        // list keep their previous visibility after an empty or partial result.
        if (null != mPresenter.detailBean && null != mPresenter.detailBean.getChapter_info()) {
            mLineView.setVisibility(View.VISIBLE);
            mBottomView.setVisibility(View.VISIBLE);
            if (mPresenter.detailBean != null
                    && mPresenter.detailBean.getCourse_info() != null
                    && mPresenter.detailBean.getCourse_info().getCourse_title() != null) {
                mNavigationBar.setTitle(mPresenter.detailBean.getCourse_info().getCourse_title());
            }
            mAdapter.notifyDataSetChanged();
            mBottomView.showDetailInfo(mPresenter.detailType, mPresenter.detailBean);
            // Points the comment manager at the chapter just loaded, so a comment dialog opened
            // next works on that chapter.
            mCommentManager.chapterId = mPresenter.detailBean.getChapter_info().getId();
            // For detailType 0 the list appears 300 ms after the data is bound; for any other type
            // it appears at once.
            if (mPresenter.detailType == 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.setVisibility(View.VISIBLE);
                    }
                }, 300);
            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onReleaseOldData() {
        if (mAdapter != null) {
            mAdapter.onRelease();
        }
        mCommentManager.chapterId = "";
        mCommentManager.lastId = "";
        mCommentManager.commentBeanList.clear();
    }

    @Override
    public void onLikeSuccess() {
        // Redraws the bottom bar from the presenter's current bean, which carries the updated like
        // state.
        mBottomView.showDetailInfo(mPresenter.detailType, mPresenter.detailBean);
    }

    @Override
    public void onShareSuccess(CollegeDetailShareBean shareBean) {
        // When WeChat is not installed, only a toast asking the user to install the WeChat client
        // is shown and nothing is sent.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
        if (api.isWXAppInstalled()) {
            WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            miniProgramObj.webpageUrl = "http://www.qq.com";
            miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
            // The course id and title are appended as query parameters; for example a path
            // "pages/course" with id 12 and title "Intro" gives
            // "pages/course?course_id=12&course_title=Intro".
            miniProgramObj.path = shareBean.getPath() + "?course_id=" + mPresenter.detailBean.getCourse_info().getId() + "&course_title=" + mPresenter.detailBean.getCourse_info().getCourse_title();
            miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
            WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
            msg.title = shareBean.getTitle();
            msg.description = "";
            // The message is sent from inside the image callback, once the thumbnail has been set.
            shareBitMap(shareBean.getImg(), msg);
        } else {
            ToastUtil.showToast("请先安装微信客户端");
        }
    }

    private void shareBitMap(String url, final WXMediaMessage msg) {
        // An empty image URL sends nothing at all, and neither does a successful load that yields
        // a null bitmap.
        if (!TextUtils.isEmpty(url)) {
            Utils.getBitmapResources2(getActivity(), url, new LoadCallBack<Bitmap>() {
                @Override
                public void loadSuccess(Bitmap bitmap) {
                    if (bitmap != null) {
                        // Only a bitmap whose width/height ratio is exactly 1.25 and that is at
                        // most 217 wide (for example 200x160) is sent unchanged. Any other goes
                        // through zoomImage first.
                        if ((float) bitmap.getWidth() / (float) bitmap.getHeight() != 1.25 || bitmap.getWidth() > 217) {
                            bitmap = zoomImage(bitmap, 217, 174);
                            msg.thumbData = Utils.bmpToByteArray(bitmap, false);
                        } else {
                            msg.thumbData = Utils.bmpToByteArray(bitmap, false);
                        }
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.message = msg;
                        req.scene = SendMessageToWX.Req.WXSceneSession;  //发送到聊天界面
                        api.sendReq(req);
                    }
                }

                @Override
                public void loadFail() {
                    // The failure toast, meaning the share failed, is posted to the UI thread and
                    // centred on screen.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(getActivity(), "分享失效", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                }
            });
        }
    }

    /**
     * 图片的缩放方法
     *
     * @param bgimage ：源图片资源
     * @param newWidth ：缩放后宽度
     * @param newHeight ：缩放后高度
     * @return 处理后的图片
     */
    private Bitmap zoomImage(Bitmap bgimage, double newWidth,
                                   double newHeight) {
        float width = bgimage.getWidth();
        float height = bgimage.getHeight();
        Matrix matrix = new Matrix();
        // The wide branch crops first, then shrinks the result to fit within newWidth x newHeight
        // while keeping its aspect ratio.
        if (width > height) {
            // 宽图按 1.25 的宽高比居中裁剪
            int offset = (int) ((1.25f * height) - width);
            Bitmap targetBitmap = bgimage;
            if (offset < 0) {
                // For a 400x200 image the offset is 1.25*200-400 = -150, so a 250x200 strip
                // starting at x=75 is cut from the centre; an image whose ratio is already at or
                // below 1.25 is kept whole.
                targetBitmap = Bitmap.createBitmap(bgimage, -offset/2, 0, (int)width-(-offset), (int)height);
            }
            // The smaller of the two ratios is used so neither side exceeds the target: the
            // 250x200 crop gives min(217/250, 174/200) = 0.868 and a 217x174 result, while an
            // uncropped 300x280 image gives 0.621 and 186x174.
            float scale = Math.min((float) newWidth / targetBitmap.getWidth(), (float) newHeight / targetBitmap.getHeight());
            return Bitmap.createScaledBitmap(targetBitmap, Math.round(targetBitmap.getWidth() * scale),
                    Math.round(targetBitmap.getHeight() * scale), true);
        } else  {
            // Square and tall images are scaled on each axis separately toward newWidth by
            // newHeight, so a 100x200 image becomes about 217x174 and its aspect ratio changes.
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            matrix.postScale(scaleWidth, scaleHeight);
            return Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        }
    }

    @Override
    public void onShowBackView(String backMsg) {
        // Reveals the back panel with the message from the presenter; the panel's button finishes
        // the activity.
        mBackView.setVisibility(View.VISIBLE);
        mBackMsgView.setText(backMsg);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retries with the courseId and chapterId fields, which still hold the launch values.
        mPresenter.requestCollegeDetailData(courseId, chapterId);
    }

    @Override
    public void onAdapterClickChangeScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    @Override
    public void onAdapterClickChangeChapter(String chapterId) {
        // The parameter shadows the chapterId field, which keeps its launch value, so a later
        // error retry reloads the launch chapter rather than this one.
        mPresenter.requestChapterData(courseId, chapterId);
    }

    @Override
    public void onAdapterClickAuthorDetail(String teacherId) {
        // Opens the author page through ARouter, passing the teacher id under the key "authorId".
        ARouter.getInstance().
                build("/maker/college/author")
                .withString("authorId", teacherId)
                .navigation();
    }

    @Override
    public void onAdapterClickOpenCourseList() {
        // Reuses the bottom bar's course list handler, so both entry points run the same checks
        // and show the same dialog.
        onBottomClickCourseList();
    }

    @Override
    public void onBottomClickLike() {
        mPresenter.requestCollegeLike();
    }

    @Override
    public void onBottomClickComment() {
        // Each tap builds a new dialog, but every one shares the single comment manager and its
        // cached comments.
        new CollegeCommentDialog.Builder(this)
                .setCommentManager(mCommentManager)
                .create().show();
    }

    @Override
    public void onBottomClickShare() {
        mPresenter.requestShareData();
    }

    @Override
    public void onBottomClickCourseList() {
        // The dialog opens only when the bean has a non-empty chapter list; otherwise a toast
        // saying there are no courses is shown.
        if (mPresenter.detailBean != null && mPresenter.detailBean.getCourse_chapter_list() != null && mPresenter.detailBean.getCourse_chapter_list().size() > 0) {
            new CollegeCourseListDialog.Builder(this)
                    .setDetailType(mPresenter.detailType)
                    .setChapterItemBeanList(mPresenter.detailBean.getCourse_chapter_list())
                    .setCollegeCourseListDialogListener(new CollegeCourseListDialog.CollegeCourseListDialogListener() {
                        @Override
                        public void onClickChapter(String chapterId) {
                            // A chapter picked in the dialog takes the same path as one picked in
                            // the adapter.
                            onAdapterClickChangeChapter(chapterId);
                        }
                    })
                    .create().show();
        } else {
            ToastUtil.showToast("暂无课程");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // In full screen the first back press only returns the adapter to the small screen; the
        // next one leaves the activity.
        if (isFullScreen) {
            isFullScreen = false;
            if (mAdapter != null) {
                mAdapter.onChangeSmallScreen();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the adapter's resources and the comment manager after the base class teardown
        // has run.
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter.onRelease();
        }
        if (mCommentManager != null) {
            mCommentManager.onDestroy();
        }
    }
}
