/*
 * Pages through the transfer list for review and sends verify decisions. getData requests page
 * count with 20 rows, appends the rows to one shared list and hands that list to the view. The
 * page total comes from the row total and page size the server reports. Calling refreshCount and
 * then getData reloads from page 1, and shiftVerify shows a toast and calls refreshList on
 * success.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTransferListBean;
import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class TransferReviewPresenter extends TransferReviewContract.Presenter {
    /**
     * One list reused across pages and passed to initRecycler every time.
     */
    private List<TransferListBean.ShDataBean> data = new ArrayList<>();
    private int count = 1;
    /**
     * Stays 0 until a non-empty page arrives, so an empty first page makes the following call end
     * in noMore.
     */
    private int pageToatl;

    @Override
    public void getData() {
        // Page 1 clears earlier rows and shows the empty list before requesting.
        if (count == 1) {
            data.clear();
            mView.initRecycler(data);
        }
        else if (count > pageToatl) {
            mView.noMore();
            return;
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().shiftList(count + "", "20"), new Consumer<BaseTransferListBean>() {
            @Override
            public void accept(@NonNull BaseTransferListBean baseTradeListBean) throws Exception {
                mView.hideLoadingView();
                if (!baseTradeListBean.getCode().equals("0")){
                    ToastUtil.showToast(baseTradeListBean.getMsg());
                    return;
                }
                if (baseTradeListBean != null && baseTradeListBean.getData() != null && baseTradeListBean.getData().getSh_data() != null
                        && baseTradeListBean.getData().getSh_data().size() > 0) {
                    // Page size is read from the response rather than the 20 that was sent: 41
                    // rows at size 20 give a = 1, extraPage = 1, pageToatl = 40 / 20 + 1 = 3.
                    int a = Integer.parseInt(baseTradeListBean.getData().getSh_total_rows()) % Integer.parseInt(baseTradeListBean.getData().getSh_page_size());
                    int extraPage = a > 0 ? 1 : 0;
                    pageToatl = (Integer.parseInt(baseTradeListBean.getData().getSh_total_rows()) - a) / Integer.parseInt(baseTradeListBean.getData().getSh_page_size()) + extraPage;
                    data.addAll(baseTradeListBean.getData().getSh_data());
                    mView.initRecycler(data);
                }
                // Runs for empty pages too, but not for a non-"0" code, which returns earlier.
                count += 1;
            }
        },new ThrowableConsumer(){
            @Override
            public void accept(Throwable e) throws Exception {
                // A failure leaves count unchanged, so the next call retries the same page.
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
    public void shiftVerify(String shiftId, String verifyStatus) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().shiftVerify(shiftId, verifyStatus), new Consumer<BaseBean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull BaseBean baseBean) throws Exception {
                // Only code "0" triggers the reload; other codes show the server message.
                if (baseBean.getCode().equals("0")) {
                    ToastUtil.showToast("成功");
                    mView.refreshList();
                }else {
                    ToastUtil.showToast(baseBean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
