/*
 * Wraps one contactServiceClickEvent call for AspectJ around advice, handing the stored arguments
 * to the original body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure3 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Four slots: the activity, two Strings, and the JoinPoint last.
    return CommodityDetailActivity.contactServiceClickEvent_aroundBody2((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
  }
}
