/*
 * Shows one after-sale case of a purchase order. The order and product ids injected through
 * ARouter are sent to the presenter, and its response arrives in showAfterSaleInfo. That method
 * rebuilds the header, remarks, seller address, step tracker, products with gifts, info list,
 * photos and action buttons, then reveals the root view. Pull-to-refresh repeats the same request.
 * Action buttons do not act directly: each sends a numeric type code to the presenter, which
 * answers through showRefundBtn with fresh permission flags, and only then does the screen
 * navigate, confirm or show the server's tip.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleDetailData;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseBtnData;
import com.dralabex.baselibrary.bean.aftersale.ProductPromotionItemBean;
import com.dralabex.baselibrary.bean.aftersale.PromotionItemBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter.MaterialImageAdapter;
import com.dralabex.shihanbainian.modules.aftersale.adapter.AfterSaleDetailInfoAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSalePurchaseDetailContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.AfterSalePurchaseDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.ImageGalleryDialog;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.gyf.immersionbar.ImmersionBar;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Function:售后详情
 */

@Route(path = "/aftersale/AfterSalePurchaseDetailActivity")
public class AfterSalePurchaseDetailActivity extends BaseActivity<AfterSalePurchaseDetailPresenter> implements AfterSalePurchaseDetailContract.View {
    @BindView(R.id.after_sale_detail_bar)
    TitlebarView afterSaleDetailBar;
    @BindView(R.id.after_sale_detail_view)
    View afterSaleDetailView;
    @BindView(R.id.after_sale_detail_root)
    View afterSaleDetailRoot;//数据展示完成后显示
    @BindView(R.id.after_sale_detail_refresh)
    SwipeRefreshLayout afterSaleDetailRefresh;
    @BindView(R.id.after_sale_detail_title)
    TextView afterSaleDetailTitle;
    @BindView(R.id.after_sale_detail_subtitle)
    TextView afterSaleDetailSubtitle;
    @BindView(R.id.after_sale_detail_address_layout)
    ConstraintLayout afterSaleDetailAddressLayout;
    @BindView(R.id.after_sale_detail_desc_layout)
    LinearLayout afterSaleDetailDescLayout;
    @BindView(R.id.after_sale_detail_progress_layout)
    LinearLayout afterSaleDetailProgressLayout;
    @BindView(R.id.after_sale_detail_progress_line)
    View afterSaleDetailProgressLine;
    @BindView(R.id.after_sale_detail_progress_btn)
    TextView afterSaleDetailProgressBtn;
    @BindView(R.id.after_sale_detail_progress_good)
    LinearLayout afterSaleDetailProgressGood;
    @BindView(R.id.sale_detail_progress_good_iv1)
    ImageView saleDetailProgressGoodIv1;
    @BindView(R.id.sale_detail_progress_good_iv2)
    ImageView saleDetailProgressGoodIv2;
    @BindView(R.id.sale_detail_progress_good_iv3)
    ImageView saleDetailProgressGoodIv3;
    @BindView(R.id.sale_detail_progress_good_iv4)
    ImageView saleDetailProgressGoodIv4;
    @BindView(R.id.sale_detail_progress_good_iv5)
    ImageView saleDetailProgressGoodIv5;
    @BindView(R.id.after_sale_detail_progress_money)
    LinearLayout afterSaleDetailProgressMoney;
    @BindView(R.id.sale_detail_progress_money_iv1)
    ImageView saleDetailProgressMoneyIv1;
    @BindView(R.id.sale_detail_progress_money_iv2)
    ImageView saleDetailProgressMoneyIv2;
    @BindView(R.id.sale_detail_progress_money_iv3)
    ImageView saleDetailProgressMoneyIv3;
    @BindView(R.id.sale_detail_progress_money_text1)
    TextView saleDetailProgressMoneyText1;
    @BindView(R.id.after_sale_detail_product_layout)
    LinearLayout afterSaleDetailProductLayout;
    @BindView(R.id.after_sale_detail_product_price)
    PriceIntegralLayout afterSaleDetailProductPrice;
    @BindView(R.id.after_sale_detail_product_list)
    LinearLayout afterSaleDetailProductList;
    @BindView(R.id.after_sale_detail_other)
    RecyclerView afterSaleDetailOther;
    @BindView(R.id.after_sale_detail_address_title)
    TextView afterSaleDetailAddressTitle;
    @BindView(R.id.after_sale_detail_address_name)
    TextView afterSaleDetailAddressName;
    @BindView(R.id.after_sale_detail_address_mobile)
    TextView afterSaleDetailAddressMobile;
    @BindView(R.id.after_sale_detail_address_detail)
    TextView afterSaleDetailAddressDetail;
    @BindView(R.id.after_sale_detail_image_layout)
    LinearLayout afterSaleDetailImageLayout;
    @BindView(R.id.after_sale_detail_image)
    RecyclerView afterSaleDetailImage;
    @BindView(R.id.after_sale_detail_logistic_view)
    TextView afterSaleDetailLogisticView;
    @BindView(R.id.after_sale_detail_logistic_edit)
    TextView afterSaleDetailLogisticEdit;
    @BindView(R.id.after_sale_detail_cancel)
    TextView afterSaleDetailCancel;
    @BindView(R.id.after_sale_detail_update)
    TextView afterSaleDetailUpdate;
    @BindView(R.id.after_sale_detail_again)
    TextView afterSaleDetailAgain;

