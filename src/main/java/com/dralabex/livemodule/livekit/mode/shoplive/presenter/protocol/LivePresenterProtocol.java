package com.dralabex.livemodule.livekit.mode.shoplive.presenter.protocol;

/**
 * Presenter lifecycle for the live room: the first load and service binding happen on entry, and
 * finishing and unbinding happen on exit.
 */
public interface LivePresenterProtocol {

    /**
     * 首次加载业务
     */
    void firstLoadBusiness();

    /**
     * 绑定相应的服务和任务
     */
    void bindLiveServiceAndTask();

    /**
     * 退出的时候调用
     */
    void finishBusiness();

    /**
     * 解绑所有的Service和Task
     */
    void unBindAllServiceAllTask();
}
