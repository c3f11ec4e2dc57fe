package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Red packet introduction dialog. The screens that hold one (ConfirmOrderActivity,
 * RedPackedActivity) only declare the field.
 */
public class RedPackIntroDialog extends Dialog {

    public RedPackIntroDialog(@NonNull Context context) {
        super(context);
    }
}
