/*
 * Keeps a single lazily created holder for the pending scan result. Callers set welfareBean and
 * code and then call showWelfareDialog, which picks the success or failure dialog from pop_code
 * and stores the dialog it shows in a public field. isShowDialog reports whether either dialog
 * field is set. ScanWelfareDialog.dismiss clears welfareBean, code and welfareSuccessDialog.
 */
package com.dralabex.shihanbainian.modules.main.manager;

import android.content.Context;

import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareBean;
import com.dralabex.shihanbainian.modules.main.widget.ScanWelfareDialog;
import com.dralabex.shihanbainian.modules.main.widget.ScanWelfareFailureDialog;

/**
 * 功能：扫码优惠提示状态
 **/
public class ScanManager {
    private static ScanManager scanManager;
    public ScanWelfareFailureDialog welfareFailuredialog;
    public ScanWelfareDialog welfareSuccessDialog;
    public ScanWelfareBean welfareBean;
    public String code;

    public static ScanManager getScanManager() {
        if (scanManager == null) {
            scanManager = new ScanManager();
        }
        return scanManager;
    }

    public boolean isShowDialog() {
        return welfareSuccessDialog != null || welfareFailuredialog != null;
    }

    /**
     * Returns without showing anything if no bean is set. Only a pop_code of "0" opens the success
     * dialog; any other value, null included, opens the failure dialog.
     */
    public void showWelfareDialog(Context context) {
        if (welfareBean == null) {
            return;
        }
        if ("0".equals(welfareBean.getPop_code())) {
            showWelfareSuccessDialog(context);
        } else {
            showWelfareFailureDialog(context);
        }
    }

    private void showWelfareSuccessDialog(Context context) {
        welfareSuccessDialog = new ScanWelfareDialog(context, code, welfareBean.getData());
        welfareSuccessDialog.show();
    }

    private void showWelfareFailureDialog(Context context) {
        welfareFailuredialog = new ScanWelfareFailureDialog(context, welfareBean.getErr_msg(),
                "2".equals(welfareBean.getPop_code()) ? welfareBean.getErr_data() : null, null);
        welfareFailuredialog.show();
    }
}
