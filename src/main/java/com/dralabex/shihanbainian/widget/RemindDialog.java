/*
 * Shows a one-button notice: the text and button label passed to the constructor are applied in
 * onCreate, once ButterKnife has bound the layout's views, and a click on the button bound through
 * @OnClick dismisses the dialog.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * A notice with one button: shows the content and closes when the button is tapped.
 */
public class RemindDialog extends Dialog {

    @BindView(R.id.dialog_remind_content)
    TextView dialogRemindContent;
    @BindView(R.id.dialog_remind_confirm)
    TextView dialogRemindConfirm;

    private final String content;
    private final String confirm;

    public RemindDialog(Context context, String content, String confirm) {
        super(context, R.style.MyDialog2);
        this.content = content;
        this.confirm = confirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        // Binding needs the content view already set, or the two fields stay null and setText
        // fails.
        ButterKnife.bind(this);
        dialogRemindContent.setText(content);
        dialogRemindConfirm.setText(confirm);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A transparent window background lets the layout's own shape show, without the dialog
        // frame around it.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick(R.id.dialog_remind_confirm)
    void onViewClicked() {
        dismiss();
    }
}
