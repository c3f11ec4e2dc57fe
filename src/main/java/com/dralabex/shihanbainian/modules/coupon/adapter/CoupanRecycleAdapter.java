/*
 * Binds one coupon record into a row of item_coupon_new, choosing between a percentage layout and
 * an amount layout, filling an expandable description and styling the row by the tab tag given at
 * construction. convert runs for each bound row and reads the shared tag field and the adapter's
 * data size, so the tag is fixed for the adapter's whole life. A click on the arrow toggles the
 * description, and a delayed check hides the arrow when the description fits on one line.
 */
package com.dralabex.shihanbainian.modules.coupon.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.coupon.beans.CouponBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.ExpandTextView;

public class CoupanRecycleAdapter extends BaseQuickAdapter<CouponBean.DataBean.ShItemsBean, BaseViewHolder> {
    String tag;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_date)
    TextView tvDate;


    /**
     * tag picks the row style in convert, and the expected values are "unuse", "useless" and
     * "used". A switch on a null String throws NullPointerException, so a null tag fails on the
     * first bind. Any other string skips the styling step.
     */
    public CoupanRecycleAdapter(String tag) {
        super(R.layout.item_coupon_new);
        this.tag=tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ShItemsBean item) {
        // The discount amount goes into both tv_money and tv_num. Only one of them is seen,
        // because the by_percent check below shows exactly one of the two containers.
        helper.setText(R.id.tv_money, item.getSh_discount_amount());
        helper.setText(R.id.tv_num, item.getSh_discount_amount());
        helper.setText(R.id.tv_limit, item.getSh_name());
        helper.setText(R.id.tv_date, item.getSh_start_at() + "-" + item.getSh_end_at());
        if ("by_percent".equals(item.getSh_simple_action())) {
            helper.getView(R.id.ll_by_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_by_money).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_by_count).setVisibility(View.GONE);
            helper.getView(R.id.ll_by_money).setVisibility(View.VISIBLE);
        }

        RelativeLayout rlTop = helper.getView(R.id.rl_top);
        final TextView textView=helper.getView(R.id.tv_count);
        final TextView tv_count= helper.getView(R.id.tv_count);
        CheckBox checkBox =helper.getView(R.id.checkBox);
        ImageView iv_add_salerule =helper.getView(R.id.iv_add_salerule);
        final ExpandTextView expandTextView=helper.getView(R.id.etv_text);
        final ImageView iv_arrow=helper.getView(R.id.iv_arrow);
        final RelativeLayout rl_arrow=helper.getView(R.id.rl_arrow);
        expandTextView.setText(item.getSh_description());
        expandTextView.setTextSize(13);
        expandTextView.setTextColor(0xff666666);
        expandTextView.setTextLineSpacingExtra(ScreenUtils.dp2px(4));

        // The arrow's view tag stores whether the next click should expand. A null or true tag
        // expands and stores false, and false shrinks and stores true. So the first click on a
        // fresh row expands and the second shrinks.
        helper.getView(R.id.rl_arrow).setOnClickListener(v -> {
            if (iv_arrow.getTag() != null && !((Boolean) iv_arrow.getTag())) {
                expandTextView.shrink();
                iv_arrow.setImageResource(R.mipmap.down_icon);
                iv_arrow.setTag(true);
            } else {
               expandTextView.expand();
                iv_arrow.setImageResource(R.mipmap.top_icon);
                iv_arrow.setTag(false);
            }
        });
        // Hide the arrow once the text is laid out and fits on a single line
        expandTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(expandTextView.getLineCount()==1){
                    rl_arrow.setVisibility(View.GONE);
                }else{
                    rl_arrow.setVisibility(View.VISIBLE);
                }
            }
        },300);
                switch (tag){
                    case "unuse":
                        // For the unused tab, sh_num must be empty or integer text, because
                        // Integer.valueOf parses it. "3" shows the count line as 可用3次, while "0"
                        // or an empty value hides it.
                        if(!TextUtils.isEmpty(item.getSh_num())&&Integer.valueOf(item.getSh_num())>0){
                            tv_count.setVisibility(View.VISIBLE);
                            tv_count.setText("可用"+item.getSh_num()+"次");
                        }else{
                            tv_count.setVisibility(View.GONE);
                        }

                        iv_add_salerule.setBackgroundResource(R.mipmap.img_kediejia);

                        if("1".equals(item.getSh_allow_additional_discount())){
                            iv_add_salerule.setVisibility(View.VISIBLE);
                        }else{
                            iv_add_salerule.setVisibility(View.GONE);
                        }
                        rlTop.setBackgroundResource(R.mipmap.youhuiquan);
                        break;
                    case "useless":
                        tv_count.setVisibility(View.GONE);
                        iv_add_salerule.setVisibility(View.GONE);
                        rlTop.setBackgroundResource(R.mipmap.youhuiquan_bukexuan);
                        iv_add_salerule.setBackgroundResource(R.mipmap.img_bukediejia);
                        break;
                    case "used":
                        tv_count.setVisibility(View.GONE);
                        rlTop.setBackgroundResource(R.mipmap.youhuiquan_bukexuan);
                        iv_add_salerule.setVisibility(View.GONE);
                       iv_add_salerule.setBackgroundResource(R.mipmap.img_bukediejia);
                        break;

                }
                // After the switch, the badge's visibility is set again from the allow flag alone.
                // For every tag, a "1" flag shows the badge with whichever background image the
                // switch chose.
                if("1".equals(item.getSh_allow_additional_discount())){
                    iv_add_salerule.setVisibility(View.VISIBLE);
                }else{
                    iv_add_salerule.setVisibility(View.GONE);
                }

                // Only the last row shows the bottom spacer: with 5 items, only position 4 equals
                // 5 - 1.
                if (mData.size() - 1 == helper.getLayoutPosition()) {
                    helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_bottom).setVisibility(View.GONE);
                }

                checkBox.setVisibility(View.GONE);

    }
}
