/*
 * Groups earn-point entries under one picture, as two fields with plain accessors. ad_list starts
 * null and is stored as given, so a caller iterating it must check for null first.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.util.List;

/*
 * MARK:积分商城 赚积分分组: group picture and its entries
 */
public class PointMainListBean {
    private String group_image;
    private List<PointMainListChildBean> ad_list;

    public String getGroup_image() {
        return group_image;
    }

    public void setGroup_image(String group_image) {
        this.group_image = group_image;
    }

    public List<PointMainListChildBean> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<PointMainListChildBean> ad_list) {
        this.ad_list = ad_list;
    }
}
