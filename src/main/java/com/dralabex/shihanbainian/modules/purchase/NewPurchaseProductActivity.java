/*
 * Screen that lists a seller's purchasable products and its cart count, and starts either an
 * add-to-cart or a buy-now flow. onCreate shows a progress dialog and asks the presenter for data.
 * showData then fills the header, the notice, the list and the bottom count. A child click on a
 * row loads that product's specification and opens a SKU dialog: choice 0 adds the product to the
 * cart, and choice 1 opens SelectGoodsDialog, then confirms the order and moves on to the
 * submit-order page. A "purchase_submit_order" event on RxBus closes both dialogs, and the
 * subscription is removed in onDestroy.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.purchase.PurchaseProductData;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.purchase.adapter.PurchaseProductAdapter;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseProductContract;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseProductPresenter;
import com.dralabex.shihanbainian.modules.purchase.widget.PurchaseSkuDialog;
import com.dralabex.shihanbainian.modules.purchase.widget.SelectGoodsDialog;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ARouter path under which other screens open this activity.
 */
@Route(path = "/aftersale/NewPurchaseProductActivity")
public class NewPurchaseProductActivity extends BaseActivity<PurchaseProductPresenter> implements PurchaseProductContract.View {
    @BindView(R.id.purchase_bg)
    ImageView purchaseBg;
    @BindView(R.id.purchase_bar)
    TitlebarView purchaseBar;
    @BindView(R.id.purchase_name)
    TextView purchaseName;
    @BindView(R.id.purchase_tel)
    TextView purchaseTel;
    @BindView(R.id.purchase_shop)
    ImageView purchaseShop;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.purchase_bottom_num)
    TextView purchaseBottomNum;
    @BindView(R.id.purchase_bottom_selected_num)
    TextView purchaseBottomSelectedNum;
    private PurchaseProductAdapter purchaseProductAdapter;
    private String pageType;
    private PurchaseSkuDialog skuDialog;
    @BindView(R.id.purchase_root)
    View purchaseRoot;

    /**
     * Last data received by showData. The phone click reads its seller, so it is null until the
     * first successful load.
     */
    private PurchaseProductData data;
    private ProgressLoginDialog progressDialog;
    private RxBus rxBus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_purchase_product);
        ButterKnife.bind(this);
        // The status bar is made transparent and the layout is not fitted to it. The background's
        // top padding is therefore set to the status-bar height, so header content does not sit
        // under the bar.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).init();
        purchaseBg.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0);

        rxBus = RxBus.$();
        // When another screen posts this event, any open SKU or goods dialog is closed. The null
        // checks cover the case where a dialog was never created.
        rxBus.OnEvent(rxBus.register("purchase_submit_order"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (skuDialog != null) {
                    skuDialog.dismiss();
                }
                // goodsDialog is declared lower in the class. It is only set once a buy-now choice
                // is made.
                if (goodsDialog != null) {
                    goodsDialog.dismiss();
                }
            }
        });

        purchaseProductAdapter = new PurchaseProductAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        purchaseProductAdapter.bindToRecyclerView(recyclerView);
        tvNotice.setSelected(true);
        // The progress dialog stays up until the presenter calls showData or showFailure.
        showProgress();
        mPresenter.getData();
        initListener();
    }


    @OnClick({R.id.purchase_tel, R.id.purchase_bottom_img, R.id.purchase_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.purchase_tel:
                // The dialog shows and dials the full mobile number, while the header label uses
                // the masked one. This assumes showData has already stored data with a seller.
                final ConfirmDialog dialog = new ConfirmDialog(this, "是否拨打电话",null, data.getSeller().getMobile(),"取消", "确定",  "#FF6809");
                dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        IntentUtil.toPhoneApp(NewPurchaseProductActivity.this, data.getSeller().getMobile());
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.purchase_see:
            // Both the "see" control and the bottom image open the purchase cart.
            case R.id.purchase_bottom_img:
                ARouter.getInstance().build("/purchase/PurchaseShopCartActivity").navigation();
                break;
        }
    }


    private void initListener() {
        purchaseProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The product id comes from the adapter's current data at the clicked position.
            ARouter.getInstance().build("/purchase/PurchaseProductDetailActivity").withString("product_id", purchaseProductAdapter.getData().get(position).getProduct_id()).navigation();
        });

        purchaseProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Progress is shown before fetching the specification. showSpecificationData or
            // showFailure dismisses it.
            showProgress();
            mPresenter.getProductSpecification(purchaseProductAdapter.getData().get(position).getProduct_id());
        });

        purchaseBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Opens the order list with from_type "purchase" so that screen knows where it was
                // opened from.
                ARouter.getInstance().build("/purchase/PurchaseOrdersActivity").withString("from_type", "purchase").navigation();
            }
        });
    }

    @Override
    public void showData(PurchaseProductData data) {
        // A null reply leaves the fields and views unchanged.
        if (data == null) {
            return;
        }
        this.data = data;
        if (data != null && data.getSeller() != null) {
            ViewTransformUtil.glideImageView(this, data.getSeller().getLogo(), purchaseShop, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(6), 0)}, R.mipmap.defaults);
            purchaseName.setText(data.getSeller().getStore_name());
            if (!TextUtils.isEmpty(data.getSeller().getMask_mobile())) {
                purchaseTel.setVisibility(View.VISIBLE);
                // For example, a masked number "138****0000" is shown as "联系TA 138****0000". An
                // empty value hides the label instead.
                purchaseTel.setText(String.format("联系TA %s", data.getSeller().getMask_mobile()));
            } else {
                purchaseTel.setVisibility(View.GONE);
            }

        }
        tvNotice.setText(data.getNotice_text());
        // An empty or missing product list does not replace what the adapter already holds.
        if (data.getAll_products() != null && data.getAll_products().size() > 0) {
            purchaseProductAdapter.setNewData(data.getAll_products());
        }
        // dealer_cart_num arrives as text. Empty text counts as 0, and "3" becomes 3. Non-numeric
        // text would make Long.parseLong throw.
        setBottom(TextUtils.isEmpty(data.getDealer_cart_num()) ? 0 : Long.parseLong(data.getDealer_cart_num()));
        // The content root is only made visible once data has arrived.
        purchaseRoot.setVisibility(View.VISIBLE);
        dismissProgress();
    }

    /**
     * Updates the cart badge and the selected-count label. For example, count 3 shows the badge
     * "3" and "已选3件商品". Count 0 hides the badge but still sets the label to "已选0件商品".
     */
    private void setBottom(long count) {
        if (count > 0) {
            purchaseBottomNum.setText(String.valueOf(count));
            purchaseBottomNum.setVisibility(View.VISIBLE);
        } else {
            purchaseBottomNum.setVisibility(View.GONE);
        }
        purchaseBottomSelectedNum.setText(String.format("已选%d件商品", count));
    }

    @Override
    public void showFailure(int i, String msg) {
        ToastUtil.showToast(msg);
        dismissProgress();
    }

    @Override
    public void showSpecificationData(ProductSpecificationData data) {
        dismissProgress();
        // A new SKU dialog is built for each specification reply. Its callback gets a type, a
        // product id and a count from the dialog.
        skuDialog = new PurchaseSkuDialog(getActivity(), data, (dialog, type, product_id, count) -> {
            // Type 0 adds to the cart: the SKU dialog closes and the result arrives in
            // successAddCart. Type 1 is buy-now, which leaves the SKU dialog open beneath the
            // goods dialog.
            if (type == 0) {
                dialog.dismiss();
                showProgress();
                mPresenter.addCart(product_id, count);
            } else if (type == 1) {
                // The goods dialog supplies is_custody. The product JSON is stored in a field so
                // confirmOrderSuccess can forward the same text.
                goodsDialog=new SelectGoodsDialog(getActivity(), is_custody -> {
                    showProgress();
                    productsJson=getProductsStr(product_id,count);
                    // "2" is the buy type this screen uses. confirmOrderSuccess passes the same
                    // value on.
                    mPresenter.confirmOrder(productsJson,"2",is_custody);
                });
                goodsDialog.show();
            }
        });
        skuDialog.show();
    }

    @Override
    public void successAddCart(Map<String, String> data) {
        dismissProgress();
        String cart_num = data.get("cart_num");
        // cart_num follows the same rule as dealer_cart_num: empty text or a missing entry counts
        // as 0, otherwise the text is parsed as a long.
        setBottom(TextUtils.isEmpty(cart_num) ? 0 : Long.parseLong(cart_num));
        ToastUtil.showToast("加入采购清单成功");
    }

    /**
     * Holds the buy-now product JSON built most recently. It is read when the order confirmation
     * succeeds.
     */
    private String productsJson;
    private  SelectGoodsDialog goodsDialog;
    @Override
    public void confirmOrderSuccess(ConfirmOrderData data, String is_custody) {
        dismissProgress();
        // Forwards the same buy_type, product JSON and is_custody that were sent to confirmOrder,
        // together with sale type "4" and the confirmed data.
        ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("buy_type","2")
                .withString("buy_product",productsJson)
                .withString("saleType","4")
                .withString("is_custody",is_custody)
                .withSerializable("confirm_order_data",data).navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rxBus != null) {
            // Removes the subscription made in onCreate, so the event no longer reaches a
            // destroyed activity.
            rxBus.unregister("purchase_submit_order");
        }
    }
    /**
     * Builds a one-entry object that maps the product id to the count. For example, id "15" and
     * count "2" give {"15":"2"}. If put fails, the empty object {} is returned.
     */
    private String getProductsStr(String product_id,String count){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put(product_id,count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }


    /**
     * A single progress dialog is created lazily and reused for every request on this screen. Its
     * description is reset to empty text each time it is shown.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressLoginDialog(getActivity());
        }
        progressDialog.show();
        progressDialog.setDesc("");
    }

    /**
     * Safe to call before any progress dialog exists. In that case it does nothing.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
