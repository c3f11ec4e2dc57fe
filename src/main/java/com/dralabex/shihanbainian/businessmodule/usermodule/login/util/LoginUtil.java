/*
 * Builds a short horizontal shake for a view: an ObjectAnimator on translationX that swings
 * between -10 and +10 pixels six times over 500 ms and ends back at 0. The animator is returned
 * without being started, so the caller must call start().
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class LoginUtil {

    // Initializes and creates the animation.
    public static ObjectAnimator nope(View view) {
        // Amplitude in pixels; keyframes alternate sign at fractions 0.10 to 0.90. For example, at
        // 0.26 of 500 ms, which is 130 ms, the view sits 10 px to the right.
        int delta = 10;
        PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0),
                Keyframe.ofFloat(.10f, -delta),
                Keyframe.ofFloat(.26f, delta),
                Keyframe.ofFloat(.42f, -delta),
                Keyframe.ofFloat(.58f, delta),
                Keyframe.ofFloat(.74f, -delta),
                Keyframe.ofFloat(.90f, delta),
                Keyframe.ofFloat(1f, 0f)
        );
        return ObjectAnimator.ofPropertyValuesHolder(view,pvhTranslateX)
                .setDuration(500);
    }


}
