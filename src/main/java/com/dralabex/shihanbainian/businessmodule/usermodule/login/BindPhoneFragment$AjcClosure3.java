/*
 * Around closure for captchaEvent: run reads the fragment, source string and join point from state
 * slots 0–2, in captchaEvent's packing order, and returns captchaEventBody's JSON object.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BindPhoneFragment$AjcClosure3 extends AroundClosure {
  public BindPhoneFragment$AjcClosure3 (Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    BindPhoneFragment fragment = (BindPhoneFragment)state[0];
    String currentSource = (String)state[1];
    return BindPhoneFragment.captchaEventBody(fragment,currentSource,(JoinPoint)state[2]);
  }
}
