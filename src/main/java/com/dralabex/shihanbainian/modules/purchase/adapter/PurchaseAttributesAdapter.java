/*
 * Shows one row per product attribute, with a title and a flow layout of selectable option tags.
 * attrList keeps, by row position, the set of selected option indices. On each tag tap, and again
 * after the last row is bound, the whole list goes to the registered listener. Rows with exactly
 * one option start with that option selected.
 */
package com.dralabex.shihanbainian.modules.purchase.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.goods.CommodityAttribute;
import com.dralabex.baselibrary.bean.goods.CommodityAttributeOption;
import com.dralabex.shihanbainian.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PurchaseAttributesAdapter extends BaseQuickAdapter<CommodityAttribute, BaseViewHolder> {


    /**
     * Index i holds the selected option indices for row i; the listener gets this same list
     * object, not a copy.
     */
    List<Set<Integer>> attrList = new ArrayList<>();
    private OnAttrItemClickListener onAttrItemClickListener;

    public PurchaseAttributesAdapter() {
        super(R.layout.item_purchase_sku_attributes);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityAttribute item) {
        helper.setText(R.id.item_purchase_attributes_title, item.getLabel());
        TagFlowLayout attrFlowLayout = helper.getView(R.id.item_purchase_attributes_flow);

        TagAdapter<CommodityAttributeOption> adapter = new TagAdapter<CommodityAttributeOption>(item.getOptions()) {
            @Override
            public View getView(FlowLayout parent, int position, CommodityAttributeOption s) {
                TextView tv = (TextView) mLayoutInflater.inflate(R.layout.item_purchase_attributes_child, attrFlowLayout, false);
                tv.setText(s.getTitle());
                return tv;
            }
        };
        // Keeps one slot per row, cleared on each bind so it matches the freshly set tag adapter.
        int pos = helper.getLayoutPosition();
        // Drops trailing slots when the item count has shrunk, so the list never holds more sets
        // than there are rows.
        while (attrList.size() > getItemCount()) {
            attrList.remove(attrList.size() - 1);
        }
        // Grows the list up to this row, e.g. binding position 2 into an empty list adds three
        // empty sets.
        while (attrList.size() <= pos) {
            attrList.add(new HashSet<Integer>());
        }
        attrList.set(pos, new HashSet<Integer>());
        attrFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads the adapter position at tap time rather than the bind-time pos, so the
                // selection lands in the row's current slot.
                attrList.set(helper.getAdapterPosition(), attrFlowLayout.getSelectedList());
                if (onAttrItemClickListener != null) {
                    onAttrItemClickListener.onAttrItemClick(attrList);
                }
                return false;
            }
        });
        attrFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        // The adapter must be set before setSelectedList below; otherwise the preselection would
        // apply to no adapter.
        attrFlowLayout.setAdapter(adapter);
        // A single option is preselected
        if (item.getOptions().size() == 1) {
            adapter.setSelectedList(0);
            attrList.set(helper.getLayoutPosition(), attrFlowLayout.getSelectedList());
        }
        // Fires once the last row binds, e.g. with 3 rows when position 2 binds (2 + 1 == 3), so
        // the listener sees the starting state, preselections included.
        if (helper.getLayoutPosition() + 1 == getItemCount() && onAttrItemClickListener != null) {
            onAttrItemClickListener.onAttrItemClick(attrList);
        }
    }

    public void setOnAttrItemClickListener(OnAttrItemClickListener onAttrItemClickListener) {
        this.onAttrItemClickListener = onAttrItemClickListener;
    }


    public interface OnAttrItemClickListener {
        void onAttrItemClick(List<Set<Integer>> list);
    }
}
