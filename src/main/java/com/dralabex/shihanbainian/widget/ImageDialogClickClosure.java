/*
 * Carries a dialogClickEvent call into AnalyticsController as an AroundClosure; run unpacks the
 * saved state and calls dialogClickEvent_aroundBody0 to build the event payload.
 */
package com.dralabex.shihanbainian.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ImageDialogClickClosure extends AroundClosure {
    ImageDialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state given to the constructor, not run's args; the indexes follow the array
        // built in dialogClickEvent.
        Object[] state = this.state;
        ImageDialog dialog = (ImageDialog)state[0];
        String popType = (String)state[1];
        String skipType = (String)state[2];
        String skipValue = (String)state[3];
        JoinPoint joinPoint = (JoinPoint)state[4];
        return ImageDialog.dialogClickEvent_aroundBody0(dialog, popType, skipType, skipValue, joinPoint);
    }
}
