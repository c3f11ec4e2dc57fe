/*
 * ViewFlipper that pages through group-buy entries, two rows per page. setViews inflates one row
 * per entry, loads a round avatar and starts a one-second countdown per row. It also wires the
 * row's button to the listener: share for the user's own entry, buyNow for anyone else's. All
 * countdown subscriptions live in one CompositeDisposable, which is cleared when the view leaves
 * the window. The flip interval and the animations are applied once, in init.
 */
package com.dralabex.shihanbainian.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.baselibrary.bean.goods.ProductTeamBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MarqueeLayout extends ViewFlipper {
    /**
     * May be null; button taps are then ignored.
     */
    private OnButtonClickListener onButtonClickListener;
    private Context mContext;
    private boolean isSetAnimDuration = true;
    private int interval = 3000;// 翻页间隔
    private int animDuration = 500;// 动画时长
    /**
     * Holds every countdown subscription started by setViews, so that onDetachedFromWindow can
     * stop them together.
     */
    private CompositeDisposable composite = new CompositeDisposable();

    public MarqueeLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setFlipInterval(interval);//拟定间隔时间
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_show);
        // The in-animation uses the literal 500, while the out-animation takes its length from
        // animDuration.
        anim.setDuration(500);
        setInAnimation(anim);
        Animation outAnim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_hidden_up);
        outAnim.setDuration(animDuration);
        setOutAnimation(outAnim);
    }

    // 设置view
    @SuppressLint("CheckResult")
    public void setViews(List<ProductTeamBean.DataBean.ShTeamListBean> list) {
        // A null or empty list returns without touching the layout or the existing children.
        if (list == null || list.size() == 0) {
            return;
        }
        int number = list.size();
        // The cast requires the parent to be a LinearLayout. The height is 60dp for one entry and
        // 120dp (two 60dp rows) for more than one.
        LinearLayout.LayoutParams containerLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        if (number <= 1) {
            containerLayoutParams.height = ScreenUtils.dp2px(60);
        } else {
            containerLayoutParams.height = ScreenUtils.dp2px(120);
        }
        this.setLayoutParams(containerLayoutParams);// 设置layoutParams
        // Steps by two, so each page holds entries i and i+1. For example, five entries give pages
        // (0,1), (2,3) and (4), and the last page shows a single row inside the 120dp frame.
        // Calling this again adds pages and countdowns alongside the existing ones.
        for (int i = 0; i < number; i += 2) {
            LinearLayout container = new LinearLayout(mContext);// 纵向容器
            container.setOrientation(LinearLayout.VERTICAL);
            ProductTeamBean.DataBean.ShTeamListBean data = list.get(i);
            RelativeLayout view = (RelativeLayout) View.inflate(mContext, R.layout.item_goods_groupbuy, null);
            ViewHolder holder = new ViewHolder(view);
            App.picasso.load(data.getSh_headimgurl())
                    .transform(new CircleBorderTransform(0, R.color.transparent))
                    .into(holder.ivUserHead);
            holder.tvUserName.setText(data.getSh_nick_name());
            holder.tvRemainUser.setText("还差" + data.getSh_poor_join_num() + "人拼成");
            // Seconds remaining, truncated to int. take(format) limits the ticks to that many:
            // with 90 seconds left, the ticks 0 to 89 arrive one second apart, starting
            // immediately.
            long format = (int) (TimeUtil.timeRemain2(data.getSh_end_at()) / 1000);
            // interval emits on the computation scheduler. observeOn moves the updates to the main
            // thread before they reach the TextView.
            composite.add(Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                    .take(format)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TextConsumer(format, holder.tvRemainTime))
            );

            // Only the string "1" marks the entry as the user's own; any other value, including
            // null, takes the buyNow branch.
            if ("1".equals(data.getSh_is_myself())) {
                holder.tvButton.setText("喊人参团");
                holder.tvButton.setBackgroundResource(R.drawable.bg_orange);
                holder.tvButton.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.share(data.getSh_id());
                    }
                });
            } else {
                holder.tvButton.setText("去参团");
                holder.tvButton.setBackgroundResource(R.drawable.bg_red);
                holder.tvButton.setOnClickListener(v -> {
                    if (onButtonClickListener != null) {
                        onButtonClickListener.buyNow(data.getSh_id());
                    }
                });
            }
            container.addView(view);
            // The inflated view had no parent, so addView gave it LinearLayout params. That is why
            // this cast only works after addView.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();// 设置layoutParams
            layoutParams.height = ScreenUtils.dp2px(60);
            view.setLayoutParams(layoutParams);
            if (i + 1 < number) {
                ProductTeamBean.DataBean.ShTeamListBean data2 = list.get(i + 1);
                RelativeLayout view2 = (RelativeLayout) View.inflate(mContext, R.layout.item_goods_groupbuy, null);
                ViewHolder holder2 = new ViewHolder(view2);
                // Only the second row of a page shows the divider.
                holder2.vLine.setVisibility(View.VISIBLE);
                App.picasso.load(data2.getSh_headimgurl())
                        .transform(new CircleBorderTransform(0, R.color.transparent))
                        .into(holder2.ivUserHead);
                holder2.tvUserName.setText(data2.getSh_nick_name());
                holder2.tvRemainUser.setText("还差" + data2.getSh_poor_join_num() + "人拼成");
                holder2.tvRemainTime.setText("剩余" + data2.getSh_end_at());
                long format2 = (int) (TimeUtil.timeRemain2(data2.getSh_end_at()) / 1000);
                composite.add(Observable.interval(0, 1, TimeUnit.SECONDS, Schedulers.computation())
                        .take(format2)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new TextConsumer(format2, holder2.tvRemainTime))
                );
                if ("1".equals(data2.getSh_is_myself())) {
                    holder2.tvButton.setText("喊人参团");
                    holder2.tvButton.setBackgroundResource(R.drawable.bg_orange);
                    holder2.tvButton.setOnClickListener(v -> {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.share(data2.getSh_id());
                        }
                    });
                } else {
                    holder2.tvButton.setText("去参团");
                    holder2.tvButton.setBackgroundResource(R.drawable.bg_red);
                    holder2.tvButton.setOnClickListener(v -> {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.buyNow(data2.getSh_id());
                        }
                    });
                }
                container.addView(view2);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) view2.getLayoutParams();// 设置layoutParams
                layoutParams2.height = ScreenUtils.dp2px(60);
                view2.setLayoutParams(layoutParams2);
            }
            // Each vertical container becomes one page that the flipper shows in turn.
            addView(container);
        }

    }

    // 注册监听
    public void setOnButtonClickListener(OnButtonClickListener listener) {
        onButtonClickListener = listener;
    }

    /**
     * ButterKnife.bind fills these fields from the row view, matching each field by the id in its
     * annotation.
     */
    static class ViewHolder {
        @BindView(R.id.iv_user_head)
        ImageView ivUserHead;
        @BindView(R.id.tv_remain_user)
        TextView tvRemainUser;
        @BindView(R.id.tv_remain_time)
        TextView tvRemainTime;
        @BindView(R.id.tv_button)
        TextView tvButton;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the running countdowns so they stop updating detached views. Unlike
        // dispose, it leaves the composite usable for a later setViews.
        composite.clear();
    }

    public boolean isSetAnimDuration() {
        return isSetAnimDuration;
    }

    public void setSetAnimDuration(boolean setAnimDuration) {
        isSetAnimDuration = setAnimDuration;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        // Only stores the value: setFlipInterval already ran in init, so this does not change the
        // running interval.
        this.interval = interval;
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public void setAnimDuration(int animDuration) {
        // Only stores the value: init already loaded the animations.
        this.animDuration = animDuration;
    }

    /**
     * Both callbacks receive the tapped entry's sh_id, which the click lambda reads when the tap
     * happens.
     */
    public interface OnButtonClickListener {
        void buyNow(String id);

        void share(String id);
    }
}
