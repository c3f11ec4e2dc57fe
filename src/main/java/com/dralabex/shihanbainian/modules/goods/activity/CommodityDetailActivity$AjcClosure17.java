/*
 * Stores the arguments of one productDetailViewScreenEvent call so AspectJ around advice can
 * proceed into the original body via run.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CommodityDetailActivity$AjcClosure17 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure17(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Seventeen slots: activity, seven Strings, four boxed doubles unboxed with
    // Conversions.doubleValue, four Strings, then the JoinPoint at index 16.
    return CommodityDetailActivity.productDetailViewScreenEvent_aroundBody16((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), Conversions.doubleValue(state[10]), Conversions.doubleValue(state[11]), (String) state[12], (String) state[13], (String) state[14], (String) state[15], (JoinPoint) state[16]);
  }
}
