/*
 * Int constants for the action a bottom button triggers, grouped in an IntDef kept only in source
 * so lint can check fields and parameters annotated with it; the view stores one per button and
 * switches on it in onBtnClick.
 */
package com.dralabex.makermodule.ts.detail.view.bottom;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        ComplaintDetailBtnEvent.CLOSE_EVENT_STATE,
        ComplaintDetailBtnEvent.WAIT_DATA_MYSELF_EVENT_STATE,
        ComplaintDetailBtnEvent.WAIT_DATA_SYS_EVENT_STATE,
        ComplaintDetailBtnEvent.APPEAL_EVENT_STATE,
        ComplaintDetailBtnEvent.EVALUATION_EVENT_STATE,
        ComplaintDetailBtnEvent.NONE_EVENT_STATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface ComplaintDetailBtnEvent {
    int CLOSE_EVENT_STATE = 0;
    int WAIT_DATA_MYSELF_EVENT_STATE = 1;
    int WAIT_DATA_SYS_EVENT_STATE = 2;
    int APPEAL_EVENT_STATE = 3;
    int EVALUATION_EVENT_STATE = 4;
    int NONE_EVENT_STATE = -1;
}
