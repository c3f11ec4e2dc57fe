/*
 * Serializable wrapper around a list of images, each with a URL plus width and height as text.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;
import java.util.List;

public class UploadImageBean implements Serializable {
    /**
     * Null until set; the getter returns this exact list, not a copy.
     */
    private List<ImageBean> images;

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    /**
     * Static, nested and Serializable, so the outer list can be serialized along with its items.
     */
    public static class ImageBean implements Serializable {
        private String image_url;
        private String width;
        private String height;

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }
}
