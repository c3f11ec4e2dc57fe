/*
 * Holds one ad click's data for the analytics advice and hands it to
 * PersonalFragment.adClickEventBody when the advice proceeds. The state array must hold the
 * fragment, then the seven ad strings in parameter order, then the join point, exactly as
 * adClickEvent builds it.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AdClickEventClosure extends AroundClosure {
    public AdClickEventClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PersonalFragment target = (PersonalFragment) state[0];
        String adName = (String) state[1];
        String adId = (String) state[2];
        String adGroupName = (String) state[3];
        String adGroupId = (String) state[4];
        String skipType = (String) state[5];
        String skipValue = (String) state[6];
        String rank = (String) state[7];
        JoinPoint joinPoint = (JoinPoint) state[8];
        return PersonalFragment.adClickEventBody(target, adName, adId, adGroupName, adGroupId, skipType, skipValue, rank, joinPoint);
    }
}
