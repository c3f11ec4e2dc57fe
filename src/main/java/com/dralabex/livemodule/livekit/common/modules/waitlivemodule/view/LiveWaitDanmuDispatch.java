/*
 * Configures and feeds a scrolling danmaku overlay on a DanmakuView supplied by the caller. The
 * constructor builds a danmaku context and an empty parser, registers a draw callback and prepares
 * the view, which starts itself once the library reports it is prepared. addDanmuData posts each
 * message to the main thread as a right-to-left danmaku. Its rounded background colour comes from
 * its string tag and is drawn by BackgroundCacheStuffer. A non-null parser marks setup as done;
 * onRelease and onDanmuReSet clear it.
 */
package com.dralabex.livemodule.livekit.common.modules.waitlivemodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;

import com.dralabex.baselibrary.utils.ScreenUtils;

import java.util.HashMap;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveWaitDanmuDispatch {

    /**
     * Created lazily on first use, then reused for every post from addDanmuData.
     */
    private Handler mainHandler;

    public Handler getMainHandler(){
        if(mainHandler == null){
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private LiveWaitDanmuDispatchListener iLiveWaitDanmuDispatchListener ;
    private int danmuIndex = 0;

    public void setLiveWaitDanmuDispatchListener(LiveWaitDanmuDispatchListener listener){
        this.iLiveWaitDanmuDispatchListener = listener;
    }


    private DanmakuView mDanmakuView;

    private DanmakuContext mDanmakuContext = null;

    private BaseDanmakuParser mParser = null;

    public LiveWaitDanmuDispatch(Context context, DanmakuView danmakuView) {
        this.mDanmakuView = danmakuView;
        setDanmakuView(context);
    }

    public DanmakuView getDanmakuView() {
        return mDanmakuView;
    }


    public void setDanmakuView(Context context) {

        // The guard stops a second call from rebuilding while a parser exists. After onDanmuReSet
        // clears the parser, the same view is configured and prepared again with a fresh context.
        if (mParser == null) {

            danmuIndex = 0;

            mDanmakuContext = DanmakuContext.create();

            int maxLinesPair = 2;

            HashMap<Integer, Integer> maxLinesPairMap = new HashMap<>();

            maxLinesPairMap.put(BaseDanmaku.TYPE_SCROLL_RL, maxLinesPair); // 滚动弹幕最大显示行数2

            HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
            // Overlap prevention is switched on for right-to-left scrolling danmaku and for type
            // code 5.
            overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
            overlappingEnablePair.put(5, true);


            mDanmakuContext.setDanmakuStyle(0, 3F);//弹幕阴影

            mDanmakuContext.setDuplicateMergingEnabled(false);  //重复弹幕过滤
            mDanmakuContext.setScrollSpeedFactor(1.1F);   //弹幕的滚动速度
            mDanmakuContext.setScaleTextSize(1.0F);  //弹幕字体

            // The 5dp gap between neighbouring danmaku is converted to pixels.
            mDanmakuContext.setDanmakuMargin(ScreenUtils.dp2px(5));

            mDanmakuContext.setMaximumLines(maxLinesPairMap) //限制类型弹幕的显示数量
                    .setCacheStuffer(new BackgroundCacheStuffer(context), mCacheStufferAdapter) // 绘制背景使用BackgroundCacheStuffer
                    .preventOverlapping(overlappingEnablePair); //设置防弹幕重叠，null为允许重叠

            // The parser yields an empty collection, so nothing is preloaded and every item
            // arrives later through addDanmaku.
            mParser = new BaseDanmakuParser() {

                @Override
                protected IDanmakus parse() {
                    return new Danmakus();
                }
            };


            // Must come after the context and parser exist, because it passes both to prepare.
            setDanmuCallck();

        }

    }

    private void setDanmuCallck() {

        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Playback starts only after the library reports that preparation has finished.
                // The null check skips this if onRelease has already cleared the view.
                if (mDanmakuView != null) {
                    mDanmakuView.start();
                }
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {

                // The listener is always notified on the main thread, whichever thread reports the
                // end of drawing. It is read at that moment, so it may be null or may have been
                // replaced since setup.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if(iLiveWaitDanmuDispatchListener != null){
                            iLiveWaitDanmuDispatchListener.onPlayDanmuEnd();
                        }
                    }
                });

            }
        });

        mDanmakuView.prepare(mParser, mDanmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(false);

    }

    /**
     * 公屏自定义简易背景Adapter
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // When a danmaku's cached resources are released, spanned text is replaced by an empty
            // string so its spans are no longer referenced. Plain string text is left untouched.
            if (danmaku.text instanceof Spanned) {
                danmaku.text = "";
            }
        }

    };


    /**
     * Draws each danmaku as text on a rounded, semi-transparent pill with no outline. The fill
     * colour is chosen from the danmaku's tag.
     */
    public static class BackgroundCacheStuffer extends SpannedCacheStuffer {
        // 通过扩展SimpleTextCacheStuffer或SpannedCacheStuffer个性化你的弹幕样式
        private final Paint backgroundPaint = new Paint();

        private Context context;

        public BackgroundCacheStuffer(Context context) {
            this.context = context;
        }

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            // Padding is set before super.measure so the measured paint width and height include
            // it, and drawBackground fills that larger box.
            danmaku.padding = dp2px(8); // 在背景绘制模式下增加padding
            super.measure(danmaku, paint, fromWorkerThread);

        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
            // 禁用描边绘制
        }

        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {

            // backgroundPaint is shared by every danmaku this stuffer draws. When the tag is null,
            // the colour left by the previous danmaku is used again.
            backgroundPaint.setStyle(Paint.Style.FILL);

            if (danmaku.tag != null) {
                // The tag must be a String holding an integer. addDanmuData stores 0 to 3 for
                // other users' messages and 10 for the user's own. Any other value falls to the
                // default colour.
                int priority = Integer.parseInt((String) danmaku.tag);
                switch (priority) {
                    case 0:
                        backgroundPaint.setColor(Color.parseColor("#8790EB"));
                        break;
                    case 1:
                        backgroundPaint.setColor(Color.parseColor("#FFB619"));
                        break;
                    case 2:
                        backgroundPaint.setColor(Color.parseColor("#FF7F2A"));
                        break;
                    case 10:
                        backgroundPaint.setColor(Color.parseColor("#FE2163"));
                        break;
                    default:
                        backgroundPaint.setColor(Color.parseColor("#8790EB"));
                        break;
                }
            }


            // 153 out of 255 gives about 60 percent opacity. It is set after setColor because
            // setColor replaces the alpha with the colour's own.
            backgroundPaint.setAlpha(153);
            backgroundPaint.setAntiAlias(true);

            // Insets the pill by 2px horizontally and 4dp vertically from the measured box. At
            // density 2, a 200x60px danmaku at (0,0) gets the rectangle 2,8 to 198,52.
            RectF rect = new RectF(left + 2, top + dp2px(4), left + (danmaku.paintWidth - 2),
                    top + (danmaku.paintHeight - dp2px(4)));

            // A 100dp corner radius is larger than half the pill's height, so both ends come out
            // fully rounded.
            canvas.drawRoundRect(rect, dp2px(100), dp2px(100), backgroundPaint);//最后两个设置为弧
        }

        /**
         * Rounds to the nearest pixel. For example, 8dp at density 2.625 gives 21.0 + 0.5 = 21.5,
         * which truncates to 21.
         */
        public int dp2px(float dp) {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        }
    }


    /**
     * url is used as the displayed text. The work is posted to the main thread, so this can be
     * called from any thread and the item is added later, not during the call. If setup has been
     * cleared (null parser), the message is dropped.
     */
    public void addDanmuData(final String url,final boolean isSelf) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if ((mDanmakuContext != null) && (mParser != null)) {

                    BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);

                    if(danmaku == null){
                        return;
                    }

                    // A random value from 0 to 3 sets the index and, for other users' messages,
                    // the background colour through the tag.
                    int index = (int) (Math.random() * 4);

                    danmaku.index = index;
                    danmaku.text = url;
                    danmaku.padding = ScreenUtils.dp2px(8);

                    // Both branches stamp the item with the view's current playback time. Only the
                    // priority differs: 1 for the user's own messages, 0 for others.
                    if(isSelf){
                        danmaku.priority = 1;
                        danmaku.setTime(mDanmakuView.getCurrentTime());
                    }else {
                        danmaku.priority = 0;
                        danmaku.setTime(mDanmakuView.getCurrentTime());
                    }

                    // Text size is 11dp in pixels. BackgroundCacheStuffer.measure later sets the
                    // padding again to 8dp using its own conversion.
                    danmaku.textSize = ScreenUtils.dp2px(11);
                    try {
                        danmaku.textColor =  Color.parseColor("#FFFFFF");
                    } catch (Exception e) {
                        danmaku.textColor = Color.parseColor("#FFFFFF");
                    }

                    // The user's own messages get tag "10" and the case-10 colour. Other messages
                    // reuse the random index, so their colour is one of cases 0 to 3.
                    if (isSelf) {
                        danmaku.tag = String.valueOf(10);

                    } else {
                        danmaku.tag = String.valueOf(index);
                    }

                    mDanmakuView.addDanmaku(danmaku);
                }
            }
        });

    }



    /**
     * Releases the view and drops both the view and the parser. Later addDanmuData posts find a
     * null parser and do nothing.
     */
    public void onRelease(){
        if(mDanmakuView != null){
            mDanmakuView.release();
            mDanmakuView = null;
            mParser = null;
        }

    }

    /**
     * Releases playback but keeps the view reference, so setDanmakuView can configure and prepare
     * the same view again.
     */
    public void onDanmuReSet(){
        if(mDanmakuView != null){
            mDanmakuView.release();
            mParser = null;
        }
    }

    /**
     * Called on the main thread each time the library reports that drawing has finished.
     */
    public interface LiveWaitDanmuDispatchListener{
        void onPlayDanmuEnd();
    }

}
