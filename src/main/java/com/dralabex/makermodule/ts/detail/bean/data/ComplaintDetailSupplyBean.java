package com.dralabex.makermodule.ts.detail.bean.data;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * One supplement to a complaint: its text and the image and video paths sent with it.
 * mediaBeanList is local: the presenter rebuilds it from videos then images for the media grid.
 */
public class ComplaintDetailSupplyBean {
    /**
     * 本地字段：视频在前、图片在后的媒体列表
     */
    public transient List<LocalMedia> mediaBeanList = new ArrayList<>();
    private String content;
    private List<String> images;
    private List<String> videos;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getVideos() {
        return videos;
    }

    public void setVideos(List<String> videos) {
        this.videos = videos;
    }
}
