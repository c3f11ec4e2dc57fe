package com.dralabex.commonbean.config;

/**
 * Splash ad: image, title and where a tap goes.
 */
public class SystemStartBean {

    private String title;
    private String image;
    private String target;
    private String target_id;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTarget() {
        return target;
    }

    public String getTarget_id() {
        return target_id;
    }
}
