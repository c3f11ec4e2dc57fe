/*
 * Describes one exchanged item of the points store: name, image, points cost, creation time, list
 * price, and a list of label and alias pairs held in the nested Property class. PointExchangeData
 * wraps a list of these for one page of records. Every value stays a string, so numeric fields
 * such as sh_integral and sh_line_price must be parsed by the caller.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.model;

import java.util.List;

/*
 * MARK:积分兑换 商品 属性
 */
public class PointExchange {

    String sh_name;
    String sh_image;
    String sh_integral;
    String sh_create_at;
    String sh_line_price;
    /**
     * Stores the list reference given to the setter; it is null until set, so callers should check
     * it before iterating.
     */
    List<Property> sh_attribute;

    public String getSh_name() {
        return sh_name;
    }

    public void setSh_name(String sh_name) {
        this.sh_name = sh_name;
    }

    public String getSh_image() {
        return sh_image;
    }

    public void setSh_image(String sh_image) {
        this.sh_image = sh_image;
    }

    public String getSh_integral() {
        return sh_integral;
    }

    public void setSh_integral(String sh_integral) {
        this.sh_integral = sh_integral;
    }

    public String getSh_create_at() {
        return sh_create_at;
    }

    public void setSh_create_at(String sh_create_at) {
        this.sh_create_at = sh_create_at;
    }

    public String getSh_line_price() {
        return sh_line_price;
    }

    public void setSh_line_price(String sh_line_price) {
        this.sh_line_price = sh_line_price;
    }

    public List<Property> getSh_attribute() {
        return sh_attribute;
    }

    public void setSh_attribute(List<Property> sh_attribute) {
        this.sh_attribute = sh_attribute;
    }


    /**
     * One attribute row of the item: a label paired with an alias name, both plain strings with no
     * validation.
     */
    public static class Property{
        String sh_attribute_label;
        String sh_alias_name;

        public String getSh_attribute_label() {
            return sh_attribute_label;
        }

        public void setSh_attribute_label(String sh_attribute_label) {
            this.sh_attribute_label = sh_attribute_label;
        }

        public String getSh_alias_name() {
            return sh_alias_name;
        }

        public void setSh_alias_name(String sh_alias_name) {
            this.sh_alias_name = sh_alias_name;
        }
    }
}
