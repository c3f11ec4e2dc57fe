/*
 * Shows a banner image fetched by URL and sizes it to fit within a maximum width and height.
 * refreshBannerImage loads a bitmap through GlideUtil and works out the image size inside the
 * loader callback. It then posts a task to the main thread that applies that size, caps this
 * view's own height and sets the bitmap. showBanner and hiddenBanner only change the image's
 * visibility.
 */
package com.dralabex.livemodule.livekit.common.modules.bannermodule.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.LoadCallBack;
import com.dralabex.livemodule.R;

public class LiveBannerView extends FrameLayout {
    private ImageView mBannerView;
    private Context mContext;
    private int maxWidth;
    private int maxHeight;
    /**
     * Created on first use by getMainHandler and reused for every later posted update.
     */
    private Handler mMainHandler;

    public Handler getMainHandler() {
        if (mMainHandler == null)
            mMainHandler = new Handler(Looper.getMainLooper());
        return mMainHandler;
    }

    /**
     * Only this constructor sets the size limits; the XML constructor leaves maxWidth and
     * maxHeight at 0.
     */
    public LiveBannerView(Context context, int maxW, int maxH) {
        super(context);
        mContext = context;
        maxWidth = maxW;
        maxHeight = maxH;
        LayoutInflater.from(mContext).inflate(R.layout.layout_live_banner, this);
        initUI();
    }

    public LiveBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.layout_live_banner, this);
        initUI();
    }

    private void initUI() {
        mBannerView = findViewById(R.id.live_banner_img);
    }

    /**
     * Caps this view's height at maxHeight: an image height of 375 with maxHeight 300 gives 300,
     * while 200 stays 200. The parent must be a RelativeLayout, or the cast below throws
     * ClassCastException.
     */
    private void updateFrameLayout(int imgHeight) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) layoutParams;
        if (imgHeight >= maxHeight) {
            lp.height = maxHeight;
        } else {
            lp.height = imgHeight;
        }
        setLayoutParams(lp);
    }

    public void refreshBannerImage(String imgUrl) {
        GlideUtil.getBitmapResources(mContext, imgUrl,
                new LoadCallBack<Bitmap>() {
                    @Override
                    public void loadSuccess(Bitmap bitmap) {
                        FrameLayout.LayoutParams finalLayoutParams = null;
                        // Images at least maxWidth wide are scaled down to maxWidth and keep their
                        // aspect ratio: 1000x500 with maxWidth 750 gives 750/1000*500 = 375,
                        // truncated to int. Narrower images keep their own pixel size.
                        if (bitmap.getWidth() >= maxWidth) {
                            int h = (int) ((float) maxWidth / bitmap.getWidth() * bitmap.getHeight());
                            finalLayoutParams = (FrameLayout.LayoutParams) mBannerView.getLayoutParams();
                            finalLayoutParams.width = maxWidth;
                            finalLayoutParams.height = h;
                        } else if (bitmap.getWidth() < maxWidth) {
                            finalLayoutParams = (FrameLayout.LayoutParams) mBannerView.getLayoutParams();
                            finalLayoutParams.width = bitmap.getWidth();
                            finalLayoutParams.height = bitmap.getHeight();
                        }
                        final FrameLayout.LayoutParams finalLayoutParams1 = finalLayoutParams;
                        // Posting to the main looper keeps these view changes on the UI thread,
                        // whichever thread delivers the callback.
                        getMainHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mBannerView.setVisibility(VISIBLE);
                                if (null != finalLayoutParams1) {
                                    // The image size is applied first, so updateFrameLayout sizes
                                    // the container from the same height.
                                    mBannerView.setLayoutParams(finalLayoutParams1);
                                    updateFrameLayout(finalLayoutParams1.height);
                                }
                                mBannerView.setImageBitmap(bitmap);
                            }
                        });

                    }

                    @Override
                    public void loadFail() {

                    }
                });
    }


    public void showBanner() {
        mBannerView.setVisibility(VISIBLE);
    }

    public void hiddenBanner() {
        mBannerView.setVisibility(GONE);
    }
}
