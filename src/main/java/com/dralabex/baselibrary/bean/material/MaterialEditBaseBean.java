package com.dralabex.baselibrary.bean.material;

import java.util.List;

/**
 * Pairs one MaterialItemBean with a list of MaterialCategoryBean entries; both fields stay null
 * until set or filled.
 */
public class MaterialEditBaseBean {
    private MaterialItemBean material;
    /**
     * The field keeps the snake_case spelling of its key.
     */
    private List<MaterialCategoryBean> category_list;

    public List<MaterialCategoryBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<MaterialCategoryBean> category_list) {
        this.category_list = category_list;
    }

    public MaterialItemBean getMaterial() {
        return material;
    }

    public void setMaterial(MaterialItemBean material) {
        this.material = material;
    }
}
