/*
 * Around-advice closure for the contact-service event: run takes the activity, the source and role
 * strings and the join point from its four state slots and returns what
 * contactServiceClickEvent_aroundBody2 yields.
 */
package com.dralabex.shihanbainian.modules.goods.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * <p>
 * 联系客服
 */

public class MaterialDetailActivity$AjcClosure3 extends AroundClosure {
    public MaterialDetailActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return MaterialDetailActivity.contactServiceClickEvent_aroundBody2((MaterialDetailActivity) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
