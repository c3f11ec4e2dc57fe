/*
 * The app's main screen: a bottom bar of five tabs chooses which fragment shows in one container,
 * and hidden fragments are kept rather than replaced. Tab taps, restored state, new intents and
 * bus events all go through switchTab. It updates curPosition and beforePosition, has
 * switchContent hide and show fragments, then repaints the bar with built-in Lottie icons or with
 * themed images from stored config. On launch it also routes deep links, push extras and
 * forced-logout codes to other screens. Three tracking methods wrap small JSON-building bodies in
 * closures and hand them to the analytics controller.
 */
package com.dralabex.shihanbainian;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsDynamicSuperProperties;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.DynamicSuperPropertiesEvent;
import com.dralabex.analytics.main.TrackMainTabEvent;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.shopcart.TrackCartEvent;
import com.dralabex.baselib.activity.GZGActivitySupportProtocol;
import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.common.config.Config;
import com.dralabex.commonbean.UrlParam;
import com.dralabex.commonbean.config.SystemTabBean;
import com.dralabex.livemodule.livelib.core.manager.LiveLibManager;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.system.callback.SystemConfigCallBack;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.eventbus.EventBusManager;
import com.dralabex.middlelib.eventbus.event.HomeRefreshEvent;
import com.dralabex.respectermodule.index.RespecterFragment;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.businessmodule.homemodule.fragment.HomePageFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.PersonalFragment;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.PointScanResultActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.modules.cart.ShopCartFragment;
import com.dralabex.shihanbainian.modules.category.CategoryFragment;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.VideoSelectAdapter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.main.MainContract;
import com.dralabex.shihanbainian.modules.main.MainPresenter;
import com.dralabex.shihanbainian.modules.yujian.YuJianFragment;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.widget.NonScrollGridView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * The route path lets other modules open this activity through ARouter; its code and position
 * fields are filled from intent extras during onCreate.
 */
