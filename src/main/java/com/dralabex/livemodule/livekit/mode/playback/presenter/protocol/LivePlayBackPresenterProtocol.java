/*
 * Declares the playback presenter's lifecycle: first load, binding services and tasks, then on
 * exit finishing business and unbinding them all.
 */
package com.dralabex.livemodule.livekit.mode.playback.presenter.protocol;

public interface LivePlayBackPresenterProtocol {

    /**
     * 首次加载业务
     */
    void firstLoadBusiness();

    /**
     * 绑定相应的服务和任务
     */
    void bindPlayBackServiceAndTask();

    /**
     * 退出的时候调用
     */
    void finishBusiness();

    /**
     * 解绑所有的Service和Task
     */
    void unBindAllServiceAllTask();

}
