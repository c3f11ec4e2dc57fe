/*
 * Full-screen guide dialog made through its nested Builder. The Builder creates the dialog with a
 * fixed style and inflates and installs the guide layout. create() makes a tap on the guide view
 * dismiss the dialog. show() stretches the window to fill the screen from the top with no decor
 * padding. dismiss() does nothing while the owning activity is finishing.
 */
package com.dralabex.makermodule.tool.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.dralabex.makermodule.R;

public class MakerToolGuideDialog extends Dialog {
    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and dismiss always goes through.
     */
    private Activity activity;
    public MakerToolGuideDialog(Context context) {
        super(context);
    }

    public MakerToolGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The cast throws ClassCastException for a non-Activity context, and the Builder uses this
        // constructor, so the Builder also needs an Activity context.
        this.activity=(Activity)context;
    }

    @Override
    public void show() {
        super.show();
        // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Anchors the window to the top and fills both dimensions. Clearing the decor padding lets
        // the content reach the screen edges.
        params.gravity = Gravity.TOP;
        params.width = FrameLayout.LayoutParams.FILL_PARENT;
        params.height = FrameLayout.LayoutParams.FILL_PARENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void dismiss() {
        // Skips dismissing once the activity is finishing.
        if(activity!=null&&activity.isFinishing()){
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private View layout;
        private MakerToolGuideDialog dialog;

        public Builder(Context context) {
            dialog = new MakerToolGuideDialog(context, R.style.MyDialog);
            // Stays non-cancelable until create() runs, which turns cancelling back on.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_maker_tool_guide, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public MakerToolGuideDialog create() {
            // Calling create() again sets a new listener that replaces this one.
            layout.findViewById(R.id.mt_g).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Installs the layout as the dialog's whole content, with the dialog's own layout
            // params in place of the ones given to addContentView.
            dialog.setContentView(layout);
            dialog.setCancelable(true);
            return dialog;
        }
    }
}
