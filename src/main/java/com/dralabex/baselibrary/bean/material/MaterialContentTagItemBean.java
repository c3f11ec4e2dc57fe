/*
 * Serializable tag with a title and an image reference, both strings stored as given; either is
 * null until its setter runs.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class MaterialContentTagItemBean implements Serializable {
    private String title;
    private String image;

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
