/*
 * Carries stock figures for one SKU: an attribute text plus total, available and storage
 * quantities, all as Strings. The only constructor fills four of the five fields. The SKU id stays
 * null until setSku_id is called.
 */
package com.dralabex.baselibrary.bean.shop;

public class DealerStockItemBean {

    /**
     * Because this constructor is declared, the class has no no-arg constructor. Every instance
     * built with it has sku_id still null.
     */
    public DealerStockItemBean(String attribute, String qty_total, String qty, String storage_qty){
        this.attribute=attribute;
        this.qty_total=qty_total;
        this.qty=qty;
        this.storage_qty=storage_qty;
    }
    /**
     * The constructor does not set this field, so it must be assigned through setSku_id
     * afterwards.
     */
    private String sku_id;
    private String attribute;
    private String qty_total;
    /**
     * The three quantity fields are Strings, so they must be parsed before they are added or
     * compared.
     */
    private String qty;
    private String storage_qty;

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getAttribute() {
        return attribute;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public String getQty_total() {
        return qty_total;
    }

    public void setQty_total(String qty_total) {
        this.qty_total = qty_total;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getStorage_qty() {
        return storage_qty;
    }

    public void setStorage_qty(String storage_qty) {
        this.storage_qty = storage_qty;
    }
}
