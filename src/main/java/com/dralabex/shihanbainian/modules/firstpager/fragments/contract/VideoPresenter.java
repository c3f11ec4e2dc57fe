/*
 * Drives the video page with three separate requests. Each builds a path under BASE_SURL,
 * subscribes through toSubscribe and is kept in mRxManager. Video results go to showVideoHead and
 * showVideoList, brands to showBrandList, and search results to showSearchList. No method here
 * calls showVideoFailed, and thrown errors go to ThrowableConsumer.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.baselibrary.bean.firstpager.SearchVideoBean;
import com.dralabex.baselibrary.bean.firstpager.VideoListBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VideoPresenter extends VideoContract.Presenter {

    @Override
    public void getVideoList(final String type, final String page, String sort, String vote) {
        // Only page and sort make up the path: page "2" and sort "1" give BASE_SURL +
        // "1/video/2-1.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getVideoList(NetEnvManager.BASE_SURL + "1/video/" + page + "-" + sort + ".html"),
                new Consumer<VideoListBean>() {
                    @Override
                    public void accept(@NonNull VideoListBean bean) throws Exception {
                        // A null bean or null data is dropped without telling the view, and no
                        // response code is checked.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        // Only the exact string "1" counts as the first load, so the header is
                        // filled before the list. A page of "01" would be treated as a later page.
                        if ("1".equals(page)) {
                            mView.showVideoHead(bean.getData());
                            mView.showVideoList(bean.getData());
                        } else {
                            mView.showVideoList(bean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getBrandList() {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getBrandList(NetEnvManager.BASE_SURL + "1/brand/brand_list.html"),
                new Consumer<BrandListBean>() {
                    @Override
                    public void accept(@NonNull BrandListBean bean) throws Exception {
                        // The same null guard applies. As with videos, no response code is checked
                        // before the brands are shown.
                        if (bean == null || bean.getData() == null) {
                            return;
                        }
                        mView.showBrandList(bean.getData());
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getSearchList(String type, String page, String sort) {
        // For example, type "x", page "1" and sort "0" give BASE_SURL +
        // "1/video/search/x/1-0.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().videoSearch(NetEnvManager.BASE_SURL + "1/video/search/" + type + "/" + page + "-" + sort + ".html"),
                new Consumer<SearchVideoBean>() {
                    @Override
                    public void accept(@NonNull SearchVideoBean videoSearchBean) throws Exception {
                        // Here getCode() is compared as a number with 0, while the other
                        // presenters compare the string "0".
                        if (videoSearchBean.getCode() == 0) {
                            mView.showSearchList(videoSearchBean.getData());
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
