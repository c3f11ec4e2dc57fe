/*
 * Unpacks a two-slot state array (fragment, then join point) and calls
 * PersonalFragment.messageClickEventBody when the analytics advice proceeds; the order must match
 * messageClickEvent.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MessageClickEventClosure extends AroundClosure {
    public MessageClickEventClosure(Object[] state) {
        super(state);
    }
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        PersonalFragment target = (PersonalFragment)state[0];
        JoinPoint joinPoint = (JoinPoint)state[1];
        return PersonalFragment.messageClickEventBody(target, joinPoint);
    }
}
