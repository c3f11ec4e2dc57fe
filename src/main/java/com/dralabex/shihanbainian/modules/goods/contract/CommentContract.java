/*
 * Pairs a comment view with a presenter that loads a product's comment list by page and its
 * comment tabs. Each request has a matching success and failure callback, and onStart does
 * nothing, so the screen must call the loaders itself.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.goods.CommentData;
import com.dralabex.baselibrary.bean.goods.CommentTabModel;

import java.util.List;

public interface CommentContract {
    interface View extends BaseView {
        void showGoodsComment(CommentData commentData);

        void getCommentListFail(String msg);

        void getTabDataSuccess(List<CommentTabModel> commentData);

        void getTabDataFail(String msg);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onStart() {

        }

        public abstract void getCommentList(String productId, String page, String pageSize);
        public abstract void getTabData(String productId);
    }

}
