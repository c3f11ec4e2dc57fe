/*
 * Walks the real launch path under Robolectric. SplashActivity's privacy dialog is accepted, the
 * guide pager is moved to its last page and clicked, and the MainActivity intent that Splash
 * starts is used to build MainActivity. Each bottom tab of MainActivity is then clicked and
 * matched to a fragment type. A second test opens the screen named by a system property and prints
 * its visible texts. The helpers drain the main looper several times and pick out the visible
 * fragment.
 */
package com.dralabex.shihanbainian.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.respectermodule.index.RespecterFragment;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.HomePageFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment;
import com.dralabex.shihanbainian.modules.cart.ShopCartFragment;
import com.dralabex.shihanbainian.modules.category.CategoryFragment;
import com.dralabex.shihanbainian.modules.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: StartApp (App with the route tables), the launcher SplashActivity through the
 * privacy dialog and the guide pages to MainActivity, and each bottom tab's page. The same class
 * opens any screen: -Dstart.route=/group/path or -Dstart.class=a.b.Activity prints what that
 * screen shows (see README).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class AppStartTest {

    @Test
    public void startsFromSplashToMainAndEachTabOpensItsPage() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        idle();

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy dialog asks first", privacy);
        // The check box is clicked first and then the agreement text, with the looper drained
        // after each click so work posted by one click runs before the next step.
        privacy.findViewById(R.id.iv_check).performClick();
        idle();
        privacy.findViewById(R.id.tv_agreement).performClick();
        idle();

        ViewPager guide = splash.findViewById(R.id.vp);
        assertEquals("a first start shows the guide pages", View.VISIBLE, splash.findViewById(R.id.guide_layout).getVisibility());
        // Index 3 is treated as the last guide page. ViewPager keeps only pages near the current
        // one as children, so the loop clicks every child that has a listener, including the last
        // page's.
        guide.setCurrentItem(3);
        idle();
        for (int i = 0; i < guide.getChildCount(); i++) {
            if (guide.getChildAt(i).hasOnClickListeners()) {
                guide.getChildAt(i).performClick();
            }
        }
        // Splash is expected to have started MainActivity. Its recorded intent is reused below, so
        // MainActivity receives whatever Splash put in that intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the last guide page leads on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Logging in happens before MainActivity is built, so its pages find a stored customer ID.
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // Home is the page shown on opening. The tabs are then clicked in turn, and
        // R.id.view_recommend, clicked last, also leads to a HomePageFragment.
        assertTrue(shown(main) instanceof HomePageFragment);
        assertTrue(tab(main, R.id.view_sub) instanceof CategoryFragment);
        assertTrue(tab(main, R.id.view_vip) instanceof RespecterFragment);
        assertTrue(tab(main, R.id.view_cart) instanceof ShopCartFragment);
        assertTrue(tab(main, R.id.view_person) instanceof PersonalFragment);
        assertTrue(tab(main, R.id.view_recommend) instanceof HomePageFragment);
        print(main);
    }

    @Test
    public void opensAScreenByRouteOrClass() throws Exception {
        // Without start.route, "/notFound/index" is used; when start.class is also set,
        // start.class takes precedence.
        String route = System.getProperty("start.route", "/notFound/index");
        String type = System.getProperty("start.class");
        Intent intent;
        if (type != null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(type));
        } else {
            // ARouter is given the application as its context, so the intent it starts is read
            // back from the application's shadow. A route that leads nowhere leaves the intent
            // null, and the assertion message names that route.
            ARouter.getInstance().build(route).navigation(RuntimeEnvironment.getApplication());
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("the route " + route + " leads to a screen", intent);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        print(activity);
    }

    /**
     * The seeded customer logged in: with the server stand-in through its password log-in (so
     * the calls that need a login carry a valid token), else as a stored customer id.
     */
    private static void logIn() throws Exception {
        // Written in both cases; when start.server is set, the log-in answer below overwrites it.
        SPUtils.getInstance().put("customer_id", "1");
        if (System.getProperty("start.server") == null) {
            return;
        }
        // Applies the stored environment so that BASE_URL is current before the log-in URL is
        // built from it; execute() makes the call synchronously.
        com.dralabex.managerlibrary.netsign.NetEnvManager.configNetServiceEnv();
        okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(com.dralabex.managerlibrary.netsign.NetEnvManager.BASE_URL + "v1/customer/login/password_login")
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                        "{\"mobile\":\"13800138000\",\"password\":\"abc12345\"}")).build()).execute();
        // An answer without a "data" object throws JSONException, which fails the test instead of
        // letting it continue logged out.
        org.json.JSONObject data = new org.json.JSONObject(response.body().string()).getJSONObject("data");
        SPUtils.getInstance().put("customer_id", data.getString("customer_id"));
        SPUtils.getInstance().put("customer_token", data.getString("token"));
    }

    private static Fragment tab(MainActivity main, int id) {
        // The looper is drained after the click so the fragment switch has run before shown()
        // inspects the manager.
        main.findViewById(id).performClick();
        idle();
        return shown(main);
    }

    private static Fragment shown(FragmentActivity activity) {
        Fragment shown = null;
        // The last fragment in the manager's list that passes the filter is returned, or null if
        // none passes; isHidden excludes tabs that are added but hidden.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden() && f.getId() != 0) { // not a headless one (Glide's)
                shown = f;
            }
        }
        return shown;
    }

    private static void idle() {
        // Five passes, because work run in one pass can post more messages that a single pass
        // would leave unrun.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** What the screen shows: its visible texts, in layout order. */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[start] " + activity.getClass().getName() + ": " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown cuts off its whole subtree, since none of its descendants can
        // be shown either.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty text is kept; subclasses of TextView, such as buttons, are counted as
        // well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth-first, with a parent's own text before its children's, which gives layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
