/*
 * Sends the authorization request and reports the result. Code 0 passes the returned map to
 * authSuccess, any other code passes the server message to authFailed, and a stream error passes
 * the throwable's message to authFailed. The subscription is added to mRxManager.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

public class CzbAuthorizePresenter extends CzbAuthorizeContract.Presenter {


    @Override
    public void czbAuth() {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().czbAuth(), new Consumer<CommonBaseResponse<Map<String,String>>>() {
            @Override
            public void accept(CommonBaseResponse<Map<String,String>> authBeanCommonBaseResponse) throws Exception {
                if(authBeanCommonBaseResponse.getCode() == 0){
                    mView.authSuccess(authBeanCommonBaseResponse.getData());
                }else{
                    mView.authFailed(authBeanCommonBaseResponse.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // getMessage can return null, so authFailed may receive null on this path.
                mView.authFailed(throwable.getMessage());
            }
        });
        mRxManager.add(d);
    }


}
