/*
 * Shows one row per ProfitsTypeChildBean: a colored dot, icon, title, total and detail. The state
 * flag is true when profits are empty or not above zero, and it turns the dot, title, total and
 * detail grey. The dot's active color depends on the income type. Tapping the icon calls the
 * listener given to the constructor, with no row information.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ProfitsTypeChildBean;
import com.dralabex.shihanbainian.utils.TransformationFixedImage;

public class ProfitEarnAdapter extends BaseQuickAdapter<ProfitsTypeChildBean, BaseViewHolder> {

    private OnClickImgListener onClickImgListener;

    public ProfitEarnAdapter(OnClickImgListener onClickImgListener) {
        super(R.layout.item_profit_earn);
        this.onClickImgListener = onClickImgListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitsTypeChildBean item) {
        View view_point = helper.getView(R.id.item_profit_earn_point);
        // The empty check comes first, so parseDouble never sees "". For example "12.50" gives
        // false (colored), while "0", "-1" or "" give true (grey). A non-numeric string would
        // throw NumberFormatException.
        boolean state = TextUtils.isEmpty(item.getProfits()) || Double.parseDouble(item.getProfits()) <= 0;
        // Income types "0" to "3" each have their own active color. Any other type leaves the
        // dot's background unchanged, so a recycled row keeps the previous row's color.
        if ("0".equals(item.getIncomeType())) {
            view_point.setBackgroundResource(state ? R.drawable.shape_rounds_999faa : R.drawable.shape_round_ffe116);
        } else if ("1".equals(item.getIncomeType())) {
            view_point.setBackgroundResource(state ? R.drawable.shape_rounds_999faa : R.drawable.shape_round_ff3b64);
        } else if ("2".equals(item.getIncomeType())) {
            view_point.setBackgroundResource(state ? R.drawable.shape_rounds_999faa : R.drawable.shape_round_a35dff);
        } else if ("3".equals(item.getIncomeType())) {
            view_point.setBackgroundResource(state ? R.drawable.shape_rounds_999faa : R.drawable.shape_round_ffb43b);
        }

        ImageView imageView = helper.getView(R.id.item_profit_earn_icon);
        // The callback gets no position, so every row's icon triggers the same action.
        imageView.setOnClickListener(v -> onClickImgListener.onClickImg());
        Glide.with(mContext).asBitmap().load(item.getIcon()).apply(new RequestOptions().placeholder(R.color.transparent)).into(new TransformationFixedImage(imageView));

        TextView tv_title = helper.getView(R.id.item_profit_earn_title);
        TextView tv_total = helper.getView(R.id.item_profit_earn_total);
        TextView tv_detail = helper.getView(R.id.item_profit_earn_detail);

        tv_title.setText(item.getTitle());
        tv_title.setTextColor(state ? 0xFF999FAA : 0xFF141922);
        Utils.setDin(tv_total,mContext);
        // Empty profits are shown as "0.00"; other values are shown as the raw string.
        tv_total.setText(TextUtils.isEmpty(item.getProfits()) ? "0.00" : item.getProfits());
        tv_total.setTextColor(state ? 0xFF999FAA : 0xFF141922);

        // The detail text uses a darker grey (0xFF555A68) than the title and total when the row is
        // inactive.
        tv_detail.setTextColor(state ? 0xFF555A68 : 0xFF141922);
        tv_detail.setText(item.getSub_title());
    }

    public interface OnClickImgListener {
        void onClickImg();
    }

}
