/*
 * Around closure for registerResultEvent: run reads seven state slots (fragment, method, account,
 * boxed success flag, failure reason, source, join point) in the order registerResultEvent packs
 * them and returns registerResultEventBody's JSON object unchanged.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindPhoneFragment$AjcClosure9 extends AroundClosure {
  public BindPhoneFragment$AjcClosure9 (Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    BindPhoneFragment fragment = (BindPhoneFragment)state[0];
    String register_method = (String)state[1];
    String account = (String)state[2];
    boolean is_success = (boolean)Conversions.booleanValue(state[3]);
    String fail_reason = (String)state[4];
    String source = (String)state[5];
    return
      BindPhoneFragment.registerResultEventBody(fragment,register_method,account,is_success,fail_reason,source,(JoinPoint)state[6]);
  }
}
