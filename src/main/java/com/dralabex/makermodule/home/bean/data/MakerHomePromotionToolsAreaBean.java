package com.dralabex.makermodule.home.bean.data;

import com.dralabex.commonbean.banner.BannerNewItemBean;

import java.util.List;

/**
 * Promotion tools area, with a title and three lists. All items share the BannerNewItemBean type,
 * and each list is shown as its own layer. Every entry carries an image url, a type_no tag and a
 * link; two_layer_list also has an extra image url, and three_layer_list has extra text.
 */
public class MakerHomePromotionToolsAreaBean {

    /**
     * title : 推广工具
     * sub_title : 提供多元化推广工具，让你轻松吸粉拉新
     * one_layer_list :
     * 图片url image_url
     * 标识 type_no
     * 链接 url
     * 标题名称 title
     * two_layer_list :
     * 图片url image_url
     * 标识 type_no
     * 链接 url
     * title
     * sub_title
     * extra_img_url
     * three_layer_list :
     * 图片url image_url
     * 标识 type_no
     * 链接 url
     * extra_text
     * title
     * 标题名称 title
     */

    private String title;
    private String sub_title;
    private List<BannerNewItemBean> one_layer_list;//导航列表
    private List<BannerNewItemBean> two_layer_list;//海报推广与素材推广列表
    private List<BannerNewItemBean> three_layer_list;//精细化管理与培训学习列表

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public List<BannerNewItemBean> getOne_layer_list() {
        return one_layer_list;
    }

    public void setOne_layer_list(List<BannerNewItemBean> one_layer_list) {
        this.one_layer_list = one_layer_list;
    }

    public List<BannerNewItemBean> getTwo_layer_list() {
        return two_layer_list;
    }

    public void setTwo_layer_list(List<BannerNewItemBean> two_layer_list) {
        this.two_layer_list = two_layer_list;
    }

    public List<BannerNewItemBean> getThree_layer_list() {
        return three_layer_list;
    }

    public void setThree_layer_list(List<BannerNewItemBean> three_layer_list) {
        this.three_layer_list = three_layer_list;
    }
}
