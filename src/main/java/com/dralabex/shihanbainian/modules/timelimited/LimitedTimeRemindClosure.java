/*
 * Serves as an AspectJ around-closure. It carries the fragment, product id, start time and join
 * point in its state array. When run, it passes them to TimeLimitedBuyFragment.remindClickBody.
 */
package com.dralabex.shihanbainian.modules.timelimited;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LimitedTimeRemindClosure extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return TimeLimitedBuyFragment.remindClickBody((TimeLimitedBuyFragment) state[0], (String) state[1], (String) state[2], (JoinPoint) state[3]);
    }

    public LimitedTimeRemindClosure(Object[] args) {
        super(args);
    }
}
