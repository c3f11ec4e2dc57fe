/*
 * Buffers room text messages and releases them to the on-screen list on a timer. onRecvRoomTextMsg
 * adds messages for the current room to tempMessages and starts a read tick when none is pending.
 * Each tick takes everything buffered, shows up to count of those messages picked at random, and
 * schedules another tick while isStart stays true. onDestroy sets isStop so that pending ticks do
 * nothing.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.presenter.presenterimp.imlisten;

import android.os.Handler;

import com.dralabex.livemodule.livebean.msg.IMGroupMsgBean;
import com.dralabex.livemodule.livekit.common.mvp.presenter.LiveBasePresenter;
import com.dralabex.livemodule.livekit.logger.LiveKitLog;
import com.dralabex.livemodule.livekit.mode.shoplive.context.LiveDataContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LiveTextMessageDispatchImp extends LiveBasePresenter<LiveTextMessageDispatchImp, LiveDataContext> {

    private List<IMGroupMsgBean> tempMessages = new ArrayList<>();
    private boolean isStop = false;
    /**
     * isStart marks that a tick is pending; isAutoRunning marks that the pending tick was
     * rescheduled by a previous tick.
     */
    private boolean isStart = false;
    private boolean isAutoRunning = false;
    /**
     * @Description: 房间文本消息回调
     */
    public void onRecvRoomTextMsg(String groupId, String sender, String senderNick, String senderAvatar, String text) {
        if (groupId != null && getDataContext().im_room_id != null && groupId.equals(getDataContext().im_room_id)) { // 只处理当前房间的AV 消息回调
            IMGroupMsgBean bean = new IMGroupMsgBean(senderNick, text);
            tempMessages.add(bean);
            if(!isStart && !isAutoRunning) {
                // The count picked here stays fixed for every tick that this chain reschedules.
                if(tempMessages.size() > 10) {
                    // 积压超过10条时每次显示2条
                    startReadData(280, 2);
                } else {
                    startReadData(280, 1);
                }
            }
        }
    }

    /**
     * @param second 是多少时间执行一次
     * @param count 每次执行多少条数据
     * @Description: 启动一个延迟读取数据的程序
     */
    private void startReadData(int second, int count) {
        isStart = true;
        // The Handler is bound to the calling thread's Looper, and the delay is in milliseconds,
        // so 280 gives one tick every 280 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!isStop) {
                    LiveKitLog.onEDebugLog("tempMessages 执行");
                    if(tempMessages.size() > 0) { // 如果有数据执行一次
                        // 复制一份当前的数据，然后在临时清理掉
                        List<IMGroupMsgBean> copy = new ArrayList<>(tempMessages.size());
                        // The copy is first filled with nulls because Collections.copy needs a
                        // destination at least as large as the source.
                        Collections.addAll(copy, new IMGroupMsgBean[tempMessages.size()]);
                        Collections.copy(copy, tempMessages);
                        tempMessages.removeAll(copy);
                        // Only count randomly picked messages are shown. For example, with 5
                        // buffered and count 1, one is shown and the other four are discarded with
                        // the copy.
                        for(int i = 0; i < count; i++) {
                            if(copy.size() > 0) { // 随机获取一条数据显示
                                int index = (int)(Math.random() * copy.size());
                                getDataContext().getImpView().impViewAddScreenMsg(copy.get(index));
                                copy.remove(index);
                            }
                        }
                        // 如果这一次数据全部显示完，则停止读取数据
                        if(tempMessages.size() <= 0) {
                            isStart = false;
                        }
                    }
                    // Rescheduling continues only while isStart is true, which needs messages
                    // still left in tempMessages after the drain.
                    if(isStart) { // 不管有没有数据都再开启一条进行读取，防止时有时无
                        isAutoRunning = true;
                        startReadData(second, count);
                    } else {
                        isAutoRunning = false;
                    }
                }
            }
        }, second);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending ticks check isStop, so after destroy they neither show messages nor schedule
        // another tick.
        isStop = true;
    }
}
