package com.dralabex.makermodule.home.animations;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/**
 * 创客首页动画
 */
public class MakerHomeAnimations {
    private Animation searchAnimation;

    /**
     * The search hint slides up from below its place and fades in over 300 ms. Built once and
     * reused.
     */
    public Animation getSearchAnimation() {
        if (searchAnimation == null) {
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0));
            set.addAnimation(new AlphaAnimation(0f, 1f));
            set.setDuration(300);
            searchAnimation = set;
        }
        return searchAnimation;
    }
}
