package com.dralabex.shihanbainian.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells whether the soft keyboard is showing on an activity, from how much of the window's
 * content view stays visible: the keyboard counts as shown while more than a quarter of the root
 * is covered. The listener hears each change, not every layout pass.
 */
public class KeyboardStatusDetector {
    private KeyboardVisibilityListener mVisibilityListener;
    private boolean keyboardVisible = false;

    public KeyboardStatusDetector registerActivity(Context context) {
        if (context instanceof Activity) {
            registerView(((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content));
        }
        return this;
    }

    public KeyboardStatusDetector registerView(final View root) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                int rootHeight = root.getRootView().getHeight();
                boolean shown = rootHeight > 0 && rootHeight - visible.height() > rootHeight / 4;
                if (shown != keyboardVisible) {
                    keyboardVisible = shown;
                    if (mVisibilityListener != null) {
                        mVisibilityListener.onVisibilityChanged(shown);
                    }
                }
            }
        });
        return this;
    }

    public KeyboardStatusDetector setmVisibilityListener(KeyboardVisibilityListener listener) {
        mVisibilityListener = listener;
        return this;
    }

    public interface KeyboardVisibilityListener {
        void onVisibilityChanged(boolean keyboardVisible);
    }
}
