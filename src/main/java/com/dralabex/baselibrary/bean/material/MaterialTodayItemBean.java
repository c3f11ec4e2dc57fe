/*
 * Serializable entry that pairs a display time and marked-word text with one MaterialItemBean.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class MaterialTodayItemBean implements Serializable {
    /**
     * The time is kept as unparsed text.
     */
    private String show_time;
    private String marked_word;
    /**
     * Serializing this bean succeeds only if MaterialItemBean is serializable as well; the field
     * is null until set.
     */
    private MaterialItemBean material_item;

    public String getShow_time() {
        return show_time;
    }

    public void setShow_time(String show_time) {
        this.show_time = show_time;
    }

    public String getMarked_word() {
        return marked_word;
    }

    public void setMarked_word(String marked_word) {
        this.marked_word = marked_word;
    }

    public MaterialItemBean getMaterial_item() {
        return material_item;
    }

    public void setMaterial_item(MaterialItemBean material_item) {
        this.material_item = material_item;
    }
}
