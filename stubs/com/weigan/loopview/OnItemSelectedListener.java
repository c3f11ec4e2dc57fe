// Stand-in for LoopView (com.weigan.loopview), not served here: called with the settled index.
package com.weigan.loopview;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
