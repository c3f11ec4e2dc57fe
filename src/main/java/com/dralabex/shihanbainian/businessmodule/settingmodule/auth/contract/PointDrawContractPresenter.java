/*
 * Fetches point-draw data for a code and routes the reply to the view. A response code of "0"
 * sends the data to showData. Any other code, or a thrown error, sends a message to loadFail. The
 * subscription is added to mRxManager so it is held with the presenter's others.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth.contract;

import android.net.Uri;

import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PointDrawContractPresenter extends PointDrawContract.Presenter {
    @Override
    public void getPointDrawData(String code) {
        String head = NetEnvManager.BASE_SURL + "api/product/integral_list?version=1";
        // Encodes the code but leaves '%' untouched, so existing escapes survive this pass. The
        // next line then encodes the result again: for "a b" this gives "a%20b" and then
        // "a%2520b".
        String encodeId = Uri.encode(code, "%");
        String body = Uri.encode(encodeId);
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().drawPointBean(body, "1"), new Consumer<PointDrawBean>() {
            @Override
            public void accept(PointDrawBean bean) throws Exception {
                // Comparing with "0".equals keeps a null code from throwing; a null code counts as
                // a failure.
                if ("0".equals(bean.getCode())) {
                    mView.showData(bean.getData());
                } else {
                    mView.loadFail(bean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // getMessage() can be null, and that null reaches loadFail as is.
                throwable.printStackTrace();
                mView.loadFail(throwable.getMessage());
            }
        }));
    }

}
