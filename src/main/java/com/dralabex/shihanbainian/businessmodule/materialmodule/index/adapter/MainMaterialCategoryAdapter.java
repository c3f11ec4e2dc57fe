/*
 * Renders material category chips and highlights the one whose category_id matches the selection
 * held in the adapter. The selected chip gets white text on a filled pill, and the others get grey
 * text on a light pill. Callers change the selection through setSelectCategory, which redraws
 * every row.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialCategoryBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class MainMaterialCategoryAdapter extends BaseQuickAdapter<MaterialCategoryBean, BaseViewHolder> {

    /**
     * Must stay non-null, because convert calls equals on it for every row.
     */
    private String category_id = "";

    public MainMaterialCategoryAdapter() {
        super(R.layout.item_main_material_category);
    }

    public void setSelectCategory(String category_id) {
        this.category_id = category_id;
        // A full refresh is used because both the old and the new selected chips must repaint, and
        // the selection is tracked by id rather than by position.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, MaterialCategoryBean item) {
        TextView follow = helper.getView(R.id.item_material_category_name);
        follow.setText(item.getTitle());
        follow.setTextColor(Color.parseColor(category_id.equals(item.getCategory_id()) ? "#FFFFFF" : "#525866"));
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(category_id.equals(item.getCategory_id()) ? "#F23051" : "#EBEDF0"));
        drawable.setCornerRadius(ScreenUtils.dp2px(99));
        follow.setBackground(drawable);
    }

}
