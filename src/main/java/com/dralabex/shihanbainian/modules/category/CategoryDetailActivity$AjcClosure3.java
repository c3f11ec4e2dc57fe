/*
 * Around closure for sequenceClickEvent. Its state holds the activity, the screen_type string and
 * the join point, and run returns the JSON built by sequenceClickEventBody.
 */
package com.dralabex.shihanbainian.modules.category;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CategoryDetailActivity$AjcClosure3 extends AroundClosure {
    public CategoryDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override // org.aspectj.runtime.internal.AroundClosure
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CategoryDetailActivity.sequenceClickEventBody((CategoryDetailActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
