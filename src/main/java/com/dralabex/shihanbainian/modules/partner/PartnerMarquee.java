/*
 * Shows partner messages one frame at a time in a flipping strip 25dp high. setViews inflates one
 * row per bean, fills the avatar and text through ViewHolder, and puts a blank TextView before
 * each row. init sets a 5000 ms flip interval and 500 ms in and out animations. The out
 * animation's listener stops flipping and hides the strip on a later return to the first frame.
 * Nothing in this class starts flipping.
 */
package com.dralabex.shihanbainian.modules.partner;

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

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.PartnerBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class PartnerMarquee extends ViewFlipper {

    /**
     * marquee是否为首次运行
     */
    private boolean isFirst = true;
    /**
     * 是否改变动画时间
     */
    private boolean isSetAnimDuration = true;
    /**
     * marquee轮播间隔，默认3000毫秒
     */
    private int interval = 3000;
    /**
     * 动画执行时间，默认500毫秒
     */
    private int animDuration = 500;

    private Context mContext;
    private CompositeDisposable composite = new CompositeDisposable();
    private PartnerMessageMarquee.OnButtonClickListener onButtonClickListener;

    /**
     * Both constructors call this. The out animation object set here also carries the listener
     * that ends the marquee.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        setFlipInterval(5000);
        Animation animationIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_show);
        animationIn.setDuration(500);
        setInAnimation(animationIn);

        Animation animationout = AnimationUtils.loadAnimation(getContext(), R.anim.anim_hidden);
        animationout.setDuration(500);
        setOutAnimation(animationout);
        animationout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // By the time the outgoing child's animation starts, getDisplayedChild already
                // gives the incoming index, so 0 means the flipper has come back to its first
                // frame.
                if (getDisplayedChild() == 0) {
                    // The first such return only clears isFirst. Any later one stops flipping and
                    // sets the strip GONE, and nothing here shows it again.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        stopFlipping();
                        setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public PartnerMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public PartnerMarquee(Context context) {
        super(context);
        init(context, null, 0);
    }


    /**
     * Returns with no change for null or empty input. Existing children are kept, so a second call
     * appends after the first batch. For example, three beans add six children: blank, row 1,
     * blank, row 2, blank, row 3.
     */
    @SuppressLint("CheckResult")
    public void setViews(List<PartnerBean.DataBean.ShFloatPartnersBean> infos) {
        if (infos == null || infos.size() == 0) {
            return;
        }
        int size = infos.size();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(25);
        setLayoutParams(layoutParams);
        for (int i = 0; i < size; i++) {
            final PartnerBean.DataBean.ShFloatPartnersBean news = infos.get(i);
            LinearLayout msgView = (LinearLayout) View.inflate(mContext, R.layout.item_marquee_msg, null);
            ViewHolder viewHolder = new ViewHolder(msgView);

            // Picasso loads asynchronously. The avatar is resized to 23dp square, cropped by
            // CircleTransform, and replaced by the default head image if loading fails.
            App.picasso.load(news.getSh_headimgurl()).resize(ScreenUtils.dp2px(23), ScreenUtils.dp2px(23)).transform(new CircleTransform()).error(R.mipmap.touxiang_me).into(viewHolder.ivHead);
            viewHolder.tvMsg.setText(news.getSh_text());
            addView(new TextView(mContext));
            addView(msgView);
        }
    }

    /**
     * ButterKnife.bind finds PartnerMarquee$ViewHolder_ViewBinding by this class's name, and that
     * class fills these three fields.
     */
    static class ViewHolder {
        @BindView(R.id.ll_marquee_msg)
        LinearLayout llMarqueeMsg;
        @BindView(io.dcloud.H51C58F39.R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_msg)
        TextView tvMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnButtonClickListener(PartnerMessageMarquee.OnButtonClickListener l) {
        this.onButtonClickListener = l;
    }

    public interface OnButtonClickListener {
        void open(String itemId);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear() disposes the held subscriptions but, unlike dispose(), leaves the container
        // usable if the view is attached again.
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
        this.interval = interval;
    }


    public int getAnimDuration() {
        return animDuration;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }


}
