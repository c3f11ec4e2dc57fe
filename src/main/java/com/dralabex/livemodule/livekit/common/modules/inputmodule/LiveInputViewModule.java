/*
 * Wraps LiveInputView as the live room's bottom input bar module. createModuleView builds the
 * view, sets this module as its listener and places it full width along the parent's bottom. The
 * refresh and query methods pass calls on to the view. Each one is guarded by a null check, so
 * after onDestroy releases and clears the view they do nothing, or return an empty frame. The
 * view's chat, like, share, more, report and shop events are relayed to the delegate, and each
 * relay is dropped when no delegate is attached.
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
import com.dralabex.livemodule.livekit.common.modules.inputmodule.frame.LiveSmallShopFrame;
import com.dralabex.livemodule.livekit.common.modules.inputmodule.view.LiveInputView;

public class LiveInputViewModule extends LiveBaseModule implements LiveInputView.LiveInputViewListener {

    private LiveInputView mLiveInputView;

    public LiveInputViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isHidden) {
        mLiveInputView = new LiveInputView(context());
        mLiveInputView.setLiveInputViewListener(this);

        // The bar is full width, 60dp tall and pinned to the parent's bottom edge. These
        // RelativeLayout rules only take effect when the parent lays its children out as a
        // RelativeLayout.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(60));
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mLiveInputView.setLayoutParams(containerParams);
        addSubModuleView(mLiveInputView, R.id.live_input_vm);

        // When isHidden is true the bar starts as GONE and takes no space until
        // refreshLiveInputView makes it visible.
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

    /**
     * Forces the bar visible before configuring it for the role, so a bar created hidden appears
     * on the first refresh.
     */
    public void refreshLiveInputView(boolean isMaster, boolean shopBubble) {

        if (mLiveInputView != null) {
            mLiveInputView.setVisibility(View.VISIBLE);
            mLiveInputView.refreshLiveInputView(isMaster, shopBubble);
        }
    }

    public void resetMoreImage() {
        if (mLiveInputView != null) {
            mLiveInputView.resetMoreImage();
        }
    }

    public void refreshShopCount(int shopCount) {
        if (mLiveInputView != null) {
            mLiveInputView.refreshShopCount(shopCount);
        }
    }

    public void refreshLikeCount(Integer likeCount) {
        if (mLiveInputView != null) {
            mLiveInputView.refreshLikeCount(likeCount);
        }
    }

    /**
     * Gives the shop button's window position and measured size. When the view has been released,
     * a new LiveSmallShopFrame with no fields set is returned instead of null, so callers need no
     * null check.
     */
    public LiveSmallShopFrame shopIconFrame() {
        if (mLiveInputView != null) {
            return mLiveInputView.fetchShopIconFrame();
        }
        return new LiveSmallShopFrame();
    }

    @Deprecated
    private LiveSmallShopFrame agentIconFrame() {
        return new LiveSmallShopFrame();
    }

    /**
     * Same as shopIconFrame, but for the more button.
     */
    public LiveSmallShopFrame moreIconFrame() {
        if (mLiveInputView != null) {
            return mLiveInputView.fetchMoreIconFrame();
        }
        return new LiveSmallShopFrame();
    }


    /**
     * 设置聊天的状态
     * @param shutUp
     */
    public void showShutUpState(boolean shutUp, boolean isAnchor) {
        if (mLiveInputView != null) {
            mLiveInputView.refreshChatState(shutUp, isAnchor);
        }
    }

    public void hiddenInputKeyboard() {
        if (mLiveInputView != null) {
            mLiveInputView.hiddenInputKeyboard();
        }
    }

    /**
     * Each callback below maps to the delegate method of the same meaning. The one exception in
     * naming is like cancel, which becomes onViewModuleInputLikeCancelByFinger.
     */
    @Override
    public void onInputViewChat() {
        if (delegate() != null) {
            delegate().onViewModuleShowKeyboard();
        }
    }

    @Override
    public void onInputViewLikeStart() {
        if (delegate() != null) {
            delegate().onViewModuleInputLikeStart();
        }
    }

    @Override
    public void onInputViewLikeSuccess() {
        if (delegate() != null) {
            delegate().onViewModuleInputLikeSuccess();
        }
    }

    @Override
    public void onInputViewLikeCancel() {
        if (delegate() != null) {
            delegate().onViewModuleInputLikeCancelByFinger();
        }
    }

    @Override
    public void onInputViewShare() {
        if (delegate() != null) {
            delegate().onViewModuleInputShare();
        }
    }

    /**
     * x, y, w and h are the tapped button's window position and measured size, passed through
     * unchanged.
     */
    @Override
    public void onInputViewMore(int x, int y, int w, int h) {
        if (delegate() != null) {
            delegate().onViewModuleInputMore(x, y, w, h);
        }
    }

    @Override
    public void onInputViewReport(int x, int y, int w, int h) {
        if (delegate() != null) {
            delegate().onViewModuleInputReport(x, y, w, h);
        }
    }

    @Override
    public void onInputViewShop(String type) {
        if (delegate() != null) {
            delegate().onViewModuleShowShopList(type);
        }
    }

    /**
     * Stops the view's shop animation before dropping the reference. After this, every guarded
     * method above is a no-op.
     */
    @Override
    public void onDestroy() {
        if (mLiveInputView != null) {
            mLiveInputView.onRelease();
            mLiveInputView = null;
        }
    }
}
