/*
 * Holds the state saved by captchaEvent. run passes state[0] (the activity), state[1] (the source
 * string) and state[2] (the join point) to buildCaptchaEventData and ignores its own args.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*执行 captchaEvent 埋点数据构建*/
public class CodeLoginActivity$AjcClosure3 extends AroundClosure {
    public CodeLoginActivity$AjcClosure3(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return CodeLoginActivity.buildCaptchaEventData((CodeLoginActivity) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
