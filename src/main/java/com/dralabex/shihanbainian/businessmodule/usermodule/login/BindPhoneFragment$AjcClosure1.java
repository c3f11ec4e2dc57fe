/*
 * Wraps BindPhoneFragment.loginUserIdBody as an AspectJ around closure: run unpacks the fragment
 * and join point from state slots 0 and 1 and boxes the boolean result.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindPhoneFragment$AjcClosure1 extends AroundClosure {
  public BindPhoneFragment$AjcClosure1 (Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    BindPhoneFragment fragment = (BindPhoneFragment)state[0];
    return
      Conversions.booleanObject(BindPhoneFragment.loginUserIdBody(fragment,(JoinPoint)state[1]));
  }
}
