/*
 * Lists one flash-sale session's products and counts down to the session's start or end.
 * initOnlyOnce reads the arguments set by getInstance, starts a CountDownTimer, builds the
 * adapter, and wires refresh, paging and click handlers. The presenter answers through showData,
 * loadFail, loadError and the sale-remind callbacks. The string field status is shared by the
 * timer, the adapter and every product request, and the timer's onFinish advances it before
 * reloading page one. Remind-button clicks go through limitedTimeRemindClickEvent, where an
 * AspectJ analytics advice wraps remindClickBody through LimitedTimeRemindClosure, using
 * join-point metadata built when the class loads.
 */
package com.dralabex.shihanbainian.modules.timelimited;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackLimitedTimeRemindEvent;
import com.dralabex.analytics.pageview.FragmentLifeCyclePageView;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.CashCommonDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.index.LoginActivity;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.timelimited.adapter.TimeLimitedBuyAdapter;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedProductsContract;
import com.dralabex.shihanbainian.modules.timelimited.contract.TimeLimitedProductsContractPresenter;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeProductsBeanData;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class TimeLimitedBuyFragment extends BaseFragment<TimeLimitedProductsContractPresenter>
        implements TimeLimitedProductsContract.View, TrackLimitedTimeRemindEvent {

    @BindView(io.dcloud.H51C58F39.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Created in initOnlyOnce with the status of that moment; onFinish pushes later status changes
     * to it through setStatus.
     */
    TimeLimitedBuyAdapter adapter;
    String location = "";
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.seconds)
    TextView seconds;
    /**
     * Session status code: "3" counts down to the end, "4" and "5" count down to the start, and
     * "1" or "3" become "2" when the timer finishes. It is also sent with every product request.
     */
    String status = "";
    String sh_event_map_id = "";
    /**
     * Remaining time in seconds as a decimal string; it must parse as a long, or initOnlyOnce
     * throws NumberFormatException.
     */
    String sh_lifetime;
    long millisInFuture;
    /**
     * Tick period in milliseconds, so the clock is redrawn once a second.
     */
    long countDownInterval = 1000;
    String status_title = "";
    String intentSource = "";
    /**
     * Paging flag from the last response: "1" lets load-more fetch another page, and "0" disables
     * load-more.
     */
    String sh_next_page = "1";
    /**
     * Page index starting at 1; refresh resets it and load-more increments it before requesting.
     */
    private int page_no = 1;
    CountDownTimer timer;
    @BindView(R.id.day_layout)
    View day_layout;
    private int total;
    /**
     * Items of every page loaded so far, in order, so adapter positions index it directly. It is
     * created on the first showData and cleared, not replaced, by refresh.
     */
    private List<RecommendPagerBean.ShProduct> list;
    /**
     * Remind state of the most recently clicked buy button; the child-click handler sets it and
     * setSaleRemainSuccess reads it afterwards.
     */
    private String remindState;
    /**
     * Built on the first notification prompt and reused for later ones.
     */
    private CashCommonDialog ids_dialog;
    @BindView(R.id.time_layout)
    View time_layout;
    @BindView(R.id.bottom_layout)
    View bottom_layout;
    /**
     * Inflated in initOnlyOnce and kept hidden until a load returns no items or fails.
     */
    View emptyView;
    @BindView(R.id.time_left_layout)
    View time_left_layout;

    /**
     * Stores every value as a string argument; initOnlyOnce reads the same keys back, and
     * sh_lifetime must be numeric there.
     */
    public static TimeLimitedBuyFragment getInstance(String location, String status, String sh_lifetime,
                                                     String sh_event_map_id, String status_title, String intentSource) {
        TimeLimitedBuyFragment fragment = new TimeLimitedBuyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("location", location);
        bundle.putString("status", status);
        bundle.putString("sh_event_map_id", sh_event_map_id);
        bundle.putString("sh_lifetime", sh_lifetime);
        bundle.putString("status_title", status_title);
        bundle.putString("intentSource", intentSource);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_time_limited_buy, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        Utils.setDin(day, mContext);
        Utils.setDin(hour, mContext);
        Utils.setDin(minute, mContext);
        Utils.setDin(seconds, mContext);
        location = (String) getArguments().get("location");
        status = (String) getArguments().get("status");
        sh_event_map_id = (String) getArguments().get("sh_event_map_id");
        sh_lifetime = getArguments().getString("sh_lifetime");
        status_title = getArguments().getString("status_title");
        intentSource = getArguments().getString("intentSource");
        // For example, "90" gives 90000 ms and then 90200 after the added 200 ms, while "0" stays
        // 0 and takes the branch with no countdown.
        millisInFuture = Long.valueOf(sh_lifetime) * 1000;
        if (millisInFuture != 0)
            millisInFuture = millisInFuture + 200;
        if (millisInFuture != 0) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds into clock fields; for example, 90061000
                    // ms gives 1 day, 1 hour, 1 minute and 1 second.
                    int days = (int) (millisUntilFinished / (1000 * 60 * 60 * 24));
                    int hours = (int) ((millisUntilFinished % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));
                    int minutes = (int) ((millisUntilFinished % (1000 * 60 * 60)) / (1000 * 60));
                    int second = (int) ((millisUntilFinished % (1000 * 60)) / 1000);
                    int MillSecond = (int) (millisUntilFinished % 1000);
                    // The day block is shown only while at least 24 hours remain.
                    if (days == 0) {
                        day_layout.setVisibility(View.GONE);
                    } else {
                        day_layout.setVisibility(View.VISIBLE);
                    }

                    setTimeText(day, days);
                    setTimeText(hour, hours);
                    setTimeText(minute, minutes);

                    setTimeText(seconds, second);
                    // The label follows status: "3" shows the countdown-to-end text, "4" or "5"
                    // the countdown-to-start text, and any other status leaves the label
                    // unchanged.
                    if ("3".equals(status)) {
                        desc.setText("距本场结束");
                    } else if ("4".equals(status) | "5".equals(status)) {
                        desc.setText("距本场开始");
                    }

                }

                @Override
                public void onFinish() {
                    // An upcoming session ("4" or "5") becomes running ("3"), and a running or "1"
                    // session becomes "2". The adapter receives the new value before refresh
                    // requests page one with it.
                    if ("4".equals(status) | "5".equals(status)) {
                        status = "3";
                        adapter.setStatus(status);
                    } else if ("1".equals(status) | "3".equals(status)) {
                        status = "2";
                        adapter.setStatus(status);

                    }

                    refresh();
                }
            };
            timer.start();

        } else {
            // No time remains, so the clock is hidden and the session-over text is shown instead.
            desc.setText("本场已结束,下次早点吧～");
            day_layout.setVisibility(View.GONE);
            time_layout.setVisibility(View.GONE);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With no time left, items are requested as status "2". This has to happen before the next
        // line, because the adapter takes status at construction.
        if (millisInFuture == 0) {
            status = "2";
        }
        adapter = new TimeLimitedBuyAdapter(status);
        recyclerView.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.homepage_time_divider));
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter.bindToRecyclerView(recyclerView);
        emptyView = View.inflate(mContext, R.layout.empty_time_limited, null);
        emptyView.setVisibility(View.GONE);
        TextView tv_tip = emptyView.findViewById(R.id.tv_tip);
        TextView tv_desc = emptyView.findViewById(com.dralabex.uikit.R.id.tv_desc);
        tv_desc.setText("未来的你会感谢现在正在奋斗的自己");
        adapter.setEmptyView(emptyView);
        swipeLayout.setOnRefreshListener(() -> refresh());
        // Load-more fetches only when the last response reported another page; page_no is advanced
        // first so the request asks for the following page.
        adapter.setOnLoadMoreListener(() -> {
            if ("1".equals(sh_next_page)) {
                page_no++;
                mPresenter.getProducts(location, status, page_no + "", sh_event_map_id);
            }
        }, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens the product detail, passing the session start time as the source
                // module and the row position as the source position.
                startActivitryWithBundle(CommodityDetailActivity.class, new String[]{"id", list.get(position).getSh_id()},
                        new String[]{"source_page", "限时抢购"},
                        new String[]{"source_module", list.get(position).getSh_s_flashsale_starttime()},
                        new String[]{"source_position", position + ""});

            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.buy_btn:
                    // This check reads remindState before the next line replaces it with the
                    // tapped item's state, so the tracking call depends on the previously handled
                    // click.
                    if ("1".equals(remindState)) {
                        limitedTimeRemindClickEvent(list.get(position).getSh_id(),
                                list.get(position).getSh_s_flashsale_starttime());
                    }
                    remindState = list.get(position).getSh_remind_state();
                    // A switch on a null String throws NullPointerException, so each item must
                    // carry a remind state. "0" opens the detail page like a row tap, while "1"
                    // and "2" require login and enabled system notifications.
                    switch (remindState) {

                        case "0":
                            startActivitryWithBundle(CommodityDetailActivity.class, new String[]{"id", list.get(position).getSh_id()},
                                    new String[]{"source_page", "限时抢购"},
                                    new String[]{"source_module", list.get(position).getSh_s_flashsale_starttime()},
                                    new String[]{"source_position", position + ""});
                            break;
                        case "1":
                            if (isLogin()) {
                                boolean isOpened = UtilCollection.isNotificationEnabled(getActivity());
                                // With notifications off, only the prompt is shown and no remind
                                // request is sent.
                                if (!isOpened) {
                                    display_notification_tip_dialog();
                                } else {
                                    mPresenter.setSaleRemain(sh_event_map_id, list.get(position).getSh_id(), remindState);
                                }
                            } else {
                                // Without login, the remind is not set; the user has to tap again
                                // after logging in.
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                            break;
                        case "2":
                            if (isLogin()) {
                                boolean isOpened = UtilCollection.isNotificationEnabled(getActivity());
                                if (!isOpened) {
                                    display_notification_tip_dialog();
                                } else {
                                    mPresenter.setSaleRemain(sh_event_map_id, list.get(position).getSh_id(), remindState);
                                }
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                            break;
                    }
                    break;
            }
        });
    }

    private void display_notification_tip_dialog() {
        if (ids_dialog == null) {
            ids_dialog = new CashCommonDialog(mContext, "系统通知未开启，活动开始后无法第一时间通知到您哦，快去开启通知吧！",
                    "取消", "开启", 2);
        }
        // The listener is attached again on every call. Confirm dismisses the dialog and then
        // calls requestNotify, and cancel only dismisses it.
        ids_dialog.setOnChooseListerner(new CashCommonDialog.OnChooseListerner() {
            @Override
            public void cancel() {
                ids_dialog.dismiss();
            }

            @Override
            public void confirm() {
                ids_dialog.dismiss();
                UtilCollection.requestNotify(getActivity());
            }
        });
        ids_dialog.show();
    }

    /**
     * Clears loaded items, hides the empty view, resets to page 1 and requests with the current
     * status. Pull-to-refresh, the timer's onFinish, onResume and a successful remind all call it.
     */
    private void refresh() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        emptyView.setVisibility(View.GONE);
        page_no = 1;
        mPresenter.getProducts(location, status, page_no + "", sh_event_map_id);
    }

    /**
     * Pads single-digit values with a zero: 5 becomes "05", while 12 stays "12".
     */
    private void setTimeText(TextView textView, int content) {
        if ((content + "").length() == 1) {
            textView.setText("0" + content);

        } else {
            textView.setText(content + "");
        }
    }

    /**
     * Unlike refresh, this keeps page_no and the empty view's visibility, so it requests the page
     * that was last loaded.
     */
    public void refreshList() {
        if (list != null) {
            list.clear();
            adapter.notifyDataSetChanged();
        }
        mPresenter.getProducts(location, status, page_no + "", sh_event_map_id);
    }

    @Override
    public void showData(TimeProductsBeanData data) {
        // swipeLayout is null once the view binding is unbound, hence the check before stopping
        // the spinner.
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        if (list == null) {
            list = new ArrayList<>();
        }
        // Appends the new page; addAll throws NullPointerException if the response's list is null.
        list.addAll(data.getSh_list());
        adapter.setNewData(list);
        // For example, a first page with no items shows the empty view and hides the countdown
        // row.
        if (list.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            time_left_layout.setVisibility(View.GONE);
        } else {
            time_left_layout.setVisibility(View.VISIBLE);
        }
        sh_next_page = data.getSh_next_page();
        // When there are no more pages, load-more is turned off and the bottom layout appears only
        // if something was loaded; on every other page it stays invisible.
        if ("0".equals(sh_next_page)) {
            adapter.setEnableLoadMore(false);
            if (list.size() > 0)
                bottom_layout.setVisibility(View.VISIBLE);
            else
                bottom_layout.setVisibility(View.INVISIBLE);
        } else {
            bottom_layout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void loadFail(String msg) {
        if (swipeLayout != null && swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(false);
        emptyView.setVisibility(View.VISIBLE);
        bottom_layout.setVisibility(View.INVISIBLE);
        time_left_layout.setVisibility(View.GONE);
    }

    @Override
    public void loadError(String msg) {
        time_left_layout.setVisibility(View.GONE);
    }

    @Override
    public void setSaleRemainSuccess() {
        refresh();
        if ("1".equals(remindState)) {
            ToastUtil.showToast("预约成功，系统会在活动开始前5分钟通知您");
        }
    }

    @AnalyticsTrackValue(eventName = "sy_flashsale_remind_ck")
    @Override
    public Object limitedTimeRemindClickEvent(String productid, String starttime) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, productid, starttime);
            AnalyticsController aspectOf = AnalyticsController.aspectOf();
            Object[] objArray = new Object[]{this, productid, starttime, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LimitedTimeRemindClosure(objArray).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                annotation = TimeLimitedBuyFragment.class.getDeclaredMethod("limitedTimeRemindClickEvent", String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                ajc$anno$1 = annotation;
            }
            return aspectOf.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Passes any Throwable on unchanged, checked ones included, without wrapping it.
            throw rethrow(throwable);
        }
    }

    // ——————————————————————————————Aop Start—————————————————————————— \\
    private static Annotation ajc$anno$1;
    /**
     * Both static parts are set by initJoinPoints when the class loads.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart onResumeJoinPoint;

    @Override
    public void onResume() {
        // The page-view hook runs before super.onResume; refresh then reloads page one on every
        // resume.
        JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
        FragmentLifeCyclePageView.aspectOf().onFragmentBeforeOnResume(joinPoint);
        super.onResume();
        refresh();
    }

    @Override
    public void setSaleRemainFail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further onTick and onFinish calls after destruction; timer is null when
        // no countdown was started.
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    static {
        // Runs at class load, so the static parts exist before onResume or the remind tracking
        // uses them.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("TimeLimitedBuyFragment.java", TimeLimitedBuyFragment.class);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyFragment", "", "", "", "void"), 298);
        // The declared parameter names match the two JSON keys that remindClickBody writes.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "limitedTimeRemindClickEvent", "com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyFragment", "java.lang.String:java.lang.String", "flashsale_productid:flashsale_start_time", "", "java.lang.Object"), 392);
    }

    /**
     * Builds the tracking payload with the product id and start time. If put throws, the stack
     * trace is printed and the partly filled object is returned.
     */
    static final Object remindClickBody(TimeLimitedBuyFragment limitedBuy, String productid, String starttime, JoinPoint joinPoint) {
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("flashsale_productid", productid);
            jSONObject.put("flashsale_start_time", starttime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables escape
        // undeclared. The method never returns normally, and its return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
// ——————————————————————————————Aop End—————————————————————————— \\

}
