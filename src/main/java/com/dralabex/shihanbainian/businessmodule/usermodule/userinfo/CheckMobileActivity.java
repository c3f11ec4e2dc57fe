/*
 * Screen that confirms the user's current mobile number before it is changed. It shows
 * old_mobile_str, asks the presenter for a verification code, sends the entered code to
 * check_old_mobile, and on success opens the update-mobile screen. A code request goes straight to
 * the presenter or first through a slide captcha, depending on system config and CaptchaUtil's
 * attempt counter. The canCaptcha flag blocks new requests until a failure or the end of a
 * 60-second countdown. Analytics hooks run around onResume and captchaEvent, and a
 * closeCheckMobileActivity broadcast finishes the activity.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateMobileContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UpdateMobilePresenter;
import com.dralabex.shihanbainian.utils.CaptchaUtil;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/user/modify_mobile")
public class CheckMobileActivity extends GZGBusinessActivity<UpdateMobilePresenter> implements UpdateMobileContract.View, TrackCaptchaEvent {

    // AspectJ join point metadata for the woven onResume and captchaEvent
    private static Annotation ajc$anno$0;
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    static {
        // The static parts must exist before onResume or captchaEvent builds a join point from
        // them, so they are filled in the static initializer.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CheckMobileActivity.java", CheckMobileActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume",
                "com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.CheckMobileActivity", "", "", "", "void"),
                97);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "captchaEvent",
                "com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.CheckMobileActivity", "java.lang.String",
                "currentSource", "", "java.lang.Object"), 249);
    }

    @BindView(R.id.mobile_old_txt)
    TextView mobile_old_txt;

    @BindView(R.id.next)
    TextView next;

    @BindView(R.id.tv_get_yan)
    TextView tv_get_yan;

    @BindView(R.id.et_verify)
    EditText et_verify;

    @BindView(R.id.contact_service)
    View contact_service;



    @Autowired(name = "old_mobile_str")
    String old_mobile_str;
    /**
     * Counts down the wait before another code request after a successful one; it is cancelled in
     * onDestroy so its callbacks stop touching views.
     */
    CountDownTimer timer;

    /**
     * Broadcast action that finishes this screen; the receiver's filter admits only this action.
     */
    String action = "closeCheckMobileActivity";
    private BroadcastReceiver mBoradcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (action.equals(CheckMobileActivity.this.action)) {
                CheckMobileActivity.this.finish();
            }
        }
    };

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_check_mobile;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar bar) {
        bar.setTitle("修改手机号");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        mobile_old_txt.setText(old_mobile_str);
        add_listener();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(action);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, or
        // unregisterReceiver throws IllegalArgumentException.
        registerReceiver(mBoradcastReceiver, mIntentFilter);
    }

    CaptchaUtil captchaUtil;
    @Override
    protected void onResume() {
        // Lets the page-view aspect record the resume before the activity's own resume work runs.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        super.onResume();
        // A new CaptchaUtil and listener are made on every resume, so tv_get_yan clicks use the
        // helper from the latest resume.
        captchaUtil = new CaptchaUtil(CheckMobileActivity.this,"修改手机号");
        captchaUtil.setCaptchaListerner(new CaptchaUtil.CaptchaListerner() {
            @Override
            public void onSuccess(String jsonStr) {
                // A passed slide captcha blocks further clicks while the server request runs; the
                // presenter's callbacks or the countdown's end decide when requests reopen.
                canCaptcha = false;
                //通知服务端滑动验证码成功
                mPresenter.getCaptcha(old_mobile_str, "change_mobile",jsonStr);
            }

            @Override
            public void onFailed() {
                // A failed slide captcha lets the user try again at once.
                canCaptcha =true;

            }
        });

    }

    private void add_listener() {
        et_verify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button's look changes here; onClick checks the text again, so a field
                // of only spaces, for example "  ", trims to empty and keeps the inactive style.
                if (s.toString().trim().length() > 0) {
                    next.setBackgroundResource(R.drawable.shape_round_f23051);
                    next.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    next.setBackgroundResource(R.drawable.bankcard_bind_unable_click_bkg);
                    next.setTextColor(Color.parseColor("#FFE0E0"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.next, R.id.tv_get_yan,R.id.contact_service})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.contact_service:
                Information information = SobotManager.getBaseInfo();
                com.sobot.chat.SobotApi.setChatTitleDisplayMode(CheckMobileActivity.this, SobotChatTitleDisplayMode.Default, "", true);
                SobotManager.startChatBy(CheckMobileActivity.this, "change_phone", information);
                break;
            case R.id.next:
                String captcha = et_verify.getText().toString().trim();
                // Trimmed input means spaces alone count as empty, which shows the prompt instead
                // of calling the presenter.
                if (!TextUtils.isEmpty(captcha)&&captcha.length()>0) {
                    mPresenter.check_old_mobile(old_mobile_str, captcha);
                } else {
                    showToast("请输入验证码");
                }
                break;
            case R.id.tv_get_yan:
                //上报点击获取验证码事件
                captchaEvent("修改手机号");
                // The click is reported even when requests are blocked, because captchaEvent runs
                // before this check.
                if(!canCaptcha){
                    return ;
                }
                //验证码业务 --- 修改手机号
                if(SystemConfigStorage.getInstance().isOpenSlipPageCode()){
                    //采用滑动验证码的方式来获取验证码
                    if(CaptchaUtil.CAPTCHA_NUMBER_TIMES>=3){
                        // Once CaptchaUtil's counter reaches 3, the slide step is skipped and the
                        // code is requested with an empty captcha payload; at 2 the slide captcha
                        // is shown, at 3 it is not.
                        canCaptcha = false;
                        mPresenter.getCaptcha(old_mobile_str, "change_mobile","");
                    }else {
                        captchaUtil.start();
                    }
                }else {
                    //采用点击获取验证码的方式来获取验证码
                    canCaptcha = false;
                    mPresenter.getCaptcha(old_mobile_str, "change_mobile","");
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void check_old_mobile_result(String status, String msg) {
        // Any status other than "1", including null, shows the server message; on success the
        // update screen opens with request code 100.
        if ("1".equals(status)) {
            ARouter.getInstance().build("/personal/updateMobileActivity")
                    .withString("old_mobile_str",old_mobile_str)
                    .navigation(this, 100);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        CheckMobileActivity.this.finish();
    }

    @Override
    public void mobiel_change_result(String status, String msg) {

    }

    @Override
    public void getCaptchaSuccess() {
        // Greys the label right away; the first tick then sets it to semi-transparent black.
        tv_get_yan.setTextColor(0xFFC1C1C1);
        // 60-second countdown with 1-second ticks; labels use integer division, so 45300 ms left
        // shows "45s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_yan.setText(millisUntilFinished / 1000+"s");
                tv_get_yan.setTextColor(0x4D000000);
            }

            @Override
            public void onFinish() {
                // After a successful request, only the countdown's end reopens requests;
                // canCaptcha stays false until then.
                canCaptcha =true;
                tv_get_yan.setTextColor(0xFF7399E5);
                tv_get_yan.setBackground(null);
                tv_get_yan.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from updating the views of a destroyed activity.
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
        unregisterReceiver(mBoradcastReceiver);
    }

    @Override
    public void getCaptchaFailed() {
        // A failed request reopens requests at once, with no countdown.
        canCaptcha =true;
    }

    @Override
    public void getCaptchaFailed(String message) {
        canCaptcha =true;
        showToast(message);
    }

    //控制控制点击获取验证码频率
    boolean canCaptcha = true;
    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override public Object captchaEvent(String source) {
        // Builds the join point and a closure over this call's arguments, then lets the analytics
        // aspect run around them; the aspect decides whether captchaEvent_aroundBody0 runs and
        // what is returned.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, source);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, source, point};
            ProceedingJoinPoint proceedingPoint = new CheckMobileActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            // The annotation is found by reflection on the first call and cached in the static
            // field for later calls.
            if (annotation == null) {
                annotation = CheckMobileActivity.class.getDeclaredMethod("captchaEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            // Passes on any Throwable, checked ones included, unchanged and unwrapped.
            throw rethrow$(thrown);
        }
    }

    // Original body of captchaEvent, invoked through the analytics aspect
    static final Object captchaEvent_aroundBody0(CheckMobileActivity activity, String source, JoinPoint point) {
        // Builds the value tracked with the click event: a JSONObject holding the given source
        // under the key "source".
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable escape without being
     * declared; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }



}
