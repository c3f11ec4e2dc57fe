/*
 * Pairs the settings screen's view, which is told when logout has succeeded, with an abstract
 * presenter bound to that view that starts the logout.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.index.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;

public interface SettingContract {
    interface View extends IGZGBaseView{

        //退出成功
        void logoutSuccess();
    }

    abstract class Presenter extends GZGBasePresenter<SettingContract.View>{

        //退出登录
        public abstract void logout(String mobile);
    }
}
