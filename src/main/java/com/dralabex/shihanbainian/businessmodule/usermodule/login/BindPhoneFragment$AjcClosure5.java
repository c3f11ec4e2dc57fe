/*
 * Around closure for bindInviterEvent: run unpacks seven state slots in exactly the order
 * bindInviterEvent fills its array (fragment, four strings, boxed boolean, join point), unboxes
 * the result flag and returns bindInviterEventBody's JSON. Reordering either side breaks these
 * casts.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BindPhoneFragment$AjcClosure5 extends AroundClosure {
  public BindPhoneFragment$AjcClosure5 (Object[] args) { super(args); }
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    BindPhoneFragment fragment = (BindPhoneFragment)state[0];
    String phone = (String)state[1];
    String invite_account = (String)state[2];
    String invite_grade = (String)state[3];
    String invite_code = (String)state[4];
    boolean result = (boolean)Conversions.booleanValue(state[5]);
    return BindPhoneFragment.bindInviterEventBody(fragment,phone,invite_account,invite_grade,invite_code,result,(JoinPoint)state[6]);
  }
}
