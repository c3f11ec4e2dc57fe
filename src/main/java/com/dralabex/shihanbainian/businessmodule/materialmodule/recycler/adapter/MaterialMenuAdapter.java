/*
 * Fills a popup menu row with the label text and an icon chosen by which keyword the label
 * contains.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

public class MaterialMenuAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MaterialMenuAdapter() {
        super(R.layout.item_pop_material_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The keywords are checked in the order 举报, 删除, 编辑. A label holding more than one gets the
        // icon of the first match, and a label holding none gets the check icon.
        helper.setImageResource(R.id.pop_material_menu_icon, item.contains("举报")?R.mipmap.material_report : item.contains("删除")?R.mipmap.material_delete:item.contains("编辑")?R.mipmap.material_edit:R.mipmap.material_check)
        .setText(R.id.pop_material_menu_text, item);
    }
}
