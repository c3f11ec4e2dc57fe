/*
 * Keeps an offset in whole seconds between the device clock and the server clock, and adds it to
 * local time to give corrected millisecond timestamps. The singleton's constructor starts a daemon
 * Timer that calls requestServerTime after one minute and then every minute. Each successful
 * response stores server seconds minus local seconds through synchronized accessors, and
 * getCurrentTimeMillis reads that value. Until the first success the offset is zero, so corrected
 * time equals local time. startTimerTask runs only from the constructor, so once stopTimerTask has
 * run, refreshing does not restart.
 */
package com.dralabex.managerlibrary.servertimer;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.managerlibrary.servertimer.api.ServerTimerRetrofit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 服务器时间校正
 */
public class ServerTimerManager extends BasePresenter {
    private Timer mTimer;
    private MyTimerTask mTimerTask;

    /**
     * Server minus local, in seconds. It is written on the main thread by onNext and read from any
     * caller thread, hence the synchronized getter and setter.
     */
    private long timeDifferent = 0;//本地机器和服务器时间差 秒
    private long mLotteryTime = 0;//毫秒
    private static ServerTimerManager instance;
    /**
     * One minute in milliseconds, used as both the first delay and the repeat period.
     */
    private static final long TIMER_DELAY = 60 * 1000;

    private ServerTimerManager() {
        startTimerTask();
    }

    public static ServerTimerManager getInstance() {
        // Locking on the class keeps two threads from building two instances, each of which would
        // start its own timer.
        synchronized (ServerTimerManager.class) {
            if (instance == null) {
                instance = new ServerTimerManager();
            }
        }
        return instance;
    }

    private synchronized long getTimeDifferent() {
        return timeDifferent;
    }

    private synchronized void setTimeDifferent(long mTimeDifferent) {
        timeDifferent = mTimeDifferent;
    }

    public long getCurrentTimeMillis() {
        long localTimeMillis = System.currentTimeMillis();
        long localTimeSecond = localTimeMillis / 1000L;//校验时间的时候将毫秒级抛弃
        // Only whole seconds are shifted and the local sub-second part is kept: local 12,750 ms
        // with offset 3 gives (12 + 3) * 1000 + 750 = 15,750.
        return ((localTimeSecond + getTimeDifferent()) * 1000L) + (localTimeMillis - localTimeSecond * 1000L);//把差值加到本地时间上
    }

    @Override
    public void onStart() {


    }

    /**
     * 发起服务器时间校正请求
     */
    public void requestServerTime() {
        ServerTimerRetrofit.getInstance()
                .getServerTime()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ServerTimeBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ServerTimeBean serverTimeBean) {
                        // Only a response with code "0" changes the offset; any other response
                        // leaves the previous value in place.
                        if (serverTimeBean != null && serverTimeBean.getCode().equals("0")) {
                            long localTimeMillis = System.currentTimeMillis();
                            long localTimeSecond = localTimeMillis / 1000L;//校验时间的时候将毫秒级抛弃
                            // Past the half second, local time counts as the next second, so the
                            // offset is rounded rather than truncated: local 12,600 ms and server
                            // ts 20 give 20 - 12 - 1 = 7.
                            if (localTimeMillis - 1000L * localTimeSecond >= 500L) {
                                setTimeDifferent(Long.parseLong(serverTimeBean.getData().getTs()) - localTimeSecond - 1L);
                            } else {
                                setTimeDifferent(Long.parseLong(serverTimeBean.getData().getTs()) - localTimeSecond);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request is only logged and the previous offset stays in use.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 开始定时校正服务器时间
     */
    private void startTimerTask() {
        if (mTimer == null) {
            // The daemon flag keeps this timer thread from holding the process open. run() only
            // subscribes, and the request itself runs on the io scheduler.
            mTimer = new Timer(true);
            mTimerTask = new MyTimerTask();
            mTimer.schedule(mTimerTask, TIMER_DELAY, TIMER_DELAY);
        }
    }

    /**
     * 停止定时校正服务器时间
     */
    public void stopTimerTask() {
        if (mTimer != null) {
            // Cancelling both the task and the timer, then clearing mTimer, ends all further
            // scheduled requests.
            mTimerTask.cancel();
            mTimer.cancel();
            mTimer = null;
        }

    }

    /**
     * 定时请求服务器时间
     */
    private class MyTimerTask extends TimerTask {

        @Override
        public void run() {
            requestServerTime();
        }
    }

    /**
     * 根据时间戳返回指定格式的时间
     * timeStamp ms（需要毫秒级时间戳）
     */
    public String getDate2String(long timeStamp, String dateFormat) {
        // Expects milliseconds. A new formatter is built on every call with the default locale and
        // the default time zone.
        Date d = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        return sdf.format(d);
    }

}
