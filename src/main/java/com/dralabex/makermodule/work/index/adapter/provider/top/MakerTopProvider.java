/*
 * Binds the top header item of a work-page list. The first render caches the header's views and
 * registers a scroll listener that fades the back button; each later render fills in the degrade
 * notice, the invite code with its copy action, the user's name and avatar, the asset eye toggle
 * and the assets-and-team content view. A collapsed/expanded flag stored on the current item
 * drives both the header height and the title and icon state. Clicking the expand control flips
 * that flag, animates the container height and reports the new state to the adapter listener. On
 * the first expanded layout, a count badge is placed beside the "today_vip" team entry and a
 * three-second timer hides it.
 */
package com.dralabex.makermodule.work.index.adapter.provider.top;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;
import com.dralabex.makermodule.storage.MakerStorage;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.adapter.provider.top.view.MakerTopContentView;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalTopBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.gyf.barlibrary.ImmersionBar;

/**
 * View fields are looked up once in onlyFirstRender and reused by renderItem and onClick, so those
 * methods rely on the first-render pass having already run.
 */
public class MakerTopProvider extends MakerBaseProvider<IMakerWorkAdapterListener,MakerWorkAnimations,MakerWorkLocalTopBean> {


    private MakerTopContentView mContentView;

    private RelativeLayout mContentParentView;

    private ImageView userHeadView;

    private FrameLayout mBackView;

    private TextView mWorkTitleView;

    private ImageView mExtendView;

    private LinearLayout copyView;

    private ImageView questionView;

    private TextView mEyeTextView;

    private TextView phoneTv;

    /**
     * Badge positioned by margins in OnGlobalLayoutTeam; it is hidden when the header collapses
     * and when the timer finishes.
     */
    private View willDegradeCountView;

    private TextView willDegradeCountTv;

    /**
     * Created each time the badge is shown and cancelled in onDestroy.
     */
    private CountDownTimer timer;

    private View saleNewsLayout;

    private ImageView saleNewsArrow;

    private TextView saleNewsDescTv;

    private TextView saleNewsBtn;

    /**
     * Collapsed header height in dp, converted with dp2px; the expanded height adds
     * getAssetAndTeamHeight as raw pixels, e.g. if dp2px(104) gives 312 and the asset height is
     * 400, the header becomes 712 px.
     */
    private int orHeight = 104;

    public MakerTopProvider(IMakerWorkAdapterListener listener, MakerWorkAnimations animations, Typeface typeface) {
        super(listener,animations,typeface);
    }

    private MakerWorkLocalTopBean currentItem;

    /**
     * Becomes true once the badge is shown or its conditions fail; when no "today_vip" entry is
     * found it stays false, so a later layout pass can retry.
     */
    private boolean willDegradeCountShowed=false;

