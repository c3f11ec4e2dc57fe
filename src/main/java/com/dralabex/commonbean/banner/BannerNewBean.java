package com.dralabex.commonbean.banner;

import java.util.List;

/**
 * An ad block: its items plus the block background (image or colour) and the image size used to
 * scale the items (width and height as text).
 */
public class BannerNewBean {

    private List<BannerNewItemBean> list;
    private BgImageBean bg_image;
    private String bg_color;
    private String width;
    private String height;

    public List<BannerNewItemBean> getList() {
        return list;
    }

    public BgImageBean getBg_image() {
        return bg_image;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    /**
     * The block's background picture with its size in pixels (as text), used to scale it to the
     * screen width.
     */
    public static class BgImageBean {
        private String url;
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
