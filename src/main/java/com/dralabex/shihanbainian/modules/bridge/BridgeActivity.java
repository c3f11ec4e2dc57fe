/*
 * Hosts a DWebView page opened either by ARouter path or by intent extras, and exposes a JsApi
 * object and an APP object so page scripts can change the title bar, trigger sharing and close the
 * screen. onCreate configures the web settings and then calls init, which picks the URL and title,
 * installs the chrome, client and download handlers and subscribes to RxBus actions. addListener
 * then hooks the title-bar clicks, and it must come after init because it uses jsApi. Back presses
 * can go through presenter-fetched retention dialogs before goBack. File and contact picks come
 * back through onActivityResult.
 */
package com.dralabex.shihanbainian.modules.bridge;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselib.utils.status.StatusBarUtil;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.UrlParam;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.LoginSuccessEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.contract.BridgeContract;
import com.dralabex.shihanbainian.modules.bridge.presenter.BridgePresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.goods.beans.ShareProductBean;
import com.dralabex.shihanbainian.modules.search.SearchResultActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.ImageDialog;
import com.dralabex.shihanbainian.widget.NewcomerProductDialog;
import com.dralabex.shihanbainian.widget.ShareCommonDialog;
import com.dralabex.shihanbainian.widget.ShareNewDialog;
import com.dralabex.shihanbainian.widget.SignInDialog;
import com.dralabex.shihanbainian.widget.TaskRetainDialog;
import com.dralabex.shihanbainian.widget.TitlebarView;
import com.google.gson.Gson;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;
import wendu.dsbridge.OnReturnValue;

/**
 * Registered under /web/BridgeActivity so other screens can open it through ARouter and pass the
 * three autowired extras.
 */
