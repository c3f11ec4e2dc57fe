/*
 * Gson model for the pick-goods list reply: a top tip string and a list of items. Each item
 * carries display fields and quantities, which are all kept as strings. Each item also has two
 * local fields, num and isChecked, that have no @SerializedName.
 */
package com.dralabex.shihanbainian.modules.pickgoods.beans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickGoodsBean {

    @SerializedName("top_tips")
    public String topTips;
    @SerializedName("items")
    public List<ItemBean> items;



    public static class ItemBean {
      

        @SerializedName("image")
        public String image;
        @SerializedName("name")
        public String name;
        @SerializedName("attribute_text")
        public String attributeText;
        @SerializedName("custody_qty")
        public String custodyQty;
        @SerializedName("parent_product_id")
        public String parentProductId;
        @SerializedName("product_id")
        public String productId;
        @SerializedName("max_num")
        public String maxNum;


        /**
         * Local quantity state that starts at "1". It is stored as a string, like custodyQty and
         * maxNum.
         */
        public String num = "1";
        /**
         * Selection flag. It is false when an item is created and changes only when code outside
         * this class sets it.
         */
        public boolean isChecked = false;


    }
}
