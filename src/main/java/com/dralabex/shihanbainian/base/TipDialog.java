/*
 * Shows a centered one-button message dialog in one of two layouts, picked by type. The
 * constructors only store the texts, and views are looked up and filled in onCreate. Changes to
 * the fields after the dialog is first created are therefore not shown. Type 1 shows the titled
 * block with title, content and button text. Any other value shows the untitled block and ignores
 * title. In both cases the button only dismisses the dialog.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

/**
 * @用途: 弹窗
 */
public class TipDialog extends Dialog {
    String title;
    String content;
    String confirm;
    int type;


    /**
     * Leaves title null, which only matters when type is 1, since only that layout shows a title.
     */
    public TipDialog(@NonNull Context context, String content, String confirm, int type) {
        super(context, R.style.MyDialog);
        this.content = content;
        this.confirm = confirm;
        this.type = type;
    }

    public TipDialog(@NonNull Context context, String title, String content, String confirm, int type) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.type = type;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip);


        View view_title = findViewById(R.id.view_title);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        View view_no_title = findViewById(R.id.view_no_title);
        TextView tv_no_title_content = findViewById(R.id.tv_no_title_content);
        TextView tv_no_title_confirm = findViewById(R.id.tv_no_title_confirm);

        // Both blocks live in the same layout. Exactly one is set VISIBLE and the other GONE, so
        // leftover text in the hidden block never shows.
        if (type == 1) {
            view_title.setVisibility(View.VISIBLE);
            view_no_title.setVisibility(View.GONE);
            tv_title.setText(title);
            tv_content.setText(content);
            tv_confirm.setText(confirm);
            tv_confirm.setOnClickListener(v -> {
                dismiss();
            });
        } else {
            view_no_title.setVisibility(View.VISIBLE);
            view_title.setVisibility(View.GONE);

            tv_no_title_content.setText(content);
            tv_no_title_confirm.setText(confirm);
            tv_no_title_confirm.setOnClickListener(v -> {
                dismiss();
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //默认居中显示
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
    }


}
