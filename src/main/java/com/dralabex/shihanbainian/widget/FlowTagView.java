/*
 * Turns a list of tag beans into rounded, tappable labels and lets FlowLayout wrap them.
 * setTagList rebuilds every child, and each label's click handler reads the listener field at tap
 * time, so setOnItemClickListener can be called before or after the list is set.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

import java.util.List;

/**
 * Flowing row of tag labels, one per VipTeamTagsBean (its title), wrapping like FlowLayout. A tap
 * on a label reports that tag to the OnItemClickListener.
 */
public class FlowTagView extends FlowLayout {

    public interface OnItemClickListener {
        void onItemClick(VipTeamTagsBean tagInformationBean);
    }

    private OnItemClickListener onItemClickListener;

    public FlowTagView(Context context) {
        super(context);
    }

    public FlowTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the labels with one per tag, in list order.
     */
    public void setTagList(List<VipTeamTagsBean> tags) {
        // Clearing first means a null list leaves the view empty, and each call replaces the
        // labels instead of adding to them.
        removeAllViews();
        if (tags == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        // dp to px, rounded to the nearest pixel: at density 3, 10dp gives 30 + 0.5 = 30.5, which
        // truncates to 30px.
        int padH = (int) (10 * density + 0.5f);
        int padV = (int) (4 * density + 0.5f);
        int gap = (int) (4 * density + 0.5f);
        for (final VipTeamTagsBean tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag.getTitle());
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(Color.parseColor("#141922"));
            label.setGravity(Gravity.CENTER);
            label.setPadding(padH, padV, padH, padV);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#F0F2F5"));
            bg.setCornerRadius(12 * density);
            label.setBackground(bg);
            // Each lambda captures its own tag, so a tap reports the bean that label was built
            // from; with no listener set, the tap does nothing.
            label.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(tag);
                }
            });
            MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            // No left margin, an 8dp gap on the right and 4dp above and below. FlowLayout counts
            // the right gap in a label's width, so the trailing gap takes part in the wrapping
            // decision, and each line is the label height plus 8dp tall.
            lp.setMargins(0, gap, gap * 2, gap);
            addView(label, lp);
        }
    }
}
