/*
 * A plain RecyclerView view holder that only wraps an item view.
 */
package com.dralabex.shihanbainian.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class MainViewHolder extends RecyclerView.ViewHolder {
    public MainViewHolder(View itemView) {
        super(itemView);
    }
}