@Route(path = "/web/BridgeActivity")
public class BridgeActivity extends BaseActivity<BridgePresenter> implements BridgeContract.View {
    @BindView(R.id.title_view)
    TitlebarView title_view;
    @BindView(R.id.dwebview)
    DWebView dwebView;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.nav_view)
    View navView;
    /**
     * Filled by ARouter injection in onCreate. When it is non-empty, init uses it in place of the
     * url bundle extra.
     */
    @Autowired(name = "routeUrl")
    String routeUrl;
    @Autowired(name = "routeTitle")
    String routeTitle;
    /**
     * When true, onCreate hides navView. It stays false if the extra is absent.
     */
    @Autowired(name = "isHiddenNav")
    boolean isHiddenNav;
    @BindView(R.id.view_divice)
    View viewDevice;
    /**
     * 是否拦截返回事件
     */
    public boolean isInterceptBack = false;
    /**
     * Created in init and then used by the title listener, back handling, share buttons and
     * lifecycle methods, all of which assume init has already run.
     */
    private JsApi jsApi;
    String url;
    String title;
    /**
     * Cleared by the first onReceivedTitle, so mTitle is captured from the page only once.
     */
    public boolean isFirstLoad = true;
    /**
     * Holds the first page title. onReceivedTitle shows the close button whenever a later title
     * differs from it.
     */
    String mTitle;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for loginSuccessEvent. onDestroy unregisters it.
        EventBusManager.register(this);
        // On Lollipop and later, the web view draws the whole document and not only its visible
        // part. This must be enabled before any WebView is created, which is why it precedes
        // setContentView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            DWebView.enableSlowWholeDocumentDraw();
        setContentView(R.layout.activity_bridge);
        // Views are bound before ARouter injection, and injection must precede init, which reads
        // routeUrl and routeTitle.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        //签到弹窗展示
        List signRuleBeanList = getIntent().getParcelableArrayListExtra("sign_list");
        // The sign-in dialog appears only when a non-empty sign_list extra was passed. Its three
        // string extras are null if they were not supplied.
        if (signRuleBeanList != null && signRuleBeanList.size() > 0) {
            SignInDialog signInDialog = new SignInDialog(this);
            signInDialog.show();
            signInDialog.setData(getIntent().getStringExtra("sign_bupiao"),
                    getIntent().getStringExtra("sign_integral"),
                    getIntent().getStringExtra("sign_coupon"), signRuleBeanList);
        }
        //携带参数时隐藏自带导航
        if (isHiddenNav) {
            navView.setVisibility(View.GONE);
        }
        // The right side of the title bar starts hidden. visibleRight can reveal it later.
        title_view.setRightVisible(View.GONE);
        //WebSettings设置，之后初始化webchromeclient、webviewclient和dsbridge
        WebSettings settings = dwebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //将图片调整到适合webview的大小
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        //支持缩放，隐藏缩放按钮
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Pages are always loaded from the network, never from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(true);  // 允许访问文件
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        //在UserAgent后追加app标识
        String ua = settings.getUserAgentString();
        // Appends a fixed suffix to the default user agent, which the loaded page can read from
        // its requests.
        settings.setUserAgentString(ua + " app:gzg");
        // init must run before addListener, because addListener calls jsApi.setTitleListener and
        // jsApi is only created in init.
        init();
        // Exposes JsBankApi to page scripts as the global APP object, alongside the dsbridge
        // object registered in init.
        dwebView.addJavascriptInterface(new JsBankApi(), "APP");

        addListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same branches as the title bar's left button. Flag 1 asks the
        // presenter for a back-guide dialog and flag 2 for a task-retention dialog, but only when
        // the user is logged in and the web history is empty. Every other case runs goBack.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (jsApi != null && "1".equals(jsApi.getIsShowDialog()) && isLogin() && !dwebView.canGoBack()) {
                showBackDialog();
            } else if (jsApi != null && "2".equals(jsApi.getIsShowDialog()) && isLogin() && !dwebView.canGoBack()) {
                showTaskBackDialog();
            } else {
                goBack();
            }
            // Super is skipped for the back key, so the default back handling does not also run.
            // Leaving the screen happens only through the branches above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Exposed to the page as the APP object. Its one method lets the page close this activity.
     */
    public final class JsBankApi {
        public JsBankApi() {
        }

        @JavascriptInterface
        public void finishHtml() {
            finish();
        }
    }

    private void addListener() {
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                if (jsApi != null && "1".equals(jsApi.getIsShowDialog()) && isLogin() && !dwebView.canGoBack()) {
                    showBackDialog();
                } else if (jsApi != null && "2".equals(jsApi.getIsShowDialog()) && isLogin() && !dwebView.canGoBack()) {
                    showTaskBackDialog();
                } else {
                    goBack();
                }
            }

            @Override
            public void rightClick() {
                // With no target supplied by the page, the right button shares. Otherwise it
                // navigates to the page-supplied target and targetID.
                if (TextUtils.isEmpty(target)) {
                    share_click(0);
                } else {
                    CommonUtil.goAnyWhere(BridgeActivity.this, target, targetID, "", "", "");
                }
            }
        });

        // The page sends a JSON string with itemTitle, itemIcon, target, targetID and
        // navTextColor. Keys missing from it become empty strings through optString, and malformed
        // JSON is caught below, leaving the bar unchanged.
        jsApi.setTitleListener(data -> {
            // The callback may arrive off the main thread, so all view updates are posted to the
            // UI thread.
            runOnUiThread(() -> {
                try {
                    JSONObject jsonStr = new JSONObject(data);
                    navTitle = jsonStr.optString("itemTitle");
                    navIcon = jsonStr.optString("itemIcon");
                    target = jsonStr.optString("target");
                    targetID = jsonStr.optString("targetID");
                    String rightTextColor = jsonStr.optString("navTextColor");
                    title_view.setRightText(navTitle);
                    // An empty color leaves the current color. An unparseable one such as "blue1"
                    // throws IllegalArgumentException, which is caught so the right text is still
                    // updated.
                    if (!TextUtils.isEmpty(rightTextColor)) {
                        try {
                            title_view.setRightTextColor(Color.parseColor(rightTextColor));
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Replaces any earlier child-click handler. The icon shares the JS bean when
                    // there is one, or else the share bean, and the text navigates to the stored
                    // target.
                    title_view.setChildClick(id -> {
                        switch (id) {
                            case R.id.iv_right:
                                if (jsApi.getJsBean() == null) {
                                    showShareDialog(jsApi.getShareBean());
                                } else {
                                    showShareDialog(jsApi.getJsBean());
                                }
                                break;
                            case R.id.tv_right:
                                CommonUtil.goAnyWhere(BridgeActivity.this, target, targetID, "", "", "");
                                break;
                            default:
                                break;
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });

        });
    }

    /**
     * Clears the page-supplied right item and hides it. Emptying target also makes rightClick fall
     * back to sharing.
     */
    public void removeTitlebarRight() {
        runOnUiThread(() -> {
            navTitle = "";
            target = "";
            if (title_view != null) {
                title_view.setChildClick(null);
                title_view.setRightText("");
                title_view.setRightVisible(View.GONE);
            }

        });

    }

    @Override
    public boolean isLogin() {
        // Counts the user as logged in when a non-empty customer_token is stored. share_click
        // checks customer_id instead.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"));
    }

    private void showBackDialog() {
       // The result arrives later in showBackDialogData or showBackDialogDataFailure. Both go back
       // when no dialog is shown.
       mPresenter.getBackDialogData();
    }

    private void showTaskBackDialog() {
        // The result arrives in showTaskBackDialogData or showTaskBackDialogDataFailure, which go
        // back when there are no reward items or on failure.
        mPresenter.getTaskBackDialog();
    }

    /**
     * Order matters here. A page-set finish type wins over web history, and web history is walked
     * before leaving. isInterceptBack replaces a plain finish with the newcomer pop-up request,
     * whose showData or showFailure later finishes the screen.
     */
    private void goBack() {
        if (jsApi != null && !TextUtils.isEmpty(jsApi.getFinishType())) {
            finishType();
        } else if (dwebView.canGoBack()) {
            dwebView.goBack();
        } else if (isInterceptBack) {
            mPresenter.getPopUpData("newer", "", "");
        } else {
            finish();
        }
    }

    ConfirmDialog confirmDialog;
    /*
    * 分享前判断登录状态
    * */
    private void share_click(int style) {
        // Without a customer_id, a confirm dialog offers to share anyway or to go to the login
        // screen first.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
            right_btn_share();
        } else {
            /*未登录时提示登录*/
            confirmDialog = new ConfirmDialog(BridgeActivity.this, "您暂未登录",
                    "未登录状态的分享将会无法绑定粉丝\n继续分享吗", "继续分享", "去登录", 0);
            confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    // cancel() dismisses and shares anyway. confirm() opens LoginActivity and
                    // passes the current page title as intentSource.
                    confirmDialog.dismiss();
                    right_btn_share();
                }

                @Override
                public void confirm() {
                    confirmDialog.dismiss();
                    startActivitry(LoginActivity.class, new String[][]{
                            {"intentSource", title}
                    });
                }
            });
            confirmDialog.show();
        }
    }

    private void right_btn_share() {
        // Uses the JS bean when the page has set one, and otherwise the share bean.
        if (jsApi.getJsBean() == null) {
            showShareDialog(jsApi.getShareBean());
        } else {
            showShareDialog(jsApi.getJsBean());
        }
    }

    String navTitle = "";
    String navIcon;
    String target, targetID;

    /**
     * These are pending upload callbacks from the page: the single-Uri form for the
     * openFileChooser overloads and the Uri[] form for onShowFileChooser. openFileInput sets both,
     * one of them to null, and zhenlv_album_result completes and clears whichever is set.
     */
    ValueCallback<Uri> mFileUploadCallbackLowVersion;
    ValueCallback<Uri[]> mFileUploadCallbackHighVersion;
    /**
     * zhenlv_album_result matches this code to send picker results to the pending callback.
     */
    int REQUEST_CODE_FILE_PICKER = 100;

    private void init() {
        // A routeUrl from ARouter takes priority. Otherwise url and title come from the bundle
        // extras through getBundleString.
        if (routeUrl != null && routeUrl.length() > 0) {
            url = routeUrl;
            setAppInfoCookies();
            title = routeTitle;
            mTitle=routeTitle;
        } else {
            url = getBundleString("url");
            setAppInfoCookies();
            title = getBundleString("title");
            mTitle = getBundleString("title");
        }
        if (!TextUtils.isEmpty(title)) {
            title_view.setTitle(title);
        }
        // Created before the clients and registered with a null namespace on the DWebView.
        jsApi = new JsApi(this);
        dwebView.addJavascriptObject(jsApi, null);
        dwebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String t) {
                super.onReceivedTitle(view, t);
                if (!TextUtils.isEmpty(t)) {
                    if (!view.getUrl().contains(t)) {
                        title = t;
                        title_view.setTitle(t);
                    }
                }
                // The first title received, even an empty one, becomes mTitle, the reference for
                // the close button.
                if (isFirstLoad) {
                    mTitle = t;
                    isFirstLoad = false;
                }
                // For example, a first page titled "Home" followed by "Detail" shows the close
                // button, and returning to a page titled "Home" hides it again.
                if (!TextUtils.isEmpty(mTitle) && !mTitle.equals(t)) {
                    close.setVisibility(View.VISIBLE);
                } else {
                    close.setVisibility(View.GONE);
                }
            }

            // Each overload chains into the three-argument one. That one ignores acceptType and
            // capture and opens a single-image picker that reports through the Uri callback.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooser(valueCallback, null);
            }

            void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileInput(valueCallback, null, false);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView that the app owns the callback and will answer it.
                // Multiple selection is requested when the page's chooser mode allows it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    openFileInput(null, valueCallback, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                    return true;
                } else {
                    return false;
                }
            }

            @SuppressLint("NewApi")
            void openFileInput(ValueCallback<Uri> fileUploadCallbackFirst, ValueCallback<Uri[]> fileUploadCallbackSecond, boolean open) {
                // Any callback still pending is answered with null first, so an earlier chooser
                // request is not left unanswered when a new one replaces it.
                if (mFileUploadCallbackLowVersion != null) {
                    mFileUploadCallbackLowVersion.onReceiveValue(null);
                }
                mFileUploadCallbackLowVersion = fileUploadCallbackFirst;

                if (mFileUploadCallbackHighVersion != null) {
                    mFileUploadCallbackHighVersion.onReceiveValue(null);
                }
                mFileUploadCallbackHighVersion = fileUploadCallbackSecond;

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                if (open) {
                    // EXTRA_ALLOW_MULTIPLE only exists from API 18 (JELLY_BEAN_MR2).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                }
                i.setType("image/*");

                startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_CODE_FILE_PICKER);
            }

        });

        dwebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // tel: links go to the system through an ACTION_VIEW intent and are not loaded in
                // the page.
                if (s.startsWith("tel:")) {//调用打电话
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                    startActivity(intent);
                    return true;
                } else if (s.contains("json_info")) {
                    Uri uri = Uri.parse(s);
                    if (uri == null) return true;
                    String data = uri.getQueryParameter("json_info");
                    UrlParam urlParam = new Gson().fromJson(data, UrlParam.class);
                    // For example, a target of product with target_id 12 opens
                    // CommodityDetailActivity with id 12, and searchHot opens the search results
                    // with target_id as the keyword.
                    if ("product".equals(urlParam.getTarget())) {
                        startActivitry(CommodityDetailActivity.class, new String[][]{
                                {"id", urlParam.getTarget_id()}
                        });
                    } else if ("store".equals(urlParam.getTarget())) {
                        ARouter.getInstance().build("/shop/StoreActivity")
                                .withString("store_id", urlParam.getTarget_id()).navigation();
                    } else if ("concat".equals(urlParam.getTarget())) {//客服
                        Information info = SobotManager.getBaseInfo();
                        SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.Default, "", true);
                        SobotManager.startChatBy(BridgeActivity.this, "h5", info);
                    } else if ("searchHot".equals(urlParam.getTarget())) {
                        startActivitry(SearchResultActivity.class, new String[][]{
                                {"keyword", urlParam.getTarget_id()}
                        });
                    }
                    return true;
                }
                // All other URLs load normally inside the WebView.
                return false;
            }
        });
        // Downloads are not handled in the app. The link goes to whichever app handles ACTION_VIEW
        // for it.
        dwebView.setDownloadListener((url1, userAgent, contentDisposition, mimetype, contentLength) -> {
            //下载链接交给系统处理
            Uri uri = Uri.parse(url1);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
        // loadUrl runs before the empty check, so an empty url is still passed to loadUrl before
        // the toast appears.
        dwebView.loadUrl(url);
        if (TextUtils.isEmpty(url)) {
            showToast("加载数据为空");
        }

        // All five actions subscribed here are unregistered by the same names in onDestroy.
        rxBus = RxBus.$();
        event_bus_register("notice");
        event_bus_register("head");
        event_bus_register("nikeName");
        event_bus_register("wxqr");
        event_bus_register("cancleLogin");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccessEvent(LoginSuccessEvent event) {
        // After a login elsewhere, setAppInfoCookies runs again when a token now exists, and the
        // page always reloads.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("customer_token"))) {
            setAppInfoCookies();
        }
        dwebView.reload();
    }

    //注册RxBus事件
    RxBus rxBus;
    Disposable disposable;

    private void event_bus_register(final String action) {
        rxBus.OnEvent(rxBus.register(action), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The non-short-circuit | evaluates all four equals calls but gives the same
                // result as ||. These four actions reach taskCenterHandler with the action name as
                // its argument.
                if ("notice".equals(action) | "head".equals(action)
                        | "nikeName".equals(action)
                        | "wxqr".equals(action)) {
                    tast_notify_h5(action);
                } else if ("cancleLogin".equals(action)) {
                    cancle_login_notify_h5();
                }
            }
        });
    }

    private void cancle_login_notify_h5() {
        // Tells the page through its cancleLogin handler. The returned value is ignored.
        dwebView.callHandler("cancleLogin",
                new Object[]{"cancleLogin"},
                new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                    }
                });
    }

    private void tast_notify_h5(final String action) {
        // Passes the action name, such as "notice", as the one argument to the page's
        // taskCenterHandler and ignores its reply.
        dwebView.callHandler("taskCenterHandler", new Object[]{action}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {
            }
        });
    }

    @Override
    protected void onResume() {
        // Passes a join point for this onResume to the page-view aspect before super.onResume
        // runs.
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(Factory.makeJP(ajc$tjp_0,this,this));
        super.onResume();
        // When jsApi.isResume() is true, the page reloads on every resume.
        if (jsApi.isResume()) {
            dwebView.reload();
        }
        // Config.task_notify is a static flag. While it is set, each resume sends a notice event
        // to taskCenterHandler.
        if (Config.task_notify) {
            tast_notify_h5("notice");
        }
    }

    /**
     * A static description of onResume's execution, built once when the class loads and reused by
     * every onResume call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory =new Factory("BridgeActivity.java", BridgeActivity.class);
        ajc$tjp_0=factory.makeSJP("method-execution", factory.makeMethodSig("4","onResume","com.dralabex.shihanbainian.modules.bridge.BridgeActivity","","","","void"),515);

    }
    @Override
    protected void onDestroy() {
        // The WebView is destroyed first, and then the EventBus and RxBus registrations are
        // dropped, so later events do not reach this screen.
        dwebView.destroy();
        EventBusManager.unRegister(this);
        if (rxBus != null) {
            rxBus.unregister("notice");
            rxBus.unregister("head");
            rxBus.unregister("nikeName");
            rxBus.unregister("wxqr");
            rxBus.unregister("cancleLogin");
            rxBus=null;
        }
        super.onDestroy();
        // Runs after super.onDestroy. jsApi is non-null here because init runs in onCreate.
        jsApi.closeDilog();
        if(disposable!=null){
            disposable.dispose();
        }
    }

    @OnClick(R.id.close)
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.close://关闭按钮
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Goes through runOnUiThread because callers may be on a JavaScript bridge thread.
     */
    void visibleRight() {
        runOnUiThread(() -> title_view.setRightVisible(View.VISIBLE));
    }

    //分享弹窗
    void showShareDialog(JsBean jsBean) {
        ShareCommonDialog shareDialog = new ShareCommonDialog(this);
        shareDialog.show();
        shareDialog.setShareData(jsBean.getSh_title(), jsBean.getSh_url(), jsBean.getSh_sub_title(), jsBean.getSh_icon(),
                jsBean.getJump_type(), jsBean.getPath(), jsBean.getMini_program_image());
        shareDialog.setSData(jsBean.getS_page_type(), jsBean.getS_page_id(), jsBean.getS_product_id(),
                jsBean.getS_product_name(), jsBean.getS_page_name(), jsBean.getS_page_url());
        shareDialog.shareVip(jsBean.getSh_title(), jsBean.getSh_qr_url(), jsBean.getSh_qr_avatar(),
                jsBean.getSh_qr_poster(), jsBean.getInvite_type());
    }


    private void finishType() {
        // Only teaseSuccess and logOffSuccess do anything. Any other non-empty finish type makes a
        // back press do nothing. goBack only calls this after checking that the type is non-empty.
        switch (jsApi.getFinishType()) {
            case "teaseSuccess":
                jsApi.back("");
                break;
            case "logOffSuccess":
                jsApi.logOutAndGoHome("");
                break;
        }
    }


    //分享业务代码
    void showShareDialog(JsShareBean jsShareBean) {
        // A null bean shows no dialog.
        if (jsShareBean == null) return;
        ShareCommonDialog shareDialog = new ShareCommonDialog(this, index -> {
            // Reports to the page's showSuccess handler true when the dialog's index is 0 and
            // false for any other index.
            dwebView.callHandler("showSuccess", new Object[]{index == 0}, new OnReturnValue<Object>() {
                @Override
                public void onValue(Object arg0) {

                }
            });
        });
        shareDialog.show();
        shareDialog.setShareData(jsShareBean.getSh_title(), jsShareBean.getSh_url(), jsShareBean.getSh_sub_title()
                , jsShareBean.getSh_share_image(), jsShareBean.getJump_type(), jsShareBean.getPath(), jsShareBean.getMini_program_image());
        shareDialog.setSData(jsShareBean.getS_page_type(), jsShareBean.getS_page_id(), jsShareBean.getS_product_id(),
                jsShareBean.getS_product_name(), jsShareBean.getS_page_name(), jsShareBean.getS_page_url());
        shareDialog.shareH5(jsShareBean.getShareType(), jsShareBean.getSh_max_image(), jsShareBean.getSh_share_title());
        // hide_url_friend_circle is only forwarded when it is non-empty, so the dialog otherwise
        // keeps its own default.
        if (!TextUtils.isEmpty(jsShareBean.getHide_url_friend_circle())) {
            shareDialog.setHide_url_friend_circle(jsShareBean.getHide_url_friend_circle());
        }
    }

    //提供更改标题的方法
    public void setTitle(String title) {
        // Stores and shows the title on the UI thread. The null check covers calls made when
        // title_view is not bound.
        runOnUiThread(() -> {
            this.title = title;
            if (title_view != null)
                title_view.setTitle(title);
        });
    }

    //提供更改标题样式的方法 1白色样式，其他为默认样式
    public void changeTitleStyle(String style) {
        runOnUiThread(() -> {
            // Style 1 switches the back arrow, title text and close icon to their white versions.
            // Any other value, including null, restores the dark ones.
            if ("1".equals(style)) {
                title_view.setLeftDrawable(R.mipmap.white_left);
                title_view.setTitleColor(Color.parseColor("#ffffff"));
                close.setImageResource(R.mipmap.icon_white_finish);

            } else {
                title_view.setLeftDrawable(R.mipmap.point_back_icon);
                title_view.setTitleColor(Color.parseColor("#000000"));
                close.setImageResource(R.mipmap.finish);
            }
        });
    }

    //提供更改顶部导航栏背景色的方法
    public void changeNavigationBarColor(String fontCol, String bgCol) {
        runOnUiThread(() -> {
            // A null bgCol changes nothing. An invalid color string throws on the first parse, so
            // none of the three views changes color.
            if (bgCol != null) {
                try {
                    title_view.setBackgroundColor(Color.parseColor(bgCol));
                    viewDevice.setBackgroundColor(Color.parseColor(bgCol));
                    StatusBarUtil.setStatusBarColor(this, Color.parseColor(bgCol));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void showGoodsShareDialog(ShareProductBean shareProductBean) {
        if (shareProductBean == null) return;
        // Like the JsShareBean dialog, this reports the result to the page's showSuccess handler
        // as index == 0.
        ShareCommonDialog shareDialog = new ShareCommonDialog(this, index -> {
            dwebView.callHandler("showSuccess", new Object[]{index == 0}, new OnReturnValue<Object>() {
                @Override
                public void onValue(Object arg0) {

                }
            });
        });
        shareDialog.show();
        shareDialog.setSData(shareProductBean.getS_page_type(), shareProductBean.getS_page_id(), shareProductBean.getS_product_id()
                , shareProductBean.getS_product_name(), shareProductBean.getS_page_name(), shareProductBean.getS_page_url());
        shareDialog.setShareData(shareProductBean.getSh_share_title(), shareProductBean.getSh_url(), shareProductBean.getSh_sub_title(), shareProductBean.getSh_share_image());
        // The whole bean is handed to shareGoodsDetail after the statistics and card fields are
        // set.
        shareDialog.shareGoodsDetail(shareProductBean);
    }


    void shareNew(JsNewShareBean jsNewShareBean) {
        // Wraps the dialog creation in a one-item Observable passed to rxBus.OnEvent, so it runs
        // when that subscriber receives the item and not directly in this call.
        rxBus.OnEvent(Observable.just("!"), o -> {
            ShareNewDialog shareNewDialog = new ShareNewDialog(this, jsNewShareBean, index -> {
                dwebView.callHandler("showSuccess", new Object[]{index == 0}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object arg0) {

                    }
                });
            });
            shareNewDialog.show();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7 with RESULT_OK closes this screen.
        if (requestCode == 7 && resultCode == RESULT_OK) {
            finish();
        }
        // Request code 0 is a contact pick. The chosen contact's name is looked up to get a phone
        // number, which is passed to the page through jsApi.gotoH5. A pick that returns no data
        // ends here.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            String phoneName = getPhoneContacts(data.getData());
            jsApi.gotoH5(phoneName);
        }
        // Always called last, and it only acts for REQUEST_CODE_FILE_PICKER.
        zhenlv_album_result(requestCode, resultCode, data);
    }

    //按所选联系人的姓名查找电话号码
    private String getPhoneContacts(Uri uri) {
        // Matches by display name, not ID. The picked contact's name is looked up in a
        // name-to-number map of all contacts, and an unmatched name gives an empty string.
        String phoneNumber = "";
        String phoneName = getPhoneName(uri);
        Map<String, String> contactPhoneMap = getPhoneContactsList();
        for (Map.Entry<String, String> map : contactPhoneMap.entrySet()) {
            if (phoneName.equals(map.getKey())) {
                phoneNumber = map.getValue();
            }
        }
        return phoneNumber;
    }

    //获取联系人姓名
    private String getPhoneName(Uri uri) {
        ContentResolver resolver = getContentResolver();
        // Reads DISPLAY_NAME from the first row of the picked URI and closes the cursor. A null
        // cursor gives "".
        String[] contacts = new String[2];
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            contacts[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            cursor.close();
            return contacts[0];
        } else {
            return "";
        }
    }

    //获取所有联系人的集合(map)
    private Map<String, String> getPhoneContactsList() {
        // Keyed by display name, so a later put replaces an earlier one. A contact with two
        // numbers, or two contacts with the same name, keeps only the last number read.
        Map<String, String> map = new HashMap<>();
        ContentResolver resolver = getContentResolver();
        String contactId;
        String contactName;
        String contactPhoneNum;
        Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        // When there are no contacts, the map comes back empty.
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                // HAS_PHONE_NUMBER is read as a string and parsed. Contacts with "0" are not
                // queried for numbers.
                int numberCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)));
                if (numberCount > 0) {
                    // Fetches every phone row whose CONTACT_ID equals this contact's ID. The phone
                    // cursor is closed after its rows are read.
                    Cursor indePhone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    while (indePhone.moveToNext()) {
                        contactPhoneNum = indePhone.getString(indePhone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        map.put(contactName, contactPhoneNum);
                    }
                    indePhone.close();
                }
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return map;
    }

    private void zhenlv_album_result(int requestCode, int resultCode, Intent intent) {

        // Only the picker request is handled here. On RESULT_OK with data, the pending callback
        // gets the result and is cleared. On any other result code it gets null, so the page can
        // open the chooser again.
        if (requestCode == REQUEST_CODE_FILE_PICKER) {
            if (resultCode == RESULT_OK) {
                if (intent != null) {
                    if (mFileUploadCallbackLowVersion != null) {
                        mFileUploadCallbackLowVersion.onReceiveValue(intent.getData());
                        mFileUploadCallbackLowVersion = null;
                    } else if (mFileUploadCallbackHighVersion != null) {
                        Uri[] dataUris;
                        try {
                            // A single pick arrives as the intent's data URI. A multiple pick
                            // arrives as ClipData items with no data URI.
                            if (intent.getDataString() != null) {
                                dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                            } else {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                    if (intent.getClipData() != null) {
                                        final int numSelectedFiles = intent.getClipData().getItemCount();
                                        dataUris = new Uri[numSelectedFiles];
                                        for (int i = 0; i < numSelectedFiles; i++) {
                                            // 读取失败时保留已读取的部分
                                            try {
                                                // For example, if item 1 of 3 throws, the loop stops
                                                // with item 0 filled and items 1 and 2 left null in
                                                // the length-3 array.
                                                dataUris[i] = intent.getClipData().getItemAt(i).getUri();
                                            } catch (Exception e) {
                                                break;
                                            }
                                        }
                                    } else {
                                        dataUris = null;
                                    }
                                } else {
                                    dataUris = null;
                                }
                            }
                        } catch (Exception ignored) {
                            dataUris = null;
                        }

                        // A null array tells the page nothing was chosen. The field is cleared
                        // after answering so the next openFileInput does not answer it again.
                        mFileUploadCallbackHighVersion.onReceiveValue(dataUris);
                        mFileUploadCallbackHighVersion = null;
                    }
                }
            } else {  // 未选择文件
                if (mFileUploadCallbackLowVersion != null) {
                    mFileUploadCallbackLowVersion.onReceiveValue(null);
                    mFileUploadCallbackLowVersion = null;
                } else if (mFileUploadCallbackHighVersion != null) {
                    mFileUploadCallbackHighVersion.onReceiveValue(null);
                    mFileUploadCallbackHighVersion = null;
                }
            }
        }

    }

    @Override
    public void showData(List<CommonPopUpBean> data) {
        // An empty or null list finishes the screen. Otherwise the first item is shown if it was
        // never shown before, or if time_remain_day exceeds its trigger_days. For example, 5
        // against 3 shows it, and 3 against 3 finishes.
        if (data == null || data.size() < 1) {
            finish();
            return;
        }
        String time = SPUtils.getInstance().getString("dialog_show_time_newcomer");
        if (TextUtils.isEmpty(time) || (TimeUtil.time_remain_day(time, TimeUtil.get_current_time()) > Long.parseLong(data.get(0).getTrigger_days()))) {
            NewcomerProductDialog productDialog = new NewcomerProductDialog(this, data.get(0), () -> {
                finish();
            });
            productDialog.show();
            // Records now as the last-shown time, so a later back press inside the trigger window
            // finishes directly.
            SPUtils.getInstance().put("dialog_show_time_newcomer", TimeUtil.get_current_time());
        } else {
            finish();
        }
    }

    @Override
    public void showFailure(String message) {
       // When the newcomer pop-up request fails, the screen simply closes.
       finish();
    }

    @Override
    public void showBackDialogData(BackGuideBean data) {
        // The dialog shows only when data.data exists and isPop is true. Cancel sets the flag to
        // "0" and goes back, so the next back press skips the dialog. Confirm keeps "1", so the
        // dialog can appear again.
        if(data.data != null && data.data.isPop
                ){
            ImageDialog backToAppDialog = new ImageDialog(title, getActivity(), data.data.imgUrl
                    , data.data.redirectOption
                    , data.data.redirectParam
                    ,"",
                    new ImageDialog.OnChooseListerner() {
                        @Override
                        public void cancel() {
                            jsApi.setIsShowDialog("0");
                            goBack();
                        }

                        @Override
                        public void confirm() {
                            jsApi.setIsShowDialog("1");
                        }
                    });
            backToAppDialog.show();
        }else{
            goBack();
        }
    }

    @Override
    public void showBackDialogDataFailure(String errorMessage) {
     goBack();
    }

    @Override
    public void showTaskBackDialogData(TaskRetainBean taskRetainBean) {
        // The retention dialog needs at least one reward item. Cancel sets the flag to "0" and
        // goes back, while confirm keeps "2" so the dialog can appear on a later back press.
        if (taskRetainBean.data != null && taskRetainBean.data.rewardItems != null && taskRetainBean.data.rewardItems.size() > 0) {
            TaskRetainDialog taskRetainDialog = new TaskRetainDialog(getActivity());
            taskRetainDialog.show();
            taskRetainDialog.setData(taskRetainBean, new TaskRetainDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    jsApi.setIsShowDialog("0");
                    goBack();
                }

                @Override
                public void confirm() {
                    jsApi.setIsShowDialog("2");
                }
            });
        } else {
            goBack();
        }
    }

    @Override
    public void showTaskBackDialogDataFailure(String errorMessage) {
     // On a failed task-dialog request, the back press continues as if no dialog existed.
     goBack();
    }
}
