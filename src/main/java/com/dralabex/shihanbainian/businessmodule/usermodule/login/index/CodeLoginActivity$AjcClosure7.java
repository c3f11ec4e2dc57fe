/*
 * Holds the state saved by loginResultEvent. run passes the activity in state[0], the method name
 * in state[1], state[2] unboxed as is_success, the strings in state[3] and state[4] and the join
 * point in state[5] to buildLoginResultEventData.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/*执行 loginResultEvent 埋点数据构建*/
public class CodeLoginActivity$AjcClosure7 extends AroundClosure {
    public CodeLoginActivity$AjcClosure7(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return CodeLoginActivity.buildLoginResultEventData((CodeLoginActivity) state[0], (String) state[1], Conversions.booleanValue(state[2]), (String) state[3], (String) state[4], (JoinPoint) state[5]);
    }
}
