/*
 * Builds the function grid of the personal page, keeps a few URLs taken from server data, and
 * routes taps on its rows to screens, web pages, a customer chat or a WeChat mini program. Each
 * constructor inflates layout_person_func and then calls initUI, which binds the views and
 * registers this class as the listener for each clickable row. refreshData must run before the
 * URL-driven rows do anything: it stores signUrl, liveDataUrl and wechatUrl and sets the
 * visibilities that onClick relies on. The ll_live tap is handed to an optional host listener, and
 * isShowLiveData lets the host show or hide the ll_third_bg container.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.businessmodule.membermodule.MentorActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.footprint.FootprintActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.animation.PersonAnimation;
import com.dralabex.shihanbainian.businessmodule.minemodule.message.MessageActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.version.VersionActivity;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PersonFunctionView extends FrameLayout implements View.OnClickListener {

    //===================================== 视图声明 START ============================================
    private LinearLayout llMessage;
    private LinearLayout llKefu;
    private LottieAnimationView lottieTask;
    private LinearLayout ll_task;
    private ImageView ivUnread;
    private LinearLayout llMyCollection;
    private LinearLayout ll_favorite_store;//关注店铺
    private LinearLayout ll_live;//我要播
    private LinearLayout llZuji;
    private TextView tvLive;
    private LinearLayout llAddress;
    private LinearLayout ll_shop_in;
    private LinearLayout llVersion;
    private LinearLayout llSetting;
    private LinearLayout ll_praise;//关注主播
    /**
     * Starts empty, and refreshData resets it to empty when no target_url arrives, so it is never
     * null when onClick reads it.
     */
    private String wechatUrl = "";//公众号对象路径
    /**
     * Null until setSignUrl or refreshData sets it, and the ll_task tap does nothing while it is
     * null or empty.
     */
    private String signUrl;//任务页面地址

    /**
     * Public so the host can reach the view directly, though refreshData overwrites its visibility
     * from UserDataManager.isDealer on each refresh.
     */
    public LinearLayout llDd;//我的导师
    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    private LinearLayout ll_live_data;



    /**
     * Set only when live_data is present with is_show true; otherwise it keeps any earlier value
     * while its row is hidden.
     */
    private String liveDataUrl;
    //===================================== 视图声明 END ==================================================

    public void setPersonFunctionViewItemClickListener(PersonFunctionViewItemClickListener iPersonFunctionViewItemClickListener) {
        this.iPersonFunctionViewItemClickListener = iPersonFunctionViewItemClickListener;
    }

    /**
     * May stay null, and onClick checks for null before calling it, so ll_live taps are ignored
     * until a host sets one.
     */
    private PersonFunctionViewItemClickListener iPersonFunctionViewItemClickListener;

    //===================================== 构造函数 START =============================================
    public PersonFunctionView(@NonNull Context context) {
        super(context);
        // Inflate must come before initUI, because initUI finds its views among the children that
        // inflate adds.
        LayoutInflater.from(context).inflate(R.layout.layout_person_func, this);
        initUI();
    }

    public PersonFunctionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_person_func, this);
        initUI();
    }
    //===================================== 构造函数 END =============================================

    //===================================== 绑定视图 START =======================================
    private void initUI() {
        lottieTask = findViewById(R.id.lottie_task);
        ll_task = findViewById(R.id.ll_task);
        ll_task.setOnClickListener(this);
        ll_live_data = findViewById(R.id.ll_live_data);
        ll_live_data.setOnClickListener(this);
        llMessage = findViewById(R.id.ll_message);
        llMessage.setOnClickListener(this);
        ivUnread = findViewById(R.id.iv_unread);
        llKefu = findViewById(R.id.ll_kefu);
        llKefu.setOnClickListener(this);
        llMyCollection = findViewById(R.id.ll_my_collection);
        llMyCollection.setOnClickListener(this);
        ll_favorite_store = findViewById(R.id.ll_favorite_store);
        ll_favorite_store.setOnClickListener(this);
        ll_praise = findViewById(R.id.ll_praise);
        ll_praise.setOnClickListener(this);

        llZuji = findViewById(R.id.ll_zuji);
        llZuji.setOnClickListener(this);
        ll_live = findViewById(R.id.ll_live);
        ll_live.setOnClickListener(this);
        tvLive = findViewById(R.id.tv_live);
        llAddress = findViewById(R.id.ll_address);
        llAddress.setOnClickListener(this);
        ll_shop_in = findViewById(R.id.ll_shop_in);
        ll_shop_in.setOnClickListener(this);//我要入驻
        llVersion = findViewById(R.id.ll_version);
        llVersion.setOnClickListener(this);
        llSetting = findViewById(R.id.ll_setting);
        llSetting.setOnClickListener(this);
        // These four views are declared further down but bound here with the rest, and thirdBg
        // gets no listener because only isShowLiveData changes it.
        thirdBg = findViewById(R.id.ll_third_bg);
        llGzhBtn = findViewById(R.id.ll_gzh_data);
        llGzhBtn.setOnClickListener(this);
        llDd = findViewById(R.id.ll_my_dd);
        llDd.setOnClickListener(this);
        llExchange = findViewById(R.id.ll_ex_change);
        llExchange.setOnClickListener(this);
        llDealerDegrade=findViewById(R.id.ll_dealer_degrade);
        llDealerDegrade.setOnClickListener(this);
    }
    //===================================== 绑定视图 END =======================================

    //===================================== getter START =======================================
    public TextView getTvLive() {
        // The getters give the host access to these views, and refreshData also goes through them
        // instead of the fields.
        return tvLive;
    }

    public LottieAnimationView getLottieTask() {
        return lottieTask;
    }

    public ImageView getIvUnread() {
        return ivUnread;
    }
    //===================================== getter END =======================================

    //===================================== 初始化控件 START ===========================================

    //兑换中心
    private LinearLayout llExchange;
    //公众号
    private LinearLayout llGzhBtn;
    private LinearLayout thirdBg;
    private LinearLayout llDealerDegrade;

    //===================================== 初始化控件 END =========================================

    //===================================== 刷新视图 START ===========================================
    public void refreshData(CustomerOrderInfo.DataBean data, String signGOLD, PersonAnimation personAnimation) {
        //消息
        refreshMessageUnRead(data.isHas_notice());

        //我要播我要开播
        if (data.isIs_anchor()) {
            // The label depends only on is_anchor in the current data.
            getTvLive().setText("我要开播");
        } else {
            getTvLive().setText("我也要播");
        }

        //任务
        if (data.isMission_is_receive()) {
            // When a mission can be received, the Lottie view is shown and personAnimation plays
            // data_task.json in it; otherwise the view is hidden and no animation starts.
            getLottieTask().setVisibility(View.VISIBLE);
            // 播放任务动画
            personAnimation.playShopAnimation(getContext(), getLottieTask(), "data_task.json");
        } else {
            getLottieTask().setVisibility(View.GONE);
        }
        // signGOLD replaces signUrl on every refresh, even when it is null or empty, and in that
        // case a task tap becomes a no-op.
        setSignUrl(signGOLD);
        // A null live_data and an is_show of false are handled alike, and both hide the row.
        if (data.getLive_data() != null && data.getLive_data().isIs_show()) {
            liveDataUrl = data.getLive_data().getLive_data_url();
            ll_live_data.setVisibility(VISIBLE);
        } else {
            ll_live_data.setVisibility(GONE);
        }
        // Both gzg_wechat and its target_url must be non-null for the URL to be kept; any other
        // case clears wechatUrl.
        if (data.getGzg_wechat() != null && data.getGzg_wechat().getTarget_url() != null) {
            wechatUrl = data.getGzg_wechat().getTarget_url();
        } else {
            wechatUrl = "";
        }
        //我的导师
        if (UserDataManager.getInstance().isDealer()) {
            // Visibility comes from the stored user's dealer status rather than from data, so it
            // reflects UserDataManager at refresh time.
            llDd.setVisibility(View.VISIBLE);
        } else {
            llDd.setVisibility(View.GONE);
        }
        llDealerDegrade.setVisibility(data.isShow_dealer_degrade_icon()?VISIBLE:GONE);

    }

    /**
     * 消息已读、未读
     *
     * @param hasUnread 是否有未读消息
     */
    private void refreshMessageUnRead(boolean hasUnread) {
        //消息
        if (hasUnread) {
            // INVISIBLE rather than GONE keeps the badge's space, so the row does not shift when
            // the unread state changes.
            ivUnread.setVisibility(View.VISIBLE);
        } else {
            ivUnread.setVisibility(View.INVISIBLE);
        }
    }
    //===================================== 刷新视图 END ===========================================

    //===================================== 控件点击事件 START ========================================
    @Override
    public void onClick(View v) {

        // The branches use different gates: some check only login, ll_my_collection and ll_address
        // check the frozen flag and then login, ll_setting checks only the frozen flag, and
        // ll_live_data, ll_live, ll_version, ll_gzh_data and ll_my_dd check neither.
        if (v.getId() == R.id.ll_task) {
            if (UserDataManager.getInstance().isSystemLogin()) {
                //任务
                if (TextUtils.isEmpty(signUrl)) {
                    return;
                }
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", signUrl}});
            } else {
                // Guests sent from here get LoginActivity without the intentSource extra that
                // several other branches add.
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (v.getId() == R.id.ll_live_data) {
            // There is no login check here: once refreshData has stored a URL, it opens in
            // BridgeActivity under the url key.
            if (TextUtils.isEmpty(liveDataUrl)) {
                return;
            }
            startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", liveDataUrl}});
        } else if (v.getId() == R.id.ll_message) {
            //消息
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(MessageActivity.class, null);
            } else {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            }
        } else if (v.getId() == R.id.ll_kefu) {
            //客服
            boolean isLogin = UserDataManager.getInstance().isSystemLogin();
            if (!isLogin) {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
                return;
            }
            // The Sobot title mode and flow type are set on every tap before startChatBy, so each
            // chat starts with these settings and the string person.
            Information baseInfo = SobotManager.getBaseInfo();
            SobotApi.setChatTitleDisplayMode(getContext(), SobotChatTitleDisplayMode.Default, "", true);
            SobotApi.setFlowType(getContext(), "0");
            SobotManager.startChatBy(getContext(), "person", baseInfo);
        } else if (v.getId() == R.id.ll_my_collection) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            if (UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance()
                        .build("/mine/favorite")
                        .navigation(getContext(), new GZGBaseIntercept());
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_favorite_store) {
            //关注店铺
            if (UserDataManager.getInstance().isSystemLogin()) {
                // This route calls navigation with no context or GZGBaseIntercept, unlike the
                // frozen-gated routes.
                ARouter.getInstance().build("/seller/detail").navigation();
            } else {
                getContext().startActivity(new Intent(getContext(), LoginActivity.class));
            }

        } else if (v.getId() == R.id.ll_praise) {
            //关注主播

        } else if (v.getId() == R.id.ll_zuji) {
            //足迹
            if (UserDataManager.getInstance().isSystemLogin()) {
                startActivitryWithBundle(FootprintActivity.class, null);
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_live) {
            //我要播
            if (iPersonFunctionViewItemClickListener != null) {
                // The view only forwards this tap, and what happens next is up to the host's
                // listener.
                iPersonFunctionViewItemClickListener.onClickLiveItem();
            }

        } else if (v.getId() == R.id.ll_address) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            //地址管理
            if (UserDataManager.getInstance().isSystemLogin()) {
                // The route to the address screen carries the string extra type=1.
                ARouter.getInstance()
                        .build("/mine/address_manager")
                        .withString("type", "1")
                        .navigation(getContext(), new GZGBaseIntercept());
            } else {
                startActivitryWithBundle(LoginActivity.class, new String[][]{{"intentSource", "我的"}});
            }

        } else if (v.getId() == R.id.ll_shop_in) {
            //我要入驻

        } else if (v.getId() == R.id.ll_version) {
            //版本
            Intent intent = new Intent(getContext(), VersionActivity.class);
            // getAppInfo gives the versionName, or an empty string if the package lookup throws.
            intent.putExtra("version", getAppInfo());
            getContext().startActivity(intent);

        } else if (v.getId() == R.id.ll_setting) {
            if ("2".equals(Config.FROZEN)) {
                FrozenDialog.showFrozen(getContext());
                return;
            }
            //设置
            ARouter.getInstance()
                    .build("/setting/index")
                    .navigation(getContext(), new GZGBaseIntercept());
        } else if (v.getId() == R.id.ll_gzh_data) {
            //公众号
            String appId = "YOUR_WECHAT_APP_ID";
            // The WeChat API object is created on every tap, and when the client is not installed
            // only a toast is shown.
            IWXAPI api = WXAPIFactory.createWXAPI(getContext(), appId);
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                // wechatUrl comes from the last refreshData call, so it is empty if no refresh has
                // run.
                req.path = wechatUrl;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = 0;// 正式版
                api.sendReq(req);
            } else {
                ToastUtil.showToast("请先安装微信客户端");
            }
        } else if (v.getId() == R.id.ll_my_dd) {
            //我的导师
            startActivitryWithBundle(MentorActivity.class, null);
        } else if (v.getId() == R.id.ll_ex_change) {
            //兑换中心
            if(UserDataManager.getInstance().isSystemLogin()){
                // The exchange URL is read from SystemConfigStorage rather than from refreshData,
                // and while it is empty the tap does nothing.
                if (TextUtils.isEmpty(SystemConfigStorage.getInstance().getExchangeUrl())) {
                    return;
                }
                startActivitryWithBundle(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getExchangeUrl()}});
            }else{
                getContext().startActivity(new Intent(this.getContext(), LoginActivity.class));
            }
        }else if(v.getId()==R.id.ll_dealer_degrade){
            if(UserDataManager.getInstance().isSystemLogin()){
                // The route to /maker/work is opened only for logged-in users, and guests go to
                // LoginActivity with no extras.
                ARouter.getInstance().build("/maker/work").navigation();
            }else{
                getContext().startActivity(new Intent(getContext(),LoginActivity.class));
            }
        }
    }
    //===================================== 控件点击事件 END ========================================
    public interface PersonFunctionViewItemClickListener {
        /**
         * The only caller of this single callback is the ll_live branch of onClick.
         */
        void onClickLiveItem();
    }

    /**
     * GONE removes ll_third_bg from the layout entirely, so the rows around it close the gap.
     */
    public void isShowLiveData(boolean isShow) {
        if (isShow) {
            thirdBg.setVisibility(VISIBLE);
        } else {
            thirdBg.setVisibility(GONE);
        }
    }
    //===================================== 公共工具方法 START ========================================
    private void startActivitryWithBundle(@NonNull Class activity, String[][] params) {
        // Same contract as the data view's helper: each params row is a key in items[0] and a
        // value in items[1], and null params start the activity with no extras, as the
        // MessageActivity and FootprintActivity calls do.
        Intent intent = new Intent(getContext(), activity);
        Bundle bundle = new Bundle();
        if (params != null) {
            for (String[] items : params) {
                bundle.putString(items[0], items[1]);
            }
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }

    private String getAppInfo() {
        // Reads the versionName of this app's own package from PackageManager, and any exception
        // is printed and falls through to the empty-string return.
        try {
            String pkName = getContext().getPackageName();
            String versionName = getContext().getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = getContext().getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    //===================================== 公共工具方法 END ==========================================
}
