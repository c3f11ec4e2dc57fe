/*
 * Contract between the goods search-result view and its presenter: the presenter runs a filtered,
 * paged goods search, and the view gets either the data block or a failure callback.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;

import java.util.List;
import java.util.Map;

public interface GoodResultContract {
  interface View extends BaseView {
    /**
     * Called only when both the response and its data block are present.
     */
    void showSearchGood(SearchGoodBean.DataBean data);

    void loadFailed();
  }

  abstract class Presenter extends BasePresenter<View> {
    @Override
    public void onStart() {

    }

    /**
     * Every filter is passed as a string or list; the presenter alone decides how each one is
     * encoded into the request.
     */
    public abstract void searchGoodList(Map<String, String> search, List<String> cate, List<String>
        brand, String promoterId,
                                        String minPrice, String maxPrice, String sh_coid, String
                                            promotion_type, String sort, String pageNum);
  }
}
