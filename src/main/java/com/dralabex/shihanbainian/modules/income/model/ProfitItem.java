/*
 * Describes one goods line inside a Profit: image, title, a property list, price, profit amount,
 * quantity and status. Every value except the property list is a String, so quantity and money
 * need parsing before use.
 */
package com.dralabex.shihanbainian.modules.income.model;

import com.dralabex.shihanbainian.modules.point.model.PointExchange;

import java.util.List;

public class ProfitItem {
    private String sh_image;
    private String sh_title;
    /**
     * Reuses the point module's PointExchange.Property element type rather than a type of its own.
     * It is null when absent.
     */
    private List<PointExchange.Property> sh_property;
    private String sh_price;
    private String sh_profit_amount;
    /**
     * The quantity is text, so "2", for example, must be parsed before it is multiplied by a
     * parsed sh_price.
     */
    private String sh_num;
    private String sh_status;

    public String getSh_image() {
        return sh_image;
    }

    public void setSh_image(String sh_image) {
        this.sh_image = sh_image;
    }

    public String getSh_title() {
        return sh_title;
    }

    public void setSh_title(String sh_title) {
        this.sh_title = sh_title;
    }

    public List<PointExchange.Property> getSh_property() {
        return sh_property;
    }

    public void setSh_property(List<PointExchange.Property> sh_property) {
        this.sh_property = sh_property;
    }

    public String getSh_price() {
        return sh_price;
    }

    public void setSh_price(String sh_price) {
        this.sh_price = sh_price;
    }

    public String getSh_profit_amount() {
        return sh_profit_amount;
    }

    public void setSh_profit_amount(String sh_profit_amount) {
        this.sh_profit_amount = sh_profit_amount;
    }

    public String getSh_num() {
        return sh_num;
    }

    public void setSh_num(String sh_num) {
        this.sh_num = sh_num;
    }

    public String getSh_status() {
        return sh_status;
    }

    public void setSh_status(String sh_status) {
        this.sh_status = sh_status;
    }
}
