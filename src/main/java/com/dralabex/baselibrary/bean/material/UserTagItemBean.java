/*
 * Serializable tag with an image reference and a box colour string; the colour is stored as text
 * and never parsed or validated here.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class UserTagItemBean implements Serializable {
    private String image;
    private String box_color;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getBox_color() {
        return box_color;
    }

    public void setBox_color(String box_color) {
        this.box_color = box_color;
    }
}
