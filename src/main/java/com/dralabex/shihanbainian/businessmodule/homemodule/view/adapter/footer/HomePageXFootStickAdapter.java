/*
 * Binds the home page's sticky bottom section, which shows either a TabLayout of footer tabs or a
 * single image, chosen by footerTabSwitch. Selecting a tab restyles it, reports its title and id
 * through homeBottomTabClickEvent, and then passes the position to XFootStickCallBack.
 * homeBottomTabClickEvent goes through AspectJ around advice: it builds a join point and a closure
 * and hands them, with the method's AnalyticsTrackValue annotation, to
 * AnalyticsController.trackValueAround. When that advice proceeds, the closure runs
 * homeBottomTabClickEventBody, which returns a JSONObject of the two values. The tabLayout and iv
 * views from the last bind are kept so that set_tab_bkg can recolor them later.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.footer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackHomeBottomTabEvent;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;

import io.dcloud.H51C58F39.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class HomePageXFootStickAdapter extends DelegateAdapter.Adapter<HomeViewHolder> implements TrackHomeBottomTabEvent {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private HomeFooterTabData footerProducts;
    /**
     * An empty value or "0" selects image mode; any other value selects tab mode.
     */
    private String footerTabSwitch;
    /**
     * May be null; onTabSelected checks it before calling.
     */
    private XFootStickCallBack xFootStickCallBack;

    /**
     * Replaced on every bind and read by set_tab_bkg; both views stay null until the first bind.
     */
    TabLayout tabLayout;
    ImageView iv;

    public HomePageXFootStickAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, HomeFooterTabData footerProducts, String footerTabSwitch, XFootStickCallBack xFootStickCallBack) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.footerProducts = footerProducts;
        this.footerTabSwitch = footerTabSwitch;
        this.xFootStickCallBack = xFootStickCallBack;
    }

    public HomePageXFootStickAdapter(Context context, LayoutHelper layoutHelper, int count) {
        // An empty footerTabSwitch means image mode, and with footerProducts null no image is
        // loaded.
        this(context, layoutHelper, count, null, null, "", null);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        tabLayout = (TabLayout) holder.itemView.findViewById(R.id.tabLayout);
        iv = (ImageView) holder.itemView.findViewById(com.dralabex.shihanbainian.R.id.iv_foot_stick);
        if (!TextUtils.isEmpty(footerTabSwitch) && !"0".equals(footerTabSwitch)) {
            // In tab mode with an empty list the tabs are not rebuilt, but the TabLayout is still
            // made visible below.
            if (footerProducts != null && footerProducts.getList().size() > 0) {
                // Clearing listeners first stops rebinds from stacking listeners, each of which
                // would send the analytics event and the callback again.
                tabLayout.clearOnTabSelectedListeners();
                // Tabs are rebuilt before the listener is attached, so the selection TabLayout
                // makes while the first tab is added reaches no listener.
                init_cate_tablayout(tabLayout);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // The position indexes footerProducts' list directly, which relies on
                        // init_cate_tablayout creating one tab per list item, in list order.
                        int selectTabPosition = tab.getPosition();
                        homeBottomTabClickEvent(footerProducts.getList().get(selectTabPosition).getTitle(), footerProducts.getList().get(selectTabPosition).getTab_id());
                        set_cate_tab(selectTabPosition, tabLayout);
                        //首页底部悬浮栏点击回调
                        if (xFootStickCallBack != null) {
                            xFootStickCallBack.tab_change(selectTabPosition);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        //未被选择的
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        //重新被选择的

                    }
                });
            }
            iv.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            if (footerProducts != null) {
                ViewTransformUtil.glideImageView(mContext, footerProducts.getImage(), iv, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);
            }
            iv.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Index most recently passed to set_cate_tab.
     */
    private int footerSelect;

    private void init_cate_tablayout(TabLayout tabLayout) {
        // Fewer than five tabs scroll, and five or more are fixed: 3 items give MODE_SCROLLABLE
        // and 6 give MODE_FIXED. Both modes use GRAVITY_FILL.
        if (footerProducts.getList().size() < 5) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        // Clearing tabs from an earlier bind keeps tab index i matched to list index i.
        tabLayout.removeAllTabs();
        for (int i = 0; i < footerProducts.getList().size(); i++) {
            tabLayout.addTab(tabLayout.newTab());
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(com.dralabex.shihanbainian.R.layout.homepage_tab_cate_item);
                View view = tab.getCustomView();
                TextView startTime = view.findViewById(com.dralabex.shihanbainian.R.id.startTime);
                TextView status = view.findViewById(com.dralabex.shihanbainian.R.id.status);
                startTime.setText(footerProducts.getList().get(i).getTitle());
                status.setText(footerProducts.getList().get(i).getSub_title());
            }
        }
        // Styles tab 0 as selected, which matches the first tab that TabLayout selects as tabs are
        // added.
        set_cate_tab(0, tabLayout);
    }

    private void set_cate_tab(int position, TabLayout tabLayout) {
        footerSelect = position;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            View customView = tabLayout.getTabAt(i).getCustomView();
            // If a tab has no custom view, the loop stops there and the later tabs keep their old
            // styling.
            if (customView == null) return;
            TextView startTime = customView.findViewById(com.dralabex.shihanbainian.R.id.startTime);
            TextView status = customView.findViewById(com.dralabex.shihanbainian.R.id.status);

            // The selected tab gets a red bold title and a white subtitle on the background
            // drawable; the others get a dark normal-weight title and a grey subtitle with no
            // background. The text sizes are the same in both cases.
            if (position == i) {
                startTime.setTextColor(Color.parseColor("#F23051"));
                status.setTextColor(Color.parseColor("#FFFFFF"));
                startTime.setTextSize(19);
                status.setTextSize(10);
                status.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.homepage_cate_desc_bkg);
                startTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                startTime.setTextColor(Color.parseColor("#141922"));
                status.setTextColor(Color.parseColor("#999FAA"));
                startTime.setTextSize(19);
                status.setTextSize(10);
                status.setBackground(null);
                startTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    /**
     * An offset of 0 gives a light grey background and any other offset gives white. Only views
     * that are currently visible change, and nothing happens before the first bind.
     */
    public void set_tab_bkg(int offset) {
        if (tabLayout != null && tabLayout.getVisibility() == View.VISIBLE) {
            if (offset == 0) {
                tabLayout.setBackgroundColor(Color.parseColor("#F7F8FA"));
            } else {
                tabLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
        if (iv != null && iv.getVisibility() == View.VISIBLE) {
            if (offset == 0) {
                iv.setBackgroundColor(Color.parseColor("#F7F8FA"));
            } else {
                iv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        }
    }


    public interface XFootStickCallBack {
        public void tab_change(int selectTabPosition);
    }
    @Override
    @AnalyticsTrackValue(eventName = "sy_bottom_prodcut_lanmu_ck")
    public Object homeBottomTabClickEvent(String flashsale_productid, String activity_lanmu_id) {
        // Any throwable from the reflection or the advice is rethrown through sneakyThrow, so the
        // method declares no checked exceptions.
        try {
            JoinPoint joinPoint = Factory.makeJP(homeBottomTabClickEventJoinPoint, this, this, flashsale_productid, activity_lanmu_id);
            AnalyticsController analyticsController = AnalyticsController.aspectOf();
            // The state order (this, the two strings, the join point) must match the casts in
            // HomePageXFootStickAdapter$AjcClosure1.run.
            ProceedingJoinPoint proceedingJoinPoint = new HomePageXFootStickAdapter$AjcClosure1(new Object[]{this, flashsale_productid, activity_lanmu_id, joinPoint}).linkClosureAndJoinPoint(69648);
            // the annotation is looked up once and cached
            Annotation annotation = homeBottomTabClickEventAnnotation;
            if (annotation == null) {
                // Every lookup yields the same annotation, so two first calls that both look it up
                // leave the same value behind.
                annotation = HomePageXFootStickAdapter.class.getDeclaredMethod("homeBottomTabClickEvent", String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                homeBottomTabClickEventAnnotation = annotation;
            }
            return analyticsController.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the event payload under the keys flashsale_productid and activity_lanmu_id.
     * org.json's put removes a key whose value is null, so a null argument leaves that key out. On
     * an exception the stack trace is printed and the object is returned as far as it was filled.
     */
    static final Object homeBottomTabClickEventBody(HomePageXFootStickAdapter homePageXFootStickAdapter, String flashsale_productid, String activity_lanmu_id, JoinPoint joinPoint) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("flashsale_productid", flashsale_productid);
            jsonObject.put("activity_lanmu_id", activity_lanmu_id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Builds the static join point part that describes homeBottomTabClickEvent's signature; the
     * static initializer calls it, so it is set before any instance call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("HomePageXFootStickAdapter.java", HomePageXFootStickAdapter.class);
        homeBottomTabClickEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "homeBottomTabClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.footer.HomePageXFootStickAdapter", "java.lang.String:java.lang.String", "flashsale_productid:activity_lanmu_id", "", "java.lang.Object"), 209);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at runtime, so the original throwable is
        // rethrown as it is; the RuntimeException return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
    /**
     * These declarations have no initializers, so the value that the static block assigns to
     * homeBottomTabClickEventJoinPoint is not overwritten, even though the fields are declared
     * after that block.
     */
    private static Annotation homeBottomTabClickEventAnnotation;
    private static JoinPoint.StaticPart homeBottomTabClickEventJoinPoint;
}
