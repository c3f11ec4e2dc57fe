/*
 * Declares a one-request contract: the presenter fetches mini program data for a goods id, and the
 * view gets a URL or a failure callback.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;

public interface MiniProgramContract {

    interface View extends BaseView{

        void getMiniProgramSuccess(String url);
        void getMiniProgramfail();
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getMiniProgram(String goodsId,String i);

    }
}
