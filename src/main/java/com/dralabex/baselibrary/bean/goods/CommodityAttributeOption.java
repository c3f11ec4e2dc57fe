/*
 * Holds one value under a CommodityAttribute: option_id identifies it, title is its text and image
 * is a string. option_id is a String, so matches must use equals, and none of the three fields is
 * checked.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;

public class CommodityAttributeOption implements Serializable {
    private String option_id;
    private String title;
    private String image;

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
