/*
 * Lets a proceed call re-enter FragmentLifeCyclePageView.pageViewScreenEventBody with arguments
 * saved at call time.
 */
package com.dralabex.analytics.pageview;

import org.aspectj.runtime.internal.AroundClosure;

public class FragmentLifeCyclePageView$AjcClosure1 extends AroundClosure {
    public FragmentLifeCyclePageView$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indices 1 to 5 follow the argument order built in pageViewScreenEvent; index 0 and args
        // go unused.
        return FragmentLifeCyclePageView.pageViewScreenEventBody((String) state[1], (String) state[2],
                (String) state[3], (String) state[4], (String) state[5]);
    }
}
