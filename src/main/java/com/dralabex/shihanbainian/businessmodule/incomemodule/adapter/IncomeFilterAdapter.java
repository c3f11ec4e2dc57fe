/*
 * Filter-chip adapter for IncomeCommisssionFilterBean items. Selection is kept as a list of item
 * values from getVal, not list positions, and convert highlights any chip whose value is in that
 * list. setPosition toggles a value; in single mode it replaces the current choice, and every
 * change redraws all rows. The type picks chip width and default background.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommisssionFilterBean;

import java.util.ArrayList;
import java.util.List;

public class IncomeFilterAdapter extends BaseQuickAdapter<IncomeCommisssionFilterBean, BaseViewHolder> {
    /**
     * Holds selected values, not indices; getSelectPositions returns this same live list.
     */
    private List<String> selectPositions;
    private boolean isMultiple;
    /**
     * 0 uses the team default background; 1 also sizes chips to wrap their text and uses the
     * rounded grey background.
     */
    private int type;

    public IncomeFilterAdapter(int type, boolean isMultiple) {
        super(R.layout.item_filter);
        this.type = type;
        this.isMultiple = isMultiple;
        selectPositions = new ArrayList<>();
    }


    @Override
    protected void convert(BaseViewHolder helper, IncomeCommisssionFilterBean item) {
        TextView textView = helper.getView(R.id.item_text_root);
        textView.setText(item.getName());
        if (type == 1) {
            textView.getLayoutParams().width = RecyclerView.LayoutParams.WRAP_CONTENT;
        }

        if (selectPositions.contains(item.getVal())) {
            textView.setBackgroundResource(R.drawable.shape_team_select);
            textView.setTextColor(0xFFF23051);
        } else {
            textView.setBackgroundResource(type == 0 ? R.drawable.shape_team_default : R.drawable.shape_round_f0f2f5);
            textView.setTextColor(0xFF141922);
        }
    }

    public List<String> getSelectPositions() {
        return selectPositions;
    }

    /**
     * Toggles a value. In single mode, with ["a"], passing "b" gives ["b"] and passing "b" again
     * gives []; in multiple mode, passing "b" gives ["a","b"].
     */
    public void setPosition(String position) {
        if (selectPositions.contains(position)) {
            selectPositions.remove(position);
        } else {
            if (isMultiple) {
                selectPositions.add(position);
            } else {
                selectPositions.clear();
                selectPositions.add(position);
            }
        }
        notifyDataSetChanged();
    }


    public void clearSelection() {
        selectPositions.clear();
        notifyDataSetChanged();
    }
}
