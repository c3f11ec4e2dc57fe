/*
 * Shows a centred confirmation dialog with a message and cancel and confirm buttons that forward
 * to an optional listener. The message can be set before or after the dialog is created:
 * setContent stores it and updates the view once it exists, and onCreate applies any stored text.
 * Neither button dismisses the dialog itself; closing it is left to the listener.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

public class WIthDrawBankDialog extends Dialog {

    private TextView tv_confirm;
    private TextView tv_cancel;
    private Context context;
    private OnChooseListerner onChooseListerner;

    private TextView tv_content;
    public WIthDrawBankDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_withdraw_bank);
        tv_content = findViewById(R.id.tv_content);

        // content is null unless setContent ran earlier; otherwise the text view is left as
        // inflated.
        if(content!= null){
            tv_content.setText(content);
        }
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        line = findViewById(R.id.line);
        tv_cancel.setOnClickListener(view -> {
          if(onChooseListerner!=null){
              onChooseListerner.cancel();
          }
        });
        tv_confirm.setOnClickListener(view -> {
          if(onChooseListerner!= null){
              onChooseListerner.confirm();
          }
        });

    }
    public void setContent(String content) {

        this.content = content;
        // tv_content is null before onCreate, in which case the stored text is applied there
        // instead.
        if(tv_content!= null){
            tv_content.setText(content);
        }
    }
   private  String content;
    View line;

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        window.setGravity(Gravity.CENTER);
        // Full screen width with a transparent window background, centred on screen.
        layoutParams.width = ScreenUtils.getScreenWidth();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner{
        void cancel();
        void confirm();
    }
}
