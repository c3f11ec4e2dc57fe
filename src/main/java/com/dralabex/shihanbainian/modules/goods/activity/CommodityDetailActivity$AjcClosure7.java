/*
 * Captures one couponReceiveClickEvent call as an AspectJ around closure; run replays the
 * arguments into the original body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure7 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Fourteen slots: activity, three Strings, two doubles at indices 4 and 5, seven Strings, then
    // the JoinPoint.
    return CommodityDetailActivity.couponReceiveClickEvent_aroundBody6((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], Conversions.doubleValue(state[4]), Conversions.doubleValue(state[5]), (String) state[6], (String) state[7], (String) state[8], (String) state[9], (String) state[10], (String) state[11], (String) state[12], (JoinPoint) state[13]);
  }
}