@Route(path = "/index/MainActivity")
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View,
                                                                                 TrackMainTabEvent, TrackCartEvent,
                                                                                 DynamicSuperPropertiesEvent,
                                                                                 View.OnClickListener,
                                                                                 GZGActivitySupportProtocol {
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.left_drawer)
    RelativeLayout leftDrawer;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    /**
     * Whatever switchContent last showed; it is compared with the target fragment so that a switch
     * to the same fragment does nothing.
     */
    public Fragment currentFragment;
    public HomePageFragment homePageFragment;
    private FragmentManager fm;

    /**
     * Filled from the "code" intent extra by ARouter injection; the value "1101" sends the user to
     * login in onCreate.
     */
    @Autowired(name = "code")
    String code;
    Gson gson;
    RxBus rxBus;
    @BindView(R.id.view_recommend)
    View viewRecommend;
    @BindView(R.id.view_sub)
    View viewSub;
    @BindView(R.id.view_vip)
    View viewVip;
    @BindView(R.id.view_cart)
    View viewCart;
    @BindView(R.id.view_person)
    View viewPerson;
    @BindView(R.id.iv_recommend)
    LottieAnimationView ivRecommend;
    @BindView(R.id.iv_sub)
    LottieAnimationView ivSub;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.iv_vip_select)
    LottieAnimationView ivVipSelect;
    @BindView(R.id.iv_cart)
    LottieAnimationView ivCart;
    @BindView(R.id.iv_person)
    LottieAnimationView ivPerson;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.update_test_code)
    TextView updateTestCode;
    @BindView(R.id.update_environment)
    TextView updateEnvironment;
    @BindView(R.id.v_bottom)
    View vBottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.view_tab)
    View viewTab;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.ll_condition_other)
    LinearLayout llConditionOther;

    private ScaleAnimation animationVip;
    /**
     * Fragment tags indexed by tab position 0 to 4; switchContent uses tags[tag] when it first
     * adds a fragment, so the order must match the positions used in switchTab.
     */
    private String[] tags = new String[]{HomePageFragment.TAG, YuJianFragment.TAG, RespecterFragment.TAG,
                                         ShopCartFragment.TAG, PersonalFragment.TAG};
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    /**
     * Tab fragments are created on first selection and kept, so switching back reuses the same
     * instance.
     */
    public CategoryFragment yuJianFragment;
    public RespecterFragment vipFragment;
    public Fragment shopCartFragment;
    public PersonalFragment personalFragment;
    /**
     * Last tab actually displayed. A tab attempt refused by the frozen or login checks falls back
     * to it, and onSaveInstanceState saves it.
     */
    private int beforePosition = 0;
    /**
     * Tab the bar currently marks; -1 means none, so the first switchTab call for tab 0 is not
     * skipped by its already-selected check.
     */
    public int curPosition = -1;
    @BindView(R.id.giv_recommend)
    ImageView givRecommend;
    @BindView(R.id.giv_sub)
    ImageView givSub;
    @BindView(R.id.giv_vip)
    ImageView givVip;
    @BindView(R.id.giv_cart)
    ImageView givCart;
    @BindView(R.id.giv_person)
    ImageView givPerson;
    /**
     * Bottom bar config from SystemConfigStorage; when null the bar uses built-in Lottie icons and
     * text colours, otherwise themed images loaded by Glide.
     */
    private SystemTabBean systemTabBean;
    @Autowired(name = "position")
    String position;

    /**
     * Static parts describing the executions of onResume and the three tracking methods; built
     * once in ajc$preClinit and combined with the receiver and arguments at each call.
     */
    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_0;

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_1;

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_2;

    private static /* synthetic */ JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Tracking annotations cached after the first reflective lookup in each tracking method, so
     * later calls skip getDeclaredMethod.
     */
    private static /* synthetic */ Annotation ajc$anno$0;

    private static /* synthetic */ Annotation ajc$anno$1;

    private static /* synthetic */ Annotation ajc$anno$2;

    static {
        // Runs once when the class loads, before any instance exists, so the join point parts are
        // ready for the first onResume.
        ajc$preClinit();
    }

    private static /* synthetic */  void ajc$preClinit() {
        // The factory ties every static part to this class and file name; each makeMethodSig call
        // gives modifiers, method name, declaring type, parameter types and names, exception types
        // and return type.
        Factory factory = new Factory("MainActivity.java", MainActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onResume",
                "com.dralabex.shihanbainian.MainActivity", "", "", "", "void"), 360);
        ajc$tjp_1 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                "mainTabClickEvent", "com.dralabex.shihanbainian.MainActivity", "java.lang.String", "tabname", "",
                "java.lang.Object"), 922);
        ajc$tjp_2 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "cartClickEvent",
                "com.dralabex.shihanbainian.MainActivity", "java.lang.String", "source", "", "java.lang.Object"), 935);
        ajc$tjp_3 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
                "dynamicSuperPropertiesEvent", "com.dralabex.shihanbainian.MainActivity", "boolean", "is_vip", "",
                "java.lang.Object"), 948);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up every @BindView
        // field in it; ARouter injection then fills code and position from the intent.
        setContentView(R.layout.activity_main);
        EventBusManager.register(this);
        ButterKnife.bind(MainActivity.this);
        ARouter.getInstance().inject(this);
        // Scales from 0.8 to 1.0 on both axes; it is attached to the VIP icon here and started
        // when the VIP tab is selected in switchTabStatus.
        animationVip = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, 0.5f, 0.5f);
        ivVipSelect.setAnimation(animationVip);
        // Loads the themed tab config without repainting, since no tab is selected yet and
        // curPosition is still -1.
        showTabTheme(false);
        updateEnvironment.setVisibility(View.GONE);
        updateTestCode.setVisibility(View.GONE);
        // The receiver stores the unread count sent under this action; it is unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("sobot_unreadCountBrocast");
        registerReceiver(receiver, intentFilter);
        // fm must be set before onInit, whose restore path and switchContent both use it.
        fm = getSupportFragmentManager();
        rxBus = RxBus.$();
        // A "video_select" bus event carries a brand list, shown as a selectable grid in the end
        // drawer, which is then opened in code because onStart locks it against swipes.
        rxBus.OnEvent(rxBus.register("video_select"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                List<BrandListBean.DataBean> list = (List<BrandListBean.DataBean>) o;
                setVideoSelect(list);
                // 88% of screen width, cast to int; e.g. a 1080 px wide screen gives 950.4,
                // truncated to a fade length of 950.
                drawerLayout.setFadingEdgeLength((int) (ScreenUtils.getScreenWidth() * 0.88));
                drawerLayout.openDrawer(Gravity.END);
            }
        });
        // Either restores fragments after recreation or adds the home fragment and selects tab 0.
        onInit(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // A view URI carries a json_info query parameter holding a UrlParam. If the parameter
            // is missing, Gson gets null input and returns null; if the JSON is malformed, the
            // caught exception leaves param null. In both cases nothing opens.
            String dataString = intent.getDataString();
            if (dataString != null) {
                Uri uri = Uri.parse(dataString);
                String json_info = uri.getQueryParameter("json_info");
                UrlParam param = null;
                try {
                    param = new Gson().fromJson(json_info, UrlParam.class);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                if (param != null) {
                    if ("product".equals(param.getTarget())) {
                        startActivitry(CommodityDetailActivity.class, new String[][]{{"id", param.getTarget_id()}});
                    } else if ("store".equals(param.getTarget())) {
                        ARouter.getInstance().build("/shop/StoreActivity")
                                .withString("store_id", param.getTarget_id()).navigation();
                    }
                }
            }
            // Push extras arrive as a map: goto_page picks the screen and page_id supplies its URL
            // or id, while "index" and unknown pages stay on this screen.
            Map<String, Object> customMessage = (Map<String, Object>) intent.getSerializableExtra("extra");
            if (customMessage != null && customMessage.get("goto_page") != null) {
                switch ((String) customMessage.get("goto_page")) {
                    case "subject"://H5页
                        startActivitry(BridgeActivity.class, new String[][]{{"url",
                                                                                    (String) customMessage.get("page_id")}});
                        break;
                    case "product":// 商品详情页
                        startActivitry(CommodityDetailActivity.class,
                                new String[][]{{"id", (String) customMessage.get("page_id")}});
                        break;
                    case "index"://首页
                        break;
                    case "seller":
                        ARouter.getInstance().build("/shop/StoreActivity")
                                .withString("store_id", (String) customMessage.get("page_id")).navigation();
                        break;
                    default:
                        break;
                }
            }
            // A non-empty target is handed with its id to the app-wide router, separately from the
            // deep link and push handling above, so more than one screen may open.
            String target = intent.getStringExtra("target");
            String target_id = intent.getStringExtra("target_id");
            if (!TextUtils.isEmpty(target)) {
                CommonUtil.goAnyWhere(mContext, target, target_id, "", "", "");
            }
            // Codes "2" or "1101" in the extras end LiveLibManager's IM session and open login;
            // the injected code field gives a second check for "1101".
            if ("2".equals(intent.getStringExtra("code"))
                        || "1101".equals(intent.getStringExtra("code"))) {
                LiveLibManager.sharedInstance(BaseApplication.getContext()).imLogout(true);
                startActivitry(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
            } else if (code != null && code.equals("1101")) {
                LiveLibManager.sharedInstance(BaseApplication.getContext()).imLogout(true);
                startActivitry(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
            }
        }
        isActive = false;
        // A "go_firstpage" bus event returns to the home tab, skipped when home is already
        // showing.
        rxBus.OnEvent(rxBus.register("go_firstpage"), new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (curPosition != 0) {
                    setRadioChecked(0);
                }
            }
        });
        isActive = false;
    }

    @Override
    public int currentSelPosition() {
        return curPosition;
    }

    @Override
    protected void onResume() {
        // Gives the page-view aspect a join point for this call first; super.onResume runs last,
        // after the analytics super properties are refreshed.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(makeJP);
        // The role level is parsed as a base-10 int and counts as VIP at 10 or above: "12" gives
        // true and "9" gives false. An empty level gives false without parsing.
        dynamicSuperPropertiesEvent(!TextUtils.isEmpty(UserDataManager.getInstance().getRoleLevel()) &&
                Integer.parseInt(UserDataManager.getInstance().getRoleLevel()) >= 10);
        super.onResume();
    }

    /**
     * Handles the unread-count broadcast: a missing count is stored as 0, then a "msg_unread" bus
     * event is posted with "1".
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Config.UNREAD = intent.getIntExtra("noReadCount", 0);
            rxBus.post("msg_unread", "1");
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Same push-extra routing as onCreate, for an intent delivered while this activity already
        // exists.
        Map<String, Object> customMessage = (Map<String, Object>) intent.getSerializableExtra("extra");
        if (customMessage != null && customMessage.get("goto_page") != null) {
            switch ((String) customMessage.get("goto_page")) {
                case "subject"://H5页
                    startActivitry(BridgeActivity.class, new String[][]{{"url",
                                                                                (String) customMessage.get("page_id")}});
                    break;
                case "product":// 商品详情页
                    startActivitry(CommodityDetailActivity.class,
                            new String[][]{{"id", (String) customMessage.get("page_id")}});
                    break;
                case "index"://首页
                    break;
                case "seller":
                    ARouter.getInstance().build("/shop/StoreActivity")
                            .withString("store_id", (String) customMessage.get("page_id")).navigation();
                    break;
                default:
                    break;
            }
        }
        // A "position" string extra picks the tab after 200 ms, e.g. "3" opens the cart tab; an
        // empty string means tab 0.
        if (intent.getExtras() != null) {
            String position = intent.getExtras().getString("position");
            if (position != null) {
                switchRadioGroup(!TextUtils.isEmpty(position) ? Integer.parseInt(position) : 0);
            }
        }
        super.onNewIntent(intent);
    }

    private void setVideoSelect(@android.support.annotation.NonNull List<BrandListBean.DataBean> list) {
        // Drops any earlier selector so each event shows only the newest list.
        llConditionOther.removeAllViews();
        LinearLayout ll = (LinearLayout) View.inflate(mContext, R.layout.view_search_condition_selector, null);
        TextView tv_attr_name = ll.findViewById(R.id.tv_attr_name);
        final ImageView imageView = ll.findViewById(R.id.iv_arrow);
        tv_attr_name.setText("店铺");
        // The arrow shows only for more than nine items, e.g. ten brands show it and nine hide it.
        if (list.size() > 9) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        NonScrollGridView gridView = ll.findViewById(R.id.noScrollGrid);
        VideoSelectAdapter list_result_adapter = new VideoSelectAdapter(mContext);
        final VideoSelectAdapter finalList_result_adapter = list_result_adapter;
        // A tap flips isCheck on the tapped item of the list passed in, then notifyDataSetChanged
        // asks the grid to redraw.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BrandListBean.DataBean attr_value = list.get(position);
                if (attr_value.isCheck()) {
                    attr_value.setCheck(false);
                } else {
                    attr_value.setCheck(true);
                }
                finalList_result_adapter.notifyDataSetChanged();
            }
        });
        gridView.setAdapter(list_result_adapter);
        list_result_adapter.setList(list);
        llConditionOther.addView(ll);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Locked closed so the drawer cannot be swiped open; it is opened from code in the
        // video_select handler.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void onInit(Bundle savedInstanceState) {
        gson = new Gson();
        // After recreation the FragmentManager still holds the earlier fragments, so they are
        // found by tag instead of being created again. The saved tab is reselected after 200 ms;
        // curPosition is -1 again in the new instance, so that reselect is not skipped.
        if (savedInstanceState != null) {
            homePageFragment = (HomePageFragment) fm.findFragmentByTag(HomePageFragment.TAG);
            yuJianFragment = (CategoryFragment) fm.findFragmentByTag(CategoryFragment.TAG);
            vipFragment = (RespecterFragment) fm.findFragmentByTag(RespecterFragment.TAG);
            shopCartFragment = fm.findFragmentByTag(ShopCartFragment.TAG);
            personalFragment = (PersonalFragment) fm.findFragmentByTag(PersonalFragment.TAG);
            switchRadioGroup(savedInstanceState.getInt("curPosition"));
        } else {
            // On a fresh start, home is added and set as currentFragment first. setRadioChecked(0)
            // then reaches switchContent with home as both from and to, so no transaction runs; it
            // only records position 0, logs the tab and paints the bar.
            if (homePageFragment == null) {
                homePageFragment = HomePageFragment.newInstance();
                currentFragment = homePageFragment;
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, homePageFragment, HomePageFragment.TAG)
                        .commitAllowingStateLoss();
                setRadioChecked(0);
            }
        }
        // All five tab views share onClick, which passes the view id to switchTab.
        viewRecommend.setOnClickListener(this);
        viewSub.setOnClickListener(this);
        viewVip.setOnClickListener(this);
        viewCart.setOnClickListener(this);
        viewPerson.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (homePageFragment == null) {
            homePageFragment = HomePageFragment.newInstance();
        }
        switchTab(i);
    }

    public void switchContent(Fragment from, Fragment to, int tag) {
        // Nothing happens when to is already current; otherwise currentFragment is updated before
        // the transaction is built.
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fm.beginTransaction();
            if (from == null || to == null || tags == null) {
                return;
            }
            // On first display the fragment is added under its tab tag; later displays just show
            // it, so each fragment keeps its state while hidden. commitAllowingStateLoss lets this
            // run even after state was saved, though the change is then missing from that saved
            // state.
            if (!to.isAdded()) { // 先判断是否被add过
                transaction.hide(from).add(R.id.fl_container, to, tags[tag])
                        .commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves beforePosition, the last tab really shown, under the key "curPosition" that onInit
        // reads back.
        outState.putInt("curPosition", beforePosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is skipped for back, so this press does not close the activity by itself; exit
        // decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two back presses within 2000 ms leave the app. A press at time t shows the toast and
        // stores t. A second press at t+1500 stops the server timer, finishes and ends the
        // process, while one at t+2500 shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            ServerTimerManager.getInstance().stopTimerTask();
            finish();
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the two bus subscriptions, the EventBus registration and the broadcast receiver
        // taken in onCreate.
        if (rxBus != null) {
            rxBus.unregister("video_select");
            rxBus.unregister("go_firstpage");
        }
        super.onDestroy();
        EventBusManager.unRegister(this);
        unregisterReceiver(receiver);
    }

    public void setRadioChecked(int i) {
        // Maps positions 0 to 4 to tab view ids. Any other value leaves 0, which matches no tab in
        // switchTab, so only the bar is repainted for curPosition.
        int tabId = 0;
        if (i == 0) {
            tabId = R.id.view_recommend;
        } else if (i == 1) {
            tabId = R.id.view_sub;
        } else if (i == 2) {
            tabId = R.id.view_vip;
        } else if (i == 3) {
            tabId = R.id.view_cart;
        } else if (i == 4) {
            tabId = R.id.view_person;
        }
        switchTab(tabId);
    }

    /**
     * Each case runs switchTab 200 ms later on the tab's view, and values outside 0 to 4 do
     * nothing. Used for restored state, new intents and refused tab attempts.
     */
    private void switchRadioGroup(int i) {
        switch (i) {
            case 0:
                viewRecommend.postDelayed(() -> {
                    switchTab(R.id.view_recommend);
                }, 200);
                break;
            case 1:
                viewSub.postDelayed(() -> {
                    switchTab(R.id.view_sub);
                }, 200);
                break;
            case 2:
                viewVip.postDelayed(() -> {
                    switchTab(R.id.view_vip);
                }, 200);
                break;
            case 3:
                viewCart.postDelayed(() -> {
                    switchTab(R.id.view_cart);
                }, 200);
                break;
            case 4:
                viewPerson.postDelayed(() -> {
                    switchTab(R.id.view_person);
                }, 200);
                break;
            default:
                break;
        }
    }

    private void switchTab(int i) {
        // Each branch returns at once if its tab is already current, so a repeated tap neither
        // logs nor touches fragments. Otherwise it logs the tab, moves curPosition and shows the
        // fragment, created on first use.
        if (homePageFragment == null) {
            homePageFragment = HomePageFragment.newInstance();
        }
        if (i == R.id.view_recommend) {
            if (curPosition == 0) {
                return;
            }
            /*
             * **数据统计**/
            mainTabClickEvent("首页");
            curPosition = 0;
            beforePosition = 0;
            switchContent(currentFragment, homePageFragment, 0);
        } else if (i == R.id.view_sub) {
            if (curPosition == 1) {
                return;
            }
            /*
             * **数据统计**/
            mainTabClickEvent("品类");
            curPosition = 1;
            if (yuJianFragment == null) {
                yuJianFragment = CategoryFragment.newInstance("main");
            }
            beforePosition = 1;
            switchContent(currentFragment, yuJianFragment, 1);
        } else if (i == R.id.view_vip) {
            if (curPosition == 2) {
                return;
            }
            /*
             * **数据统计**/
            mainTabClickEvent("会员中心");
            curPosition = 2;
            // While frozen the VIP tab is refused. curPosition is already 2, so the delayed switch
            // back to beforePosition passes the already-current check; e.g. from home it logs and
            // shows home again. The early return also leaves the bar unpainted.
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(mContext);
                switchRadioGroup(beforePosition);
                return;
            }
            if (vipFragment == null) {
                vipFragment = new RespecterFragment();
            }
            beforePosition = 2;
            switchContent(currentFragment, vipFragment, 2);
            vipFragment.setStatusBar(this);
        } else if (i == R.id.view_cart) {
            if (curPosition == 3) {
                return;
            }
            /*
             * **数据统计**/
            cartClickEvent("");
            mainTabClickEvent("购物车");
            curPosition = 3;
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(mContext);
                switchRadioGroup(beforePosition);
                return;
            }
            // No stored customer_id means not logged in: login opens and the tab falls back after
            // 200 ms. With no return here, the bar is painted for the cart until the fallback
            // repaints it.
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))) {
                startActivitry(LoginActivity.class, new String[][]{{"intentSource", "首页"}});
                switchRadioGroup(beforePosition);
            } else {
                if (shopCartFragment == null) {
                    // The cart fragment comes from another module through ARouter, with from set
                    // to "fragment", and is kept for later switches.
                    shopCartFragment = (Fragment) ARouter.getInstance().build("/cart/ShopCartFragment")
                            .withString("from", "fragment").navigation();
                }
                beforePosition = 3;
                switchContent(currentFragment, shopCartFragment, 3);
            }
        } else if (i == R.id.view_person) {
            if (curPosition == 4) {
                return;
            }
            /*
             * **数据统计**/
            mainTabClickEvent("我的");
            // The personal tab sets both positions before creating its fragment, since it has no
            // refusal checks.
            curPosition = 4;
            beforePosition = 4;
            if (personalFragment == null) {
                personalFragment = PersonalFragment.newInstance();
            }
            switchContent(currentFragment, personalFragment, 4);
            personalFragment.setStatusBar(this);
        }
        // Repaints the bar for curPosition on every call that gets past the early returns, using
        // themed images when a tab config is loaded.
        if (systemTabBean == null) {
            switchTabStatus(curPosition);
        } else {
            switchTabStatusGif(curPosition);
        }
    }

    private void showTabTheme(boolean refresh) {
        // Re-reads the stored config on each call. The themed image views are made visible only
        // here, and switchTabStatus hides them again when no config exists.
        systemTabBean = SystemConfigStorage.getInstance().getMainBottomTab();
        if (systemTabBean != null) {
            givRecommend.setVisibility(View.VISIBLE);
            givSub.setVisibility(View.VISIBLE);
            givVip.setVisibility(View.VISIBLE);
            givCart.setVisibility(View.VISIBLE);
            givPerson.setVisibility(View.VISIBLE);
        }
        // refresh is true only after a config reload, so the bar is repainted for the tab already
        // selected.
        if (refresh) {
            if (systemTabBean == null) {
                switchTabStatus(curPosition);
            } else {
                switchTabStatusGif(curPosition);
            }
        }
    }

    /**
     * @方法名： switchTabStatusGif
     * @功能描述： 首页 主题 模式下 皮肤切换
     */
    private void switchTabStatusGif(int position) {
        // All five images first get their normal state, then the selected tab's image is replaced;
        // e.g. position 3 ends with the cart showing its selected image. A tab with no config
        // entry falls back to its bundled mipmap as the error image.
        showImageOrGif(givRecommend, systemTabBean.getIndex() == null ? "" : systemTabBean.getIndex().getTab_normal(),
                R.mipmap.index_default);
        showImageOrGif(givSub, systemTabBean.getCategory() == null ? "" :
                        systemTabBean.getCategory().getTab_normal(),
                R.mipmap.category_default);
        showImageOrGif(givVip, systemTabBean.getVip_center() == null ? "" :
                        systemTabBean.getVip_center().getTab_normal(),
                R.mipmap.vip_default);
        showImageOrGif(givCart, systemTabBean.getCart() == null ? "" : systemTabBean.getCart().getTab_normal(),
                R.mipmap.cart_default);
        showImageOrGif(givPerson, systemTabBean.getCustomer_index() == null ? "" :
                        systemTabBean.getCustomer_index().getTab_normal(),
                R.mipmap.person_default);
        // Values outside 0 to 4, such as -1 before any tab is chosen, leave all five images in
        // their normal state.
        switch (position) {
            case 0:
                showImageOrGif(givRecommend,
                        systemTabBean.getIndex() == null ? "" : systemTabBean.getIndex().getTab_selected(),
                        R.mipmap.index_select);
                break;
            case 1:
                showImageOrGif(givSub, systemTabBean.getCategory() == null ? "" :
                                systemTabBean.getCategory().getTab_selected(),
                        R.mipmap.category_select);
                break;
            case 2:
                showImageOrGif(givVip, systemTabBean.getVip_center() == null ? "" :
                                systemTabBean.getVip_center().getTab_selected(),
                        R.mipmap.vip_select);
                break;
            case 3:
                showImageOrGif(givCart,
                        systemTabBean.getCart() == null ? "" : systemTabBean.getCart().getTab_selected(),
                        R.mipmap.cart_select);
                break;
            case 4:
                showImageOrGif(givPerson, systemTabBean.getCustomer_index() == null ? "" :
                                systemTabBean.getCustomer_index().getTab_selected(),
                        R.mipmap.person_select);
                break;
        }
    }

    /**
     * @方法名： switchTabStatus
     * @功能描述： 非主题模式下切换底部 tab 的选中状态
     */
    private void switchTabStatus(int position) {
        // Hides the themed images so only the Lottie icons and text labels are used.
        givRecommend.setVisibility(View.GONE);
        givSub.setVisibility(View.GONE);
        givVip.setVisibility(View.GONE);
        givCart.setVisibility(View.GONE);
        givPerson.setVisibility(View.GONE);
        switch (position) {
            case 0:
                // Home returns early when its label already has the selected colour, so its
                // animation does not replay; the other tabs always repaint.
                if (tvRecommend.getCurrentTextColor() == Color.parseColor("#F23051")) {
                    return;
                }
                tvRecommend.setTextColor(Color.parseColor("#F23051"));
                playShopAnimation(ivRecommend, "home_recommend.json");
                tvSub.setTextColor(Color.parseColor("#141922"));
                tvCart.setTextColor(Color.parseColor("#141922"));
                tvPerson.setTextColor(Color.parseColor("#141922"));
                ivSub.setImageResource(R.mipmap.home_category_default);
                // The VIP tab has a static icon and label that give way to ivVipSelect only while
                // VIP is selected.
                ivVip.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.VISIBLE);
                ivVipSelect.setVisibility(View.GONE);
                ivCart.setImageResource(R.mipmap.home_shopcart_default);
                ivPerson.setImageResource(R.mipmap.home_personal_default);
                break;
            case 1:
                tvSub.setTextColor(Color.parseColor("#F23051"));
                playShopAnimation(ivSub, "home_sub.json");
                tvRecommend.setTextColor(Color.parseColor("#141922"));
                tvCart.setTextColor(Color.parseColor("#141922"));
                tvPerson.setTextColor(Color.parseColor("#141922"));
                ivRecommend.setImageResource(R.mipmap.home_page_default);
                ivVip.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.VISIBLE);
                ivVipSelect.setVisibility(View.GONE);
                ivCart.setImageResource(R.mipmap.home_shopcart_default);
                ivPerson.setImageResource(R.mipmap.home_personal_default);
                break;
            case 2:
                ivVip.setVisibility(View.GONE);
                tvVip.setVisibility(View.GONE);
                ivVipSelect.setVisibility(View.VISIBLE);
                playShopAnimation(ivVipSelect, "home_vip.json");
                // Starts the scale animation attached in onCreate together with the Lottie one.
                animationVip.start();
                tvSub.setTextColor(Color.parseColor("#141922"));
                tvRecommend.setTextColor(Color.parseColor("#141922"));
                tvCart.setTextColor(Color.parseColor("#141922"));
                tvPerson.setTextColor(Color.parseColor("#141922"));
                ivSub.setImageResource(R.mipmap.home_category_default);
                ivRecommend.setImageResource(R.mipmap.home_page_default);
                ivCart.setImageResource(R.mipmap.home_shopcart_default);
                ivPerson.setImageResource(R.mipmap.home_personal_default);
                break;
            case 3:
                tvCart.setTextColor(Color.parseColor("#F23051"));
                playShopAnimation(ivCart, "home_cart.json");
                tvSub.setTextColor(Color.parseColor("#141922"));
                tvRecommend.setTextColor(Color.parseColor("#141922"));
                tvPerson.setTextColor(Color.parseColor("#141922"));
                ivSub.setImageResource(R.mipmap.home_category_default);
                ivVip.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.VISIBLE);
                ivVipSelect.setVisibility(View.GONE);
                ivRecommend.setImageResource(R.mipmap.home_page_default);
                ivPerson.setImageResource(R.mipmap.home_personal_default);
                break;
            case 4:
                tvPerson.setTextColor(Color.parseColor("#F23051"));
                playShopAnimation(ivPerson, "home_person.json");
                tvSub.setTextColor(Color.parseColor("#141922"));
                tvCart.setTextColor(Color.parseColor("#141922"));
                tvRecommend.setTextColor(Color.parseColor("#141922"));
                ivSub.setImageResource(R.mipmap.home_category_default);
                ivVip.setVisibility(View.VISIBLE);
                tvVip.setVisibility(View.VISIBLE);
                ivVipSelect.setVisibility(View.GONE);
                ivCart.setImageResource(R.mipmap.home_shopcart_default);
                ivRecommend.setImageResource(R.mipmap.home_page_default);
                break;
        }
    }

    /**
     * 播放底部 tab 的 Lottie 动画，播放一次后停止
     * @param lottieView
     * @param gifNme
     */
    private void playShopAnimation(LottieAnimationView lottieView, String gifNme) {
        // Clears listeners from earlier plays so they do not pile up on the reused view.
        lottieView.removeAllAnimatorListeners();
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Cancels the animation once it ends, so it stays stopped after a single run.
                lottieView.cancelAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Reads the Lottie file from assets synchronously on the calling thread before playing.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(mContext,
                gifNme);
        // Resetting progress and using zero repeats with RESTART makes each selection play once
        // from the first frame.
        lottieView.cancelAnimation();
        lottieView.setProgress(0);
        lottieView.setRepeatCount(0);
        lottieView.setRepeatMode(ValueAnimator.RESTART);
        lottieView.setComposition(composition);
        lottieView.playAnimation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results for request 111. For result_type 1, the path segment after "code"
        // becomes the code: "a/code/XYZ/b" gives "XYZ", the last match wins, and no segment after
        // "code" leaves it empty. Type 2 shows a decode-failure toast.
        if (requestCode == 111 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                String[] strArr = result.split("/");
                String code = "";
                for (int i = 0; i < strArr.length; i++) {
                    String s = strArr[i];
                    if ("code".equals(s) && strArr.length > (i + 1)) {
                        code = strArr[i + 1];
                    }
                }
                System.out.println("code ------- > " + code);
                startActivitry(PointScanResultActivity.class, new String[][]{{"code", code}});
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showImageOrGif(final ImageView imageView, String url, int resourceId) {
        // URLs ending in ".gif" load as GifDrawable so playback can be controlled; anything else
        // loads as a plain image.
        if (url.endsWith(".gif")) {
            Glide.with(this).asGif().listener(new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                            Target<GifDrawable> target, boolean isFirstResource) {
                    // On failure the tab's bundled image is set; returning false still lets Glide
                    // apply its own error image.
                    imageView.setImageResource(resourceId);
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    // Resets to the first frame, limits playback to one loop and stops; returning
                    // false lets Glide put the drawable into the view.
                    resource.startFromFirstFrame();
                    resource.setLoopCount(1);
                    resource.stop();
                    return false;
                }
            }).load(url)
                    .apply(new RequestOptions().
                            diskCacheStrategy(DiskCacheStrategy.DATA).
                            error(resourceId).transform(new MultiTransformation<>(new CenterInside())))
                    .into(imageView);
        } else {
            Glide.with(this).load(url).apply(new RequestOptions().
                    diskCacheStrategy(DiskCacheStrategy.DATA).
                    error(resourceId).transform(new MultiTransformation<>(new CenterInside()))).into(imageView);
        }
    }

    /**
     * Runs on the main thread for a HomeRefreshEvent. The home fragment refreshes, then system
     * config is fetched again; on success the tab theme is reloaded and repainted, and a failure
     * keeps the current look.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeDataRefresh(HomeRefreshEvent homeRefreshEvent) {
        if (homePageFragment != null) {
            homePageFragment.homeDataRefresh(homeRefreshEvent);
        }
        SystemConfigStorage.getInstance().getSystemConfig(new SystemConfigCallBack() {

            @Override
            public void onSuccess() {
                showTabTheme(true);
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    @Override
    @AnalyticsTrackValue(eventName = "home_tab_ck")
    public Object mainTabClickEvent(String tabname) {
        try {
            // Joins the static part with this activity and the tab name, then wraps the body in a
            // closure. AnalyticsController.trackValueAround decides how the closure runs, and its
            // result is returned as is.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, tabname);
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new MainTabClickClosure(new Object[]{this, tabname,
                    joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = MainActivity.class.getDeclaredMethod("mainTabClickEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves unchanged through rethrow, so the
            // method needs no throws clause.
            throw rethrow(throwable);
        }
    }

    static final Object mainTabClickEventBody(MainActivity thiz, String tabname, JoinPoint joinPoint) {
        // Builds an object such as {"tabname":"我的"}; if put throws, the object is returned without
        // the key.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("tabname", tabname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    @AnalyticsTrackValue(eventName = "cart_ck")
    public Object cartClickEvent(String source) {
        try {
            // Same wrapping as mainTabClickEvent, with the source string and the cart_ck
            // annotation.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, source);
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new CartClickClosure(new Object[]{this, source,
                    joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = MainActivity.class.getDeclaredMethod("cartClickEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns {"source": source}; switchTab passes an empty string.
     */
    static final Object cartClickEventBody(MainActivity thiz, String source, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("source", source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    @AnalyticsDynamicSuperProperties
    public Object dynamicSuperPropertiesEvent(boolean is_vip) {
        try {
            // The boolean is boxed for the join point and closure state, and the closure unboxes
            // it again before calling the body.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this, Conversions.booleanObject(is_vip));
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new DynamicSuperPropertiesClosure(new Object[]{this,
                    Conversions.booleanObject(is_vip), joinPoint}).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                annotation = MainActivity.class.getDeclaredMethod("dynamicSuperPropertiesEvent", boolean.class)
                        .getAnnotation(AnalyticsDynamicSuperProperties.class);
                ajc$anno$2 = annotation;
            }
            // Goes to dynamicSuperPropertiesAroud rather than trackValueAround; onResume calls
            // this on every resume.
            return controller.dynamicSuperPropertiesAroud(proceedingJoinPoint,
                    (AnalyticsDynamicSuperProperties) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Object dynamicSuperPropertiesEventBody(MainActivity thiz, boolean is_vip, JoinPoint joinPoint) {
        // Combines is_vip from the argument with is_login and is_agent, both read from
        // UserDataManager when the body runs.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("is_vip", is_vip);
            jsonObject.put("is_login", UserDataManager.getInstance().isSystemLogin());
            jsonObject.put("is_agent", UserDataManager.getInstance().isAgent());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    // 原样抛出受检异常，而不需要在方法签名中声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t) so the path visibly
        // ends. The cast to T is unchecked, so the original throwable itself is thrown.
        throw (T) thrown;
    }
}
