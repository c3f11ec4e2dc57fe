/*
 * Lets the analytics around advice proceed into loginResultEventBody. run reads the state array by
 * position, with the fragment first and the join point last, and unboxes the success flag at index
 * 2, so loginResultEvent must fill the array in that order.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetNewPwdFragment$LoginResultEventClosure extends AroundClosure {
    public SetNewPwdFragment$LoginResultEventClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SetNewPwdFragment.loginResultEventBody((SetNewPwdFragment)state[0], (String)state[1], Conversions.booleanValue(state[2]), (String)state[3], (String)state[4], (JoinPoint)state[5]);
    }
}
