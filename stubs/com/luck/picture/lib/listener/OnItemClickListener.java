// Stand-in for PictureSelector (com.luck.picture.lib), not served here: grid item click.
package com.luck.picture.lib.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
