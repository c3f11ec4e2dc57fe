/*
 * Captures one productBuyClickEvent call as an AspectJ around closure; run replays the stored
 * arguments into the original method body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure15 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Fourteen slots: activity, six Strings, two doubles, a String, a long, two Strings, and the
    // JoinPoint at index 13.
    return CommodityDetailActivity.productBuyClickEvent_aroundBody14((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.doubleValue(state[7]), Conversions.doubleValue(state[8]), (String) state[9], Conversions.longValue(state[10]), (String) state[11], (String) state[12], (JoinPoint) state[13]);
  }
}
