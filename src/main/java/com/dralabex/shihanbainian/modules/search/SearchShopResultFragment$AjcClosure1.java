/*
 * Runs the search-result tracking body later. The fragment packs its arguments into the state
 * array, and run() unpacks them in that fixed order and calls searchResultEvent_aroundBody0,
 * returning its JSON properties.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchShopResultFragment$AjcClosure1 extends AroundClosure {
    public SearchShopResultFragment$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object fragment = state[0];
        Object keyWord = state[1];
        Object keyWordType = state[2];
        Object tabName = state[3];
        Object resultQuantity = state[4];
        Object shopQuantity = state[5];
        Object joinPoint = state[6];
        // The two counts arrive boxed as Long, so Conversions.longValue turns them back into
        // primitives. The slot order must match the array built in searchResultEvent.
        return SearchShopResultFragment.searchResultEvent_aroundBody0((SearchShopResultFragment) fragment, (String) keyWord, (String) keyWordType, (String) tabName, Conversions.longValue(resultQuantity), Conversions.longValue(shopQuantity), (JoinPoint) joinPoint);
    }
}
