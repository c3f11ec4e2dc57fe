/*
 * Draws the respecter page header for one level of a RespecterData: the avatar and level frame, a
 * level banner, growth text with a progress bar, and a badge count. initData stores the data and
 * position, fills the user-dependent parts, then calls switchLevel. switchLevel reads that stored
 * state to size the banner and to decide whether the growth area applies to the shown level. Most
 * parts change with the login state reported by UserDataManager. Clicks route through ARouter, and
 * logged-out users are sent to the login route.
 */
package com.dralabex.respectermodule.index.view.head;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.respectermodule.R;
import com.dralabex.respectermodule.index.bean.RespecterData;
import com.dralabex.respectermodule.index.bean.RespecterLevelItemBean;
import com.gyf.immersionbar.ImmersionBar;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

public class RespecterHeadView extends ConstraintLayout {
    private Context context;
    /**
     * Set by initData. switchLevel and showHeadGrowthLayout read it, so initData must run before
     * either of them.
     */
    private RespecterData data;
    /**
     * Index of the shown level in level_list. Only initData updates it, and switchLevel uses it to
     * choose the banner shape.
     */
    private int curPosition;

    private ImageView headBanner;
    private View headBannerLayout;
    private ImageView headAvatar;
    private ImageView headAvatarFrame;
    private TextView headName;
    private TextView headGrowthDesc;
    private TextView headGrowthTotal;
    private View headGrowthTotalProgress;
    private View headGrowthValueProgress;
    private TextView headGrowthValueNum;
    private View headGrowthValueLayout;
    private TextView headLowDesc;

    private View respecterEquity;
    private TextView respecterEquityNum;


    public RespecterHeadView(Context context) {
        this(context, null);

    }

