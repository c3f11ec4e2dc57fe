/*
 * Around-advice closure for the detail-tab event: run passes the activity, the tab position string
 * and the join point from its state to productDetailTabClickEvent_aroundBody8 and returns the
 * result.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>
 * 选择商品详情tab
 */

public class MaterialDetailActivity$AjcClosure9 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.productDetailTabClickEvent_aroundBody8((MaterialDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
