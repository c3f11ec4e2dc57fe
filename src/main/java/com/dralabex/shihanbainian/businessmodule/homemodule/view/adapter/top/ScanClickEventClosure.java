/*
 * Around-closure for scan tracking. The constructor stores the component and join point as state,
 * and run ignores its own argument and calls HomeTopComponent.scanClickEventImpl with that pair.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ScanClickEventClosure extends AroundClosure {
    public ScanClickEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objects = this.state;
        return HomeTopComponent.scanClickEventImpl((HomeTopComponent) objects[0], (JoinPoint) objects[1]);
    }
}
