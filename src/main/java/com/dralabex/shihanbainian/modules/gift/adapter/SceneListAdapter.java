/*
 * Binds each recommended product (ShRemProductBean) to an item_search_good card. The card shows a
 * rounded image, names, the current price, an optional struck-through old price, an optional
 * earnings amount and an optional badge image placed over the goods image. Prices and commission
 * arrive as strings and are parsed with Double.valueOf, and badge sizes with Integer.valueOf, so a
 * non-numeric value throws NumberFormatException during binding. Each optional view is shown or
 * hidden on every bind, so a recycled card does not keep the previous product's visibility.
 */
package com.dralabex.shihanbainian.modules.gift.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.widget.NewPicassoRoundTransform;

public class SceneListAdapter extends BaseQuickAdapter<GiftSceneBean.DataBean.ShRemProductBean,BaseViewHolder>{

    public SceneListAdapter() {
        super(R.layout.item_search_good);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftSceneBean.DataBean.ShRemProductBean shProductBean) {
        ImageView imageView = helper.getView(R.id.iv_goods);
        // The image is decoded at a 180 dp square with 7 dp rounded corners; the defaults drawable
        // shows while it loads and when the load fails.
        App.picasso.load(shProductBean.getSh_image())
                .transform(new NewPicassoRoundTransform(ScreenUtils.dp2px(7)))
                .resize(ScreenUtils.dp2px(180), ScreenUtils.dp2px(180))
                .placeholder(R.mipmap.defaults)
                .error(R.mipmap.defaults)
                .into(imageView);

        helper.setText(R.id.tv_sub_title,shProductBean.getSh_name());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title,shProductBean.getSh_subname());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_price_now,shProductBean.getSh_show_price());
        Utils.setDin(helper.getView(io.dcloud.H51C58F39.R.id.tv_price_now),mContext);
        // The old price is hidden when it is empty or numerically equal to the current price. For
        // example, "99.00" against "99" parses to 99.0 on both sides and is hidden, while "129"
        // against "99" shows "¥129". INVISIBLE keeps the view's space, so the row layout does not
        // shift.
        if(TextUtils.isEmpty(shProductBean.getSh_line_price()) || Double.valueOf(shProductBean.getSh_line_price()).doubleValue() == Double.valueOf(shProductBean.getSh_show_price()).doubleValue()){
            helper.getView(R.id.tv_price_older).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.tv_price_older).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_price_older,"¥" + shProductBean.getSh_line_price());
        }
        ((TextView)helper.getView(R.id.tv_price_older)).setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        final ImageView ivActivity = helper.getView(R.id.iv_activity);
        final LinearLayout llUser = helper.getView(R.id.ll_user);
        final LinearLayout llEarn = helper.getView(io.dcloud.H51C58F39.R.id.ll_earn);
        TextView tvPrice = helper.getView(io.dcloud.H51C58F39.R.id.tv_price);
        TextView tvMoneyEarn = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        Utils.setDin(tvMoneyEarn,mContext);
        // A commission of "0" or "0.00" parses to 0.0 and hides the amount, as does an empty
        // string, while "3.5" shows "赚3.5". GONE also removes the view's space.
        if(TextUtils.isEmpty(shProductBean.getSh_partner_commission()) || 0 == (Double.valueOf(shProductBean.getSh_partner_commission()))){
            tvMoneyEarn.setVisibility(View.GONE);
        }else{
            tvMoneyEarn.setVisibility(View.VISIBLE);
            tvMoneyEarn.setText("赚" + shProductBean.getSh_partner_commission());
        }

        ImageView ivTagNew = helper.getView(io.dcloud.H51C58F39.R.id.iv_tag_new);
        helper.getView(R.id.ll_shouqing);
        // The badge is shown only when a label exists and both of its icon sizes are non-empty.
        if(shProductBean.getSh_label() == null ||
                TextUtils.isEmpty(shProductBean.getSh_label().getSh_icon_height()) ||
                TextUtils.isEmpty(shProductBean.getSh_label().getSh_icon_width())){
            ivActivity.setVisibility(View.GONE);
        }else{
            // fit() scales the icon to the view's measured size, which the params below set.
            App.picasso.load(shProductBean.getSh_label().getSh_icon()).fit().into(ivActivity);
            ivActivity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivActivity.getLayoutParams();
            // Icon sizes are halved with integer division before conversion to pixels, so a height
            // of "60" gives 30 dp and a width of "45" gives 22 dp.
            params.height = ScreenUtils.dp2px(Integer.valueOf(shProductBean.getSh_label().getSh_icon_height()) / 2);
            params.width = ScreenUtils.dp2px(Integer.valueOf(shProductBean.getSh_label().getSh_icon_width()) / 2);
            // A recycled row may still carry the previous product's corner, so its rules and
            // margins are cleared first.
            params.setMargins(0, 0, 0, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
            params.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            // Top locations only choose a side. Bottom locations align to the goods image's bottom
            // with a 7 dp inset. Any other value leaves the badge at the layout's own place.
            switch (shProductBean.getSh_label().getSh_location()){
                case "left_top":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top":
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "left_bottom":
                    params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_goods);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(ScreenUtils.dp2px(7), 0, 0, ScreenUtils.dp2px(7));
                    break;
                case "right_bottom":
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_BOTTOM,R.id.iv_goods);
                    params.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }
            // Reassigning the params makes the new size, rules and margins take effect.
            ivActivity.setLayoutParams(params);
        }

    }
}
