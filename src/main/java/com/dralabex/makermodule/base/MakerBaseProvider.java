/*
 * Abstract base for item renderers that fill BaseViewHolder rows. It holds a listener, an
 * animation object and a typeface passed in by the owner, and also acts as a click listener. The
 * first call to render on a provider runs onlyFirstRender before renderItem, and later calls run
 * only renderItem. Empty lifecycle hooks let the host activity forward pause, resume, destroy and
 * foreground or background changes, which subclasses may override.
 */
package com.dralabex.makermodule.base;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 模板 提供基础顶层方法
 */
public abstract class MakerBaseProvider<I,A,M> implements View.OnClickListener{
    /**
     * Tracked per provider instance, not per row or holder, so onlyFirstRender sees only the first
     * item ever rendered through this object.
     */
    private boolean isFirstRender = false;

    protected I iMakerAdapterListener;
    protected A mMakerAnimations;
    protected Typeface mTypeface;

    /**
     * The constructor goes through the setters, so subclasses that override them also see the
     * constructor values.
     */
    public MakerBaseProvider(I listener, A animations, Typeface tf) {
        mTypeface = tf;
        setMakerAdapterListener(listener);
        setMakerAnimations(animations);
    }

    public void setMakerAnimations(A t) {
        this.mMakerAnimations = t;
    }

    public void setMakerAdapterListener(I l) {
        this.iMakerAdapterListener = l;
    }
    /**
     *  只在此对象第一次渲染时调用一次
     * @param context
     * @param helper
     * @param item
     */
    protected abstract void onlyFirstRender(Context context,BaseViewHolder helper, M item);

    protected abstract void renderItem(Context context,BaseViewHolder helper, M item);

    public void render(Context context, BaseViewHolder helper, M item) {
        if(!isFirstRender){
            onlyFirstRender(context,helper,item);
            // The flag is set after the call, so if onlyFirstRender throws, the next render tries
            // it again.
            isFirstRender = true;
        }
        renderItem(context,helper,item);
    }
    public abstract int getLayoutId();
    protected abstract View getProviderRootView(Context context, BaseViewHolder helper);


    // 下列方法为 顶层activity 生命周期调用方法，默认空实现

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void onBecameForeground() {

    }

    public void onBecameBackground() {

    }

}
