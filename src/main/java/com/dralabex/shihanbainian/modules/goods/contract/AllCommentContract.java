/*
 * Pairs a view that receives one page of goods comments with a presenter that fetches it; onStart
 * does nothing, so loading starts only when getCommentList is called.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;

public interface AllCommentContract {
    interface View extends BaseView {
        void showGoodsComment(GoodsCommentBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getCommentList(String reviewType, String page, String pageSize,String productId);
    }

}
