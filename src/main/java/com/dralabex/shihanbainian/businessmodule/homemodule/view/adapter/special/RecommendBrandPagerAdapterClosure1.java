/*
 * Carries the state of one thematicClickEvent call. The adapter packs itself, the four strings and
 * the join point into an array, and run unpacks them in that order and calls
 * thematicClickEventBody.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.special;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecommendBrandPagerAdapterClosure1 extends AroundClosure {
    public RecommendBrandPagerAdapterClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // run ignores its args parameter and reads the constructor's array, so these indexes must
        // match how thematicClickEvent fills it.
        Object[] state = (Object[]) this.state;
        RecommendBrandPagerAdapter adapter = (RecommendBrandPagerAdapter) state[0];
        String gather_page_source_name = (String) state[1];
        String gather_name = (String) state[2];
        String gather_type = (String) state[3];
        String gather_id = (String) state[4];
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        Object result = RecommendBrandPagerAdapter.thematicClickEventBody(adapter,gather_page_source_name,gather_name,gather_type,gather_id,thisJoinPoint);
        return result;
    }
}
