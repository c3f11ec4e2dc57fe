/*
 * Grid callbacks: both add tiles, a deletion with the removed item and its index, and a tile tap.
 */
package com.dralabex.makermodule.ts.send.adapter;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

public interface IComplaintListener {

    void onAddPicClick();

    void onAddVideoClick();

    void onDelCallback(int position,LocalMedia localMedia);

    void onItemClick(View v, int position);
}
