/*
 * Shows a successful scan. Fixed items appear in one list and sales-rule coupons in a second,
 * single-choice list, both inside a scroll area whose height is capped at 236dp when the content
 * is long. The receive button posts the scan code and the chosen rule id as JSON. On success it
 * either closes the dialog, or it marks the received coupon sold out and picks a new default. A
 * coupon is preselected only when exactly one is still available. Dismissing disposes any pending
 * request and clears this scan's state in ScanManager.
 */
package com.dralabex.shihanbainian.modules.main.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.main.adapter.ScanWelfareAdapter;
import com.dralabex.shihanbainian.modules.main.beans.ScanReceiveBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareDataBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareItemBean;
import com.dralabex.shihanbainian.modules.main.manager.ScanManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：扫码查券成功弹窗
 **/
public class ScanWelfareDialog extends Dialog {
    @BindView(R.id.dialog_scan_welfare_scroll)
    NestedScrollView dialogScanWelfareScroll;
    @BindView(R.id.dialog_scan_welfare_close)
    ImageView dialogScanWelfareClose;
    @BindView(R.id.dialog_scan_welfare_recycler)
    RecyclerView dialogScanWelfareRecycler;
    @BindView(R.id.dialog_scan_welfare_coupon_line)
    View dialogScanWelfareCouponLine;
    @BindView(R.id.dialog_scan_welfare_subtitle)
    TextView dialogScanWelfareSubtitle;
    @BindView(R.id.dialog_scan_welfare_subtitle_layout)
    FrameLayout dialogScanWelfareSubtitleLayout;
    @BindView(R.id.dialog_scan_welfare_coupon)
    RecyclerView dialogScanWelfareCoupon;
    @BindView(R.id.dialog_scan_welfare_shadow)
    ImageView dialogScanWelfareShadow;
    @BindView(R.id.dialog_scan_welfare_receive)
    ImageView dialogScanWelfareReceive;
    @BindView(R.id.dialog_scan_welfare_head)
    ImageView dialogScanWelfareHead;
    private Context mContext;
    private ScanWelfareDataBean dataBean;
    /**
     * Stays null when fixed_list is null or empty.
     */
    private ScanWelfareAdapter welfareAdapter;
    /**
     * Stays null when there are no sales-rule coupons. The receive click checks for this and then
     * sends an empty rule id.
     */
    private ScanWelfareAdapter couponAdapter;
    /**
     * Holds the latest receive request, which dismiss disposes.
     */
    Disposable disposable;
    /**
     * Written by isDefaultSelectCoupon. It keeps its old value when no coupon is available.
     */
    int defaultSelectPos = -1;
    /**
     * Stored only. receiveCoupon sends the code held in ScanManager instead.
     */
    private String code;

