/*
 * Requests one page of gift strategies and passes the reply to the view. The tips are joined with
 * commas into one path segment, the page and row count into another, and a reply with code "0"
 * goes to showData while any other code goes to showFailed.
 */
package com.dralabex.shihanbainian.modules.gift.contract;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class GiftStrategyPresenter extends GiftStrategyContract.Presenter {
    @Override
    public void strategyList(String tag_id, String p, String rows, String[] tips) {
        StringBuffer sb = new StringBuffer();
        // Every tip is followed by a comma, so the trailing comma is cut off below; {"a","b"}
        // becomes "a,b".
        for (String s : tips) {
            sb.append(s + ",");
        }
        // tips must hold at least one element: with none the buffer is empty, the end index is -1,
        // and substring throws.
        String subStr = sb.substring(0, sb.length() - 1);
        // With tips "a,b", tag_id "7", p "1" and rows "10", the path ends in
        // "/strategy_list/a,b/7/1-10.html".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().strategyList(NetEnvManager.envUrl("https://api.shop.example/1/gift/strategy_list/" + subStr + "/" + tag_id + "/" + p + "-" + rows + ".html")), new Consumer<StrategyBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull StrategyBean bean) throws Exception {
                if("0".equals(bean.getCode())){
                    mView.showData(bean.getData());
                }else{
                    mView.showFailed();
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
