/*
 * Renders one product row of the commission section from a MakerHCShopLocalBean. renderItem reads
 * the nested product message and its price object to fill in the image, rank badge, title, share
 * count, price, a plain or struck-through line price and two marker icons. It then wires two taps
 * to the shared IMakerHomeAdapterListener: the whole row opens product details and the share
 * widget starts a share. Each branch sets visibility, background or paint flags explicitly, so a
 * row view reused for another item keeps nothing from the previous one.
 */
package com.dralabex.makermodule.home.adapter.provider.commission.shop;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.adapter.IMakerHomeAdapterListener;
import com.dralabex.makermodule.home.animations.MakerHomeAnimations;
import com.dralabex.makermodule.home.bean.local.MakerHCShopLocalBean;
import com.dralabex.makermodule.home.widget.MakerHomeShareItemView;

public class MakerHCShopProvider extends MakerBaseProvider<IMakerHomeAdapterListener, MakerHomeAnimations, MakerHCShopLocalBean> {

    public MakerHCShopProvider(IMakerHomeAdapterListener listener, MakerHomeAnimations provideAnim, Typeface fontStyle) {
        super(listener, provideAnim, fontStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_maker_hc_shop;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerHCShopLocalBean item) {

    }

    /**
     * Badge drawables for the first ten places, indexed by zero-based shop index: index 0 maps to
     * maker_top_1 and index 9 maps to maker_top_10.
     */
    private static final int rankImages[] = new int[]{
            R.mipmap.maker_top_1, R.mipmap.maker_top_2, R.mipmap.maker_top_3, R.mipmap.maker_top_4, R.mipmap.maker_top_5,
            R.mipmap.maker_top_6, R.mipmap.maker_top_7, R.mipmap.maker_top_8, R.mipmap.maker_top_9, R.mipmap.maker_top_10
    };

    @Override
    protected void renderItem(Context context, BaseViewHolder helper, final MakerHCShopLocalBean item) {
        final LinearLayout root = (LinearLayout) getProviderRootView(context, helper);
        // isLast picks the bottom-row background. Setting it in both branches stops a reused view
        // from keeping the other background.
        if (item.isLast)
            root.setBackgroundResource(R.drawable.maker_home_bottom_last_bg);
        else
            root.setBackgroundResource(R.drawable.maker_home_bottom_no_last_bg);

        final ImageView mcShopImg = helper.getView(R.id.mc_shop_img);
        GlideUtil.displayRoundImage(context, item.getProductMessage().getImage(), mcShopImg, 6, R.mipmap.defaults);

        ImageView mcShopRank = helper.getView(R.id.mc_shop_rank);
        // Only indexes below 10 have a badge in rankImages. For example, index 3 shows
        // maker_top_4, while index 10 or more hides the badge with INVISIBLE, which still keeps
        // its layout space.
        if (item.getShopIndex() < 10) {
            mcShopRank.setVisibility(View.VISIBLE);
            mcShopRank.setImageResource(rankImages[item.getShopIndex()]);
        } else {
            mcShopRank.setVisibility(View.INVISIBLE);
        }
        TextView mcShopTitle = helper.getView(R.id.mc_shop_title);
        mcShopTitle.setText(item.getProductMessage().getTitle());
        TextView mcShopNum = helper.getView(R.id.mc_shop_num);
        // The share count label wraps the raw share_times value, so 12 gives 分享12次.
        mcShopNum.setText("分享" + item.getProductMessage().getShare_times() + "次");
        TextView mcShopPriceTip = helper.getView(R.id.mc_shop_price_tip);
        Utils.setDin(mcShopPriceTip, context);
        TextView mcShopPrice = helper.getView(R.id.mc_shop_price);
        mcShopPrice.setText(item.getProductMessage().getPrice_object().getPrice());
        Utils.setDin(mcShopPrice, context);
        ImageView mcShopAct = helper.getView(R.id.mc_shop_act);
        // The activity marker shows only when price_type is "2". Any other value, including null,
        // hides it.
        mcShopAct.setVisibility("2".equals(item.getProductMessage().getPrice_object().getPrice_type()) ? View.VISIBLE : View.GONE);
        ImageView mc_shop_tip = helper.getView(R.id.mc_shop_tip);
        // The tip icon shows only for price_type "6", so "2" and "6" each turn on a different
        // icon.
        if (item.getProductMessage().getPrice_object().getPrice_type().equals("6")){
            mc_shop_tip.setVisibility(View.VISIBLE);
        }else {
            mc_shop_tip.setVisibility(View.GONE);
        }
        TextView mcShopPrice2 = helper.getView(R.id.mc_shop_price2);
        // The line price is shown with a leading yen sign, so "99" becomes ¥99.
        mcShopPrice2.setText(String.format("\u00a5%s", item.getProductMessage().getPrice_object().getLine_price()));
        // A line_price_type of "0" hides the line price, and any other value shows it.
        mcShopPrice2.setVisibility("0".equals(item.getProductMessage().getPrice_object().getLine_price_type()) ? View.GONE : View.VISIBLE);
        // Type "1" adds the strike-through flag, and every other type clears it with a bitwise
        // mask, so a visible line price is crossed out only for "1". Both branches start from the
        // current flags, so other paint flags stay as they are.
        mcShopPrice2.setPaintFlags("1".equals(item.getProductMessage().getPrice_object().getLine_price_type()) ? (mcShopPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG) : (mcShopPrice2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG));
        final MakerHomeShareItemView mcShopShare = helper.getView(R.id.mc_shop_share);
        mcShopShare.showInfo(item.getProductMessage());
        // Row taps and share taps both pass the same product message to the listener. The null
        // check lets the provider run without a listener, in which case taps do nothing.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMakerAdapterListener != null)
                    iMakerAdapterListener.onMakerHomeShopDetail(item.getProductMessage());
            }
        });
        mcShopShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iMakerAdapterListener != null)
                    iMakerAdapterListener.onMakerHomeShareClick(item.getProductMessage());
            }
        });
    }

    /**
     * This is the LinearLayout that renderItem casts and uses for the background and row taps.
     */
    @Override
    protected View getProviderRootView(Context context, BaseViewHolder helper) {
        return helper.getView(R.id.mc_shop_root);
    }

    @Override
    public void onClick(View v) {

    }
}
