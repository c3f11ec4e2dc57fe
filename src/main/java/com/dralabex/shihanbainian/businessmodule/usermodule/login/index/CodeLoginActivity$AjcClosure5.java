/*
 * Holds the state saved by bindInviterEvent. run passes state[0] (the activity), the four strings
 * in state[1] to state[4], state[5] unboxed to a boolean and state[6] (the join point) to
 * buildBindInviterEventData, so this order must match the array the event method builds.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/*执行 bindInviterEvent 埋点数据构建*/
public class CodeLoginActivity$AjcClosure5 extends AroundClosure {
    public CodeLoginActivity$AjcClosure5(Object[] state){
        super(state);
    }
    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        return CodeLoginActivity.buildBindInviterEventData((CodeLoginActivity) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], Conversions.booleanValue(state[5]), (JoinPoint) state[6]);
    }
}
