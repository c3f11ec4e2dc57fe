/*
 * A centered dialog that shows a given title and text, with a close icon; touching outside the
 * dialog also closes it. The texts are passed in through the constructor and set in onCreate, once
 * setContentView has created the views. onStart widens the window to the full screen width each
 * time the dialog is shown.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.utils.ScreenUtils;

public class IntroDialog extends Dialog {

    private TextView tv_content;
    private TextView tv_title;
    String title, content;
    ImageView iv_close;

    public IntroDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up only after this call, because before it findViewById has no
        // layout to search.
        setContentView(R.layout.dialog_intro);
        setCanceledOnTouchOutside(true);
        tv_content = findViewById(R.id.tv_content);
        tv_title = findViewById(io.dcloud.H51C58F39.R.id.tv_title);
        tv_title.setText(title);
        tv_content.setText(content);
        iv_close = findViewById(io.dcloud.H51C58F39.R.id.iv_close);
        iv_close.setOnClickListener(view -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The width is set to the full screen width, and the transparent window background leaves
        // only the layout's own drawing visible around the content.
        attributes.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(attributes);
    }
}
