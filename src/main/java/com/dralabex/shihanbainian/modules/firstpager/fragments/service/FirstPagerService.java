/*
 * Sends the home page's and the brand pages' network requests and turns each reply into a call on
 * a MessageCallBack. Every method gets a request from RetrofitUtil's shared instance, runs it on
 * the RxJava io scheduler and delivers the result on the Android main thread, so callbacks may
 * touch views directly. The class holds no state: methods can be called in any order, and each
 * call starts its own request. Most methods follow one scheme: code "0" with data gives onSuccess,
 * another code gives onError with the server message, and a failed request gives onFail.
 * getNewGoodProducts and getAwesomeDetail depart from that scheme.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.service;

import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.baselibrary.bean.firstpager.AwesomeDetailBean;
import com.dralabex.baselibrary.bean.firstpager.BrandsRecommendBean;
import com.dralabex.baselibrary.bean.firstpager.FooterProductBean;
import com.dralabex.baselibrary.bean.firstpager.GoodProduct;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.base.MessageCallBack;
import com.dralabex.shihanbainian.base.UpdateBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 类说明 首页Service
 */

public class FirstPagerService {
    /**
     * 获取新品好物
     *
     * @param supplierId 供应商ID
     * @param brandId    品牌ID
     */
    public void getNewGoodProducts(String supplierId, String brandId, final MessageCallBack<GoodProduct.DataBean> callBack) {
        // The URL joins both ids with a hyphen: supplierId "12" and brandId "3" give BASE_SURL
        // followed by "1/good_product/get_list/12-3.html". Ids are inserted as they stand, and a
        // null id becomes the text "null", so the caller must pass both.
        String new_good_products_url = NetEnvManager.BASE_SURL + "1/good_product/get_list/" + supplierId + "-" + brandId + ".html";
        // The request runs on the io scheduler and its callbacks run on the main thread; every
        // request in this class uses the same pairing.
        RetrofitUtil.getInstance().getNewGoodProducts(new_good_products_url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GoodProduct>() {
                    // The Disposable is not kept, so a started request runs to its end and then
                    // calls the callback whatever the caller's state is by then.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull GoodProduct goodProduct) {
                        // Only a response with code "0" reaches onSuccess. Other codes and
                        // stream errors are reported through onFail.
                        if ("0".equals(goodProduct.getCode())) {
                            // Nothing checks for null here, so onSuccess can receive null data
                            // when the code is "0" but the data is missing.
                            callBack.onSuccess(goodProduct.getData());
                        } else {
                            callBack.onFail();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and parsing errors end up here. The stack trace is printed and
                        // the caller gets onFail with no detail.
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取详情页。
     *
     * @param latest_awesome_id 详情id
     */
    public void getAwesomeDetail(@android.support.annotation.NonNull String latest_awesome_id, final MessageCallBack<AwesomeDetailBean.DataBean> callBack) {
        // Only the id is passed, and RetrofitUtil forms the request from it; getNewGoodProducts,
        // by contrast, passes a full URL.
        RetrofitUtil.getInstance().getAwesomeDetail(latest_awesome_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AwesomeDetailBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(AwesomeDetailBean bean) {
                        // The reply's code is not checked, so any reply that carries data goes to
                        // onSuccess. A null bean or null data calls neither callback, and the
                        // caller then hears nothing for this request.
                        if (bean != null && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request here goes to onError with the exception text, not to
                        // onFail, so callers of this method must handle onError for failures.
                        e.printStackTrace();
                        callBack.onError(e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All brands, grouped by first letter. Code "0" hands the groups over; any other code gives
     * onError with the server message, and a failed request onFail.
     */
    public void getAllBrands(final MessageCallBack<List<AllBrandBean.DataBean>> callBack) {
        // The full URL is built here from BASE_SURL, with no parameters, so each call fetches the
        // whole list again.
        RetrofitUtil.getInstance().getAllBrands(NetEnvManager.BASE_SURL + "1/brand/all.html")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllBrandBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull AllBrandBean bean) {
                        // onSuccess needs both checks to pass. A reply with code "0" but null data
                        // is reported through onError with whatever message that reply holds.
                        if ("0".equals(bean.getCode()) && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        } else {
                            callBack.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed request gives onFail with no message; onError with a message is
                        // kept for replies the server did not accept.
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * One page (20 brands) of recommended brands for a city and province; empty strings mean
     * anywhere. Results and failures reach the callback as in getAllBrands.
     */
    public void getBrandRecommend(String city, String page, String province, final MessageCallBack<BrandsRecommendBean.DataBean> callBack) {
        // The page size is fixed at "20" here, and only the page number comes from the caller. The
        // values are passed on as city, page, size, province, which is not the order of this
        // method's own parameters.
        RetrofitUtil.getInstance().getBrandRecommend(city, page, "20", province)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BrandsRecommendBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BrandsRecommendBean bean) {
                        if ("0".equals(bean.getCode()) && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        } else {
                            callBack.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The app settings (version for the update check, start ad, feature switches). Results and
     * failures reach the callback as in getAllBrands.
     */
    public void getConfig(final MessageCallBack<UpdateBean.DataBean> callBack) {
        // The URL is fixed and takes no parameters. Nothing is cached here, so every call fetches
        // the settings afresh.
        RetrofitUtil.getInstance().getConfig(NetEnvManager.BASE_SURL + "1/config.html")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UpdateBean bean) {
                        if ("0".equals(bean.getCode()) && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        } else {
                            callBack.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The home page (banner, sections, footer product tabs) for a province and city, one page of
     * pageSize. Results and failures reach the callback as in getAllBrands.
     */
    public void getFirstPagerHead(final MessageCallBack<RecommendPagerBean.DataBean> callBack, String province, String city, String page, String pageSize) {
        // The values are passed on as province, city, page, pageSize. In this method's own
        // parameter list the callback comes first, while the other methods take it last.
        RetrofitUtil.getInstance().getFirstPagerHead(province, city, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RecommendPagerBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull RecommendPagerBean bean) {
                        if ("0".equals(bean.getCode()) && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        } else {
                            callBack.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * One page of a footer tab's products (id: the tab's sh_id). Results and failures reach the
     * callback as in getAllBrands.
     */
    public void getFooterProducts(String id, String page, String pageSize, final MessageCallBack<List<RecommendPagerBean.ShProduct>> callBack) {
        // The reply type is FooterProductBean, but its data is a list of
        // RecommendPagerBean.ShProduct, the same product type the home page reply uses.
        RetrofitUtil.getInstance().getFooterProducts(id, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<FooterProductBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull FooterProductBean bean) {
                        if ("0".equals(bean.getCode()) && bean.getData() != null) {
                            callBack.onSuccess(bean.getData());
                        } else {
                            callBack.onError(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        callBack.onFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
