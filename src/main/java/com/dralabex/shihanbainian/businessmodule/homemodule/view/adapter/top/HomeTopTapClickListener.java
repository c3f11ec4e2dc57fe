/*
 * Callback that HomeTopComponent calls with the index, 0 or 1, of a tab the user switched to.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

public interface HomeTopTapClickListener {
    void onClick(int position);
}
