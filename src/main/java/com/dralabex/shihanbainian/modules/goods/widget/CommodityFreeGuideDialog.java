/*
 * Full-screen guide overlay that steps through two images. The first tap anywhere on the root
 * swaps the share image for the get image, and the second tap dismisses the dialog. index records
 * which step is showing, starting at 0 in the constructor. onStart stretches the window over the
 * whole screen with a transparent background, so only the guide images are drawn over the
 * activity.
 */
package com.dralabex.shihanbainian.modules.goods.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;

public class CommodityFreeGuideDialog extends Dialog {


    private Activity activity;
    private int index;
    private ImageView guideShareIv, guideGetIv;

    public CommodityFreeGuideDialog(@NonNull Activity context) {
        super(context);
        this.activity = context;
        index = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_commodity_free);
        ButterKnife.bind(this);
        // The status bar is made transparent with dark icons, using the owning activity passed to
        // the constructor.
        ImmersionBar.with(activity, this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(true).init();

        setCanceledOnTouchOutside(true);

        guideShareIv = findViewById(R.id.guide_commodity_share);
        guideGetIv = findViewById(R.id.guide_commodity_get);

        // The starting state is set explicitly so the first step always shows the share image,
        // whatever the layout's defaults are.
        guideShareIv.setVisibility(View.VISIBLE);
        guideGetIv.setVisibility(View.GONE);

        findViewById(R.id.guide_commodity_root).setOnClickListener(v -> {
            if (0 == index) {
                guideShareIv.setVisibility(View.GONE);
                guideGetIv.setVisibility(View.VISIBLE);
                index = 1;
            } else if (1 == index) {
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(params);
    }

}
