/*
 * Base layout for player views, giving lifecycle hooks that a host can call on its own resume and
 * pause; here both do nothing, so subclasses override them. The public isConfirmPlay flag starts
 * false.
 */
package com.dralabex.makermodule.college.submod.detail.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CollegeBasePlayer extends RelativeLayout {

    public boolean isConfirmPlay;

    public CollegeBasePlayer(Context context) {
        super(context);
    }

    public CollegeBasePlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollegeBasePlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void onResume(){

    }


    public void onPause(){

    }
}
