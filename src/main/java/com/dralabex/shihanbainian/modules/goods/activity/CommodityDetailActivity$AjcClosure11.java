/*
 * Wraps one cartClickEvent call for AspectJ around advice; run passes the captured values to the
 * original body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure11 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Three slots are used: the activity, one String, and the JoinPoint last.
    return CommodityDetailActivity.cartClickEvent_aroundBody10((CommodityDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
  }
}
