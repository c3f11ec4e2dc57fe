/*
 * Carries the activity, the boxed VIP flag and the join point into the analytics advice. When run,
 * it unboxes the flag with Conversions and calls dynamicSuperPropertiesEventBody to build the
 * super-properties JSON.
 */
package com.dralabex.shihanbainian;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DynamicSuperPropertiesClosure extends AroundClosure {
    public DynamicSuperPropertiesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MainActivity.dynamicSuperPropertiesEventBody((MainActivity) state[0], Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
    }
}
