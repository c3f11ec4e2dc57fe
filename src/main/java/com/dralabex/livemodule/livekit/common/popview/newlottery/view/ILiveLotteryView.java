/*
 * Contract for a lottery popup view. initUI binds the child views. initData must run before
 * refreshData, because refreshData skips null and parameter checks. closeButton exposes the close
 * view for outside listeners, and onDestroy releases resources.
 */
package com.dralabex.livemodule.livekit.common.popview.newlottery.view;

import android.widget.ImageView;

import com.dralabex.livemodule.livekit.common.popview.newlottery.data.LiveLotteryLocalData;

public interface ILiveLotteryView {


    /**
     * 初始化接口
     */
    void initUI();

    /**
     * 初始化数据
     */
    void initData(int lotteryType, LiveLotteryLocalData localData, ILiveLotteryCallBack iLiveLotteryCallBack);


    /**
     * 不做空见判断，不做nitData的初始化参数的判定，默认这里数据是正确的
     * 使用之前确保initData之前已经调用
     */
    void refreshData(int lotteryType, LiveLotteryLocalData localData);


    /**
     * 返回关闭按钮的引用，外部直接设置监听
     */
    ImageView closeButton();




    void onDestroy();





}
