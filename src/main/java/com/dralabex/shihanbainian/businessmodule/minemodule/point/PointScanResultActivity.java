/*
 * Shows the outcome of scanning a coin QR code, based on Intent extras: a serializable
 * PointDrawData under "data", a "code" string and a "msg" string. onCreate sets the layout and
 * binds views, then init configures the web view, loads the integral exchange URL and renders
 * either showData or loadFail; addListener makes the title bar's left button close the screen.
 * showData picks one of several result layouts from code and sh_status, and the query button text
 * it sets is what onClick later checks to decide where a tap goes.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawData;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import wendu.dsbridge.DWebView;

public class PointScanResultActivity extends BaseActivity {

    /**
     * Read in init before showData runs; an empty or missing code makes showData show the
     * wrong-code layout whatever the status is.
     */
    String code;

    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.success_layout)
    View success_layout;
    @BindView(R.id.point)
    TextView point;
    @BindView(R.id.result_desc)
    TextView result_desc;
    @BindView(R.id.query)
    TextView query;
    @BindView(R.id.result_icon)
    ImageView result_icon;

    @BindView(R.id.dwebview)
    DWebView dwebView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.point_scan_result);
        // Binding must come before init and addListener, since both use the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarColor(getActivity(), Color.parseColor("#FFFFFF"));
        init();
        addListener();
    }

    private void init() {

        WebSettings webSettings = dwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        // 设置显示缩放按钮
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存
        //支持文件
        webSettings.setAllowFileAccess(true);
        //支持js打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        //设置编码格式
        webSettings.setDefaultTextEncodingName("utf-8");
        //设置UA，标志来源，页面使用
        String ua = webSettings.getUserAgentString();
        // Appends " app:gzg" to the default user agent so the loaded page can tell the request
        // comes from this app, as the comment above says.
        webSettings.setUserAgentString(ua+" app:gzg");

        dwebView.loadUrl(SystemConfigStorage.getInstance().getIntegralExchangeUrl());
        PointDrawData data = (PointDrawData) getIntent().getSerializableExtra("data");
        code = getIntent().getStringExtra("code");

        // A missing "data" extra sends the screen straight to the generic scan-failure layout.
        if (data != null)
            showData(data);
        else {
            loadFail(getIntent().getStringExtra("msg"));
        }
    }

    private void addListener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The query button's action depends on its current text: "查看金币" (view coins), set only by the
     * status "1" branch, opens PointActivity and keeps this screen; any other text opens
     * MainActivity and finishes this one.
     */
    @OnClick(R.id.query)
    void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.query:
                // The text is trimmed and compared to the exact string showData writes, so
                // changing either string alone changes where the button leads.
                if ("查看金币".equals(query.getText().toString().trim())) {
                    intent = new Intent(mContext, PointActivity.class);
                    startActivity(intent);
                } else {
                    startActivitry(MainActivity.class);
                    finish();
                }
                break;
            // Logged-in users get a Sobot chat opened with the base user info and the source tag
            // "point_scan_result"; others are sent to LoginActivity.
            case R.id.service:
                if (isLogin()) {
                    Information info = SobotManager.getBaseInfo();
                    SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                    SobotManager.startChatBy(this, "point_scan_result", info);
                } else {
                    intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * The toast is shown first, whenever the title is non-empty. A missing code is checked before
     * any status, so it wins over every status. Status "1" shows the points as claimed; "2" shows
     * them greyed as already claimed; "3" and "4" replace the number with "领取失败" (claim failed);
     * any other status falls back to loadFail. Example: code "abc" with status "2" shows sh_point
     * in grey, the "already claimed" text in red and a "返回首页" (back to home) button.
     */
    public void showData(PointDrawData data) {
        if (data != null && !TextUtils.isEmpty(data.getSh_toast_title())) {
            showToast(data.getSh_toast_title());
        }
        // No code means the scanned content was not a valid coin code, so the points are greyed
        // and the home button is offered.
        if (TextUtils.isEmpty(code)) {
            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#C2C5CC"));
            result_desc.setText("很抱歉，请扫描正确的金币二维码信息！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_fail_icon);
        } else if ("1".equals(data.getSh_status())) {
            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#241E19"));
            result_desc.setText("金币领取成功");
            result_desc.setTextColor(Color.parseColor("#241E19"));
            query.setText("查看金币");
            query.setBackgroundResource(R.drawable.point_scan_result_query_bkg);
            query.setTextColor(Color.parseColor("#FFFFFF"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_success_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_success_icon);
        } else if ("2".equals(data.getSh_status())) {
            point.setText(data.getSh_point());
            point.setTextColor(Color.parseColor("#C2C5CC"));
            result_desc.setText("金币领取失败，因为金币已被领取过");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setImageResource(R.mipmap.point_scan_result_fail_icon);
        } else if ("4".equals(data.getSh_status())) {
            // Statuses "4" and "3" differ only in the description text; both enlarge the text, add
            // a leading failure icon and hide result_icon instead of swapping its image.
            point.setText("领取失败");
            point.setTextColor(Color.parseColor("#E62E2E"));
            point.setTextSize(19);
            // The icon goes in the left slot only; top, right and bottom are set to null.
            point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
            result_desc.setText("很抱歉，请扫描正确的金币二维码信息！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setVisibility(View.GONE);
        } else if ("3".equals(data.getSh_status())) {
            point.setText("领取失败");
            point.setTextColor(Color.parseColor("#E62E2E"));
            point.setTextSize(19);
            point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
            result_desc.setText("当前金币暂不支持领取！");
            result_desc.setTextColor(Color.parseColor("#E62E2E"));
            query.setText("返回首页");
            query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
            query.setTextColor(Color.parseColor("#141922"));
            success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
            result_icon.setVisibility(View.GONE);
        } else {
            // An unknown status gets the generic scan-failure layout.
            loadFail("领取金币异常");
        }
    }

    /**
     * Used by init when no data was passed and by showData for an unknown status. The layout
     * matches statuses "3" and "4" but says "扫描失败" (scan failed) and asks for a correct QR code.
     * The query text is not "查看金币", so onClick sends the user home.
     */
    public void loadFail(String message) {
        point.setText("扫描失败");
        point.setTextColor(Color.parseColor("#E62E2E"));
        point.setTextSize(19);
        point.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.point_scan_result_fail_icon1), null, null, null);
        result_desc.setText("很抱歉，请扫描正确的二维码信息！");
        result_desc.setTextColor(Color.parseColor("#E62E2E"));
        query.setText("返回首页");
        query.setBackgroundResource(R.drawable.point_scan_result_home_bkg);
        query.setTextColor(Color.parseColor("#141922"));
        success_layout.setBackgroundResource(R.mipmap.point_scan_result_fail_head_img_bkg);
        result_icon.setVisibility(View.GONE);
    }
}
