/*
 * A centered confirm dialog with an optional heading (title0), a body title, an optional subtitle,
 * and cancel and confirm buttons. It is built from whichever fields the chosen constructor fills
 * and is laid out once in onCreate. The body title turns a literal backslash-n into a line break.
 * In the special style it also replaces the first %s with specialTitle, drawn in a highlight
 * color. Button clicks go to an optional listener and do not dismiss the dialog, and a type of 1
 * leaves only the confirm button.
 */
package com.dralabex.shihanbainian.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class ConfirmDialog extends Dialog {

    String title0;
    String subTitle;
    String title;
    String cancel;
    String confirm;
    int type;//1代表只有一个按钮
    private TextView tv_title0;
    private TextView tv_sub_title;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_confirm;
    View vLine;

    /**
     * 特殊样式
     */
    boolean specialStyle;
    /**
     * 特殊文字
     */
    String specialTitle;

    /**
     * Passed to Color.parseColor in a form such as "#RRGGBB". Null or empty keeps the layout's
     * text color, and a string that cannot be parsed throws in onCreate.
     */
    private String confirmColor;

    public ConfirmDialog(@NonNull Context context, String title, String cancel, String confirm) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public ConfirmDialog(@NonNull Context context, String title, String cancel, String confirm, String confirmColor) {
        // Chains to the basic constructor, then adds the confirm color.
        this(context, title, cancel, confirm);
        this.confirmColor = confirmColor;
    }

    /**
     * Argument order here puts title before title0.
     */
    public ConfirmDialog(@NonNull Context context, boolean specialStyle, String title, String title0, String specialTitle, String cancel, String confirm) {
        super(context, R.style.MyDialog);
        this.specialStyle = specialStyle;
        this.title = title;
        this.title0 = title0;
        this.specialTitle = specialTitle;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    public ConfirmDialog(@NonNull Context context, String title0, String title, String subTitle, String cancel, String confirm, String confirmColor) {
        // Turns the special style off and passes an empty specialTitle, so title is shown as plain
        // text with its line breaks converted.
        this(context, false, title, title0, "", cancel, confirm);
        this.subTitle = subTitle;
        this.confirmColor = confirmColor;
    }

    public ConfirmDialog(@NonNull Context context, String title, String cancel, String confirm, int type) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.type = type;
    }

    public ConfirmDialog(@NonNull Context context, String title, String cancel, String confirm, int type, String confirmColor) {
        this(context, title, cancel, confirm, type);
        this.confirmColor = confirmColor;
    }

    /**
     * Takes title0 then title, the reverse of the special-style constructor.
     */
    public ConfirmDialog(@NonNull Context context, String title0, String title, String cancel, String confirm, int type) {
        super(context, R.style.MyDialog);
        this.title0 = title0;
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.type = type;
    }


    /**
     * The only constructor that sets subtitle, type and confirm color together. Note that subTitle
     * comes before title in its parameters.
     */
    public ConfirmDialog(@NonNull Context context, String title0, String subTitle, String title, String cancel, String confirm, int type, String confirmColor) {
        super(context, R.style.MyDialog);
        this.title0 = title0;
        this.subTitle = subTitle;
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.type = type;
        this.confirmColor = confirmColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        tv_title0 = findViewById(R.id.tv_title0);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        tv_title = findViewById(R.id.tv_title);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        vLine = findViewById(R.id.line);

        // Applied before the type check, so a custom color also holds in the single-button layout.
        if (!TextUtils.isEmpty(confirmColor)) {
            tv_confirm.setTextColor(Color.parseColor(confirmColor));
        }

        if (type == 1) {
            tv_cancel.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.cash_common_dialog_confirm1_bkg);
        }
        // An empty title0 leaves whatever text the layout gives that view, and the view is not
        // hidden.
        if (!TextUtils.isEmpty(title0)) {
            tv_title0.setText(title0);
        }
        //处理特殊内容
        if (specialTitle != null && specialTitle.length() > 0) {
            // Turns the two-character sequence backslash-n into a real newline, so text from
            // string sources can break lines.
            specialTitle = specialTitle.replace("\\n", "\n");
        }
        // A null title hides the body view entirely, while an empty one keeps it visible with the
        // layout's own text.
        if (title != null) {
            tv_title.setVisibility(View.VISIBLE);
            if (specialStyle) {
                //这个样式，为特殊样式
                if (!TextUtils.isEmpty(title) && title.length() > 0 && title.contains("%s")) {
                    //把回车符\n转换为可见的回车
                    title = title.replace("\\n", "\n");
                    // Example: title "Pay %s now" and specialTitle "5.00" give front "Pay " and
                    // back " now", because every %s is removed from back. The text becomes "Pay
                    // 5.00 now" with the span covering indices 4 to 8.
                    String front = title.substring(0, title.indexOf("%s"));
                    String back = title.substring(title.indexOf("%s"));
                    back = back.replace("%s", "");
                    SpannableString spannableString = new SpannableString(front + specialTitle + back);
                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#F23051"));
                    // Span bounds use specialTitle's length after its newline conversion, so they
                    // cover exactly the inserted text.
                    spannableString.setSpan(styleSpan, front.length(), front.length() + specialTitle.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_title.setText(spannableString);
                } else if (!TextUtils.isEmpty(title) && title.length() > 0) {
                    tv_title.setText(title.replace("\\n", "\n"));//把回车符\n转换为可见的回车
                }
            } else {
                if (!TextUtils.isEmpty(title) && title.length() > 0) {
                    tv_title.setText(title.replace("\\n", "\n"));//把回车符\n转换为可见的回车
                }
            }

            // After layout, a title that wraps is left-aligned and a single line is centered. The
            // listener is never removed, so this check runs again on every layout pass.
            tv_title.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (tv_title.getLineCount() > 1) {
                    tv_title.setGravity(Gravity.LEFT);
                } else {
                    tv_title.setGravity(Gravity.CENTER);
                }
            });
        } else {
            tv_title.setVisibility(View.GONE);
        }
        // The subtitle view is shown only when there is text for it.
        if (!TextUtils.isEmpty(subTitle)) {
            tv_sub_title.setVisibility(View.VISIBLE);
            tv_sub_title.setText(subTitle);
        } else {
            tv_sub_title.setVisibility(View.GONE);
        }
        tv_cancel.setText(cancel);
        tv_confirm.setText(confirm);

        // Listener lookups happen at click time, so a listener set after show() still receives
        // clicks.
        tv_cancel.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
        tv_confirm.setOnClickListener(view -> {
            if (onChooseListerner != null) {
                onChooseListerner.confirm();
            }
        });
    }

    /**
     * Needs the views from onCreate, so call it only after show(), as FrozenDialog does.
     */
    public void setOneButton() {
        tv_cancel.setVisibility(View.GONE);
        vLine.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Reapplied on each start, so every show keeps the centered position and transparent
        // background.
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);//去掉边框
        window.setAttributes(layoutParams);
    }

    private OnChooseListerner onChooseListerner;

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        void cancel();

        void confirm();
    }
}
