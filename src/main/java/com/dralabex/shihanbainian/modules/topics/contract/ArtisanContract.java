/*
 * Pairs the artisan-list view, which receives a non-null DataBean, with an abstract presenter
 * bound to that view. Its onStart does nothing, leaving getArtisanList as the one method a
 * subclass must supply.
 */
package com.dralabex.shihanbainian.modules.topics.contract;

import android.support.annotation.NonNull;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.topics.beans.ArtisanBean;

public interface ArtisanContract {

    interface View extends BaseView {
        void showArtisanList(@NonNull ArtisanBean.DataBean dataBean);
    }

    abstract class Presenter extends BasePresenter<ArtisanContract.View> {
        @Override
        public void onStart() {

        }

        public abstract void getArtisanList(@NonNull String categoryId, @NonNull String apply_id);
    }
}
