/*
 * Limits ints marked with this annotation, such as the argument of setState, to 0, 1 or 2. Lint
 * checks this at build time only, since retention is SOURCE, and each value selects one branch in
 * EquityTipDialog.Builder.create.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.dialog;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(flag = true, value = {
        EquityTipDialogState.EQ_NOTIFICATION_OPEN,
        EquityTipDialogState.EQ_NOTIFICATION_CLOSE,
        EquityTipDialogState.EQ_LQ_FAILED
})
@Retention(RetentionPolicy.SOURCE)
public @interface EquityTipDialogState {

    /***
     * 权益中心
     * 同意开启通知
     */
    int EQ_NOTIFICATION_OPEN =0;

    /***
     * 权益中心
     * 关闭提醒
     */
    int EQ_NOTIFICATION_CLOSE =1;

    /***
     * 权益中心
     * 临期兑换失败
     */
    int EQ_LQ_FAILED =2;
}
