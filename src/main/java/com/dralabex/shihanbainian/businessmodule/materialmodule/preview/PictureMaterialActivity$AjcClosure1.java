/*
 * Lets the analytics aspect run the download-click body: run reads the activity, both strings and
 * the join point from state, in the order the activity packs them, and calls the static body
 * method.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PictureMaterialActivity$AjcClosure1 extends AroundClosure {
    public PictureMaterialActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PictureMaterialActivity.downloadPictureClickEvent_aroundBody0((PictureMaterialActivity)state[0],(String)state[1],(String)state[2],(JoinPoint) state[3]);
    }
}
