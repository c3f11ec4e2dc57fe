// Stand-in for AnimatedPieView (com.razerdp.widget.animatedpieview), not served here: told which
// slice was tapped and whether it is now raised (selected) or lowered.
package com.razerdp.widget.animatedpieview.callback;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

public interface OnPieSelectListener {
    void onSelectPie(IPieInfo pieInfo, boolean isFloatUp);
}
