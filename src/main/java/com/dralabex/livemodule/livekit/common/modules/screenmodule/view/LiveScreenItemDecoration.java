/*
 * Fades out the top of the message list by drawing the item views into an offscreen layer and then
 * masking that layer with a vertical gradient. onDraw opens the layer before the children are
 * drawn, and onDrawOver masks and restores it afterwards, so the two calls must stay paired
 * through layerId.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.support.v7.widget.RecyclerView;

public class LiveScreenItemDecoration extends RecyclerView.ItemDecoration {
    private Xfermode xfermode;
    private int layerId;

    private Paint mPaint;
    private LinearGradient linearGradient;

    public LiveScreenItemDecoration() {
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

        mPaint = new Paint();
        // Alpha rises from 0 at y=0 to full at y=100 and, with CLAMP, stays full below that; under
        // DST_IN only the top 100 px of content fade.
        linearGradient = new LinearGradient(0f, 0f, 0, 100, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);
        mPaint.setShader(linearGradient);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        mPaint.setXfermode(xfermode);
        c.drawRect(0, 0, parent.getRight(), 200, mPaint);
        mPaint.setXfermode(null);
        c.restoreToCount(layerId);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
    }
}
