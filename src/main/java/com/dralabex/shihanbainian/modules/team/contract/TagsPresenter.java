/*
 * Implements the tags contract over RetrofitUtil2. getTagsBase fetches data for an id and hands it
 * to showBaseInfo, or toasts the server message and calls loadFail. saveTags posts the id and the
 * tag list as a JSON body and reports saveSuccess with the list it was given. Each subscription is
 * added to mRxManager, and results reach the screen only through mView.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.TagsIndexBean;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TagsPresenter extends TagsContract.Presenter {
    @Override
    public void getTagsBase(String id) {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().tagsIndex(id), new Consumer<CommonBaseResponse<TagsIndexBean>>() {
            @Override
            public void accept(CommonBaseResponse<TagsIndexBean> base) throws Exception {
                if (base.getCode() == 0) {
                    mView.showBaseInfo(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    mView.loadFail();
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                mView.loadFail();
            }
        }));
    }

    @Override
    public void saveTags(String id, List<String> title) {
        JSONObject object = new JSONObject();
        try {
            object.put("id",id);
            // The list is serialized to a JSON array string and stored as a string value, so
            // ["a","b"] goes out as "title":"[\"a\",\"b\"]" rather than as a nested array.
            object.put("title",new Gson().toJson(title));
        } catch (JSONException e) {
            // A failed put is only logged; the request below is still sent with whatever fields
            // were added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().saveTags(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse base) throws Exception {
                if (base.getCode() == 0) {
                    // The view receives the caller's own list, not anything read from the
                    // response.
                    mView.saveSuccess(title);
                } else {
                    ToastUtil.showToast(base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only the base handling runs here; no view callback fires, so the view is not
                // told that the save failed.
                super.accept(throwable);
            }
        }));
    }
}
