/*
 * Holds the activity, source string and join point; when the analytics advice runs it, it calls
 * cartClickEventBody to build the cart event's JSON.
 */
package com.dralabex.shihanbainian;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CartClickClosure extends AroundClosure {
    public CartClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainActivity.cartClickEventBody((MainActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
