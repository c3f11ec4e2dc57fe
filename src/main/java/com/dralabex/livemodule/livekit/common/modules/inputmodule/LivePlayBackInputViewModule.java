/*
 * Playback version of the input bar module. It hosts a LivePlayBackInputView that is full width,
 * 60dp tall and pinned to the parent's bottom with a 70dp bottom margin. It relays only share,
 * more and shop events to the delegate; there are no chat, like or report callbacks.
 * refreshLiveInputView passes only shopBubble on, so isMaster has no effect here. onDestroy
 * releases and clears the view, after which the null-guarded refresh methods do nothing.
 */
package com.dralabex.livemodule.livekit.common.modules.inputmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.view.LivePlayBackInputView;

public class LivePlayBackInputViewModule extends LiveBaseModule implements LivePlayBackInputView.LivePlayBackInputViewListener {

    private LivePlayBackInputView mLiveInputView;

    public LivePlayBackInputViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isHidden) {
        mLiveInputView = new LivePlayBackInputView(context());
        mLiveInputView.setLivePlayBackInputViewListener(this);

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(60));
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom margin lifts the bar 70dp above the parent's bottom edge, whereas the live
        // bar in LiveInputViewModule sits flush with it.
        containerParams.bottomMargin = ScreenUtils.dp2px(70);
        mLiveInputView.setLayoutParams(containerParams);
        addSubModuleView(mLiveInputView, R.id.live_pb_input_vm);

        // The bar starts as GONE when isHidden is true, and refreshLiveInputView later forces it
        // visible.
        if (isHidden) {
            mLiveInputView.setVisibility(View.GONE);
        } else {
            mLiveInputView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View moduleView() {
        return mLiveInputView;
    }

    public void refreshLiveInputView(boolean isMaster, boolean shopBubble) {

        if (mLiveInputView != null) {
            mLiveInputView.setVisibility(View.VISIBLE);
            mLiveInputView.refreshLiveInputView(shopBubble);
        }
    }

    public void resetMoreImage() {
        if (mLiveInputView != null) {
            mLiveInputView.resetMoreImage();
        }
    }

    /**
     * This callback and the ones below are dropped when no delegate is attached.
     */
    @Override
    public void onInputViewShare() {
        if (delegate() != null) {
            delegate().onViewModuleInputShare();
        }
    }

    @Override
    public void onInputViewMore(int x, int y, int w, int h) {
        if (delegate() != null) {
            delegate().onViewModuleInputMore(x, y, w, h);
        }
    }

    @Override
    public void onInputViewShop(String type) {
        if (delegate() != null) {
            delegate().onViewModuleShowShopList(type);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the view before clearing the reference, so later refreshLiveInputView or
        // resetMoreImage calls do nothing.
        if (mLiveInputView != null) {
            mLiveInputView.onRelease();
            mLiveInputView = null;
        }
    }

}
