/*
 * Around-advice closure for the favorite-product tracking event. run unpacks the eleven saved
 * state slots in order, turns slots 8 and 9 back into primitive doubles through Conversions, and
 * returns what favoriteProductClickEvent_aroundBody0 produces.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>
 * 收藏商品
 */

public class MaterialDetailActivity$AjcClosure1 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.favoriteProductClickEvent_aroundBody0((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), (JoinPoint) state[10]);
    }
}
