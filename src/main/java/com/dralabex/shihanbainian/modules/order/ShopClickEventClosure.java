/*
 * Wraps a shop-click tracking call as an AspectJ AroundClosure. When the ProceedingJoinPoint built
 * from it proceeds, run reads the activity, eight strings and the JoinPoint from its state array
 * and returns shopClickEventBody's JSON.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopClickEventClosure extends AroundClosure {
  public ShopClickEventClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // Values come from the constructor's array by fixed position, so they must match the order in
    // which shopClickEvent packs them.
    Object[] state = (Object[]) this.state;
    SaleOrderDetailActivity activity = (SaleOrderDetailActivity)state[0];
    String keyWord = (String) state[1];
    String keyWordType = (String) state[2];
    String position = (String) state[3];
    String shopId = (String) state[4];
    String shopName = (String) state[5];
    String belongPage = (String) state[6];
    String isGoodShop = (String) state[7];
    String isMyShop = (String) state[8];
    return SaleOrderDetailActivity.shopClickEventBody(activity,  keyWord,  keyWordType,  position,  shopId,  shopName,  belongPage,  isGoodShop,  isMyShop,  (JoinPoint) state[9] );
  }
}
