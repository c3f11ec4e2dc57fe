/*
 * Turns the search screen's filters into one goods-search request and sends the result back to the
 * view. The search map is sent as a JSON string, and the category and brand lists are each joined
 * into comma-separated strings. A "new" sort is sent as an empty value. A response with data goes
 * to showSearchGood. A missing data block or a thrown error ends in loadFailed.
 */
package com.dralabex.shihanbainian.modules.search.contract;

import android.widget.Toast;

import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public class GoodResultPresenter extends GoodResultContract.Presenter {
  @Override
  public void searchGoodList(Map<String, String> search, List<String> cate, List<String> brand,
                             String promoterId, String minPrice, String maxPrice, String sh_coid,
                             String promotion_type, String sort, String pageNum) {
    // The whole condition map is serialised to a single JSON object string for one request field.
    String searchstr = new Gson().toJson(search);//查询条件
    StringBuilder cates = new StringBuilder();//商品分类
    // Joins with commas and no trailing separator: ["12","7","30"] becomes "12,7,30". A null or
    // empty list sends an empty string.
    if (cate != null) {
      for (String str : cate) {
        if (cates.length() == 0) {
          cates.append(str);
        } else {
          cates.append("," + str);
        }
      }
    }

    // Same joining rule as the categories, applied to the brand ids.
    StringBuilder brands = new StringBuilder();//品牌
    if (brand != null) {
      for (String str : brand) {
        if (brands.length() == 0) {
          brands.append(str);
        } else {
          brands.append("," + str);
        }
      }
    }


    // "new" 排序以空值提交
    String sortType = "";
    // Any other sort value, including null, is passed through unchanged.
    if ("new".equals(sort)) {
      sortType = "";
    } else {
      sortType = sort;
    }

    // The endpoint path is appended to NetEnvManager.BASE_URL, so it follows whichever base
    // address that field holds at call time.
    Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getSearchGoodList(NetEnvManager.BASE_URL + "1/search/search", searchstr,
        cates.toString(), brands.toString(), promoterId, minPrice, maxPrice, sh_coid,
        promotion_type, sortType, pageNum), new Consumer<SearchGoodBean>() {
      @Override
      public void accept(@NonNull SearchGoodBean bean) throws Exception {
        if (null != bean && null != bean.getData()) {
          mView.showSearchGood(bean.getData());
        } else {
          // When there is a bean but no data, its message is toasted before the view is told the
          // load failed.
          Toast.makeText(Utils.getContext(), bean.getMsg(), Toast.LENGTH_SHORT).show();
          mView.loadFailed();
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(@NonNull Throwable throwable) throws Exception {
        throwable.printStackTrace();
        // Errors are printed, then reported to the view with no message.
        mView.loadFailed();
      }
    });
    // The subscription is kept in mRxManager with the presenter's other subscriptions.
    mRxManager.add(disposable);
  }
}
