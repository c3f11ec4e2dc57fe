/*
 * Shows the purchase cart as product groups, each holding SKU rows, and keeps a local list of
 * selected cart ids in step with a presenter that prices, updates, deletes and confirms them.
 * Every refresh goes through refreshData, which sends the selected ids as a comma string; showData
 * then replaces cartData and re-applies that selection to the fresh list before handing it to the
 * adapter. Checkbox callbacks change the selection flags in cartData, rebuild selectedList from
 * those flags and refresh again, so the server recomputes totals for the new selection. Edit mode
 * swaps the confirm button for a delete button and pushes the mode to every SKU row. Confirming
 * builds a product-to-quantity JSON string and opens the order screen once the presenter reports
 * success.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartData;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartItemBean;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartProductItemBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.purchase.adapter.PurchaseShopCartAdapter;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseShopCartContract;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseShopCartPresenter;
import com.dralabex.shihanbainian.modules.purchase.widget.PurchaseShopCartEditDialog;
import com.dralabex.shihanbainian.modules.purchase.widget.SelectGoodsDialog;
import com.dralabex.shihanbainian.widget.TitlebarView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/purchase/PurchaseShopCartActivity")
public class NewPurchaseShopCartActivity extends BaseActivity<PurchaseShopCartPresenter> implements PurchaseShopCartContract.View {

    @BindView(R.id.purchase_cart_bar)
    TitlebarView purchaseCartBar;
    @BindView(R.id.purchase_cart_notice_icon)
    ImageView purchaseCartNoticeIcon;
    @BindView(R.id.purchase_cart_notice_text)
    TextView purchaseCartNoticeText;
    @BindView(R.id.purchase_cart_notice_layout)
    LinearLayout purchaseCartNoticeLayout;
    @BindView(R.id.purchase_cart_recycler)
    RecyclerView purchaseCartRecycler;
    @BindView(R.id.purchase_cart_selected_icon)
    ImageView purchaseCartSelectedIcon;
    @BindView(R.id.purchase_cart_selected_layout)
    FrameLayout purchaseCartSelectedLayout;
    @BindView(R.id.purchase_cart_price)
    TextView purchaseCartPrice;
    @BindView(R.id.purchase_cart_num)
    TextView purchaseCartNum;
    @BindView(R.id.purchase_cart_confirm)
    TextView purchaseCartConfirm;
    @BindView(R.id.purchase_cart_bottom_layout)
    ConstraintLayout purchaseCartBottomLayout;
    @BindView(R.id.view_all_info)
    View viewAllInfo;
    @BindView(R.id.tv_purchase_cart_delete)
    TextView tvPurchaseCartDelete;

    /**
     * Latest cart from the presenter; set only in showData, and every helper that walks products
     * and SKUs reads it, so they need a first successful load.
     */
    private PurchaseCartData cartData;
    private PurchaseShopCartAdapter cartAdapter;
    private View emptyView;
    /**
     * Mirrors whether every SKU row is checked; drives the bottom select-all icon and decides
     * which way allSelectedClick toggles.
     */
    private boolean isAllSelected = false;
    /**
     * True in normal mode (confirm button shown) and false while deleting; copied onto each SKU by
     * doEditStatus.
     */
    private boolean isEdit = true;
    private ProgressLoginDialog progressDialog;
    /**
     * Cart ids the user has checked; it survives refreshes and is re-applied to the new data in
     * doGoodsSelected.
     */
    private List<String> selectedList;
    /**
     * Comma-joined form of selectedList from the last refreshData call; the delete action sends
     * this string.
     */
    private String cart_ids;
    /**
     * Kept as a field so the "purchase_submit_order" event can dismiss the dialog once an order is
     * placed.
     */
    private SelectGoodsDialog goodsDialog;
    private RxBus rxBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_shop_cart);
        ButterKnife.bind(this);
        selectedList = new ArrayList<>();
        cart_ids = "";
        // Empty-state view for the adapter; hidden until showData finds no products.
        emptyView = View.inflate(this, R.layout.null_collect, null);
        ((TextView) emptyView.findViewById(R.id.tv_tip)).setText("您的采购清单是空的哦~");
        cartAdapter = new PurchaseShopCartAdapter();
        cartAdapter.setEmptyView(emptyView);
        emptyView.setVisibility(View.GONE);
        purchaseCartRecycler.setLayoutManager(new LinearLayoutManager(this));
        // No item animator, so the frequent notifyDataSetChanged calls redraw rows without change
        // animations.
        purchaseCartRecycler.setItemAnimator(null);
        cartAdapter.bindToRecyclerView(purchaseCartRecycler);
        Utils.setDin(purchaseCartPrice,this);
        initListener();
        rxBus = RxBus.$();
        // Another screen's order submission clears the selection, so the next refresh prices
        // nothing as selected.
        rxBus.OnEvent(rxBus.register("submit_order"), o -> {
            if (selectedList != null && selectedList.size() > 0) {
                selectedList.clear();
            }
        });
        rxBus.OnEvent(rxBus.register("purchase_submit_order"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (goodsDialog != null) {
                    goodsDialog.dismiss();
                }
            }
        });
    }

    private void initListener() {
        purchaseCartBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The right title text holds the mode: "编辑" enters delete mode (confirm and the
                // all-info view hidden, delete shown); any other text returns to normal mode.
                if (purchaseCartBar.getRightText().equals("编辑")){
                    isEdit=false;
                    purchaseCartBar.setRightText("完成");
                    purchaseCartConfirm.setVisibility(View.GONE);
                    tvPurchaseCartDelete.setVisibility(View.VISIBLE);
                    viewAllInfo.setVisibility(View.GONE);
                }else{
                    isEdit=true;
                    purchaseCartBar.setRightText("编辑");
                    purchaseCartConfirm.setVisibility(View.VISIBLE);
                    tvPurchaseCartDelete.setVisibility(View.GONE);
                    viewAllInfo.setVisibility(View.VISIBLE);
                }
                doEditStatus();
            }
        });
        // A row tap opens the product detail page keyed by that group's main product id, which
        // doMainProductId filled in.
        cartAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity").withString("product_id", cartAdapter.getData().get(position).getProduct_main_id()).navigation();
        });
        cartAdapter.setOnPurchaseShopCartListener(new PurchaseShopCartAdapter.OnPurchaseShopCartListener() {
            @Override
            public void onMainGoodsCheck(String product_main_id, boolean isChecked) {
                doMainGoodsCheck(product_main_id, isChecked);
            }

            @Override
            public void onSkuGoodsCheck(String product_main_id, String cart_id, boolean isChecked) {
                doSkuGoodsCheck(product_main_id, cart_id, isChecked);
            }

            @Override
            public void onSkuReduce(PurchaseCartItemBean info) {
                cartId = info.getCart_id();
                // Quantity 1 or less cannot go lower. Otherwise, if the quantity is above stock,
                // it is clamped to stock rather than lowered by one: quantity 5 with stock 3 sends
                // "3", while quantity 4 with stock 10 also sends "3". Long.parseLong throws on
                // non-numeric text.
                if (1L >= Long.parseLong(info.getBuy_qty())) {
                    ToastUtil.showToast("请至少添加一件哦");
                } else {
                    showProgress();
                    mPresenter.updateData(info.getCart_id(),
                            Long.parseLong(info.getBuy_qty()) > Long.parseLong(info.getStock()) ?
                                    info.getStock() : String.valueOf((Long.parseLong(info.getBuy_qty()) - 1)));
                }
            }

            @Override
            public void onSkuAdd(PurchaseCartItemBean info) {
                cartId = info.getCart_id();
                // Blocks the increase once the quantity has reached stock: stock 3 with quantity 3
                // shows the toast, and quantity 2 sends "3".
                if (Long.parseLong(info.getStock()) <= Long.parseLong(info.getBuy_qty())) {
                    ToastUtil.showToast("没有更多库存了");
                } else {
                    showProgress();
                    mPresenter.updateData(info.getCart_id(), String.valueOf((Long.parseLong(info.getBuy_qty()) + 1)));
                }
            }

            @Override
            public void onEditClick(PurchaseCartItemBean info) {
                showInputDialog(info, info.getBuy_qty());
            }

        });
    }

    /**
     * Opens a full-width quantity dialog with the keyboard shown. Sending a value closes it, shows
     * the spinner and asks the presenter to set that quantity. The result arrives through
     * operationalResult.
     */
    public void showInputDialog(PurchaseCartItemBean info, String buy_qty) {
        PurchaseShopCartEditDialog dialog = new PurchaseShopCartEditDialog(this, R.style.InputDialog, buy_qty);
        dialog.setmOnTextSendListener(qty -> {
            dialog.dismiss();
            showProgress();
            mPresenter.updateData(info.getCart_id(), qty);
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.setCancelable(true);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // After 100 ms the window switches to adjust-resize and the list scrolls down, so the rows
        // stay reachable above the keyboard.
        purchaseCartRecycler.postDelayed(() -> {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            purchaseCartRecycler.scrollTo(0, purchaseCartRecycler.getHeight());
        }, 100);
    }

    /**
     * Copies the current mode onto every SKU so the adapter can draw each row's normal or edit
     * controls, then redraws the list.
     */
    private void doEditStatus() {
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                cartData.getProducts().get(i).getSku_info().get(j).setIsEdit(isEdit);
            }
        }
        cartAdapter.notifyDataSetChanged();
    }

    /**
     * Each product group takes its main id from its first SKU, so the group-level id checks below
     * can compare against it. An empty SKU list makes get(0) throw.
     */
    private void doMainProductId() {
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            cartData.getProducts().get(i).setProduct_main_id(cartData.getProducts().get(i).getSku_info().get(0).getProduct_main_id());
        }
    }

    /**
     * Checks or unchecks a whole group: the matching product gets the flag, and so does every SKU
     * whose own main id matches, in any group. Then the select-all state and selection are
     * recomputed.
     */
    private void doMainGoodsCheck(String product_main_id, boolean isChecked) {
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            if (cartData.getProducts().get(i).getProduct_main_id().equals(product_main_id)) {
                cartData.getProducts().get(i).setIsSelected(isChecked);
            }
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (cartData.getProducts().get(i).getSku_info().get(j).getProduct_main_id().equals(product_main_id)) {
                    cartData.getProducts().get(i).getSku_info().get(j).setIsSelected(isChecked);
                }
            }
        }
        cartAdapter.notifyDataSetChanged();
        doAllGoodsCheck();
    }

    /**
     * Sets one SKU by cart id, then recomputes the parent flag for the SKUs of that main id.
     * Walking in order, a checked SKU sets the parent true, and the first unchecked one sets it
     * false and stops the scan. So the parent ends true only if all of them are checked: with A
     * checked and B unchecked, A sets true and then B sets false.
     */
    private void doSkuGoodsCheck(String product_main_id, String cart_id, boolean isChecked) {
        //先改变单个商品的选中状态
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (cartData.getProducts().get(i).getSku_info().get(j).getCart_id().equals(cart_id)) {
                    cartData.getProducts().get(i).getSku_info().get(j).setIsSelected(isChecked);
                }
            }
        }
        //再判定主商品的选中
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (cartData.getProducts().get(i).getSku_info().get(j).getProduct_main_id().equals(product_main_id)) {
                    if (!cartData.getProducts().get(i).getSku_info().get(j).getIsSelected()) {
                        cartData.getProducts().get(i).setIsSelected(false);
                        break;
                    } else {
                        cartData.getProducts().get(i).setIsSelected(true);
                    }
                }
            }
        }
        cartAdapter.notifyDataSetChanged();
        doAllGoodsCheck();
    }

    /**
     * The break only leaves the inner loop, but the flag never turns back to true, so one
     * unchecked SKU anywhere is enough. With no products the loops do nothing and the flag stays
     * true.
     */
    private void doAllGoodsCheck() {
        boolean allSelected = true;
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (!cartData.getProducts().get(i).getSku_info().get(j).getIsSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        isAllSelected = allSelected;
        purchaseCartSelectedIcon.setImageResource(isAllSelected ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default);
        // Selection changed, so the list of ids is rebuilt and sent back for new totals.
        goodsSelectedClick();
    }

    /**
     * Rebuilds selectedList from the SKU flags in list order, then refreshes. The spinner is shown
     * first because refreshData calls the presenter, and showData or showFailure dismisses it.
     */
    private void goodsSelectedClick() {
        showProgress();
        selectedList.clear();
        //全选移除所有，再添加选中
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (cartData.getProducts().get(i).getSku_info().get(j).getIsSelected()) {
                    selectedList.add(cartData.getProducts().get(i).getSku_info().get(j).getCart_id());
                }
            }
        }
        refreshData();
    }

    /**
     * The select-all button toggles from the current state. When not all were selected, every cart
     * id is added; otherwise the list stays empty, so the refresh prices nothing. The flags and
     * icon then follow the new state.
     */
    private void allSelectedClick() {

        showProgress();
        selectedList.clear();
        //全选移除所有，再添加选中
        if (!isAllSelected) {
            for (int i = 0; i < cartData.getProducts().size(); i++) {
                for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                    selectedList.add(cartData.getProducts().get(i).getSku_info().get(j).getCart_id());
                }
            }
        }
        isAllSelected = !isAllSelected;
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            cartData.getProducts().get(i).setIsSelected(isAllSelected);
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                cartData.getProducts().get(i).getSku_info().get(j).setIsSelected(isAllSelected);
            }
        }
        purchaseCartSelectedIcon.setImageResource(isAllSelected ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default);
        refreshData();
    }

    /**
     * Runs on each new cart. It checks every SKU whose cart id is in selectedList but leaves the
     * server-given flag on the others. It then recomputes each group flag, with the same
     * first-unchecked-wins scan as doSkuGoodsCheck but matching the group's own main id,
     * re-applies edit mode and sets the select-all state.
     */
    private void doGoodsSelected() {
        boolean allSelected = true;
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (selectedList.contains(cartData.getProducts().get(i).getSku_info().get(j).getCart_id())) {
                    cartData.getProducts().get(i).getSku_info().get(j).setIsSelected(true);
                }
            }
        }
        //再判定主商品的选中
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (cartData.getProducts().get(i).getProduct_main_id().equals(cartData.getProducts().get(i).getSku_info().get(j).getProduct_main_id())) {
                    if (!cartData.getProducts().get(i).getSku_info().get(j).getIsSelected()) {
                        cartData.getProducts().get(i).setIsSelected(false);
                        break;
                    } else {
                        cartData.getProducts().get(i).setIsSelected(true);
                    }
                }
            }
        }
        // Re-applies the current mode, since the new SKU objects from the server do not carry it.
        doEditStatus();
        for (int i = 0; i < cartData.getProducts().size(); i++) {
            for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                if (!cartData.getProducts().get(i).getSku_info().get(j).getIsSelected()) {
                    allSelected = false;
                    break;
                }
            }
        }
        isAllSelected = allSelected;
        purchaseCartSelectedIcon.setImageResource(isAllSelected ? R.mipmap.dealer_radio_select : R.mipmap.dealer_radio_default);
    }

    /**
     * Joins selectedList with commas and no trailing separator: ["12","7"] gives "12,7", and an
     * empty list gives "". The result is stored in cart_ids before it is sent, so delete later
     * uses the same string.
     */
    private void refreshData() {
        StringBuilder cartIds = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            cartIds.append(selectedList.get(i));
            if (i != selectedList.size() - 1) {
                cartIds.append(",");
            }
        }
        Log.e("======", "refreshData: " + selectedList.size());
        cart_ids = cartIds.toString();
        mPresenter.getData(cart_ids);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every return to this screen, keeping the current selection.
        refreshData();
    }

    @OnClick({R.id.purchase_cart_notice_icon, R.id.purchase_cart_confirm, R.id.purchase_cart_selected_layout,
    R.id.tv_purchase_cart_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.purchase_cart_notice_icon:
                // The notice icon opens the tips URL from the last cart data in the bridge
                // activity.
                startActivitry(BridgeActivity.class, new String[][]{{"url", cartData.getTop_tips_url()}});
                break;
            case R.id.purchase_cart_confirm://确定
                // The confirm path is gated on the server's cart_num; the dialog's choice is
                // passed to confirmOrder together with the selected products' JSON and type "1".
                if (Long.parseLong(cartData.getCart_num())<1){
                    ToastUtil.showToast("请至少购买一件哦");
                }else {
                    goodsDialog = new SelectGoodsDialog(getActivity(), custody -> {
                        showProgress();
                        mPresenter.confirmOrder(getProductsStr(), "1", custody);
                    });
                    goodsDialog.show();
                }
                break;
            case R.id.purchase_cart_selected_layout:
                allSelectedClick();
                break;
            case R.id.tv_purchase_cart_delete://删除
                // Deletion uses the same cart_num check and, after the user confirms, deletes the
                // ids from the last refresh, not a fresh join of selectedList.
                if (Long.parseLong(cartData.getCart_num())<1){
                    ToastUtil.showToast("请选择要删除的商品");
                }else {
                    ConfirmDialog dialog=new ConfirmDialog(this,"",null,"确定删除此商品吗","取消","确定","#FF6809");
                    dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void confirm() {
                            showProgress();
                            mPresenter.deleteData(cart_ids);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }
    }

    /**
     * Builds a JSON object mapping each selected SKU's product id to its buy quantity, e.g. cart
     * 12 with product "p1" and quantity "2" gives {"p1":"2"}. Two selected SKUs with the same
     * product id keep only the later quantity, and an empty selection gives "{}".
     */
    private String getProductsStr() {
        JSONObject obj=new JSONObject();
        try {
            if (selectedList.size()>0){
                for (int i = 0; i < cartData.getProducts().size(); i++) {
                    for (int j = 0; j < cartData.getProducts().get(i).getSku_info().size(); j++) {
                        if (selectedList.contains(cartData.getProducts().get(i).getSku_info().get(j).getCart_id())) {
                            obj.put(cartData.getProducts().get(i).getSku_info().get(j).getProduct_id(),cartData.getProducts().get(i).getSku_info().get(j).getBuy_qty());
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    @Override
    public void showData(PurchaseCartData data) {
        dismissProgress();
        cartData = data;
        // Group main ids have to be set before doGoodsSelected compares against them.
        doMainProductId();
        if (TextUtils.isEmpty(data.getTop_tips_text())) {
            purchaseCartNoticeLayout.setVisibility(View.GONE);
        } else {
            purchaseCartNoticeLayout.setVisibility(View.VISIBLE);
            purchaseCartNoticeText.setText(data.getTop_tips_text());
        }
        // The "¥ " prefix supplies the two leading characters that setPriceStyle shrinks.
        setPriceStyle("¥ " + data.getConfirm_price());
        purchaseCartConfirm.setText(String.format("选好了(%s)", data.getCart_num()));
        purchaseCartNum.setText(String.format("共计%s件", data.getConfirm_num()));
        // The bottom bar and empty view take opposite visibility based on whether any product came
        // back.
        purchaseCartBottomLayout.setVisibility(data.getProducts().size() > 0 ? View.VISIBLE : View.GONE);
        emptyView.setVisibility(data.getProducts().size() > 0 ? View.GONE : View.VISIBLE);
        // Selection and edit flags are restored on the data before the adapter receives it, so the
        // first draw already shows them.
        doGoodsSelected();
        cartAdapter.setNewData(data.getProducts());
    }

    @Override
    public void showFailure(String message) {
        dismissProgress();
        ToastUtil.showToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxBus != null) {
            rxBus.unregister("purchase_submit_order");
        }
    }

    @Override
    public void operationalResult(boolean isSuccess, int type, String message) {
        if (isSuccess) {
            if (type == 1) {
                selectedList.clear();
            }
            refreshData();
        } else {
            dismissProgress();
            ToastUtil.showToast(message);
        }
    }

    /**
     * Cart id of the row last stepped up or down by the plus or minus buttons.
     */
    private String cartId;

    @Override
    public void confirmOrderSuccess(ConfirmOrderData data, String is_custody) {
        dismissProgress();
        ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("buy_type", "1")
                .withString("buy_product", getProductsStr())
                .withString("saleType", "4")
                .withString("is_custody", is_custody)
                .withSerializable("confirm_order_data", data).navigation();
    }

    /**
     * Creates the spinner lazily and reuses it for every request.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressLoginDialog(this);
        }
        progressDialog.show();
        progressDialog.setDesc("");
    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Styles the price: the first two characters ("¥ ") at 0.63 size, the rest bold, and
     * everything from the first dot at 0.68 size. For "¥ 12.50" the dot is at index 4, so ".50" is
     * drawn smaller than "12". The fixed span end of 2 assumes the string has at least two
     * characters.
     */
    private void setPriceStyle(String str) {
        SpannableString ss = new SpannableString(str);
        ss.setSpan(new RelativeSizeSpan(0.63f), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (str.contains(".")) {
            int index2 = str.indexOf(".");
            ss.setSpan(new RelativeSizeSpan(0.68f), index2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        purchaseCartPrice.setText(ss);
    }

}
