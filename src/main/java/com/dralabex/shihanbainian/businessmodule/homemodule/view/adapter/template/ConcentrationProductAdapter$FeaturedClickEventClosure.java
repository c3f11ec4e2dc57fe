/*
 * Keeps the adapter, the three click strings and the join point as closure state at indexes 0 to
 * 4, and run ignores its argument and passes that state to
 * ConcentrationProductAdapter.featuredClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConcentrationProductAdapter$FeaturedClickEventClosure extends AroundClosure {
    public ConcentrationProductAdapter$FeaturedClickEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return ConcentrationProductAdapter.featuredClickEventBody((ConcentrationProductAdapter) state[0], (String) state[1], (String) state[2], (String) state[3], (JoinPoint) state[4]);
    }
}
