/*
 * Shows a store screen that is opened by route with a store id and dealer and agent flags, and
 * hosts two fragments in one container toggled by a bottom tab bar. onCreate injects the routed
 * extras, builds both fragments, registers itself for their seller info and adds only the store
 * fragment; the classify fragment is added on the first switch and after that is only hidden or
 * shown. Seller info reported by the fragments is kept so onStop can log a page view. Two
 * analytics methods run their JSON-building bodies inside an around call to AnalyticsController,
 * looking up each method's annotation once and caching it in a static field.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.pageview.ActivityLifeCyclePageView;
import com.dralabex.analytics.product.TrackShopFavoriteEvent;
import com.dralabex.analytics.product.TrackShopViewScreenEvent;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.SellerBean;
import com.dralabex.shihanbainian.modules.shop.interfacess.SellerBottomCallback;
import com.dralabex.shihanbainian.modules.shop.interfacess.SellerInfoCallback;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Route(path = "/shop/StoreActivity")
public class StoreActivity extends BaseActivity implements SellerInfoCallback, TrackShopViewScreenEvent, TrackShopFavoriteEvent {

    /**
     * Cached AnalyticsTrackValue annotations of shopViewScreenEvent and favoriteShopClickEvent;
     * each is looked up by reflection on the first call and reused after that.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    /**
     * Static join point parts for onResume, onStop, shopViewScreenEvent and
     * favoriteShopClickEvent, filled once by ajc$preClinit when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;

    /**
     * Filled from the intent by ARouter injection in onCreate, before the values are passed to the
     * fragments.
     */
    @Autowired(name = "store_id")
    String store_id;
    @Autowired(name = "is_dealer")
    String isDealer;
    @Autowired(name = "is_agent")
    String isAgent;

    @BindView(R.id.store_bottom)
    LinearLayout storeBottom;
    @BindView(R.id.store_index_icon)
    ImageView storeIndexIcon;
    @BindView(R.id.store_index_name)
    TextView storeIndexName;
    @BindView(R.id.store_index_ll)
    LinearLayout storeIndexLl;
    @BindView(R.id.store_classify_icon)
    ImageView storeClassifyIcon;
    @BindView(R.id.store_classify_name)
    TextView storeClassifyName;
    @BindView(R.id.store_classify_ll)
    LinearLayout storeClassifyLl;
    @BindView(R.id.store_content)
    FrameLayout storeContent;

    /**
     * Both fragments are created in onCreate; currentFragment tracks the visible one and is what
     * switchContent hides.
     */
    private StoreFragment storeFragment;
    private StoreClassifyFragment classifyFragment;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * Set through onSellerInfo; sellerBean stays null until a fragment reports a non-null bean,
     * and onStop logs its page view only after that.
     */
    public String isFavorite;
    public String onSaleTitle;
    public SellerBean sellerBean;

    static {
        // Runs once per class load, so the join point parts exist before onResume, onStop or the
        // event methods use them.
        ajc$preClinit();
    }

    // Static join point descriptions used by the analytics aspects.
    private static void ajc$preClinit() {
        Factory factory = new Factory("StoreActivity.java", StoreActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.dralabex.shihanbainian.modules.shop.StoreActivity", "", "", "",
                "void"), 149);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onStop", "com.dralabex.shihanbainian.modules.shop.StoreActivity", "", "", "",
                "void"), 155);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "shopViewScreenEvent", "com.dralabex.shihanbainian.modules.shop.StoreActivity",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "shop_type:shop_id:shop_name:browse_time:isgoodshop:ismyshop", "", "java.lang.Object"), 173);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "favoriteShopClickEvent",
                "com.dralabex.shihanbainian.modules.shop.StoreActivity",
                "java.lang.String:java.lang.String:java.lang.String", "shop_id:shop_name:shop_type", "",
                "java.lang.Object"), 191);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // bind must come after setContentView so the views exist; injection then fills store_id
        // and the flags before the fragments below are built from them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

        // An empty or missing flag becomes "0"; for example, an intent without is_agent leaves
        // isAgent as "0".
        isDealer = TextUtils.isEmpty(isDealer) ? "0" : isDealer;
        isAgent = TextUtils.isEmpty(isAgent) ? "0" : isAgent;
        storeFragment = StoreFragment.getInstance(store_id, isDealer, isAgent);
        classifyFragment = StoreClassifyFragment.getInstance(store_id);
        storeFragment.setSellerInfoCallback(this);
        classifyFragment.setSellerInfoCallback(this);
        // isShow true hides the bottom tab bar and false shows it again.
        storeFragment.setSellerBottomCallback(new SellerBottomCallback() {
            @Override
            public void onState(boolean isShow) {
                storeBottom.setVisibility(isShow?View.GONE:View.VISIBLE);
            }
        });
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction startTransaction = fragmentManager.beginTransaction();
        // Fragments restored from a saved state are removed so the new ones are not shown on top.
        for (String tag : new String[]{"store", "classify"}) {
            Fragment restored = fragmentManager.findFragmentByTag(tag);
            if (restored != null) {
                startTransaction.remove(restored);
            }
        }
        // Only the store fragment is added at start, under tag "store"; the classify fragment
        // waits for the first switch.
        startTransaction.add(R.id.store_content, storeFragment, "store").commit();
        currentFragment = storeFragment;
    }

    @OnClick({R.id.store_index_ll, R.id.store_classify_ll})
    public void onViewClicked(View view) {
        // Each tab click highlights the chosen tab, dims the other and then switches content;
        // clicking the tab that is already chosen only repaints, because switchContent does
        // nothing when the target is current.
        switch (view.getId()) {
            case R.id.store_index_ll:
                storeIndexIcon.setImageResource(R.mipmap.store_index_select);
                storeIndexName.setTextColor(0xfff23051);
                storeClassifyIcon.setImageResource(R.mipmap.store_classify_unselect);
                storeClassifyName.setTextColor(0xff999faa);
                switchContent(currentFragment, storeFragment);
                break;
            case R.id.store_classify_ll:
                storeIndexIcon.setImageResource(R.mipmap.store_index_unselect);
                storeIndexName.setTextColor(0xff999faa);
                storeClassifyIcon.setImageResource(R.mipmap.store_classify_select);
                storeClassifyName.setTextColor(0xfff23051);
                switchContent(currentFragment, classifyFragment);
                break;
        }
    }

    /**
     * Hides from and shows to in the shared container, adding to on its first appearance under tag
     * "classify" or "store" so that onCreate's tag lookup finds it after a restore. Nothing
     * happens when to is already current. commitAllowingStateLoss lets the switch commit even
     * after the activity state has been saved.
     */
    public void switchContent(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.store_content, to, to == classifyFragment ? "classify" : "store").commitAllowingStateLoss(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss(); // 隐藏当前的fragment，显示下一个
            }
        }
    }

    @Override
    public void onSellerInfo(String isFavorite, String onSaleTitle,SellerBean sellerBean) {
        this.isFavorite = isFavorite;
        if (sellerBean != null) {
            this.sellerBean = sellerBean;
            this.onSaleTitle = onSaleTitle;
        }
    }

    @Override
    protected void onResume() {
        // The page-view aspect is notified before super.onResume, using the static join point part
        // for onResume.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnResume(point);
        super.onResume();
    }

    @Override
    protected void onStop() {
        // The aspect is notified before super.onStop, in the same way as in onResume.
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        ActivityLifeCyclePageView.aspectOf().onActivityBeforeOnStop(point);
        super.onStop();
        // The store page view is reported only after seller info has arrived, and it passes the
        // seller name, the store id and this class's name.
        if (sellerBean != null) {
            ActivityLifeCyclePageView.getInstance().pageViewScreenEvent("店铺详情",sellerBean.getName(),store_id,getClass().getName(),"");
        }
    }

    /**
     * 进入店铺详情
     */
    @Override
    @AnalyticsTrackValue(eventName = "store_sw")
    public Object shopViewScreenEvent(String shopType,String shopId,String shopName,String browseTime,String isgoodshop,String ismyshop) {
        // Builds a join point holding the six arguments, then packs this, the arguments and the
        // point into the array that StoreActivity$AjcClosure1 unpacks by position, so the two
        // orders must match. trackValueAround runs around the body, and its return value is
        // returned here.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{shopType, shopId, shopName, browseTime, isgoodshop, ismyshop});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, shopType, shopId, shopName, browseTime, isgoodshop, ismyshop, point};
            // The tracking aspect runs around the event body.
            ProceedingJoinPoint proceedingPoint = new StoreActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The first call finds the annotation by reflection and stores it; later calls reuse
            // the cached value.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = StoreActivity.class
                        .getDeclaredMethod("shopViewScreenEvent", String.class, String.class, String.class,
                        String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the event payload as a JSON object keyed shop_type, shop_id, shop_name, browse_time,
     * isgoodshop and ismyshop. If a put throws, the stack trace is printed and the partly filled
     * object is still returned.
     */
    static final Object shopViewScreenEventBody(StoreActivity activity, String shopType, String shopId, String shopName,
            String browseTime, String isgoodshop, String ismyshop, JoinPoint point) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("shop_type", shopType);
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("browse_time", browseTime);
            obj.put("isgoodshop", isgoodshop);
            obj.put("ismyshop", ismyshop);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @Override
    @AnalyticsTrackValue(eventName = "collect_shop")
    public Object favoriteShopClickEvent(String shopId, String shopName, String shopType) {
        // Follows the same pattern as shopViewScreenEvent, with three arguments and
        // StoreActivity$AjcClosure3; the state order this, shopId, shopName, shopType, point must
        // match that closure.
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this, new Object[]{shopId, shopName, shopType});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, shopId, shopName, shopType, point};
            // The tracking aspect runs around the event body.
            ProceedingJoinPoint proceedingPoint = new StoreActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            // The annotation is cached in ajc$anno$1 after the first reflective lookup.
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = StoreActivity.class
                        .getDeclaredMethod("favoriteShopClickEvent", String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return controller.trackValueAround(proceedingPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a JSON object keyed shop_id, shop_name and shop_type; a failing put prints the trace
     * and returns whatever was filled.
     */
    static final Object favoriteShopClickEventBody(StoreActivity activity, String shopId, String shopName,
            String shopType, JoinPoint point) {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("shop_id", shopId);
            obj.put("shop_name", shopName);
            obj.put("shop_type", shopType);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T means no checked exception is declared, and the call site's
        // throw makes the compiler treat the path as ending there while the original throwable
        // propagates.
        throw (T) thrown;
    }
}
