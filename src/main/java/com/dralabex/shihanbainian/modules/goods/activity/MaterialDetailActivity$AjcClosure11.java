/*
 * Around-advice closure for the cart-click event: run reads the activity, the source string and
 * the join point from its stored state and returns what cartClickEvent_aroundBody10 builds.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>
 * 跳转购物车
 */

public class MaterialDetailActivity$AjcClosure11 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.cartClickEvent_aroundBody10((MaterialDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
