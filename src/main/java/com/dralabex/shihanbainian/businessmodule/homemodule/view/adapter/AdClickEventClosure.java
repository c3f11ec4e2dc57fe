/*
 * Runs the ad-click tracking body for the analytics aspect: run ignores args and casts state,
 * packed by adClickEvent as group, seven ad strings and join point, into adClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdClickEventClosure extends AroundClosure {
    public AdClickEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public  Object run(Object[] args) {
        Object[] state = this.state;
        return HomeRecycleAdapterGroup.adClickEventBody((HomeRecycleAdapterGroup) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5], (String) state[6], (String) state[7], (JoinPoint) state[8]);
    }
}
