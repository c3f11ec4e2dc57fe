/*
 * Loads the agent's child list page by page, twenty items per request, and keeps every loaded item
 * in one list that it hands to the view after each change. getData requests the page held in count
 * and advances count only after a response with code "0". refreshCount resets count to 1, so the
 * next getData clears the list and starts over. pageToatl, worked out from the server's totals,
 * stops further requests once count passes it.
 */
package com.dralabex.shihanbainian.modules.agent.contract;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.agent.bean.BaseMyAgentsBean;
import com.dralabex.shihanbainian.modules.agent.bean.MyAgentsBean;
import com.dralabex.baselib.utils.toast.ToastUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MyAgentsPresenter extends MyAgentsContract.Presenter {
    private List<MyAgentsBean.ShDataBean> data = new ArrayList<>();
    private int pageToatl;
    private int count = 1;


    @Override
    public void getData() {
        // Page 1 starts a fresh load: the same list instance is emptied and pushed to the view
        // before the request, so the view shows nothing until results arrive.
        if (count == 1) {
            data.clear();
            mView.initRecycler(data);
        } else if (count > pageToatl) {
            mView.noMore();
            return;
        }

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getChildList(count + "", "20"), new Consumer<BaseMyAgentsBean>() {
            @Override
            public void accept(@NonNull BaseMyAgentsBean bean) throws Exception {
                mView.hideLoadingView();
                if (!bean.getCode().equals("0")) {
                    ToastUtil.showToast(bean.getMsg());
                    return;
                }

                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getSh_data() != null && bean.getData().getSh_data().size() > 0) {
                        // Ceiling division of total rows by the page size the server reports. For
                        // 45 rows and size 20, 45 % 20 = 5 gives last = 1 and (45 - 5) / 20 = 2,
                        // so pageToatl = 3.
                        int last = Integer.parseInt(bean.getData().getSh_total_rows()) % Integer.parseInt(bean.getData().getSh_page_size()) > 0 ? 1 : 0;
                        pageToatl = (Integer.parseInt(bean.getData().getSh_total_rows()) - Integer.parseInt(bean.getData().getSh_total_rows()) % Integer.parseInt(bean.getData().getSh_page_size())) / Integer.parseInt(bean.getData().getSh_page_size()) + last;
                        data.addAll(bean.getData().getSh_data());
                        mView.initRecycler(data);
                    }
                }

                // Reached for any code "0" response, even an empty one. A non-zero code or an
                // error leaves count unchanged, so the next call asks for the same page.
                count++;
            }
        }, new ThrowableConsumer() {
            @Override
            public void accept(Throwable e) throws Exception {
                super.accept(e);
                mView.hideLoadingView();
            }
        });
        mRxManager.add(disposable);

    }

    public void refreshCount() {
        count = 1;
    }

}