    /**
     * Step icons of the five-step goods-return tracker, in visual order. A progress index from the
     * server selects positions in this array, so it must stay below its length.
     */
    private android.widget.ImageView[] goodIvs;
    /**
     * Step icons of the three-step money tracker, indexed the same way as goodIvs.
     */
    private android.widget.ImageView[] moneyIvs;
    /**
     * Created on the first response that has info rows and reused afterwards.
     */
    private AfterSaleDetailInfoAdapter infoAdapter;
    private MaterialImageAdapter imageAdapter;
    /**
     * Cleared on every response that has photos, so the next tap builds a gallery over the new
     * image list.
     */
    private ImageGalleryDialog imageGallery;

    /**
     * Latest response. It is null until the first one arrives, and while it is null the action
     * buttons do nothing.
     */
    private AfterSaleDetailData detailData;
    private ProgressLoginDialog progressLoginDialog;
    /**
     * Layout text of the money tracker's first step, kept so it can be put back after a type "3"
     * response relabels it.
     */
    private CharSequence moneyText1Label;

    @Autowired(name = "order_id")
    String orderId;//订单id
    @Autowired(name = "order_product_id")
    String orderProductId;//订单产品id

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_detail);
        ButterKnife.bind(this);
        // Read right after binding and before any response, so it captures the layout's own text
        // rather than a relabelled one.
        moneyText1Label = saleDetailProgressMoneyText1.getText();
        // Fills orderId and orderProductId from the intent extras. It must run before the detail
        // request at the end of onCreate, which sends them.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarDarkFont(false).transparentStatusBar().statusBarView(afterSaleDetailView).init();
        progressLoginDialog = new ProgressLoginDialog(this);
        afterSaleDetailBar.setRightText("联系客服");
        afterSaleDetailBar.setRightTextColor(Color.parseColor("#ffffff"));
        // The left arrow closes the screen; the right text opens customer-service chat.
        afterSaleDetailBar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // If no detail has loaded yet, the chat still opens with this base info, but
                // without the case fields or the order card.
                Information baseInfo = SobotManager.getBaseInfo();
                if (detailData != null) {
                    Map<String, String> customInfoMap = new HashMap<>();
                    customInfoMap.put("aftersale_no", detailData.getRefund_no());
                    if (detailData.getStatus_progress() != null && detailData.getStatus_progress().size() > 0) {
                        // Only the first progress entry, the step index, is sent as the status.
                        customInfoMap.put("aftersale_status", detailData.getStatus_progress().get(0) + "");
                    }
                    baseInfo.setCustomInfo(customInfoMap);

                    // The refund amount is parsed as a float and truncated toward zero, so "12.90"
                    // is passed as 12.
                    int big = (int) Float.valueOf(detailData.getRefund_amount()).floatValue();
                    String title = "", image = "";
                    // The card title and image come from the first product only; with no products
                    // both stay empty strings.
                    if (detailData.getProducts() != null && detailData.getProducts().size() > 0) {
                        title = detailData.getProducts().get(0).getName();
                        image = detailData.getProducts().get(0).getImage();
                    }

                    // The product count is passed as a string, "0" when the list is null.
                    SobotManager.setOrderCardInfo(baseInfo, detailData.getRefund_no(), detailData.getStatus(), big,
                            (detailData.getProducts() == null ? 0 : detailData.getProducts().size()) + "", detailData.getCreate_at(), title, image);
                }
                SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                SobotManager.startChatBy(AfterSalePurchaseDetailActivity.this, "after_sale_purchase_detail", baseInfo);
            }
        });
        afterSaleDetailRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sends the same request as onCreate. The spinner is stopped in showAfterSaleInfo
                // on a response, or in showResult for type 0.
                mPresenter.afterSaleDetail(orderId, orderProductId);
            }
        });
        goodIvs = new ImageView[]{saleDetailProgressGoodIv1, saleDetailProgressGoodIv2, saleDetailProgressGoodIv3, saleDetailProgressGoodIv4, saleDetailProgressGoodIv5};
        moneyIvs = new ImageView[]{saleDetailProgressMoneyIv1, saleDetailProgressMoneyIv2, saleDetailProgressMoneyIv3};
        mPresenter.afterSaleDetail(orderId, orderProductId);

    }

    /**
     * Each action button maps to a type code for the presenter: 0 view shipment, 1 edit shipment,
     * 2 update, 3 cancel, 4 apply again. showRefundBtn receives the same code back.
     */
    @OnClick({R.id.after_sale_detail_update, R.id.after_sale_detail_cancel, R.id.after_sale_detail_progress_btn, R.id.after_sale_detail_logistic_view
            , R.id.after_sale_detail_logistic_edit, R.id.after_sale_detail_again})
    public void onViewClicked(View view) {
        // Ignores taps until a detail response has been stored.
        if (detailData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.after_sale_detail_logistic_view:
                // showRefundBtn dismisses the progress dialog passed here.
                mPresenter.getRefundBtn(0, detailData.getId(), progressLoginDialog);
                break;
            case R.id.after_sale_detail_logistic_edit:
                mPresenter.getRefundBtn(1, detailData.getId(), progressLoginDialog);
                break;
            case R.id.after_sale_detail_cancel:
                mPresenter.getRefundBtn(3, detailData.getId(), progressLoginDialog);
                break;
            case R.id.after_sale_detail_update:
                mPresenter.getRefundBtn(2, detailData.getId(), progressLoginDialog);
                break;
            case R.id.after_sale_detail_again:
                mPresenter.getRefundBtn(4, detailData.getId(), progressLoginDialog);
                break;
            case R.id.after_sale_detail_progress_btn:

                // The progress screen needs both the step index and the state, so it opens only
                // with at least two entries. The state, the second entry, is sent as a string
                // together with the tip list.
                if (detailData.getStatus_progress() != null && detailData.getStatus_progress().size() > 1) {
                    Intent intent = new Intent(mContext, ReturnProgressActivity.class);
                    intent.putExtra("list", (Serializable) detailData.getStatus_tip());
                    intent.putExtra("state", String.valueOf(detailData.getStatus_progress().get(1)));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Rebuilds the screen from a fresh response. Each dynamic container is cleared first, so a
     * refresh replaces content instead of appending to it.
     */
    @Override
    public void showAfterSaleInfo(AfterSaleDetailData dataBean) {
        // Ends a pull-to-refresh if this response came from one.
        if (afterSaleDetailRefresh.isRefreshing()) {
            afterSaleDetailRefresh.setRefreshing(false);
        }
        // Stored first so that showButton and the click handlers see this response.
        this.detailData = dataBean;
        // Refund types "1" and "3" get the return-and-refund title; any other value, null
        // included, gets the refund-only title.
        afterSaleDetailBar.setTitle(("1".equals(dataBean.getRefund_type())
                || "3".equals(dataBean.getRefund_type())) ? "退货退款详情" : "退款详情");
        afterSaleDetailTitle.setText(dataBean.getTop_arr().getTitle());
        // An empty or null description hides the subtitle rather than leaving a blank line.
        if (TextUtils.isEmpty(dataBean.getTop_arr().getDescription())) {
            afterSaleDetailSubtitle.setVisibility(View.GONE);
        } else {
            afterSaleDetailSubtitle.setText(dataBean.getTop_arr().getDescription());
            afterSaleDetailSubtitle.setVisibility(View.VISIBLE);
        }

        // Builds one plain TextView per remark entry, each in the colour string sent with it.
        afterSaleDetailDescLayout.removeAllViews();
        if (dataBean.getRemark_arr() != null && dataBean.getRemark_arr().size() > 0) {
            for (AfterSaleDetailData.RemarkArrBean itemData : dataBean.getRemark_arr()) {
                TextView itemTv = new TextView(this);
                itemTv.setPadding(0, ScreenUtils.dp2px(2), 0, ScreenUtils.dp2px(2));
                itemTv.setTextSize(12);
                itemTv.setLineSpacing(ScreenUtils.dp2px(3), 1);
                itemTv.setTextColor(Color.parseColor(itemData.getColor()));
                itemTv.setIncludeFontPadding(false);
                itemTv.setText(itemData.getText());

                afterSaleDetailDescLayout.addView(itemTv);
            }
            // The separator line above the progress section is shown and hidden together with the
            // remarks.
            afterSaleDetailDescLayout.setVisibility(View.VISIBLE);
            afterSaleDetailProgressLine.setVisibility(View.VISIBLE);
        } else {
            afterSaleDetailDescLayout.setVisibility(View.GONE);
            afterSaleDetailProgressLine.setVisibility(View.GONE);
        }

        // The seller address block appears only when an address with a non-empty mobile number is
        // present; its other fields may still be empty.
        if (dataBean.getSeller_address() != null && !TextUtils.isEmpty(dataBean.getSeller_address().getMobile())) {
            afterSaleDetailAddressTitle.setText(dataBean.getSeller_address().getTitle());
            afterSaleDetailAddressName.setText(dataBean.getSeller_address().getFull_name());
            afterSaleDetailAddressMobile.setText(dataBean.getSeller_address().getMobile());
            afterSaleDetailAddressDetail.setText(dataBean.getSeller_address().getAddress());
            afterSaleDetailAddressLayout.setVisibility(View.VISIBLE);
        } else {
            afterSaleDetailAddressLayout.setVisibility(View.GONE);
        }

        // status_progress is read as [step index, state]. With fewer than two entries the tracker
        // is hidden.
        if (dataBean.getStatus_progress() != null && dataBean.getStatus_progress().size() > 1) {
            afterSaleDetailProgressLayout.setVisibility(View.VISIBLE);
            int progressIndex = dataBean.getStatus_progress().get(0);
            int progressState = dataBean.getStatus_progress().get(1);

            // Type "1" uses the five-step goods tracker; every other type uses the three-step
            // money tracker.
            if ("1".equals(dataBean.getRefund_type())) {
                //退货
                afterSaleDetailProgressGood.setVisibility(View.VISIBLE);
                afterSaleDetailProgressMoney.setVisibility(View.GONE);
                // Steps 0 to index are marked done, and a state of 0 turns the current step into
                // an error icon. Example: index 2 with state 0 on the goods track gives done,
                // done, error, undone, undone. The index must be below 5 here and below 3 on the
                // money track.
                for (int i = 0; i <= progressIndex; i++) {
                    goodIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    if (i == progressIndex && progressState == 0) {
                        goodIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    }
                }
                // Resets the later steps explicitly, since the views keep their icons from a
                // previous response.
                for (int i = progressIndex + 1; i < goodIvs.length; i++) {
                    goodIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            } else {
                //退款
                afterSaleDetailProgressGood.setVisibility(View.GONE);
                afterSaleDetailProgressMoney.setVisibility(View.VISIBLE);
                // Type "3" reuses the three-step money track, relabelling only its first step. The
                // label is restored to its layout text for any other type.
                if ("3".equals(dataBean.getRefund_type())) {
                    saleDetailProgressMoneyText1.setText("申请退货");
                } else {
                    // Puts the saved layout text back, so a refresh after a type "3" response does
                    // not keep the relabelled step.
                    saleDetailProgressMoneyText1.setText(moneyText1Label);
                }
                // Applies the same marking rule as the goods track, over three icons.
                for (int i = 0; i <= progressIndex; i++) {
                    moneyIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    if (i == progressIndex && progressState == 0) {
                        moneyIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    }
                }
                for (int i = progressIndex + 1; i < moneyIvs.length; i++) {
                    moneyIvs[i].setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }

            }
        } else {
            afterSaleDetailProgressLayout.setVisibility(View.GONE);
        }

        // Rebuilds the product rows from scratch on each response.
        afterSaleDetailProductList.removeAllViews();
        int productSize = dataBean.getProducts() == null ? 0 : dataBean.getProducts().size();
        if (dataBean.getProducts() != null && productSize > 0) {
            // The header shows the case's refund amount rather than a per-product sum, with "0"
            // always passed as the first argument.
            afterSaleDetailProductPrice.setData("0", dataBean.getRefund_amount());
            afterSaleDetailProductLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < productSize; i++) {
                // Declared final so the click listener below can capture it.
                final ProductPromotionItemBean bean = dataBean.getProducts().get(i);
                //item
                View itemView = View.inflate(mContext, R.layout.item_aftersale_goods, null);
                //item图片
                ImageView iv_good = itemView.findViewById(R.id.iv_good);
                // Loads the product image into a 107dp square with 7dp rounded corners, falling
                // back to the default picture.
                ViewTransformUtil.glideImageView(AfterSalePurchaseDetailActivity.this, bean.getImage(), iv_good,
                        new RoundedCornersTransformation(ScreenUtils.dp2px(7f), 0), R.mipmap.defaults,
                        ScreenUtils.dp2px(107f), ScreenUtils.dp2px(107f));
                //分割线
                View view_line = itemView.findViewById(R.id.view_line);
                // The last row hides its divider so no line sits under the list.
                view_line.setVisibility(i == productSize - 1 ? View.GONE : View.VISIBLE);
                TextView tv_title = itemView.findViewById(R.id.tv_title);
                TextView tv_return_money = itemView.findViewById(R.id.tv_return_money);
                // INVISIBLE hides the per-item refund text but keeps its space in the row layout.
                tv_return_money.setVisibility(View.INVISIBLE);
                tv_title.setText(bean.getName());
                TextView tv_skus = itemView.findViewById(R.id.tv_skus);
                tv_skus.setText("规格：" + bean.getAttribute_desc());
                TextView tv_gos_num = itemView.findViewById(R.id.tv_gos_num);
                PriceIntegralLayout priceLayout = itemView.findViewById(R.id.ll_price);
                priceLayout.setData(bean.getIntegral(), bean.getAmount(), true);
                tv_gos_num.setText(new StringBuffer("x").append(bean.getQty_ordered()));
                TextView tv_pick_good_num = itemView.findViewById(R.id.tv_pick_good_num);
                // Refund mode "5" replaces the price and the "x" count with a pickup quantity,
                // which uses the same ordered quantity.
                if ("5".equals(dataBean.getRefund_mode())) {
                    tv_pick_good_num.setText(new StringBuffer("提货数量 ").append(bean.getQty_ordered()));
                    tv_pick_good_num.setVisibility(View.VISIBLE);
                    priceLayout.setVisibility(View.GONE);
                    tv_gos_num.setVisibility(View.GONE);
                } else {
                    tv_pick_good_num.setVisibility(View.GONE);
                    priceLayout.setVisibility(View.VISIBLE);
                    tv_gos_num.setVisibility(View.VISIBLE);
                }

                //点击商品跳转
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the product page by the parent product id.
                        ARouter.getInstance().build("/goods/CommodityDetailActivity")
                                .withString("id", bean.getParent_product_id()).navigation();
                    }
                });
                //跨境赠品展示
                final List<PromotionItemBean> promotion = bean.getPromotion();
                View cross_border_layout = itemView.findViewById(R.id.cross_border_layout);
                // Gift rows appear under a product only when it has promotion items; otherwise the
                // whole gift block is hidden.
                if (promotion != null && promotion.size() > 0) {
                    cross_border_layout.setVisibility(View.VISIBLE);
                    LinearLayout ll_shop_present_container = itemView.findViewById(R.id.ll_shop_present_container);
                    ll_shop_present_container.removeAllViews();
                    for (final PromotionItemBean promotionProductMessage : promotion) {
                        View presentView = View.inflate(mContext, R.layout.item_present, null);
                        ImageView iv_good_declare = presentView.findViewById(R.id.iv_good);
                        TextView tv_title_declare = presentView.findViewById(R.id.tv_title);
                        TextView tv_skus_declare = presentView.findViewById(R.id.tv_skus);
                        TextView tv_price = presentView.findViewById(io.dcloud.H51C58F39.R.id.tv_price);
                        TextView tv_num = presentView.findViewById(R.id.tv_num);
                        tv_title_declare.setText(promotionProductMessage.getName());
                        tv_num.setText("×" + promotionProductMessage.getQty());
                        tv_skus_declare.setText("规格：" + promotionProductMessage.getAttribute_desc());
                        tv_price.setText("¥" + promotionProductMessage.getPrice());

                        GlideUtil.displayRoundImage(mContext, promotionProductMessage.getProduct_img(),
                                iv_good_declare, 7, R.mipmap.defaults);
                        //点击商品跳转
                        presentView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Each gift opens its own product page by its parent product id.
                                ARouter.getInstance().build("/goods/CommodityDetailActivity")
                                        .withString("id", promotionProductMessage.getParent_product_id()).navigation();
                            }
                        });
                        ll_shop_present_container.addView(presentView);
                    }
                } else {
                    cross_border_layout.setVisibility(View.GONE);
                }
                // Each row is added only after its gift block has been filled.
                afterSaleDetailProductList.addView(itemView);
            }
        } else {
            afterSaleDetailProductLayout.setVisibility(View.GONE);
        }

        // The info list is hidden when content_arr is null or empty.
        if (dataBean.getContent_arr() != null && dataBean.getContent_arr().size() > 0) {
            afterSaleDetailOther.setVisibility(View.VISIBLE);
            // The layout manager and adapter are set up once; later responses only replace the
            // data.
            if (infoAdapter == null) {
                afterSaleDetailOther.setLayoutManager(new LinearLayoutManager(this));
                infoAdapter = new AfterSaleDetailInfoAdapter();
                infoAdapter.bindToRecyclerView(afterSaleDetailOther);
            }
            infoAdapter.setNewData(dataBean.getContent_arr());
        } else {
            afterSaleDetailOther.setVisibility(View.GONE);
        }

        // The photo grid is shown only when there are images.
        if (dataBean.getImages() != null && dataBean.getImages().size() > 0) {
            if (imageAdapter == null) {
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
                afterSaleDetailImage.setLayoutManager(layoutManager);
                // Added inside the one-time setup, because a decoration added on every response
                // would stack and widen the gaps.
                afterSaleDetailImage.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Each cell gets a 13dp gap above it and to its right.
                        outRect.set(0, ScreenUtils.dp2px(13), ScreenUtils.dp2px(13), 0);
                    }
                });
                // Each cell is a quarter of the screen width after 71dp of margins and gaps. For
                // example, a 1080px screen at 3x density loses 213px, giving (1080 - 213) / 4 =
                // 216px per cell.
                imageAdapter = new MaterialImageAdapter((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(71)) / 4, 4);
                imageAdapter.bindToRecyclerView(afterSaleDetailImage);
                imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The gallery is built on the first tap after each response from the latest
                        // images, and the same dialog is reused on later taps.
                        if (imageGallery == null) {
                            imageGallery = new ImageGalleryDialog(mContext, detailData.getImages());
                        }
                        imageGallery.show();
                        imageGallery.setCurrentIndex(position);
                    }
                });
            }
            // Discarding the dialog here forces the rebuild on the next tap; without it, a refresh
            // would keep showing the old photos.
            imageGallery = null;
            imageAdapter.setNewData(dataBean.getImages());
            afterSaleDetailImageLayout.setVisibility(View.VISIBLE);
        } else {
            afterSaleDetailImageLayout.setVisibility(View.GONE);
        }
        // Must come after detailData is assigned, because it reads it.
        showButton();
        // The root stays hidden until the first response has filled the sections.
        afterSaleDetailRoot.setVisibility(View.VISIBLE);
    }

    /**
     * Shows each action button only when its flag is exactly "1"; any other value hides it. When
     * button_arr is null nothing changes, so the buttons keep their layout or previous state.
     */
    private void showButton() {
        if (detailData.getButton_arr() != null) {
            afterSaleDetailAgain.setVisibility(!TextUtils.isEmpty(detailData.getButton_arr().getAgain_apply_btn())
                    && "1".equals(detailData.getButton_arr().getAgain_apply_btn()) ? View.VISIBLE : View.GONE);
            afterSaleDetailUpdate.setVisibility(!TextUtils.isEmpty(detailData.getButton_arr().getUpdate_btn())
                    && "1".equals(detailData.getButton_arr().getUpdate_btn()) ? View.VISIBLE : View.GONE);
            afterSaleDetailCancel.setVisibility(!TextUtils.isEmpty(detailData.getButton_arr().getCancel_btn())
                    && "1".equals(detailData.getButton_arr().getCancel_btn()) ? View.VISIBLE : View.GONE);
            afterSaleDetailLogisticEdit.setVisibility(!TextUtils.isEmpty(detailData.getButton_arr().getSet_shipment_btn())
                    && "1".equals(detailData.getButton_arr().getSet_shipment_btn()) ? View.VISIBLE : View.GONE);
            afterSaleDetailLogisticView.setVisibility(!TextUtils.isEmpty(detailData.getButton_arr().getView_shipment_btn())
                    && "1".equals(detailData.getButton_arr().getView_shipment_btn()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Handles the presenter's answer to a button tap, where type is the code sent by
     * onViewClicked. Each branch acts only if the fresh flag for that action is "1"; otherwise it
     * shows the server's tip text.
     */
    @Override
    public void showRefundBtn(int type, AfterSalePurchaseBtnData dataBean) {
        // Closes the progress dialog passed to getRefundBtn before any navigation or toast.
        progressLoginDialog.dismiss();
        switch (type) {
            case 2:
                //修改售后
                if ("1".equals(dataBean.getButton().getUpdate_btn())) {
                    // Update and apply-again both go through intentAfterSale, which picks the form
                    // from the allowed refund types.
                    intentAfterSale();
                } else {
                    ToastUtil.showToast(dataBean.getTips());
                }
                break;
            case 3:
                //撤销售后
                final ConfirmDialog dialog = new ConfirmDialog(mContext, "确定要撤销售后申请？", "取消", "确定", "#FF6809");
                // For cancel the dialog is shown first, and the fresh flag is checked only after
                // the user confirms.
                dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void cancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void confirm() {
                        if ("1".equals(dataBean.getButton().getCancel_btn())) {
                            mPresenter.closeAfterSale(detailData.getId());

                        } else {
                            ToastUtil.showToast(dataBean.getTips());
                        }
                        // The dialog closes on confirm whether or not the cancel went ahead.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case 0:
                //发货详情
                if ("1".equals(dataBean.getButton().getView_shipment_btn())) {
                    // The shipment view is opened with an empty tracking number and a fixed
                    // business type "2".
                    startActivitry(LogistInfoActivity.class, new String[]{"order_id", detailData.getId()},
                            new String[]{"track_no", ""}, new String[]{"biz_type", "2"});
                } else {
                    ToastUtil.showToast(dataBean.getTips());
                }
                break;
            case 1:
                //添加发货详情
                if ("1".equals(dataBean.getButton().getSet_shipment_btn())) {
                    // Sends any stored carrier and tracking number to the form. update is "1" when
                    // a tracking number already exists, otherwise "0".
                    startActivitry(AddReturnLogistActivity.class, new String[]{"refund_id", detailData.getId()},
                            new String[]{"type", "purchase_after_sale"}, new String[]{"shipment_company", detailData.getShipment_company()},
                            new String[]{"shipment_code", detailData.getShipment_code()}, new String[]{"track_no", detailData.getTrack_no()},
                            new String[]{"update", !TextUtils.isEmpty(detailData.getTrack_no()) ? "1" : "0"});
                } else {
                    ToastUtil.showToast(dataBean.getTips());
                }
                break;
            case 4:
                //再次申请
                if ("1".equals(dataBean.getButton().getAgain_apply_btn())) {
                    intentAfterSale();
                } else {
                    ToastUtil.showToast(dataBean.getTips());
                }
                break;
        }

    }

    /**
     * Handles only type 0, and only to stop a running refresh spinner; other result types are
     * ignored.
     */
    @Override
    public void showResult(int type, boolean result) {
        if (type == 0 && afterSaleDetailRefresh.isRefreshing()) {
            afterSaleDetailRefresh.setRefreshing(false);
        }
    }

    /**
     * Chooses the after-sale form for an update or a re-application from update_refund_type_arr. A
     * single allowed type opens its form directly in update mode; otherwise the chooser opens.
     */
    private void intentAfterSale() {
        List<Integer> updateRefundType = detailData.getUpdate_refund_type_arr();
        // Opens nothing when there is no list.
        if (updateRefundType == null) {
            return;
        }
        if (updateRefundType.size() == 1) {
            // Single types 0, 2 and 3 open the money-only, redeliver and goods-return forms; any
            // other single value does nothing.
            if (updateRefundType.get(0) == 0) {
                startActivitry(ReturnMoneyActivity.class, new String[]{"product_id", orderProductId},
                        new String[]{"from_type", "purchase"}, new String[]{"order_id", orderId},
                        new String[]{"update", "1"});
            } else if (updateRefundType.get(0) == 2) {
                // The redeliver form is reached by an ARouter path instead of a class, with the
                // same four extras.
                ARouter.getInstance().build("/aftersale/ReturnRedeliverActivity")
                        .withString("product_id", orderProductId).withString("update", "1")
                        .withString("from_type", "purchase")
                        .withString("order_id", orderId).navigation();
            } else if (updateRefundType.get(0) == 3) {
                // The goods-return form also receives refund_type "dispatched".
                startActivitry(ReturnGoodsActivity.class, new String[]{"product_id", orderProductId},
                        new String[]{"order_id", orderId}, new String[]{"update", "1"},
                        new String[]{"from_type", "purchase"}, new String[]{"refund_type", "dispatched"});
            }
        } else {
            // Two or more types, and also an empty list, reach the chooser with the whole list
            // passed as show_list.
            Intent intent = new Intent(this, ChooseAfterSaleActivity.class);
            intent.putExtra("product_id", orderProductId);
            intent.putExtra("order_id", orderId);
            intent.putExtra("update", "1");
            intent.putExtra("from_type", "purchase");
            intent.putExtra("show_list", (ArrayList) updateRefundType);
            startActivity(intent);
        }
    }
}
