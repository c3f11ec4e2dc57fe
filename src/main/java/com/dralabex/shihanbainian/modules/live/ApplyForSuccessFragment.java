/*
 * Shows the confirmation screen reached through the ARouter path in @Route after an application is
 * submitted. It inflates fragment_apply_for_success, and its only action, the back view, finishes
 * the host activity.
 */
package com.dralabex.shihanbainian.modules.live;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;

import java.util.Objects;

/**
 *  申请成功
 *
 */
@Route(path = "/index/live/ApplyForSuccessFragment")
public class ApplyForSuccessFragment extends BaseFragment{

    public static ApplyForSuccessFragment newInstance() {
        return new ApplyForSuccessFragment();
    }

    @Override
    protected View getRootView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_apply_for_success,  null);
    }

    /**
     * This adds nothing to the base setup.
     */
    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
        }
    }
}
