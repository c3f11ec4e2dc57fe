/*
 * Slides and fades the recent-view pop-up in or out over 300 ms, moving it between 58 dp below its
 * resting place and the resting place while alpha runs from 0 to 1 or back. The isShow flag gates
 * hiding: hide animates only after a show, so repeated hide calls do nothing.
 */
package com.dralabex.makermodule.college.submod.index.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.college.submod.index.view.CollegeLastPopView;

public class CollegeIndexAnimations {
    private boolean isShow = false;

    /**
     * 打开动画
     */
    public void showLastViewAnimation(final CollegeLastPopView view) {
        isShow = true;
        ObjectAnimator translationYY = ObjectAnimator.ofFloat(view, "translationY", new float[]{ScreenUtils.dp2px(58), 0});
        ObjectAnimator alphaA = ObjectAnimator.ofFloat(view, "alpha", new float[]{0, 1f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(alphaA).with(translationYY);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * 收起动画
     */
    public void hideLastViewAnimation(final CollegeLastPopView view) {
        // Show never checks the flag, so a second show replays the entry animation, while a hide
        // without a prior show leaves the view as it is.
        if (isShow) {
            isShow = false;
            ObjectAnimator translationYY = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, ScreenUtils.dp2px(58)});
            ObjectAnimator alphaA = ObjectAnimator.ofFloat(view, "alpha", new float[]{1f, 0});
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(alphaA).with(translationYY);
            animatorSet.setDuration(300);
            animatorSet.start();
        }
    }
}
