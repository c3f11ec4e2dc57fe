/*
 * Defines the callbacks that cart row holders use to send check, collect, delete, quantity and
 * navigation actions back to the screen owning the cart. Ids and quantities travel as strings, and
 * the shop-entry callback also carries list position and selection state.
 */
package com.dralabex.shihanbainian.modules.cart.adapter;

public interface ShopCartAdapterListener {
    void onCheckGoods(String shopId, String goodsId, boolean isChecked);  //选择商品
    void onCheckShopAllGoods(String shopId, boolean isChecked); //全选商铺下的商品
    void onCollectGoods(String goodsId); //收藏商品ID
    void onDeleteGoods(String goodsId); //删除商品
    void onPlusGoods(String goodsId, String num); //添加商品
    void onReduceGoods(String goodsId, String num); //减少商品
    void onClearDisableGoods(); //清除失效商品
    void onGoIntoShopPage(String shopId, String shopName, String shopIcon, String selfShop
            , int position,boolean isAllSelect,boolean isActivity);   //进入商铺详情
    void onGoIntoMain();   //进入首页
    void onGoIntoGoodDetails(String goodsId, int position);    //进入商品详情
}
