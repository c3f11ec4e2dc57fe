/*
 * Presenter for the list of members about to be downgraded, plus the remind call. List loads
 * follow the same pattern as the takeover presenter: page data goes to showData, and server or
 * network errors show a toast and call failureData. A remind reaches the screen only through
 * remindSuccess, and only when the reply carries a non-empty mobile.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamWillDegradeData;

import io.reactivex.functions.Consumer;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pages through the members about to be downgraded (20 a page) and sends the remind request.
 * The screen moves page itself: reset to 1 to reload, advanced after a page with has_more.
 */
public class VipTeamWillDegradePresenter extends GZGBasePresenter<VipTeamWillDegradeView> {

    /**
     * Read when requestListData builds the request. For example, the screen setting it to 2 after
     * page 1 reported has_more makes the next call fetch rows 21 to 40.
     */
    public int page = 1;

    public void requestListData() {
        // The page size is fixed at "20", and page is converted to text when the request is made.
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamWillDegradeList("20", String.valueOf(page)), new Consumer<CommonBaseResponse<VipTeamWillDegradeData>>() {
            @Override
            public void accept(CommonBaseResponse<VipTeamWillDegradeData> base) throws Exception {
                // A zero code with null data is handled as a failure, not as an empty page.
                if (base.getCode() == 0 && base.getData() != null) {
                    mView.showData(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    mView.failureData();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                ToastUtil.showToast("网络异常，请重试");
                // Unlike the remind path, a failed list load always notifies the screen, so it can
                // stop its loading state.
                mView.failureData();
            }
        }));
    }

    /**
     * Posts {"fans_id": fansId}; the reply's data holds the member's mobile.
     */
    public void requestRemind(String fansId) {
        JSONObject object = new JSONObject();
        try {
            // The body is a one-key JSON object, e.g. {"fans_id":"123"} for fansId "123".
            object.put("fans_id", fansId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw JSON body with UTF-8 charset rather than as form fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamWillDegradeRemind(requestBody), new Consumer<CommonBaseResponse<Map<String, String>>>() {
            @Override
            public void accept(CommonBaseResponse<Map<String, String>> base) throws Exception {
                if (base.getCode() == 0) {
                    // A missing data map gives a null mobile instead of throwing.
                    String mobile = base.getData() == null ? null : base.getData().get("mobile");
                    // A success reply without a mobile is dropped silently: no toast and no
                    // callback.
                    if (!TextUtils.isEmpty(mobile)) {
                        mView.remindSuccess(mobile);
                    }
                } else {
                    ToastUtil.showToast(base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Errors here only show a toast. The screen gets no callback, so it must not wait
                // for one.
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
