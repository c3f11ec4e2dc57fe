/*
 * Pages through the verify list 20 rows at a time and keeps every loaded row in one list that the
 * view shows. count is the next page to request and pageToatl the page total from the last
 * response; refreshCount must be called before getData to start again from page 1. goVerify sends
 * an id and status, and on code "0" asks the view to refresh.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.ApplysBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseApplysBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AgentApplysPresenter extends AgentApplysContract.Presenter {


    /**
     * Shared list passed to initRecycler by reference; page 1 clears it and later pages append to
     * it.
     */
    private List<ApplysBean.ShData> data = new ArrayList<>();
    /**
     * Next page to fetch, starting at 1; it advances after every response that passes the code
     * check, even one with no rows.
     */
    private int count = 1;
    private int pageToatl;

    @Override
    public void getData() {
        // Page 1 clears the rows and shows the empty list before the request; later pages stop
        // once count passes pageToatl.
        if (count == 1) {
            data.clear();
            mView.initRecycler(data);
        } else if (count > pageToatl) {
            mView.noMore();

            return;
        }
        // Page size is fixed at "20" here, while the page total uses the size the server returns.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getVerifyList(count + "", "20"), new Consumer<BaseApplysBean>() {
            @Override
            public void accept(@NonNull BaseApplysBean bean) throws Exception {
                mView.hideLoadingView();
                if (!bean.getCode().equals("0")) {
                    ToastUtil.showToast(bean.getMsg());
                    return;
                }
                if (bean == null || bean.getData() == null || bean.getData().getSh_data() == null ||
                        bean.getData().getSh_data().size() <= 0) {

                } else {
                    // round the page count up when the last page is partial
                    int flag = Integer.parseInt(bean.getData().getSh_total_rows()) % Integer.parseInt(bean.getData().getSh_page_size());
                    int inc = 0;
                    if (flag > 0) {
                        inc = 1;
                    }
                    // Example: 45 rows at size 20 give flag 5, so (45-5)/20+1 = 3 pages; 40 rows
                    // give flag 0 and 2 pages.
                    pageToatl = (Integer.parseInt(bean.getData().getSh_total_rows()) - flag) / Integer.parseInt(bean.getData().getSh_page_size()) + inc;
                    data.addAll(bean.getData().getSh_data());
                    mView.initRecycler(data);

                }
                count++;
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                // Loading is hidden on failure too, after the base consumer has handled the error.
                mView.hideLoadingView();
            }
        });

        mRxManager.add(disposable);

    }

    @Override
    public void goVerify(String id, String status) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().goVerify(id, status), new Consumer<BaseBean>() {
            @Override
            public void accept(@NonNull BaseBean bean) throws Exception {
                if (bean.getCode().equals("0")) {
                    ToastUtil.showToast("成功");
                    mView.refreshList();
                } else {
                    ToastUtil.showToast(bean.getMsg());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    /**
     * Resets paging so the next getData clears the list and reloads page 1.
     */
    public void refreshCount() {
        this.count = 1;
    }
}
