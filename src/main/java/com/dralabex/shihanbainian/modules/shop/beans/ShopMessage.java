/*
 * Carries a shop's status, id, store name, seller type, boutique flag and invoice types. It is
 * Serializable, so it can be passed whole between screens, for example through an Intent or
 * Bundle. Serializing an instance also requires the invoice-type list it holds to be serializable.
 */
package com.dralabex.shihanbainian.modules.shop.beans;

import java.io.Serializable;
import java.util.List;

public class ShopMessage implements Serializable {
    private String sh_status;
    private String sh_id;
    private String sh_store_name;
    /*卖家类型*/
    String sh_seller_type;
    /*是否精品*/
    String sh_is_boutique;
    /**
     * Each string is one accepted invoice type; null when unset.
     */
    private List<String> sh_invoice_type;



    public String getSh_is_boutique() {
        return sh_is_boutique;
    }

    public void setSh_is_boutique(String sh_is_boutique) {
        this.sh_is_boutique = sh_is_boutique;
    }

    public String getSh_store_name() {
        return sh_store_name;
    }

    public void setSh_store_name(String sh_store_name) {
        this.sh_store_name = sh_store_name;
    }

    public String getSh_id() {
        return sh_id;
    }

    public void setSh_id(String sh_id) {
        this.sh_id = sh_id;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }


    public List<String> getSh_invoice_type() {
        return sh_invoice_type;
    }

    public void setSh_invoice_type(List<String> sh_invoice_type) {
        this.sh_invoice_type = sh_invoice_type;
    }

    public String getSh_seller_type() {
        return sh_seller_type;
    }

    public void setSh_seller_type(String sh_seller_type) {
        this.sh_seller_type = sh_seller_type;
    }
}
