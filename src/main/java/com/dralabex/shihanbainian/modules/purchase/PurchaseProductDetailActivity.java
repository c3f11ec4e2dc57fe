/*
 * Shows one purchasable product's detail page and drives ordering from it. onCreate reads the
 * routed extras, wires the scroll, back, confirm and cart actions, and asks the presenter for the
 * product. The presenter answers through the View callbacks showData, showSpecificationData,
 * successAddCart, confirmOrderSuccess and showFailure. Confirm fetches specifications once; the
 * SKU dialog then either adds to the cart or, through a second dialog that picks custody, confirms
 * an order whose JSON is kept in productsJson for the order screen. A progress dialog opens before
 * each request and each callback closes it.
 */
package com.dralabex.shihanbainian.modules.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.goods.SimpleProductDetailData;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.modules.goods.adapter.GoodsImageAdapter;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseProductDetailContract;
import com.dralabex.shihanbainian.modules.purchase.contract.PurchaseProductDetailPresenter;
import com.dralabex.shihanbainian.modules.purchase.widget.PurchaseSkuDialog;
import com.dralabex.shihanbainian.modules.purchase.widget.SelectGoodsDialog;
import com.dralabex.shihanbainian.utils.TagsTextUtils;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Other screens open this one by this route path, passing product_id, liveId and isFormDealer as
 * extras.
 */
