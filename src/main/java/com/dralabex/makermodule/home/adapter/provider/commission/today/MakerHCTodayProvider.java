/*
 * Renders the today-recommendation card of the commission area. It shows a banner image from the
 * first ad entry, plus the title, prices, badges, share view and click handling of the first
 * product. renderItem redoes all of this binding each time the holder is bound, and
 * onlyFirstRender and onClick are empty, so no state is kept between binds. Clicks go out through
 * iMakerAdapterListener, which the base provider holds and which is null-checked before each call.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.today;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.dralabex.makermodule.home.widget.MakerHomeShareItemView;

public class MakerHCTodayProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHomeCommissionAreaBean.MHCTodayRecommendBean> {
    public MakerHCTodayProvider(IMakerHomeAdapterListener iMakerAdapterListener, MakerHomeAnimations iMakerAnimations, Typeface typeFace) {
        super(iMakerAdapterListener, iMakerAnimations, typeFace);
    }

    @Override
    protected void onlyFirstRender(Context mContext, BaseViewHolder holder, MakerHomeCommissionAreaBean.MHCTodayRecommendBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_today;
    }

    @Override
    protected void renderItem(Context mContext, BaseViewHolder holder, MakerHomeCommissionAreaBean.MHCTodayRecommendBean item) {
        LinearLayout mc_today_root = (LinearLayout) getProviderRootView(mContext, holder);
        FrameLayout mc_today_img_bg = holder.getView(R.id.mc_today_img_bg);
        ImageView mc_today_img = holder.getView(R.id.mc_today_img);
        ImageView mc_product_act = holder.getView(R.id.mc_product_act);
        // Sets the image container's height to ScreenUtils.reSizeHeight(171) on every bind, so the
        // banner area keeps the same scaled height whether or not an ad exists.
        mc_today_img_bg.getLayoutParams().height = ScreenUtils.reSizeHeight(171);
        TextView mc_today_title = holder.getView(R.id.mc_today_title);
        TextView mc_today_price = holder.getView(R.id.mc_today_price);
        TextView mc_today_price2 = holder.getView(R.id.mc_today_price2);
        ImageView mc_today_tip = holder.getView(R.id.mc_today_tip);
        MakerHomeShareItemView mc_today_share = holder.getView(R.id.mc_today_share);
        // Only the first ad in the list is shown. When the ad object is missing or its list is
        // null or empty, the default banner is set instead, so a recycled image view doesn't keep
        // an older picture.
        if (item.getAd() != null && item.getAd().getList() != null && item.getAd().getList().size() > 0) {
            BannerNewItemBean bannerNewItemBean = item.getAd().getList().get(0);
            GlideUtil.displayRoundImage(mContext, bannerNewItemBean.getImage(), mc_today_img, 12, R.mipmap.maker_banner_d);
        } else {
            mc_today_img.setImageResource(R.mipmap.maker_banner_d);
        }
        // When the product list is null or empty, the else branch clears title, prices, badges and
        // click listeners so a reused holder keeps nothing from the previous bind.
        if (item.getProducts() != null && item.getProducts().size() > 0) {
            ProductMessage productMessage = item.getProducts().get(0);
            mc_today_title.setText(productMessage.getTitle());
            mc_today_price.setText(productMessage.getPrice_object().getPrice());
            // price_type "2" shows the activity badge and any other value hides it.
            mc_product_act.setVisibility("2".equals(productMessage.getPrice_object().getPrice_type()) ? View.VISIBLE : View.GONE);
            // price_type "6" shows the tip image and every other value hides it. Both branches set
            // the visibility because the holder may be reused.
            if (productMessage.getPrice_object().getPrice_type().equals("6")) {
                mc_today_tip.setVisibility(View.VISIBLE);
            } else {
                mc_today_tip.setVisibility(View.GONE);
            }
            // Prefixes the line price with a yuan sign, so a line price of 99 shows as ¥99.
            mc_today_price2.setText(String.format("¥%s", productMessage.getPrice_object().getLine_price()));
            // line_price_type "0" hides the line price. "1" adds the strike-through flag on the
            // next line, and any other value clears only that flag and leaves the other paint
            // flags as they were. For example, type "2" shows the price without a strike.
            mc_today_price2.setVisibility("0".equals(productMessage.getPrice_object().getLine_price_type()) ? View.GONE : View.VISIBLE);
            mc_today_price2.setPaintFlags("1".equals(productMessage.getPrice_object().getLine_price_type()) ? mc_today_price2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG : mc_today_price2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            mc_today_share.showInfo(productMessage);
            // Both listeners capture productMessage, the first product. A tap on the card reports
            // it through onMakerHomeShopDetail, and a tap on the share view reports it through
            // onMakerHomeShareClick.
            mc_today_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iMakerAdapterListener != null) {
                        iMakerAdapterListener.onMakerHomeShopDetail(productMessage);
                    }
                }
            });
            mc_today_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iMakerAdapterListener != null) {
                        iMakerAdapterListener.onMakerHomeShareClick(productMessage);
                    }
                }
            });
            Utils.setDin((TextView) holder.getView(R.id.mc_today_price_tip), mContext);
            Utils.setDin(mc_today_price, mContext);
        } else {
            mc_today_title.setText("");
            mc_today_price.setText("");
            mc_today_price2.setText("");
            mc_today_price2.setVisibility(View.GONE);
            mc_product_act.setVisibility(View.GONE);
            mc_today_tip.setVisibility(View.GONE);
            ((TextView) holder.getView(R.id.mc_share_price)).setText("");
            mc_today_root.setOnClickListener(null);
            mc_today_share.setOnClickListener(null);
        }
    }

    @Override
    protected View getProviderRootView(Context mContext, BaseViewHolder holder) {
        // The returned view is cast to LinearLayout in renderItem and also receives the card click
        // listener, so the layout's mc_today_root must be a LinearLayout.
        return holder.getView(R.id.mc_today_root);
    }

    @Override
    public void onClick(View view) {

    }
}
