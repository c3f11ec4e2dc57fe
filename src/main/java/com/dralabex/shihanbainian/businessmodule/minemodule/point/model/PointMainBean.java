/*
 * Top level of the points store screen, holding five values: the strings integral, integral_rule,
 * sign_url and integral_expiring, and nav_list, a list of PointMainListBean entries. Its fields
 * are private and carry no sh_ prefix, unlike most models in this package, so any name-based
 * mapping from response keys must use these exact names.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.util.List;

/*
 * MARK:积分商城 最外层
 */
public class PointMainBean {

    private String integral;
    private String integral_rule;
    private String sign_url;
    private String integral_expiring;
    private List<PointMainListBean> nav_list;

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getIntegral_rule() {
        return integral_rule;
    }

    public void setIntegral_rule(String integral_rule) {
        this.integral_rule = integral_rule;
    }

    public String getSign_url() {
        return sign_url;
    }

    public void setSign_url(String sign_url) {
        this.sign_url = sign_url;
    }

    public String getIntegral_expiring() {
        return integral_expiring;
    }

    public void setIntegral_expiring(String integral_expiring) {
        this.integral_expiring = integral_expiring;
    }

    public List<PointMainListBean> getNav_list() {
        return nav_list;
    }

    public void setNav_list(List<PointMainListBean> nav_list) {
        this.nav_list = nav_list;
    }
}
