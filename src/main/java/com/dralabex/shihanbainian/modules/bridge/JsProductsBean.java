/*
 * Plain data holder for a product reference: the product id plus the page, page id, module and
 * position it was taken from. Each is a String with a plain getter and setter. Fields stay null
 * until they are set. Nothing here checks that the source fields agree with each other, so a
 * caller may fill only some of them.
 */
package com.dralabex.shihanbainian.modules.bridge;

public class JsProductsBean {

    private String product_id;//商品ID

    private String s_product_sourcepage;//商品来源页面

    private String s_product_sourcepage_id;//商品来源页面ID

    private String s_product_sourcemodule;//商品来源模块

    private String s_position;//商品所在模块位置

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getS_product_sourcepage() {
        return s_product_sourcepage;
    }

    public void setS_product_sourcepage(String s_product_sourcepage) {
        this.s_product_sourcepage = s_product_sourcepage;
    }

    public String getS_product_sourcepage_id() {
        return s_product_sourcepage_id;
    }

    public void setS_product_sourcepage_id(String s_product_sourcepage_id) {
        this.s_product_sourcepage_id = s_product_sourcepage_id;
    }

    public String getS_product_sourcemodule() {
        return s_product_sourcemodule;
    }

    public void setS_product_sourcemodule(String s_product_sourcemodule) {
        this.s_product_sourcemodule = s_product_sourcemodule;
    }

    public String getS_position() {
        return s_position;
    }

    public void setS_position(String s_position) {
        this.s_position = s_position;
    }

}
