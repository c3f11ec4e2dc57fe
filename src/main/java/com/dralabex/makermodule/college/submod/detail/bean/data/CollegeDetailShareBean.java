package com.dralabex.makermodule.college.submod.detail.bean.data;

/**
 * Share data of a chapter: the mini program path, the share title and its cover image.
 */
public class CollegeDetailShareBean {
    private String path;
    private String title;
    private String img;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
