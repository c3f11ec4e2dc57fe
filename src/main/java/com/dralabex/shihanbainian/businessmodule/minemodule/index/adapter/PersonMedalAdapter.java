/*
 * Binds each earned-medal item to a looping Lottie animation in a list row and forwards taps on
 * that animation to an optional listener. The item's special-effects flag picks the row's
 * animation file. The listener can be set at any time, because the click handler reads the field
 * only when the tap happens.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.adapter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.personal.MedalItemBean;
import com.dralabex.shihanbainian.R;

import java.util.List;

/**
 * 个人中心 获得的勋章，adapter
 */
public class PersonMedalAdapter extends BaseQuickAdapter<MedalItemBean, BaseViewHolder> {

    /**
     * Null until setPersonMedalAdapterListener is called; taps before that are ignored.
     */
    private PersonMedalAdapterListener iPersonMedalAdapterListener;
    private Context mContext;

    public void setPersonMedalAdapterListener(PersonMedalAdapterListener iPersonMedalAdapterListener){
        this.iPersonMedalAdapterListener = iPersonMedalAdapterListener;
    }

    public PersonMedalAdapter(Context context, int layoutResId, @Nullable List<MedalItemBean> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MedalItemBean item) {
        LottieAnimationView lottieAnimationView = helper.getView(R.id.medal_image_view);
        String jsonFile = "new_small.json";
        // Only the exact string "1" selects the special file; null or any other value keeps the
        // default.
        if(item.getMedal_special_effects() != null && item.getMedal_special_effects().equals("1")){
            jsonFile = "super_small.json";
        }
        // The asset is read and parsed synchronously on every bind, on the thread that binds the
        // row.
        LottieComposition jsonComposition = LottieComposition.Factory.fromFileSync(mContext,jsonFile);
        // Rows are recycled, so the previous item's playback is stopped and rewound to frame zero
        // before the new composition starts looping.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setProgress(0f);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.setRepeatMode(ValueAnimator.RESTART);
        lottieAnimationView.setComposition(jsonComposition);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is captured per bind, so a recycled row reports the item it currently
                // shows.
                if(iPersonMedalAdapterListener != null) iPersonMedalAdapterListener.onClickItem(item);
            }
        });
    }

    public interface PersonMedalAdapterListener{
        void onClickItem(MedalItemBean item);
    }

}
