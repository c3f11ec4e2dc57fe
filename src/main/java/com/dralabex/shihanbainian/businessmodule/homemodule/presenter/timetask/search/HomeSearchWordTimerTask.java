/*
 * Rotates through search keywords on a Handler loop. Each tick posts the current word on RxBus as
 * search_hint, pushes it to the main view and fragment, advances the index with wrap-around, and
 * schedules the next tick. executeHomeSearchTimerTask restarts from the first word, and
 * stopTimerTask drops the list and cancels pending ticks.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.search;

import android.os.Handler;
import android.os.Message;

import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.shihanbainian.businessmodule.homemodule.presenter.timetask.base.HomeBaseTimerTask;

import java.util.List;

public class HomeSearchWordTimerTask extends HomeBaseTimerTask<HomeSearchWordTimerTask> {

    private List<String> searchTermKeyword;
    private int searchKeywordCycleTime = 2;
    private int keyword_position = 0;
    private RxBus rxBus = RxBus.$();

    /**
     * It is created without a Looper argument, so it runs on the thread that constructs this
     * object, which must have a Looper.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (searchTermKeyword != null) {
                        // A non-null list must also be non-empty, or get(0) throws.
                        rxBus.post("search_hint", searchTermKeyword.get(keyword_position));
                        if (getHomeMainView() != null) {
                            // The flag passed on is true only when there is more than one word to
                            // rotate.
                            if (searchTermKeyword.size() > 1) {
                                getHomeMainView().refreshHomeDataToTopSearchView(searchTermKeyword.get(keyword_position), true);
                                getFragment().reExportRefreshSearchView(searchTermKeyword.get(keyword_position), true);
                            } else {
                                getHomeMainView().refreshHomeDataToTopSearchView(searchTermKeyword.get(keyword_position), false);
                                getFragment().reExportRefreshSearchView(searchTermKeyword.get(keyword_position), false);
                            }
                        }

                        // With three words the index goes 0, 1, 2, then back to 0.
                        if (keyword_position >= searchTermKeyword.size() - 1) {
                            keyword_position = 0;
                        } else {
                            keyword_position++;
                        }
                    }
                    // Reschedules even when the list is null. The cycle is in seconds, so 2 gives
                    // a 2000 ms delay.
                    mHandler.sendEmptyMessageDelayed(1, searchKeywordCycleTime * 1000);
                    break;
            }
        }
    };

    public void executeHomeSearchTimerTask(List<String> searchTermKeyword, int searchKeywordCycleTime) {
        keyword_position = 0;
        this.searchTermKeyword = searchTermKeyword;
        this.searchKeywordCycleTime = searchKeywordCycleTime;
        if (mHandler != null) {
            // Removing pending ticks first stops a repeated call from running two loops at once.
            mHandler.removeMessages(1);
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void stopTimerTask() {
        searchTermKeyword = null;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
