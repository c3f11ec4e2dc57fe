/*
 * Around-advice closure for the promotion-click event: run casts the activity, seven strings and
 * the join point out of its nine state slots and returns the result of
 * productPromotionClickEvent_aroundBody18.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>
 * 商品促销
 */

public class MaterialDetailActivity$AjcClosure19 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.productPromotionClickEvent_aroundBody18((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
