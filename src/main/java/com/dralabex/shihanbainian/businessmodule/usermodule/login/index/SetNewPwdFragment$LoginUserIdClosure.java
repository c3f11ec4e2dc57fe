/*
 * Carries the fragment and join point that loginUserId packs into its state array. run proceeds
 * into loginUserIdBody and boxes its boolean result, because the around advice passes results back
 * as Object.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// around closure that runs the body of loginUserId
public class SetNewPwdFragment$LoginUserIdClosure extends AroundClosure {
    public SetNewPwdFragment$LoginUserIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(SetNewPwdFragment.loginUserIdBody((SetNewPwdFragment)state[0], (JoinPoint)state[1]));
    }
}
