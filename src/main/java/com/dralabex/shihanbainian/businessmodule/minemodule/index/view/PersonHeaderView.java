/*
 * Renders the profile header of the personal page: avatar, nickname, level badge, and an area that
 * shows either a tip line or a horizontal row of medals. Both constructors inflate the layout into
 * this frame before initUI looks up the child views, so every refresh method relies on that
 * inflation having happened. Callers push data in through the refresh methods and setViewState,
 * which chooses between the tip text and the medal list. Medal taps travel from PersonMedalAdapter
 * through this view to the registered PersonHeadViewListener.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.index.view;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralabex.baselibrary.bean.personal.CustomerOrderInfo;
import com.dralabex.baselibrary.bean.personal.MedalItemBean;
import com.dralabex.baselibrary.utils.GlideUtil;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.index.adapter.PersonMedalAdapter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import jp.wasabeef.glide.transformations.internal.Utils;

public class PersonHeaderView extends FrameLayout{
    /**
     * The annotation is kept only in source, so at runtime the argument is a plain int. A value
     * outside 0 to 2, such as 5, matches no case in setViewState, which then changes no views.
     */
    @IntDef({PersonHeaderViewState.PERSON_HEAD_NO_LOGIN,PersonHeaderViewState.PERSON_HEAD_LOGIN_NO_DATA,PersonHeaderViewState.PERSON_HEAD_LOGIN_HAS_DATA})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PersonHeaderViewState {
        public static final int PERSON_HEAD_NO_LOGIN = 0;
        public static final int PERSON_HEAD_LOGIN_NO_DATA = 1;
        public static final int PERSON_HEAD_LOGIN_HAS_DATA = 2;
    }

    /**
     * Receives medal taps; it may stay null, in which case taps are dropped.
     */
    private PersonHeadViewListener iPersonHeadViewListener;
    private ImageView mRoundImage;
    private TextView mUsername;
    private ImageView mVipView;
    private RecyclerView mListView;
    private TextView mTipView;
    /**
     * Starting list handed to PersonMedalAdapter at construction; later updates go through the
     * adapter's getData and addData.
     */
    private List<MedalItemBean> medalItemBeanList = new ArrayList<>();
    private PersonMedalAdapter medalAdapter;
    private int viewState;

    public PersonHeaderView(@NonNull Context context) {
        super(context);
        // Inflation must come before initUI, which finds the children of this layout by id.
        LayoutInflater.from(context).inflate(R.layout.layout_person_header, this);
        initUI();
    }

    public PersonHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_person_header, this);
        initUI();
    }

    public void setPersonHeadViewListener(PersonHeadViewListener iPersonHeadViewListener) {
        this.iPersonHeadViewListener = iPersonHeadViewListener;
    }

    private void initUI() {
        mRoundImage = (ImageView) findViewById(R.id.roundImage);
        mUsername = (TextView) findViewById(R.id.tv_username);
        mVipView = (ImageView) findViewById(R.id.iv_vip);
        mTipView = (TextView) findViewById(R.id.person_tip_view);
        mListView = (RecyclerView) findViewById(R.id.medal_list_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal layout manager lays the medals out in a single row that scrolls sideways.
        mListView.setLayoutManager(layoutManager);

        medalAdapter = new PersonMedalAdapter(getContext(), R.layout.item_person_medal, medalItemBeanList);
        mListView.setAdapter(medalAdapter);
        medalAdapter.setPersonMedalAdapterListener(new PersonMedalAdapter.PersonMedalAdapterListener() {
            @Override
            public void onClickItem(MedalItemBean itemBean) {
                // The listener is checked at tap time rather than at setup, so one registered
                // after construction still receives clicks.
                if (iPersonHeadViewListener != null) {
                    iPersonHeadViewListener.onClickMedal(itemBean);
                }
            }
        });
    }

    /**
     * 刷新头像
     *
     * @param img_url 头像url
     */
    public void refreshHeaderImage(String img_url) {
        // Crops the avatar to a circle with an opaque white (0xFFFFFFFF ARGB) border whose width
        // comes from Utils.toDp(2). The default head icon resource is passed to ViewTransformUtil
        // as the last argument.
        ViewTransformUtil.glideImageView(getContext(), img_url, mRoundImage, new CropCircleWithBorderTransformation(Utils.toDp(2), 0xFFFFFFFF), R.mipmap.user_head_default_icon);
    }

    public void refreshHeaderImage(int resId) {
        // Overload for local drawables; it sets the resource directly, without the circular crop
        // used for URLs.
        mRoundImage.setImageResource(resId);
    }

    /**
     * 刷新用户呢称
     *
     * @param name 用户呢称
     */
    public void refreshNickName(String name) {
        // Null and empty names both clear the text, so a previous nickname does not stay on
        // screen.
        if (name != null && name.length() > 0) {
            mUsername.setText(name);
        } else {
            mUsername.setText("");
        }
    }

    /**
     * 刷新等级显示
     *
     * @param data 用户数据
     */
    public void refreshVipImage(CustomerOrderInfo.DataBean data) {
        // data must be non-null. TextUtils.isEmpty treats null and "" alike, and in that case the
        // badge is set to GONE so it takes no layout space.
        if (!TextUtils.isEmpty(data.getLevel_icon())) {
            mVipView.setVisibility(VISIBLE);
            GlideUtil.displayImage(getContext(), data.getLevel_icon(), mVipView);
        } else {
            mVipView.setVisibility(GONE);
        }
    }

    public void setViewState(@PersonHeaderViewState int state, String tip, List<MedalItemBean> list) {
        this.viewState = state;
        // The tip argument is read only in the has-data state when the list is null or empty; the
        // other two states always show the fixed default tip.
        switch (state) {
            // There is no break here, so the not-logged-in state runs the same branch as
            // logged-in-without-data.
            case PersonHeaderViewState.PERSON_HEAD_NO_LOGIN:
                //未登录的
            case PersonHeaderViewState.PERSON_HEAD_LOGIN_NO_DATA:
                mTipView.setText("好货只卖成本价，天天都是VIP");
                mTipView.setVisibility(VISIBLE);
                mListView.setVisibility(GONE);
                // This also hides the level badge and undoes an earlier refreshVipImage; the
                // has-data branch leaves the badge as it is.
                mVipView.setVisibility(GONE);
                break;
            case PersonHeaderViewState.PERSON_HEAD_LOGIN_HAS_DATA:
                if (list != null && list.size() > 0) {
                    mTipView.setVisibility(GONE);
                    mListView.setVisibility(VISIBLE);
                    // Clearing before appending leaves the adapter holding exactly the new list: 3
                    // old medals plus a 2-item list ends with 2.
                    medalAdapter.getData().clear();
                    medalAdapter.addData(list);
                } else {
                    mTipView.setVisibility(VISIBLE);
                    mListView.setVisibility(GONE);
                    // A null or empty tip falls back to the same default text that the other two
                    // states use.
                    if (tip != null && tip.length() > 0) {
                        mTipView.setText(tip);
                    } else {
                        mTipView.setText("好货只卖成本价，天天都是VIP");
                    }
                }
                break;
        }
    }

    public interface PersonHeadViewListener {
        void onClickMedal(MedalItemBean itemBean);
    }
}
