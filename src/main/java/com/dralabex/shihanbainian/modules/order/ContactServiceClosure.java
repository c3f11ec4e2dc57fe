/*
 * Wraps a contact-service tracking call as an AspectJ AroundClosure. run unpacks the activity,
 * source, role and JoinPoint from its state array, calls contactServiceClickEventBody and returns
 * its JSON.
 */
package com.dralabex.shihanbainian.modules.order;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContactServiceClosure extends AroundClosure {
  public ContactServiceClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    SaleOrderDetailActivity activity = (SaleOrderDetailActivity)state[0];
    String source = (String) state[1];
    String role = (String) state[2];
    return SaleOrderDetailActivity.contactServiceClickEventBody(activity,  source,  role,  (JoinPoint) state[3] );
  }
}
