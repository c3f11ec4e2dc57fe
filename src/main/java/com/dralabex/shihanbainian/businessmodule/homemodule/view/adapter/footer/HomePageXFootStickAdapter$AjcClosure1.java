/*
 * AspectJ AroundClosure whose state array holds the adapter, the two tab strings and the join
 * point, in that order; run passes them to HomePageXFootStickAdapter.homeBottomTabClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.footer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageXFootStickAdapter$AjcClosure1 extends AroundClosure {
    public HomePageXFootStickAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return HomePageXFootStickAdapter.homeBottomTabClickEventBody((HomePageXFootStickAdapter) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
