/*
 * Captures one productPromotionClickEvent call as an around closure; run forwards the saved values
 * to the original method body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure19 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure19(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Nine slots: the activity, seven Strings, and the JoinPoint at index 8.
    return CommodityDetailActivity.productPromotionClickEvent_aroundBody18((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
  }
}
