/*
 * Holds the values captured by StoreActivity.shopViewScreenEvent and unpacks them by position to
 * call shopViewScreenEventBody when the analytics aspect proceeds.
 */
package com.dralabex.shihanbainian.modules.shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StoreActivity$AjcClosure1 extends AroundClosure {
    public StoreActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The casts follow the array built in shopViewScreenEvent: activity, six strings, then the
        // join point.
        return StoreActivity.shopViewScreenEventBody((StoreActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (JoinPoint) state[7]);
    }
}
