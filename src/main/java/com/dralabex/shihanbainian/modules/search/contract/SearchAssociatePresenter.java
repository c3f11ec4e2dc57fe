/*
 * Fetches suggestions for a keyword from the second HTTP client and sends them to the view. A
 * response code of 0 counts as success; any other code sends the server's message to loadFailed.
 * Network or parsing errors go first to the shared throwable handler, then to the view with a
 * fixed retry message. The subscription is returned to the caller, not stored in mRxManager.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class SearchAssociatePresenter extends SearchAssociateContract.Presenter {
  @Override
  public Disposable searchAssociate(final String keyword) {
    // keyword is final because the success callback captures it and returns it to the view.
    return toSubscribe(RetrofitUtil2.getInstance().searchAssociate(keyword), new Consumer<CommonBaseResponse<List<SearchAssociateBean>>>() {
      @Override
      public void accept(CommonBaseResponse<List<SearchAssociateBean>> response) throws Exception {
        // The numeric code is compared with 0; here success does not depend on whether the data is
        // empty.
        if(response.getCode() == 0){
          mView.showSearchAssociate(keyword,response.getData());
        } else {
          mView.loadFailed(response.getMsg());
        }
      }
    }, new ThrowableConsumer(){
      @Override
      public void accept(Throwable throwable) throws Exception {
        // The base handler runs first, then the view gets its own fixed message.
        super.accept(throwable);
        mView.loadFailed("网络异常，请重试");
      }
    });
  }
}
