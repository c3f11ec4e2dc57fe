/*
 * Carries the activity, the search name and the join point from searchBtnClickEvent in three state
 * slots. run passes them on to searchBtnClickEventBody and returns its JSON payload to the
 * analytics around advice.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryActivity$AjcClosure5 extends AroundClosure {
  public SearchHistoryActivity$AjcClosure5(Object[] state) {
    super(state);

  }

  @Override
  public Object run(Object[] ajc$args) {
    Object ajc$result =  SearchHistoryActivity.searchBtnClickEventBody(
        (SearchHistoryActivity) state[0],
        (java.lang.String) state[1],
        (JoinPoint) state[2]);

    return ajc$result;
  }
}
