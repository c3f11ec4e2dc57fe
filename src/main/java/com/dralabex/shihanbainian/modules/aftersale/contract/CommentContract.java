/*
 * Declares the review screen's view callbacks and presenter operations: load the products of an
 * order, upload one image for a given slot, and submit the review. Each upload result carries the
 * slot position back, so the view can place the returned image.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.aftersale.CommentProductBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface CommentContract {

    interface View extends BaseView{

        void failed(String message);

        void getCommentProducts(CommentProductBean.DataBean data);

        void onUploadSuccess(UploadImgBean.DataBean data, int position);

        void success();
    }

    abstract class Presenter extends BasePresenter<View>{

        public abstract void getCommentProduct(String orderId);

        public abstract void uploadImage(File file, String shai, int position);

        /**
         * content and ratingLevel map a key to a text value, and image maps a key to a list of
         * image strings; the presenter turns each map into JSON text.
         */
        public abstract void addOrderReview(Map<String, String> content, Map<String, List<String>> image, String orderNo, Map<String, String> ratingLevel);

        @Override
        public void onStart() {
        }
    }
}
