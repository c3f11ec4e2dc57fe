/*
 * Declares the return and refund application screen. The presenter first fetches pre-application
 * info with preAfterSale, uploads evidence images, and then submits with applyAfterSale. The view
 * receives results through preAfterSaleInfo, onUploadSuccess and applyAfterSaleSuccess, plus two
 * showError overloads: one takes a message only, and the other also takes the server code.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ReturnGoodsContract {

    interface View extends BaseView{

        void preAfterSaleInfo(ReturnGoodsBean.DataBean data);

        void showError(String msg);

        public void onUploadSuccess(UploadImgBean.DataBean data);

        void applyAfterSaleSuccess();

        void showError(String code, String msg);
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void preAfterSale(String orderId, String reasonId, String returnType, String orderProductId);

        @Override
        public void onStart() {

        }

        /**
         * Every form value arrives as a string, while images and giveProductMap may be null. The
         * implementation picks the endpoint and the body format.
         */
        public abstract void applyAfterSale(String integral, String receiveStatus, String balance_amount, String bupiao_amount, String description, List<String> images, String order_product_id, String qty, String reason_id,
                                            String refund_type, String should_pay_amount, String update, String orderId, String integralDeduction, String addressId, String afterSaleNo, Map<String, String> giveProductMap, String refundReadId, String refundTypeId, String refundShipping);

        /**
         * fileName becomes the file name of the multipart upload part.
         */
        public abstract void uploadImage(File imgfile, String type, String fileName);
    }
}
