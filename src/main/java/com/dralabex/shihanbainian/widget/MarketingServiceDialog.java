/*
 * Centered dialog that shows a title, a subtitle and a single button that dismisses it. The texts
 * are passed to the constructor but are only put into the views in onCreate, once the layout
 * exists. onStart sets the window's gravity and background each time the dialog is shown.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dralabex.shihanbainian.R;

public class MarketingServiceDialog extends Dialog {

    TextView tvSubtitle;
    TextView tvTitle;
    TextView btnKnow;
    private String title;
    private String subtitle;

    /**
     * The strings are only stored here because the TextViews do not exist until onCreate inflates
     * the layout.
     */
    public MarketingServiceDialog(@NonNull Context context, String title, String subtitle) {
        super(context, R.style.MyDialog);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_marketing_service);
        tvTitle = findViewById(R.id.dialog_service_title);
        tvSubtitle = findViewById(R.id.dialog_service_subtitle);
        btnKnow = findViewById(R.id.dialog_service_know);

        btnKnow.setOnClickListener(v -> this.dismiss());
        // A null title or subtitle leaves whatever text the layout already defines.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (subtitle != null) {
            tvSubtitle.setText(subtitle);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Replaces the theme's window background with a transparent one, so only the inflated
        // layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The attributes read above are written back without changes.
        window.setAttributes(layoutParams);
    }
}