@Route(path = "/purchase/PurchaseProductDetailActivity")
public class PurchaseProductDetailActivity extends BaseActivity<PurchaseProductDetailPresenter>
        implements PurchaseProductDetailContract.View {

    @BindView(R.id.purchase_product_detail_banner)
    ViewPager purchaseProductDetailBanner;
    @BindView(R.id.purchase_product_detail_video)
    JzvdStd purchaseProductDetailVideo;
    @BindView(R.id.purchase_product_detail_banner_layout)
    FrameLayout purchaseProductDetailBannerLayout;
    @BindView(R.id.purchase_product_detail_price)
    TextView purchaseProductDetailPrice;
    @BindView(R.id.purchase_product_detail_price_unit)
    TextView purchaseProductDetailPriceUnit;
    @BindView(R.id.purchase_product_detail_title)
    TextView purchaseProductDetailTitle;
    @BindView(R.id.purchase_product_detail_store_logo)
    ImageView purchaseProductDetailStoreLogo;
    @BindView(R.id.purchase_product_detail_store_name)
    TextView purchaseProductDetailStoreName;
    @BindView(R.id.purchase_product_detail_store_dealer)
    ImageView purchaseProductDetailStoreDealer;
    @BindView(R.id.purchase_product_detail_notice_img)
    ImageView purchaseProductDetailNoticeImg;
    @BindView(R.id.purchase_product_detail_webView)
    WebView purchaseProductDetailWebView;
    @BindView(R.id.purchase_product_detail_back)
    ImageView purchaseProductDetailBack;
    @BindView(R.id.purchase_product_detail_alpha)
    View purchaseProductDetailAlpha;
    @BindView(R.id.purchase_product_detail_scroll)
    NestedScrollView purchaseProductDetailScroll;
    @BindView(R.id.purchase_product_detail_confirm)
    TextView purchaseProductDetailConfirm;
    @BindView(R.id.purchase_product_detail_banner_num)
    TextView purchaseProductDetailBannerNum;
    @BindView(R.id.purchase_bottom_num)
    TextView purchaseBottomNum;
    @BindView(R.id.view_purchase_bottom)
    View viewPurchaseBottom;
    @BindView(R.id.purchase_product_detail_bottom)
    View purchaseBottomLayout;
    /**
     * Registered for "purchase_submit_order" in onCreate and unregistered in onDestroy.
     */
    private RxBus rxBus;

    /**
     * Scroll distance over which the top bar fades from transparent to opaque: the screen width
     * minus the status bar and a 44dp bar.
     */
    private int mBannerScrollY;
    /**
     * Last product passed to showData; the banner click listener reads its image list, id and
     * title.
     */
    private SimpleProductDetailData data;
    private GoodsImageAdapter imageAdapter;
    /**
     * SKU dialog, built only after the first specification response and reused on later confirm
     * taps.
     */
    private PurchaseSkuDialog dialog;
    private ProgressLoginDialog progressDialog;

    @Autowired(name = "product_id")
    String productId;

    @Autowired(name = "liveId")
    String liveId;

    @Autowired(name = "isFormDealer")
    boolean isFormDealer = false;

    /**
     * JSON of the chosen SKU, set just before confirmOrder so that confirmOrderSuccess can pass
     * the same string to the order screen.
     */
    String productsJson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_product_detail);
        ButterKnife.bind(this);
        // Injection runs after binding and before any use of productId, liveId or isFormDealer, so
        // the check below and the getData call see the routed values.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        rxBus = RxBus.$();
        // Dealer entry hides the whole bottom bar, so confirm and the cart link cannot be reached.
        if (isFormDealer) {
            purchaseBottomLayout.setVisibility(View.GONE);
        }

        // The fading overlay is sized to cover the status bar plus the 44dp title bar.
        purchaseProductDetailAlpha.getLayoutParams().height =
                ImmersionBar.getStatusBarHeight(this) + ScreenUtils.dp2px(44);
        mBannerScrollY = ScreenUtils.getScreenWidth()
                - ImmersionBar.getStatusBarHeight(this) - ScreenUtils.dp2px(44);
        Utils.setDin(purchaseProductDetailBannerNum, this);
        Utils.setDin(purchaseProductDetailPriceUnit, this);
        Utils.setDin(purchaseProductDetailPrice, this);

        purchaseProductDetailScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps scroll to an opacity from 0 to 1, for example with mBannerScrollY 876:
                // scrollY 0 or less gives 0, 438 gives 0.5, 876 or more gives 1.
                float fl = scrollY < mBannerScrollY ? scrollY > 0 ? scrollY * 1.0f / mBannerScrollY : 0 : 1;
                // Below 0.3 the first back icon is kept, so scrollY 200 (about 0.23) keeps it and
                // 438 switches to the second.
                purchaseProductDetailBack.setImageResource(fl < 0.3 ?
                        R.mipmap.goods_detail_back_icon : R.mipmap.goods_detail_back_icon0);
                purchaseProductDetailAlpha.setAlpha(fl);
            }
        });
        purchaseProductDetailBack.setOnClickListener(view -> finish());
        // The first tap requests specifications and showSpecificationData builds and shows the
        // dialog; later taps reopen that cached dialog without a request.
        purchaseProductDetailConfirm.setOnClickListener(view -> {
            if (dialog == null) {
                showProgress();
                mPresenter.getProductSpecification(productId);
            } else {
                dialog.show();
            }
        });
        viewPurchaseBottom.setOnClickListener(view ->
                ARouter.getInstance().build("/purchase/PurchaseShopCartActivity").navigation());
        // When an order is submitted elsewhere, both dialogs on this screen are closed; either may
        // still be null if never opened.
        rxBus.OnEvent(rxBus.register("purchase_submit_order"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (goodsDialog != null) {
                    goodsDialog.dismiss();
                }
            }
        });
        // The second argument is "1" for dealer entry and "0" otherwise.
        mPresenter.getData(productId, isFormDealer?"1":"0");
    }

    @Override
    public void showData(SimpleProductDetailData data) {
        this.data = data;
        // Combination products get a "组合品" tag drawn before the title.
        if (data.isIs_combination()) {
            TagsTextUtils.setTextTag(this, purchaseProductDetailTitle, "组合品", data.getTitle());
        } else {
            purchaseProductDetailTitle.setText(data.getTitle());
        }

        purchaseProductDetailPrice.setText(data.getPrice());
        // The bottom count badge shows only when purchase_num is non-empty.
        if (!TextUtils.isEmpty(data.getPurchase_num())) {
            purchaseBottomNum.setVisibility(View.VISIBLE);
            purchaseBottomNum.setText(data.getPurchase_num());
        } else {
            purchaseBottomNum.setVisibility(View.GONE);
        }
        // Price text is scaled by 0.655 through the shared helper.
        Utils.setFloatSize(purchaseProductDetailPrice, data.getPrice(), 0.655f);
        purchaseProductDetailStoreName.setText(data.getSeller().getStore_name());
        ViewTransformUtil.glideImageView(mContext, data.getSeller().getLogo(), purchaseProductDetailStoreLogo,
                new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0)},
                R.mipmap.defaults);
        purchaseProductDetailStoreDealer.setVisibility(data.getSeller().isSeller_is_dealer() ?
                View.VISIBLE : View.GONE);
        // The notice image shows only when a seller exists and its notice URL is non-empty.
        if (data.getSeller() != null && !TextUtils.isEmpty(data.getSeller().getSeller_notice())) {
            purchaseProductDetailNoticeImg.setVisibility(View.VISIBLE);
            ViewTransformUtil.glideImageView(mContext, data.getSeller().getSeller_notice(),
                    purchaseProductDetailNoticeImg, R.mipmap.defaults);
        } else {
            purchaseProductDetailNoticeImg.setVisibility(View.GONE);
        }

        // Wraps desc_image in a page whose images fill the width with no margins and whose zoom is
        // locked.
        String html =
                "<head>" +
                        "<meta charset=\"utf-8\">" +
                        "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">" +
                        "<title></title><style>" +
                        "body{margin:0;padding:0}p{margin:0}img{display:inline-block;width:100%;line-height:0;}" +
                        "</style>" +
                        "</head>" +
                        "<body><base href=\"http://www.store.example/\"/></body>";
        // Puts desc_image, or nothing when it is null, inside the body after the base tag.
        html = html.replace("<body><base href=\"http://www.store.example/\"/></body>",
                "<body><base href=\"http://www.store.example/\"/>" + (data.getDesc_image() == null ? "" : data.getDesc_image()) + "</body>");
        purchaseProductDetailWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

        // Starts the counter at "1/N", where N is the number of product images.
        purchaseProductDetailBannerNum.setText(new StringBuffer().append("1/").append(data.getImages().size()).toString());
        imageAdapter = new GoodsImageAdapter(data.getProduct_id(), data.getTitle(),
                data.getImages(), this, data.getVideo(), new GoodsImageAdapter.OnClickViewListener() {
            @Override
            public void getPosition(int position) {
                // Opens the full-screen picture viewer at the tapped position, passing all image
                // URLs, the product id and the title.
                Fragment fragment = (Fragment) ARouter.getInstance().build("/goods/LookPictureFragment")
                        .withStringArrayList("urlList", (ArrayList<String>) data.getImages())
                        .withString("product_id", data.getProduct_id())
                        .withString("product_name", data.getTitle())
                        .withInt("position", position)
                        .navigation();
                FragmentHostActivity.openFragment(mContext, fragment);
            }
        });
        purchaseProductDetailBanner.setAdapter(imageAdapter);
        purchaseProductDetailBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Counter shows the 1-based page index over the adapter's page count, so page 2 of
                // 5 reads "2/5".
                purchaseProductDetailBannerNum.setText(new StringBuffer(String.valueOf(i + 1))
                        .append("/").append(imageAdapter.getCount()).toString());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The scroll content stays hidden until product data has filled it.
        purchaseProductDetailScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSpecificationData(ProductSpecificationData data1) {
        dismissProgress();
        dialog = new PurchaseSkuDialog(this, data1, new PurchaseSkuDialog.SkuClickListener() {
            @Override
            public void onSkuClick(PurchaseSkuDialog dialog, int id, String specs, String skuId) {
                // Action 0 closes the SKU dialog and adds to the cart; action 1 opens the custody
                // chooser; any other id does nothing.
                if (id == 0) {
                    dialog.dismiss();
                    showProgress();
                    mPresenter.addCart(specs, skuId);
                } else if (id == 1) {
                    goodsDialog = new SelectGoodsDialog(getActivity(), isCustody -> {
                        showProgress();
                        // The JSON is built with specs as key and skuId as value, and saved in the
                        // field for confirmOrderSuccess.
                        productsJson = getProductsStr(specs, skuId);
                        // The "2" here matches buy_type "2" sent to the order screen.
                        mPresenter.confirmOrder(productsJson, "2", isCustody);
                    });
                    goodsDialog.show();
                }
            }
        });
        dialog.show();
    }

    @Override
    public void successAddCart(Map<String, String> data) {
        dismissProgress();
        ToastUtil.showToast("加入采购清单成功");
    }

    @Override
    public void confirmOrderSuccess(ConfirmOrderData confirmOrderData, String isCustody) {
        dismissProgress();
        // Opens order submission with the stored product JSON, sale type "4" and the chosen
        // custody flag; a missing liveId is sent as "0".
        ARouter.getInstance().build("/order/SubmitOrderActivity")
                .withString("buy_type", "2")
                .withString("buy_product", productsJson)
                .withString("saleType", "4")
                .withString("live_room_id", liveId == null ? "0" : liveId)
                .withString("is_custody", isCustody)
                .withSerializable("confirm_order_data", confirmOrderData).navigation();
    }

    /**
     * Shared failure callback: closes any spinner and shows the message as a toast.
     */
    @Override
    public void showFailure(String msg) {
        dismissProgress();
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxBus != null) {
            // Pairs with the register call in onCreate.
            rxBus.unregister("purchase_submit_order");
        }
    }

    /**
     * Custody chooser, created anew on each action 1 and closed by the submit-order event.
     */
    SelectGoodsDialog goodsDialog;

    /**
     * Returns a single-entry object such as {"<sku>":"<count>"}; on JSONException the trace is
     * printed and the object built so far, here "{}", is returned.
     */
    final String getProductsStr(String sku, String count) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(sku, count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * Creates the progress dialog on first use and reuses it afterwards; the description is
     * cleared after each show.
     */
    final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressLoginDialog(this);
        }
        progressDialog.show();
        progressDialog.setDesc("");
    }

    /**
     * Does nothing if showProgress has never run.
     */
    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
