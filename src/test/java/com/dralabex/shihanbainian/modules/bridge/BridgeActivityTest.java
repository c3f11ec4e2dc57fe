/*
 * Opens BridgeActivity through its ARouter route, then imitates the page's script by calling the
 * DWebView bridge object registered as _dsbridge, either on the test thread or on a separate
 * thread. The tests check the loaded URL and title, title and nav-item updates, opening goods and
 * stores, the leaving popup shown on back, the toast for a page with no address, and the single
 * gallery scan of a saved image. The open and callFromJs helpers are package-visible so that
 * BridgeActivityServicesTest can reuse them.
 */
package com.dralabex.shihanbainian.modules.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.makermodule.MakerTestServer;
import com.dralabex.managerlibrary.LocalApiServer;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.MainActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.shop.StoreActivity;
import com.dralabex.shihanbainian.start.StartApp;
import com.dralabex.shihanbainian.widget.NewcomerProductDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import wendu.dsbridge.DWebView;

/**
 * The in-app web page (/web/BridgeActivity): it loads the page it is given under its title, the
 * page gets the JS API object, and a call from the page's script reaches JsApi.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApp.class)
public class BridgeActivityTest {
    /**
     * Points at port 1 on loopback; the tests only check that this URL is handed to the web view,
     * not that the page loads.
     */
    static final String PAGE = "http://127.0.0.1:1/h5/activity";

    /** Opens the web page by its route, as the app's links do. */
    static BridgeActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // routeUrl and routeTitle become the extras BridgeActivity reads; navigating from the
        // application context records the start on the application shadow.
        ARouter.getInstance().build("/web/BridgeActivity")
                .withString("routeUrl", PAGE).withString("routeTitle", "春季活动").navigation(app);
        // The routed intent is taken from the application shadow and then built into a real
        // activity, because navigation only records the start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route leads to the web page", intent);
        BridgeActivity page = Robolectric.buildActivity(BridgeActivity.class, intent).setup().get();
        // Idles so that work the page posts while loading has run before callers inspect it.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** What the page's script does: window._dsbridge.call(method, argJson, callback). */
    static String callFromJs(BridgeActivity page, String method, String argJson) {
        DWebView web = page.findViewById(R.id.dwebview);
        // The object registered as _dsbridge is exactly what window._dsbridge is for the page's
        // script, so calling it is the same entry point the script uses.
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge");
        assertNotNull("the page gets the JS API object", bridge);
        // "cb" fills the callback slot; the method's return value is passed back unchanged.
        String answer = bridge.call(method, argJson, "cb");
        // Bridge methods may post their UI changes to the main looper, so it is idled before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    @Test
    public void loadsThePageAndAnswersItsScript() {
        BridgeActivity page = open();
        DWebView web = page.findViewById(R.id.dwebview);
        // The last loaded URL must be PAGE exactly, with nothing added to it.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // The title text view sits inside the title_view include, hence the two lookups.
        TextView title = page.findViewById(R.id.title_view).findViewById(R.id.tv_title);
        assertEquals("春季活动", title.getText().toString());

        // The argument is a JSON string literal, so the quotes are part of the argument.
        callFromJs(page, "updateTitle", "\"会员日\"");
        assertEquals("会员日", title.getText().toString());

        callFromJs(page, "openGoodsDetail", "\"g-42\"");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), next.getComponent().getClassName());
        // The goods id from the script is passed unchanged as the id extra of
        // CommodityDetailActivity.
        assertEquals("g-42", next.getStringExtra("id"));
    }

    /** As on a device, where the page's script calls from the bridge thread, not the main thread. */
    static void callFromJsThread(BridgeActivity page, String method, String argJson) throws InterruptedException {
        DWebView web = page.findViewById(R.id.dwebview);
        DWebView.Bridge bridge = (DWebView.Bridge) shadowOf(web).getJavascriptInterface("_dsbridge");
        // The call runs on a new thread and join waits for it, so anything the bridge method
        // touches off the main thread happens before the idle below.
        Thread js = new Thread(() -> bridge.call(method, argJson, "cb"));
        js.start();
        js.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titleBarColoursThatDoNotParseLeaveThePageUp() throws InterruptedException {
        BridgeActivity page = open();
        // navTextColor #fff is a three-digit colour, which this test treats as one that does not
        // parse.
        callFromJsThread(page, "customNavItem", "{\"itemTitle\":\"活动规则\",\"navTextColor\":\"#fff\"}");
        TextView right = page.findViewById(R.id.title_view).findViewById(R.id.tv_right);
        assertEquals("活动规则", right.getText().toString());
        callFromJsThread(page, "changeNavigationBarColor", "{\"alpha\":\"1\",\"color\":\"#fff\"}");
        // After the colour change the page still shows its original title, so the activity is
        // still up.
        assertEquals("春季活动", ((TextView) page.findViewById(R.id.title_view).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aShopWithSellerAndBrandIdOpensTheSellersStore() {
        BridgeActivity page = open();
        // A seller_id of 4 together with a brand_id of 0 should open the seller's store.
        callFromJs(page, "openShop", "{\"seller_id\":\"4\",\"brand_id\":\"0\"}");
        // The store start is recorded on the application shadow, not the activity's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the store opens", next);
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("store_id"));
    }

    @Test
    public void theLeavingPopupsBannerOpensItsTarget() throws Exception {
        LocalApiServer server = new LocalApiServer();
        // Points the base URL at the local server and reconfigures the network environment before
        // the page is built, so the popup request goes there.
        SPUtils.getInstance().put(NetEnvManager.BASE_URL_KEY, server.baseUrl());
        NetEnvManager.configNetServiceEnv();
        // One popup whose target is index and whose image is empty.
        server.answer("/v1/popup/get", "{\"code\":\"0\",\"msg\":\"ok\",\"data\":[{\"target\":\"index\",\"target_id\":\"\","
                + "\"image\":\"\",\"trigger_days\":\"1\",\"buttons\":[],\"products\":[]}]}");
        BridgeActivity page = open();
        callFromJs(page, "showNewInterceptorPop", "{}");
        // The back key is what triggers the leaving popup after showNewInterceptorPop has armed
        // it.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The popup appears after the server answers, so the test polls for the dialog type.
        MakerTestServer.waitUntil("the popup", () -> ShadowDialog.getLatestDialog() instanceof NewcomerProductDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_newcomer_product_img).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the banner's target opens", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The index target opens MainActivity with position 0.
        assertEquals("0", next.getStringExtra("position"));
    }

    @Test
    public void aPageWithoutAddressSaysSo() {
        // Built directly without a URL extra, only a title, so the empty-data toast must come
        // during setup.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BridgeActivity.class).putExtra("title", "帮助中心");
        Robolectric.buildActivity(BridgeActivity.class, intent).setup();
        assertEquals("加载数据为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPictureThePageSavesReachesTheGalleryOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage write permission is granted first so the save path does not stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BridgeActivity page = open();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2x2 bitmap is compressed to PNG so the data URL holds real image bytes that can be
        // decoded under native graphics.
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the base64 on one line, as a data URL needs.
        String img = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        callFromJs(page, "saveImg", new JSONObject().put("img", img).toString());
        // The save finishes off the test thread, so the success toast is polled.
        MakerTestServer.waitUntil("the save", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Counts the media-scan broadcasts sent from the application; exactly one is expected.
        long scans = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).count();
        assertEquals("the saved file is scanned into the gallery", 1, scans);
        // No insert statements on the content resolver shows the image was not also added through
        // MediaStore.
        assertTrue("and not copied into it a second time", shadowOf(app.getContentResolver()).getInsertStatements().isEmpty());
    }
}