    @Override
    public int getLayoutId() {
        return R.layout.item_work_top;
    }


    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder helper, MakerWorkLocalTopBean item) {
        this.currentItem = item;
        mContentParentView=helper.getView(R.id.item_work_top_content);
        willDegradeCountView=helper.getView(R.id.item_work_will_degrade);
        willDegradeCountTv=helper.getView(R.id.item_work_will_degrade_count);
        saleNewsLayout=helper.getView(R.id.item_sale_news_layout);
        saleNewsDescTv=helper.getView(R.id.item_sale_news_desc);
        saleNewsArrow=helper.getView(R.id.item_sale_news_arrow);
        saleNewsBtn=helper.getView(R.id.item_sale_news_btn);
        phoneTv=helper.getView(R.id.item_work_phone);
        userHeadView=helper.getView(R.id.item_work_user_head);
        mBackView=helper.getView(R.id.mwh_top_nav_left);
        mWorkTitleView=helper.getView(R.id.maker_c_t);
        mExtendView=helper.getView(R.id.maker_change_view);
        mEyeTextView=helper.getView(R.id.maker_eye_view);
        questionView=helper.getView(R.id.maker_question);
        // An item that is already expanded gets its full height set directly, without animation,
        // so the header opens at full size.
        if (item.isExtendAsset()){
            RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) mContentParentView.getLayoutParams();
            params.height=ScreenUtils.dp2px(orHeight)+ item.getAssetAndTeamHeight();
            mContentParentView.setLayoutParams(params);
        }
        refreshAssetTopByState(item.isExtendAsset());
        // Registered here rather than in renderItem so each re-render does not add another scroll
        // listener.
        mMakerAnimations.addScrollListener(new MakerWorkAnimations.MakerWorkAnimationsScrollListener() {
            @Override
            public void onScroll(int directionType, float height,float scrollDisty) {
                // Fade the back button according to the scroll state
                switch (directionType){
                    case 1:
                    case 2:
                    case 4:
                        // For direction types 1, 2 and 4 the alpha runs from 1 at height 0 down
                        // to 0 when height equals scrollDisty.
                        float alpha=1F-height/scrollDisty;
                        mBackView.setAlpha(alpha);
                        break;
                    case 3:
                        mBackView.setAlpha(0F);
                        break;
                    case -1:
                        mBackView.setAlpha(1F);
                        break;

                }
            }
        });
    }

    /**
     * Blocks a second toggle while a height animation runs; each animation's end listener clears
     * it.
     */
    private boolean isExtendAnimation = false;

    @Override
    protected void renderItem(Context context, BaseViewHolder holder, MakerWorkLocalTopBean item) {
        this.currentItem=item;
        // Sizes the status-bar spacer to the real status bar height; the cast requires the context
        // to be an Activity.
        holder.getView(R.id.work_status_bar_view2).getLayoutParams().height= ImmersionBar.getStatusBarHeight((Activity) context);
        mBackView.setOnClickListener(this);
        // The notice is shown only when the tips object and its text are non-null; an empty target
        // text hides the button and arrow and turns a tap into a no-op, otherwise the tap routes
        // to the bridge page with the tips URL.
        if (item.getDegrade_tips()!=null&&item.getDegrade_tips().getText()!=null){
            saleNewsDescTv.setText(item.getDegrade_tips().getText());
            saleNewsBtn.setText(item.getDegrade_tips().getTarget_text());
            saleNewsBtn.setVisibility(TextUtils.isEmpty(item.getDegrade_tips().getTarget_text())?View.GONE:View.VISIBLE);
            saleNewsArrow.setVisibility(TextUtils.isEmpty(item.getDegrade_tips().getTarget_text())?View.GONE:View.VISIBLE);
            saleNewsLayout.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.getDegrade_tips().getTarget_text()))
                    ARouter.getInstance().build("/web/BridgeActivity")
                            .withString("routeUrl",item.getDegrade_tips().getUrl())
                            .navigation();
            });
            saleNewsLayout.setVisibility(View.VISIBLE);
        }else{
            saleNewsLayout.setVisibility(View.GONE);
        }
        copyView= holder.getView(R.id.item_work_copy);
        // Listener reattached on each render so it copies the invite code of the item just bound.
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyInvite(context,item.getInvite_code());
            }
        });
        refreshHeadData(context);
        TextView inviteIdView=holder.getView(R.id.item_work_invite);
        // INVISIBLE rather than GONE keeps the row's space when there is no invite code.
        if (!TextUtils.isEmpty(item.getInvite_code())){
            inviteIdView.setText("邀请码"+":"+item.getInvite_code());
            inviteIdView.setVisibility(View.VISIBLE);
            copyView.setVisibility(View.VISIBLE);
        }else{
            inviteIdView.setVisibility(View.INVISIBLE);
            copyView.setVisibility(View.INVISIBLE);
        }
        mExtendView.setOnClickListener(this);
        mEyeTextView.setOnClickListener(this);
        setAssetEye(context);
        questionView.setOnClickListener(this);
        // The content view receives the typeface before showData so the values are drawn with it.
        mContentView=holder.getView(R.id.item_work_content_view);
        mContentView.setTypeface(mTypeface);
        mContentView.showData(item);
        mContentView.setMakerTopContentViewListener(new MakerTopContentView.MakerTopContentViewListener() {
            @Override
            public void onClickItemByTarget(String target, String expireTime, String title, boolean isEffective, MakerWorkData.MakerWorkPopBean assetInfo) {
                iMakerAdapterListener.onJumpToByTarget(target,expireTime,title,isEffective,assetInfo);
            }

            @Override
            public void OnGlobalLayoutTeam(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener, RecyclerView makerRecyclerView) {
                // Badge needs the header expanded, not yet shown, and a non-empty
                // will_degrade_count that parses as a long greater than zero.
                if (item.isExtendAsset()&&!willDegradeCountShowed&&!TextUtils.isEmpty(item.getWill_degrade_count())&&Long.parseLong(item.getWill_degrade_count())>0){
                int pos=-1;
                int size=item.getTeamList().size();
                // Takes the first team entry whose target is "today_vip"; its list index is used
                // as the RecyclerView adapter position.
                for (int i = 0;i< size;i++){
                    if ("today_vip".equals(item.getTeamList().get(i).getTarget())){
                        pos=i;
                        break;
                    }
                }
                if (pos==-1) return;
                View view=makerRecyclerView.getLayoutManager().findViewByPosition(pos);
                View valueView=view.findViewById(R.id.item_work_value);
                int[] ints=new int[2];
                valueView.getLocationOnScreen(ints);
                RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) willDegradeCountView.getLayoutParams();
                // Left margin is the value view's screen x plus its width plus 4dp, top is its
                // screen y plus 2dp; e.g. x=200, width 60 and dp2px(4)=12 give a left margin of
                // 272.
                params.setMargins(ints[0]+(valueView.getRight()-valueView.getLeft())+ScreenUtils.dp2px(4),ints[1]+ScreenUtils.dp2px(2),0,0);
                willDegradeCountTv.setText(String.format("即将降级：%s",item.getWill_degrade_count()));
                willDegradeCountView.setVisibility(View.VISIBLE);
                willDegradeCountShowed=true;
                // The layout listener is removed so the badge is positioned only once.
                makerRecyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
                // Runs for 3000 ms with unused 1000 ms ticks; only onFinish acts, hiding the
                // badge.
                timer=new CountDownTimer(3000,1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        if (willDegradeCountView!=null){
                            willDegradeCountView.setVisibility(View.GONE);
                        }
                    }
                };
                timer.start();
                }else {
                    willDegradeCountShowed=true;
                }
            }
        });
    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.item_work_top_root);
    }



    /**
     * Cancelling stops a pending onFinish from touching the badge after the provider is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.maker_change_view){
            // The toggle runs in a posted Runnable, so it waits for the container's message queue
            // and any pending layout.
            mContentParentView.post(new Runnable() {
                @Override
                public void run() {
                    if (!isExtendAnimation){
                        isExtendAnimation=true;
                    // The new state is written to the shared item, so the next renderItem and
                    // onlyFirstRender see it.
                    currentItem.setExtendAsset(!currentItem.isExtendAsset());
                    if (currentItem.isExtendAsset()){
                        // When expanding, the title and icons switch before the height grows.
                        refreshAssetTopByState(currentItem.isExtendAsset());
                        mMakerAnimations.doAnim(mContentParentView, "height",
                                ScreenUtils.dp2px(orHeight) + currentItem.getAssetAndTeamHeight(), new MakerWorkAnimations.MakerWorkAnimationsEndListener() {
                                    @Override
                                    public void onHeightAnimationEnd() {
                                        isExtendAnimation=false;
                                    }
                                });
                    }else{
                        // When collapsing, the badge is hidden first so it does not float over the
                        // shrinking header.
                        willDegradeCountView.setVisibility(View.GONE);
                        refreshAssetTopByState(currentItem.isExtendAsset());
                        mMakerAnimations.doAnim(mContentParentView, "height", ScreenUtils.dp2px(orHeight),
                                new MakerWorkAnimations.MakerWorkAnimationsEndListener() {
                                    @Override
                                    public void onHeightAnimationEnd() {
                                        isExtendAnimation=false;
                                    }
                                });
                    }
                    // The listener hears about the new state as soon as the animation starts, not
                    // when it ends.
                    iMakerAdapterListener.onShowOrHiddenAssetAndTeam(currentItem.isExtendAsset());
                    }
                }
            });
        }else if (view.getId()==R.id.maker_question){
            iMakerAdapterListener.onJumpToQuestionPage();
        }else if (view.getId()==R.id.maker_eye_view){
            // Flips the stored show-asset flag; the eye label and the asset list are then redrawn
            // from the new value.
            if (MakerStorage.getInstance().isShowAsset()){
                MakerStorage.getInstance().setShowAsset(false);
            }else {
                MakerStorage.getInstance().setShowAsset(true);
            }
            setAssetEye(view.getContext());
            mContentView.refreshAssetListData();
        }else if (view.getId()==R.id.mwh_top_nav_left){
            iMakerAdapterListener.onNavBack();
        }
    }

    /**
     * Public so callers can refresh the name and avatar; it returns early until onlyFirstRender
     * has bound the views.
     */
    public void refreshHeadData(Context context) {
        if (phoneTv==null||userHeadView==null) return;
        phoneTv.setText(UserDataManager.getInstance().getNickName());
        ViewTransformUtil.glideImageView(context,UserDataManager.getInstance().getHeadImgUrl(),userHeadView,
                new CircleCrop(), R.mipmap.maker_work_h_default);
    }


    /**
     * isCurrent true means expanded: eye and question controls visible with the up arrow;
     * collapsed hides them as INVISIBLE and shows the down arrow.
     */
    private void refreshAssetTopByState(boolean isCurrent){
        if (isCurrent){
            mWorkTitleView.setText("我的资产");
            mEyeTextView.setVisibility(View.VISIBLE);
            questionView.setVisibility(View.VISIBLE);
            mExtendView.setImageResource(R.mipmap.maker_change_up);
        }else{
            mWorkTitleView.setText("我的资产与团队");
            mEyeTextView.setVisibility(View.INVISIBLE);
            questionView.setVisibility(View.INVISIBLE);
            mExtendView.setImageResource(R.mipmap.maker_change_down);
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so bounds are set to its
     * minimum size first; the drawable is placed in the start slot.
     */
    private void setAssetEye(Context context){
        if (MakerStorage.getInstance().isShowAsset()){
            Drawable drawableTop = context.getResources().getDrawable(R.mipmap.maker_eye_close);
            drawableTop.setBounds(0, 0,
                    drawableTop.getMinimumWidth(),drawableTop.getMinimumHeight());
            mEyeTextView.setCompoundDrawables(drawableTop, null, null, null);
            mEyeTextView.setText("显示");
        }else {
            Drawable drawableTop = context.getResources().getDrawable(R.mipmap.maker_eye);
            drawableTop.setBounds(0, 0,
                    drawableTop.getMinimumWidth(),drawableTop.getMinimumHeight());
            mEyeTextView.setCompoundDrawables(drawableTop, null, null, null);
            mEyeTextView.setText("隐藏");
        }
    }

    /**
     * A null code shows the failure toast; any other code goes to the clipboard as plain text with
     * "Label" as the clip label.
     */
    private void copyInvite(Context context, String code){
        if (code!=null){
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", code));
            ToastUtil.showToast("复制成功");
        }else{
            ToastUtil.showToast("复制失败");
        }

    }


}
