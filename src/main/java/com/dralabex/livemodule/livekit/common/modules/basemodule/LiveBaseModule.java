/*
 * Base class for a live-room module that owns one view placed inside a shared root container.
 * Subclasses build the view in createModuleView and return it from moduleView. renderModuleView
 * builds it only while moduleView is null, so it is built once until moduleView returns null
 * again. The other methods show, hide, raise or detach the view, and do nothing while it is
 * absent. The context, root and delegate passed to the constructor are never replaced.
 */
package com.dralabex.livemodule.livekit.common.modules.basemodule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class LiveBaseModule<T> implements ILiveBaseModule {
    private Context context;
    private ViewGroup rootView;
    private LiveViewModuleProtocol iLiveViewModuleProtocol;

    public LiveBaseModule(ViewGroup rootView, Context context, LiveViewModuleProtocol viewModuleProtocol) {
        this.rootView = rootView;
        this.context = context;
        this.iLiveViewModuleProtocol = viewModuleProtocol;
    }

    protected abstract void createModuleView(boolean isMaster);

    /**
     * The default does nothing, so a subclass that uses the typed render call must override it.
     */
    protected void createModuleView(boolean isMaster, T t) {

    }

    /**
     * Returns true when this call built the view and false when one already existed.
     */
    public boolean renderModuleView(boolean isMaster) {
        if (moduleView() == null) {
            createModuleView(isMaster);
            return true;
        }
        return false;
    }

    public boolean renderModuleView(boolean isMaster, T t) {
        if (moduleView() == null) {
            createModuleView(isMaster, t);
            return true;
        }
        return false;
    }


    /**
     * Null views are ignored; the id is set after the view joins the root container.
     */
    protected final void addSubModuleView(View subView, int layId) {
        if (subView != null) {
            rootView().addView(subView);
            subView.setId(layId);
        }
    }

    public void bringToFront() {
        if (moduleView() != null) {
            moduleView().bringToFront();
        }
    }

    /**
     * 移除moduleview
     */
    public void removeModuleView() {
        // Hides the view before detaching it from whichever parent holds it, which need not be the
        // root container.
        if (moduleView() != null) {
            moduleView().setVisibility(View.GONE);
            ViewGroup vg = (ViewGroup) moduleView().getParent();
            if (vg != null) {
                vg.removeView(moduleView());
            }
        }
    }

    /**
     * Unlike showModuleView, this sets VISIBLE without checking the current visibility.
     */
    public void hiddenToShowModuleView() {
        if (moduleView() != null) {
            moduleView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示moduleview
     */
    public void showModuleView() {
        if (moduleView() != null) {
            if (moduleView().getVisibility() != View.VISIBLE) {
                moduleView().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 隐藏moduleview
     */
    public void hiddenModuleView() {
        if (moduleView() != null) {
            moduleView().setVisibility(View.GONE);
        }
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public ViewGroup rootView() {
        return rootView;
    }

    @Override
    public LiveViewModuleProtocol delegate() {
        return iLiveViewModuleProtocol;
    }

    public abstract View moduleView();

    /**
     * Empty lifecycle hooks that subclasses may override.
     */
    public void onPause() {
    }

    public void onResume() {

    }

    public abstract void onDestroy();
}
