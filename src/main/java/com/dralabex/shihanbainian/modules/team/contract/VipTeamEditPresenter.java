/*
 * Loads and saves a member's note through RetrofitUtil2. getBaseInfo fetches the note info for a
 * fansId and shows it, or toasts and calls loadFail. saveInfo posts the id, note_name and
 * note_desc as JSON and calls saveSuccess on code 0. Both requests are tracked in mRxManager.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.team.bean.NoteInfoBean;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class VipTeamEditPresenter extends VipTeamEditContract.Presenter {
    @Override
    public void getBaseInfo(String fansId) {
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().teamNoteInfo(fansId), new Consumer<CommonBaseResponse<NoteInfoBean>>() {
            @Override
            public void accept(CommonBaseResponse<NoteInfoBean> base) throws Exception {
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
                ToastUtil.showToast("网络异常，请重试");
                mView.loadFail();
            }
        }));
    }

    @Override
    public void saveInfo(String fansId, String note_name, String note_desc) {
        JSONObject object = new JSONObject();
        try {
            // fansId goes out under the key id, not fans_id.
            object.put("id",fansId);
            object.put("note_name",note_name);
            // JSONObject.put with a null value removes the key, so a null note_name or note_desc
            // is left out of the body rather than sent as null.
            object.put("note_desc",note_desc);
        } catch (JSONException e) {
            // A failed put is only logged; the body is still built from whatever was added.
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManager.add(toSubscribe(RetrofitUtil2.getInstance().saveTeamNoteInfo(requestBody), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse base) throws Exception {
                if (base.getCode() == 0) {
                    mView.saveSuccess();
                } else {
                    // A non-zero code only toasts, so saveSuccess is not called and the view keeps
                    // its input for another try.
                    ToastUtil.showToast(base.getMsg());
                }
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                super.accept(throwable);
                // Network errors also only toast, with a fixed retry message after the base
                // handling.
                ToastUtil.showToast("网络异常，请重试");
            }
        }));
    }
}
