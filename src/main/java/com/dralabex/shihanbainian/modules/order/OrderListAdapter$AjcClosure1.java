/*
 * AspectJ around-closure that replays the adapter's contact-service click body. run ignores its
 * argument and casts its saved state in a fixed order: the adapter, two strings, then the join
 * point.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderListAdapter$AjcClosure1 extends AroundClosure {
    public OrderListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderListAdapter.contactServiceClickEvent_aroundBody0((OrderListAdapter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
