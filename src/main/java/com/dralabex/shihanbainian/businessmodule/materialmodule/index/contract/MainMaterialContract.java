/*
 * Declares the view and presenter pair for the material list screen. The presenter offers four
 * request methods. The view receives loaded data, a failure message, or the outcome of a follow
 * change.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.index.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;

public interface MainMaterialContract {

    interface View extends IGZGBaseView {

        void showData(MaterialMainDataBean contentList);

        void showLoadFailed(String msg);

        /**
         * isAttention is the direction that was requested, isSuccess tells whether the request
         * succeeded, and msg is the text to show.
         */
        void showAttentionResult(boolean isAttention, boolean isSuccess, String msg);
    }

    abstract class Presenter extends GZGBasePresenter<View> {

        /**
         * Every argument is passed as a string, including the page number.
         */
        public abstract void getMaterialData(String page, String category_id, String sort_type, String filter, String homepage_id, String homepage_type);

        public abstract void getCollectMaterial(String page);

        public abstract void getProductDetailsMaterial(String page, String marketNo);

        public abstract void materialAttention(String uid, String follow_type, String user_type);

    }

}
