/*
 * Runs the shop-click tracking body later. run() reads the ten state slots the fragment filled in
 * shopClickEvent, casts the eight strings and the join point, and returns the JSON built by
 * shopClickEvent_aroundBody2.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchShopResultFragment$AjcClosure3 extends AroundClosure {
    public SearchShopResultFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object fragment = state[0];
        Object keyWord = state[1];
        Object keyWordType = state[2];
        Object position = state[3];
        Object shopId = state[4];
        Object shopName = state[5];
        Object belongPage = state[6];
        Object isGoodShop = state[7];
        Object isMyShop = state[8];
        // The join point sits in the last slot, index 9, so adding an argument on either side
        // shifts it.
        return SearchShopResultFragment.shopClickEvent_aroundBody2((SearchShopResultFragment) fragment, (String) keyWord, (String) keyWordType, (String) position, (String) shopId, (String) shopName, (String) belongPage, (String) isGoodShop, (String) isMyShop, (JoinPoint) state[9]);
    }
}
