/*
 * Adds the streamer's beauty panel to the live room as a module and passes its events on.
 * renderModuleView builds the panel view once, then hands it the beauty kit on every call. The
 * panel's start button reaches the host through delegate().onViewModuleMasterToLive, and a tap on
 * the outside area hides the module. onDestroy detaches the kit and drops the view, so moduleView
 * returns null.
 */
package com.dralabex.livemodule.livekit.common.modules.beautysetmodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveBaseModule;
import com.dralabex.livemodule.livekit.common.modules.basemodule.LiveViewModuleProtocol;
import com.dralabex.livemodule.livekit.common.modules.beautysetmodule.view.LiveMasterBeautyView;
import com.tencent.liteav.demo.beauty.IBeautyKit;

public class LiveMasterBeautySetModule extends LiveBaseModule implements LiveMasterBeautyView.LiveMasterBeautyViewListener {

    private LiveMasterBeautyView mLiveMasterBeautyView;

    public LiveMasterBeautySetModule(ViewGroup rootView, Context context, LiveViewModuleProtocol viewModuleProtocol) {
        super(rootView, context, viewModuleProtocol);
    }

    /**
     * Ignores the base method's built-or-not result and sets the kit on every call, so a later
     * call replaces the kit on an existing view.
     */
    public void renderModuleView(boolean isMaster, IBeautyKit beautyKit) {
        super.renderModuleView(isMaster);
        setBeautyDelegate(beautyKit);
    }

    @Override
    protected void createModuleView(boolean isMaster) {
        mLiveMasterBeautyView = new LiveMasterBeautyView(context());
        mLiveMasterBeautyView.setLiveMasterBeautyViewListener(this);
        addSubModuleView(mLiveMasterBeautyView, R.id.live_beauty_vm);
        // When isMaster is true the panel starts hidden until showBeautyView runs; otherwise it
        // shows at once.
        if (isMaster) {
            mLiveMasterBeautyView.setVisibility(View.GONE);
        } else {
            mLiveMasterBeautyView.setVisibility(View.VISIBLE);
        }
    }

    private void setBeautyDelegate(IBeautyKit beautyKit) {
        if (mLiveMasterBeautyView != null) {
            mLiveMasterBeautyView.setBeautyDelegate(beautyKit);
        }
    }

    /**
     * Needs the view built by renderModuleView first. It raises the view above its siblings, shows
     * it, then turns on the outside area and removes the start button.
     */
    public void showBeautyView() {
        super.bringToFront();
        mLiveMasterBeautyView.setVisibility(View.VISIBLE);
        mLiveMasterBeautyView.hiddenStartBtn();
    }

    @Override
    public void onLiveMasterBeautyViewStartLive() {
        if (delegate() != null) {
            delegate().onViewModuleMasterToLive();
        }
    }

    @Override
    public void onLiveBeautyHidden() {
        super.hiddenModuleView();
    }

    @Override
    public View moduleView() {
        return mLiveMasterBeautyView;
    }

    @Override
    public void onDestroy() {
        // The panel's kit is cleared first, then the reference is dropped, so a later
        // renderModuleView builds a fresh view.
        if(mLiveMasterBeautyView!=null){
            mLiveMasterBeautyView.setBeautyDelegate(null);
        }
        mLiveMasterBeautyView=null;
    }
}
