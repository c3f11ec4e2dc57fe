/*
 * Around-closure for search-button tracking. run() reads the activity, search term and join point
 * from the state array in the order searchBtnClickEvent packs them, and returns
 * searchBtnClickBody's JSON.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 搜索页埋点
 */

public class SearchBtnClickClosure extends AroundClosure {
    public SearchBtnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        String searchname = (String) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        return SearchResultActivity.searchBtnClickBody((SearchResultActivity) state[0], searchname, jp);
    }
}
