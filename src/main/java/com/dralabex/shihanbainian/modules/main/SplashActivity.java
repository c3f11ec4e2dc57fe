/*
 * Runs the launch screen. If the privacy-consent flag in SPUtils is false, a PrivacyDialog is
 * shown first; otherwise the system config is fetched at once. A config with a start image leads
 * to showStartImage; an empty image leads to onFailStart. showStartImage calls showActivity, whose
 * skip countdown ends in the private startActivity(). That method opens MainActivity, or shows a
 * four-page guide pager when the stored version code differs from the installed one. The isTimer
 * field tells the consent callback whether a countdown is already driving navigation. Tapping the
 * start image goes through splashClickEvent, which AnalyticsController wraps as around-advice.
 */
package com.dralabex.shihanbainian.modules.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackSplashEvent;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.common.config.Config;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.AgreePrivacyEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class SplashActivity extends BaseActivity implements TrackSplashEvent{
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_load)
    RelativeLayout rlLoad;
    @BindView(R.id.iv_splash)
    GifImageView ivSplash;
    @BindView(R.id.splash_layout)
    View splash_layout;
    @BindView(R.id.guide_layout)
    View guide_layout;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Guide page drawables; getCount uses the length (4). Only indexes 0 to 2 are set on pages,
     * because page 3 inflates its own layout.
     */
    int[] images = {R.mipmap.yindao1, R.mipmap.yindao2, R.mipmap.yindao3, R.mipmap.yindao4};
    private CountDownTimer timer;
    private Handler handler = new Handler();
    /**
     * Set in onCreate and used to keep the start image from appearing earlier than 2000 ms after
     * creation.
     */
    long startTime;
    int versioncode;
    /**
     * Set when the config request is sent; showStartImage and onFailStart measure their 2000 ms
     * minimum from here.
     */
    private long timeStart;
    /**
     * 0 before any countdown, 1 once showActivity starts one, 2 after it finishes.
     */
    private int isTimer = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f)
                .transparentStatusBar()
                .init();
        // A launcher tap on an app whose task already exists would otherwise start a second splash
        // flow over the running screens.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        startTime = System.currentTimeMillis();
        PackageInfo packageInfo = null;
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Compared in startActivity() against the code saved in SPUtils to decide whether the
        // guide pages are due.
        versioncode = packageInfo.versionCode;
        // Registered before any event is posted below; onDestroy unregisters.
        EventBusManager.register(this);
        if(!SPUtils.getInstance().getBoolean("app_privacy_update_5.1.5",false)){
            new PrivacyDialog(SplashActivity.this, new PrivacyDialog.AgreementPrivacy() {
                @Override
                public void onAgreement() {
                    EventBusManager.post(EventBusManager.createAgreePrivacyEvent());
                    getSystemConfig();
                    // A running countdown (1) will navigate by itself when it finishes. In states
                    // 0 and 2 the callback moves on directly.
                    if(isTimer!=1){
                        startActivity();
                    }
                }
            }).show();
        }else{
            EventBusManager.post(EventBusManager.createAgreePrivacyEvent());
            getSystemConfig();
        }
    }
    private void getSystemConfig(){
        timeStart = System.currentTimeMillis();
        SystemConfigStorage.getInstance().getSystemConfig(new SystemConfigCallBack() {
            @Override
            public void onSuccess() {
                if (!TextUtils.isEmpty(SystemConfigStorage.getInstance().getAppStartInfo().getImage())) {
                    // Glide must not load into a finishing or destroyed activity. The timing below
                    // still runs so the flow keeps moving.
                    if (!isDestroy(SplashActivity.this)) {
                        Glide.with(SplashActivity.this).load(SystemConfigStorage.getInstance().getAppStartInfo().getImage()).into(ivSplash);
                    }
                    // Example: the config arrives 500 ms after onCreate, so the image is shown
                    // after another 1500 ms. At 2500 ms it is shown at once.
                    long loadTime = System.currentTimeMillis() - startTime;
                    if (loadTime > 2000) {
                        showStartImage();
                    } else {
                        ivSplash.postDelayed(() -> showStartImage(), 2000 - loadTime);
                    }
                } else {
                    onFailStart();
                }
            }

            @Override
            public void onFailed(String msg) {
                // Without stored consent no countdown is started here, and the skip label is
                // hidden in both cases.
                if(SPUtils.getInstance().getBoolean("app_privacy_update_5.1.5",false)){
                    showActivity();
                }
                tvTime.setVisibility(View.GONE);
            }
        });
    }
    private void display_guide_layout() {
        splash_layout.setVisibility(View.GONE);
        guide_layout.setVisibility(View.VISIBLE);
        // The pager's pages are plain views. instantiateItem adds and returns the view,
        // isViewFromObject compares identity, and destroyItem removes it.
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The last page (index 3) is the only one that leaves the guide, opening
                // MainActivity on a tap.
                if (position == 3) {
                    View inflate = View.inflate(SplashActivity.this, R.layout.view_guide_3, null);
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }
                    });
                    container.addView(inflate);
                    return inflate;
                } else {
                    View inflate = View.inflate(SplashActivity.this, R.layout.view_guide_0, null);
                    ImageView imageView = inflate.findViewById(R.id.imageView);
                    imageView.setImageResource(images[position]);
                    container.addView(inflate);
                    return inflate;
                }
            }
        });
    }

    /**
     * isDestroyed exists only from API 17, so older devices rely on null and isFinishing alone.
     */
    public boolean isDestroy(Activity mActivity) {
        return mActivity == null || mActivity.isFinishing() ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    final void showStartImage() {
        ivSplash.setVisibility(View.VISIBLE);
        // Example: the request was sent at 0 and the config image is ready at 1200 ms, giving an
        // 800 ms delay. A negative or zero value shows the countdown immediately.
        int waitHuaTime = (int) (2000L - (System.currentTimeMillis() - timeStart));
        if (waitHuaTime > 0) {
            rlLoad.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showActivity();
                }
            }, waitHuaTime);
        } else {
            showActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.unRegister(this);
        // The not-finishing case is when the activity is destroyed and recreated. Glide requests
        // tied to the application context are paused then.
        if (Util.isOnMainThread() && !isFinishing()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }
        // Cancelling keeps onFinish from navigating after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Used when the config has no start image. It waits for the same 2000 ms minimum since the
     * request, then goes straight to startActivity() without a countdown.
     */
    final void onFailStart() {
        int waitHuaTime = (int) (2000L - (System.currentTimeMillis() - timeStart));
        if (waitHuaTime > 0) {
            rlLoad.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity();
                }
            }, waitHuaTime);
        } else {
            startActivity();
        }
    }

    /**
     * Shows the skip bar with a 300 ms fade and starts the countdown. The early return keeps
     * timers from being created for a dead activity.
     */
    final void showActivity() {
        if (isDestroy(this)) {
            return;
        }
        isTimer = 1;
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(300);
        rlLoad.startAnimation(alphaAnim);
        rlLoad.setVisibility(View.VISIBLE);
        timer = new CountDownTimer(3100, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished/1000 is already integer division. Example: 3100 ms left
                // gives 3, shown as the 3-second label.
                int time = (int) Math.floor(millisUntilFinished / 1000);
                tvTime.setText(time + "s 跳过");
            }

            @Override
            public void onFinish() {
                isTimer = 2;
                tvTime.setText("0s 跳过");
                rlLoad.setVisibility(View.GONE);
                // If the guide pager has replaced the splash layout, the countdown must not leave
                // it.
                if (splash_layout.getVisibility() == View.VISIBLE) {
                    startActivity();
                }
            }
        };
        timer.start();
    }

    /**
     * 引导图相关
     */
    private void startActivity() {
        if (isDestroy(this)) {
            return;
        }
        //判断账号是否异常，如果异常退出当前账号
        if (UserDataManager.getInstance().isUserDisable()) {
            LiveLibManager.sharedInstance(BaseApplication.getContext()).imLogout(true);
            UserDataManager.getInstance().clearLoginInfo();
        }
        // Example: installed code 20 against a saved "19" stores "20" and shows the guide. Later
        // launches match and go to MainActivity, but only when consent is stored and the splash
        // layout is visible.
        if (String.valueOf(versioncode).equals(SPUtils.getInstance().getString(Config.VERSIONCODE))) {
            //判断是否同意过隐私协议
            if (SPUtils.getInstance().getBoolean("app_privacy_update_5.1.5",false)){
                if (splash_layout.getVisibility() == View.VISIBLE) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        } else {
            SPUtils.getInstance().put(Config.VERSIONCODE, String.valueOf(versioncode));
            display_guide_layout();
        }
    }

    @OnClick({R.id.tv_time, R.id.iv_splash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // Tapping skip stops the countdown so its onFinish does not call startActivity() a
                // second time.
                timer.cancel();
                startActivity();
                break;
            case R.id.iv_splash:/*跳到主页去*/
                String target = SystemConfigStorage.getInstance().getAppStartInfo().getTarget();
                String target_id = SystemConfigStorage.getInstance().getAppStartInfo().getTarget_id();
                // With no target the tap does nothing, and the countdown keeps running.
                if (!TextUtils.isEmpty(target)) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    /*埋点事件*/
                    splashClickEvent(SystemConfigStorage.getInstance().getAppStartInfo().getTitle(), CommonUtil.targetName(target),target.startsWith("http")?target:target_id);
                    // MainActivity receives target and target_id to handle the jump itself. The
                    // splash finishes without the guide or version check.
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    intent.putExtra("target", target);
                    intent.putExtra("target_id", target_id);
                    startActivity(intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agreePrivacyEvent(AgreePrivacyEvent event) {
    }
    /**
     * 埋点 - 开屏页点图事件
     */
    private static JoinPoint.StaticPart splashClickEventPoint;
    /**
     * Cached AnalyticsTrackValue annotation of splashClickEvent, filled by reflection on first
     * use.
     */
    private static Annotation splashClickEventAnnotation;
    static {
        preClinit();
    }
    /**
     * Builds the static join-point description of splashClickEvent once, when the class is
     * initialized, so each call only makes a dynamic JoinPoint.
     */
    private static void preClinit() {
        Factory factory = new Factory("SplashActivity.java", SplashActivity.class);
        splashClickEventPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "splashClickEvent", "com.dralabex.shihanbainian.modules.main.SplashActivity", "java.lang.String:java.lang.String:java.lang.String", "activity_name:skip_type:skip_value", "", "java.lang.Object"), 442);
    }
    /**
     * The tracking event name comes from this annotation. The method packs its arguments into
     * SplashActivity$AjcClosure1 and lets AnalyticsController.trackValueAround decide when to run
     * splashClickEvent_aroundBody0. It returns whatever that advice returns.
     */
    @Override
    @AnalyticsTrackValue(eventName = "app_launch_activitypic_ck")
    public Object splashClickEvent(String activity_name, String skip_type, String skip_value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(splashClickEventPoint, this, this, new Object[]{activity_name, skip_type, skip_value});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = new Object[]{this, activity_name, skip_type, skip_value, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = (new SplashActivity$AjcClosure1(state)).linkClosureAndJoinPoint(69648);
            Annotation annotation = splashClickEventAnnotation;
            // Only the first call pays for getDeclaredMethod; later calls reuse the cached value.
            if (splashClickEventAnnotation == null) {
                Class<SplashActivity> activityClass = SplashActivity.class;
                Class<?>[] parameterTypes = new Class<?>[]{String.class, String.class, String.class};
                annotation = activityClass.getDeclaredMethod("splashClickEvent", parameterTypes).getAnnotation(AnalyticsTrackValue.class);
                splashClickEventAnnotation = annotation;
            }

            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * The real body of splashClickEvent: a JSONObject with activity_name, skip_type and
     * skip_value. If a put fails, the partly filled object is still returned.
     */
    static final Object splashClickEvent_aroundBody0(SplashActivity activity, String activity_name, String skip_type, String skip_value, JoinPoint joinPoint) {
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("activity_name", activity_name);
            object.put("skip_type", skip_type);
            object.put("skip_value", skip_value);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * 不声明受检异常直接抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable leaves without being
        // declared. The method never returns normally, and its return type lets callers write
        // "throw rethrow(...)".
        throw (T) thrown;
    }
}
