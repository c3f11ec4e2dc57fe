/*
 * Declares the promotion-management contract: concrete presenters fetch favourites, recommended
 * products and ranking lists by page and page size, or toggle a favourite, and report back through
 * the view callbacks.
 */
package com.dralabex.shihanbainian.modules.partner.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.partner.bean.MySpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.ShSpreadBean;
import com.dralabex.shihanbainian.modules.partner.bean.SubBean;

/**
 * Description:  推广管理
 */

public interface SpreadContract {
    interface View extends BaseView {
        void showRemList(SubBean.DataBean data);
        void showMySpreadList(MySpreadBean.DataBean data);
        void showShSpreadList(ShSpreadBean.DataBean data);
        /**
         * Receives the sh_type value returned by a successful delete/favourite request.
         */
        void showResult(String type);
        /**
         * Called when a list request answers with a code other than "0".
         */
        void loadFailed();
    }
    abstract class Presenter extends BasePresenter<SpreadContract.View> {
        public abstract void favorite(String page,String number);//推广管理_我的收藏
        public abstract void productRem(String page,String number);//推广管理_世韩推荐
        public abstract void delete(String sh_id);//删除/收藏
        public abstract void remList(String page,String number);//榜单详情
        @Override
        public void onStart() {

        }
    }
}
