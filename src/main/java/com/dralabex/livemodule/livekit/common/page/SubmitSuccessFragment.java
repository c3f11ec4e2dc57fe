/*
 * Success page closing the report flow: a back tap, the system back press, or a timer 3 seconds (3
 * * 1000 ms) after initView each finish the host activity and post "live_submit_success" on RxBus.
 * ReportFragment and SubmitReportFragment listen for that event to finish their own activities.
 */
package com.dralabex.livemodule.livekit.common.page;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.base.IBaseFragment;
import com.dralabex.livemodule.R;

@Route(path = "/live/SubmitSuccessFragment")
public class SubmitSuccessFragment extends IBaseFragment {

    private RxBus rxBus;

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_submit_success, null);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        RelativeLayout rl_back = rootView.findViewById(R.id.rl_back);
        rxBus = RxBus.$();
        rl_back.setOnClickListener(v -> {
            if (getActivity()!=null){
                getActivity().finish();
                rxBus.post("live_submit_success");
            }
        });

        // The delay is posted on rl_back, so it runs on the main thread; the null check skips it
        // if the fragment is no longer attached by then.
        rl_back.postDelayed(() ->{
            if (getActivity()!=null){
                getActivity().finish();
                rxBus.post("live_submit_success");
            }
        },3 * 1000);
    }

    @Override
    public boolean onBackpressed() {
        if (getActivity()!=null){
            getActivity().finish();
            rxBus.post("live_submit_success");
        }
        return super.onBackpressed();
    }
}
