/*
 * Declares the gift set list contract: a view that shows a page of gift sets or a failure, and a
 * presenter that requests one filtered page by tag, page and price range.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;

public interface GiftSceneContract {

    interface View extends BaseView {
        void showData(GiftSceneBean.DataBean data);
        void showFailed();
    }

    abstract class Presenter extends BasePresenter<View> {
        /**
         * The implementation puts each argument into the request path.
         */
        public abstract void giftScene(String tag_id, String p, String limitPrice, String limitPrice1, String price, String isLevelUp);

        @Override
        public void onStart() {}
    }
}
