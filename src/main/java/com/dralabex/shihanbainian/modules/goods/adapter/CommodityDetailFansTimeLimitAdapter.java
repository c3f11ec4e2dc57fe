/*
 * Renders a timed promotion banner for a commodity detail page and keeps it updated with RxJava
 * intervals. onBindViewHolder picks one of five states from the promotion's start and end times:
 * upcoming or running with a static text, upcoming or running with a live countdown, or over. Each
 * timer's Disposable is stored on the item view as a tag keyed by R.id.time_activity_layout.
 * disposeTimer cancels it at the start of every bind and when the activity is finishing. When a
 * timer runs out, onComplete calls notifyDataSetChanged, so the next bind re-reads the times and
 * moves the view into its next state.
 */
package com.dralabex.shihanbainian.modules.goods.adapter;

import android.app.Activity;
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
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.MainViewHolder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class CommodityDetailFansTimeLimitAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    /**
     * Supplied by the caller and handed back from onCreateLayoutHelper, so the layout manager
     * places this section with it.
     */
    private LayoutHelper mLayoutHelper;
    /**
     * Optional template; when non-null, each bind gives the item view its own copy of it.
     */
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    /**
     * Number of items reported by getItemCount.
     */
    private int mCount = 0;

    /**
     * Promotion source read on every bind; the three-argument constructor leaves it null, so
     * binding needs the five-argument form.
     */
    CommodityDetailData data;

    Activity mContext;

    public CommodityDetailFansTimeLimitAdapter(Activity activity, LayoutHelper layoutHelper, int count) {
        this(activity, layoutHelper, count, null,null);
    }

    /**
     * Stores references only; nothing is bound or started here.
     */
    public CommodityDetailFansTimeLimitAdapter(Activity activity, LayoutHelper layoutHelper, int count, @NonNull VirtualLayoutManager.LayoutParams layoutParams, CommodityDetailData data) {
        this.mContext = activity;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        if(mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        // A recycled view may still carry a timer from an earlier bind; cancelling it first keeps
        // at most one timer writing to this view.
        disposeTimer(holder.itemView);
        View time_activity_layout = holder.itemView.findViewById(R.id.time_activity_layout);
        ImageView imageView = holder.itemView.findViewById(R.id.image);
        TextView activity_state = holder.itemView.findViewById(R.id.tv_activity_state);
        TextView tv_hour = holder.itemView.findViewById(R.id.tv_hour);
        TextView tv_millisecond = holder.itemView.findViewById(R.id.tv_millisecond);
        Utils.setDin(tv_hour,mContext);
        Utils.setDin(tv_millisecond,mContext);
        TextView activity_txt = holder.itemView.findViewById(R.id.tv_activity_txt);
        //限时活动参数
        CommodityActivityMessage single_promotion = data.getSingle_promotion();
        // With no promotion, the image, countdown and text are all hidden and no timer starts.
        if(single_promotion == null) {
            imageView.setVisibility(View.GONE);
            time_activity_layout.setVisibility(View.GONE);
            activity_txt.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            double width = ScreenUtils.getScreenWidth();
            // Banner height is 16% of the screen width, truncated: a 1080-pixel screen gives
            // 172.8, stored as 172.
            int height = (int) ((width * 0.16));
            // Only the "image" type passes the left title to the Glide helper at screen width by
            // that height; for other types the image view stays visible but is not loaded here.
            if(single_promotion.getType()!=null && single_promotion.getType().equals("image")) {
                ViewTransformUtil.glideImageView(mContext,
                        single_promotion.getLeftTitle(), imageView,
                        R.color.transparent, ScreenUtils.getScreenWidth(), height);
            }
            // Running means the start is already past and the end is not. The else-if below
            // catches a start still ahead, so the final else is left with both times past.
            if (TimeUtil.isBeforeNow(single_promotion.getStart_at()) && !TimeUtil.isBeforeNow(single_promotion.getEnd_at())) {
                //正在进行
                long ad = Integer.parseInt(single_promotion.getSub_time())* 60 * 60 * 1000;
                // sub_time is a count of hours, turned into milliseconds in ad. If more than that
                // window remains, the static text is shown while waiting. For example, sub_time
                // "2" gives 7,200,000 ms, and an end 3 hours away (10,800,000 ms) lands here.
                if (TimeUtil.timeRemain2(single_promotion.getEnd_at()) > ad) {
                    activity_txt.setText(single_promotion.getOngoing_gt());
                    time_activity_layout.setVisibility(View.GONE);
                    activity_txt.setVisibility(View.VISIBLE);

                    // One tick per second, limited to the seconds until the countdown window
                    // opens: (10,800,000 − 7,200,000) / 1000 = 3600 ticks in the example. Ticks
                    // only check for a finishing activity; the real work happens in onComplete.
                    Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                            .take((TimeUtil.timeRemain2(single_promotion.getEnd_at()) - ad) / 1000)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            // Saving the Disposable on the view is what lets disposeTimer find and
                            // cancel it on the next bind.
                            holder.itemView.setTag(R.id.time_activity_layout, disposable);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mContext.isFinishing()) disposeTimer(holder.itemView);
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {
                            // Rebinds everything; by then the remaining time is inside the window,
                            // so the countdown branch runs.
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // Inside the window, the live hour and millisecond fields and the running
                    // label are shown.
                    time_activity_layout.setVisibility(View.VISIBLE);
                    activity_txt.setVisibility(View.GONE);
                    activity_state.setText(single_promotion.getOngoing());

                    // One tick every 10 ms for remaining/10 ticks, so the count runs out at about
                    // the end time; for example, 5000 ms remaining gives 500 ticks.
                    Observable.interval(0, 10, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .take((long) (TimeUtil.timeRemain2(single_promotion.getEnd_at())) / 10)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                        // Captured once when the observer object is built, before subscribing, so
                        // every tick subtracts from the same starting value.
                        long remainMs = TimeUtil.timeRemain2(single_promotion.getEnd_at());

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            holder.itemView.setTag(R.id.time_activity_layout, disposable);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mContext.isFinishing()) disposeTimer(holder.itemView);
                            // Tick n shows remainMs − 10n: with 5000 ms, tick 0 shows 5000 and the
                            // last tick, 499, shows 10. The text is still updated on a tick where
                            // the timer was just disposed.
                            TimeUtil.showTimeWithMsStr(remainMs - aLong * 10,tv_hour,tv_millisecond);
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {
                            // Hides the countdown at once; the rebind then re-evaluates the times,
                            // and once the end has passed the over text appears.
                            notifyDataSetChanged();
                            time_activity_layout.setVisibility(View.GONE);
                            activity_txt.setVisibility(View.GONE);

                        }
                    });
                }
            } else if(!TimeUtil.isBeforeNow(single_promotion.getStart_at())){
                //即将进行
                long ad = Integer.parseInt(single_promotion.getSub_time())* 60 * 60 * 1000;

                // Same split as the running case, measured against the start time. More than
                // sub_time hours before the start shows the waiting text; within that window it
                // counts down to the start.
                if (TimeUtil.timeRemain2(single_promotion.getStart_at()) > ad) {
                    activity_txt.setText(single_promotion.getWaiting_gt());
                    time_activity_layout.setVisibility(View.GONE);
                    activity_txt.setVisibility(View.VISIBLE);
                    // Ticks until the countdown window before the start opens; onComplete's rebind
                    // then takes the countdown branch.
                    Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                            .take((TimeUtil.timeRemain2(single_promotion.getStart_at()) - ad) / 1000)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            holder.itemView.setTag(R.id.time_activity_layout, disposable);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mContext.isFinishing()) disposeTimer(holder.itemView);
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {
                            notifyDataSetChanged();
                        }
                    });
                } else {
                    // Countdown to the start, driven the same way as the running countdown but
                    // labelled with the waiting text.
                    time_activity_layout.setVisibility(View.VISIBLE);
                    activity_txt.setVisibility(View.GONE);
                    activity_state.setText(single_promotion.getWaiting());

                    Observable.interval(0, 10, TimeUnit.MILLISECONDS, Schedulers.computation())
                            .take((long) (TimeUtil.timeRemain2(single_promotion.getStart_at())) / 10)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
                        // Snapshot of the time left until the start; each tick subtracts 10 ms per
                        // index from it.
                        long remainMs = TimeUtil.timeRemain2(single_promotion.getStart_at());

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            holder.itemView.setTag(R.id.time_activity_layout, disposable);
                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (mContext.isFinishing()) disposeTimer(holder.itemView);
                            TimeUtil.showTimeWithMsStr(remainMs - aLong * 10,tv_hour,tv_millisecond);
                        }

                        @Override
                        public void onError(Throwable throwable) {

                        }

                        @Override
                        public void onComplete() {
                            // Once the start time has passed, the rebind triggered here lands in
                            // the running branch.
                            notifyDataSetChanged();
                            time_activity_layout.setVisibility(View.GONE);
                            activity_txt.setVisibility(View.GONE);
                        }
                    });
                }
            } else {
                // With both start and end past, only the over text is shown. No timer is started,
                // so the one cancelled at the top of the bind stays cancelled.
                activity_txt.setText(single_promotion.getOver());
                time_activity_layout.setVisibility(View.GONE);
                activity_txt.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Cancels whatever Disposable the view holds under the time_activity_layout tag; a missing tag
     * or any other object is ignored. The tag itself is left in place.
     */
    private void disposeTimer(View itemView) {
        Object timer = itemView.getTag(R.id.time_activity_layout);
        if (timer instanceof Disposable) {
            ((Disposable) timer).dispose();
        }
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Every position reports the same view type, 1.
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }
}
