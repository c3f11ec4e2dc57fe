/*
 * Minimal RecyclerView holder that only wraps the given item view, with no bound fields or logic.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeViewHolder extends RecyclerView.ViewHolder {

    public HomeViewHolder(View itemView) {
        super(itemView);
    }
}
