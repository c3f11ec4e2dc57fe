/*
 * Carries one captchaEvent call's arguments into the analytics around-advice and, when run,
 * invokes captchaEventBody with them.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CaptchaEventClosure extends AroundClosure {
    public CaptchaEventClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The state order is fixed by captchaEvent: the dialog, then the source string, then the
        // join point.
        Object[] state = (Object[]) this.state;
        IncomerSecondUpdateDialog dialog = (IncomerSecondUpdateDialog) state[0];
        String currentSource = (String) state[1];
        JoinPoint thisJoinPoint = (JoinPoint) state[2];
        Object ret = IncomerSecondUpdateDialog.captchaEventBody(dialog, currentSource, thisJoinPoint);
        return ret;
    }
}
