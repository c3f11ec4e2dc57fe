/*
 * Loads the user's collected goods through RetrofitUtil and reports the outcome to the bound view.
 * getCollectGoodsList shows a full-page loader only on a first non-pull load, subscribes through
 * toSubscribe, and registers the Disposable with mRxManager. Both the success and failure paths
 * hide the loader, and the error page state is set only while list holds nothing. This class does
 * not assign list, so isHasData reflects whatever the caller stores there.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.collection.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.goods.ProductBean;
import com.dralabex.baselibrary.bean.personal.GoodsBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class GoodsListPresenter extends GoodsListContract.Presenter{

    public List<ProductBean> list; //当前展示的 列表数据

    @Override
    public void getCollectGoodsList(String rows, String page, boolean isPull) {

        // A pull-to-refresh, or a load while items are already shown, skips the full-page loader.
        if (!isHasData()&&!isPull) {//首次加载
            mView.baseShowPageLoading(false);
        }

        Disposable subscribe = toSubscribe(RetrofitUtil.getInstance()
                        .getCollectGoodsList(rows, page),
                new Consumer<GoodsBean>() {
                    @Override
                    public void accept(@NonNull GoodsBean bean) throws Exception {
                        mView.baseHiddenPageLoading();
                        // Page state 0 is set on every response. When the payload or its data is
                        // null, it is replaced by state 2, but only if list is still empty.
                        mView.baseRefreshPageState(0);
                        if (bean != null && bean.getData() != null) {
                            mView.showCollectGoodsList(bean.getData());
                        } else {
                            ToastUtil.showToast("服务异常");
                            mView.baseShowError();
                            if (!isHasData()) {
                                mView.baseRefreshPageState(2);
                            }
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The base ThrowableConsumer handling runs before this callback's own
                        // toast, error view and page state.
                        super.accept(e);
                        mView.baseHiddenPageLoading();
                        ToastUtil.showToast("网络异常，请重试");
                        mView.baseShowError();
                        if (!isHasData()) {
                            mView.baseRefreshPageState(2);
                        }
                    }
                });
        mRxManager.add(subscribe);
    }

    /**
     * True only when list is non-null and holds at least one item. A null or empty list counts as
     * a first load.
     */
    public boolean isHasData() {
        return list != null && list.size() > 0;
    }
}
