/*
 * Declares the share-QR-code contract: concrete presenters request a QR background by image id and
 * type, and the view gets either onSuccess with the data or onFailed.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.SpreadQrBean;

/**
 * Description: 分享二维码
 */

public interface SpreadQrContract {
    interface View extends BaseView {
        void onSuccess(SpreadQrBean.DataBean data);
        void onFailed();
    }
    abstract class Presenter extends BasePresenter<SpreadQrContract.View> {
        public abstract void qrcodeBg(String img_id,String type);//小程序分享二维码
        @Override
        public void onStart() {

        }
    }
}
