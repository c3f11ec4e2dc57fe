/*
 * Pairs a view that is told by logoutSuccess when logout ends with an abstract presenter bound to
 * it, whose onStart does nothing and whose logout(token) subclasses supply.
 */
package com.dralabex.shihanbainian.modules.setting.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface SettingContract{
    interface View extends BaseView{
        void logoutSuccess();
    }
    abstract class Presenter extends BasePresenter<SettingContract.View>{
        @Override
        public void onStart() {}
        public abstract void logout(String token);

    }
}
