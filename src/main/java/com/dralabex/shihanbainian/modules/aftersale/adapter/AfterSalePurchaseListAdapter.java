/*
 * Binds one after-sale purchase order per list row: first the order header (status, shop name,
 * refund type and mode icons), then one inflated goods view per product, appended to a container
 * that is emptied on each bind. Tapping the shop area opens the store page through ARouter. A
 * product's stock button opens DealerProductCombinationDialog. The contact-seller view is
 * registered as a child click for the adapter's child-click listener. The order's refund mode and
 * refund type decide which icons, quantity line and money rows each goods view shows.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseItemBean;
import com.dralabex.baselibrary.bean.aftersale.ProductPromotionItemBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.widget.DealerProductCombinationDialog;
import com.dralabex.shihanbainian.utils.TagsTextUtils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class AfterSalePurchaseListAdapter extends BaseQuickAdapter<AfterSalePurchaseItemBean, BaseViewHolder> {
    public AfterSalePurchaseListAdapter() {
        super(R.layout.item_aftersale_order);
    }
    @Override
    protected void convert(BaseViewHolder helper, AfterSalePurchaseItemBean item) {
        helper.setTextColor(R.id.tv_status, Color.parseColor("#FF6809")).setText(R.id.tv_status,item.getStatus_label());

        ((LinearLayout) helper.getView(R.id.ll_shop)).setOnClickListener((v)->{
            ARouter.getInstance().build("/shop/StoreActivity")
                    .withString("store_id",item.getSeller().getId())
                    .withString("is_dealer",item.getSeller().isIs_dealer()?"1":"0")
                    .withString("is_agent",item.getSeller().isIs_agent()?"1":"0")
                    .navigation();
        });
        ImageView ivStorage = helper.getView(R.id.iv_storage_order);
        // The order icon shows only for refund modes "4" and "5". The next statement picks the
        // storage icon for "4" and the pick icon otherwise, which while visible can only mean "5".
        ivStorage.setVisibility("4".equals(item.getRefund_mode()) || "5".equals(item.getRefund_mode()) ? View.VISIBLE : View.GONE);
        ivStorage.setImageResource("4".equals(item.getRefund_mode()) ? R.mipmap.icon_storage_order : R.mipmap.icon_pick_order);
        helper.getView(R.id.tv_contact_seller).setVisibility(View.VISIBLE);
        // The detail view is visible only when the order's view button flag is "1"; any other
        // value, null included, makes it gone.
        helper.setGone(R.id.tv_detail, "1".equals(item.getButton().getView_btn()));
        TextView tvShopTag = helper.getView(R.id.tv_shop_tag);
        tvShopTag.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "fonts/iconfont.ttf"));
        ((TextView) helper.getView(io.dcloud.H51C58F39.R.id.tv_shop_name)).setText(item.getSeller().getStore_name());
        ((ImageView) helper.getView(R.id.tv_return)).setImageResource("2".equals(item.getRefund_type()) ? R.mipmap.icon_bufa : "1".equals(item.getRefund_type()) ? R.mipmap.tuihuo1_shouhou : R.mipmap.tuikuan1_shouhou);
        helper.setText(R.id.tv_return_type,item.getRefund_type_label());
        LinearLayout llGoods = helper.getView(R.id.ll_good);
        // A recycled row still holds the previous order's goods views, so they are removed before
        // this order's products are appended; otherwise the lists would pile up.
        llGoods.removeAllViews();

        if(item.getProducts()!=null&&item.getProducts().size()>0){

            for (int i = 0; i < item.getProducts().size(); i++) {
                // Each product gets its own fresh view from item_aftersale_goods, filled and added
                // in list order.
                ProductPromotionItemBean productPromotionItemBean = (ProductPromotionItemBean) item.getProducts().get(i);

                View viewGood = View.inflate(mContext, R.layout.item_aftersale_goods, null);
                ImageView ivGoodImage = viewGood.findViewById(R.id.iv_good);
                ViewTransformUtil.glideImageView(mContext,productPromotionItemBean.getImage(),ivGoodImage,new RoundedCornersTransformation(ScreenUtils.dp2px(4),0),R.mipmap.defaults,ScreenUtils.dp2px(107),ScreenUtils.dp2px(107));
                TextView tvTitle = viewGood.findViewById(R.id.tv_title);
                TextView tvSkus = viewGood.findViewById(R.id.tv_skus);
                tvSkus.setText("规格："+productPromotionItemBean.getAttribute_desc());
                ((TextView) viewGood.findViewById(R.id.tv_gos_num)).setText("x"+productPromotionItemBean.getQty_ordered());
                //经销商,组合品
                View buttonStockLayout = viewGood.findViewById(R.id.btn_stock_layout);
                TextView buttonStock = viewGood.findViewById(R.id.btn_stock);
                // Combination products get a tag before their name through TagsTextUtils; other
                // products show the plain name.
                if(!productPromotionItemBean.isIs_combination()){
                    tvTitle.setText(productPromotionItemBean.getName());
                }else{
                    TagsTextUtils.setTextTag(mContext,tvTitle,"组合品",productPromotionItemBean.getName());
                }
                //经销商库存
                if(productPromotionItemBean.getButton() != null && productPromotionItemBean.getButton().isShow_button()){
                    buttonStock.setText(productPromotionItemBean.getButton().getButton_info());
                    // Each listener captures its own product, so the dialog gets that product's
                    // id, this order's id and the product's button type.
                    buttonStockLayout.setOnClickListener((v) -> {
                        new DealerProductCombinationDialog(mContext, productPromotionItemBean.getProduct_id(), item.getOrder_id(), productPromotionItemBean.getButton().getButton_type()).show();
                    });
                    buttonStockLayout.setVisibility(View.VISIBLE);
                }else{
                    buttonStockLayout.setVisibility(View.GONE);
                }

                TextView tvPickGoodNum = viewGood.findViewById(R.id.tv_pick_good_num);
                LinearLayout layout = viewGood.findViewById(R.id.layout_price);
                // Refund mode "5" replaces the price block with a pick quantity line; for example,
                // qty_ordered 3 reads as the label followed by 3. Every other mode shows the price
                // block.
                if("5".equals(item.getRefund_mode())){
                    StringBuffer sb = new StringBuffer("提货数量 ").append(productPromotionItemBean.getQty_ordered());
                    tvPickGoodNum.setText(sb);
                    tvPickGoodNum.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                }else{
                    tvPickGoodNum.setVisibility(View.GONE);
                    layout.setVisibility(View.VISIBLE);
                }
                TextView tvReturnMoney = viewGood.findViewById(R.id.tv_return_money);
                TextView tvReturnMoneyDesc = viewGood.findViewById(R.id.tv_return_money_desc);

                LinearLayout llReturnMoney = viewGood.findViewById(R.id.ll_return_money);
                TextView tvReturnIntegral = viewGood.findViewById(R.id.tv_return_integral);
                LinearLayout llReturnIntegral = viewGood.findViewById(R.id.ll_return_integral);

                Utils.setDin(tvReturnMoney,mContext);
                Utils.setDin(tvReturnIntegral,mContext);
                tvReturnMoney.setTextColor(Color.parseColor("#FF5000"));
                tvReturnMoneyDesc.setTextColor(Color.parseColor("#FF5000"));
                // The divider shows only between products: with three products, indices 0 and 1
                // show it and index 2, the last, hides it.
                viewGood.findViewById(R.id.view_line).setVisibility(i==item.getProducts().size()-1?View.GONE:View.VISIBLE);

                // Refund type "2" hides both the money row and the integral row and sets neither
                // amount.
                if("2".equals(item.getRefund_type())){
                    llReturnIntegral.setVisibility(View.GONE);
                    llReturnMoney.setVisibility(View.GONE);
                }else{
                    // Each row shows only for a non-empty value above zero: amount "12.50" shows
                    // the money row, while "0" or empty hides it. The texts are still filled, with
                    // empty giving "0" and "0.00", and the "¥ " prefix is added only when an
                    // amount is present.
                    llReturnMoney.setVisibility(TextUtils.isEmpty(productPromotionItemBean.getAmount()) ? View.GONE : Float.parseFloat(productPromotionItemBean.getAmount())>0?View.VISIBLE:View.GONE);
                    llReturnIntegral.setVisibility(TextUtils.isEmpty(productPromotionItemBean.getIntegral()) ? View.GONE : Long.parseLong(productPromotionItemBean.getIntegral())>0?View.VISIBLE:View.GONE);
                    tvReturnIntegral.setText(TextUtils.isEmpty(productPromotionItemBean.getIntegral()) ? "0":productPromotionItemBean.getIntegral());
                    Utils.set_price_style2(tvReturnMoney,TextUtils.isEmpty(productPromotionItemBean.getAmount()) ? "0.00" : "¥ "+productPromotionItemBean.getAmount());
                }
                //跨境购商品
                View mCrossBorderLayout = viewGood.findViewById(R.id.cross_border_layout);
                mCrossBorderLayout.setVisibility(View.GONE);

                llGoods.addView(viewGood);
            }
        }
        // Taps on the contact-seller view go to the adapter's item-child-click listener rather
        // than being handled here.
        helper.addOnClickListener(R.id.tv_contact_seller);
    }
}
