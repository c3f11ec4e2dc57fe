/*
 * Builds and holds the banner view shown at the top of the live room, sized from the screen width.
 * createModuleView computes the banner size, adds the banner under the live_banner_vm id through
 * the base module and sets its first visibility. The hide and show overrides call the base first,
 * then the banner itself. refreshBannerImage needs createModuleView to have run and onDestroy not
 * yet, since otherwise the view reference is null.
 */
package com.dralabex.livemodule.livekit.common.modules.bannermodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.bannermodule.view.LiveBannerView;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;

/**
 * 直播间顶部横幅显示视图
 */
public class LiveBannerModule extends LiveBaseModule {

    private LiveBannerView mLiveBannerView;

    public LiveBannerModule(ViewGroup parentView, Context context, LiveViewModuleProtocol moduleProtocol) {
        super(parentView, context, moduleProtocol);
    }

    @Override
    protected void createModuleView(boolean isHidden) {
        // Width leaves a 12dp margin on each side; for example a 1080px screen at density 3 gives
        // 1080 - 72 = 1008px.
        float top_banner_width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(12+12);
        //横幅高宽比
        float top_banner_height = top_banner_width * 0.65527064F;
        mLiveBannerView = new LiveBannerView(context(),(int)top_banner_width,(int)top_banner_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Only a left margin is set, so the banner sits 12dp in from the left edge.
        params.leftMargin = ScreenUtils.dp2px(12);
        mLiveBannerView.setLayoutParams(params);
        addSubModuleView(mLiveBannerView, R.id.live_banner_vm);

        if (isHidden){
            mLiveBannerView.setVisibility(View.GONE);
        }else{
            mLiveBannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View moduleView() {
        return mLiveBannerView;
    }

    @Override
    public void hiddenModuleView() {
        super.hiddenModuleView();
        if(mLiveBannerView != null){
            mLiveBannerView.hiddenBanner();
        }
    }

    @Override
    public void hiddenToShowModuleView() {
        super.hiddenToShowModuleView();
        if(mLiveBannerView != null){
            mLiveBannerView.showBanner();
        }
    }

    /**
     * 展示图片地址
     */
    public void refreshBannerImage(String url){
        // Visibility is forced on here, even if the module was created hidden.
        mLiveBannerView.setVisibility(View.VISIBLE);
        mLiveBannerView.refreshBannerImage(url);
    }

    @Override
    public void onDestroy() {
        mLiveBannerView = null;
    }
}
