/*
 * Declares the material-list view callbacks, a list delivery and a failure signal, and an abstract
 * request taking a category and an index as text; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.MaterialBean;

public interface MaterialContract {
    interface View extends BaseView {
        void showList(MaterialBean.DataBean dataBean);
        void showLoadFailed();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void getMaterialList(String category, String index);
    }

}
