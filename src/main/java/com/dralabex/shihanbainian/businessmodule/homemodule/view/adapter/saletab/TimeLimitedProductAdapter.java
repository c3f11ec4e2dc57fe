/*
 * Shows the products of one time-limited sale event as RecyclerView rows, each inflated from
 * home_time_product_item and held by ViewHolder. The adapter keeps the product list together with
 * the event's status, id and start time, and refreshData replaces all of these and redraws the
 * list. onBindViewHolder fills each row from its ProductMessage and the event status: price, sales
 * progress or stock, the commission row, the action button and a scaled, positioned activity icon.
 * Tapping a row opens CommodityDetailActivity with source extras, and tapping the button reports
 * the product's reminder state to the OnClickStatusListener, which must be set before any button
 * tap.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.commonbean.product.PriceObjBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;

import java.util.List;

public class TimeLimitedProductAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ProductMessage> shProducts;
    /**
     * These values describe the whole event rather than single products. status is compared
     * against the string codes "2", "4" and "5" while binding.
     */
    private String status, eventId, startTime;
    private OnClickStatusListener clickStatusListener;
    /**
     * Used only as the source_page extra, and refreshData never changes it.
     */
    private String sourceIntent;


    public TimeLimitedProductAdapter(Context context, List<ProductMessage> shProducts, String status, String sourceIntent,
                                     String startTime, String eventId) {
        // The list is stored as given, with no copy, so outside changes to it appear only after a
        // notify call.
        this.context = context;
        this.eventId = eventId;
        this.shProducts = shProducts;
        this.status = status;
        this.sourceIntent = sourceIntent;
        this.startTime = startTime;
    }


    /**
     * Replaces the list and the event fields together, then notifyDataSetChanged rebinds every
     * visible row with the new status.
     */
    public void refreshData(List<ProductMessage> shProducts, String eventId, String startTime, String status) {
        this.eventId = eventId;
        this.shProducts = shProducts;
        this.startTime = startTime;
        this.status = status;
        notifyDataSetChanged();
    }

    /**
     * Only one listener is kept, and a later call replaces it.
     */
    public void setOnClickStatusListener(OnClickStatusListener listener) {
        clickStatusListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_time_product_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final ProductMessage shProduct = shProducts.get(position);
        viewHolder.desc.setText(shProduct.getTitle());

        // A missing price object is swapped for an empty one, so the price lines below never call
        // getters on null.
        PriceObjBean priceObjBean = shProduct.getPrice_object() == null ? new PriceObjBean() : shProduct.getPrice_object();
        viewHolder.price.setText(priceObjBean.getPrice());
        Utils.setDin(viewHolder.price, context);
        Utils.setDin(viewHolder.price_unit, context);
        // A line price type of "0" hides the struck-through list price. Any other value, null
        // included, shows it: a line price of "99" shows "¥99".
        if ("0".equals(priceObjBean.getLine_price_type())) {
            viewHolder.tvOfficialPrice.setVisibility(View.GONE);
        } else {
            viewHolder.tvOfficialPrice.setText(String.format("¥%s", priceObjBean.getLine_price()));
            // This call replaces every paint flag on the view with just strike-through and
            // anti-aliasing.
            viewHolder.tvOfficialPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            viewHolder.tvOfficialPrice.setVisibility(View.VISIBLE);
        }
        viewHolder.tvMoneyEarn.setText(shProduct.getCommission());
        viewHolder.sale_progress.setText("已售" + shProduct.getProgress() + "%");
        // The progress text is parsed as a float and truncated: "66.7" puts 66 on the bar while
        // the label keeps "66.7". A null or non-numeric value throws here.
        int progress = (int) Float.valueOf(shProduct.getProgress()).floatValue();
        viewHolder.progressBar.setProgress(progress);
        GlideUtil.displayRoundImage(context, shProduct.getImage(), viewHolder.image, 7,
                com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
        // The commission row shows only for a non-empty commission that parses to a non-zero
        // number. "0" or "0.00" hides it, and non-numeric text throws.
        if (TextUtils.isEmpty(shProduct.getCommission()) || Double.parseDouble(shProduct.getCommission()) == 0) {
            viewHolder.llMoneyEarn.setVisibility(View.GONE);
        } else {
            viewHolder.llMoneyEarn.setVisibility(View.VISIBLE);
        }
        // The listener is set again on each bind, so a recycled holder opens the product now bound
        // to it. position is the index at bind time and is sent as source_position.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommodityDetailActivity.class);
                intent.putExtra("id", shProduct.getProduct_id());
                intent.putExtra("source_page", sourceIntent);
                intent.putExtra("source_module", "限时购");
                intent.putExtra("source_element", startTime);
                intent.putExtra("source_position", position + "");
                context.startActivity(intent);
            }
        });
        viewHolder.stock.setText("限量" + shProduct.getStock() + "件");
        // Statuses "4" and "5" show the stock limit in place of the progress bar and label. Every
        // other status shows progress and hides the stock text.
        if ("4".equals(status) | "5".equals(status)) {
            viewHolder.stock.setVisibility(View.VISIBLE);
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.sale_progress.setVisibility(View.GONE);
        } else {
            viewHolder.stock.setVisibility(View.GONE);
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            viewHolder.sale_progress.setVisibility(View.VISIBLE);
        }
        // Stock is parsed as a long, and zero or a negative value shows the sold-out overlay. When
        // stock remains, INVISIBLE keeps the overlay's space in the layout.
        if (Long.valueOf(shProduct.getStock()) > 0) {
            viewHolder.sell_out_layout.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.sell_out_layout.setVisibility(View.VISIBLE);
        }
        viewHolder.buy_btn.setOnClickListener(v -> {
            // A null reminder state is sent as "0". eventId and startTime are read from the fields
            // at tap time, so they follow the latest refreshData.
            clickStatusListener.clickStatusBtn(shProduct.getRemind_state()==null?"0":shProduct.getRemind_state(), shProduct.getProduct_id(), eventId, startTime);
        });
        // Reminder states "1" and "2" alone decide the button. Stock and event status apply only
        // for any other state.
        if ("1".equals(shProduct.getRemind_state())) {
            viewHolder.buy_btn.setVisibility(View.VISIBLE);
            viewHolder.buy_btn.setText("提醒我");
            viewHolder.buy_btn.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.limited_btn);
            viewHolder.buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
        } else if ("2".equals(shProduct.getRemind_state())) {
            viewHolder.buy_btn.setVisibility(View.VISIBLE);
            viewHolder.buy_btn.setText("已提醒");
            viewHolder.buy_btn.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.limited_btn_default);
            viewHolder.buy_btn.setTextColor(Color.parseColor("#999FAA"));
        } else {
            // The button is hidden, though it keeps its space, when stock is used up or status is
            // "4" or "5".
            if ((Long.valueOf(shProduct.getStock()) <= 0)
                    | "4".equals(status) | "5".equals(status)) {
                viewHolder.buy_btn.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.buy_btn.setVisibility(View.VISIBLE);
            }
            // Status "2" gives the grey ended style, and all other statuses give the active buy
            // style.
            if ("2".equals(status)) {
                viewHolder.buy_btn.setText("已结束");
                viewHolder.buy_btn.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.limited_btn_default);
                viewHolder.buy_btn.setTextColor(Color.parseColor("#999FAA"));
            } else {
                viewHolder.buy_btn.setText("马上抢");
                viewHolder.buy_btn.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.limited_btn);
                viewHolder.buy_btn.setTextColor(Color.parseColor("#FFFFFF"));
            }
        }
        // Scale icon dimensions from the source image width to the 107dp displayed image
        double scale = 1;
        if (!TextUtils.isEmpty(shProduct.getImage_width())) {
            // For example, if 107dp is 321px and image_width is "642", scale is 0.5, so an 80x40
            // icon becomes 40x20 px and its margins are halved.
            scale = ScreenUtils.dp2px(107.0F) / Double.parseDouble(shProduct.getImage_width());
        }
        // Only height and width are checked for emptiness; an empty margin counts as 0.
        if (shProduct.getIcon_info() != null && !TextUtils.isEmpty(shProduct.getIcon_info().iconHeight) && !TextUtils.isEmpty(shProduct.getIcon_info().iconWidth)) {
            int activityLeft = (int) (parseMargin(shProduct.getIcon_info().iconLeftMargin) * scale);
            int activityTop = (int) (parseMargin(shProduct.getIcon_info().iconTopMargin) * scale);
            int activityBottom = (int) (parseMargin(shProduct.getIcon_info().iconBottomMargin) * scale);
            ViewTransformUtil.glideImageView(context,shProduct.getIcon_info().iconImage,viewHolder.ivActivity,
                    com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
            viewHolder.ivActivity.setVisibility(View.VISIBLE);
            // The cast requires the icon's parent in the item layout to be a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.ivActivity.getLayoutParams();
            params.height = (int) (scale * Integer.valueOf(shProduct.getIcon_info().iconHeight));
            params.width = (int) (scale * Integer.valueOf(shProduct.getIcon_info().iconWidth));
            // Rules and margins are cleared first because a recycled holder may still carry the
            // ones set for an earlier product.
            params.addRule(RelativeLayout.ALIGN_BOTTOM,0);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            params.setMargins(0,0,0,0);
            // Type "1" anchors the icon to the image's bottom and the parent's left, and type "2"
            // anchors it only to the parent's left. Other values leave it with no rules and zero
            // margins, and a null type throws in the switch.
            switch (shProduct.getIcon_info().iconMarginType) {
                case "1":
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image);
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(activityLeft, activityTop, 0, activityBottom);
                    break;
                case "2":
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.setMargins(activityLeft, activityTop, 0, activityBottom);
                    break;
                default:
                    break;
            }
            viewHolder.ivActivity.setLayoutParams(params);
        }else {
            viewHolder.ivActivity.setVisibility(View.GONE);
        }
        // Only the last row hides its divider.
        viewHolder.divider.setVisibility(position == (shProducts.size() - 1) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return shProducts.size();
    }

    /**
     * Butter Knife's bind fills these fields in the constructor. name is bound, but
     * onBindViewHolder never sets its text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item)
        public View item;
        @BindView(R.id.divider)
        public View divider;
        @BindView(R.id.sell_out_layout)
        public View sell_out_layout;
        @BindView(R.id.desc)
        public TextView desc;
        @BindView(R.id.name)
        public TextView name;
        @BindView(R.id.buy_btn)
        public TextView buy_btn;
        @BindView(R.id.stock)
        public TextView stock;
        @BindView(R.id.price)
        public TextView price;
        @BindView(R.id.price_unit)
        public TextView price_unit;
        @BindView(R.id.sale_progress)
        public TextView sale_progress;
        @BindView(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.image)
        public ImageView image;
        @BindView(R.id.progressBar)
        public ProgressBar progressBar;
        @BindView(R.id.ll_money_earn)
        public View llMoneyEarn;
        @BindView(io.dcloud.H51C58F39.R.id.tv_money_earn)
        public TextView tvMoneyEarn;
        @BindView(R.id.iv_activity)
        public ImageView ivActivity;
        @BindView(R.id.tv_official_price)
        public TextView tvOfficialPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickStatusListener {
        /**
         * type is the product's reminder state, or "0" when it is missing. event_id and start_time
         * are the adapter's event values at tap time.
         */
        void clickStatusBtn(String type, String product_id, String event_id, String start_time);
    }

    /**
     * Null or empty text gives 0. Any other text must be an integer, or Integer.parseInt throws.
     */
    private static int parseMargin(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
