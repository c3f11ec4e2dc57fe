/*
 * Around-closure for tab-switch tracking. run() unpacks the activity, tab name and join point in
 * searchTabClickEvent's packing order and returns searchTabClickBody's JSON payload.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchTabClickClosure extends AroundClosure {
    public SearchTabClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        String tab_name = (String) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        return SearchResultActivity.searchTabClickBody((SearchResultActivity) state[0], tab_name, jp);
    }
}
