/*
 * AspectJ around-closure that lets the analytics advice run GainCashActivity.captchaEventBody,
 * taking the activity, the source string and the join point, in that order, from its state array.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GainCashActivity$AjcClosure1 extends AroundClosure {

    public GainCashActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return GainCashActivity.captchaEventBody((GainCashActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
