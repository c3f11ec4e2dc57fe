/*
 * Hosts a phone-binding flow. It reads auth_type, union_id, nick_name, headimgurl, inviter_pop and
 * login_success_data from its intent, then shows BindPhoneFragment pages in frame_layout, each new
 * page replacing the one before. Page 0 gets only its index and intentSource. Any other index also
 * gets auth_type, union_id, inviter_pop and login_success_data. setCurrentPage moves between pages
 * and keeps the last non-empty phone, and setTitle changes the header text.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.InviterPopModel;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginSuccessData;


public class BindPhoneActivity extends GZGBusinessActivity {

    public static final int REQUEST_CODE = 100;
    public static final int BIND_SUCCESS = 101;

    @BindView(R.id.root)
    LinearLayout root;

    @BindView(R.id.title)
    TextView tvTitle;

    public String auth_type;
    public String union_id;

    public String nick_name;

    public String headimgurl;

    /**
     * Holds the last non-empty phone passed to setCurrentPage; an empty phone keeps the previous
     * value, so setCurrentPage(1, "") moves to page 1 with the phone unchanged.
     */
    public String phone;
    public String code;

    InviterPopModel inviter_pop;

    LoginSuccessData login_success_data;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setLineHidden(true);
    }

    @Override
    protected void requireInitUIAndData(Bundle saveInstanceState) {

        auth_type = getBundleString("auth_type");
        union_id = getBundleString("union_id");
        nick_name = getBundleString("nick_name");
        headimgurl = getBundleString("headimgurl");
        // Both are Serializable extras; each is null when the intent lacks it and is then passed
        // on as null to later pages.
        inviter_pop = (InviterPopModel) getIntent().getSerializableExtra("inviter_pop");
        login_success_data = (LoginSuccessData) getIntent().getSerializableExtra("login_success_data");
        // Starts on page 0 with an empty phone, so phone stays unset until a later call supplies
        // one.
        setCurrentPage(0,"");

    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_login_bind_phone;
    }

    public void setCurrentPage(int index,String phone) {

        if (!TextUtils.isEmpty(phone))
            this.phone = phone;

        FragmentManager manager = getSupportFragmentManager();
        // A new fragment is built on every call, so any state held by the previous page is dropped
        // when it is replaced.
        BindPhoneFragment loginFragment = new BindPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index",index);
        // intentSource comes from the base activity and is passed to every page, whatever the
        // index.
        bundle.putString("intentSource",intentSource);
        if (index != 0){
            bundle.putString("auth_type",auth_type);
            bundle.putString("union_id",union_id);
            bundle.putSerializable("inviter_pop",inviter_pop);
            bundle.putSerializable("login_success_data",login_success_data);
        }
        loginFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // Must come before replace to apply to it: anim_right plays for the entering page and
        // anim_left for the leaving one.
        fragmentTransaction.setCustomAnimations(R.anim.anim_right, R.anim.anim_left);
        fragmentTransaction.replace(R.id.frame_layout,loginFragment);
        // commit is asynchronous, so the new page appears on a later main-thread pass; committing
        // after the activity's state has been saved throws.
        fragmentTransaction.commit();
    }

    public void setTitle(String title){
        tvTitle.setText(title);
    }

}
