/*
 * The MVP contract for the preferential screen. The view takes data, error and failure callbacks,
 * and the package-private abstract presenter requests data by category id and request type id.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.PreferentialBean;

public class PreferentialContract {
    public interface View extends BaseView {
        void showData(PreferentialBean.DataBean data);
        void showError();

        void showFailed();
    }

    abstract static class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void newProduct(String category_id, String request_type_id);
    }
}
