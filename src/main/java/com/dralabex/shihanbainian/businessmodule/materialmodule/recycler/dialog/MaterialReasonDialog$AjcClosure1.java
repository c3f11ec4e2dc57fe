/*
 * Unpacks the argument array captured by MaterialReasonDialog.dialogClickEvent and forwards it to
 * dialogClickEventImpl, returning that method's JSON result.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaterialReasonDialog$AjcClosure1 extends AroundClosure {
    public MaterialReasonDialog$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slots 0 to 4 must match the order in which dialogClickEvent fills the state array; a
        // different order causes a ClassCastException here.
        Object[] state = this.state;
        MaterialReasonDialog materialReasonDialog = (MaterialReasonDialog) state[0];
        String popType = (String) state[1];
        String skipType = (String) state[2];
        String skipValue = (String) state[3];
        JoinPoint joinPoint = (JoinPoint) state[4];
        Object result = MaterialReasonDialog.dialogClickEventImpl(materialReasonDialog, popType, skipType, skipValue, joinPoint);
        return result;
    }
}
