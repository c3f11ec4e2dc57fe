/*
 * Shows a BindGiftDialog when a broadcast arrives, passing the intent's serializable "rules" extra
 * as the dialog's sale rule.
 */
package com.dralabex.shihanbainian.modules.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import com.dralabex.shihanbainian.modules.login.beans.LoginBean;

public class NewUserReciever extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        BindGiftDialog dialog = new BindGiftDialog(context);
        LoginBean.LoginData.ShSalesruleBeanX saleRule= (LoginBean.LoginData.ShSalesruleBeanX) intent.getSerializableExtra("rules");
        dialog.setSaleRule((LoginBean.LoginData.ShSalesruleBeanX)intent.getSerializableExtra("rules"));
       // The dialog is built from the receiver's context, so its window type is set to a system
       // alert before show().
       dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }
}
