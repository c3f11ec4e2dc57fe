/*
 * Declares a presenter that sends a map of user fields for update, with a view that has no
 * callbacks of its own beyond BaseView.
 */
package com.dralabex.shihanbainian.modules.personal.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

import java.util.Map;

public class UpdateNameContract {
    interface View extends BaseView {
        
    }

    abstract static class Presenter extends BasePresenter<View> {



        public abstract void updateUserInfo(Map<String, String> param);


        @Override
        public void onStart() {

        }



    
    }
}
