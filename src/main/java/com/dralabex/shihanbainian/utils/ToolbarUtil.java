package com.dralabex.shihanbainian.utils;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Sets up a screen's Toolbar in one chain: background, title, back icon and a text button on the
 * right. Each setter applies at once; build() ends the chain and hands back the toolbar.
 */
public class ToolbarUtil {
    private final Toolbar toolbar;
    private final AppCompatActivity activity;

    private ToolbarUtil(Toolbar toolbar, AppCompatActivity activity) {
        this.toolbar = toolbar;
        this.activity = activity;
    }

    public static ToolbarUtil getInstance(Toolbar toolbar, AppCompatActivity activity) {
        return new ToolbarUtil(toolbar, activity);
    }

    public ToolbarUtil setBarDrawable(int resId) {
        toolbar.setBackgroundResource(resId);
        return this;
    }

    public ToolbarUtil setTitle(String title) {
        toolbar.setTitle(title);
        return this;
    }

    public ToolbarUtil setTitleColor(int color) {
        toolbar.setTitleTextColor(color);
        return this;
    }

    public ToolbarUtil setBackIcon(int resId, View.OnClickListener listener) {
        toolbar.setNavigationIcon(resId);
        toolbar.setNavigationOnClickListener(listener);
        return this;
    }

    /**
     * Adds a text button at the right end of the bar.
     */
    public ToolbarUtil setRightStr(String text, View.OnClickListener listener) {
        TextView right = new TextView(activity);
        right.setText(text);
        right.setTextColor(0xff222222);
        right.setPadding(0, 0, (int) (12 * activity.getResources().getDisplayMetrics().density), 0);
        Toolbar.LayoutParams lp = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL);
        right.setLayoutParams(lp);
        right.setOnClickListener(listener);
        toolbar.addView(right);
        return this;
    }

    public Toolbar build() {
        return toolbar;
    }
}
