/*
 * Lists material categories by title and draws the divider line under every row except the last.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.material.MaterialCategoryBean;
import com.dralabex.shihanbainian.R;

/**
 * @Description: 添加分类
 */
public class MaterialEditCategoryAdapter extends BaseQuickAdapter<MaterialCategoryBean, BaseViewHolder> {
  public MaterialEditCategoryAdapter() {
    super(R.layout.item_material_edit_category);
  }

  @Override
  protected void convert(BaseViewHolder helper, MaterialCategoryBean item) {
    // setGone keeps the line visible when the row is not last: with 3 items, positions 0 and 1
    // show it and position 2 hides it.
    helper.setText(R.id.item_material_edit_category_name, item.getTitle())
        .setGone(R.id.item_material_edit_category_line, helper.getAdapterPosition() != getItemCount() - 1);
  }
}
