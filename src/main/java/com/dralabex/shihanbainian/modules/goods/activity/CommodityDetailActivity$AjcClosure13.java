/*
 * Captures one cartAddClickEvent call as an around closure so that proceeding advice can run the
 * original body with the same arguments.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure13 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Fifteen slots in order: activity, seven Strings, two doubles, a String, a long restored by
    // Conversions.longValue, two Strings, then the JoinPoint.
    return CommodityDetailActivity.cartAddClickEvent_aroundBody12((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), (String) state[10], Conversions.longValue(state[11]), (String) state[12], (String) state[13], (JoinPoint) state[14]);
  }
}
