/*
 * A PopupWindow subclass whose only work is inflating the scene_pop layout in its constructor.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.dralabex.shihanbainian.R;

public class TargetSelectPop extends PopupWindow {


    public TargetSelectPop(Context context) {
        super(context);
        View.inflate(context, R.layout.scene_pop,null);
    }
}
