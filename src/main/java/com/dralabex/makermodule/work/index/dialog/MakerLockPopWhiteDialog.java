/*
 * Builds a locked-state notice dialog with a title, body text and one button that closes it. The
 * nested Builder creates the dialog with a fixed style, makes it non-cancelable and inflates the
 * layout. Callers then set optional texts and call create(), which fills the views and wires the
 * button. show() widens the window to full width and centres it. dismiss() does nothing while the
 * owning activity is finishing.
 */
package com.dralabex.makermodule.work.index.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dralabex.makermodule.R;

public class MakerLockPopWhiteDialog extends Dialog {

    /**
     * Set only by the themed constructor, which the Builder uses. The cast there requires the
     * context to be an Activity.
     */
    private Activity activity;

    /**
     * Leaves activity null, so dismiss() always goes ahead for dialogs made this way.
     */
    public MakerLockPopWhiteDialog(Context context) {
        super(context);
    }

    public MakerLockPopWhiteDialog(Context context, int theme) {
        super(context, theme);
        activity = (Activity) context;
    }

    @Override
    public void show() {
        // The window attributes are applied after super.show() on every show: full width, content
        // height, centred, with no decor padding.
        super.show();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        // While the activity is finishing, the call returns without dismissing.
        if (activity != null && activity.isFinishing()) {
            return;
        }
        super.dismiss();
    }

    public static class Builder {
        private MakerLockPopWhiteDialog dialog;
        private String title;
        private String content;
        private View layout;

        public Builder(Context context) {
            dialog = new MakerLockPopWhiteDialog(context, R.style.MyDialog);
            // Back presses and outside touches cannot close it, so the layout's button is the way
            // out. create() sets this again.
            dialog.setCancelable(false);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = inflater.inflate(R.layout.dialog_maker_lock, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        public MakerLockPopWhiteDialog create() {
            TextView mtitle = layout.findViewById(R.id.maker_lock_title);
            TextView mcontent = layout.findViewById(R.id.maker_lock_content);
            Button mbutton = layout.findViewById(R.id.maker_lock_commit_btn);

            // A null or empty title leaves the layout's default text in place. The same applies to
            // content below.
            if (!(title == null || title.length() <= 0)) {
                mtitle.setText(title);
            }

            if (!(content == null || content.length() <= 0)) {
                mcontent.setText(content);
            }

            mbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // Sets the same inflated layout as the content again. It was already added in the
            // Builder constructor.
            dialog.setContentView(layout);
            dialog.setCancelable(false);
            return dialog;
        }

    }

}
