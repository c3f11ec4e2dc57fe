/*
 * Module that shows short coloured tip banners over the live screen. createModuleView adds a
 * LiveTipView under the live_tip_vm id, and showTipAnimation maps each LiveTipModuleEnum type to a
 * background colour before handing the text to that view. Types that share a case share a colour.
 * After onDestroy releases and drops the view, showTipAnimation does nothing.
 */
package com.dralabex.livemodule.livekit.common.modules.tipmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.tipmodule.view.LiveTipView;

public class LiveTipModule extends LiveBaseModule {

    private LiveTipView mLiveTipView;

    public LiveTipModule(ViewGroup superView, Context context, LiveViewModuleProtocol iLiveViewModuleProtocol) {
        super(superView, context, iLiveViewModuleProtocol);
    }

    @Override
    protected void createModuleView(boolean hideSubModules) {
        mLiveTipView = new LiveTipView(context());
        addSubModuleView(mLiveTipView, R.id.live_tip_vm);
        if (hideSubModules) {
            mLiveTipView.setVisibility(View.GONE);
        } else {
            mLiveTipView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View moduleView() {
        return mLiveTipView;
    }

    /**
     * 显示动画
     */
    public void showTipAnimation(LiveTipModuleEnum type, String content) {
        // Calls before createModuleView or after onDestroy are ignored. type must be non-null,
        // since a switch on a null enum throws NullPointerException. All seven constants have a
        // case, so default is not reached for a non-null type. While a previous tip is still
        // showing, LiveTipView drops the new one rather than queueing it.
        if (mLiveTipView != null) {
            switch (type) {
                case LiveKitTipTypeEnter: {// 进入
                    mLiveTipView.showTipAnimation(content, 0xB3FFB619);
                    break;
                }
                case LiveKitTipTypeAdminAddShop:// 挂商品
                    mLiveTipView.showTipAnimation(content, 0xB35F9BF3);
                    break;
                // These three types fall through to one shared colour.
                case LiveKitTipTypeLotteryS:
                case LiveKitTipTypeAdminShutUp:
                case LiveKitTipTypeAdminReleaseShutUp:
                    mLiveTipView.showTipAnimation(content, 0xB38790EB);
                    break;
                case LiveKitTipTypeAdminDeleteShop:
                    mLiveTipView.showTipAnimation(content, 0xB3FF7F2A);
                    break;
                case LiveKitTipTypeAdminBuying:
                    mLiveTipView.showTipAnimation(content, 0xB3FF3F5E);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // The view is stopped and hidden through onRelease before the reference is cleared.
        if (mLiveTipView != null) {
            mLiveTipView.onRelease();
            mLiveTipView = null;
        }
    }
}
