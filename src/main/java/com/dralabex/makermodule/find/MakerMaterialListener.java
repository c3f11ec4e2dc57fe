/*
 * Contract each tab page in MakerFindActivity implements so the activity can refresh it.
 */
package com.dralabex.makermodule.find;

import android.widget.ImageView;

public interface MakerMaterialListener {
    public void refreshData(boolean isHideDialog, int status);
    public void refreshData(int status);
    public ImageView getAddView();
}
