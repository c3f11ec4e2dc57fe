/*
 * Developer screen that switches the app between server environments and offers a few test
 * shortcuts. onCreate fills three base-URL fields and a test-user field with defaults, then
 * replaces each with any value saved in SPUtils under the keys the submit paths write. Choosing a
 * preset or submitting custom values updates NetEnvManager and Config, saves the same values and
 * clears the login. 1500 ms later it finishes all activities and exits the process, so the next
 * launch starts with the saved values. The other buttons set a uid and invite code, or open a
 * target through CommonUtil.goAnyWhere.
 */
package com.dralabex.shihanbainian.businessmodule.commonmodule;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.common.config.Config;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.TitlebarView;

/**
 * @用途: 环境测试Activity
 **/
@Route(path = "/personal/UpdateEnvironmentActivity")
public class UpdateEnvironmentActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.publish_layout)
    View publish_layout;
    @BindView(R.id.release_layout)
    View release_layout;
    @BindView(R.id.dev_layout)
    View dev_layout;
    @BindView(R.id.et_api_url)
    EditText etApiUrl;
    @BindView(R.id.et_sapi_url)
    EditText etSApiUrl;
    @BindView(R.id.et_rapi_url)
    EditText etRApiUrl;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_uid)
    EditText et_uid;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.et_h5_url)
    EditText et_h5_url;
    @BindView(R.id.et_detail_id)
    EditText et_detail_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_environment);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);


        //读取缓存
        etApiUrl.setText("http://api-test.mall.example/");
        etSApiUrl.setText("http://sapi-test.mall.example/");
        etRApiUrl.setText("http://rapi-test.mall.example/");
        etUserName.setText("gzg_test_user=");
        //可能 已经被改过了
        String dbBaseUrl = SPUtils.getInstance().getString("base_url_key");
        if (!TextUtils.isEmpty(dbBaseUrl)) {
            etApiUrl.setText(dbBaseUrl);
        }
        String base_surl_key = SPUtils.getInstance().getString("base_surl_key");
        if (!TextUtils.isEmpty(base_surl_key)) {
            etSApiUrl.setText(base_surl_key);
        }
        String base_rurl_key = SPUtils.getInstance().getString("base_rurl_key");
        if (!TextUtils.isEmpty(base_rurl_key)) {
            etRApiUrl.setText(base_rurl_key);
        }
        String dbTestUser = SPUtils.getInstance().getString("gzg_test_user");
        if (!TextUtils.isEmpty(dbTestUser)) {
            // The custom path stores the name with a leading ";", so the first character is
            // dropped for display. Typed "abc" is saved as ";abc" and shown again as "abc", and a
            // saved ";" alone gives an empty field.
            etUserName.setText(dbTestUser.substring(1));
        }


        title_view.setRightText("查看用户缓存");
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // The cache viewer opens only for a logged-in user; otherwise a toast asks the
                // user to log in first.
                if (UserDataManager.getInstance().isSystemLogin()) {
                    startActivitry(UserCheckCacheTestActivity.class, (String[][]) null);
                } else {
                    ToastUtil.showToast("请先登录");
                }
            }
        });

        add_listener();
    }

    @OnClick({R.id.publish_layout, R.id.release_layout, R.id.dev_layout, R.id.tv_submit, R.id.debug_layout, R.id.tv_submit_uid, R.id.tv_submit_h5, R.id.tv_submit_details})
    void onClick(View view) {
        // Every bound clickable view lands here and is told apart by id. The four layout cases
        // differ only in the three URLs passed to update_environment.
        switch (view.getId()) {
            case R.id.publish_layout:
                update_environment("https://api.mall.example/", "https://sapi.mall.example/", "https://rapi.mall.example/");
                break;
            case R.id.release_layout:
                update_environment("https://api-release.mall.example/", "https://sapi-release.mall.example/", "https://rapi-release.mall.example/");
                break;
            case R.id.dev_layout:
                update_environment("http://api-test.mall.example/", "http://sapi-test.mall.example/", "http://rapi-test.mall.example/");
                break;
            case R.id.debug_layout:
                update_environment("http://api-debug.mall.example/", "http://sapi-debug.mall.example/", "http://rapi-debug.mall.example/");
                break;
            case R.id.tv_submit:
                updateCustomEnvironment();
                break;
            case R.id.tv_submit_h5:
            // The uid button falls through into the navigation below. It stores uid and invite
            // code and finishes this screen, then still opens whatever the h5 field holds. The h5
            // button only navigates.
            case R.id.tv_submit_uid:
                //跳转到对应的uid进入主页
                if (view.getId() == R.id.tv_submit_uid) {
                    Config.uid = TextUtils.isEmpty(et_uid.getText().toString().trim()) ? "" : et_uid.getText().toString().trim();
                    UserDataManager.getInstance().updateInviteCode(TextUtils.isEmpty(et_invite_code.getText().toString().trim()) ? "" : et_invite_code.getText().toString().trim());
                    finish();
                }

                CommonUtil.goAnyWhere(mContext, et_h5_url.getText().toString().trim(), "", "", "", "");
                break;
            case R.id.tv_submit_details:
                // Opens a product target with the trimmed id; an empty field passes "" through
                // unchanged.
                CommonUtil.goAnyWhere(mContext, "product", et_detail_id.getText().toString().trim(), "", "", "");
                break;
        }
    }

    /**
     * Applies the three typed URLs and the test user. If any of the three trimmed URL fields is
     * empty, a toast is shown and nothing is changed or saved.
     */
    private void updateCustomEnvironment() {
        String apiStr = etApiUrl.getText().toString().trim();
        String sapiStr = etSApiUrl.getText().toString().trim();
        String rapiStr = etRApiUrl.getText().toString().trim();

        if (TextUtils.isEmpty(apiStr) || TextUtils.isEmpty(sapiStr) || TextUtils.isEmpty(rapiStr)) {
            showToast("请配置相关环境");
            return;
        }
        // The IM logout runs before the base URLs are reassigned, while the old values are still
        // in place.
        LiveLibManager.sharedInstance(UpdateEnvironmentActivity.this).imLogout(true);
        NetEnvManager.BASE_URL = etApiUrl.getText().toString().trim();
        NetEnvManager.BASE_SURL = etSApiUrl.getText().toString().trim();
        NetEnvManager.BASE_R_URL = etRApiUrl.getText().toString().trim();
        // This ";" prefix is what onCreate strips with substring(1) when it reads the name back.
        Config.GZG_TEST_USER = ";" + etUserName.getText().toString().trim();
        SPUtils.getInstance().put("base_url_key", NetEnvManager.BASE_URL);
        SPUtils.getInstance().put("base_surl_key", NetEnvManager.BASE_SURL);
        SPUtils.getInstance().put("base_rurl_key", NetEnvManager.BASE_R_URL);
        SPUtils.getInstance().put("gzg_test_user", Config.GZG_TEST_USER);
        UserDataManager.getInstance().clearLoginInfo();
        showToast("环境切换成功,稍后自动关闭应用");
        // The 1500 ms delay gives the toast time to appear before every activity is finished and
        // System.exit ends the process.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilActivity.finishAll();
                System.exit(0);
            }
        }, 1500);
    }

    /**
     * Performs the same switch as updateCustomEnvironment for a fixed URL triple. Unlike that
     * path, it skips the IM logout and always sets the test user to "".
     */
    private void update_environment(String api, String sapi, String rapi) {
        NetEnvManager.BASE_URL = api;
        NetEnvManager.BASE_SURL = sapi;
        NetEnvManager.BASE_R_URL = rapi;
        Config.GZG_TEST_USER = "";
        SPUtils.getInstance().put("base_url_key", api);
        SPUtils.getInstance().put("base_surl_key", sapi);
        SPUtils.getInstance().put("base_rurl_key", rapi);
        SPUtils.getInstance().put("gzg_test_user", Config.GZG_TEST_USER);
        UserDataManager.getInstance().clearLoginInfo();
        showToast("环境切换成功,稍后自动关闭应用");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                UtilActivity.finishAll();
                System.exit(0);
            }
        }, 1500);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    private void add_listener() {


    }

}
