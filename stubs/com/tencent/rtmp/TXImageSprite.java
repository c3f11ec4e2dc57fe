// Stand-in for Tencent LiteAV's TXImageSprite (com.tencent.rtmp), not served here: the preview
// thumbnails come from Tencent's servers (the VTT file and the sprite images), which can't be reached
// from here, so there is no thumbnail for any time.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public class TXImageSprite {

    public TXImageSprite(Context context) {
    }

    public void setVTTUrlAndImageUrls(String vttUrl, List<String> imageUrls) {
    }

    public Bitmap getThumbnail(float seconds) {
        return null;
    }

    public void release() {
    }
}
