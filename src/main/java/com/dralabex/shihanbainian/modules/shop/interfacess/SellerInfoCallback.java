/*
 * Callback that hands back seller details: a WeChat id, a name and the seller bean.
 */
package com.dralabex.shihanbainian.modules.shop.interfacess;

import com.dralabex.shihanbainian.modules.shop.beans.SellerBean;

public interface SellerInfoCallback {
    void onSellerInfo(String weChat, String name, SellerBean sellerBean);
}
