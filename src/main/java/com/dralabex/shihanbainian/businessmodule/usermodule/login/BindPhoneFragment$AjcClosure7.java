/*
 * Around closure for loginResultEvent: run casts six state slots back to the fragment, method
 * name, boxed success flag, failure reason, source and join point, matching the array
 * loginResultEvent builds, then returns loginResultEventBody's JSON object.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindPhoneFragment$AjcClosure7 extends AroundClosure {
  public BindPhoneFragment$AjcClosure7 (Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    BindPhoneFragment fragment = (BindPhoneFragment)state[0];
    String login_method = (String)state[1];
    boolean state_ = (boolean)Conversions.booleanValue(state[2]);
    String fail_reason = (String)state[3];
    String source = (String)state[4];
    return
      BindPhoneFragment.loginResultEventBody(fragment,login_method,state_,fail_reason,source,(JoinPoint)state[5]);
  }
}
