/*
 * Captures one productGiveawayClickEvent call as an around closure; run forwards the saved values
 * to the original method body.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommodityDetailActivity$AjcClosure21 extends AroundClosure {
  public CommodityDetailActivity$AjcClosure21(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Same nine-slot layout as the promotion closure: activity, seven Strings, JoinPoint.
    return CommodityDetailActivity.productGiveawayClickEvent_aroundBody20((CommodityDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
  }
}
