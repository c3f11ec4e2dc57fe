/*
 * Around-advice closure for the add-to-cart event. run casts the fifteen stored state slots back
 * to their types, unboxing slots 8 and 9 as doubles and slot 11 as a long, and returns the result
 * of cartAddClickEvent_aroundBody12. The slot order must match that method's parameters.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>
 * 添加购物车
 */

public class MaterialDetailActivity$AjcClosure13 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.cartAddClickEvent_aroundBody12((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), (String) state[10], Conversions.longValue(state[11]), (String) state[12], (String) state[13], (JoinPoint) state[14]);
    }
}
