/*
 * Maps a tab type to a request and forwards the paged result to the view. Type "7" calls the
 * search endpoint with only the keyword and page. Every other type becomes a list key that is sent
 * along with the keyword, the date range and the page. A code of 0 passes the data to showData;
 * any other code, or a stream error, calls showFailed.
 */
package com.dralabex.shihanbainian.modules.vip.contract;

import android.widget.Toast;

import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.baselibrary.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VipFansPresenter extends VipFansContract.Presenter {
    @Override
    public void vipFansList(String type, String keyword, String start_day, String end_time, int page) {
        Observable<CommonBaseResponse<VipFansListBean>> observable;
        // In search mode the start and end dates are not sent at all.
        if("7".equals(type)){
            observable = RetrofitUtil.getInstance().vipListSearch(keyword, page + "");
        }else {
            String sh_type;
            if ("0".equals(type)) {
                sh_type = "my_team_list";
            } else if ("1".equals(type)) {
                sh_type = "today_user";
            } else if ("2".equals(type)) {
                sh_type = "month_user";
            } else if ("3".equals(type)) {
                sh_type = "total_user";
            } else if ("4".equals(type)) {
                sh_type = "today_vip";
            } else if ("5".equals(type)) {
                sh_type = "month_vip";
            } else {
                sh_type = "total_vip";
            }
            observable = RetrofitUtil.getInstance().vipList(sh_type, keyword, start_day, end_time, page + "");
        }
        Disposable d = toSubscribe(observable, new Consumer<CommonBaseResponse<VipFansListBean>>() {
            @Override
            public void accept(CommonBaseResponse<VipFansListBean> listBaseResponse) throws Exception {
                if(listBaseResponse.getCode()==0){
                    mView.showData(listBaseResponse.getData());
                }else {
                    // showFailed runs before the toast, and the toast shows the server message.
                    mView.showFailed();
                    Toast.makeText(Utils.getContext(), listBaseResponse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showFailed();
                throwable.printStackTrace();
            }
        });

        mRxManager.add(d);
    }
}
