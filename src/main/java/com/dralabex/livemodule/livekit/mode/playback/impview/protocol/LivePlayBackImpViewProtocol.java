/*
 * Declares the view-side contract of the playback page: showing and hiding the loading screen,
 * showing the player, refreshing the more button and focus state, building view modules, rendering
 * the ones that need loaded data, releasing and removing them, and pause and resume hooks.
 */
package com.dralabex.livemodule.livekit.mode.playback.impview.protocol;

import android.widget.RelativeLayout;

public interface LivePlayBackImpViewProtocol {

    /**
     * 还没有获取到直播数据的开屏视图
     */
    void impViewShowLoading();

    /**
     * 隐藏加载视图
     */
    void impViewHiddenLoading();


    void impViewShowPlayer();

    /**
     * 重置更多按钮的图片
     */
    void impViewResetMoreImage();

    /**
     * 刷新关注状态
     */
    void impViewRefreshFocusStatus(boolean hiddenFullScreenBtn, boolean hiddenLikeBtn);

    /**
     * 初始化综合视图 主要是创建manager 和 ViewModule集合
     */
    void createViewModules();

    RelativeLayout getRootFirstView();

    /**
     * 渲染部分依赖数据加载完成以后构建的ViewModule
     */
    void renderPartOfViewModules();

    /**
     * 页面回收的时候需要调用，回收ViewModule占用的资源
     */
    void releaseViewModules(boolean isNeed);

    /**
     * 回收所有的已添加的ViewModule视图
     */
    void removeRootAllViews();

    void onAPause();

    void onAResume();
}
