/*
 * Holds the result of a sign action as flat string fields plus a list of recommended ProductBean
 * entries. It does not extend CommonBaseBean, and every accessor only stores or returns its field.
 * Values such as sh_success, sign_flag and sh_sign_day_num stay strings, so callers compare or
 * parse them themselves.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.baselibrary.bean.goods.ProductBean;

import java.util.List;

public class SignBean {

    /**
     * Status-like values such as sh_success and sign_flag are strings, not booleans, so a check
     * must compare text and allow for null.
     */
    private String sh_success;
    private String sh_tips;
    private String task_url;
    private String gif;
    private String sign_flag;
    private String sh_sign_day_num;
    private String sh_bupiao;
    private String sh_integral;
    private String sh_coupon;
    /**
     * The setter stores the given list reference and the getter returns that same reference. It
     * stays null until set.
     */
    private List<ProductBean> sh_recommend_product;



    public String getSh_success() {
        return sh_success;
    }

    public void setSh_success(String sh_success) {
        this.sh_success = sh_success;
    }

    public String getSh_tips() {
        return sh_tips;
    }

    public void setSh_tips(String sh_tips) {
        this.sh_tips = sh_tips;
    }

    public String getTask_url() {
        return task_url;
    }

    public void setTask_url(String task_url) {
        this.task_url = task_url;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getSign_flag() {
        return sign_flag;
    }

    public void setSign_flag(String sign_flag) {
        this.sign_flag = sign_flag;
    }

    public String getSh_sign_day_num() {
        return sh_sign_day_num;
    }

    public void setSh_sign_day_num(String sh_sign_day_num) {
        this.sh_sign_day_num = sh_sign_day_num;
    }

    public String getSh_bupiao() {
        return sh_bupiao;
    }

    public void setSh_bupiao(String sh_bupiao) {
        this.sh_bupiao = sh_bupiao;
    }

    public String getSh_integral() {
        return sh_integral;
    }

    public void setSh_integral(String sh_integral) {
        this.sh_integral = sh_integral;
    }

    public String getSh_coupon() {
        return sh_coupon;
    }

    public void setSh_coupon(String sh_coupon) {
        this.sh_coupon = sh_coupon;
    }

    public List<ProductBean> getSh_recommend_product() {
        return sh_recommend_product;
    }

    public void setSh_recommend_product(List<ProductBean> sh_recommend_product) {
        this.sh_recommend_product = sh_recommend_product;
    }


}
