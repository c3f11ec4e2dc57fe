package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Edits one line of text (a remark name, a tag) starting from the current value. Confirm hands the
 * entered text to the callback and closes; cancel only closes.
 */
public class EditRemarksDialog extends Dialog {

    @BindView(R.id.dialog_remarks_title)
    TextView dialogRemarksTitle;
    @BindView(R.id.dialog_remarks_edit)
    EditText dialogRemarksEdit;
    @BindView(R.id.dialog_remarks_hint)
    TextView dialogRemarksHint;
    @BindView(R.id.dialog_remarks_cancel)
    TextView dialogRemarksCancel;
    @BindView(R.id.dialog_remarks_confirm)
    TextView dialogRemarksConfirm;

    private final String text;
    private final String title;
    private final String hint;
    private final int maxLines;
    private final String tip;
    private final SaveRemarksCallback callback;

    public interface SaveRemarksCallback {
        void onSaveRemarks(String remarks);
    }

    /**
     * Edits a remark name: title "备注", one line, no tip.
     */
    public EditRemarksDialog(Context context, String text, SaveRemarksCallback callback) {
        this(context, text, "备注", "请输入备注", 1, null, callback);
    }

    /**
     * @param text     the current value, put in the box
     * @param title    the dialog title
     * @param hint     the box's hint
     * @param maxLines lines the box may grow to
     * @param tip      the line under the box; hidden when empty
     */
    public EditRemarksDialog(Context context, String text, String title, String hint, int maxLines,
                             String tip, SaveRemarksCallback callback) {
        super(context, R.style.MyDialog2);
        this.text = text;
        this.title = title;
        this.hint = hint;
        this.maxLines = maxLines;
        this.tip = tip;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_remarks);
        ButterKnife.bind(this);
        dialogRemarksTitle.setText(title);
        dialogRemarksEdit.setHint(hint);
        dialogRemarksEdit.setMaxLines(maxLines);
        if (!TextUtils.isEmpty(text)) {
            dialogRemarksEdit.setText(text);
            dialogRemarksEdit.setSelection(text.length());
        }
        if (TextUtils.isEmpty(tip)) {
            dialogRemarksHint.setVisibility(View.GONE);
        } else {
            dialogRemarksHint.setText(tip);
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    @OnClick({R.id.dialog_remarks_cancel, R.id.dialog_remarks_confirm})
    void onViewClicked(View view) {
        if (view.getId() == R.id.dialog_remarks_confirm && callback != null) {
            callback.onSaveRemarks(dialogRemarksEdit.getText().toString().trim());
        }
        dismiss();
    }
}
