/*
 * Carries the arguments of CommodityDetailSellerAdapter.shopClickEvent through AspectJ's
 * around-advice machinery. When the advice proceeds, run unpacks the stored state and calls
 * shopClickEventBody, which builds the event JSON.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopClickEventClosure extends AroundClosure {
    public ShopClickEventClosure(Object[] args) {
        super(args);
    }

    @Override
	public Object run(Object[] args) {

		Object[] state=this.state;
		// The state indexes must match the array built in shopClickEvent: the adapter first, eight
		// strings next, and the JoinPoint last at index 9.
		CommodityDetailSellerAdapter     old    = (CommodityDetailSellerAdapter)    state[0];
		java.lang.String                 key_word =(java.lang.String)         state [1];
		java.lang.String                 key_word_type =(java.lang.String)         state [2];
		java.lang.String                 position =(java.lang.String)         state [3];
		java.lang.String                 shop_id =(java.lang.String)         state [4];
		java.lang.String                 shop_name =(java.lang.String)         state [5];
		java.lang.String                 belong_page =(java.lang.String)         state [6];
		java.lang.String                 isgoodshop =(java.lang.String)         state [7];
		java.lang.String                 ismyshop =(java.lang.String)         state [8];
		JoinPoint                        joinPoint   = ( JoinPoint )         state [ 9 ];
		

        return CommodityDetailSellerAdapter.shopClickEventBody(old,key_word,key_word_type,
				position,shop_id,shop_name,belong_page,isgoodshop,ismyshop,joinPoint);
    }
}
