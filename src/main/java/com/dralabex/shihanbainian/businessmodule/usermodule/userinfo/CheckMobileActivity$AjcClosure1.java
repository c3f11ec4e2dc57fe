/*
 * Holds the activity, the source string and the join point captured by
 * CheckMobileActivity.captchaEvent. When the analytics aspect proceeds, it replays them into the
 * static captchaEvent_aroundBody0. The args passed to run are ignored, so the body sees the values
 * captured at call time.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CheckMobileActivity$AjcClosure1 extends AroundClosure {
    public CheckMobileActivity$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CheckMobileActivity activity = (CheckMobileActivity)state[0];
        String source = (String)state[1];
        JoinPoint point = (JoinPoint)state[2];
        return CheckMobileActivity.captchaEvent_aroundBody0(activity, source, point);
    }
}
