/*
 * Supplies product cards to an AdapterView through BaseAdapter. setList swaps the backing list and
 * triggers a redraw. getView then inflates item_new_good_discount for the position, binds it with
 * the ButterKnife ViewHolder, and fills the image, text and prices. When a product has a label
 * with an icon and a height, an extra activity image is shown, sized from the label's numbers and
 * pinned to a corner of its RelativeLayout parent. getItem and getItemId return fixed values, so
 * product data comes only from the list passed to setList.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;

import java.util.List;

public class NewGoodsGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced as a whole by setList and null until then, which getCount treats as empty.
     */
    List<NewProductDiscountBean.DataBean.ShProductsBean> list ;

    public NewGoodsGridAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<NewProductDiscountBean.DataBean.ShProductsBean> list) {
        this.list = list;
        // Without this call the view would keep its old item count and stale cards.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewProductDiscountBean.DataBean.ShProductsBean data = list.get(position);
        // A new card is inflated on every call and convertView is ignored, so no card can carry an
        // earlier product's label visibility or placement rules.
        convertView = View.inflate(context, R.layout.item_new_good_discount, null);
        // Binding fills all six holder fields or throws.
        ViewHolder holder = new ViewHolder(convertView);

        App.picasso.load(data.getSh_image()).fit().into(holder.ivGoods);

        holder.tvTitle.setText(data.getSh_name());

        holder.tvSubTitle.setText(data.getSh_subname());
        holder.tvPriceNow.setText("¥" + data.getSh_show_price());
        holder.tvPriceOlder.setText("¥" + data.getSh_line_price());
        holder.tvPriceOlder.setPaintFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        // The label branch needs a non-null label with a non-empty height and icon URL; width and
        // location are optional. Otherwise ivActivity keeps the visibility from the layout.
        if (data.getSh_label() != null && !TextUtils.isEmpty(data.getSh_label().getSh_icon_height())
                && !TextUtils.isEmpty(data.getSh_label().getSh_icon())) {
            App.picasso.load(data.getSh_label().getSh_icon()).fit().into(holder.ivActivity);
            holder.ivActivity.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = holder.ivActivity.getLayoutParams();
            // The cast assumes iv_activity's parent is a RelativeLayout, which the corner rules
            // below rely on.
            RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) layoutParams;
            // The height string is parsed and halved before dp-to-pixel conversion: "60" gives
            // 30dp, and integer division also turns "61" into 30dp. A non-numeric string throws
            // NumberFormatException.
            layoutParams1.height = ScreenUtils.dp2px(Integer.valueOf(data.getSh_label().getSh_icon_height()) / 2);
            if (!TextUtils.isEmpty(data.getSh_label().getSh_icon_width())) {
                // Width is halved the same way; without a width, the layout's own width stays.
                layoutParams1.width = ScreenUtils.dp2px(Integer.valueOf(data.getSh_label().getSh_icon_width()) / 2);
            }
            // A switch on a null location string throws NullPointerException. An unknown value
            // adds no rule and leaves the icon where the layout puts it.
            switch (data.getSh_label().getSh_location()) {
                case "left_top":
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case "right_top":
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case "left_bottom":
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    // Only the bottom placements get a 7dp right and bottom margin; the top ones
                    // keep their layout margins.
                    layoutParams1.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
                case "right_bottom":
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    layoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    layoutParams1.setMargins(0, 0, ScreenUtils.dp2px(7), ScreenUtils.dp2px(7));
                    break;
            }
            // Setting the params again applies the new size and placement rules.
            holder.ivActivity.setLayoutParams(layoutParams1);
        }
        return convertView;
    }


    /**
     * Views of one grid card, filled by ButterKnife.bind in the constructor through the matching
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_sub_title)
        TextView tvSubTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(io.dcloud.H51C58F39.R.id.tv_price_now)
        TextView tvPriceNow;
        @BindView(R.id.tv_price_older)
        TextView tvPriceOlder;
        @BindView(R.id.iv_activity)
        ImageView ivActivity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