    public ScanWelfareDialog(@NonNull Context context, String code, ScanWelfareDataBean data) {
        super(context);
        this.mContext = context;
        this.code = code;
        this.dataBean = data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan_welfare);
        ButterKnife.bind(this);
        // Touches outside the dialog don't close it; only the close button or a successful receive
        // does.
        setCanceledOnTouchOutside(false);
        // The shadow shows when the content is likely to overflow. That is more than 3 fixed rows,
        // at least 3 coupon rows, or at least 3 rows across both lists, e.g. 4 fixed rows → shadow.
        dialogScanWelfareShadow.setVisibility(
                (dataBean.getFixed_list() != null && dataBean.getFixed_list().size() > 3)
                        || (dataBean.getSales_rule_list() != null && dataBean.getSales_rule_list().size() >= 3)
                        || (dataBean.getSales_rule_list() != null && dataBean.getSales_rule_list().size() > 0 && dataBean.getFixed_list() != null && dataBean.getFixed_list().size() > 0
                        && dataBean.getFixed_list().size() + dataBean.getSales_rule_list().size() >= 3) ?
                        View.VISIBLE : View.GONE);
        if (dialogScanWelfareShadow.getVisibility() == View.VISIBLE) {
            // When the shadow is shown, the scroll area is fixed at 236dp and the rest scrolls
            // inside it. Otherwise the height set in the layout stands.
            dialogScanWelfareScroll.getLayoutParams().height = ScreenUtils.dp2px(236);
        }
        if (dataBean.getFixed_list() != null && dataBean.getFixed_list().size() > 0) {
            welfareAdapter = new ScanWelfareAdapter(false);
            // Scrolling is turned off on the inner list, so scroll gestures go to the enclosing
            // NestedScrollView.
            dialogScanWelfareRecycler.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            dialogScanWelfareRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Adds a 10dp gap under every fixed row except the last. For example, with 3
                    // rows the gaps fall under positions 0 and 1.
                    if (parent.getChildAdapterPosition(view) != dataBean.getFixed_list().size() - 1) {
                        outRect.bottom = ScreenUtils.dp2px(10);
                    }
                }
            });
            dialogScanWelfareRecycler.setAdapter(welfareAdapter);
            welfareAdapter.setNewData(dataBean.getFixed_list());
        } else {
            // With no fixed items, the list is hidden and the coupon line shows in its place.
            dialogScanWelfareRecycler.setVisibility(View.GONE);
            dialogScanWelfareCouponLine.setVisibility(View.VISIBLE);
        }
        if (dataBean.getSales_rule_list() != null && dataBean.getSales_rule_list().size() > 0) {
            dialogScanWelfareSubtitleLayout.setVisibility(View.VISIBLE);
            dialogScanWelfareCoupon.setVisibility(View.VISIBLE);
            couponAdapter = new ScanWelfareAdapter(true);
            dialogScanWelfareCoupon.setLayoutManager(new LinearLayoutManager(mContext) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            dialogScanWelfareCoupon.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Unlike the fixed list, every coupon row gets the gap, including the last
                    // one.
                    outRect.bottom = ScreenUtils.dp2px(10);
                }
            });
            dialogScanWelfareCoupon.setAdapter(couponAdapter);
            couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Taps on sold-out coupons are ignored, so clicking can never select a
                    // sold-out row.
                    if (!couponAdapter.getData().get(position).isIs_sold_out()) {
                        couponAdapter.setSelectIndex(position);
                    }
                }
            });
            couponAdapter.setNewData(dataBean.getSales_rule_list());
            // Preselects the coupon only when exactly one is still available.
            if (isDefaultSelectCoupon())
                couponAdapter.setSelectIndex(defaultSelectPos);
        }
    }

    // 仅剩一张可领取的券时返回 true，defaultSelectPos 记录最后一张可领取券的位置
    private boolean isDefaultSelectCoupon() {
        // For example, sold-out flags [true, false, true] give size 1 and position 1, so the
        // result is true. Flags [false, false] give position 1 but size 2, so the result is false.
        int size = 0;
        for (int i = 0; i < dataBean.getSales_rule_list().size(); i++) {
            if (!dataBean.getSales_rule_list().get(i).isIs_sold_out()) {
                defaultSelectPos = i;
                size++;
            }
        }
        return size == 1 ? true : false;

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Gives the window the full screen width and content height, centered. The transparent
        // background lets the layout draw its own shape.
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ScreenUtils.getScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setGravity(Gravity.CENTER);
        win.setBackgroundDrawableResource(R.color.transparent);
        win.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        win.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        win.setAttributes(params);
    }

    @OnClick({R.id.dialog_scan_welfare_close, R.id.dialog_scan_welfare_receive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_scan_welfare_close:
                dismiss();
                break;
            case R.id.dialog_scan_welfare_receive:
                // The button stays disabled until the response or the error handler re-enables it,
                // which blocks a second request while one is pending.
                dialogScanWelfareReceive.setEnabled(false);
                // With no coupon list or no chosen coupon, an empty rule id is sent.
                receiveCoupon(ScanManager.getScanManager().code, couponAdapter != null && couponAdapter.getSelectIndex() != -1 ?
                        couponAdapter.getData().get(couponAdapter.getSelectIndex()).getRule_id() : "");
                break;
        }
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(String code, String sales_rule_id) {
        JSONObject jsonObject = new JSONObject();
        // If a put fails, the exception is only printed, and the body is built from whatever was
        // already added.
        try {
            jsonObject.put("code", code);
            jsonObject.put("sales_rule_id", sales_rule_id
            );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // The request runs on the io scheduler and the result arrives on the main thread, because
        // the handlers update views.
        disposable = RetrofitUtil2.getInstance().scanReceive(body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonBaseResponse<ScanReceiveBean>>() {
                    @Override
                    public void accept(CommonBaseResponse<ScanReceiveBean> object) throws Exception {
                        if (object.getCode() == 0) {
                            ToastUtil.showToast(object.getData().getMsg());
                            // receive_type "0" closes the dialog. Any other value keeps it open
                            // for the remaining coupons.
                            if ("0".equals(object.getData().getReceive_type())) {
                                dismiss();
                            } else {
                                // Marks the chosen coupon sold out, then reruns the
                                // single-available check. If one coupon is left it is selected;
                                // otherwise the selection is cleared.
                                couponAdapter.getData().get(couponAdapter.getSelectIndex()).setIs_sold_out(true);
                                if (isDefaultSelectCoupon())
                                    couponAdapter.setSelectIndex(defaultSelectPos);
                                else
                                    couponAdapter.setSelectIndex(-1);
                                // Redraws every row, so the newly sold-out row shows its dimmed
                                // colors and banned icon even when setSelectIndex returned early.
                                couponAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-zero code shows the server message and leaves the list
                            // unchanged.
                            ToastUtil.showToast(object.getMsg());
                        }
                        // Re-enabled for every response code.
                        dialogScanWelfareReceive.setEnabled(true);
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        ToastUtil.showToast("网络异常，请检查您的网络");
                        // After a network error the button is re-enabled so the user can try
                        // again.
                        dialogScanWelfareReceive.setEnabled(true);
                    }
                });
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing stops a pending response from reaching this dismissed dialog.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        // Clearing the shared state means a later showWelfareDialog or isShowDialog no longer sees
        // this scan.
        ScanManager.getScanManager().welfareBean = null;
        ScanManager.getScanManager().code = null;
        ScanManager.getScanManager().welfareSuccessDialog = null;
    }
}
