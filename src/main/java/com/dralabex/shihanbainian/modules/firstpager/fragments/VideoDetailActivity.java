package com.dralabex.shihanbainian.modules.firstpager.fragments;

import com.dralabex.managerlibrary.netsign.NetEnvManager;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.media.AliyunVidSts;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayerview.utils.ScreenUtils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.FrozenDialog;
import com.dralabex.shihanbainian.base.ShareDialog;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.VideoCommentAdapter;
import com.dralabex.shihanbainian.modules.firstpager.fragments.adapters.VideoRecommentBaseAdapter;
import com.dralabex.baselibrary.bean.firstpager.CommentBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoDetailContract;
import com.dralabex.shihanbainian.modules.firstpager.fragments.contract.VideoDetailPresenter;
import com.dralabex.shihanbainian.modules.goods.ShopActivity;
import com.dralabex.shihanbainian.modules.login.LoginActivity;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.shihanbainian.utils.ScreenStatusController;
import com.dralabex.shihanbainian.widget.ExpandTextView;
import com.dralabex.shihanbainian.widget.MaterialBadgeTextView;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the View side of VideoDetailContract; mPresenter, mContext, iconfont and the helper
 * methods come from BaseActivity.
 */
public class VideoDetailActivity extends BaseActivity<VideoDetailPresenter> implements VideoDetailContract.View {


