/*
 * Carries the arguments of one limitedTimeClickEvent call as an AspectJ around closure, so the
 * analytics advice can proceed into that method's real body.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HomePageXTimeLimitedHeadAdapter$AjcClosure1 extends AroundClosure {
	public HomePageXTimeLimitedHeadAdapter$AjcClosure1(Object[] args) {
		super(args);
	}
	public Object run(Object[] args) {
		// limitedTimeClickEvent fills the state array in exactly this order: adapter, four sale
		// fields, then join point. Changing the order on only one side breaks these casts.
		Object[] state = (Object[]) this.state;
		HomePageXTimeLimitedHeadAdapter ajc$this = (HomePageXTimeLimitedHeadAdapter) state[0];
		String flashsale_name = (String) state[1];
		String flashsale_id = (String) state[2];
		String flashsale_start_time = (String) state[3];
		String flashsale_end_time = (String) state[4];
		JoinPoint thisJoinPoint = (JoinPoint) state[5];
		return HomePageXTimeLimitedHeadAdapter.limitedTimeClickEvent_aroundBody0(ajc$this, flashsale_name, flashsale_id, flashsale_start_time, flashsale_end_time, thisJoinPoint);
	}
}
