/*
 * Contract for keyword suggestions while typing. The presenter looks up suggestions for a keyword,
 * and the view gets them together with that keyword, or gets a failure message.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface SearchAssociateContract {
  interface View extends BaseView {
    void loadFailed(String msg);
    /**
     * The keyword is passed back alongside the results, so the view can tell which query a reply
     * answers.
     */
    void showSearchAssociate(String keyword,List<SearchAssociateBean> beans);
  }

  abstract class Presenter extends BasePresenter<View> {
    @Override
    public void onStart() {

    }

    /**
     * Returns the subscription to the caller, which then owns cancelling it.
     */
    public abstract Disposable searchAssociate(String keyword);
  }
}
