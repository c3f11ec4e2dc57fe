/*
 * AspectJ around-closure for the price-filter tracking call. run() unpacks the state array that
 * filterPriceClickEvent builds, in its order: activity, boxed start price, boxed end price and
 * join point. It then returns filterPriceClickBody's JSON payload.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FilterPriceClickClosure extends AroundClosure {
    public FilterPriceClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        double start_price = Conversions.doubleValue(state[1]);
        double end_price = Conversions.doubleValue(state[2]);
        JoinPoint jp = (JoinPoint) state[3];
        return SearchResultActivity.filterPriceClickBody((SearchResultActivity) state[0], start_price, end_price, jp);
    }
}
