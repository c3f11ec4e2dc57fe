/*
 * Holds the activity, tab name and join point; when the analytics advice runs it, it calls
 * mainTabClickEventBody to build the tab event's JSON.
 */
package com.dralabex.shihanbainian;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabClickClosure extends AroundClosure {
    public MainTabClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainActivity.mainTabClickEventBody((MainActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
