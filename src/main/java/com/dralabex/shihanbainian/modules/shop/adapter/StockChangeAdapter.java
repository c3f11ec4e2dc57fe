/*
 * Binds stock-change records to item_stock_change rows through BaseQuickAdapter's convert
 * callback. Each row shows the change count and, when they are present, the spec, business number,
 * time, reason title and reason description. When a stock type title exists, setTextTag prefixes
 * the name with a coloured tag drawn into a bitmap. Only the first row gets an extra top margin.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;
import com.dralabex.shihanbainian.widget.CenterImageSpan;

public class StockChangeAdapter extends BaseQuickAdapter<StockChangeBean.ChangeBean, BaseViewHolder> {
    /**
     * Used to build the off-screen tag TextView and to read the white colour.
     */
    private final Context mContext;

    public StockChangeAdapter(Context context) {
        super(R.layout.item_stock_change);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StockChangeBean.ChangeBean item) {
        View itemView = helper.getView(R.id.view_item);
        TextView tvName = helper.getView(io.dcloud.H51C58F39.R.id.tv_name);

        // An empty or null stock type title gives a plain name with no tag image.
        if (!TextUtils.isEmpty(item.stockTypeTitle)) {
            setTextTag(tvName, item);
        } else {
            tvName.setText(item.title);
        }

        helper.setText(R.id.tv_stock_num, item.changeCount);
        // 规格
        helper.setText(R.id.tv_sku, item.spec);
        // The flag passed is true only when the spec is non-empty. The same pattern follows for
        // the business number, time, reason title and description.
        helper.setGone(R.id.tv_sku, !TextUtils.isEmpty(item.spec));
        //订单编号
        helper.setText(R.id.tv_order_id, item.bizNo);
        helper.setGone(R.id.tv_order_id, !TextUtils.isEmpty(item.bizNo));
        //时间
        helper.setText(R.id.tv_time, item.changeTime);
        helper.setGone(R.id.tv_time, !TextUtils.isEmpty(item.changeTime));
        //更新原因
        helper.setText(R.id.tv_update_cause, item.reasonTitle);
        helper.setGone(R.id.tv_update_cause, !TextUtils.isEmpty(item.reasonTitle));
        //描述
        helper.setText(R.id.tv_des, item.reasonDesc);
        helper.setGone(R.id.tv_des, !TextUtils.isEmpty(item.reasonDesc));
        //第一个添加从上边距 10
        if (helper.getLayoutPosition() == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.topMargin = ScreenUtils.dp2px(10);
            itemView.setLayoutParams(params);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            params.topMargin = 0;
            itemView.setLayoutParams(params);
        }
    }

    /**
     * Builds a TextView that is never attached to a window, styles it as a tag, then measures and
     * lays it out by hand so it has a size. Its drawing cache is wrapped as a drawable and placed
     * by a CenterImageSpan before the title.
     */
    private void setTextTag(TextView tvName, StockChangeBean.ChangeBean item) {
        SpannableString spannableString = new SpannableString(item.title);

        TextView etTag = new TextView(mContext);
        // Stock types "1" and "3" get one background, and "2" and "4" the other. Any other type
        // keeps the TextView's default background.
        if ("1".equals(item.stockType) || "3".equals(item.stockType)) {
            etTag.setBackgroundResource(R.drawable.bg_ff9c3d_tag);
        } else if ("2".equals(item.stockType) || "4".equals(item.stockType)) {
            etTag.setBackgroundResource(R.drawable.bg_ff5858_tag);
        }

        etTag.setText(item.stockTypeTitle);
        etTag.setTextSize(10);
        etTag.setTextColor(mContext.getResources().getColor(R.color.white));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, ScreenUtils.dp2px(16));
        etTag.setLayoutParams(layoutParams);
        etTag.setGravity(Gravity.CENTER);// 居中显示
        etTag.setIncludeFontPadding(false);
        etTag.setPadding(ScreenUtils.dp2px(4), ScreenUtils.dp2px(1), ScreenUtils.dp2px(4), ScreenUtils.dp2px(1));
        etTag.setPadding(ScreenUtils.dp2px(2), ScreenUtils.dp2px(1), ScreenUtils.dp2px(2), ScreenUtils.dp2px(1));
        // 把标签绘制成图片，作为文字前面的图片标签
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        etTag.measure(widthMeasureSpec, heightMeasureSpec);
        etTag.layout(0, 0, etTag.getMeasuredWidth(), etTag.getMeasuredHeight());
        etTag.buildDrawingCache();
        Bitmap drawingCache = etTag.getDrawingCache();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(drawingCache);
        bitmapDrawable.setBounds(0, 0, etTag.getWidth(), etTag.getHeight());
        CenterImageSpan span = new CenterImageSpan(bitmapDrawable , 0, ScreenUtils.dp2px(4));
        String text = "礼包";
        // The image span covers placeholder text placed before the title, so the whole title stays
        // visible.
        spannableString = new SpannableString(text + item.title);
        // text.length() is 2, so the span covers exactly the two placeholder characters and the
        // title starts at index 2.
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvName.setText(spannableString);
        tvName.setGravity(Gravity.CENTER_VERTICAL);
    }
}
