/*
 * Fetches points-draw data for a scanned barcode. The barcode is encoded twice and sent with a
 * fixed second argument through the shared Retrofit client. The response is then routed to the
 * view by its code.
 */
package com.dralabex.shihanbainian.modules.point.contract;

import android.net.Uri;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.point.model.PointDrawBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class PointDrawContractPresenter extends PointDrawContract.Presenter{

    @Override
    public void getPointDrawData(String barcode) {
        // 对barcode编码两次，第一次保留%不编码
        String newBarcode = Uri.encode(Uri.encode(barcode,"%"));
        mRxManager.add(toSubscribe(RetrofitUtil.getInstance().drawPointBean(newBarcode, "1"), new Consumer<PointDrawBean>() {
            @Override
            public void accept(PointDrawBean pointDrawBean) throws Exception {
                // Code "0" means success, and any other code, null included, passes the server
                // message to loadFail.
                if ("0".equals(pointDrawBean.getCode())) {
                    mView.showData(pointDrawBean.getData());
                }else{
                    mView.loadFail(pointDrawBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Request or parse failures also go to loadFail, with the exception's message,
                // which can be null.
                throwable.printStackTrace();
                mView.loadFail(throwable.getMessage());
            }
        }));
    }
}
