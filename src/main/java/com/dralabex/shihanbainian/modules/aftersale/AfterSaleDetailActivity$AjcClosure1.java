/*
 * Packs the activity, the event's source and role, and the join point into an AspectJ
 * AroundClosure state array, so the analytics around-advice can run the contact-event body through
 * run.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterSaleDetailActivity$AjcClosure1 extends AroundClosure {
    public AfterSaleDetailActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return AfterSaleDetailActivity.contactServiceClickEvent_aroundBody0((AfterSaleDetailActivity) this.state[0], (String) this.state[1], (String) this.state[2], (JoinPoint) this.state[3]);
    }
}
