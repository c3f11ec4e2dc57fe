/*
 * Around-closure for search bar tracking. The constructor stores the component and join point as
 * state, and run ignores its own argument and calls HomeTopComponent.searchbarClickEventImpl with
 * that pair.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchbarClickEventClosure extends AroundClosure {
    public SearchbarClickEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        return HomeTopComponent.searchbarClickEventImpl((HomeTopComponent) objects[0], (JoinPoint) objects[1]);
    }
}
