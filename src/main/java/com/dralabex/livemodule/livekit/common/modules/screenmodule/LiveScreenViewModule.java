/*
 * Hosts a LiveScreenView that shows the chat message stream. createModuleView builds the view,
 * attaches it under R.id.live_screen_vm and hides it in playback mode. The refresh and relayout
 * methods forward messages, the IM state value and a message type to the view, while
 * refreshRightMargin resizes the IM area for a given offset. As the view's listener, this module
 * passes reconnect requests up to the delegate. Every method except refreshRightMargin and
 * onScreenViewReConnectIm expects createModuleView to have run and onDestroy not to have.
 */
package com.dralabex.livemodule.livekit.common.modules.screenmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.screenmodule.view.LiveScreenView;

public class LiveScreenViewModule extends LiveBaseModule implements LiveScreenView.LiveScreenViewListener {


    private LiveScreenView mLiveScreenView;
    /**
     * The last value passed to refreshImState. refreshRightMargin reads it and acts only when it
     * equals 2.
     */
    private int imState;

    public LiveScreenViewModule(ViewGroup parentView, Context context, LiveViewModuleProtocol delegate) {
        super(parentView, context, delegate);
    }

    @Override
    protected void createModuleView(boolean isPlayback) {
        mLiveScreenView = new LiveScreenView(context());
        // Registering this module routes the view's reconnect request into
        // onScreenViewReConnectIm.
        mLiveScreenView.setLiveScreenViewListener(this);
        addSubModuleView(mLiveScreenView, R.id.live_screen_vm);
        if (isPlayback) mLiveScreenView.setVisibility(View.GONE);
        else mLiveScreenView.setVisibility(View.VISIBLE);
    }

    @Override
    public View moduleView() {
        return mLiveScreenView;
    }

    public void refreshScreenView(IMGroupMsgBean bean) {
        mLiveScreenView.refreshScreenView(bean);
    }

    public void refreshImState(int imState) {
        this.imState = imState;
        mLiveScreenView.refreshImState(imState);
    }

    public void relayoutScreenView(int msgType) {
        mLiveScreenView.relayoutScreenView(msgType);
    }

    public void refreshRightMargin(int left) {
        if (mLiveScreenView != null) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mLiveScreenView.getIMRootView().getLayoutParams();
            // A left of 0 resets the IM root width to WRAP_CONTENT; any other value keeps the
            // current width. When imState is 2, updateImErrMsg gets false for 0 and true for any
            // other offset.
            if (left == 0) {
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                if (imState == 2) {
                    mLiveScreenView.updateImErrMsg(false);
                }
            } else {
                if (imState == 2) {
                    mLiveScreenView.updateImErrMsg(true);
                }
            }
            mLiveScreenView.getIMRootView().setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mLiveScreenView.getRecyclerView().getLayoutParams();
            // The list width is 230 minus left, passed through dp2px; for example, a left of 40
            // gives dp2px(190). refreshRecyclerView then runs after the new params are applied.
            params2.width = ScreenUtils.dp2px(230 - left);
            mLiveScreenView.getRecyclerView().setLayoutParams(params2);
            mLiveScreenView.refreshRecyclerView();
        }
    }

    @Override
    public void onDestroy() {
        mLiveScreenView = null;
    }

    @Override
    public void onScreenViewReConnectIm() {
        // The delegate may be absent, so the reconnect request is dropped in that case.
        if (delegate() != null) {
            delegate().onViewModuleReConnectIM();
        }
    }
}
