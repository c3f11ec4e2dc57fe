/*
 * Shows a paged material list requested with type "favorite", using a horizontal recommendation
 * strip or a login prompt as the empty state depending on login status. requireInitUIAndData
 * builds both empty views and all listeners, then requests page 1. The presenter answers through
 * showData, showLoadFailed or showAttentionResult. The page field is shared: refreshData sets it
 * and showData advances it only when another page exists, so load-more asks for the page after the
 * last one shown. Becoming visible again, resuming while visible and a successful follow toggle
 * all re-check the empty view or reload from page 1.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialAttentionItemBean;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.find.MakerFindActivity;
import com.dralabex.makermodule.find.MakerMaterialListener;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter.AttentionEmptyAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MainMaterialAttentionFragment extends GZGBaseFragment<MainMaterialPresenter> implements MainMaterialContract.View, MakerMaterialListener {
    // Join point handed to the page-view analytics aspect before onResume
    private static final JoinPoint.StaticPart ON_RESUME_JOIN_POINT;

    static {
        Factory factory = new Factory("MainMaterialAttentionFragment.java", MainMaterialAttentionFragment.class);
        ON_RESUME_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume",
                        "com.dralabex.shihanbainian.businessmodule.materialmodule.index.MainMaterialAttentionFragment", "", "", "",
                        "void"), 275);
    }

    @BindView(R.id.main_material_attention_recycler)
    MaterialRecyclerView mainMaterialAttentionRecycler;
    @BindView(R.id.main_material_attention_top)
    ImageView mainMaterialAttentionTop;
    @BindView(R.id.main_material_attention_new_add)
    ImageView main_material_attention_new_add;
    /**
     * Page number of the next request. refreshData sets it and showData advances it, so once page
     * 1 arrives with more pages it holds 2.
     */
    private int page;
    private String type = "";
    private View emptyView;
    private View loginView;
    private RecyclerView emptyAttention;
    private AttentionEmptyAdapter attentionEmptyAdapter;

    public static MainMaterialAttentionFragment newInstance(boolean isShowAdd) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "favorite");
        bundle.putBoolean("isShowAdd", isShowAdd);
        MainMaterialAttentionFragment fragment = new MainMaterialAttentionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar mNavigationBar) {
        mNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_main_material_attention;
    }

    private boolean isShowAdd;
    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // Starts at page 1 before any load-more listener can fire.
        page = 1;
        // Through newInstance this is always "favorite". The fragment must have arguments set,
        // since getArguments() is used without a null check.
        type = getArguments().getString("type");
        isShowAdd = getArguments().getBoolean("isShowAdd");
        if (isShowAdd) {
            getAddView().setVisibility(View.VISIBLE);
        } else {
            getAddView().setVisibility(View.GONE);
        }

        // Adding material needs a login: logged-out users go to the login route, logged-in users
        // to the edit-type route.
        getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/user/login").navigation();
                } else {
                    ARouter.getInstance().build("/material/edit_type").navigation();
                }
            }
        });

        // 空列表 - 关注
        emptyView = View.inflate(getActivity(), R.layout.empty_material_attention, null);
        emptyAttention = (RecyclerView) emptyView.findViewById(R.id.empty_material_attention_recycler);
        emptyAttention.setLayoutManager(new LinearLayoutManager(context(), LinearLayoutManager.HORIZONTAL, false));
        emptyAttention.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap to the right of every recommendation card.
                outRect.right = ScreenUtils.dp2px(10.0f);
            }
        });
        attentionEmptyAdapter = new AttentionEmptyAdapter();
        emptyAttention.setAdapter(attentionEmptyAdapter);
        attentionEmptyAdapter.bindToRecyclerView(emptyAttention);
        attentionEmptyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the recommendation list that showData sets from page 1's
                // recommend_list.
                MaterialAttentionItemBean item = (MaterialAttentionItemBean) attentionEmptyAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.item_empty_attention_avatar:
                        ARouter
                                .getInstance()
                                .build("/material/MaterialUserHomepageActivity")
                                .withString("user_id", item.getUser_id())
                                .withString("user_type", item.getUser_type())
                                .navigation();
                        break;
                    case R.id.item_empty_attention_btn:
                        ((MainMaterialPresenter) mPresenter).materialAttention(item.getUser_id(), "1".equals(item.getIs_followed()) ? "2" : "1", item.getUser_type());
                        break;
                }
            }
        });

        // 空列表 - 登录
        loginView = View.inflate(getActivity(), R.layout.empty_material_attention_login, null);
        loginView.findViewById(R.id.empty_attention_login_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "素材"}});
            }
        });

        mainMaterialAttentionRecycler.setActivity(getActivity());
        mainMaterialAttentionRecycler.materialAdapter.setIsHiddenAttention(true);
        // Load-more requests the stored page, which showData has already moved past the last
        // loaded page.
        mainMaterialAttentionRecycler.materialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(page);
            }
        }, mainMaterialAttentionRecycler);
        mainMaterialAttentionRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long y) {
                // The back-to-top button appears once the list is scrolled farther than one screen
                // height. For example, y = 2000 on a 1920 px screen shows it and y = 1500 hides
                // it.
                mainMaterialAttentionTop.setVisibility(y > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });
        // The placeholder is chosen before the first request, so the right one shows if page 1
        // comes back empty.
        refreshEmptyView();
        refreshData(1);
    }

    @Override
    public void showData(MaterialMainDataBean mData) {
        mainMaterialAttentionRecycler.setVisibility(View.VISIBLE);

        // Stops the pull-to-refresh indicator of whichever host owns it. Outside a
        // MainMaterialFragment with a refresh layout, the activity is cast to MakerFindActivity,
        // so the fragment may only be hosted there.
        if (getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null) {
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh();
        } else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        mainMaterialAttentionRecycler.materialAdapter.loadMoreComplete();
        // Page 1 replaces both the material list and the recommendations, while later pages
        // append. The recycler's own empty view shows when page 1 returns a null or empty list.
        if (page == 1) {
            attentionEmptyAdapter.setNewData(mData.getRecommend_list());
            if (mData.getMaterial_list() != null) {
                mainMaterialAttentionRecycler.materialAdapter.setNewData(mData.getMaterial_list());
            }
            mainMaterialAttentionRecycler.emptyView.setVisibility((mData.getMaterial_list() == null || mData.getMaterial_list().size() == 0) ? View.VISIBLE : View.GONE);
        } else if (mData.getMaterial_list() != null) {
            mainMaterialAttentionRecycler.materialAdapter.addData(mData.getMaterial_list());
        }
        // Another page is allowed only when this one returned at least one item and the server
        // reports a next page. Otherwise load-more is switched off and the end footer shows. For
        // example, page 2 with 10 items and has_next_page true sets page to 3.
        if (mData.getMaterial_list() != null && mData.getMaterial_list().size() >= 1 && mData.isHas_next_page()) {
            mainMaterialAttentionRecycler.footerView.setVisibility(View.GONE);
            page++;
        } else {
            mainMaterialAttentionRecycler.materialAdapter.setEnableLoadMore(false);
            mainMaterialAttentionRecycler.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadFailed(String errorMsg) {
        ToastUtil.showToast(errorMsg);
        // On failure, the parent's indicator is finished as failed and the activity's is finished
        // normally. page stays unchanged, so the next load-more retries the same page.
        if (getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null) {
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh(false);
        } else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        mainMaterialAttentionRecycler.materialAdapter.loadMoreComplete();
    }

    @Override
    public void showAttentionResult(boolean isAttention, boolean isSuccess, String msg) {
        ToastUtil.showToast(msg);
        // A successful follow change reloads from page 1, so the list and the recommendations both
        // reflect the new state.
        if (isSuccess) {
            refreshData(1);
        }
    }

    @Override
    public void refreshData(int pageNum) {
        // Stores the requested page so showData knows whether to replace or append.
        page = pageNum;
        // Restarting from page 1 resets the recycler's tracked distance along with its position,
        // which keeps the back-to-top check in step with the real scroll.
        if(page == 1){
            mainMaterialAttentionRecycler.distanceY =0;//重置滚动距离
            mainMaterialAttentionRecycler.scrollToPosition(0);//滚动到顶部
        }
        // Only page and type are sent; the remaining filters are empty strings.
        mPresenter.getMaterialData(page + "", type, "", "", "", "");
    }

    @Override
    public void refreshData(boolean clearHistory, int pageNum) {

    }

    @Override
    public ImageView getAddView() {
        return main_material_attention_new_add;
    }

    private void refreshEmptyView() {
        // There is nothing to attach the empty view to until the recycler has an adapter.
        if (mainMaterialAttentionRecycler.materialAdapter == null) return;

        // Logged-in users see the recommendations and logged-out users see the login prompt. Both
        // views are toggled so that whichever one is detached stays hidden.
        if (UserDataManager.getInstance().isSystemLogin()) {
            mainMaterialAttentionRecycler.materialAdapter.setEmptyView(emptyView);
            emptyView.setVisibility(View.VISIBLE);
            loginView.setVisibility(View.GONE);
        } else {
            mainMaterialAttentionRecycler.materialAdapter.setEmptyView(loginView);
            loginView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.main_material_attention_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_material_attention_top:
                // distanceY is cleared together with the scroll, as in refreshData, so the scroll
                // listener starts counting from the top again.
                mainMaterialAttentionRecycler.distanceY = 0;
                mainMaterialAttentionRecycler.scrollToPosition(0);
                mainMaterialAttentionTop.setVisibility(View.GONE);
                break;
        }
    }

    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 当前Fragment可见，刷新数据
        if (!isFirst && isVisibleToUser) {
            refreshEmptyView();
            refreshData(1);
        }
        if (isFirst && isVisibleToUser) {
            isFirst = false;
        }
    }

    @Override
    public void onResume() {
        // The page-view aspect runs before super.onResume.
        JoinPoint joinPoint = Factory.makeJP(ON_RESUME_JOIN_POINT, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();
        // Reloads only when the fragment is the visible page, so hidden pages in a pager do not
        // fetch on resume.
        if (getUserVisibleHint()) {
            refreshEmptyView();
            refreshData(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page stops every playing video and clears the app cache.
        Jzvd.releaseAllVideos();
        DataCleanManagerUtils.clearAllCache(getActivity());
    }
}
