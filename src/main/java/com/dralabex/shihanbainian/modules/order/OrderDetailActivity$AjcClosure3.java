/*
 * Lets around advice proceed into shopClickEvent's body. run casts the ten-slot state array (the
 * activity, then the eight strings in parameter order, then the join point) and passes the slots
 * to shopClickEvent_aroundBody2; the args array passed to run is never read.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailActivity$AjcClosure3 extends AroundClosure {
    public OrderDetailActivity$AjcClosure3(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return OrderDetailActivity.shopClickEvent_aroundBody2((OrderDetailActivity) state[0], (String) state[1],
                (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6],
                (String) state[7], (String) state[8], (JoinPoint) state[9]);
    }
}
