/*
 * Keeps the item adapter, three click strings and join point as closure state, and run ignores its
 * argument and passes them by index 0 to 4 to
 * ConcentrationProductItemAdapter.featuredClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConcentrationProductItemAdapter$FeaturedClickEventClosure extends AroundClosure {
    public ConcentrationProductItemAdapter$FeaturedClickEventClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConcentrationProductItemAdapter.featuredClickEventBody((ConcentrationProductItemAdapter) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
