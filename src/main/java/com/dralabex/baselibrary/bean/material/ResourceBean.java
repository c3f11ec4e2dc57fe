/*
 * Serializable media resource with a URL, width, height and duration as text, set through
 * constructors or setters.
 */
package com.dralabex.baselibrary.bean.material;

import java.io.Serializable;

public class ResourceBean implements Serializable {
    private String resource_url;
    private String width;
    private String height;
    private String duration;

    /**
     * Leaves all four fields null, so the bean can be created empty and filled through setters.
     */
    public ResourceBean() {
    }

    /**
     * Sets the URL and size only; duration stays null, so callers must not assume it is present.
     */
    public ResourceBean(String resource_url, String width, String height) {
        this.resource_url = resource_url;
        this.width = width;
        this.height = height;
    }

    /**
     * Fills all four fields; no value is checked, so empty or non-numeric sizes pass through.
     */
    public ResourceBean(String resource_url, String width, String height, String duration) {
        this.resource_url = resource_url;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getResource_url() {
        return resource_url;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
