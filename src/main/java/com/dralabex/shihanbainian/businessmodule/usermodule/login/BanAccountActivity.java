/*
 * Screen reached at the "/login/BanAccountActivity" route that shows the ban explanation from its
 * content extra and opens CashAccountActivity when the cash text is tapped. It is typed to
 * PersonalPresenter and implements PersonalContract.View, but all four view callbacks are empty,
 * so no presenter result changes what this screen shows.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.bean.personal.ApplyStatusBean;
import com.dralabex.baselibrary.bean.personal.MedalDetailBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.CashAccountActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.PersonalContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.contract.PersonalPresenter;

@Route(path = "/login/BanAccountActivity")
public class BanAccountActivity extends GZGBusinessActivity<PersonalPresenter> implements PersonalContract.View {

    /**
     * Set by the ARouter injector from the intent's "content" extra and stays null unless that
     * injection has run.
     */
    @Autowired(name = "content")
    String content;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.tv_cash)
    TextView tvCash;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setTitle("封禁说明");
    }

    @Override
    protected void requireInitUIAndData(Bundle saveInstanceState) {

        // A null content leaves the text view empty.
        tvContent.setText(content);

        tvCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casting null to String[][] selects that overload of startActivitry, so
                // CashAccountActivity opens with no extra parameters.
                startActivitry(CashAccountActivity.class, (String[][]) null);
            }
        });

    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_ban_account;
    }

    /**
     * Required by PersonalContract.View; this screen does nothing with any of these callbacks.
     */
    @Override
    public void signData(SignBean signBean) {

    }

    @Override
    public void getMedalDetail(MedalDetailBean data) {

    }

    @Override
    public void getApplyStatusSuccess(ApplyStatusBean.ApplyStatusDataBean data) {

    }

    @Override
    public void getApplyStatusFail(String msg) {

    }
}
