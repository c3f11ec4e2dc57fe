/*
 * Closure that the analytics around-advice runs to perform the real captchaEvent work, taking the
 * fragment, the source string and the join point from its state array in that order.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ForgetPwdFragment$AjcClosure1 extends AroundClosure
{

    public ForgetPwdFragment$AjcClosure1(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] closureState = state;
        return ForgetPwdFragment.captchaEventBody((ForgetPwdFragment)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
    }
}
