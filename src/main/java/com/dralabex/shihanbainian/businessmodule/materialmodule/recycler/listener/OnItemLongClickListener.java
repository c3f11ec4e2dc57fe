/*
 * Defines the callback for a long press on a RecyclerView row. The listener receives the row's
 * view holder, its adapter position and the row's item view.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/*******************************************************************************
 * Module:OnItemLongClickListener
 * Function:
 *         Item Long Click Listener
 *
 *******************************************************************************/

public interface OnItemLongClickListener {

    void onItemLongClick(RecyclerView.ViewHolder vh, int position, View item);
}
