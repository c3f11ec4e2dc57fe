/*
 * Full-screen guide overlay that cannot be cancelled by an outside tap. It shows one of two step
 * images and passes the current step index to ClickImage when the image is tapped. The caller
 * supplies the starting index and the callback, then calls setNextImages to switch to step two,
 * which also moves the image to the bottom-left.
 */
package com.dralabex.shihanbainian.modules.shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.gyf.immersionbar.ImmersionBar;

public class GuideDealerBenchDialog extends Dialog {
    @BindView(R.id.dialog_guide_dealer_bench_root)
    View dialogGuideDealerBenchRoot;
    @BindView(R.id.dialog_guide_dealer_bench_iv)
    ImageView dialogGuideDealerBenchIv;
    Activity context;
    int index = 0;
    private ClickImage clickImage;
    /**
     * Step images, selected by index 0 or 1.
     */
    int[] images = {R.mipmap.guide_dealer_bench_one, R.mipmap.guide_dealer_bench_two};

    public GuideDealerBenchDialog(@NonNull Activity context, int index, ClickImage clickImage) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.index = index;
        this.clickImage = clickImage;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window fills the screen so the overlay covers everything behind it.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;


        //透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_dealer_bench);
        ButterKnife.bind(this);
        ImmersionBar.with(context, this)
                .fitsSystemWindows(true)
                .init();
        // An outside tap does not cancel the dialog, so it closes only when the caller dismisses
        // it.
        setCanceledOnTouchOutside(false);

    }


    public void setNextImages() {
        // Always moves to step 1, so calling this again changes nothing.
        index = 1;

        dialogGuideDealerBenchIv.setImageResource(images[index]);

        // The layout params are changed in place. The cast requires the image's parent to be a
        // FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogGuideDealerBenchIv.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, ScreenUtils.dp2px(50));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;

    }


    @OnClick({R.id.dialog_guide_dealer_bench_iv, R.id.dialog_guide_dealer_bench_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_guide_dealer_bench_iv:
                // Passes the current step so the caller can react per step.
                clickImage.onClickImg(index);
                break;
            case R.id.dialog_guide_dealer_bench_root:
                // A tap on the backdrop is consumed and ignored.
                break;
        }
    }

    public interface ClickImage {
        void onClickImg(int index);
    }
}
