package com.dralabex.shihanbainian.modules.bridge;

/**
 * Argument of the page's saveImage call: img is a data URL ("data:image/png;base64,...").
 */
public class JsImageBean {
    private String img;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
