/*
 * Lets the analytics around advice proceed into bindInviterEventBody. run unpacks the state array
 * by fixed position, with the fragment first, the boxed flag at index 5 and the join point last,
 * so bindInviterEvent must build the array in that order.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SetNewPwdFragment$BindInviterEventClosure extends AroundClosure {
    public SetNewPwdFragment$BindInviterEventClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return SetNewPwdFragment.bindInviterEventBody((SetNewPwdFragment)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], Conversions.booleanValue(state[5]), (JoinPoint)state[6]);
    }
}
