/*
 * A ViewFlipper that cycles through pages of clickable two-line rows built from classroom beans.
 * Construction loads the in and out animations and sets the flip interval once. setViews then
 * splits the list into pages of three rows, each showing a type and a name. Tapping a row passes
 * that bean's URL to the registered OnButtonClickListener. The listener field is read at click
 * time, so it may be set before or after setViews.
 */
package com.dralabex.shihanbainian.modules.partner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.partner.bean.PartnerBean;
import com.dralabex.baselibrary.utils.ScreenUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * my custom viewFLipper
 */
public class PartnerMessageMarquee extends ViewFlipper {
    private OnButtonClickListener onButtonClickListener;
    /**
     * Read only by init during construction, as are interval and animDuration; the setters below
     * store new values but do not reload the animations or reset the flip interval.
     */
    private boolean isSetAnimDuration = true;

    private Context mContext;
    private int interval = 3000;
    private int animDuration = 500;
    private CompositeDisposable composite = new CompositeDisposable();

    public PartnerMessageMarquee(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PartnerMessageMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * The in animation uses pop_show and the out animation pop_hidden_up; with the default flag
     * both run for 500 ms, and the flip interval is 3000 ms.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;

        setFlipInterval(interval);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pop_show);
        if (isSetAnimDuration) anim.setDuration(animDuration);
        setInAnimation(anim);

        Animation anim2 = AnimationUtils.loadAnimation(getContext(), R.anim.pop_hidden_up);
        if (isSetAnimDuration) anim2.setDuration(animDuration);
        setOutAnimation(anim2);

    }

    @SuppressLint("CheckResult")
    public void setViews(final List<PartnerBean.DataBean.ShClassroomsBean> list) {
        // A null or empty list leaves the flipper untouched, keeping any pages added earlier.
        if (list == null || list.size() == 0) {

            return;
        }
        final int size = list.size();

        // The cast requires the flipper to already hold LinearLayout.LayoutParams, that is, to sit
        // in a LinearLayout; 90 dp fits three rows of 30 dp each.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(90);
        setLayoutParams(layoutParams);

        // each flipper page shows up to three items
        for (int i = 0; i < size; i = i + 3) {

            // Each pass starts a page at index i and steps by three; for 7 items the pages hold
            // indices 0-2, 3-5 and 6. Pages are appended, so calling setViews again adds to the
            // existing pages.
            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.VERTICAL);
            if (i < size) {
                addMyView(list, ll, i);
            }
            if (i + 1 < size) {
                addMyView(list, ll, i + 1);
            }
            if (i + 2 < size) {
                addMyView(list, ll, i + 2);
            }
            addView(ll);
        }

    }

    /**
     * Inflates one row for list[i], fills in its type and name, and wires a tap to pass the bean's
     * URL to the listener; a null listener makes the tap do nothing.
     */
    private void addMyView(final List<PartnerBean.DataBean.ShClassroomsBean> list, LinearLayout ll, int i) {
        final PartnerBean.DataBean.ShClassroomsBean bean = list.get(i);
        LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.item_new_course, null);
        ViewHolder viewHolder = new ViewHolder(inflate);
        viewHolder.tvCateName.setText(bean.getSh_type());
        viewHolder.tvName.setText(bean.getSh_name());
        inflate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onButtonClickListener != null)
                    onButtonClickListener.open(bean.getSh_url());
            }
        });

        // The row is inflated without a parent, so it has no layout params until addView gives it
        // the container's defaults; the height change below therefore has to come after this line.
        ll.addView(inflate);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inflate.getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(30);
        inflate.setLayoutParams(layoutParams);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void open(String url);
    }

    /**
     * Clears the disposable container when the view leaves its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        composite.clear();
    }


    public boolean isSetAnimDuration() {
        return isSetAnimDuration;
    }

    public void setSetAnimDuration(boolean setAnimDuration) {
        this.isSetAnimDuration = setAnimDuration;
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

    /**
     * Holds the two text views of one row; ButterKnife fills them in the constructor through the
     * generated binding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_cate_name)
        TextView tvCateName;
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
