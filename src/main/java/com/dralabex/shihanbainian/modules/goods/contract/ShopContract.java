/*
 * Declares the shop page contract: one request loads a seller page and passes its data with a
 * partner flag to the view, and two others add or remove the shop as a favourite.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.goods.beans.ShopBean;

public interface ShopContract {

    interface View extends BaseView{


        /**
         * is_partner comes from the response args, not from the data bean.
         */
        void getSellerResult(ShopBean.DataBean dataBean,String is_partner);
        void removeCollectSuccess();
        void showCollectSuccess();
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }
        public abstract void getSeller(String shop_id,String sellid,String sort,String page);
        public abstract void removeCollect(String sellid);
        public abstract void collectShop(String sellid);
    }

}
