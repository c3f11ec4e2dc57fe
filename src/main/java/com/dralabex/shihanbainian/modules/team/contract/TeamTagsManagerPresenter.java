/*
 * Drives a team tag management screen through RetrofitUtil2. getTeamTags loads the tag list,
 * editTeamTags adds or renames a tag depending on whether a tag id is given, and deleteTeamTags
 * removes one by id. Each request is tracked in mRxManager. A zero response code triggers the
 * matching view callback, while other codes show the server message as a toast.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

import io.reactivex.functions.Consumer;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class TeamTagsManagerPresenter extends TeamTagsManagerContract.Presenter {
    @Override
    public void getTeamTags() {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamTags(), new Consumer<CommonBaseResponse<List<VipTeamTagsBean>>>() {
            @Override
            public void accept(CommonBaseResponse<List<VipTeamTagsBean>> base) throws Exception {
                if (base.getCode() == 0) {
                    mView.showTeamTags(base.getData());
                } else {
                    ToastUtil.showToast(base.getMsg());
                    // Only the load path tells the view about failures; edit and delete failures
                    // produce toasts alone.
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
    public void editTeamTags(String tagId, String title) {
        JSONObject object = new JSONObject();
        try {
            // An empty or null tagId means a new tag, so the id key is left out: {"title":"x"}
            // goes to the add endpoint, while {"id":"5","title":"x"} goes to the edit endpoint.
            if (!TextUtils.isEmpty(tagId)) {
                object.put("id", tagId);
            }
            object.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        // The same empty-id test picks the endpoint, so this check and the one above must stay in
        // step.
        mRxManager.add(toSubscribe(TextUtils.isEmpty(tagId) ? RetrofitUtil2.getInstance().teamTagsAdd(requestBody) : RetrofitUtil2.getInstance().teamTagsEdit(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse base) throws Exception {
                if (base.getCode() == 0) {
                    // isAdd is recomputed from tagId, giving true for an add and false for an
                    // edit. The view gets the submitted title, not a value from the server.
                    mView.editTagsSuccess(TextUtils.isEmpty(tagId),title);
                } else {
                    ToastUtil.showToast(base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // No view callback on a failed add or edit, so the screen keeps its current state.
                super.accept(throwable);
            }
        }));
    }

    @Override
    public void deleteTeamTags(String tagId) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", tagId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamTagsDelete(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse base) throws Exception {
                if (base.getCode() == 0) {
                    mView.deleteTagsSuccess();
                } else {
                    ToastUtil.showToast(base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Delete is the only request in this class that adds its own fixed retry toast
                // after the base handling.
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
