/*
 * Around-advice closure for the buy-now event. run unboxes slots 7 and 8 as doubles and slot 10 as
 * a long, casts the rest of its fourteen slots to their declared types, and returns what
 * productBuyClickEvent_aroundBody14 produces. A slot holding the wrong type fails with a
 * ClassCastException.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>
 * 即刻购买
 */

public class MaterialDetailActivity$AjcClosure15 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.productBuyClickEvent_aroundBody14((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], Conversions.doubleValue(state[7]), Conversions.doubleValue(state[8]), (String) state[9], Conversions.longValue(state[10]), (String) state[11], (String) state[12], (JoinPoint) state[13]);
    }

}
