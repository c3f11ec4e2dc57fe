/*
 * Runs the flash-sale remind tracking body for the analytics aspect: run ignores args and casts
 * state, packed as group, product id, start time and join point, into
 * limitedTimeRemindClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LimitedTimeRemindClickEventClosure extends AroundClosure {
    public LimitedTimeRemindClickEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public  Object run(Object[] args) {
        Object[] state = this.state;
        return HomeRecycleAdapterGroup.limitedTimeRemindClickEventBody((HomeRecycleAdapterGroup) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }
}
