/*
 * Holds the state saved by registerResultEvent. run passes the activity in state[0], the strings
 * in state[1] and state[2], state[3] unboxed as is_success, the strings in state[4] and state[5]
 * and the join point in state[6] to buildRegisterResultEventData.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/*执行 registerResultEvent 埋点数据构建*/
public class CodeLoginActivity$AjcClosure9 extends AroundClosure {
    public CodeLoginActivity$AjcClosure9(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return CodeLoginActivity.buildRegisterResultEventData((CodeLoginActivity) state[0], (String) state[1], (String) state[2], Conversions.booleanValue(state[3]), (String) state[4], (String) state[5], (JoinPoint) state[6]);
    }
}
