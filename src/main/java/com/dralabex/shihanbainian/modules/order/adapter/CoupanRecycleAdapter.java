/*
 * Renders one coupon card per sales-rule bean: amount, name, date range, remaining uses, an
 * expandable description, and badges that show whether the rule can be selected and stacked.
 * Selection is shown by a checkbox whose changes are reported, with the row's layout position, to
 * an optional listener. The description's expanded state is kept in the arrow image's tag, which
 * is reset on every bind. Invalid rules are shown greyed out with the checkbox hidden.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.widget.ExpandTextView;

public class CoupanRecycleAdapter extends BaseQuickAdapter<ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean, BaseViewHolder> {
    public CoupanRecycleAdapter() {
        super(R.layout.item_coupon_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmCartBean.DataBean.ShSalesruleBean.ShSalesrulesBean.ShInvalidSalesrulesBean item) {
        // The same discount amount goes into both layouts. Only one of the two stays visible,
        // chosen by the simple-action check below.
        helper.setText(R.id.tv_money, String.valueOf(item.getSh_discount_amount()));
        helper.setText(R.id.tv_num, String.valueOf(item.getSh_discount_amount()));
        helper.setText(R.id.tv_limit, item.getSh_name());
        // Start and end are joined with a hyphen as they come from the bean, for example "A-B".
        helper.setText(R.id.tv_date, item.getSh_start_at() + "-" + item.getSh_end_at());

        RelativeLayout rl_top = helper.getView(R.id.rl_top);
        RelativeLayout rl_bottom = helper.getView(R.id.rl_bottom);
        CheckBox checkBox = helper.getView(R.id.checkBox);


        // "by_percent" shows the count-style layout. Any other action, including null, shows the
        // money-style layout.
        if ("by_percent".equals(item.getSh_simple_action())) {
            helper.getView(R.id.ll_by_count).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_by_money).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.ll_by_count).setVisibility(View.GONE);
            helper.getView(R.id.ll_by_money).setVisibility(View.VISIBLE);
        }

        // For example, a num of 3 gives "可用3次".
        helper.setText(R.id.tv_count, "可用" + item.getSh_num() + "次");

        ExpandTextView expandTextView = helper.getView(R.id.etv_text);
        RelativeLayout rl_arrow = helper.getView(R.id.rl_arrow);
        ImageView iv_arrow = helper.getView(R.id.iv_arrow);

        expandTextView.setText(item.getSh_description());
        expandTextView.setTextSize(13);
        expandTextView.setTextColor(0xFF666666);
        expandTextView.setTextLineSpacingExtra(ScreenUtils.dp2px(4));
        // The old listener is removed before setChecked. Otherwise a recycled holder's listener
        // would fire for the previous item when the stored state is restored.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isCheck());
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is read when the click happens, so it reflects the row's current
                // place in the list.
                if (onCheckChangeListerner != null)
                    onCheckChangeListerner.onCheckChange(helper.getLayoutPosition(), isChecked);

            }
        });
        // The tag holds the description's expanded state. Null or true means collapsed and false
        // means expanded. Taps go null→expand (false), then shrink (true), then expand (false).
        iv_arrow.setTag(null);
        iv_arrow.setImageResource(R.mipmap.down_icon);
        helper.getView(R.id.rl_arrow).setOnClickListener(v -> {
            if (iv_arrow.getTag() != null && !(boolean) iv_arrow.getTag()) {
                expandTextView.shrink();
                iv_arrow.setImageResource(R.mipmap.down_icon);
                iv_arrow.setTag(true);
            } else {
                expandTextView.expand();
                iv_arrow.setImageResource(R.mipmap.top_icon);
                iv_arrow.setTag(false);
            }
        });
        // The line count is checked 300 ms after binding, once the text has had time to lay out.
        // Exactly one line hides the expand arrow and any other count shows it.
        expandTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (expandTextView.getLineCount() == 1) {
                    rl_arrow.setVisibility(View.GONE);
                } else {
                    rl_arrow.setVisibility(View.VISIBLE);
                }
            }
        }, 300);
        // Invalid rules cannot be checked and use the greyed background. The stackable badge still
        // appears when allowed, with its own image.
        if (!item.isValid()) {
            checkBox.setClickable(false);
            checkBox.setVisibility(View.INVISIBLE);
            helper.getView(R.id.rl_top).setBackgroundResource(R.mipmap.youhuiquan_bukexuan);
            // Only the string "1" shows the stackable badge. Any other value or null hides it.
            if ("1".equals(item.getSh_allow_additional_discount())) {
                helper.getView(R.id.iv_add_salerule).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_add_salerule).setBackgroundResource(R.mipmap.img_bukediejia);
            } else {
                helper.getView(R.id.iv_add_salerule).setVisibility(View.GONE);
            }
        } else {
            checkBox.setClickable(true);
            checkBox.setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_top).setBackgroundResource(R.mipmap.youhuiquan);

            if ("1".equals(item.getSh_allow_additional_discount())) {
                helper.getView(R.id.iv_add_salerule).setVisibility(View.VISIBLE);
                helper.getView(R.id.iv_add_salerule).setBackgroundResource(R.mipmap.img_kediejia);
            } else {
                helper.getView(R.id.iv_add_salerule).setVisibility(View.GONE);
            }
        }

        // Only the last row shows the bottom spacer. With 5 items, the row at position 4 shows it.
        if ((mData.size() - 1) == helper.getLayoutPosition()) {
            helper.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.view_bottom).setVisibility(View.GONE);
        }
    }

    /**
     * Stays null until set. Check changes are then ignored.
     */
    private OnCheckChangeListerner onCheckChangeListerner;

    public void setOnCheckChangeListerner(OnCheckChangeListerner onCheckChangeListerner) {
        this.onCheckChangeListerner = onCheckChangeListerner;
    }

    public interface OnCheckChangeListerner {
        void onCheckChange(int position, boolean isCheck);
    }
}
