/*
 * Singleton wrapper over NoticeApi that supplies what callers do not pass: a fixed page size of
 * "20" for both list calls and a JSON body for the read receipt. Each method returns the Retrofit
 * Observable unchanged, so callers choose schedulers and subscribe themselves, as NoticeReadNews
 * does.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;
import com.dralabex.shihanbainian.businessmodule.noticemodule.detail.bean.NoticeDetailBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeCategoryBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeListBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeReadBean;
import com.dralabex.shihanbainian.businessmodule.noticemodule.index.bean.NoticeTeamBean;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeHttpService {

    private static NoticeHttpService instance;
    /**
     * Static, but assigned only in the constructor, so it is set once getInstance has created the
     * instance.
     */
    private static NoticeApi api;

    public static NoticeHttpService getInstance() {
        synchronized (NoticeHttpService.class) {
            if (instance == null) {
                instance = new NoticeHttpService();
            }
        }
        return instance;
    }

    private NoticeHttpService() {
        api = GZGRetrofitManager.getInstance().getRetrofit().create(NoticeApi.class);
    }

    public Observable<CommonBaseResponse<NoticeCategoryBean>> noticeCategory() {
        return api.noticeCategory();
    }

    public Observable<CommonBaseResponse<NoticeListBean>> noticeList(String type_id, String page) {
        return api.noticeList(type_id, page, "20");
    }

    public Observable<CommonBaseResponse<NoticeTeamBean>> noticeTeam() {
        return api.noticeTeam();
    }

    public Observable<CommonBaseResponse<NoticeReadBean>> noticeReadList(String tab, String noticeId, String page) {
        return api.noticeReadList(tab, noticeId, page, "20");
    }

    public Observable<CommonBaseResponse> noticeRead(String noticeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Builds {"a_id": noticeId}; a null noticeId makes put remove the key, so the body
            // becomes {}.
            jsonObject.put("a_id", noticeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A caught JSONException is only printed, and the request still goes out with whatever
        // body was built.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return api.noticeRead(requestBody);
    }

    public Observable<CommonBaseResponse<NoticeDetailBean>> noticeDetail(String noticeId) {
        return api.noticeDetail(noticeId);
    }
}
