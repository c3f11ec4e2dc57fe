/*
 * Shows one order behind an income record: buyer, inviter, address, store, prices, payment
 * details, and one inflated row per product. onCreate reads the "order_no" and "type" extras and
 * asks the presenter for the order. showData fills the views and stores seller_id and order_id for
 * the click handlers. The store and logistics clicks therefore depend on showData having run.
 * Tapping a product row opens that product's detail screen.
 */
package com.dralabex.shihanbainian.modules.income;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.LogistInfoActivity;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.income.contract.IncomeDetailsContract;
import com.dralabex.shihanbainian.modules.income.contract.IncomeDetailsPresenter;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.Utils;

public class IncomeDetailsActivity extends BaseActivity<IncomeDetailsPresenter> implements IncomeDetailsContract.View {

    @BindView(R.id.back)
    FrameLayout back;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_address_des)
    TextView tvAddressDes;
    @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(io.dcloud.H51C58F39.R.id.tv_price)
    TextView tvPrice;
    @BindView(io.dcloud.H51C58F39.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_paymethod)
    TextView tvPaymethod;
    @BindView(R.id.recycler)
    LinearLayout recycler;
    @BindView(R.id.tv_apply_aftersale)
    TextView tvApplyAftersale;
    @BindView(R.id.tv_logistics)
    TextView tvLogistics;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_invited_nickname)
    TextView tvInvitedNickname;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.tv_copy_orderno)
    TextView tvCopyOrderno;

    public IncomeDetailsActivity() {
    }

    /**
     * Filled in by showData. While it is empty, store clicks are ignored.
     */
    private String seller_id;
    private String order_id;
    /**
     * Read from the extras. This is also the value the copy action puts on the clipboard.
     */
    private String order_no;
    /**
     * Read from the extras. A value of "0" hides the inviter line.
     */
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_details);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#DFAE73"));
        type = getBundleString("type");
        order_no = getBundleString("order_no");
        // The presenter replies through showData.
        mPresenter.getData(order_no);
    }

    @Override
    public void showData(OrderDetailBean orderDetailBean) {
        if (orderDetailBean == null) {
            return;
        }
        // The scroll content is made visible only once there is data to fill it.
        scroll.setVisibility(View.VISIBLE);
        OrderDetailBean.DataBean data = orderDetailBean.getData();
        // TextUtils.isEmpty is true for null as well as "", so a missing name or phone shows as an
        // empty string, for example "买家：/", rather than "null".
        String sh_mobile = TextUtils.isEmpty(data.getSh_people_info().getSh_mobile()) ? "" : data.getSh_people_info().getSh_mobile();
        String sh_nick_name = TextUtils.isEmpty(data.getSh_people_info().getSh_nick_name()) ? "" : data.getSh_people_info().getSh_nick_name();
        tvPhone.setText("买家：" + sh_nick_name + "/" + sh_mobile);
        String sh_invite_mobile = TextUtils.isEmpty(data.getSh_people_info().getSh_invite_mobile()) ? "" : data.getSh_people_info().getSh_invite_mobile();
        String sh_invite_nick_name = TextUtils.isEmpty(data.getSh_people_info().getSh_invite_nick_name()) ? "" : data.getSh_people_info().getSh_invite_nick_name();
        tvNickname.setText("邀请人：" + sh_invite_nick_name + "/" + sh_invite_mobile);
        // Only the exact value "0" hides the inviter line. Any other value, null included, shows
        // it.
        tvNickname.setVisibility("0".equals(type) ? View.GONE : View.VISIBLE);
        // With no address, the address views keep whatever text they already held.
        if (data.getSh_address() != null) {
            tvAddressName.setText("收货人：" + data.getSh_address().getSh_receiver_name());
            tvAddressDes.setText(data.getSh_address().getSh_receiver_address());
            tvAddressPhone.setText(data.getSh_address().getSh_receiver_phone());
        }
        seller_id = data.getSh_seller().getSh_id();
        order_id = data.getSh_id();
        tvShopName.setText(data.getSh_seller().getSh_store_name());
        tvGoodsNum.setText(data.getSh_product_num());
        tvPrice.setText(data.getSh_should_pay_price());

        //稍带金额
        if (data.getSh_grand_integral() != null && Float.parseFloat(data.getSh_grand_integral()) - Float.parseFloat(data.getSh_integral_deduction()) > 0) {
            // The cast truncates, so 100.5 becomes "100".
            String jinbi = (int) (Float.parseFloat(data.getSh_grand_integral()) - Float.parseFloat(data.getSh_integral_deduction())) + "";
            String rmb = data.getSh_should_pay_price();
            String total = jinbi + "金币+¥" + rmb;
            SpannableString integral_price = new SpannableString(total);
            // With jinbi "100", the span covers "金币" at offsets 3 to 5. The next line covers "¥"
            // at offsets 6 to 7. Both are shrunk to 75%.
            integral_price.setSpan(new RelativeSizeSpan(0.75f), jinbi.length(), (jinbi + "金币").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            integral_price.setSpan(new RelativeSizeSpan(0.75f), (jinbi + "金币+").length(), (jinbi + "金币+¥").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            // 18 is the value of Spannable.SPAN_INCLUSIVE_INCLUSIVE. The coin number is made bold,
            // and so is everything from just after "金币" to the end, which takes in "+¥" and the
            // yen amount.
            integral_price.setSpan(new StyleSpan(Typeface.BOLD), 0, jinbi.length(), 18);
            integral_price.setSpan(new StyleSpan(Typeface.BOLD), (jinbi + "金币").length(), (jinbi + "金币+¥" + rmb).length(), 18);
            tvPrice.setText(integral_price);
        } else {
            // With no coin part, only the yen price is shown, through the shared price styler.
            Utils.set_price_style(tvPrice, "¥" + data.getSh_should_pay_price());
        }
        tvTime.setText(data.getSh_create_at());
        tvOrderno.setText(data.getSh_order_no());
        tvPaymethod.setText(data.getSh_payment());

        // Shown only when the logistics status is exactly "1".
        tvLogistics.setVisibility("1".equals(data.getSh_logistics_status()) ? View.VISIBLE : View.GONE);
        // Shown only when the refund button flag is "1" and the order is not already refunded,
        // meaning the refund flag is "0".
        tvApplyAftersale.setVisibility("1".equals(data.getSh_refund_button().getSh_is_refund_btn()) &&
          "0".equals(data.getSh_refund_button().getSh_is_refund())
          ? View.VISIBLE : View.GONE);
        tvApplyAftersale.setText(data.getSh_refund_button().getSh_is_refund_btn_txt());

        // Clears earlier rows so that a repeated showData does not duplicate the products.
        recycler.removeAllViews();
        for (int i = 0; i < data.getSh_products().size(); i++) {
            OrderDetailBean.DataBean.ShProductsBean shProductsBean = data.getSh_products().get(i);
            View itemView = View.inflate(mContext, R.layout.item_good_order_detail, null);
            ViewHolder viewHolder = new ViewHolder(itemView);
            Utils.setDin(viewHolder.tvPrice, this);
            // Loads the product image with 4dp rounded corners, sized to 107dp square, and uses
            // the default image both while loading and on failure.
            Glide.with(this)
              .load(shProductsBean.getSh_image())
              .apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(this, ScreenUtils.dp2px(4))).placeholder(R.mipmap.defaults).error(R.mipmap.defaults).override(ScreenUtils.dp2px(107), ScreenUtils.dp2px(107)))
              .into(viewHolder.ivGood);
            viewHolder.tvGosNum.setText("x" + shProductsBean.getSh_buy_qty());
            // Shows the per-unit coin price, which is the total integral divided by quantity and
            // truncated. For example, "250" over "2" gives 125金币. Otherwise the yen unit price is
            // shown.
            if (shProductsBean.getSh_integral() != null && Float.valueOf(shProductsBean.getSh_integral()) > 0) {
                int jifen = (int) (Float.valueOf(shProductsBean.getSh_integral()) / Float.valueOf(shProductsBean.getSh_buy_qty()));
                viewHolder.tvPrice.setText(jifen + "金币");
            } else {
                Utils.set_price_style(viewHolder.tvPrice, "¥" + shProductsBean.getSh_price());
            }
            viewHolder.tvTitle.setText(shProductsBean.getSh_name());
            String sku = "";
            // Each spec alias is wrapped in quotes and joined with no separator, for example
            // “红色”“XL”. An empty property list leaves just "规格：".
            for (OrderDetailBean.DataBean.ShProductsBean.ShPropertyBean sh_property : shProductsBean.getSh_property()) {
                sku += "“" + sh_property.getSh_alias_name() + "”";
            }
            viewHolder.tvSkus.setText("规格：" + sku);
            // The lambda captures this row's bean, so each row opens its own product by its main
            // id.
            itemView.setOnClickListener(v -> {
                startActivitry(GoodsDetailActivity.class, new String[][]{{"id", shProductsBean.getSh_product_main_id()}});
            });

            // Applies the order-level after-sale rule to this one product: the button flag must be
            // "1" and the refund flag "0".
            viewHolder.tvApplyAftersale.setVisibility("1".equals(shProductsBean.getSh_is_refund_btn()) &&
              "0".equals(shProductsBean.getSh_is_refund())
              ? View.VISIBLE : View.GONE);
            viewHolder.tvApplyAftersale.setText(shProductsBean.getSh_is_refund_btn_txt());
            viewHolder.tvApplyAftersale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            recycler.addView(itemView);
        }
    }

    /**
     * Dispatches clicks by view id.
     */
    @OnClick({R.id.back, R.id.ll_store, R.id.tv_copy_orderno, R.id.tv_apply_aftersale, R.id.tv_logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_store:
                // Does nothing until showData has set seller_id.
                if (TextUtils.isEmpty(seller_id)) {
                    break;
                }
                startActivitry(ShopActivity.class, new String[][]{{"seller_id", seller_id}});
                break;
            case R.id.tv_copy_orderno:
                // Copies the order number taken from the extras, not the one displayed, as a
                // plain-text clip with a null label.
                if (!TextUtils.isEmpty(order_no)) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText(null, order_no);
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                }
                break;
            case R.id.tv_logistics:
                // Passes the order_id stored by the most recent showData.
                startActivitry(LogistInfoActivity.class, new String[][]{{"order_id", order_id}});
                break;
        }
    }

    /**
     * Holds one product row's views. The constructor binds against the inflated row itself, so
     * every row keeps independent references.
     */
    static class ViewHolder {
        @BindView(io.dcloud.H51C58F39.R.id.iv_good)
        ImageView ivGood;
        @BindView(io.dcloud.H51C58F39.R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_skus)
        TextView tvSkus;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price)
        TextView tvPrice;
        @BindView(io.dcloud.H51C58F39.R.id.tv_gos_num)
        TextView tvGosNum;
        @BindView(R.id.tv_apply_aftersale)
        TextView tvApplyAftersale;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
