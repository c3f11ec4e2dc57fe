/*
 * Shows a centered progress dialog with an optional text label that outside taps cannot dismiss.
 * The layout is inflated and its views bound in onCreate, so progress and progressDesc stay null
 * until the dialog has first been shown or created. setDesc must therefore come after that point.
 * onStart centers the window and clears its background each time the dialog starts.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.R;

public class ProgressLoginDialog extends Dialog {
    @BindView(R.id.progress_desc)
    TextView progressDesc;
    @BindView(R.id.progress)
    ProgressBar progress;

    public ProgressLoginDialog(@NonNull Context context) {
        super(context, R.style.progress_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress_login);

        // Binding must follow setContentView, because the label and the bar are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
    }

    public void setDesc(String desc) {
        // Null or empty text hides the label. Non-empty text makes it visible again.
        if (TextUtils.isEmpty(desc)) {
            progressDesc.setVisibility(View.GONE);
        } else {
            progressDesc.setText(desc);
            progressDesc.setVisibility(View.VISIBLE);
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
