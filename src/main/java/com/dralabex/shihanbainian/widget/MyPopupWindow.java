/*
 * Wraps PopupWindow in a Builder so the content, size, background and dismissal behaviour are set
 * before construction. The private constructor copies the Builder's fields, and the context is
 * kept so showVerticalAutomatic can read the screen height when it picks a side of the anchor.
 */
package com.dralabex.shihanbainian.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * PopupWindow built with a Builder: content view, size, dimmed or clear background, and whether a
 * touch outside closes it. showVerticalAutomatic opens it below the anchor when it fits on the
 * screen, otherwise above.
 */
public class MyPopupWindow extends PopupWindow {

    private final Context context;

    private MyPopupWindow(Builder builder) {
        // Passes focusable as true; the setFocusable call below then replaces it with the
        // builder's choice.
        super(builder.view, builder.width, builder.height, true);
        this.context = builder.context;
        // With isShowBg the popup window is filled with translucent black; without it the
        // background is transparent.
        setBackgroundDrawable(new ColorDrawable(builder.isShowBg ? Color.parseColor("#66000000") : Color.TRANSPARENT));
        setOutsideTouchable(builder.outSideCancel);
        // Outside touch and focus follow the same flag, so with false a touch outside does not
        // dismiss the popup.
        setFocusable(builder.outSideCancel);
        if (builder.contentClickListener != null) {
            // The view must have been set on the builder; the same view is used as the popup
            // content.
            builder.view.setOnClickListener(builder.contentClickListener);
        }
    }

    /**
     * Shows below the anchor when the popup's height fits under it, otherwise above it.
     */
    public void showVerticalAutomatic(View anchor, int xOff, int yOff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // With WRAP_CONTENT (-2) or no size, getHeight gives no usable height, so the content is
        // measured without bounds instead.
        int height = getHeight();
        if (height <= 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            getContentView().measure(spec, spec);
            height = getContentView().getMeasuredHeight();
        }
        // Space from the anchor's bottom to the bottom of the screen. Example: screen 1920, anchor
        // top 1500, anchor height 100 and popup 400 give 320 < 400, so the popup opens above.
        if (screenHeight - location[1] - anchor.getHeight() >= height) {
            showAsDropDown(anchor, xOff, yOff);
        } else {
            // A dropdown starts at the anchor's bottom; lifting it by the anchor height plus its
            // own height makes its bottom meet the anchor's top, in the example 400 + 100 = 500px
            // higher.
            showAsDropDown(anchor, xOff, yOff - anchor.getHeight() - height);
        }
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * -2 is LayoutParams.WRAP_CONTENT for both sizes.
         */
        private int width = -2;
        private int height = -2;
        private boolean isShowBg = true;
        private boolean outSideCancel = true;
        private View.OnClickListener contentClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setIsShowBg(boolean isShowBg) {
            this.isShowBg = isShowBg;
            return this;
        }

        public Builder setParams(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setOutSideCancel(boolean outSideCancel) {
            this.outSideCancel = outSideCancel;
            return this;
        }

        public Builder setContentViewClickListener(View.OnClickListener listener) {
            this.contentClickListener = listener;
            return this;
        }

        public MyPopupWindow build() {
            return new MyPopupWindow(this);
        }
    }
}
