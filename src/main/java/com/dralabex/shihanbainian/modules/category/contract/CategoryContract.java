/*
 * Defines the category screen's view and presenter. The presenter fetches category data. The view
 * receives one of three things: the category list, a server failure message, or a network error
 * message. onStart does nothing here.
 */
package com.dralabex.shihanbainian.modules.category.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;

import java.util.List;

public interface CategoryContract {
    interface View extends BaseView {
        void showData(List<CategoryAllIndexBean.ShCategorysBean> data);
        void loadFail(String msg);
        void loadError(String error_msg);
    }
   abstract static class Presenter extends BasePresenter<View>{

       abstract public void getCategoryData();
       @Override
       public void onStart() {

       }
   }
}
