/*
 * Holds the arguments of one productClickEvent call, the widest closure here, so proceeding advice
 * reaches the original method body through run.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure5 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Twenty-four slots: activity, eight Strings, two doubles at indices 9 and 10, twelve Strings,
    // then the JoinPoint at index 23; each cast must match the method's parameter order.
    return CommodityDetailActivity.productClickEvent_aroundBody4((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (String) state[8], Conversions.doubleValue(state[9]), Conversions.doubleValue(state[10]), (String) state[11], (String) state[12], (String) state[13], (String) state[14], (String) state[15], (String) state[16], (String) state[17], (String) state[18], (String) state[19], (String) state[20], (String) state[21], (String) state[22], (JoinPoint) state[23]);
  }
}
