/*
 * Shows the form for applying to become a live host. On first init it shows the stored nickname
 * and mobile, prefills the contact phone with the mobile and selects "no experience". The two
 * checkboxes behave as one choice that is kept in experience_type. Submit passes the phone text
 * and that code to the presenter, which answers through applyForLiveSuccess or applyForLiveFail.
 * On success the fragment opens the confirmation screen and finishes its own activity.
 */
package com.dralabex.shihanbainian.modules.live;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.modules.live.contract.ApplyForContract;
import com.dralabex.shihanbainian.modules.live.contract.ApplyForPresenter;

import java.util.Objects;

/**
 * 申请成为主播
 */
@Route(path = "/index/live/ApplyForFragment")
public class ApplyForFragment extends BaseFragment<ApplyForPresenter> implements ApplyForContract.View {

    /**
     * This takes no arguments; all of the form's initial data comes from UserDataManager in
     * initOnlyOnce.
     */
    public static ApplyForFragment newInstance() {
        return new ApplyForFragment();
    }


    /**
     * tv_name and rl_back are referenced through the io.dcloud.H51C58F39 R class, and the other
     * ids through the app's own R.
     */
    @BindView(io.dcloud.H51C58F39.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_register_phone)
    TextView tvRegisterPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.checkBox_no_experience)
    CheckBox checkBoxNoExperience;
    @BindView(R.id.checkBox_experience)
    CheckBox checkBoxExperience;

    /**
     * This is sent as a string to applyForLive, and onClick keeps it in step with whichever
     * checkbox is checked.
     */
    private String experience_type = "0";
    // 0 无经验     1 有经验


    @Override
    protected View getRootView(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.fragment_apply_for, null);
    }


    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();

        tvName.setText(UserDataManager.getInstance().getNickName());
        tvRegisterPhone.setText(UserDataManager.getInstance().getMobile());
        etPhone.setText(UserDataManager.getInstance().getMobile());
        // The code and the checkbox states are set together so that the screen and the value sent
        // on submit agree from the start.
        experience_type = "0";
        checkBoxExperience.setChecked(false);
        checkBoxNoExperience.setChecked(true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_submit, R.id.checkBox_no_experience, R.id.checkBox_experience})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                // requireNonNull throws if the fragment is no longer attached to an activity.
                Objects.requireNonNull(getActivity()).finish();
                break;
            case R.id.tv_submit:
                // This sends the current text of etPhone, which the user may have changed from the
                // registered mobile; no checks are made here before it goes to the presenter.
                mPresenter.applyForLive(etPhone.getText().toString(), experience_type);
                break;
            case R.id.checkBox_no_experience:
                experience_type = "0";
                // A CheckBox toggles itself before this runs, so tapping the box that is already
                // checked first unchecks it and these calls check it again; one box is always
                // checked.
                checkBoxExperience.setChecked(false);
                checkBoxNoExperience.setChecked(true);
                break;
            case R.id.checkBox_experience:
                experience_type = "1";
                checkBoxExperience.setChecked(true);
                checkBoxNoExperience.setChecked(false);
                break;
        }
    }

    @Override
    public void applyForLiveSuccess() {
        // The path must equal the @Route path on ApplyForSuccessFragment, and navigation() returns
        // that fragment, cast here to the support Fragment type.
        android.support.v4.app.Fragment fragment = (android.support.v4.app.Fragment)
                ARouter
                        .getInstance()
                        .build("/index/live/ApplyForSuccessFragment")
                        .navigation();

        FragmentHostActivity.openFragment(getActivity(),
                fragment);

        ToastUtil.showToast("提交成功");
        // Finishing here means that pressing back on the success screen does not return to this
        // form.
        getActivity().finish();
    }

    @Override
    public void applyForLiveFail(String msg) {
        // The presenter's message is shown as it is, and the form stays open so the user can try
        // again.
        ToastUtil.showToast(msg);
    }
}
