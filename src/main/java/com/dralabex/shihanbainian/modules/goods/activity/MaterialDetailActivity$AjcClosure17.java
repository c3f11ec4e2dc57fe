/*
 * Around-advice closure for the product detail view event. run rebuilds the seventeen-slot
 * argument list from its state, converting slots 8 through 11 (line price, price, profit and
 * after-coupon price) to doubles. It returns what productDetailViewScreenEvent_aroundBody16
 * obtains from productDetailViewScreenEvent.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * <p>
 * 商品详情浏览
 */

public class MaterialDetailActivity$AjcClosure17 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.productDetailViewScreenEvent_aroundBody16((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], Conversions.doubleValue(state[8]), Conversions.doubleValue(state[9]), Conversions.doubleValue(state[10]), Conversions.doubleValue(state[11]), (String) state[12], (String) state[13], (String) state[14], (String) state[15], (JoinPoint) state[16]);
    }
}
