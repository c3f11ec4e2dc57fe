/*
 * Shows one flash-sale banner section in a vlayout DelegateAdapter list, driven by the single
 * promotion in the product detail data. Each bind picks one of three states from the promotion's
 * start and end times: running, upcoming, or neither, where the banner is hidden. For the first
 * two states an RxJava interval ticks once a second on the computation scheduler and updates the
 * countdown text on the main thread. The Disposable is kept in the item view's tag, so the next
 * bind of the same view can stop the old timer before starting a new one. Tapping the banner opens
 * TimeLimitedBuyActivity.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.goods.CommodityActivityMessage;
import com.dralabex.baselibrary.bean.goods.CommodityDetailData;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.timelimited.TimeLimitedBuyActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CommodityDetailTimeLimitAdapter extends DelegateAdapter.Adapter<MainViewHolder> {
    Activity mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Returned by getItemCount, so it is the number of rows this delegate adds to the list.
     */
    private int mCount = 0;
    /**
     * Template layout params; when present, each bind gives the item view its own copy.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Source of the single promotion read on every bind.
     */
    CommodityDetailData data;

    /**
     * Passes null for both the layout params and the detail data.
     */
    public CommodityDetailTimeLimitAdapter(Activity activity, LayoutHelper layoutHelper, int count) {
        this(activity, layoutHelper, count, null, null);
    }

    public CommodityDetailTimeLimitAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams,CommodityDetailData data) {
        this.mContext = activity;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data=data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The DelegateAdapter uses this helper to place this section within the whole list.
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // A new params object is built from the template so that item views do not share one
            // mutable instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }
        View time_activity_layout=holder.itemView.findViewById(R.id.time_activity_layout);
        TextView time_activity_price=holder.itemView.findViewById(R.id.time_activity_price);
        TextView status=holder.itemView.findViewById(R.id.status);
        TextView remain_time=holder.itemView.findViewById(R.id.remain_time);
        ImageView time_limit_txt_icon=holder.itemView.findViewById(R.id.time_limit_txt_icon);
        Utils.setDin(remain_time,mContext);
        // A recycled view may still carry the timer from its previous bind. Disposing it first
        // keeps two countdowns from writing into the same TextView.
        Object oldTimer=holder.itemView.getTag(R.id.time_activity_layout);
        if(oldTimer instanceof Disposable){
            ((Disposable) oldTimer).dispose();
        }


        time_activity_layout.setOnClickListener( view->{
            {
                Intent intent=new Intent(mContext, TimeLimitedBuyActivity.class);
                // Tells the opened screen which page it was reached from.
                intent.putExtra("intentSource","商品详情");
                mContext.startActivity(intent);
            }
        });
        CommodityActivityMessage commodityActivityMessage=data.getSingle_promotion();
        // With no promotion the whole banner is hidden and no timer starts.
        if(commodityActivityMessage==null){
            time_activity_layout.setVisibility(View.GONE);
        }else{
            time_activity_layout.setVisibility(View.VISIBLE);
            // Running state: isBeforeNow holds for the start time but not for the end time. The
            // promotion price is hidden and the countdown runs to the end.
            if(TimeUtil.isBeforeNow(commodityActivityMessage.getStart_at())&&!TimeUtil.isBeforeNow(commodityActivityMessage.getEnd_at())){
                status.setText("抢购中");
                time_limit_txt_icon.setImageResource(R.mipmap.time_limit_txt_icon);
                time_activity_price.setVisibility(View.GONE);
                time_activity_layout.setBackgroundResource(R.drawable.product_detail_time1_bkg);
                // Whole seconds left, truncated. For example, 3,725,400 ms gives 3725.
                long l= TimeUtil.timeRemain2(commodityActivityMessage.getEnd_at())/1000;
                // The interval emits 0, 1, 2, … starting at once, and take(l) stops after l
                // values, so the last value seen is l − 1. With l of 0 it completes at once and
                // the banner is hidden.
                Observable.interval(0,1, TimeUnit.SECONDS, Schedulers.computation()).take(l).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {//interval  定时轮询
                    @Override
                    public void onNext(Long value) {
                            // Stops the ticks once the activity is finishing, so no further text
                            // is set on its views.
                            if(mContext.isFinishing()){
                                disposable.dispose();
                                return;
                            }
                            // Counts down from the full time. With l = 3725, value 0 shows
                            // 3,725,000 ms and value 3724 shows 1000 ms. Zero is never shown,
                            // because onComplete hides the banner.
                            long showTime=(l-value)*1000;//显示的时间
                            String timeStr= TimeUtil.getShowTimeStr(showTime);
                            remain_time.setText(timeStr);
                    }
                    @Override public void onError(Throwable e) { }
                    private Disposable disposable;
                    @Override public void onSubscribe(Disposable d) {
                        // onSubscribe runs before any onNext, so disposable is set before onNext
                        // can use it.
                        disposable = d;
                        // Lets the next bind of this view find and dispose this timer.
                        holder.itemView.setTag(R.id.time_activity_layout, d);
                    }

                    @Override
                    public void onComplete() {
                        // When the countdown runs out, the banner is hidden. It is not switched to
                        // another state until the view is bound again.
                        time_activity_layout.setVisibility(View.GONE);
                    }
                });

            }else if(!TimeUtil.isBeforeNow(commodityActivityMessage.getStart_at())){
                // Upcoming state: the start time is not yet before now. The promotion price is
                // shown and the countdown runs to the start.
                status.setText("距离开始");
                time_limit_txt_icon.setImageResource(R.mipmap.time_limit_txt_icon1);
                time_activity_price.setVisibility(View.VISIBLE);
                Utils.set_goodsdetail_price_style(time_activity_price,"¥"+commodityActivityMessage.getPrice());
                time_activity_layout.setBackgroundResource(R.drawable.product_detail_time0_bkg);
                // Whole seconds until the start, truncated the same way as in the running branch.
                long l= TimeUtil.timeRemain2(commodityActivityMessage.getStart_at())/1000; //获取开始的差时
                // Same countdown as the running branch. Reaching the start hides the banner rather
                // than showing the running state.
                Observable.interval(0,1, TimeUnit.SECONDS, Schedulers.computation()).take(l).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {//interval  定时轮询
                    @Override
                    public void onNext(Long value) {
                        if(mContext.isFinishing()){
                            disposable.dispose();
                            return;
                        }
                        long showTime=(l-value)*1000;//显示的时间
                        String timeStr= TimeUtil.getShowTimeStr(showTime);
                        remain_time.setText(timeStr);
                    }
                    @Override public void onError(Throwable e) { }
                    private Disposable disposable;
                    @Override public void onSubscribe(Disposable d) {
                        disposable = d;
                        holder.itemView.setTag(R.id.time_activity_layout, d);
                    }

                    @Override
                    public void onComplete() {
                        time_activity_layout.setVisibility(View.GONE);
                    }
                });

            }else{
                // Reached when both the start and the end are already past, so the promotion is
                // over.
                time_activity_layout.setVisibility(View.GONE);
            }

        }



    }
    /**
     * All binding happens in onBindViewHolder; the offset variant does nothing.
     */
    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the same view type.
        return 1;
    }
}
