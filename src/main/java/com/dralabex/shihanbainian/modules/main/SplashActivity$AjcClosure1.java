/*
 * Carries the arguments of one splashClickEvent call and, when the analytics around-advice
 * proceeds, feeds them into SplashActivity's original method body.
 */
package com.dralabex.shihanbainian.modules.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SplashActivity$AjcClosure1 extends AroundClosure {
    public SplashActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The indexes must match the order of the state array built in
        // SplashActivity.splashClickEvent: activity, three strings, then the join point.
        return SplashActivity.splashClickEvent_aroundBody0((SplashActivity)state[0], (String)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
    }
}
