/*
 * Builds one endless spin animation on the first call and returns that same object on every later
 * call from this instance.
 */
package com.dralabex.makermodule.college.submod.detail.animation;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class CollegeAnimations {
    private RotateAnimation rotateAnimation;

    public RotateAnimation rotateAnimation()
    {
        if(rotateAnimation==null)
        {
             // Pivots of 0.5 relative to self turn the view about its own centre; repeat count -1
             // loops forever, one full turn every 3000 ms.
             rotateAnimation = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
            LinearInterpolator lin = new LinearInterpolator();
            rotateAnimation.setInterpolator(lin);
            rotateAnimation.setDuration(3000);
            rotateAnimation.setRepeatCount(-1);
            rotateAnimation.setFillAfter(true);//设置后是否应用动画后的状态,true,表示保持动画停止时的状态
            rotateAnimation.setStartOffset(5);//执行前的等待时间

        }
        return rotateAnimation;
    }
}
