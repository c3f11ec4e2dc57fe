/*
 * Read-only screen titled "实名信息" that shows the real name and identity card number cached in
 * UserDataManager. ButterKnife binds the two TextViews before requireInitUIAndData fills them. The
 * layout id comes from requireGetLayoutId.
 */
package com.dralabex.shihanbainian.businessmodule.settingmodule.auth;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;

public class NameAuthActivity extends GZGBusinessActivity
{

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card_no)
    TextView id_card_no;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar)
    {

        customNavigationBar.setTitle("实名信息");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState)
    {

        // Both values are read once, when the screen initialises. Later changes in UserDataManager
        // are not shown until the activity is created again.
        name.setText(UserDataManager.getInstance().getIdCardRealName());
        id_card_no.setText(UserDataManager.getInstance().getIdCardNo());
    }

    @Override
    protected int requireGetLayoutId()
    {
        return R.layout.activity_name_auth;
    }
}
