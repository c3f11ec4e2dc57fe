/*
 * Holds the arguments of one shopClickEvent call so the analytics around advice can run the real
 * body later through run.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.store;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Runs the original body of StoreFavoriteActivity.shopClickEvent for the around advice.
public class ShopClickEventClosure extends AroundClosure {
    public ShopClickEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state captured when the closure was built, not the args parameter. The indexes
        // must match the array built in shopClickEvent: the activity, then eight strings, then the
        // JoinPoint.
        Object object = StoreFavoriteActivity.shopClickEventBody((StoreFavoriteActivity) state[0], (String) state[1], (String) state[2],
                (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (String) state[8], (JoinPoint) state[9]);
        return object;
    }
}