    public RespecterHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.respecter_head, this);
        initUi();
    }

    private void initUi() {
        headBanner = findViewById(R.id.respecter_head_img);
        headBannerLayout = findViewById(R.id.respecter_head_img_layout);
        headAvatar = findViewById(R.id.respecter_head_avatar);
        headAvatarFrame = findViewById(R.id.respecter_head_avatar_frame);
        headName = findViewById(R.id.respecter_head_name);
        headGrowthDesc = findViewById(R.id.respecter_head_growth_desc);
        headGrowthTotal = findViewById(R.id.respecter_head_growth_total);
        headGrowthTotalProgress = findViewById(R.id.respecter_head_growth_total_progress);
        headGrowthValueProgress = findViewById(R.id.respecter_head_growth_value_progress);
        headGrowthValueNum = findViewById(R.id.respecter_head_growth_value_num);
        headGrowthValueLayout = findViewById(R.id.respecter_head_growth_value_layout);
        headLowDesc = findViewById(R.id.respecter_head_low_desc);
        respecterEquity = findViewById(R.id.respecter_head_equity_text);
        respecterEquityNum = findViewById(R.id.respecter_head_equity_num);
        initListener();
    }

    private void initListener() {
        //我的益处
        respecterEquity.setOnClickListener(v -> {
            // The equity page opens only for logged-in users; everyone else goes to login.
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
                return;
            }
            ARouter.getInstance().build("/equity/index").navigation(getContext());
        });

        // The avatar frame and the name do nothing for a logged-in user and only send logged-out
        // users to login.
        headAvatarFrame.setOnClickListener(v -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            }
        });
        headName.setOnClickListener(v -> {
            if (!UserDataManager.getInstance().isSystemLogin()) {
                ARouter.getInstance().build("/user/login").navigation();
            }
        });
        // There is no login check here, but showHeadGrowthLayout keeps this layout GONE while the
        // user is logged out.
        headGrowthValueLayout.setOnClickListener(v -> {
            ARouter.getInstance().build("/respecter/growth_detailed").navigation();
        });
    }

    /**
     * position must be a valid index into level_list. Logged-out users also need level_list to
     * have at least one entry.
     */
    public void initData(RespecterData data, int position) {
        curPosition = position;
        this.data = data;
        // The badge shows package_num when it is at least 1 and caps it as 9+ above 9. For
        // example, "3" shows 3 and "12" shows 9+. Empty text or a value below 1 hides the badge.
        // Non-integer text throws.
        if (!TextUtils.isEmpty(data.getPackage_num()) && Integer.parseInt(data.getPackage_num())>=1){
            respecterEquityNum.setText(Integer.parseInt(data.getPackage_num())>9?"9+":data.getPackage_num());
            respecterEquityNum.setVisibility(VISIBLE);
        }else{
            respecterEquityNum.setVisibility(GONE);
        }
        //头像
        ViewTransformUtil.glideImageView(context, data.getAvatar(), headAvatar,new CropCircleWithBorderTransformation(0,0xFFFFFF), R.mipmap.user_head_default_icon0);

        RespecterLevelItemBean levelItem = data.getLevel_list().get(position);
        //用户登录了
        if (UserDataManager.getInstance().isSystemLogin()){
            headName.setText(data.getNick_name());
            headGrowthValueNum.setText(new StringBuffer("当前").append(data.getRespecter_exp()).toString());
            // The bar width is set only when the exp is not negative and the user is viewing their
            // own level. A user level equal to the list size counts as the highest level and gets
            // the full 209 dp bar.
            if (Double.parseDouble(data.getRespecter_exp())>=0 &&  data.getCustomer_respecter_level() == data.getLevel_list().get(position).getLevel()){
                //登录后的用户等级值自己当前的用户等级和我相同，可以显示当前值和增长进度
                if (data.getCustomer_respecter_level() == data.getLevel_list().size()){
                    //当前是最高等级，固定宽度
                    headGrowthValueProgress.getLayoutParams().width = ScreenUtils.dp2px(209);
                }else{
                    //比例
                    int aa = (int)(Double.parseDouble(data.getRespecter_exp())*209/Double.parseDouble(data.getLevel_list().get(position).getEnd_exp()));
                    // aa is in dp: exp divided by the level's end_exp, scaled to 209. For example,
                    // exp 50 and end_exp 200 give 52. After conversion to pixels the width is
                    // clamped between 3 and 209 dp. A tiny exp still shows a sliver, and an exp
                    // past end_exp never overruns the bar.
                    int spaceLeaving = ScreenUtils.dp2px(aa);
                    if(spaceLeaving<ScreenUtils.dp2px(3)){
                        spaceLeaving=ScreenUtils.dp2px(3);
                    }else{
                        if(spaceLeaving>ScreenUtils.dp2px(209)){
                            spaceLeaving=ScreenUtils.dp2px(209);
                        }
                    }
                    headGrowthValueProgress.getLayoutParams().width = spaceLeaving;
                }
            }

        }else{
            //未登录
            headName.setText("未登录");
            // Logged-out users see a fixed name and zero growth.
            headGrowthDesc.setText("0");
            headGrowthTotal.setText(TextUtils.isEmpty(data.getLevel_list().get(0).getEnd_exp())?"0":data.getLevel_list().get(0).getEnd_exp());
        }



        // This call comes last because switchLevel reads the data and position stored above.
        switchLevel(levelItem);
    }

    /**
     * Can be called alone to show another level, but it relies on data and curPosition from the
     * latest initData. It also casts the context to Activity to read the status bar height, so
     * this view must be created with an Activity context.
     */
    public void switchLevel(RespecterLevelItemBean levelItem) {

        ViewTransformUtil.glideImageView(context,levelItem.getHead_img(),headAvatarFrame,new CenterCrop(),R.color.transparent);

        // The banner area is a fixed 246 dp plus the status bar height.
        headBannerLayout.getLayoutParams().height = ScreenUtils.dp2px(246) + ImmersionBar.getStatusBarHeight((Activity) context);
        // The first two positions get a banner inset 12 dp on each side, at a 351:190 ratio of the
        // remaining width. Later positions span the full width at 375:311. On a 1080 px screen at
        // density 3 this gives (1080-72)*190/351 = 545 px, versus 1080*311/375 = 895 px.
        if (curPosition<2){
            headBannerLayout.setPadding(ScreenUtils.dp2px(12),0,ScreenUtils.dp2px(12),0);
            headBanner.getLayoutParams().height = (int) ((ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(24))*190/351f);
        }else{
            headBannerLayout.setPadding(0,0,0,0);
            headBanner.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth()*311/375f);
        }

        // The background is loaded into a SimpleTarget instead of straight into the view, and
        // CENTER_CROP is set only when the drawable arrives. The DATA strategy caches the source
        // bytes on disk.
        Glide.with(context)
                .load(levelItem.getHead_bg())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        headBanner.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        headBanner.setImageDrawable(resource);
                    }
                });

        // Logged-out users always see 0; otherwise the level's exp_desc is shown, or a blank. The
        // total is blank at the highest level or when end_exp is empty.
        headGrowthDesc.setText(!UserDataManager.getInstance().isSystemLogin()?"0":!TextUtils.isEmpty(levelItem.getExp_desc())?levelItem.getExp_desc():"");
        headGrowthTotal.setText(!TextUtils.isEmpty(levelItem.getEnd_exp()) && data.getCustomer_respecter_level() != data.getLevel_list().size()?levelItem.getEnd_exp():"");

        // For any level other than the user's own, the growth area is hidden. A note then says
        // whether that level is above or below the user's level.
        if (levelItem.getLevel() != data.getCustomer_respecter_level()){
            showHeadGrowthLayout(false);
            headLowDesc.setText(levelItem.getLevel()>data.getCustomer_respecter_level()?"您暂未达到该等级":"您当前高于该等级");
            headLowDesc.setVisibility(VISIBLE);
        }else{
            showHeadGrowthLayout(true);
            headLowDesc.setVisibility(GONE);
        }
    }


    /**
     * true shows the growth area for the user's own level. At the highest level the texts are
     * INVISIBLE, so they keep their space. The value bar appears only when exp is above 0, and the
     * value layout only when the user is logged in. false hides everything: the bars are GONE and
     * the texts INVISIBLE. respecter_exp must be numeric text, because parseDouble throws
     * otherwise.
     */
    private void showHeadGrowthLayout(boolean bool) {
        if (bool) {
            headGrowthDesc.setVisibility(data.getCustomer_respecter_level() == data.getLevel_list().size()?INVISIBLE:VISIBLE);
            headGrowthTotal.setVisibility(data.getCustomer_respecter_level() == data.getLevel_list().size()?INVISIBLE:VISIBLE);
            headGrowthValueProgress.setVisibility(Double.parseDouble(data.getRespecter_exp())>0?VISIBLE:GONE);
            headGrowthValueLayout.setVisibility(UserDataManager.getInstance().isSystemLogin()?VISIBLE:GONE);
            headGrowthTotalProgress.setVisibility(VISIBLE);
        } else {
            headGrowthTotalProgress.setVisibility(GONE);
            headGrowthValueProgress.setVisibility(GONE);
            headGrowthValueLayout.setVisibility(GONE);
            headGrowthDesc.setVisibility(INVISIBLE);
            headGrowthTotal.setVisibility(INVISIBLE);
        }
    }


}
