/*
 * Holds the arguments captured by sequenceClickEvent and, when the aspect proceeds through its
 * ProceedingJoinPoint, runs the real body by passing them to sequenceClickEventBody.
 */
package com.dralabex.shihanbainian.modules.search;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchGoodResultFragment$AjcClosure1 extends AroundClosure {
    public SearchGoodResultFragment$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots follow the order filled in sequenceClickEvent: fragment, screen type, join point.
        Object[] state = this.state;
        Object fragment = state[0  ];
        Object screenType = state[1  ];
        return SearchGoodResultFragment.sequenceClickEventBody(((SearchGoodResultFragment)fragment),(String) screenType,(JoinPoint) state[2  ]);
    }
}
