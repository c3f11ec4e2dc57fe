/*
 * Around closure for filterPriceClickEvent. The two prices sit boxed in its state between the
 * activity and the join point, so run unboxes them with Conversions.doubleValue before calling
 * filterPriceClickEventBody.
 */
package com.dralabex.shihanbainian.modules.category;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CategoryDetailActivity$AjcClosure5 extends AroundClosure {
    public CategoryDetailActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CategoryDetailActivity.filterPriceClickEventBody((CategoryDetailActivity) state[0], Conversions.doubleValue(state[1]), Conversions.doubleValue(state[2]), (JoinPoint) state[3]);
    }
}
