/*
 * Fills one product tile of the home_hot_product_item layout for a BaseQuickAdapter list with the
 * product's name, price, an optional commission badge, a Glide-loaded cover image, a sold-out
 * overlay and an optional corner label icon. Each visibility is set in both branches on every
 * bind, because the base adapter recycles rows and a view left untouched would keep the previous
 * product's state. Tapping a tile opens GoodsDetailActivity with the product's id under the "id"
 * extra. HotProductAdapter binds the same layout by the same rules through a plain RecyclerView
 * adapter.
 */
package com.dralabex.shihanbainian.modules.homepage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.shihanbainian.modules.goods.GoodsDetailActivity;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;
import com.dralabex.baselibrary.utils.DensityUtil;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.RoundedCornersTransform;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;

public class FooterPruductAdapter extends BaseQuickAdapter<RecommendPagerBean.ShProduct, BaseViewHolder> {

    /**
     * Only the layout id is passed; the base adapter inflates it for each new row and holds the
     * data list itself.
     */
    public FooterPruductAdapter() {
        super(R.layout.home_hot_product_item);

    }


    /**
     * The base adapter calls this on each row bind and supplies mContext. Views are looked up by
     * id through the helper rather than held in fields.
     */
    @Override
    protected void convert(BaseViewHolder helper, final RecommendPagerBean.ShProduct shProduct) {
        TextView price = helper.getView(R.id.price);
        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        TextView name = helper.getView(R.id.name);
        ImageView image = helper.getView(R.id.image);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        View item = helper.getView(R.id.item);
        View sell_out_layout = helper.getView(R.id.sell_out_layout);
        Utils.set_price_style(price, "￥" + shProduct.getSh_show_price());
        Utils.setDin(price, mContext);
        Utils.setDin(tvMoneyEarn,mContext);
        // The badge text is set even when the check below hides it; a commission of "12.5" reads
        // "赚12.5" (earn 12.5).
        tvMoneyEarn.setText("赚"+shProduct.getSh_partner_commission());
        name.setText(shProduct.getSh_name());

        // The badge hides when Config.LEVEL is "0", when the commission is null or empty, or when
        // it parses to zero, so "0.00" hides it too. The checks short-circuit left to right, so
        // parseDouble only sees a non-empty string, and a non-numeric one throws
        // NumberFormatException.
        if ("0".equals(Config.LEVEL) || TextUtils.isEmpty(shProduct.getSh_partner_commission()) || Double.parseDouble(shProduct.getSh_partner_commission())==0){
            tvMoneyEarn.setVisibility(View.GONE);
        }else {
            tvMoneyEarn.setVisibility(View.VISIBLE);
        }
        // The corner radius is 7 dp converted by DensityUtil; of the transform's four corner
        // flags, only the first two are set.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(mContext, DensityUtil.dip2px(7));
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.defaults)
                .transform(roundedCornersTransform);
        // R.mipmap.defaults shows until the bitmap arrives. Glide ties the request to the target
        // view, so a recycled row's older load is replaced.
        Glide.with(mContext).asBitmap().load(shProduct.getSh_image()).apply(options).into(image);
        // A new listener replaces the old one on every bind, so the captured shProduct always
        // matches the row now shown.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("id", shProduct.getSh_id());
                mContext.startActivity(intent);
            }
        });
        // A null stock, "0" or a negative count shows the sold-out overlay. In the in-stock case,
        // INVISIBLE still keeps the overlay's space, and a non-integer string throws
        // NumberFormatException.
        if (shProduct.getSh_stock()!=null && Integer.valueOf(shProduct.getSh_stock()) > 0) {
            sell_out_layout.setVisibility(View.INVISIBLE);
        } else {
            sell_out_layout.setVisibility(View.VISIBLE);
        }
        // A label is shown only when it has an icon height; a width, when present, is parsed too,
        // so it must also be an integer string.
        if (shProduct.getSh_label() != null&&!TextUtils.isEmpty(shProduct.getSh_label().getSh_icon_height())) {
            GroupBuyDetailBean.DataBean.ShRemProductBean.ShLabelBean sh_label = shProduct.getSh_label();
            GlideUtil.displayImage(mContext, sh_label.getSh_icon(), iv_activity, R.mipmap.defaults_1);
            iv_activity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
            // The size is half the given value by integer division: a height of "45" becomes 22
            // before ScreenUtils.dp2px.
            layoutParams.height = ScreenUtils.dp2px(Integer.valueOf(sh_label.getSh_icon_height()) / 2);
            if (!TextUtils.isEmpty(sh_label.getSh_icon_width())) {
                layoutParams.width = ScreenUtils.dp2px(Integer.valueOf(sh_label.getSh_icon_width()) / 2);
            }
            // A recycled row may still carry the previous product's corner, so its rules and
            // margins are cleared first.
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            // A null location throws NullPointerException in the string switch. An unknown one
            // matches no case, so the icon keeps the cleared rules and zero margins. Only the
            // bottom cases anchor to the image's bottom edge and add a 7 dp inset.
            switch (sh_label.getSh_location()) {

                case "left_top"://左上
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top"://右上
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    break;
                case "left_bottom"://左下
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
                case "right_bottom"://右下
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);
                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }
            // The params object was changed in place; setting it back requests a new layout so the
            // size, rules and margins take effect.
            iv_activity.setLayoutParams(layoutParams);
        } else {
            // GONE rather than INVISIBLE, so a row without a label frees the icon's space.
            iv_activity.setVisibility(View.GONE);
        }
    }
}
