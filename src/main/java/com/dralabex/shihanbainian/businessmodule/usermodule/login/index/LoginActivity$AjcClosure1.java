/*
 * Carries a LoginActivity and its join point into the analytics advice; run ignores its argument
 * and calls the activity's body with the state captured at construction.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginActivity$AjcClosure1 extends AroundClosure {
    public LoginActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return LoginActivity.loginIntoEvent_aroundBody0((LoginActivity) state[0], (JoinPoint) state[1]);
    }
}
