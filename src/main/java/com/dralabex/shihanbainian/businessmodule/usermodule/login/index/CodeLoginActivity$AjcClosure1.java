/*
 * Holds the state saved by loginClickEvent. When its join point proceeds, run passes state[0] (the
 * activity) and state[1] (the join point) to buildLoginClickEventData and ignores the args it
 * receives.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/*执行 loginClickEvent 埋点数据构建*/
public class CodeLoginActivity$AjcClosure1 extends AroundClosure {
    public CodeLoginActivity$AjcClosure1(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return CodeLoginActivity.buildLoginClickEventData((CodeLoginActivity) state[0], (JoinPoint) state[1]);
    }
}
