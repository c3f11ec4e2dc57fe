/*
 * Holds the arguments captured by searchResultEvent and, when the aspect proceeds through its
 * ProceedingJoinPoint, runs the real body by passing them to searchResultEventBody.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SearchGoodResultFragment$AjcClosure3 extends AroundClosure {
    public SearchGoodResultFragment$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot order matches the seven-element array built in searchResultEvent, with the join
        // point last.
        Object[] state = this.state;
        Object fragment = state[0  ];
        Object keyWord = state[1  ];
        Object keyWordType = state[2  ];
        Object tabName = state[3  ];
        Object resultQuantity = state[4  ];
        Object shopQuantity = state[5  ];
        // The counts were boxed with Conversions.longObject to fit the Object array, so
        // Conversions.longValue unboxes them back to primitive long.
        return SearchGoodResultFragment.searchResultEventBody(((SearchGoodResultFragment)fragment),(String) keyWord,(String) keyWordType,(String) tabName,Conversions.longValue(resultQuantity),Conversions.longValue(shopQuantity),(JoinPoint) state[6  ]);
    }
}
