/*
 * Serves as the AspectJ around-closure for downloadPictureClickEvent: run unpacks the state array,
 * in the order fragment, source, isqrcode, join point, and invokes the static body that builds the
 * tracking payload.
 */
package com.dralabex.shihanbainian.modules.goods;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class LookPictureFragment$AjcClosure1 extends AroundClosure
{
	public LookPictureFragment$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		LookPictureFragment ajc$this = (LookPictureFragment) state[0];
		String source = (String) state[1];
		String isqrcode = (String) state[2];
		JoinPoint thisJoinPoint = (JoinPoint) state[3];
		return LookPictureFragment.downloadPictureClickEvent_aroundBody0(ajc$this, source, isqrcode, thisJoinPoint);
	}
}
