/*
 * Shows a paged list of materials for one product, identified by the productId read from the
 * launch intent. requireInitUIAndData passes productId to the recycler, wires refresh, load-more
 * and scroll listeners, then requests page 1 with getProductDetailsMaterial; replies arrive
 * through showData or showLoadFailed. The page field is shared state: refresh resets it, showData
 * replaces the list on page 1, appends otherwise, and advances page only while more data exists.
 * The add button is shown according to the reply's publish role and leads to login or to the
 * material edit route.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;

// 素材商品详情
@Route(path = "/material/MaterialProductDetailsActivity")
public class MaterialProductDetailsActivity extends GZGBusinessActivity<MainMaterialPresenter> implements MainMaterialContract.View {

    /**
     * Filled from the "product_id" extra by the ARouter injector; it must be set before
     * requireInitUIAndData, which hands it to the recycler and every page request.
     */
    @Autowired(name = "product_id")
    String productId;


    @BindView(R.id.material_product_details_title)
    TextView materialProductDetailsTitle;
    @BindView(R.id.material_product_details_back)
    FrameLayout materialProductDetailsBack;
    @BindView(R.id.material_product_details_add)
    ImageView materialProductDetailsAdd;
    @BindView(R.id.material_product_details_recycler)
    MaterialRecyclerView materialProductDetailsRecycler;
    @BindView(R.id.material_product_details_refresh)
    SwipeRefreshLayout materialProductDetailsRefresh;
    @BindView(R.id.material_product_details_top)
    ImageView materialProductDetailsTop;


    /**
     * Next 1-based page to request; showData uses it to decide between replacing and appending
     * before it increments it.
     */
    private int page;


    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        page = 1;
        materialProductDetailsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting first makes showData replace the list instead of appending the
                // refreshed first page.
                page = 1;
                refreshData();
            }
        });
        materialProductDetailsRecycler.setActivity(this);
        // The recycler receives the product id before the first load starts.
        materialProductDetailsRecycler.setJoinProductId(productId);
        materialProductDetailsRecycler.materialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the page already advanced by the last successful showData.
                refreshData();
            }
        }, materialProductDetailsRecycler);
        materialProductDetailsRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long scrollY) {
                // Shows the top button once scrolling passes one screen height, e.g. scrollY 2000
                // on a 1920 px screen.
                materialProductDetailsTop.setVisibility(scrollY > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });
        refreshData();
    }

    private void refreshData() {
        mPresenter.getProductDetailsMaterial(page + "", productId);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_product_details;
    }


    @OnClick({R.id.material_product_details_back, R.id.material_product_details_add, R.id.material_product_details_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.material_product_details_back:
                finish();
                break;
            case R.id.material_product_details_add:
                // A user who is not logged in is sent to LoginActivity and the return skips the
                // edit navigation.
                if (!UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(LoginActivity.class, (String[][]) null);
                    return;
                }
                ARouter.getInstance().build("/material/edit_type").navigation();
                break;
            case R.id.material_product_details_top:
                // Clears the recycler's distanceY along with the jump to the first item, then
                // hides the button directly.
                materialProductDetailsRecycler.distanceY = 0;
                materialProductDetailsRecycler.scrollToPosition(0);
                materialProductDetailsTop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showData(MaterialMainDataBean bean) {
        if (materialProductDetailsRefresh.isRefreshing()) {
            materialProductDetailsRefresh.setRefreshing(false);
        }
        materialProductDetailsRecycler.materialAdapter.loadMoreComplete();
        // Re-evaluated on every reply, so the add button follows the latest isPublish_role value.
        materialProductDetailsAdd.setVisibility(bean.isPublish_role() ?View.VISIBLE:View.GONE);
        if (page == 1) {
            if (bean.getMaterial_list() != null) {
                materialProductDetailsRecycler.materialAdapter.setNewData(bean.getMaterial_list());
            }
            // On the first page the recycler's own empty view is shown when the list is null or
            // has no items.
            materialProductDetailsRecycler.emptyView.setVisibility(bean.getMaterial_list() != null && bean.getMaterial_list().size() != 0 ? View.GONE : View.VISIBLE);
        } else if (bean.getMaterial_list() != null) {
            materialProductDetailsRecycler.materialAdapter.addData(bean.getMaterial_list());
        }
        // Example: page 1 returns 10 items with has_next_page true, so page becomes 2; a reply
        // with no items or no next page turns load-more off and shows the footer.
        if (bean.getMaterial_list() != null && bean.getMaterial_list().size() >= 1 && bean.isHas_next_page()) {
            materialProductDetailsRecycler.footerView.setVisibility(View.GONE);
            page++;
        } else {
            materialProductDetailsRecycler.materialAdapter.setEnableLoadMore(false);
            materialProductDetailsRecycler.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadFailed(String msg) {
        if (materialProductDetailsRefresh.isRefreshing()) {
            materialProductDetailsRefresh.setRefreshing(false);
        }
        // The page is not changed here, so a later load-more asks for the same page again.
        materialProductDetailsRecycler.materialAdapter.loadMoreFail();
        ToastUtil.showToast(msg);
    }


    @Override
    public void showAttentionResult(boolean isFan, boolean follow, String s) {

    }

}
