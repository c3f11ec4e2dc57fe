/*
 * Wraps one row of a flattened cart list: type says which kind of row it is, and the two Object
 * fields carry that row's data.
 */
package com.dralabex.shihanbainian.modules.cart.beans;

/**
 * 购物车包装类，包括 失效的shop、活动、商品  等...
 */

public class ShopCartCustomItemBean {

    /**
     * These are string tags, not enums, so compare them with equals; NULL is the text "NULL", not
     * a null reference.
     */
    public static final String NULL = "NULL";

    public static final String SHOP = "SHOP";
    public static final String ACTIVITY = "ACTIVITY";
    public static final String GOODS = "GOODS";

    public static final String DISABLED_HEAD = "DISABLED_HEAD";
    public static final String DISABLED = "DISABLED";
    public static final String RECOMMEND = "RECOMMEND";
    public String type;
    //原先的位置
    public int originalPosition;
    //无效商品的提示  eg：2件商品失效，商品已失效或已删除
    public String disableNum;
    //shop
    public Object itemData;
    public Object itemOtherData;

}
