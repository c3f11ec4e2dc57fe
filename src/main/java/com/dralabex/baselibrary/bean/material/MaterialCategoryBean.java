/*
 * Holder for one material category: id, title, display status and two sort values, all kept as
 * strings behind plain getters and setters.
 */
package com.dralabex.baselibrary.bean.material;

public class MaterialCategoryBean {
    /**
     * Sort values are strings, so comparing them as text orders "10" before "9" unless they are
     * parsed to numbers first.
     */
    private String category_sort;
    private String material_sort;
    private String show_status;
    private String title;
    private String category_id;

    public String getCategory_sort() {
        return category_sort;
    }

    public void setCategory_sort(String category_sort) {
        this.category_sort = category_sort;
    }

    public String getMaterial_sort() {
        return material_sort;
    }

    public void setMaterial_sort(String material_sort) {
        this.material_sort = material_sort;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }
}
