/*
 * AspectJ around-closure that replays the adapter's shop click body. run ignores its argument and
 * casts its saved state: index 0 is the adapter, 1 to 8 are eight strings, and 9 is the join
 * point.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderListAdapter$AjcClosure3 extends AroundClosure {
    public OrderListAdapter$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderListAdapter.shopClickEvent_aroundBody2((OrderListAdapter) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
