/*
 * Inflates a layout holding a TXCloudVideoView and a DanmakuView, and runs a danmaku overlay on
 * top of the video. setDanmakuView builds a DanmakuContext and an empty parser and prepares the
 * view, which starts itself once it is prepared. setDanmuData then adds scrolling danmaku whose
 * times are staggered by index. mParser doubles as the set-up flag: onDanmuReSet and onRelease
 * clear it so that the next setDanmakuView prepares again. When drawing finishes, the listener is
 * told on the main looper with the last event id.
 */
package com.dralabex.livemodule.livekit.common.modules.videomodule.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spanned;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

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

public class LiveVideoView extends FrameLayout {

    private DanmakuView mDanmakuView;
    private TXCloudVideoView mTXCloudVideoView;
    private DanmakuContext mDanmakuContext = null;
    private BaseDanmakuParser mParser = null;
    private LiveVideoViewListener iLiveVideoViewListener;
    /**
     * Overwritten by each setDanmuData call, so onPlayDanmuEnd reports only the id of the most
     * recently added danmaku.
     */
    private String danmuEventId = "";

    public LiveVideoView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_live_video, this);
        initUI();
    }

    public LiveVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_live_video, this);
        initUI();
    }

    public void setLiveVideoViewListener(LiveVideoViewListener iLiveVideoViewListener) {
        this.iLiveVideoViewListener = iLiveVideoViewListener;
    }

    private void initUI() {
        mDanmakuView = findViewById(R.id.live_danmaku_view);
        mTXCloudVideoView = findViewById(R.id.live_video_view);
    }

    public DanmakuView getDanmakuView() {
        return mDanmakuView;
    }

    public TXCloudVideoView getTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    public void setDanmakuView(Context context) {
        // Setup runs only while mParser is null; it stays set after the first call until
        // onDanmuReSet or onRelease clears it.
        if (null == mParser) {
            // 设置最大显示行数
            HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
            mDanmakuContext = DanmakuContext.create();
            maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行
            // 设置是否禁止重叠
            HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
            overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
            // Turns duplicate merging off, sets the scroll speed factor to 1.2 and a 5 dp margin,
            // applies the line limit and the overlap rule to right-to-left scrolling items, and
            // draws backgrounds through BackgroundCacheStuffer with mCacheStufferAdapter as its
            // proxy.
            mDanmakuContext.setDanmakuStyle(0, 3)
                    .setDuplicateMergingEnabled(false)
                    .setScrollSpeedFactor(1.2f)
                    .setScaleTextSize(1f)
                    .setDanmakuMargin(ScreenUtils.dp2px(5))
                    .setMaximumLines(maxLinesPair)
                    .setCacheStuffer(new BackgroundCacheStuffer(context), mCacheStufferAdapter) // 绘制背景使用BackgroundCacheStuffer
                    .preventOverlapping(overlappingEnablePair);
            mParser = createParser();
            // Must come after mDanmakuContext and mParser are built, because setDanmuCallck passes
            // both to prepare.
            setDanmuCallck();
        }
    }

    private void setDanmuCallck() {
        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Starts drawing once the view reports that it is prepared; the null check covers
                // onRelease having cleared the field first.
                if (null != mDanmakuView) {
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
                // Posts to the main looper so the listener runs on that thread, reading
                // danmuEventId when the post executes.
                android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != iLiveVideoViewListener) {
                            iLiveVideoViewListener.onPlayDanmuEnd(danmuEventId);
                        }
                    }
                });
            }
        });
        mDanmakuView.prepare(mParser, mDanmakuContext);
        mDanmakuView.enableDanmakuDrawingCache(false);
    }

    public void setDanmuData(int index, boolean isMyDanmu, String danmuText, String danmuEventId) {
        // Nothing is added until setDanmakuView has built the context; a null from createDanmaku
        // also drops the item.
        if (null == mDanmakuContext || null == mDanmakuView) return;
        this.danmuEventId = danmuEventId;
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }
        danmaku.index = index;
        danmaku.text = danmuText;
        danmaku.padding = ScreenUtils.dp2px(8);
        danmaku.priority = 0;  // 可能会被各种过滤器过滤并隐藏显示
        // The offset is index times (400 minus 3, 2 or 1), chosen by index % 3. For example, index
        // 4 gives 4 % 3 = 1, so the time is the current time plus 4 * 398 = 1592.
        int time = 400;
        switch (index % 3) {
            case 0:
                danmaku.setTime(mDanmakuView.getCurrentTime() + index * (time - 3));
                break;
            case 1:
                danmaku.setTime(mDanmakuView.getCurrentTime() + index * (time - 2));
                break;
            case 2:
                danmaku.setTime(mDanmakuView.getCurrentTime() + index * (time - 1));
                break;
            default:
                // Reached only for a negative index, where Java's % gives a negative remainder;
                // for example, index -1 gives -1 * (400 - 4), which is the current time minus 396.
                danmaku.setTime(mDanmakuView.getCurrentTime() + index * (time - (3 - index % 3)));
                break;

        }
        danmaku.textSize = ScreenUtils.dp2px(11);  // 使用SpannedCacheStuffer效果
        try {
            danmaku.textColor = Color.parseColor("#FFFFFF");
        } catch (Exception e) {
            danmaku.textColor = Color.parseColor("#FFFFFF");
        }
        mDanmakuView.addDanmaku(danmaku);
    }


    public void onRelease() {
        if (null != mDanmakuView) {
            // Nulling the view makes later setDanmuData calls return early and getDanmakuView
            // return null.
            mDanmakuView.release();
            mDanmakuView = null;
            mParser = null;
        }
    }

    public void onDanmuReSet() {
        if (null != mDanmakuView) {
            // Unlike onRelease, this keeps the view, so setDanmakuView can prepare it again with a
            // new context and parser.
            mDanmakuView.release();
            mParser = null;
        }
    }

    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {

        @Override
        public void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread) {

        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
            // 清空Spanned文本
            if (danmaku.text instanceof Spanned) {
                // Spanned text is dropped when the engine releases an item; plain string text is
                // left untouched.
                danmaku.text = "";
            }
        }
    };

    /**
     * Draws each danmaku over a translucent rounded fill whose colour depends on index % 5; stroke
     * drawing is overridden to draw nothing.
     */
    public static class BackgroundCacheStuffer extends SpannedCacheStuffer {
        Paint paint = new Paint();
        Paint backgroundPaint = new Paint();
        Context context;

        public BackgroundCacheStuffer(Context context) {
            this.context = context;
        }

        @Override
        public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
            // Sets the padding to 8 dp, computed from this stuffer's context density, before the
            // parent class measures the item.
            danmaku.padding = dp2px(8);
            super.measure(danmaku, paint, fromWorkerThread);
        }


        @Override
        public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
            backgroundPaint.setStyle(Paint.Style.FILL);
            // Four colours cover five remainders: 3, 4 and negative remainders all fall through to
            // the last colour. Alpha 153 out of 255 applies to every colour.
            if (danmaku.index % 5 == 0) {
                backgroundPaint.setColor(Color.parseColor("#FE2163"));
            } else if (danmaku.index % 5 == 1) {
                backgroundPaint.setColor(Color.parseColor("#8790EB"));
            } else if (danmaku.index % 5 == 2) {
                backgroundPaint.setColor(Color.parseColor("#FFB619"));
            } else {
                backgroundPaint.setColor(Color.parseColor("#FF7F2A"));
            }
            backgroundPaint.setAlpha(153);
            backgroundPaint.setAntiAlias(true);
            // Insets the fill by 2 px at the sides and 4 dp at the top and bottom of the measured
            // paint box; the 100 dp radius rounds the ends as far as the box allows.
            RectF rect = new RectF(left + 2, top + dp2px(4), left + danmaku.paintWidth - 2, top + danmaku.paintHeight - dp2px(4));
            canvas.save();
            canvas.drawRoundRect(rect, dp2px(100), dp2px(100), backgroundPaint);
            canvas.restore();
        }


        public int dp2px(float dpValue) {
            final float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel; for example, 3 dp at
            // density 1.5 gives 4.5 + 0.5 = 5.
            return (int) (dpValue * scale + 0.5f);
        }

        @Override
        public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas,
                               float left, float top, Paint paint) {


        }
    }

    private BaseDanmakuParser createParser() {
        // parse returns an empty Danmakus, so prepare starts with no items and every danmaku comes
        // from setDanmuData.
        BaseDanmakuParser parser = new BaseDanmakuParser() {
            @Override
            protected IDanmakus parse() {
                return new Danmakus();
            }
        };
        return parser;
    }

    /**
     * Implemented by LiveVideoViewModule, which forwards the id to its delegate.
     */
    public interface LiveVideoViewListener {
        void onPlayDanmuEnd(String danmuEventId);
    }
}
