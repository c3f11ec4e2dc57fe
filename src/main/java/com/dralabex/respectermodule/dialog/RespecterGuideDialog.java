/*
 * Four-step guide overlay in which each tap on the root view advances to the next step. Each step
 * shows one of four images, its caption and an "n/4" counter. A tap on the last step closes the
 * dialog. Creating the dialog stores "guide_respecter" as true in SPUtils, so the guide counts as
 * seen even if closed early by an outside touch. The first step's image and text come from the
 * layout, because setVisibility runs only after the first tap. The full-screen transparent window
 * and ImmersionBar handling match RespecterDialog.
 */
package com.dralabex.respectermodule.dialog;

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
import android.widget.TextView;

import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.respectermodule.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * description : 新手引导弹窗
 */

public class RespecterGuideDialog extends Dialog {

    private Activity context;

    /**
     * Current step, from 0 to 3. It never passes guideDesc.length - 1 because a tap on the last
     * step dismisses instead of incrementing.
     */
    private int clickIndex = 0;

    /**
     * Its length of 4 sets both the last-step test and the counter's denominator, and it must line
     * up with the four images.
     */
    private String[] guideDesc;

    private ImageView imgOne, imgTwo, imgThree, imgFour;
    private TextView tvDesc, tvIndex;
    private View root;

    public RespecterGuideDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_guide_respecter);
        setCanceledOnTouchOutside(true);
        // Written before any step is viewed, not on completion.
        SPUtils.getInstance().put("guide_respecter", true);
        guideDesc = new String[]{"左右滑动卡片查看其他等级", "成长值明细、VIP体系都在这里", "权益服务内容介绍及使用说明都在这里呢～", "每个权益有专属页面，快来看看"};
        imgOne = (ImageView) findViewById(R.id.guide_img_one);
        imgTwo = findViewById(R.id.guide_img_two);
        imgThree = findViewById(R.id.guide_img_three);
        imgFour = findViewById(R.id.guide_img_four);
        tvDesc = findViewById(R.id.guide_desc);
        tvIndex = findViewById(R.id.guide_index);
        root = findViewById(R.id.guide_root);
        RespecterGuideDialog guideDialog = this;
        root.setOnClickListener(view -> {
            // With clickIndex 3 the test 3 == 4 - 1 holds and the dialog closes. With clickIndex 1
            // the index becomes 2, which shows imgThree and "3/4".
            if (guideDialog.clickIndex == guideDialog.guideDesc.length - 1) {
                guideDialog.dismiss();
            } else {
                guideDialog.clickIndex++;
                setVisibility();
            }
        });
    }

    private void setVisibility() {
        // Hiding all four images first leaves exactly one visible after the switch.
        imgOne.setVisibility(View.GONE);
        imgTwo.setVisibility(View.GONE);
        imgThree.setVisibility(View.GONE);
        imgFour.setVisibility(View.GONE);
        switch (clickIndex) {
            case 0:
                imgOne.setVisibility(View.VISIBLE);
                break;
            case 1:
                imgTwo.setVisibility(View.VISIBLE);
                break;
            case 2:
                imgThree.setVisibility(View.VISIBLE);
                break;
            case 3:
                imgFour.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        tvDesc.setText(guideDesc[clickIndex]);
        // clickIndex 2 produces "3/4".
        tvIndex.setText(new StringBuffer(String.valueOf(clickIndex + 1)).append("/").append(guideDesc.length).toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setAttributes(wl);
        //沉浸式状态栏设置
        ImmersionBar.with(context, this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void dismiss() {
        // In RespecterDialog's subclass this runs before guideEndCallback fires.
        super.dismiss();
        ImmersionBar.destroy(context, this);
    }
}
