/*
 * Button callbacks for the error dialogs, each given the dialog.
 */
package com.dralabex.livemodule.livekit.common.popview.errorpop;

import android.app.Dialog;

public interface LiveErrorPopClickListener {
    void onCommitClick(Dialog dialog);

    void onCancelClick(Dialog dialog);
}
