/*
 * Centred message dialog with one confirm button. The button and a tap outside the dialog both
 * close it, and it reports nothing back to the caller.
 */
package com.dralabex.shihanbainian.modules.order;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class NoticeDialog extends Dialog {



    private TextView tvTitle;
    TextView tv_confirm;

    String title;

    public NoticeDialog(@NonNull Context context,String title) {
        super(context, R.style.MyDialog);
        this.title=title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        // Tapping outside the dialog closes it the same way the confirm button does.
        setCanceledOnTouchOutside(true);

        tvTitle=(TextView) findViewById(R.id.tv_title);
        tv_confirm=(TextView) findViewById(R.id.tv_confirm);
        tvTitle.setText(title);
        tv_confirm.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        // The attributes are written back unchanged; only the gravity and background are set, so
        // the size comes from the layout and style.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }






}
