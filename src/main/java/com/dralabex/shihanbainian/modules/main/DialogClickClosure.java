/*
 * Holds the arguments of one PrivacyDialog.dialogClickEvent call, so trackValueAround can run the
 * event body when it proceeds. run ignores its parameter and reads the stored state in the order
 * dialogClickEvent packs it.
 */
package com.dralabex.shihanbainian.modules.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogClickClosure extends AroundClosure {
    public DialogClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        PrivacyDialog privacyDialog = (PrivacyDialog) this.state[0];
        Object popType = this.state[1];
        Object skipType = this.state[2];
        Object skipValue = this.state[3];
        return PrivacyDialog.dialogClickEvent_aroundBody0(privacyDialog, (String) popType, (String) skipType, (String) skipValue, (JoinPoint) this.state[4]);
    }
}
