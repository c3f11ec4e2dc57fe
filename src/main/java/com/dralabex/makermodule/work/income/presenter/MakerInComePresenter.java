/*
 * Loads the income data on each requestData call and keeps at most one MakerInComeBean in
 * inComeBean, replacing it on every success. It derives a year range from the first and last
 * history entries and lists the months available in a given year. The selected history index lives
 * here and is copied into the cached bean on every load and every setHistoryIndex call, so the
 * adapter reading that bean shows the chosen month. The view hears of success through
 * onRefreshData and of any failure through onError.
 */
package com.dralabex.makermodule.work.income.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;

import java.util.ArrayList;
import java.util.List;

public class MakerInComePresenter extends GZGBasePresenter<IMakerInComeView> {

    /**
     * Survives reloads, because progressData stamps it onto each new bean.
     */
    private int historyIndex = 0;

    /**
     * Years of the last and first history entries. Both are 0 when the history is empty.
     */
    private int minYear = 0;
    private int maxYear = 0;

    public int getMinYear() {
        return minYear;
    }

    public int getMaxYear() {
        return maxYear;
    }

    public int getHistoryIndex() {
        return historyIndex;
    }

    /**
     * Also updates the cached bean, so a rebind shows the new month without reloading. Before the
     * first load, only the field changes.
     */
    public void setHistoryIndex(int historyIndex) {
        this.historyIndex = historyIndex;
        if (inComeBean.size() > 0) {
            inComeBean.get(0).setHistoryIndex(historyIndex);
        }
    }

    private List<MakerInComeBean> inComeBean = new ArrayList<>();

    public List<MakerInComeBean> getInComeBean() {
        return inComeBean;
    }

    public void requestData() {
        // The full-page loader appears only on the first load. Refreshes keep the cached content
        // visible.
        if (inComeBean.size() <= 0) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getInComeData(), new GZGBaseCallBack<CommonBaseResponse<MakerInComeBean>>() {
            @Override
            public void onSuccess(CommonBaseResponse<MakerInComeBean> data) {
                progressData(data.data);
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<MakerInComeBean> data) {
                super.onServiceError(data);
                // The error page (state 2) replaces the content only when nothing is cached.
                // onError is called either way.
                if (inComeBean.size() <= 0) {
                    mView.baseRefreshPageState(2,
                            data.msg != null ? data.msg : "服务异常");
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String msg) {
                super.onNetWorkError(msg);
                if (inComeBean.size() <= 0) {
                    mView.baseRefreshPageState(2,
                            "网络异常，请重试");

                }
                mView.onError();
            }
        }));
    }

    /**
     * history_list must be non-null. minYear comes from the last entry and maxYear from the first,
     * so dates running from 202105 down to 201912 give minYear 2019 and maxYear 2021.
     */
    private void progressData(MakerInComeBean data) {
        inComeBean.clear();
        data.setHistoryIndex(historyIndex);
        if (data.getHistory_list().size() > 0) {
            minYear = Integer.parseInt(data.getHistory_list().get(data.getHistory_list().size() - 1).getDate().substring(0, 4));
            maxYear = Integer.parseInt(data.getHistory_list().get(0).getDate().substring(0, 4));
        } else {
            minYear = 0;
            maxYear = 0;
        }
        inComeBean.add(data);
    }

    /**
     * Returns two-digit month strings for entries in the given year. Each is inserted at the
     * front, so they come out in reverse list order: entries 202105 and 202104 give ["04", "05"].
     * An empty history yields "01" through "12". A bean must already be loaded, because get(0)
     * throws on an empty list.
     */
    public List<String> getMoneyByYear(int year) {
        List<String> month = new ArrayList<>();
        List<MakerInComeBean> inComeBean = getInComeBean();
        MakerInComeBean incomeBean = inComeBean.get(0);
        if (incomeBean != null && incomeBean.getHistory_list().size() > 0) {
            for (int i = 0; i < incomeBean.getHistory_list().size(); i++) {
                MakerInComeBean.MakerInComeHistoryBean historyBean = incomeBean.getHistory_list().get(i);
                String date = historyBean.getDate();
                if (Integer.parseInt(date.substring(0, 4)) == year) {
                    String temp = date.substring(4);
                    month.add(0, temp);
                }
            }
        } else {
            for (int i = 0; i < 12; i++) {
                int mMonth = i + 1;
                month.add(format2LenStr(mMonth));
            }
        }
        return month;
    }

    /**
     * Pads to two digits: 5 gives "05" and 12 gives "12".
     */
    private String format2LenStr(int num) {
        return (num < 10) ? "0" + num : String.valueOf(num);
    }

}
