/*
 * Shows a single-button ConfirmDialog with the Config.FROZEN_TITLE message, which closes when
 * confirm is tapped.
 */
package com.dralabex.shihanbainian.base;

import android.content.Context;

import com.dralabex.common.config.Config;

public class FrozenDialog {
    public static void showFrozen(Context context){
        ConfirmDialog confirmDialog = new ConfirmDialog(context, Config.FROZEN_TITLE,"取消","确定");
        confirmDialog.show();
        // Must follow show(), because the button views exist only after onCreate.
        confirmDialog.setOneButton();
        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                confirmDialog.dismiss();
            }
        });
    }
}
