/*
 * Loads the child trade list page by page for a purchase-order view, and lets the view mark an
 * order as paid. getData requests the page held in count with 20 rows per page, appends the items
 * to one shared list and hands that list back to the view. count only advances after a response
 * with code "0". To reload from the top, call refreshCount and then getData.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTradeListBean;
import com.dralabex.shihanbainian.modules.agent.bean.TradeListBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderPresenter extends PurchaseOrderContract.Presenter {
    /**
     * Rows gathered across pages. The same instance goes to initRecycler every time, so the view
     * sees one growing list.
     */
    private List<TradeListBean.ShItemsBean> data = new ArrayList<>();
    /**
     * Next page to request, counted from 1.
     */
    private int count = 1;
    /**
     * Last page number, derived from the server's row total. It stays 0 until a non-empty page
     * arrives, so after an empty first page count becomes 2 and the next call ends at noMore.
     */
    private int pageToatl;

    @Override
    public void getData() {
        // Page 1 means a fresh load, so earlier rows are dropped and the view gets the empty list
        // before the request goes out.
        if (count == 1) {
            data.clear();
            mView.initRecycler(data);
        }
        else if (count > pageToatl) {
            mView.noMore();
            return;
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getChildTradeList(count + "", "20"), new Consumer<BaseTradeListBean>() {
            @Override
            public void accept(@NonNull BaseTradeListBean baseTradeListBean) throws Exception {
                mView.hideLoadingView();
                if (!baseTradeListBean.getCode().equals("0")){
                    ToastUtil.showToast(baseTradeListBean.getMsg());
                    return;
                }
                if (baseTradeListBean != null && baseTradeListBean.getData() != null && baseTradeListBean.getData().getSh_items() != null
                        && baseTradeListBean.getData().getSh_items().size() > 0) {
                    // Ceiling division of total rows by 20: with 45 rows, a = 5, extraPage = 1 and
                    // pageToatl = (45 - 5) / 20 + 1 = 3.
                    int a = Integer.parseInt(baseTradeListBean.getData().getSh_total_rows()) % Integer.parseInt("20");
                    int extraPage = a > 0 ? 1 : 0;
                    pageToatl = (Integer.parseInt(baseTradeListBean.getData().getSh_total_rows()) - a) / Integer.parseInt("20") + extraPage;
                    data.addAll(baseTradeListBean.getData().getSh_items());
                    mView.initRecycler(data);
                }
                // Advances even when the page had no items.
                count += 1;
            }
        },new ThrowableConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                // count is left unchanged here, so the next getData asks for the same page again.
                super.accept(e);
                mView.hideLoadingView();
            }
        });
        mRxManager.add(disposable);
    }

    @Override
    public void refreshCount() {
        count = 1;
    }

    @Override
    public void setPaid(String orderId) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().childTradePaid(orderId), new Consumer<BaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull BaseBean baseBean) throws Exception {
                // On code "0" the view decides how to reload; any other code shows the server
                // message.
                if (baseBean.getCode().equals("0")) {
                    mView.refreshList();
                }else {
                    ToastUtil.showToast(baseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
