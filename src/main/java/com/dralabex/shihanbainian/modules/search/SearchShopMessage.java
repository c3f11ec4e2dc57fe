/*
 * Describes one shop in the search results, mostly as strings plus a StoreIconBean. Setters store
 * values as given. Two getters substitute a fallback field when their own value is empty, so
 * callers can read a name and a subtitle without checking for blanks.
 */
package com.dralabex.shihanbainian.modules.search;

import android.text.TextUtils;

import com.dralabex.baselibrary.bean.shop.StoreIconBean;

public class SearchShopMessage {

    private String sh_logo;
    private String sh_store_name;
    private String sh_is_boutique;
    private String sh_company_name;
    /**
     * The only field that is not a string; the getter returns this same object, not a copy.
     */
    private StoreIconBean sh_shop_icon;
    private String sh_business_scope;
    private String sh_s_ismyshop;
    private String sh_city_name;
    private String sh_id;
    private String sh_create_time;

    public String getSh_company_name() {
        return sh_company_name;
    }

    public void setSh_company_name(String sh_company_name) {
        this.sh_company_name = sh_company_name;
    }

    public String getSh_city_name() {
        return sh_city_name;
    }

    public void setSh_city_name(String sh_city_name) {
        this.sh_city_name = sh_city_name;
    }

    public String getSh_create_time() {
        return sh_create_time;
    }

    public void setSh_create_time(String sh_create_time) {
        this.sh_create_time = sh_create_time;
    }

    public String getSh_s_ismyshop() {
        return sh_s_ismyshop;
    }

    public void setSh_s_ismyshop(String sh_s_ismyshop) {
        this.sh_s_ismyshop = sh_s_ismyshop;
    }

    public String getSh_is_boutique() {
        return sh_is_boutique;
    }

    public void setSh_is_boutique(String sh_is_boutique) {
        this.sh_is_boutique = sh_is_boutique;
    }

    public StoreIconBean getSh_shop_icon() {
        return sh_shop_icon;
    }

    public void setSh_shop_icon(StoreIconBean sh_shop_icon) {
        this.sh_shop_icon = sh_shop_icon;
    }

    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
    }

    // Falls back to the company name when no store name is set
    public String getSh_store_name() {
        // TextUtils.isEmpty is true for null and for "", so a store name of "" with company name
        // "X" returns "X". A name of only spaces is not empty and is returned unchanged, and the
        // result is null when both fields are unset.
        return TextUtils.isEmpty(sh_store_name)?sh_company_name:sh_store_name;
    }

    public void setSh_store_name(String sh_store_name) {
        this.sh_store_name = sh_store_name;
    }

    public String getSh_logo() {
        return sh_logo;
    }

    public void setSh_logo(String sh_logo) {
        this.sh_logo = sh_logo;
    }

    // Falls back to the city name when no business scope is set
    public String getSh_business_scope() {
        // Same rule as the store name: a null or empty scope yields sh_city_name, which may itself
        // be null.
        return TextUtils.isEmpty(sh_business_scope)?sh_city_name:sh_business_scope;
    }

    public void setSh_business_scope(String sh_business_scope) {
        this.sh_business_scope = sh_business_scope;
    }

}
