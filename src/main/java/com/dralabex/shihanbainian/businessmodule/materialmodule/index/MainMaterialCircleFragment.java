/*
 * Shows one category of material posts as a paged list, with a horizontal category strip above it.
 * requireInitUIAndData reads the tab type and the add-button flag from the arguments, wires the
 * listeners and asks for page 1. Category taps, load-more, pull-to-refresh from the parent, and
 * login or logout events all go through refreshData(boolean, int), which calls the presenter. The
 * presenter answers through showData or showLoadFailed, and those finish the host's refresh header
 * and update the category strip, the list and the page counter. The fields page and category_id
 * are shared by that request/response pair: refreshData writes page before the request, and
 * showData reads it to decide between replacing and appending.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.fragment.GZGBaseFragment;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialCategoryBean;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.utils.DataCleanManagerUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.find.MakerFindActivity;
import com.dralabex.makermodule.find.MakerMaterialListener;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter.MainMaterialCategoryAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract.MainMaterialPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.dralabex.shihanbainian.businessmodule.materialmodule.utils.CenterLayoutManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMaterialCircleFragment extends GZGBaseFragment<MainMaterialPresenter> implements MainMaterialContract.View, MakerMaterialListener {


    @BindView(R.id.main_material_circle_category)
    RecyclerView mainMaterialCircleCategory;
    @BindView(R.id.main_material_circle_recycler)
    MaterialRecyclerView mainMaterialCircleRecycler;
    @BindView(R.id.main_material_circle_top)
    ImageView mainMaterialCircleTop;

    @BindView(R.id.main_material_circle_new_add)
    ImageView main_material_circle_new_add;

    /**
     * Tab value from the arguments, sent unchanged with every request.
     */
    private String type = "";
    /**
     * Starts empty; page-1 responses overwrite it with the server's chosen category, and taps on
     * the category strip replace it.
     */
    private String category_id = "";
    /**
     * Page number of the next request, set by refreshData and advanced by showData only when the
     * server reports another page.
     */
    private int page;
    private MainMaterialCategoryAdapter categoryAdapter;
    private boolean isShowAdd;
    private RxBus rxBus;

    /**
     * The "type" and "isShowAdd" keys must match the ones read back in requireInitUIAndData.
     */
    public static MainMaterialCircleFragment newInstance(String type, boolean isShowAdd) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isShowAdd", isShowAdd);
        MainMaterialCircleFragment fragment = new MainMaterialCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.fragment_main_material_circle;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        rxBus = RxBus.$();
        page = 1;
        type = getArguments().getString("type");
        isShowAdd = getArguments().getBoolean("isShowAdd");

        // The flag comes from the parent's publish role, so the add button is visible only to
        // users who may post.
        if(isShowAdd)
        {
            getAddView().setVisibility(View.VISIBLE);
        }
        else
        {
            getAddView().setVisibility(View.GONE);
        }

        // Logged-out users are sent to the login route instead of the editor.
        getAddView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserDataManager.getInstance().isSystemLogin()) {
                    ARouter.getInstance().build("/user/login").navigation();
                    return;
                }
                ARouter.getInstance().build("/material/edit_type").navigation();
            }
        });

        mainMaterialCircleCategory.setLayoutManager(new CenterLayoutManager(context(), GridLayoutManager.HORIZONTAL, false));
        // Adds 10dp after each category chip; no left offset is set.
        mainMaterialCircleCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = ScreenUtils.dp2px(10);
            }
        });
        categoryAdapter = new MainMaterialCategoryAdapter();
        mainMaterialCircleCategory.setAdapter(categoryAdapter);
        // Runs after setAdapter so the adapter keeps a reference to this strip for item-level
        // updates.
        categoryAdapter.bindToRecyclerView(mainMaterialCircleCategory);
        mainMaterialCircleRecycler.setActivity(getActivity());
        initListener();
        initEvent();
        // isCategoryChanged is false, so the first load does not reset the scroll position.
        refreshData(false, 1);
    }

    private void initEvent()
    {
        // A logout reloads page 1 under the current type and category; onDestroy removes the same
        // "logout_success" tag.
        rxBus.OnEvent(rxBus.register("logout_success"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                refreshData(false,1);
            }
        });
    }

    /**
     * Delivered on the main thread because useEventBus returns true; a login also reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event){
        refreshData(false,1);
    }

    private void initListener() {
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The scroll happens before the equality check, so tapping the already selected
                // category still centres it but skips the reload.
                mainMaterialCircleCategory.getLayoutManager().smoothScrollToPosition(mainMaterialCircleCategory, null, position);
                if (category_id.equals(((MaterialCategoryBean) categoryAdapter.getData().get(position)).getCategory_id())) {
                    return;
                }
                category_id = ((MaterialCategoryBean) categoryAdapter.getData().get(position)).getCategory_id();
                categoryAdapter.setSelectCategory(category_id);
                refreshData(true, 1);
            }
        });

        // Requests the stored page, which showData has already advanced. For example, after page 1
        // arrives with more pages available, page is 2 and this asks for page 2.
        mainMaterialCircleRecycler.materialAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false,page);
            }
        },mainMaterialCircleRecycler);
        mainMaterialCircleRecycler.setScrollYListener(new MaterialRecyclerView.ScrollYListener() {
            @Override
            public void onScrollY(long distanceY) {
                // The back-to-top button appears only after the list has scrolled further than one
                // screen height.
                mainMaterialCircleTop.setVisibility(distanceY > ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void refreshData(boolean isCategoryChanged, int page) {
        // Stored before the request so that showData knows whether the response is page 1.
        this.page = page;
        // Only a category switch on page 1 jumps back to the top; distanceY is zeroed so the
        // back-to-top button hides on the next scroll callback. A plain pull-to-refresh keeps its
        // position.
        if(page == 1 && isCategoryChanged && mainMaterialCircleRecycler != null) {
            mainMaterialCircleRecycler.distanceY = 0;
            mainMaterialCircleRecycler.stopScroll();
            mainMaterialCircleRecycler.scrollToPosition(0);
        }
        // The page is sent as a string; the three trailing empty strings fill the presenter's
        // remaining filter arguments.
        mPresenter.getMaterialData(page + "", type, category_id, "", "", "");
    }

    @Override
    public void refreshData(int page) {

    }

    @Override
    public ImageView getAddView() {

        return main_material_circle_new_add;
    }



    @OnClick({R.id.main_material_circle_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.main_material_circle_top:
                // distanceY is cleared together with the jump so the scroll listener's total
                // starts again from the top.
                mainMaterialCircleRecycler.distanceY = 0;
                mainMaterialCircleRecycler.scrollToPosition(0);
                mainMaterialCircleTop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showData(MaterialMainDataBean dataBean) {
        // When the parent is MainMaterialFragment with its refresh layout present, that header is
        // finished; otherwise the host is treated as MakerFindActivity.
        if(getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null){
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh();
        }else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        // Ends any load-more spinner whether this response was page 1 or a later page.
        mainMaterialCircleRecycler.materialAdapter.loadMoreComplete();
        if (page == 1) {
            // On page 1 the server's params decide the selected category, which also covers the
            // initial empty category_id.
            if (dataBean.getParams() != null) {
                category_id = dataBean.getParams().getCategory_id();
            }
            if (dataBean.getCategory_list() != null) {
                categoryAdapter.setNewData(dataBean.getCategory_list());
                categoryAdapter.setSelectCategory(category_id);
            }
            if (dataBean.getMaterial_list() != null) {
                mainMaterialCircleRecycler.materialAdapter.setNewData(dataBean.getMaterial_list());
            } else {
                // A null list clears old items instead of leaving the previous category's posts on
                // screen.
                mainMaterialCircleRecycler.materialAdapter.setNewData(null);
            }

            // The empty view follows only page-1 results; an empty later page leaves it hidden.
            mainMaterialCircleRecycler.emptyView.setVisibility(dataBean.getMaterial_list() == null ||
                    dataBean.getMaterial_list().size() == 0 ? View.VISIBLE : View.GONE);
        } else if (dataBean.getMaterial_list() != null) {
            mainMaterialCircleRecycler.materialAdapter.addData(dataBean.getMaterial_list());
        }
        // More pages require both a non-empty list and has_next_page. For example, 20 items with
        // has_next_page true move page from 1 to 2. An empty list, or has_next_page false, turns
        // off load-more and shows the end footer.
        if (dataBean.getMaterial_list() != null && dataBean.getMaterial_list().size() >= 1&&dataBean.isHas_next_page()) {
            mainMaterialCircleRecycler.footerView.setVisibility(View.GONE);
            page++;
        }else {
            mainMaterialCircleRecycler.materialAdapter.setEnableLoadMore(false);
            mainMaterialCircleRecycler.footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadFailed(String code) {
        // The code string is shown directly as the toast text.
        ToastUtil.showToast(code);
        // finishRefresh(false) reports a failed refresh on the parent header. page is not
        // advanced, so the next load-more retries the same page.
        if(getParentFragment() instanceof MainMaterialFragment && ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh != null){
            ((MainMaterialFragment) getParentFragment()).mainMaterialSmartrefresh.finishRefresh(false);
        }else {
            ((MakerFindActivity) getActivity()).mRefreshView.finishRefresh();
        }
        mainMaterialCircleRecycler.materialAdapter.loadMoreComplete();
    }

    @Override
    public void showAttentionResult(boolean status, boolean like, String message) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video and clears the app cache each time the fragment pauses.
        Jzvd.releaseAllVideos();
        DataCleanManagerUtils.clearAllCache(getActivity());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a second onDestroy from unregistering twice.
        if(rxBus!=null) {
            rxBus.unregister("logout_success");
            rxBus=null;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
