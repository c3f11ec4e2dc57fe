/*
 * The MVP contract for the video page. The presenter loads paged videos, the brand filter list and
 * search results. The view receives a header, list pages, brands, search data or a failure
 * callback, and onStart is empty.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.baselibrary.bean.firstpager.SearchVideoBean;
import com.dralabex.baselibrary.bean.firstpager.VideoListBean;

import java.util.List;

public interface VideoContract {
    interface View extends BaseView {
        void showVideoHead(VideoListBean.DataBean videoListBean);

        void showVideoList(VideoListBean.DataBean videoListBean);

        void showVideoFailed();

        void showBrandList(List<BrandListBean.DataBean> data);

        void showSearchList(SearchVideoBean.DataBean data);
    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {
        }

        /**
         * Page, sort and the other arguments are all strings that the presenter puts into request
         * paths.
         */
        public abstract void getVideoList(String type, String page, String sort, String vote);

        public abstract void getBrandList();

        public abstract void getSearchList(String type, String page, String sort);
    }
}
