/*
 * Stores one medal entry's id, name, image and special-effect value as strings, with one getter
 * and one setter per field and no other logic.
 */
package com.dralabex.baselibrary.bean.personal;

public class MedalItemBean {
    private String medal_name;
    private String medal_special_effects;
    private String medal_image;
    /**
     * medal_id is a String, so ids match only by text equality, and "07" and "7" count as
     * different ids.
     */
    private String medal_id;

    public String getMedal_name() {
        return medal_name;
    }

    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    public String getMedal_image() {
        return medal_image;
    }

    public void setMedal_image(String medal_image) {
        this.medal_image = medal_image;
    }

    public String getMedal_id() {
        return medal_id;
    }

    public void setMedal_id(String medal_id) {
        this.medal_id = medal_id;
    }

    public String getMedal_special_effects() {
        return medal_special_effects;
    }

    public void setMedal_special_effects(String medal_special_effects) {
        this.medal_special_effects = medal_special_effects;
    }
}