    /**
     * Mirrors the server's collect flag and decides whether the collect button calls removeCollect
     * or collectVideo; it is updated by showVideoDetail and by both collect callbacks.
     */
    boolean isCollect = false;
    @BindView(R.id.iv_bofang)
    ImageView ivBofang;
    @BindView(R.id.iv_red_pack)
    ImageView ivRedPack;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.tv_label_sub)
    TextView tvLabelSub;
    @BindView(R.id.rl_comment_list)
    RelativeLayout rlCommentList;
    @BindView(R.id.ll_operate)
    LinearLayout llOperate;

    /**
     * page is reset to 1 on refresh, but load-more derives its page from commentList.size();
     * totalRow is the server's total comment count from the last page received.
     */
    private int page = 1, totalRow;
    private VideoCommentAdapter videoCommentAdapter;
    private VideoRecommentBaseAdapter videoRecommendAdapter;
    /**
     * Accumulates all comment pages received; it stays null until the first showVideoComment and
     * the same list instance is passed to the adapter each time.
     */
    private List<CommentBean.DataBean.ShItemsBean> commentList;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom1)
    RelativeLayout rlBottom1;
    @BindView(R.id.rl_bottom2)
    RelativeLayout rlBottom2;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.rl_collect)
    RelativeLayout rlCollect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * id is the video id from the launching bundle; isPartner is the flag from the last detail
     * response, and "1" adds the earn option to the share dialog.
     */
    private String id, isPartner;
    /**
     * Last detail response; stays null until showVideoDetail runs, so click handlers that read it
     * check for null first or assume the detail has loaded.
     */
    VideoDetailBean.DataBean dataBean;
    /**
     * Wraps the header view inflated in onCreate; its fields are bound by ButterKnife through the
     * ViewHolder constructor.
     */
    private ViewHolder holder;
    @BindView(R.id.tv_input)
    TextView tvInput;
    /**
     * Footer of the comment list; it is shown when every comment is loaded, and its tvNoComment
     * line appears only when that total is zero.
     */
    private View footView;
    TextView tvNoComment;
    @BindView(R.id.rl_video_tag)
    RelativeLayout rlVideoTag;
    @BindView(R.id.rl_video_cover)
    RelativeLayout rlVideoCover;
    @BindView(R.id.commentBadge)
    MaterialBadgeTextView commentBadge;
    /**
     * scrollY is the running sum of RecyclerView scroll deltas; curScrollY keeps the offset to
     * return to when toggling back from the comment section.
     */
    private View headView;
    private int scrollY, curScrollY;


    /**
     * Order matters: views are bound and the header and footer inflated before the adapter is set
     * up, and the player and listeners are configured before the two initial presenter requests
     * are sent.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        ButterKnife.bind(this);

        // The header is inflated with no parent and handed to the adapter later through
        // addHeaderView.
        headView = View.inflate(this, R.layout.head_video_detail, null);
        holder = new ViewHolder(headView);

        // The footer is also inflated without a parent; only tvNoComment is looked up from it.
        footView = View.inflate(mContext, R.layout.video_detail_bottom, null);
        tvNoComment = footView.findViewById(R.id.tv_no_comment);
        id = getBundleString("id");


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        videoCommentAdapter = new VideoCommentAdapter();
        recyclerView.setAdapter(videoCommentAdapter);
        // bindToRecyclerView must come before setFooterView and the load-more listener, which need
        // the attached RecyclerView.
        videoCommentAdapter.bindToRecyclerView(recyclerView);
        videoCommentAdapter.setFooterView(footView);

        videoCommentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number comes from how many comments are held, at 20 per page: 40
                // comments give 40/20+1 = 3, and 45 give 45/20+1 = 3 as well, because the division
                // drops the remainder.
                mPresenter.getVideoComments(id, String.valueOf(commentList.size()/Integer.valueOf("20") + 1), "20");
            }
        }, recyclerView);


        // The recommended-products list inside the header scrolls horizontally with its own
        // adapter; it is filled later by showVideoDetail.
        RecyclerView recyclerViewRecommend = headView.findViewById(R.id.recommendRecycler);
        recyclerViewRecommend.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        videoRecommendAdapter = new VideoRecommentBaseAdapter(mContext);
        recyclerViewRecommend.setAdapter(videoRecommendAdapter);
        videoCommentAdapter.addHeaderView(headView);

        // Opens the ranking page in QualifyDetailActivity, with the URL passed through
        // NetEnvManager.envUrl.
        holder.tvSeeRange.setOnClickListener(v -> startActivitry(QualifyDetailActivity.class, new String[][]{{"url", NetEnvManager.envUrl("http://api.shop.example/h5/index/videorank.html")}}));


        // Losing focus switches the bottom bar back from the input row (rlBottom2) to the button
        // row (rlBottom1) and hides the keyboard; the touch listeners below trigger this by moving
        // focus away.
        etComment.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                rlBottom1.setVisibility(View.VISIBLE);
                rlBottom2.setVisibility(View.GONE);

                hideSoftInput(etComment);
            }
        });

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Submit is red and clickable only while the field has text; the click handler
                // still trims the text and rejects blank input.
                if (charSequence.length() > 0) {
                    tvSubmit.setTextColor(0xffcc363c);
                    tvSubmit.setClickable(true);
                } else {
                    tvSubmit.setTextColor(0xff999999);
                    tvSubmit.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Touching the refresh layout pulls focus to it, which takes focus from etComment;
        // returning true consumes the touch.
        swipeLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeLayout.setFocusable(true);
                swipeLayout.setFocusableInTouchMode(true);
                swipeLayout.requestFocus();
                return true;
            }
        });
        // Pull-to-refresh empties the loaded comments, re-enables load-more and asks for the
        // detail and comment page 1 again; swipeLayout's spinner is stopped in showVideoDetail.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // commentList is null before the first comment response, so it is cleared only
                // when it exists.
                if (commentList != null) {
                    commentList.clear();
                    videoCommentAdapter.notifyDataSetChanged();
                }
                page = 1;
                footView.setVisibility(View.VISIBLE);
                videoCommentAdapter.setEnableLoadMore(true);

                mPresenter.getVideoDetail(getBundleString("id"));
                mPresenter.getVideoComments(id, String.valueOf(page), "20");
            }
        });
        // scrollY is only ever changed by these deltas, so it tracks the list offset from the top
        // as long as every scroll goes through this listener.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                scrollY += dy;

                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Same focus move as the swipeLayout touch, but returning false lets the RecyclerView
        // still scroll on the touch.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                swipeLayout.setFocusable(true);
                swipeLayout.setFocusableInTouchMode(true);
                swipeLayout.requestFocus();
                return false;
            }
        });
        // Reads dataBean when clicked, so it assumes the detail and its brand have loaded;
        // showVideoDetail hides llShop when there is no brand name.
        holder.llShop.setOnClickListener(v -> startActivitry(ShopActivity.class, new String[][]{{"brand_id", dataBean.getSh_brand().getSh_id()}}));


        // Same reset as a refresh, done once before the first comment request.
        if (commentList != null) {
            commentList.clear();
        }
        page = 1;
        footView.setVisibility(View.VISIBLE);
        videoCommentAdapter.setEnableLoadMore(true);


        // The player view comes from the activity layout, not the header.
        mAliyunVodPlayerView = (AliyunVodPlayerView) findViewById(R.id.video_view);
        mAliyunVodPlayerView.setKeepScreenOn(true);

        //设置缓存的大小和存放位置
        String sdDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
        // Enables the player's disk cache in a folder under external storage, passing numeric
        // limits as given.
        mAliyunVodPlayerView.setPlayingCache(true, sdDir, 60 * 60, 300L);
        //页面事件监听
        mAliyunVodPlayerView.setTheme(AliyunVodPlayerView.Theme.Orange);
        mAliyunVodPlayerView.setCirclePlay(true);
        // These listeners hold the activity only through a WeakReference, so the player cannot
        // keep a finished activity reachable; each forwards to a private hook below.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnChangeQualityListener(new MyChangeQualityListener(this));
        mAliyunVodPlayerView.setOnStoppedListner(new MyStoppedListener(this));
        mAliyunVodPlayerView.enableNativeLog();
        // Shows the play button once the source is prepared, so playback starts on the user's tap.
        mAliyunVodPlayerView.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {

                ivBofang.setVisibility(View.VISIBLE);
            }
        });

        mAliyunVodPlayerView.setTitleBarCanShow(false);

        // Hides the play button when video appears, and reports a play count through the presenter
        // only on the first frame of this activity's life, guarded by firstPlay.
        mAliyunVodPlayerView.setOnFirstFrameStartListener(() -> {
            ivBofang.setVisibility(View.GONE);
            if (firstPlay){
                mPresenter.playNumAdd(dataBean.getSh_video().getSh_id());
                firstPlay = false;
            }
        });

        mAliyunVodPlayerView.setOnAutoPlayListener(new IAliyunVodPlayer.OnAutoPlayListener() {
            @Override
            public void onAutoPlayStarted() {

            }
        });
        // 屏幕状态改变监听
        mScreenStatusController = new ScreenStatusController(this);
        // Both screen-state hooks are empty; stopListen in onDestroy must pair with startListen
        // here.
        mScreenStatusController.setScreenStatusListener(new ScreenStatusController.ScreenStatusListener() {
            @Override
            public void onScreenOn() {

            }

            @Override
            public void onScreenOff() {
            }
        });
        mScreenStatusController.startListen();
        // The first detail and comment page requests; the video source is only set once
        // showVideoDetail delivers the credentials.
        mPresenter.getVideoDetail(getBundleString("id"));
        mPresenter.getVideoComments(id, "1", "20");

        // The three bottom buttons draw icon glyphs, so they need the icon font from BaseActivity.
        tvComment.setTypeface(iconfont);
        tvShare.setTypeface(iconfont);
        tvCollect.setTypeface(iconfont);


    }

    /**
     * Reads the player's debug timing map, taking 0 for any key that is absent; a present value
     * must parse as a double or parseDouble throws.
     */
    private void onFirstFrameStart() {
        Map<String, String> debugInfo = mAliyunVodPlayerView.getAllDebugInfo();
        double createPts = debugInfo.get("create_player") == null ? 0 : Double.parseDouble(debugInfo.get("create_player"));
        double netConnectedPts = debugInfo.get("open-url") == null ? 0 : Double.parseDouble(debugInfo.get("open-url"));
        double firstFramePts = debugInfo.get("find-stream") == null ? 0 : Double.parseDouble(debugInfo.get("find-stream"));
        double hwDecoderOpenPts = debugInfo.get("open-stream") == null ? 0 : Double.parseDouble(debugInfo.get("open-stream"));
    }

    private void onCompletion() {
    }

    private void onPrepared() {
    }

    private void onStopped() {
    }

    void onChangeQualityFail(int code, String msg) {
    }

    private void onChangeQualitySuccess(String finalQuality) {

    }

    /**
     * Forwards quality-change results to the activity if it has not been collected; the four
     * listener classes below follow the same pattern.
     */
    private static class MyChangeQualityListener implements IAliyunVodPlayer.OnChangeQualityListener{
        private WeakReference<VideoDetailActivity> activityWeakReference;

        public MyChangeQualityListener(VideoDetailActivity activity){
            activityWeakReference = new WeakReference<VideoDetailActivity>(activity);
        }

        @Override
        public void onChangeQualitySuccess(String finalQuality) {
            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onChangeQualitySuccess(finalQuality);
            }

        }

        @Override
        public void onChangeQualityFail(int code, String msg) {
            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onChangeQualityFail(code,msg);
            }
        }
    }

    private static class MyFrameInfoListener implements IAliyunVodPlayer.OnFirstFrameStartListener{
        private WeakReference<VideoDetailActivity> activityWeakReference;

        public MyFrameInfoListener(VideoDetailActivity activity){
            activityWeakReference = new WeakReference<VideoDetailActivity>(activity);
        }

        @Override
        public void onFirstFrameStart() {
            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onFirstFrameStart();
            }

        }
    }

    private static class MyCompletionListener implements IAliyunVodPlayer.OnCompletionListener{
        private WeakReference<VideoDetailActivity> activityWeakReference;

        public MyCompletionListener(VideoDetailActivity activity){
            activityWeakReference = new WeakReference<VideoDetailActivity>(activity);
        }

        @Override
        public void onCompletion() {
            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onCompletion();
            }
        }
    }

    private static class MyPrepareListener implements IAliyunVodPlayer.OnPreparedListener{
        private WeakReference<VideoDetailActivity> activityWeakReference;

        public MyPrepareListener(VideoDetailActivity activity){
            activityWeakReference = new WeakReference<VideoDetailActivity>(activity);
        }

        @Override
        public void onPrepared() {

            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onPrepared();
            }

        }
    }

    private static class MyStoppedListener implements IAliyunVodPlayer.OnStoppedListener{
        private WeakReference<VideoDetailActivity> activityWeakReference;

        public MyStoppedListener(VideoDetailActivity activity){
            activityWeakReference = new WeakReference<VideoDetailActivity>(activity);
        }

        @Override
        public void onStopped() {
            VideoDetailActivity activity = activityWeakReference.get();
            if (activity != null){
                activity.onStopped();
            }

        }
    }



    /**
     * One handler for the bottom bar, share, comment submit, video cover, tag close, comment input
     * and comment-list jump.
     */
    @OnClick({R.id.rl_collect, R.id.tv_share, R.id.tv_submit, R.id.rl_video_cover, R.id.iv_close_tag, R.id.tv_input, R.id.rl_comment_list})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_collect://收藏
                // A Config.FROZEN value of "2" blocks collecting and commenting with the frozen
                // dialog before any other check.
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                MobclickAgent.onEvent(mContext, "click_video_collection");
                // An empty CUSTOMER_ID means no user is signed in, so the login screen opens
                // instead.
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    if (dataBean != null && dataBean.getSh_video() != null) {
                        if (isCollect) {
                            mPresenter.removeCollect(dataBean.getSh_video().getSh_id());
                        } else {
                            mPresenter.collectVideo(dataBean.getSh_video().getSh_id());
                        }
                    }
                } else {
                    startActivitry(LoginActivity.class, null);
                }
                break;
            case R.id.tv_share://分享
                MobclickAgent.onEvent(mContext, "click_video_share");
                // Share needs the loaded detail; before showVideoDetail runs, the click only logs
                // the event.
                if (dataBean == null) {
                    break;
                }
                shareDialog = new ShareDialog(mContext, dataBean.getSh_video().getSh_share_url(), dataBean.getSh_video().getSh_share_img(), dataBean.getSh_video().getSh_name(), dataBean.getSh_video().getSh_description());
                shareDialog.setOnClickShareListener(new ShareDialog.OnClickShareListener());
                shareDialog.show();
                // setEarn is applied after show(), and only when the detail response flagged the
                // user as a partner with "1".
                if ("1".equals(isPartner)) {
                    shareDialog.setEarn();
                }
                break;
            case R.id.tv_submit:
                if ("2".equals(Config.FROZEN)) {
                    FrozenDialog.showFrozen(mContext);
                    return;
                }
                if (dataBean == null) {
                    break;
                }
                // The text is trimmed, so whitespace-only input gets the "empty comment" toast
                // instead of a request.
                String comment = etComment.getText().toString().trim();
                if (!TextUtils.isEmpty(comment)) {
                    mPresenter.addVideoComment(comment, dataBean.getSh_video().getSh_id());
                } else {
                    showToast("评论不能为空");
                }
                break;
            // Signed-in users can dismiss the cover over the video; others are sent to log in.
            case R.id.rl_video_cover:
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    rlVideoCover.setVisibility(View.GONE);
                } else {
                    startActivitry(LoginActivity.class, null);
                }

                break;
            case R.id.iv_close_tag:
                rlVideoTag.setVisibility(View.GONE);
                break;
            // Opens the input row and keyboard; focus loss later switches back to the button row.
            case R.id.tv_input:
                MobclickAgent.onEvent(mContext, "click_video_comment");
                if (!TextUtils.isEmpty(Config.CUSTOMER_ID)) {
                    rlBottom1.setVisibility(View.GONE);
                    rlBottom2.setVisibility(View.VISIBLE);
                    showSoftInput(etComment);
                } else {
                    startActivitry(LoginActivity.class, null);
                }
                break;
            case R.id.rl_comment_list:
                // toggle between the comment section and the previous scroll position
                if(scrollY != holder.llComment.getTop()){
                    curScrollY = scrollY;
                    recyclerView.smoothScrollBy(0, holder.llComment.getTop() - scrollY);
                }else{
                    recyclerView.smoothScrollBy(0, curScrollY - holder.llComment.getTop());
                }
                break;
        }
    }

    /**
     * Estimates the scroll offset as first visible position times that item's height minus its
     * top, which assumes equal item heights: position 2, height 300, top -50 gives 650.
     */
    public int getScollYDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }


    /**
     * Applies a detail response: stops the refresh spinner, sets the video source, fills the
     * header and bottom bar, and stores json in dataBean for later clicks.
     */
    @Override
    public void showVideoDetail(VideoDetailBean.DataBean json, String ispartner) {
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        isPartner = ispartner;
        // The vote message, tag and cover appear together only when the response sets "1".
        if ("1".equals(json.getSh_is_show_vote())) {
            holder.llVoteMsg.setVisibility(View.VISIBLE);
            rlVideoTag.setVisibility(View.VISIBLE);
            rlVideoCover.setVisibility(View.VISIBLE);
        } else {
            holder.llVoteMsg.setVisibility(View.GONE);
            rlVideoTag.setVisibility(View.GONE);
            rlVideoCover.setVisibility(View.GONE);
        }
        tvLabel.setText(json.getSh_label());
        tvLabelSub.setText(json.getSh_label_sub());
        // The end-time label is set in both cases but is visible only when Config.VIDEO_TIME_SHOW
        // is "1".
        if("1".equals(Config.VIDEO_TIME_SHOW)){
            holder.tvTimeEnd.setVisibility(View.VISIBLE);
        }else{
            holder.tvTimeEnd.setVisibility(View.GONE);
        }
        holder.tvTimeEnd.setText(json.getSh_time_label());

        // The player is given its VID and STS credentials from each detail response, so a refresh
        // resets the source.
        vid = json.getSh_video().getSh_aliyun_key();
        akId = json.getSh_video().getSh_aliyun_ak_id();
        akSecret = json.getSh_video().getSh_aliyun_ak_secret();
        scuToken = json.getSh_video().getSh_aliyun_token();
        setPlaySource();

        // Play starts only on this tap; for frozen users a one-button dialog appears first, and
        // playback starts after confirm.
        ivBofang.setOnClickListener(v -> {
            if ("2".equals(Config.FROZEN)) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, Config.FROZEN_TITLE, "取消", "确定");
                confirmDialog.show();
                confirmDialog.setOneButton();
                confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                    @Override
                    public void confirm() {
                        confirmDialog.dismiss();
                        mAliyunVodPlayerView.start();
                        ivBofang.setVisibility(View.GONE);
                    }

                    @Override
                    public void cancel() {

                    }
                });

                return;
            }

            mAliyunVodPlayerView.start();
            ivBofang.setVisibility(View.GONE);
        });


        // dataBean is assigned before the later sections and before any of the click handlers
        // above can run.
        dataBean = json;
        if (json.getSh_video() != null) {
            final VideoDetailBean.DataBean.ShVideoBean shVideoBean = json.getSh_video();
            ivBack.setOnClickListener(view -> finish());
            holder.tvVideoName.setText(shVideoBean.getSh_name());
            holder.tvVideoDetail.setText(shVideoBean.getSh_description());
            holder.tvVideoDetail.setTextLineSpacingExtra(4);
            holder.tvVideoDetail.setTextMaxLine(3);
            holder.tvVideoDetail.setTextSize(13);
            holder.tvVideoDetail.setTextColor(0xff666666);

            // The tag tracks the description state: true means collapsed, and the rlMore handler
            // flips it along with the arrow and label.
            holder.tvVideoDetail.setTag(true);
            // Line count is checked 200 ms later, after the text has been laid out; four lines or
            // fewer hide the "more" control.
            holder.tvVideoDetail.postDelayed(() -> {
                if (holder.tvVideoDetail.getLineCount() <= 4) {
                    holder.rlMore.setVisibility(View.GONE);
                } else {
                    holder.rlMore.setVisibility(View.VISIBLE);
                }
            }, 200);
            holder.rlMore.setOnClickListener(view -> {
                if ((boolean) holder.tvVideoDetail.getTag()) {
                    holder.tvVideoDetail.expand();
                    holder.tvVideoDetail.setTag(false);
                    holder.ivArrow.setImageResource(R.mipmap.red_arrow_up);
                    holder.tvMore.setText("收起");
                } else {
                    holder.tvVideoDetail.shrink();
                    holder.tvVideoDetail.setTag(true);
                    holder.ivArrow.setImageResource(R.mipmap.red_arrow_down);
                    holder.tvMore.setText("查看更多");
                }
            });
            holder.tvVoteNum.setText(shVideoBean.getSh_vote_num());
            // Only "0" counts as not collected; any other value, null included, shows the
            // collected state.
            if ("0".equals(shVideoBean.getSh_is_collect())) {
                tvCollect.setText(R.string.uncollect);
                tvCollect.setTextColor(0xff666666);
                isCollect = false;
            } else {
                tvCollect.setText(R.string.collected);
                tvCollect.setTextColor(0xffcc363c);
                isCollect = true;
            }

            holder.tvRange.setText(shVideoBean.getSh_rank());
            holder.tvVideoNo.setText(shVideoBean.getSh_code());
            holder.tvAqiyiVote.setText("爱 奇 艺  " + shVideoBean.getSh_iqiyi_num());
            holder.tvShVote.setText("公主购票数  " + shVideoBean.getSh_vote_num());
            // The total shown is the sum of the two vote counts, so both must be decimal integer
            // strings or Integer.valueOf throws: "120" and "30" show 150.
            holder.tvVoteNum.setText("" + (Integer.valueOf(shVideoBean.getSh_iqiyi_num()) + Integer.valueOf(shVideoBean.getSh_vote_num())));
        }
        // The brand block appears only when a brand with a non-empty name is present; otherwise
        // the shop entry and brand view are both hidden.
        if (json.getSh_brand() != null && !TextUtils.isEmpty(json.getSh_brand().getSh_name())) {
            holder.vBrand.setVisibility(View.VISIBLE);

            final VideoDetailBean.DataBean.ShBrandBean shBrandBean = json.getSh_brand();
            holder.tvBrandName.setText(shBrandBean.getSh_name());
            holder.tvStartYear.setText(shBrandBean.getSh_create_time());
            if(!TextUtils.isEmpty(shBrandBean.getSh_detail())){
                holder.tvBrandDetail.setText(shBrandBean.getSh_detail());
            }else{
                holder.tvBrandDetail.setVisibility(View.GONE);
            }

            showPicassoImage(shBrandBean.getSh_logo(), holder.ivBrandLogo);
        } else {
            holder.llShop.setVisibility(View.GONE);
            holder.vBrand.setVisibility(View.GONE);
        }

        // Only the first middle ad is used, for both its image and its click target.
        if (json.getSh_video_middle_ad() != null && json.getSh_video_middle_ad().size() > 0) {

            App.picasso.load(json.getSh_video_middle_ad().get(0).getSh_image()).into(holder.ivAd);
            holder.ivAd.setOnClickListener(v -> CommonUtil.goAnyWhere(mContext, json.getSh_video_middle_ad().get(0).getSh_target(), json.getSh_video_middle_ad().get(0).getSh_target_id(), json.getSh_video_middle_ad().get(0).getSh_share_image(), json.getSh_video_middle_ad().get(0).getSh_name(), json.getSh_video_middle_ad().get(0).getSh_share_desc()));

            holder.llAd.setVisibility(View.VISIBLE);
        } else {
            holder.llAd.setVisibility(View.GONE);
        }

        // The floating ad image and its target come from sh_float_ad; without it the image stays
        // hidden.
        if (json.getSh_float_ad() != null) {
            ivRedPack.setVisibility(View.VISIBLE);
            App.picasso.load(json.getSh_float_ad().getSh_image()).into(ivRedPack);
            ivRedPack.setOnClickListener(view -> CommonUtil.goAnyWhere(mContext, json.getSh_float_ad().getSh_target(), json.getSh_float_ad().getSh_target_id(), json.getSh_float_ad().getSh_share_image(), json.getSh_float_ad().getSh_name(), json.getSh_float_ad().getSh_share_desc()));
        } else {
            ivRedPack.setVisibility(View.GONE);
        }

        // An empty or missing product list hides the section; otherwise the list goes to the
        // horizontal adapter.
        if (json.getSh_products() == null || json.getSh_products().size() <= 0) {
            holder.llRecommendProducts.setVisibility(View.GONE);
        } else {
            final List<VideoDetailBean.DataBean.ShProductsBean> shProductsBeanList = json.getSh_products();
            videoRecommendAdapter.setList(shProductsBeanList);
        }
    }

    /**
     * Holds the header views; it is built from headView in onCreate and filled by showVideoDetail.
     */
    static class ViewHolder {
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;
        @BindView(R.id.etv_video_detail)
        ExpandTextView tvVideoDetail;
        @BindView(R.id.tv_video_no)
        TextView tvVideoNo;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_see_range)
        TextView tvSeeRange;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;
        @BindView(R.id.tv_vote_num)
        TextView tvVoteNum;
        @BindView(R.id.tv_sh_vote)
        TextView tvShVote;
        @BindView(R.id.tv_aqiyi_vote)
        TextView tvAqiyiVote;
        @BindView(R.id.iv_brand_logo)
        ImageView ivBrandLogo;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;
        @BindView(R.id.tv_start_year)
        TextView tvStartYear;
        @BindView(R.id.tv_into_shop)
        TextView tvIntoShop;
        @BindView(R.id.tv_brand_detail)
        TextView tvBrandDetail;
        @BindView(R.id.recommendRecycler)
        RecyclerView recommendRecycler;
        @BindView(R.id.tv_time_end)
        TextView tvTimeEnd;
        @BindView(R.id.rl_shop)
        RelativeLayout rlShop;
        @BindView(R.id.ll_comment)
        RelativeLayout llComment;
        @BindView(R.id.ll_shop)
        LinearLayout llShop;
        @BindView(R.id.ll_recommend_products)
        LinearLayout llRecommendProducts;
        @BindView(R.id.v_brand)
        View vBrand;
        @BindView(R.id.ll_ad)
        LinearLayout llAd;
        @BindView(R.id.iv_ad)
        ImageView ivAd;
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.ll_vote_msg)
        LinearLayout llVoteMsg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends one page of comments and decides from the server total whether more pages remain.
     */
    @Override
    public void showVideoComment(CommentBean.DataBean json) {
        // The total must be a decimal string, or parseInt throws before any item is added.
        totalRow = Integer.parseInt(json.getSh_total_rows());
        if (commentList == null) {
            commentList = new ArrayList<>();
        }
        // Items are appended, so callers clear commentList first whenever they reload from page 1.
        commentList.addAll(json.getSh_items());

        videoCommentAdapter.setNewData(commentList);

        // Once held comments reach the total, load-more stops and the footer shows: with a total
        // of 45, the third 20-row page brings 45 and ends paging; a total of 0 shows the
        // no-comment line.
        if (commentList.size() >= totalRow) {
            footView.setVisibility(View.VISIBLE);
            videoCommentAdapter.setEnableLoadMore(false);
            if (commentList.size() == 0) {
                tvNoComment.setVisibility(View.VISIBLE);
            } else {
                tvNoComment.setVisibility(View.GONE);
            }
        } else {
            // While more pages remain, the footer is hidden so it does not sit above rows still to
            // come.
            footView.setVisibility(View.GONE);
        }


        // The badge shows the server total, not the number loaded.
        if(json.getSh_items() != null){
            commentBadge.setBadgeCount(totalRow);
            int num = json.getSh_items().size();
        }
        videoCommentAdapter.notifyDataSetChanged();
    }

    /**
     * Called after a successful vote; it updates the header counts without reloading the detail.
     */
    @Override
    public void voteOneSuccess() {
        // Counts are derived from dataBean plus one, and dataBean is not changed here: stored
        // counts 10 and 5 show 11 and 16 on every such call.
        holder.tvShVote.setText("公主购票数  " + (Integer.valueOf(dataBean.getSh_video().getSh_vote_num()) + 1));

        holder.tvVoteNum.setText("" + (Integer.valueOf(dataBean.getSh_video().getSh_iqiyi_num()) + Integer.valueOf(dataBean.getSh_video().getSh_vote_num()) + 1));
        showToast("投票成功");

    }

    /**
     * Keeps isCollect, the label and the color in step so the next collect tap calls
     * removeCollect.
     */
    @Override
    public void showCollectSuccess() {
        isCollect = true;
        tvCollect.setText(R.string.collected);
        tvCollect.setTextColor(0xffcc363c);
        showToast("已添加收藏");

    }

    @Override
    public void showRemoveCollectSuccess() {
        isCollect = false;
        tvCollect.setText(R.string.uncollect);
        tvCollect.setTextColor(0xff666666);
        showToast("已取消收藏");

    }

    /**
     * The presenter passes "0" for success and "1" for failure; any other value does nothing.
     */
    @Override
    public void showCommentResult(String json) {
        if ("0".equals(json)) {
            showToast("评论已提交");
            rlBottom1.setVisibility(View.VISIBLE);
            rlBottom2.setVisibility(View.GONE);
            etComment.setText("");
            hideSoftInput(etComment);

            // On success the list is emptied and page 1 is fetched again, so the new comment shows
            // up in fresh server order.
            if (commentList != null) {
                commentList.clear();
                videoCommentAdapter.notifyDataSetChanged();
            }
            videoCommentAdapter.setEnableLoadMore(true);
            mPresenter.getVideoComments(id, "1", "20");

        } else if ("1".equals(json)) {
            showToast("评论失败");

        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    /**
     * Both dialog buttons close the activity, so any error reported here ends the screen.
     */
    @Override
    public void showError(String message) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(mContext, message, "取消", "确定");
        confirmDialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {
                finish();
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * Hides the keyboard before the activity loses the foreground.
     */
    @Override
    protected void onPause() {
        hideSoftInput(etComment);
        super.onPause();
    }

    /**
     * firstPlay limits the play-count report to one per activity instance; the four strings hold
     * the player credentials set by showVideoDetail and read by setPlaySource.
     */
    private boolean firstPlay = true;
    String vid = "";
    String akId = "";
    String akSecret = "";
    String scuToken = "";
    /**
     * Rechecks orientation on each resume, since it may have changed while the activity was in the
     * background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(mContext, "page_video_detail");
        //判断是否是全屏
        updatePlayerViewMode();
        //调用页面的onResume方法
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //调用页面的onStop方法
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onStop();
        }
    }

    /**
     * Builds the STS source from the four fields; it must run after showVideoDetail has set them.
     */
    private void setPlaySource() {

        AliyunVidSts data = new AliyunVidSts();
        data.setVid(vid);
        data.setAcId(akId);
        data.setAkSceret(akSecret);
        data.setSecurityToken(scuToken);
        mAliyunVodPlayerView.setVidSts(data);
    }

    /**
     * Orientation changes arrive here without recreating the activity, so the player layout is
     * recomputed in place.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        Log.d("lfj1019", " orientation = " + this.getResources().getConfiguration().orientation);
        updatePlayerViewMode();
    }

    /**
     * Portrait: leaves fullscreen and sets the player height to 9/16 of the screen width (1080 px
     * wide gives 607 px) with the bottom bar shown; landscape: player fills the window and the bar
     * hides.
     */
    private void updatePlayerViewMode() {

        if (mAliyunVodPlayerView != null) {
            int orientation = this.getResources().getConfiguration().orientation;

            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                //设置view的布局，宽高之类
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = (int) (ScreenUtils.getWidth(this) * 9.0f / 16);
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rlBottom.setVisibility(View.VISIBLE);
            }
            //全屏
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

                // The fullscreen flags and immersive system UI are skipped on devices matched by
                // isStrangePhone; the bottom bar hides either way.
                if (!isStrangePhone()) {
                    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    mAliyunVodPlayerView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
                rlBottom.setVisibility(View.GONE);
                //设置view的布局，宽高
                RelativeLayout.LayoutParams aliVcVideoViewLayoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
                aliVcVideoViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                aliVcVideoViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

            }
        }
    }

    /**
     * 是否魅族,华为，小米等
     */
    private boolean isStrangePhone() {

        // Matches Build.DEVICE case-insensitively against a fixed list of device names; one name
        // also requires a matching Build.MANUFACTURER.
        String deviceName = Build.DEVICE;
        boolean isStrange = (deviceName.equalsIgnoreCase("mx5") || deviceName.equalsIgnoreCase("Redmi Note2")
                || deviceName.equalsIgnoreCase("Z00A_1") || deviceName.equalsIgnoreCase("hwH60-L02")
                || deviceName.equalsIgnoreCase("hermes") || (deviceName.equalsIgnoreCase("V4") && Build.MANUFACTURER.equalsIgnoreCase("Meitu")));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + deviceName + " , isStrange = " + isStrange);
        return isStrange;
    }

    /**
     * The player is destroyed and nulled before super.onDestroy, so the null checks in the other
     * lifecycle methods skip it afterwards.
     */
    @Override
    protected void onDestroy() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        // Pairs with startListen in onCreate.
        mScreenStatusController.stopListen();

        super.onDestroy();
    }

    /**
     * Created in onCreate and nulled in onDestroy; every use outside onCreate checks it for null.
     */
    private AliyunVodPlayerView mAliyunVodPlayerView = null;
    private ScreenStatusController mScreenStatusController = null;
    private ShareDialog shareDialog;


    /**
     * The player sees each key first; when it returns false, the activity returns false and skips
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (mAliyunVodPlayerView != null) {
            if (!mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Window focus changes also reapply the player layout and system UI flags for the current
     * orientation.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        VcPlayerLog.d("lfj1030", "onWindowFocusChanged = " + hasFocus);

        updatePlayerViewMode();
    }

}
