/*
 * Pairs a view that receives a success flag and a message with a presenter that submits a map of
 * user fields for update.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;

import java.util.Map;

public interface UpdateUserContract {
    interface View extends IGZGBaseView {
        void updateUserResult(boolean b, String msg);

    }

    abstract class Presenter extends GZGBasePresenter<View> {
        public abstract void updateUserInfo(Map<String,String> maps);
    }
}
