/*
 * Wraps one productDetailTabClickEvent call for AspectJ around advice; run passes the captured
 * values to the original body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure9 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Three slots: the activity, a single String, and the JoinPoint.
    return CommodityDetailActivity.productDetailTabClickEvent_aroundBody8((CommodityDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
