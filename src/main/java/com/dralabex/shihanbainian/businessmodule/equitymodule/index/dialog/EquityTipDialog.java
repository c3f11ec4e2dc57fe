/*
 * Shows a centred, full-width tip dialog in one of three modes chosen by EquityTipDialogState.
 * Builder inflates the layout when constructed and its setters store title, content, state and
 * listener. create() then wires the three buttons to Builder.onClick and sets text and visibility
 * by state, so the setters must be called before create(). show() resizes the window once it
 * appears, and onClick dismisses the dialog, reporting the current state to the listener only for
 * the commit button.
 */
package com.dralabex.shihanbainian.businessmodule.equitymodule.index.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralabex.baselibrary.utils.ScreenUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

/**
 * 权益中心.弹窗提醒
 */
public class EquityTipDialog extends Dialog {

    /**
     * Only the two-argument constructor sets this, and it casts the context, so that constructor
     * needs an Activity; with the one-argument constructor it stays null.
     */
    private Activity activity;

    public EquityTipDialog(Context context) {
        super(context);
    }

    public EquityTipDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        super.show();
        // Attributes change after super.show() so they apply to the window that now exists. The
        // height is the screen height minus the status bar, so 1920 minus 72 gives 1848 pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int statusBarHeight = ScreenUtil.getStatusBarHeight();
        params.height = ScreenUtils.getScreenHeight() - statusBarHeight;
        // Clearing the decor padding lets the content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // Skips dismissing while the owning Activity is finishing; when activity is null, the
        // dialog is always dismissed.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder implements View.OnClickListener{

        private EquityTipDialog dialog;
        private EquityTipDialogListener iEquityTipDialogListener;
        private String title;
        private String content;
        @EquityTipDialogState
        private int state;
        private View layout;

        public Builder(Context context) {
            // Builder always uses the two-argument constructor, so the context passed here must be
            // an Activity. Being non-cancelable, the dialog ignores the back key and outside
            // touches.
            dialog = new EquityTipDialog(context, R.style.MyDialog);
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_eq_tip, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setEquityTipDialogListener(EquityTipDialogListener iEquityTipDialogListener) {
            this.iEquityTipDialogListener = iEquityTipDialogListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        /**
         * If setState is never called, state stays 0, which is EQ_NOTIFICATION_OPEN.
         */
        public Builder setState(@EquityTipDialogState int state) {
            this.state = state;
            return this;
        }

        public EquityTipDialog create() {
            TextView title_view = layout.findViewById(R.id.eq_n_title);
            TextView content_view = layout.findViewById(R.id.eq_n_content);

            Button eq_n_commit_btn=layout.findViewById(R.id.eq_n_commit_btn);
            eq_n_commit_btn.setOnClickListener(this);
            Button eq_n_close_btn=layout.findViewById(R.id.eq_n_close_btn);
            eq_n_close_btn.setOnClickListener(this);
            ImageView eq_n_b_close_btn=layout.findViewById(R.id.eq_n_b_close_btn);
            eq_n_b_close_btn.setOnClickListener(this);

            //按状态设置文案和按钮
            switch (state){
                case EquityTipDialogState.EQ_NOTIFICATION_OPEN:{
                    content_view.setText(content);
                    eq_n_commit_btn.setText("同意");
                    title_view.setVisibility(View.GONE);
                    eq_n_close_btn.setVisibility(View.GONE);
                    eq_n_b_close_btn.setVisibility(View.GONE);
                    break;
                }
                case EquityTipDialogState.EQ_NOTIFICATION_CLOSE:{
                    content_view.setText(content);
                    eq_n_commit_btn.setText("关闭提醒");
                    title_view.setVisibility(View.GONE);
                    eq_n_close_btn.setVisibility(View.VISIBLE);
                    eq_n_b_close_btn.setVisibility(View.GONE);
                    break;
                }
                case EquityTipDialogState.EQ_LQ_FAILED:{

                    // The cast requires the content view's parent to be a LinearLayout, and the
                    // 12dp margins apply only in this state.
                    LinearLayout.LayoutParams content_params= (LinearLayout.LayoutParams) content_view.getLayoutParams();
                    content_params.topMargin= ScreenUtils.dp2px(12);
                    content_params.bottomMargin= ScreenUtils.dp2px(12);
                    content_view.setLayoutParams(content_params);

                    title_view.setText(title);
                    content_view.setText(content);
                    eq_n_commit_btn.setText("联系客服");
                    title_view.setVisibility(View.VISIBLE);
                    eq_n_close_btn.setVisibility(View.GONE);
                    eq_n_b_close_btn.setVisibility(View.VISIBLE);
                    break;
                }
            }

            // Replaces the content added in the Builder constructor with the same layout, now
            // configured for the chosen state.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

        @Override
        public void onClick(View view) {
            // The dialog is dismissed first, and then the listener gets the state, so one listener
            // can tell the three modes apart.
            if(view.getId()==R.id.eq_n_commit_btn) {
                dialog.dismiss();
                iEquityTipDialogListener.onCommitClick(state);
            }else if(view.getId()==R.id.eq_n_close_btn || view.getId()==R.id.eq_n_b_close_btn) {
                dialog.dismiss();
            }
        }
    }

    public interface EquityTipDialogListener{
        void onCommitClick(@EquityTipDialogState int state);
    }

}
