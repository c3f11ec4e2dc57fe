/*
 * Around closure for classificationThirdClickEvent. Its state holds the activity, the three
 * classification strings and the join point, in that order, and run hands them to
 * classificationThirdClickEventBody.
 */
package com.dralabex.shihanbainian.modules.category;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CategoryDetailActivity$AjcClosure1 extends AroundClosure {
    public CategoryDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CategoryDetailActivity.classificationThirdClickEventBody((CategoryDetailActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
