/*
 * Lets the user pick at most one product from a paged product list loaded through the presenter,
 * optionally filtered by a search keyword, and hands the choice back to the caller as a
 * serializable "list" extra. The caller's current selection arrives as the "selectList" extra.
 * productIds mirrors the product ids of that selection so the adapter can mark the chosen rows,
 * and the two collections are changed together, with refreshNum pushing the ids to the adapter and
 * updating the counter. Paging lives in page and keyword: refreshData asks for the current page,
 * and showData replaces or appends rows and advances page while the server reports a next page.
 * Tapping a row opens a detail screen with request code 103, and a RESULT_OK reply selects that
 * row.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.material.MaterialItemProductBean;
import com.dralabex.baselibrary.bean.material.MaterialProductDataBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter.MaterialAddProductAdapter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract.MaterialAddProductContract;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract.MaterialAddProductPresenter;
import com.dralabex.shihanbainian.businessmodule.materialmodule.add.dialog.MaterialProductSelectedDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by the path string rather than
 * by class.
 */
@Route(path = "/material/MaterialAddProductActivity")
public class MaterialAddProductActivity extends GZGBusinessActivity<MaterialAddProductPresenter> implements MaterialAddProductContract.View {

    @BindView(R.id.material_add_product_back)
    TextView materialAddProductBack;
    @BindView(R.id.material_add_product_edit)
    EditText materialAddProductEdit;
    @BindView(R.id.material_add_product_clear)
    FrameLayout materialAddProductClear;
    @BindView(R.id.material_add_product_num)
    TextView materialAddProductNum;
    @BindView(R.id.material_add_product_confirm)
    TextView materialAddProductConfirm;
    @BindView(R.id.material_add_product_hint)
    TextView materialAddProductHint;
    @BindView(R.id.material_add_product_recycler)
    RecyclerView materialAddProductRecycler;
    private MaterialAddProductAdapter productAdapter;
    private View emptyView;
    private TextView emptyViewTitle;
    private TextView headView;
    /**
     * Product ids of the current selection, kept in step with selectList and handed to the adapter
     * by refreshNum so rows can show their selected state.
     */
    private List<String> productIds;
    /**
     * The selection returned to the caller; both the row-child click and the detail result only
     * add to it while it is empty, which caps it at one entry.
     */
    List<MaterialItemProductBean> selectList;
    //搜索关键词
    private String keyword = "";
    /**
     * 1-based number of the next page to request; reset to 1 for every new search or cleared
     * search, and raised by showData after a page that has a successor.
     */
    private int page;
    /**
     * Data position of the last tapped row, read back in onActivityResult to learn which product
     * the detail screen was opened for.
     */
    private int clickPosition;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setVisibility(View.GONE);
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        // Retrying from the error view reloads the current page with the refresh flag set.
        refreshData(true);
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_material_add_product;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        productIds = new ArrayList<>();
        // Unchecked cast of the serializable extra; when it is missing or empty a new list is
        // made, so later size checks and adds never meet null.
        selectList = (List<MaterialItemProductBean>) getIntent().getSerializableExtra("selectList");
        if (selectList != null && selectList.size() > 0) {
            for (MaterialItemProductBean selectProduct : selectList) {
                productIds.add(selectProduct.getProduct_id());
            }
        } else {
            selectList = new ArrayList<>();
        }
        page = 1;
        materialAddProductRecycler.setLayoutManager(new LinearLayoutManager(this));
        materialAddProductRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10dp gap under every item.
                outRect.bottom = ScreenUtils.dp2px(10);
            }
        });
        productAdapter = new MaterialAddProductAdapter();
        // Load-more starts enabled; showData turns it off once a page arrives without a next page.
        productAdapter.setEnableLoadMore(true);
        emptyView = View.inflate(this, R.layout.empty_list, null);
        emptyViewTitle = (TextView) emptyView.findViewById(R.id.empty_list_tv);
        emptyViewTitle.setText("暂无已购买的商品");
        productAdapter.setEmptyView(emptyView);
        // Kept hidden until showData has seen the first page and decides whether the list is
        // empty.
        emptyView.setVisibility(View.GONE);
        headView = new TextView(this);
        headView.setPadding(0, ScreenUtils.dp2px(3), 0, 0);
        headView.setText("最近购买");
        headView.setTextSize(13);
        headView.setTextColor(Color.parseColor("#999faa"));
        productAdapter.addHeaderView(headView);
        // Keeps the header visible even while the empty view is shown.
        productAdapter.setHeaderAndEmpty(true);
        materialAddProductRecycler.setAdapter(productAdapter);
        // Runs after the adapter exists, so the incoming selection is marked on the rows and
        // counted in the label before the first load.
        refreshNum();
        initListener();
        refreshData(true);
    }

    private void initListener() {
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                // Requests whatever page holds now, which showData has already advanced past the
                // last page received.
                refreshData(false);
            }
        }, materialAddProductRecycler);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped row: a selected product is removed from both collections; an
                // unselected one is added only when nothing is selected yet. Example: with A
                // selected, tapping B shows the limit toast and changes nothing, while tapping A
                // empties both and the label shows 0 of 1.
                if (productIds.contains(productAdapter.getData().get(position).getProduct_id())) {
                    productIds.remove(productAdapter.getData().get(position).getProduct_id());
                    for (int i = 0; i < selectList.size(); i++) {
                        // Matches by product id rather than by object, so an entry that came in
                        // through the intent extra is still found.
                        if (selectList.get(i).getProduct_id().equals(productAdapter.getData().get(position).getProduct_id())) {
                            selectList.remove(i);
                            break;
                        }
                    }
                } else {
                    if (selectList.size() < 1) {
                        productIds.add(productAdapter.getData().get(position).getProduct_id());
                        selectList.add(productAdapter.getData().get(position));
                    } else {
                        ToastUtil.showToast("最多可以关联1个商品");
                    }
                }
                refreshNum();
            }
        });
        productAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered before navigating, because the result callback receives no position.
                clickPosition = position;
                ARouter.getInstance()
                        .build("/goods/MaterialDetailActivity")
                        .withString("id", productAdapter.getData().get(position).getProduct_id())
                        .navigation(MaterialAddProductActivity.this, 103);
            }
        });
        materialAddProductEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the field holds text.
                materialAddProductClear.setVisibility(materialAddProductEdit.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the field drops the search and reloads page 1 of the unfiltered list,
                // with the empty text set back for that case.
                if (s.toString().length() < 1) {
                    emptyViewTitle.setText("暂无已购买的商品");
                    keyword = "";
                    page = 1;
                    refreshData(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        materialAddProductEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so input made only of spaces counts as empty: a toast is shown and
                    // the rows on screen stay as they are.
                    keyword = v.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    if (TextUtils.isEmpty(keyword)) {
                        showToast("搜索内容不能为空");
                    } else {
                        emptyViewTitle.setText("没有找到您要的商品");
                        // A new search starts at page 1, which makes showData replace the adapter
                        // data instead of appending.
                        page = 1;
                        refreshData(false);
                    }
                    // Consumes only the search action; other editor actions fall through to
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 is the request code used when a row is tapped. The result can only add the product,
        // never remove it, and adds it only while the selection is empty.
        if (requestCode == 103 && resultCode == RESULT_OK) {
            String clickId = productAdapter.getData().get(clickPosition).getProduct_id();
            if (!productIds.contains(clickId)) {
                if (selectList.size() < 1) {
                    productIds.add(clickId);
                    selectList.add(productAdapter.getData().get(clickPosition));
                } else {
                    ToastUtil.showToast("最多可以关联1个商品");
                }
            }
            refreshNum();
        }
    }

    private void refreshData(boolean isRefresh) {
        // The page number goes out as a decimal string; an empty keyword sends an empty string and
        // shows the header, while a search hides it.
        if (TextUtils.isEmpty(keyword)) {
            headView.setVisibility(View.VISIBLE);
            mPresenter.getMaterialProduct(page + "", "", isRefresh);
        } else {
            headView.setVisibility(View.GONE);
            mPresenter.getMaterialProduct(page + "", keyword, isRefresh);
        }
    }

    @OnClick({R.id.material_add_product_back, R.id.material_add_product_clear, R.id.material_add_product_confirm, R.id.material_add_product_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.material_add_product_back:
                finish();
                break;
            case R.id.material_add_product_clear:
                // Clearing the text fires onTextChanged, which resets the search and reloads.
                materialAddProductEdit.getText().clear();
                break;
            case R.id.material_add_product_confirm:
                finishResult();
                break;
            case R.id.material_add_product_num:
                // With something selected, the counter opens a dialog of the selection whose
                // removal callback drops the id from productIds and refreshes the counter; with
                // nothing selected it returns the empty selection just as confirm does.
                if (selectList.size() > 0) {
                    new MaterialProductSelectedDialog(this, selectList, new MaterialProductSelectedDialog.ItemViewListener() {
                        @Override
                        public void onItemView(boolean isRemove, String id) {
                            if (isRemove) {
                                productIds.remove(id);
                                refreshNum();
                            }
                        }
                    }).show();
                } else {
                    finishResult();
                }
                break;
        }
    }

    private void refreshNum() {
        // Skips the adapter update while the adapter has not been created.
        if (productAdapter != null) {
            productAdapter.setProductIds(productIds);
        }
        // Shows the selection size over a fixed maximum of 1.
        materialAddProductNum.setText("已选（" + selectList.size() + "/" + "1" + "）");
    }

    private void finishResult() {
        Intent intent = new Intent();
        // The list either came from getSerializableExtra or was created as an ArrayList, so the
        // Serializable cast holds in both cases.
        intent.putExtra("list", (Serializable) selectList);
        MaterialAddProductActivity.this.setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void showData(MaterialProductDataBean bean) {
        // Stops the load-more indicator before the response is handled.
        productAdapter.loadMoreComplete();
        // Page 1 replaces the rows and decides the empty view; a null list there keeps the old
        // rows but still shows the empty view. Later pages only append.
        if (page == 1) {
            if (bean.getList() != null) {
                productAdapter.setNewData(bean.getList());
            }
            emptyView.setVisibility(bean.getList() != null && bean.getList().size() != 0 ? View.GONE : View.VISIBLE);
        } else if (bean.getList() != null) {
            productAdapter.addData(bean.getList());
        }
        // Example: page 1 returns 10 items with has_next_page true, so page becomes 2 and the next
        // load-more asks for "2"; an empty list or no next page turns load-more off instead.
        if (bean.getList() != null && bean.getList().size() >= 1 && bean.isHas_next_page()) {
            page++;
        } else {
            productAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showLoadFailed(String message) {
        // Only a load-more failure is reported to the adapter so it can offer a retry; a failure
        // on the first page only shows the message.
        if (page > 1) {
            productAdapter.loadMoreFail();
        }
        ToastUtil.showToast(message);
    }
}
