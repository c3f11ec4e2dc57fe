/*
 * Lets the analytics around advice proceed into registerResultEventBody. run casts the seven state
 * slots by position, with the success flag boxed at index 3, so registerResultEvent must build its
 * array in exactly that order.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetNewPwdFragment$RegisterResultEventClosure extends AroundClosure {
    public SetNewPwdFragment$RegisterResultEventClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SetNewPwdFragment.registerResultEventBody((SetNewPwdFragment)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (String)state[4], (String)state[5], (JoinPoint)state[6]);
    }
}
