/*
 * Holds the values captured by StoreActivity.favoriteShopClickEvent and unpacks them by position
 * to call favoriteShopClickEventBody when the aspect proceeds.
 */
package com.dralabex.shihanbainian.modules.shop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StoreActivity$AjcClosure3 extends AroundClosure {
    public StoreActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return StoreActivity.favoriteShopClickEventBody((StoreActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
