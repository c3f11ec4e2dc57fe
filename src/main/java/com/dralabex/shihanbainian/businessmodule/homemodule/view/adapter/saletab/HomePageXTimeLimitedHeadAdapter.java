/*
 * Renders one home-page block for timed flash sales: a row of time-slot tabs, a countdown for the
 * chosen slot and a nested product list, all fed by a list of FlashSaleTabBean. onBindViewHolder
 * finds the views, builds one tab per bean, picks the selected slot and gives its products to a
 * TimeLimitedProductAdapter. set_time_tab0 restyles the tabs and shows that slot's remaining time.
 * initCountDownTimer then runs a timer per slot, and only the selected slot's ticks reach the
 * shared views. User tab switches also send an analytics event through limitedTimeClickEvent.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackLimitedTimeEvent;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class HomePageXTimeLimitedHeadAdapter extends DelegateAdapter.Adapter<HomeViewHolder> implements TrackLimitedTimeEvent {
    // AspectJ weaving state for limitedTimeClickEvent
    private static Annotation ajc$anno$0;
    /**
     * Static description of limitedTimeClickEvent's execution. It is set once in ajc$preClinit and
     * reused for every JoinPoint that method builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private Context mContext;
    /**
     * Number of items this block reports to the host list. It comes from the constructor and
     * refreshAll, not from the size of the tab list.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    private LayoutHelper mLayoutHelper;
    private TabLayout tabLayout0;
    private RecyclerView timeRecyclerView;
    /**
     * Index of the slot whose products and countdown are shown. It survives across binds and is
     * rewritten by set_time_tab0. Timers and click callbacks read it at the moment they fire.
     */
    private int select;
    private List<FlashSaleTabBean> shTimeProductDataList;
    private TimeLimitedProductAdapter adapter;
    private int position;
    private View time_more_layout;
    /**
     * Holds the timers started by initCountDownTimer, one per slot with time left. destroy_timer
     * only cancels them; initCountDownTimer empties the list.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();
    private OnClickStatusListener clickStatusListener;
    /**
     * Kept as a field so the posted scroll Runnable can read it.
     */
    private int index;
    /**
     * Tick period in milliseconds, so each timer fires once a second.
     */
    private long countDownInterval = 1000;
    /**
     * These countdown and section views are reassigned on every bind, so running timers always
     * write into the most recently bound item.
     */
    private TextView minute;
    private TextView seconds;
    private TextView day;
    private TextView hour;
    private TextView desc;
    private View day_layout;
    private View time_layout;
    private View time_limited_title;
    private View time_limited_listview_layout;
    private View time_limited_layout;

    static {
        ajc$preClinit();
    }

    /**
     * Runs from the static initializer, before any call to limitedTimeClickEvent, so ajc$tjp_0 is
     * ready when that method builds its JoinPoint.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("HomePageXTimeLimitedHeadAdapter.java", HomePageXTimeLimitedHeadAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "limitedTimeClickEvent",
                        "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab.HomePageXTimeLimitedHeadAdapter",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "flashsale_name:flashsale_id:flashsale_start_time:flashsale_end_time", "", "java.lang.Object"), 466);
    }

    public HomePageXTimeLimitedHeadAdapter(Context context, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, List<FlashSaleTabBean> shTimeProductDataList) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCount = count;
        mLayoutParams = layoutParams;
        this.shTimeProductDataList = shTimeProductDataList;
    }

    /**
     * Only swaps the list reference and rebinds. Timers already running keep counting on beans of
     * the old list.
     */
    public void refreshData(List<FlashSaleTabBean> shTimeProductDataList) {
        this.shTimeProductDataList = shTimeProductDataList;
        notifyDataSetChanged();
    }

    /**
     * Updates only the nested product list, using the slot at select in the given list. It does
     * nothing if no bind has created adapter yet, or if the list is empty.
     */
    public void refreshChildData(List<FlashSaleTabBean> shTimeProductDataList, String status) {
        if (adapter != null){
            if (shTimeProductDataList.size() > 0) {
                adapter.refreshData(shTimeProductDataList.get(select).getExtShopList(), shTimeProductDataList.get(select).getEvent_map_id(), shTimeProductDataList.get(select).getStart_time(), status);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(HomeViewHolder holder, int position, int offsetTotal) {

    }

    /**
     * Clears the old list in place before adopting the new one, so any other holder of that old
     * list sees it emptied. Timers are cancelled and stay stopped until initCountDownTimer runs
     * again.
     */
    public void refreshAll(int size, List<FlashSaleTabBean> list) {
        mCount = size;
        shTimeProductDataList.clear();
        this.shTimeProductDataList = list;
        destroy_timer();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final HomeViewHolder holder, final int position) {
        // Copies the shared params into a new object, so each bound item gets its own instance.
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        tabLayout0 = (TabLayout) holder.itemView.findViewById(R.id.tabLayout0);
        timeRecyclerView = (RecyclerView) holder.itemView.findViewById(R.id.timeRecyclerView);
        time_more_layout = holder.itemView.findViewById(R.id.time_more_layout);
        time_limited_title = holder.itemView.findViewById(R.id.time_limited_title);
        time_limited_listview_layout = holder.itemView.findViewById(R.id.time_limited_listview_layout);
        time_limited_layout = holder.itemView.findViewById(R.id.time_limited_layout);
        desc = (TextView) holder.itemView.findViewById(R.id.desc);
        day_layout = holder.itemView.findViewById(R.id.day_layout);
        time_layout = holder.itemView.findViewById(R.id.time_layout);
        day = (TextView) holder.itemView.findViewById(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.day);
        hour = (TextView) holder.itemView.findViewById(com.dralabex.shihanbainian.businessmodule.homemodule.R.id.hour);
        minute = (TextView) holder.itemView.findViewById(R.id.minute);
        seconds = (TextView) holder.itemView.findViewById(R.id.seconds);
        Utils.setDin(day, mContext);
        Utils.setDin(hour, mContext);
        Utils.setDin(minute, mContext);
        Utils.setDin(seconds, mContext);
        this.position = position;
        // Tabs are rebuilt from scratch on each bind, one per bean, in list order.
        tabLayout0.removeAllTabs();
        if (null != shTimeProductDataList) {
            for (int i = 0; i < shTimeProductDataList.size(); i++) {
                tabLayout0.addTab(tabLayout0.newTab());
                TabLayout.Tab tab0 = tabLayout0.getTabAt(i);
                FlashSaleTabBean shTimeProductData = shTimeProductDataList.get(i);
                if (tab0 != null) {
                    tab0.setCustomView(R.layout.home_time_tab_first_item);
                    View view0 = tab0.getCustomView();
                    TextView startTime = view0.findViewById(R.id.startTime);
                    TextView status = view0.findViewById(R.id.status);
                    String s = shTimeProductData.getTitle();
                    // For example, a title "10=>00" displays as "10:00".
                    startTime.setText(s.replaceAll("=>",":"));
                    Utils.setDin(startTime, mContext);
                    status.setText(shTimeProductData.getSub_title());
                    // If several beans are flagged, the last one wins. If none is flagged, select
                    // keeps its value from the previous bind or tab switch.
                    if (shTimeProductData.isIs_selected()) {
                        select = i;
                    }
                }
            }
            // Clamps a stale index. For example, select 5 left over from a six-slot list, now
            // bound with three slots, falls back to 0.
            if (select == -1 || select >= shTimeProductDataList.size()) {
                select = 0;
            }
            // More than four slots makes the tab row scrollable; four or fewer share the width in
            // fixed mode.
            if (shTimeProductDataList.size() > 4) {
                tabLayout0.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
            } else {
                tabLayout0.setTabMode(TabLayout.MODE_FIXED);
                tabLayout0.setTabGravity(TabLayout.GRAVITY_FILL);
            }
            // set_time_tab0 gets ck false here, so binding styles the tabs and countdown without
            // logging an analytics click.
            if (null != tabLayout0.getTabAt(select))
                tabLayout0.getTabAt(select).select();
            set_time_tab0(select, false);

            // Aims to scroll the selected tab to about two positions from the left edge, treating
            // each tab as a fifth of the screen. For example, select 4 on a 1080-pixel display
            // gives index 2, and the distance is 1080 / 5 * 2 = 432 pixels.
            index = select;
            if (select > 2) {
                index = select - 2;
            }
            if (tabLayout0.getTabCount() > 5) {
                // Posted so the scroll runs after the tab row has been laid out. It only happens
                // when there are more than five tabs.
                tabLayout0.post(() -> {
                    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                    int width = wm.getDefaultDisplay().getWidth();
                    int distance = width / 5 * index;
                    if (tabLayout0 != null) {
                        tabLayout0.smoothScrollTo(distance, 0);
                    }
                });
            }
            String status = "";
            List<ProductMessage> productMessages = null;
            // A non-numeric lifetime makes Integer.valueOf throw. The catch keeps whatever was
            // read before the failure, and a null product list becomes an empty one below.
            try {
                productMessages = shTimeProductDataList.get(select).getExtShopList();
                status = shTimeProductDataList.get(select).getStatus();
                // A lifetime of zero seconds forces status "2" for the product adapter, whatever
                // status the bean holds.
                if (Integer.valueOf(shTimeProductDataList.get(select).getLifetime()) == 0) {
                    status = "2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (productMessages == null) {
                productMessages = new ArrayList<>();
            }
            // A new product adapter is made on every bind, and it replaces the one that
            // refreshChildData talks to.
            adapter = new TimeLimitedProductAdapter(mContext, productMessages, status, "首页", shTimeProductDataList.get(select).getStart_time(),shTimeProductDataList.get(select).getEvent_map_id());
            adapter.setOnClickStatusListener(new TimeLimitedProductAdapter.OnClickStatusListener() {
                @Override
                public void clickStatusBtn(String event_map_id, String product_id, String event_type, String sub_status) {
                        // Reads select at click time, so the reported position is the slot
                        // selected at that moment.
                        clickStatusListener.clickStatusBtn(event_map_id, product_id, event_type, select,sub_status);
                }
            });
            // Vertical scrolling is turned off, so the product list never scrolls by itself.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            timeRecyclerView.setLayoutManager(layoutManager);
            timeRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        // Hides the whole block when there are no slots, and shows it again once data arrives.
        if (shTimeProductDataList == null || shTimeProductDataList.size() == 0) {
            time_more_layout.setVisibility(View.GONE);
            tabLayout0.setVisibility(View.GONE);
            time_limited_title.setVisibility(View.GONE);
            time_limited_listview_layout.setVisibility(View.GONE);
            time_limited_layout.setVisibility(View.GONE);
        } else {
            time_more_layout.setVisibility(View.VISIBLE);
            tabLayout0.setVisibility(View.VISIBLE);
            time_limited_title.setVisibility(View.VISIBLE);
            time_limited_listview_layout.setVisibility(View.VISIBLE);
            time_limited_layout.setVisibility(View.VISIBLE);
        }
        // The "more" view and the title open the same screen with the same intentSource extra.
        time_more_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TimeLimitedBuyActivity.class);
                intent.putExtra("intentSource", "首页");
                mContext.startActivity(intent);
            }
        });
        time_limited_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TimeLimitedBuyActivity.class);
                intent.putExtra("intentSource", "首页");
                mContext.startActivity(intent);
            }
        });
        // Clearing first stops repeated binds from stacking listeners on the same TabLayout.
        tabLayout0.clearOnTabSelectedListeners();
        tabLayout0.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // set_time_tab0 runs first with ck true. It updates select, restyles the tabs,
                // refreshes the countdown and logs the analytics click for the new slot.
                int selectedPosition = tab.getPosition();
                set_time_tab0(selectedPosition, true);
                String status = shTimeProductDataList.get(selectedPosition).getStatus();
                // Applies the same zero-lifetime rule as the bind path: status becomes "2".
                if (Integer.valueOf(shTimeProductDataList.get(selectedPosition).getLifetime()) == 0) {
                    status = "2";
                }
                List<ProductMessage> extShopList = shTimeProductDataList.get(selectedPosition).getExtShopList();
                // A slot with products gets a fresh product adapter. A slot with an empty or null
                // list instead calls onClickTab, passing select, which set_time_tab0 has already
                // set to the tapped position.
                if (extShopList != null && extShopList.size() > 0) {
                    adapter = new TimeLimitedProductAdapter(mContext, shTimeProductDataList.get(selectedPosition).getExtShopList(), status, "首页", shTimeProductDataList.get(selectedPosition).getStart_time(), shTimeProductDataList.get(selectedPosition).getEvent_map_id());
                    adapter.setOnClickStatusListener(new TimeLimitedProductAdapter.OnClickStatusListener() {
                        @Override
                        public void clickStatusBtn(String event_map_id, String product_id, String event_type, String status) {
                            clickStatusListener.clickStatusBtn(event_map_id, product_id, event_type, selectedPosition,status);
                        }
                    });
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    };
                    timeRecyclerView.setLayoutManager(layoutManager);
                    timeRecyclerView.setAdapter(adapter);
                } else {
                    FlashSaleTabBean SHTimeProductData = shTimeProductDataList.get(select);
                    if (clickStatusListener != null) {
                        clickStatusListener.onClickTab(SHTimeProductData.getEvent_map_id(), select,status);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Call after a bind, because ticks write into the bound views. Earlier timers are cancelled
     * and forgotten first, so calling this again never leaves two timers per slot. Lifetime is
     * read as whole seconds: "90" starts a 90 000 ms timer. A non-numeric lifetime throws out of
     * this method.
     */
    public void initCountDownTimer() {
        destroy_timer();
        countDownTimers.clear();
        for (int i = 0; i < shTimeProductDataList.size(); i++) {
            final FlashSaleTabBean timeProductData = shTimeProductDataList.get(i);
            final long startMilli = 1000 * Long.valueOf(timeProductData.getLifetime());
            String s = timeProductData.getStatus();
            if (startMilli != 0) {
                final String status = s;
                final int finalI = i;
                CountDownTimer countDownTimer = new CountDownTimer(startMilli, countDownInterval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (timeProductData != null) {
                            // Writes the remaining seconds back into the bean. A later bind or tab
                            // switch then starts from the current value instead of the original
                            // one; for example, 89 500 ms left stores "89".
                            timeProductData.setLifetime(millisUntilFinished / 1000 + "");
                        }
                        // Every slot keeps counting, but only the selected slot's timer drives the
                        // shared text views.
                        if (finalI != select)
                            return;
                        updateTime(millisUntilFinished, status);
                    }

                    @Override
                    public void onFinish() {
                        new Handler().postDelayed(new Runnable() {
                            public void run() {

                            }
                        }, 1000);
                    }
                };
                countDownTimer.start();
                countDownTimers.add(countDownTimer);
            } else {
                // A slot with no time left gets no timer. If it is the selected slot and views are
                // bound, the ended message replaces the countdown.
                if (i == select) {
                    if (desc != null) {
                        desc.setText("本场已结束,下次早点吧～");
                        day_layout.setVisibility(View.GONE);
                        time_layout.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Splits a millisecond span into days, hours, minutes and seconds by successive subtraction.
     * For example, 90 061 000 ms gives 1 day, 1 hour, 1 minute and 1 second, shown as 01, 01, 01,
     * 01. The day row is hidden when days is 0. Nothing happens until a bind has set day_layout.
     */
    private void updateTime(long startMilli, String status) {
        if (day_layout != null) {
            int days = (int) (startMilli / (1000 * 60 * 60 * 24));
            int hours = (int) ((startMilli - ((long) days * 1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
            int minutes = (int) ((startMilli - ((long) days * 1000 * 60 * 60 * 24) - ((long) hours * 1000 * 60 * 60)) / (1000 * 60));
            int secs = (int) ((startMilli - ((long) days * 1000 * 60 * 60 * 24) - ((long) hours * 1000 * 60 * 60) - ((long) minutes * 1000 * 60)) / 1000);
            int millis = (int) startMilli % 1000;
            if (days == 0) {
                day_layout.setVisibility(View.GONE);
            } else {
                day_layout.setVisibility(View.VISIBLE);
            }
            setTimeText(day, days);
            setTimeText(hour, hours);
            setTimeText(minute, minutes);
            setTimeText(seconds, secs);
            // Statuses "1" and "3" share one label, and "4" and "5" share another. Any other
            // status leaves the desc text as it was.
            if ("3".equals(status)) {
                desc.setText("距本场结束");
            } else if ("4".equals(status) | "5".equals(status)) {
                desc.setText("距本场开始");
            } else if ("1".equals(status)) {
                desc.setText("距本场结束");
            }

        }
    }

    public void destroy_timer() {
        for (CountDownTimer countDownTimer : countDownTimers) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

    }

    /**
     * Pads single-character values with a leading zero: 7 shows as "07", while 12 stays "12".
     */
    private void setTimeText(TextView text, int time) {
        if (("" + time).length() == 1) {
            String text_head = "0";
            String text_last = "" + time;
            text.setText(text_head + text_last);
        } else {
            String text_head = "";
            String text_last = "" + time;
            text.setText(text_head + text_last);
        }
    }


    /**
     * Sets select to position, then restyles each tab. The chosen tab gets the selected colors and
     * round background, fires the analytics event when ck is true, and shows either the ended
     * message (lifetime 0) or its remaining time via updateTime. Other tabs get grey text and a
     * transparent background. The loop stops at the first tab without a custom view, leaving later
     * tabs untouched.
     */
    private void set_time_tab0(int position, boolean ck) {
        select = position;
        for (int i = 0; i < tabLayout0.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout0.getTabAt(i);
            View view = tab.getCustomView();
            if (view == null) {
                return;
            }
            TextView startTime = view.findViewById(R.id.startTime);
            TextView status = view.findViewById(R.id.status);
            String sub_status = "售罄";
            if (sub_status.equals("")||(!sub_status.equals("")&&"售罄".equals(sub_status))) {
                if (position == i) {
                    if (ck) {
                        limitedTimeClickEvent(shTimeProductDataList.get(position).getS_flashsale_name(),shTimeProductDataList.get(position).getEvent_map_id(),shTimeProductDataList.get(position).getStart_time(),shTimeProductDataList.get(position).getEnd_time());
                    }
                    startTime.setTextColor(Color.parseColor("#FC2A52"));
                    status.setTextColor(Color.parseColor("#FFFFFF"));
                    status.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.drawable.shape_round_fc2a52);
                    FlashSaleTabBean shTimeProductData = shTimeProductDataList.get(select);
                    // Lifetime is whole seconds, scaled to milliseconds for updateTime. For
                    // example, "3600" gives 3 600 000 ms, shown as 01:00:00 with the day row
                    // hidden.
                    final long startMilli = 1000 * Long.valueOf(shTimeProductData.getLifetime());
                    if (startMilli == 0) {
                        desc.setText("本场已结束,下次早点吧～");
                        day_layout.setVisibility(View.GONE);
                        time_layout.setVisibility(View.GONE);
                    } else {
                        updateTime(startMilli, shTimeProductData.getStatus());
                        time_layout.setVisibility(View.VISIBLE);
                    }
                } else {
                    startTime.setTextColor(Color.parseColor("#999FAA"));
                    status.setTextColor(Color.parseColor("#999FAA"));
                    status.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
                }
            } else {
                startTime.setTextColor(Color.parseColor("#999999"));
                status.setTextColor(Color.parseColor("#999999"));
                status.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.color.transparent);
            }
        }
    }

    /**
     * One constant view type for every position of this block.
     */
    @Override
    public int getItemViewType(int position) {
        return 12;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Set this before the user can tap a product button, because that callback calls the listener
     * directly.
     */
    public void setOnClickStatusListener(OnClickStatusListener clickStatusListener) {
        this.clickStatusListener = clickStatusListener;
    }

    // Woven entry point: routes the call through the analytics aspect
    @AnalyticsTrackValue(eventName = "sy_flashsale_time_ck")
    @Override
    public Object limitedTimeClickEvent(String flashsale_name, String flashsale_id, String flashsale_start_time, String flashsale_end_time) {
        // Wraps the call into a ProceedingJoinPoint whose closure holds this adapter, the four
        // sale fields and the join point. AnalyticsController's around advice then decides when to
        // proceed, and the method returns whatever trackValueAround returns.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{flashsale_name, flashsale_id, flashsale_start_time, flashsale_end_time});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] state = {this, flashsale_name, flashsale_id, flashsale_start_time, flashsale_end_time, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new HomePageXTimeLimitedHeadAdapter$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The method's AnalyticsTrackValue annotation is looked up by reflection on the first
            // call and cached in a static field for later calls.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = HomePageXTimeLimitedHeadAdapter.class
                        .getDeclaredMethod("limitedTimeClickEvent", String.class, String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$0 = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves the method unchanged through rethrow$.
            throw rethrow$(throwable);
        }
    }

    // Original body of limitedTimeClickEvent, invoked through the aspect closure
    static final Object limitedTimeClickEvent_aroundBody0(HomePageXTimeLimitedHeadAdapter ajc$this, String flashsale_name, String flashsale_id, String flashsale_start_time, String flashsale_end_time, JoinPoint joinPoint) {
        // Builds the event payload from the four sale fields under fixed keys. If a put fails, the
        // partly filled object is still returned.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("flashsale_name", flashsale_name);
            jsonObject.put("flashsale_id", flashsale_id);
            jsonObject.put("flashsale_start_time", flashsale_start_time);
            jsonObject.put("flashsale_end_time", flashsale_end_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, without
        // Java's checked-exception rule applying.
        throw (T) thrown;
    }

    /**
     * Callbacks from this block to its host. clickStatusBtn forwards product button clicks with
     * the slot index, and onClickTab fires for a tapped slot that has no products.
     */
    public interface OnClickStatusListener {
        void clickStatusBtn(String event_map_id, String product_id, String event_type, int pos,String stauts);

        void onClickTab(String event_map_id, int select,String status);

        void onRefreshData();
    }
}
