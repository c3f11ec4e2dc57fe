/*
 * Loads one member's details and saves a nickname for a member, each as one subscription added to
 * mRxManager. Both methods reach the view only on success: detailsData passes the payload on when
 * the int code is 0, and editNick calls nickSuccess when the string code is "0". Every other
 * outcome, whether a server error or a stream error, shows a toast and calls no view method.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import android.widget.Toast;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.vip.VipDetailsBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VipDetailsPresenter extends VipDetailsContract.Presenter {
    @Override
    public void detailsData(String sh_id) {
        Disposable d = toSubscribe(RetrofitUtil.getInstance().vipDetails(sh_id), new Consumer<CommonBaseResponse<VipDetailsBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipDetailsBean> listBaseResponse) throws Exception {
                if(listBaseResponse.getCode()==0){
                    mView.showData(listBaseResponse.getData());
                }else {
                    Toast.makeText(Utils.getContext(), listBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Errors are printed and shown as a toast; the view gets no failure callback.
                throwable.printStackTrace();
                // A Throwable's message can be null, so the toast falls back to toString, which
                // also gives the exception class name.
                Toast.makeText(Utils.getContext(), throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Toast.LENGTH_SHORT).show();
            }
        });

        mRxManager.add(d);
    }

    @Override
    public void editNick(String id, String nick) {
        // The contract names these parameters sh_id and sh_nick; they are passed to vipFansNick
        // unchanged and in the same order.
        Disposable d = toSubscribe(RetrofitUtil.getInstance().vipFansNick(id, nick), new Consumer<CommonBaseBean>() {
            @Override
            public void accept(CommonBaseBean baseBean) throws Exception {
                if("0".equals(baseBean.getCode())){
                    mView.nickSuccess();
                }else {
                    // On a non-zero code the screen is left as it was, with only the server
                    // message shown.
                    Toast.makeText(Utils.getContext(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                throwable.printStackTrace();
                // Same null-message fallback as in detailsData.
                Toast.makeText(Utils.getContext(), throwable.getMessage() != null ? throwable.getMessage() : throwable.toString(), Toast.LENGTH_SHORT).show();
            }
        });
        mRxManager.add(d);
    }
}
