/*
 * Binds one time-limited product row: name, price and optional struck-through line price, sale
 * progress or a per-user limit, a sell-out overlay, a commission row, an action button and an
 * optional activity badge. The list-wide status, set at construction or through setStatus, works
 * with each item's remind state and stock to decide what shows and what the button says.
 * Visibility and layout are set on both branches of each check because BaseQuickAdapter reuses
 * holders, so a row must undo whatever a previous item set.
 */
package com.dralabex.shihanbainian.modules.timelimited.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.bean.goods.ShPriceObjBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

public class TimeLimitedBuyAdapter extends BaseQuickAdapter<RecommendPagerBean.ShProduct, BaseViewHolder> {
    /**
     * Shared by all rows; setStatus only affects rows bound after the change, so rows already on
     * screen keep their old look until they are bound again.
     */
    private String status;

    public TimeLimitedBuyAdapter(String sh_status) {
        super(R.layout.home_time_product_item);
        status = sh_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendPagerBean.ShProduct item) {
        double scale;
        TextView official_priceTV = helper.getView(R.id.tv_official_price);
        TextView desc = helper.getView(R.id.desc);
        TextView price = helper.getView(R.id.price);
        TextView buy_btn = helper.getView(R.id.buy_btn);
        TextView stock = helper.getView(R.id.stock);
        TextView sale_progress = helper.getView(R.id.sale_progress);
        // Takes sh_display parsed as a float and cast to int, so "45.6" sets progress 45 while the
        // text beside it reads "45.6%"; a non-numeric sh_display makes Float.valueOf throw.
        ProgressBar mProgressBar = helper.getView(R.id.progressBar);
        ImageView image = helper.getView(R.id.image);
        ImageView iv_activity = helper.getView(R.id.iv_activity);
        TextView tv_money_earned = helper.getView(io.dcloud.H51C58F39.R.id.tv_money_earn);
        View llMoney_earn = helper.getView(R.id.ll_money_earn);
        desc.setText(item.getSh_name());
        tv_money_earned.setText(item.getSh_partner_commission());
        // A missing price object is replaced by an empty bean so the price getters below are still
        // called on a non-null object.
        ShPriceObjBean price_obj = item.getSh_price_object() == null ? new ShPriceObjBean() : item.getSh_price_object();
        price.setText(price_obj.getSh_price());
        Utils.setDin(price, mContext);
        Utils.setDin(helper.getView(R.id.price_unit), mContext);
        // Any line price type other than "0", including null, shows the line price with
        // strike-through and anti-aliasing; only "0" hides it.
        if (!"0".equals(price_obj.getSh_line_price_type())) {
            official_priceTV.setText(String.format("¥%s", price_obj.getSh_line_price()));
            official_priceTV.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            official_priceTV.setVisibility(View.VISIBLE);
        } else {
            official_priceTV.setVisibility(View.GONE);
        }
        //进度百分比
        sale_progress.setText(item.getSh_display() + "%");
        //进度条
        mProgressBar.setProgress((int) Float.valueOf(item.getSh_display()).floatValue());
        GlideUtil.displayImage(mContext, item.getSh_image(), image, R.mipmap.defaults_1);
        // The commission row appears only for a non-empty value that parses to a non-zero number,
        // so "0.00" hides it; a non-numeric value throws from parseDouble.
        if (!TextUtils.isEmpty(item.getSh_partner_commission()) && Double.parseDouble(item.getSh_partner_commission()) != 0) {
            llMoney_earn.setVisibility(View.VISIBLE);
        } else {
            llMoney_earn.setVisibility(View.GONE);
        }
        stock.setText("限领" + item.getSh_stock() + "件");
        //状态为4或5时显示限领X件，否则显示进度
        if ("4".equals(status) | "5".equals(status)) {
            stock.setVisibility(View.VISIBLE);
            mProgressBar.setVisibility(View.GONE);
            sale_progress.setVisibility(View.GONE);
        } else {
            stock.setVisibility(View.GONE);
            mProgressBar.setVisibility(View.VISIBLE);
            sale_progress.setVisibility(View.VISIBLE);
        }
        // sh_stock must be an integer string; 0 or below shows the sell-out overlay, and INVISIBLE
        // for in-stock rows keeps the overlay's space in the layout.
        if (Integer.valueOf(item.getSh_stock()).intValue() > 0) {
            helper.getView(R.id.sell_out_layout).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.sell_out_layout).setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.buy_btn);
        // Remind state takes priority over status: "1" gives a white-text reminder button, "2" a
        // grey already-reminded one, and both stay visible even when sold out or under status "4"
        // or "5".
        if ("1".equals(item.getSh_remind_state())) {
            buy_btn.setVisibility(View.VISIBLE);
            buy_btn.setText("提醒我");
            buy_btn.setBackgroundResource(R.mipmap.limited_btn);
            buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
        } else if ("2".equals(item.getSh_remind_state())) {
            buy_btn.setVisibility(View.VISIBLE);
            buy_btn.setText("已提醒");
            buy_btn.setBackgroundResource(R.mipmap.limited_btn_default);
            buy_btn.setTextColor(Color.parseColor("#999FAA"));
        } else {
            // With no remind state, the button is hidden but keeps its space when stock is 0 or
            // below or status is "4" or "5", the statuses that show the stock limit instead of
            // progress.
            if (Integer.valueOf(item.getSh_stock()).intValue() <= 0 | "4".equals(status) | "5".equals(status)) {
                buy_btn.setVisibility(View.INVISIBLE);
            } else {
                buy_btn.setVisibility(View.VISIBLE);
            }

            if ("2".equals(status)) {//活动已经结束
                buy_btn.setText("已结束");
                buy_btn.setBackgroundResource(R.mipmap.limited_btn_default);
                buy_btn.setTextColor(Color.parseColor("#999FAA"));
            } else {
                buy_btn.setText("马上抢");
                buy_btn.setBackgroundResource(R.mipmap.limited_btn);
                buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // Treats icon sizes as measured against sh_image_width and maps them onto a 107dp image;
        // for example, if dp2px(107) returns 321 and sh_image_width is "642", scale is 0.5 and an
        // icon width of "100" becomes 50 px. With no image width, scale stays 1.0.
        scale = 1.0;
        if (!TextUtils.isEmpty(item.getSh_image_width())) {
            scale = ScreenUtils.dp2px(107.0F) / Double.parseDouble(item.getSh_image_width());
        }
        // Only height and width are checked for emptiness; the three margin strings still go
        // through Integer.parseInt and must hold integers, and the int casts truncate each scaled
        // value toward zero.
        if (item.getSh_icon_info() != null && !TextUtils.isEmpty(item.getSh_icon_info().shIconHeight) && !TextUtils.isEmpty(item.getSh_icon_info().shIconWidth)) {
            int leftMargin = (int) (Integer.parseInt(item.getSh_icon_info().shIconLeftMargin) * scale);
            int topMargin = (int) (Integer.parseInt(item.getSh_icon_info().shIconTopMargin) * scale);
            int bottomMargin = (int) (Integer.parseInt(item.getSh_icon_info().shIconBottomMargin) * scale);
            ViewTransformUtil.glideImageView(mContext, item.getSh_icon_info().shIconImage, iv_activity, R.mipmap.defaults);
            iv_activity.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_activity.getLayoutParams();
            layoutParams.height = (int) (Integer.valueOf(item.getSh_icon_info().shIconHeight) * scale);
            layoutParams.width = (int) (Integer.valueOf(item.getSh_icon_info().shIconWidth) * scale);
            // Clears the alignment rules and margins left by a previously bound item, since the
            // recycled holder may carry them and this item's margin type may set none.
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, 0);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
            layoutParams.setMargins(0, 0, 0, 0);
            // Margin types other than "1" and "2" leave the badge with no alignment rules and zero
            // margins, so RelativeLayout places it at its default top-left position.
            switch (item.getSh_icon_info().shIconMarginType) {
                case "1"://左下角
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.image);//与图片底对齐
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);//与父布局左对齐
                    layoutParams.setMargins(leftMargin, topMargin, 0, bottomMargin);
                    break;
                case "2"://相对于父布局，左上角
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);//与父布局左对齐
                    layoutParams.setMargins(leftMargin, topMargin, 0, bottomMargin);
                    break;
                default:
                    break;
            }
            iv_activity.setLayoutParams(layoutParams);
        } else {
            iv_activity.setVisibility(View.GONE);
        }
    }
}
