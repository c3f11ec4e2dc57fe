/*
 * Lets the analytics around advice call searchHotClickEventBody with the seven values captured by
 * searchHotClickEvent. Index 1 holds a boxed Boolean that run unboxes. The slot order must match
 * the array built in searchHotClickEvent, or the casts fail.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchHistoryActivity$AjcClosure3 extends AroundClosure {
  public SearchHistoryActivity$AjcClosure3(Object[] state) {
    super(state);

  }

  @Override
  public Object run(Object[] ajc$args) {
    Object ajc$result =  SearchHistoryActivity.searchHotClickEventBody((SearchHistoryActivity) state[0],((Boolean) state[1]).booleanValue(),(java.lang.String) state[2],(java.lang.String) state[3],(java.lang.String) state[4],(java.lang.String) state[5],(JoinPoint) state[6]);

    return ajc$result;
  }
}
