/*
 * Lets around advice proceed into contactServiceClickEvent's body. run takes the activity, source,
 * role and join point stored in the state array at construction, in that order, and passes them to
 * contactServiceClickEvent_aroundBody0; its own args are ignored.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailActivity$AjcClosure1 extends AroundClosure {
    public OrderDetailActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderDetailActivity.contactServiceClickEvent_aroundBody0((OrderDetailActivity) state[0],
                (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
