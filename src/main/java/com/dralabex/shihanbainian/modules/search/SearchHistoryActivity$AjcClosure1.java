/*
 * Holds the arguments captured by searchHistoryClickEvent so the analytics around advice can call
 * searchHistoryClickEventBody. The state array holds the activity, the search name and the join
 * point, in that order, and run returns the body's JSON object.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryActivity$AjcClosure1 extends AroundClosure {
  public SearchHistoryActivity$AjcClosure1(Object[] state) {
    super(state);

  }

  @Override
  public Object run(Object[] ajc$args) {
    Object ajc$result =  SearchHistoryActivity.searchHistoryClickEventBody((SearchHistoryActivity) state[0],(java.lang.String) state[1],(JoinPoint) state[2]);

    return ajc$result;
  }
}
