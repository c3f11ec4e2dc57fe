/*
 * Declares the authorization view, which receives either the server's key-value result or an error
 * message. It also declares a presenter with a single czbAuth request, whose onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

import java.util.Map;

public interface CzbAuthorizeContract {

    interface View extends BaseView{
        void authSuccess(Map<String,String> authBean);
        void authFailed(String errorMsg);
    }

    abstract class Presenter extends BasePresenter<View>{
        abstract public void czbAuth();

        @Override
        public void onStart() {

        }
    }


}
