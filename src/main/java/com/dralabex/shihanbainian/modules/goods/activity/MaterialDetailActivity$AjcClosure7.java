/*
 * Around-advice closure for the coupon-receive event. run unboxes slots 4 and 5 as the condition
 * and coupon amounts, casts the rest of its fourteen slots, and returns what
 * couponReceiveClickEvent_aroundBody6 builds. The event method leaves either amount out of its
 * JSON when it is -1.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>
 * 领取优惠券
 */

public class MaterialDetailActivity$AjcClosure7 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.couponReceiveClickEvent_aroundBody6((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], Conversions.doubleValue(state[4]), Conversions.doubleValue(state[5]), (String) state[6], (String) state[7], (String) state[8], (String) state[9], (String) state[10], (String) state[11], (String) state[12], (JoinPoint) state[13]);
    }
}
