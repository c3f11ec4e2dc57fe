/*
 * Describes one promotion entry: a type, a target_id and an activity_id, an activity name, an
 * image, a name, a num, a tag, a price and a list of ProductPromotionProperty values. Every scalar
 * field is a string, so num and price need parsing before any arithmetic, and a null or
 * non-numeric value would make that parsing fail.
 */
package com.dralabex.baselibrary.bean.goods;

import java.io.Serializable;
import java.util.List;

public class ProductPromotionMessage implements Serializable {
    /**
     * type is free text; nothing here ties its value to which of the other fields are filled.
     */
    private String type;
    /**
     * target_id and activity_id are separate ids, both kept as strings, so they are compared with
     * equals.
     */
    private String target_id;
    private String activity_id;
    private String activity_name;
    private String image;
    private String name;
    private String num;
    private String tag;
    private String price;
    /**
     * setProperties stores the caller's list itself, so the field is null until it is set and
     * reflects later changes to that list.
     */
    private List<ProductPromotionProperty> properties;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public void setActivity_name(String activity_name) {
        this.activity_name = activity_name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ProductPromotionProperty> getProperties() {
        return properties;
    }

    public void setProperties(List<ProductPromotionProperty> properties) {
        this.properties = properties;
    }
}
