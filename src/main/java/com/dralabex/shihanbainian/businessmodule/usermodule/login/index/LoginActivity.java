/*
 * Hosts the login screen. On setup it hides the older tab markers, sets the result to OK, reads
 * the launch source, reports a tracked entry event and places a NewQuickLoginFragment in the
 * container. loginIntoEvent hands a closure to the analytics aspect, and the closure's body builds
 * the event's JSON properties. Leaving by the back arrow or the back key posts cancleLogin on the
 * bus.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackLoginIntoEvent;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/user/login")
public class LoginActivity extends GZGBusinessActivity implements TrackLoginIntoEvent {
    /**
     * Filled by reflection on the first loginIntoEvent call; concurrent first calls may each look
     * it up and get the same annotation.
     */
    private static Annotation trackValueAnnotation;
    /**
     * Built once in the static block and reused by every loginIntoEvent call.
     */
    private static JoinPoint.StaticPart loginIntoEventStaticPart;
    @BindView(R.id.root)
    FrameLayout root;
    @BindView(R.id.login_back)
    ImageView loginBack;
    @BindView(R.id.fl_con)
    FrameLayout flCon;
    private RxBus rxBus;
    private FragmentManager fm;
    private NewQuickLoginFragment quickLoginFragment;

    static {
        initJoinPointStaticParts();
    }

    private static void initJoinPointStaticParts() {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        loginIntoEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loginIntoEvent",
                        "com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity", "", "", "",
                        "java.lang.Object"), 97);
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar customNavigationBar) {
        customNavigationBar.setVisibility(View.GONE);
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The fragment below holds the ways to log in; the layout's code/password tabs serve the older log-in screen.
        findViewById(R.id.tv_tag_1).setVisibility(View.GONE);
        findViewById(R.id.tv_triangle1).setVisibility(View.GONE);
        findViewById(R.id.tv_tag_2).setVisibility(View.GONE);
        findViewById(R.id.tv_triangle2).setVisibility(View.GONE);
        // Set before anything else, so a later finish, the back arrow included, reports OK unless
        // something resets it.
        setResult(RESULT_OK);
        intentSource = getBundleString("intentSource");
        // Must follow reading intentSource, because the tracked body puts that value into the
        // event properties.
        loginIntoEvent();
        rxBus = RxBus.$();
        fm = getSupportFragmentManager();
        quickLoginFragment = new NewQuickLoginFragment();
        Bundle args = new Bundle();
        args.putString("intentSource", intentSource);
        quickLoginFragment.setArguments(args);
        // On recreation the fragment manager restores the earlier fragment, so adding it again
        // would stack a copy; the tag is QuickLoginFragment's simple name, and lookups by tag must
        // use that name.
        if (savedInstanceState == null)
            fm.beginTransaction().add(R.id.fl_con, quickLoginFragment, QuickLoginFragment.class.getSimpleName()).commit();
    }


    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.login_back})
    void click(View view) {
        if (view.getId() == R.id.login_back) {
            // onDestroy has not run yet after finish, so rxBus is still set when the event is
            // posted.
            finish();
            rxBus.post("cancleLogin", "cancleLogin");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result code of 101 from a screen started here closes this one too; other codes are
        // ignored.
        if (resultCode == 101) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            rxBus.post("cancleLogin", "cancleLogin");
        }
        // Every key still reaches super, so default back handling follows the posted event.
        return super.onKeyDown(keyCode, event);
    }

    // Routes the body through the analytics controller's around advice for tracking.
    @Override
    @AnalyticsTrackValue(eventName = "login_sw")
    public Object loginIntoEvent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(loginIntoEventStaticPart, this, this);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, joinPoint};
            // run unpacks the state array by position, so the activity must stay first and the
            // join point second.
            ProceedingJoinPoint proceedingJoinPoint = new LoginActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = trackValueAnnotation;
            if (annotation == null) {
                annotation = LoginActivity.class.getDeclaredMethod("loginIntoEvent")
                        .getAnnotation(AnalyticsTrackValue.class);
                trackValueAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * For a source of "splash" this returns {"source":"splash"}; a null source makes put remove
     * the key and yields {}.
     */
    static final Object loginIntoEvent_aroundBody0(LoginActivity activity, JoinPoint joinPoint) {
        JSONObject properties = null;
        try {
            properties = new JSONObject();
            properties.put("source", activity.intentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return properties;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rxBus != null) {
            rxBus = null;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchecked; the return type
     * only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
