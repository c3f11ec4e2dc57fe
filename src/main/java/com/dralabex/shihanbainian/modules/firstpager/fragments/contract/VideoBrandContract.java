/*
 * The MVP contract for the video brand list. The presenter's getVideoBrand leads to
 * showVideoBrands on the view, and onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.VideoBrandBean;

import java.util.List;

public interface VideoBrandContract {
    interface View extends BaseView {
        void showVideoBrands(List<VideoBrandBean.DataBean> list);
    }

    abstract class Presenter extends BasePresenter<VideoBrandContract.View> {
        @Override
        public void onStart() {
        }

        public abstract void getVideoBrand();
    }
}
