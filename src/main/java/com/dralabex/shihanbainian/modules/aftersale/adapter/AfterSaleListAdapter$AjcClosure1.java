/*
 * AspectJ around-closure that lets the analytics advice resume shopClickEvent. run unpacks the
 * adapter, the eight string arguments and the join point from the state array. It then calls
 * shopClickEvent_aroundBody0, which builds the tracking JSON.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AfterSaleListAdapter$AjcClosure1 extends AroundClosure {

    public AfterSaleListAdapter$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The slot order must match the array that shopClickEvent builds: the adapter at slot 0,
        // the eight strings at slots 1 to 8, and the join point at slot 9.
        Object[] state = this.state;
        AfterSaleListAdapter adapter = (AfterSaleListAdapter) state[0];
        String keyWord = (String) state[1];
        String keyWordType = (String) state[2];
        String position = (String) state[3];
        String shopId = (String) state[4];
        String shopName = (String) state[5];
        String belongPage = (String) state[6];
        String isGoodshop = (String) state[7];
        String ismyshop = (String) state[8];
        JoinPoint joinPoint = (JoinPoint) state[9];
        return AfterSaleListAdapter.shopClickEvent_aroundBody0(adapter, keyWord, keyWordType, position, shopId, shopName, belongPage, isGoodshop, ismyshop, joinPoint);
    }
}
