/*
 * Runs the two shop-search requests for the view. Both treat the string code "0" as success and
 * pass the data block to the matching view callback. The brand lookup only toasts the server
 * message on failure. The seller lookup also calls loadFailed. In both, thrown errors are passed
 * only to the ThrowableConsumer base, and both subscriptions are kept in mRxManager.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.search.SearchBrandBean;
import com.dralabex.shihanbainian.modules.search.SearchShopBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShopResultPresenter extends ShopResultContract.Presenter {
  @Override
  public void searchShopList(String word) {
    Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSearchBrandList
        (word), new Consumer<SearchBrandBean>() {
      @Override
      public void accept(@NonNull SearchBrandBean bean) throws Exception {
        // The code is compared as the string "0", so a null code falls to the failure branch.
        if ("0".equals(bean.getCode())) {
          mView.showSearchBrand(bean.getData());
        } else {
          // No view callback on this path, so the view is not told the brand lookup failed.
          Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
      }
    }, new ThrowableConsumer() {
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        // Only the base handler runs; the view gets no callback for a thrown error here.
        super.accept(throwable);
      }
    });
    mRxManager.add(disposable);
  }

  @Override
  public void searchShopList(String word, String sort, String pageNum) {
    Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSearchSellerList(word, sort,
        pageNum), new Consumer<SearchShopBean>() {
      @Override
      public void accept(@NonNull SearchShopBean bean) throws Exception {
        if ("0".equals(bean.getCode())) {
          mView.showSearchShop(bean.getData());
        } else {
          // The view is told first, then the server message is shown as a toast.
          mView.loadFailed();
          Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
      }
    }, new ThrowableConsumer() {
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        // As in the brand lookup, a thrown error does not reach loadFailed.
        super.accept(throwable);
      }
    });
    mRxManager.add(disposable);
  }
}
