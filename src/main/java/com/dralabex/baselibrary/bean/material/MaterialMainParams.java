/*
 * Three text parameters (type, category id, material sort) whose getters never return null. A null
 * field reads as an empty string, so an unset type gives "".
 */
package com.dralabex.baselibrary.bean.material;

public class MaterialMainParams {
    private String type;
    private String category_id;
    private String material_sort;

    public String getType() {
        return type == null ? "" : type;
    }

    /**
     * Setters store null as given; only the getters substitute "".
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getCategory_id() {
        return category_id == null ? "" : category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getMaterial_sort() {
        return material_sort == null ? "" : material_sort;
    }

    public void setMaterial_sort(String material_sort) {
        this.material_sort = material_sort;
    }
}
