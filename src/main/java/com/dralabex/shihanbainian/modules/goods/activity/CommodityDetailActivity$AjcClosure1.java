/*
 * Holds the arguments of one favoriteProductClickEvent call as an AspectJ around closure, so
 * advice that proceeds reaches the original method body through run.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure1 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unpacks eleven slots in call order: the activity, seven Strings, two boxed doubles unboxed
    // by Conversions, then the JoinPoint.
    return CommodityDetailActivity.favoriteProductClickEvent_aroundBody0((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), (JoinPoint) state[10]);
  }
}
