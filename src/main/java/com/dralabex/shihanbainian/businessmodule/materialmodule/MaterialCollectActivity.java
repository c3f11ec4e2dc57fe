/*
 * Shows a paged list of collected materials, fetched with the presenter's getCollectMaterial and
 * drawn by MaterialRecyclerView. requireInitUIAndData wires pull-to-refresh, load-more and scroll
 * listeners, then asks for page 1; the presenter answers through showData or showLoadFailed. The
 * page field is the state these paths share: a refresh resets it to 1, showData replaces the list
 * on page 1 and appends on later pages, and page only advances while the server reports more data.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.widget.TitlebarView;

//素材收藏
@Route(path = "/material/MaterialCollectActivity")
public class MaterialCollectActivity extends GZGBusinessActivity<MainMaterialPresenter> implements MainMaterialContract.View {

    @BindView(R.id.material_collect_title)
    TitlebarView materialCollectTitle;
    @BindView(R.id.material_collect_recycler)
    MaterialRecyclerView materialCollectRecycler;
    @BindView(R.id.material_collect_refresh)
    SwipeRefreshLayout materialCollectRefresh;
    @BindView(R.id.material_collect_top)
    ImageView materialCollectTop;

    private View emptyView;
    /**
     * Next 1-based page to request; showData reads it to choose between replacing and appending,
     * so it must not be advanced before the response arrives.
     */
    private int page;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        // The layout supplies its own TitlebarView, so the base navigation bar is hidden.
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {

        materialCollectTitle.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // Set before the first refreshData call at the end of this method so the initial request
        // is page 1.
        page = 1;
        materialCollectRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes showData treat the reply as a fresh first page and replace
                // the adapter data instead of appending to it.
                page = 1;
                refreshData();
            }
        });
        materialCollectRecycler.setActivity(this);
        // Load-more reuses the current page, which showData has already advanced past the last
        // page it received.
        materialCollectRecycler.materialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData();
            }
        }, materialCollectRecycler);
        materialCollectRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long scrollY) {
                // Shows the top button only past one screen of scrolling, e.g. with a 1920 px
                // screen, scrollY 2000 shows it and 1500 hides it.
                materialCollectTop.setVisibility(scrollY > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });
        emptyView = View.inflate(this, R.layout.empty_list, null);
        TextView emptyTv = emptyView.findViewById(R.id.empty_list_tv);
        emptyTv.setText("暂无收藏的内容");
        materialCollectRecycler.materialAdapter.setEmptyView(emptyView);
        // Kept hidden until a first-page reply arrives with no items.
        emptyView.setVisibility(View.GONE);

        refreshData();
    }

    private void refreshData() {
        mPresenter.getCollectMaterial(page + "");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_collect;
    }


    @Override
    public void showData(MaterialMainDataBean bean) {
        if (materialCollectRefresh.isRefreshing()) {
            materialCollectRefresh.setRefreshing(false);
        }
        materialCollectRecycler.materialAdapter.loadMoreComplete();
        // The page is still the one that was requested, because it is only incremented further
        // down.
        if (page == 1) {
            if (bean.getMaterial_list() != null) {
                materialCollectRecycler.materialAdapter.setNewData(bean.getMaterial_list());
            }
            emptyView.setVisibility(bean.getMaterial_list() != null && bean.getMaterial_list().size() != 0 ? View.GONE : View.VISIBLE);
        } else {
            if (bean.getMaterial_list() != null) {
                materialCollectRecycler.materialAdapter.addData(bean.getMaterial_list());
            }
        }
        // Example: page 1 returns 10 items with has_next_page true, so the footer is hidden and
        // page becomes 2; page 2 returns 0 items, so load-more is turned off and the footer is
        // shown.
        if (bean.getMaterial_list() != null && bean.getMaterial_list().size() >= 1 && bean.isHas_next_page()) {
            materialCollectRecycler.footerView.setVisibility(View.GONE);
            page++;
        } else {
            materialCollectRecycler.materialAdapter.setEnableLoadMore(false);
            materialCollectRecycler.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadFailed(String msg) {
        if (materialCollectRefresh.isRefreshing()) {
            materialCollectRefresh.setRefreshing(false);
        }
        // The page is left unchanged, so the next load-more retries the same page.
        materialCollectRecycler.materialAdapter.loadMoreFail();
        ToastUtil.showToast(msg);
    }

    @OnClick({R.id.material_collect_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.material_collect_top:
                // Clears the recycler's distanceY along with jumping to the first item, and hides
                // the button directly.
                materialCollectRecycler.distanceY = 0;
                materialCollectRecycler.scrollToPosition(0);
                materialCollectTop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showAttentionResult(boolean isFan, boolean follow, String s) {

    }

}
