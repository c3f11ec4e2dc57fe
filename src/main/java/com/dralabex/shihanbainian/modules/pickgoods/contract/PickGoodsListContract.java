/*
 * MVP contract for loading the pick-goods list. The view receives either the parsed PickGoodsBean
 * or a failure message.
 */
package com.dralabex.shihanbainian.modules.pickgoods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsBean;

public interface PickGoodsListContract {
    public abstract class Presenter extends BasePresenter<View>{
        /**
         * Takes no parameters, so the list reply depends only on the server side.
         */
        public abstract void getPickGoodsListInfo();

        @Override
        public void onStart() {
        }
    }

    public interface View extends BaseView{
        void showPickGoodsListInfo(PickGoodsBean pickGoodsInfo);
        void showFail(String info);
    }
}
