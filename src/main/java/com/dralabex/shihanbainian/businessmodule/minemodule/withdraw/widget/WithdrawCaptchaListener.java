/*
 * Receives the CaptchaUtil outcome for the code dialog: success schedules a SendCaptchaTask 100 ms
 * later on the dialog's shared softInputTimer, and failure makes the get-code text clickable again
 * so another attempt is possible.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.withdraw.widget;

import com.dralabex.shihanbainian.utils.CaptchaUtil;

import java.util.Timer;

class WithdrawCaptchaListener implements CaptchaUtil.CaptchaListerner {
    final WithdrawCodeDialog dialog;

    WithdrawCaptchaListener(WithdrawCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(String captcha) {
        // Cancelling first drops any pending keyboard or captcha task, so only this one fires.
        if (dialog.softInputTimer != null) {
            dialog.softInputTimer.cancel();
        }
        dialog.softInputTimer = new Timer();
        dialog.softInputTimer.schedule(new SendCaptchaTask(this, captcha), 100);
    }

    @Override
    public void onFailed() {
        dialog.tvCodeTxt.setClickable(true);
    }
}
