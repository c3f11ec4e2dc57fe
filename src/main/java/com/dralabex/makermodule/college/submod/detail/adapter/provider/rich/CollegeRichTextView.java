/*
 * Builds a read-only rich content column inside a ScrollView. A single vertical LinearLayout holds
 * text blocks, HTML web views and audio or video players, which callers insert at child indexes;
 * getLastIndex gives the position that appends at the end. Each created child gets the next
 * integer tag from viewTagIndex, and the playback callbacks compare those tags to tell players
 * apart. When a player that is past its first load starts or resumes, it becomes mCurrentPlayer
 * with isConfirmPlay set, and each other registered player past its first load is paused, so one
 * plays at a time. Host calls to onResume and onPause reach only that confirmed player, and
 * onRelease releases and detaches every registered player.
 */
package com.dralabex.makermodule.college.submod.detail.adapter.provider.rich;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.college.submod.detail.player.CollegeBasePlayer;
import com.dralabex.makermodule.college.submod.detail.player.audio.CollegeDetailAudioPlayer;
import com.dralabex.makermodule.college.submod.detail.player.audio.callback.CollegeDetailAudioPlayerViewCallback;
import com.dralabex.makermodule.college.submod.detail.player.bean.CollegePlayerModel;
import com.dralabex.makermodule.college.submod.detail.player.video.CollegeDetailVideoPlayer;
import com.dralabex.makermodule.college.submod.detail.player.video.callback.CollegeDetailVideoPlayerViewCallback;
import com.dralabex.makermodule.service.MakerModuleService;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 课堂详情页的富文本控件
 *
 */

public class CollegeRichTextView extends ScrollView implements CollegeDetailAudioPlayerViewCallback,
        CollegeDetailVideoPlayerViewCallback {

    // 文本控件的默认padding(dp)
    private static final int EDIT_PADDING = 10;

    // 播放器 appId 占位值，需替换为实际值
    private static final int PLAYER_APP_ID = 0;

    /**
     * The only child of the ScrollView. Every inserted block lives here, and the indexes passed to
     * the add methods are positions in this layout.
     */
    private LinearLayout allLayout;
    private TextView lastFocusText;
    // 图片点击的监听器
    private OnRtImageClickListener onRtImageClickListener;
    private LayoutInflater inflater;

    private LayoutTransition mTransitioner;    // 布局渐变过渡动画

    /**
     * Starts at 1 and is post-incremented by each create method, so tags are unique Integers
     * within one instance. onPlayStart and onPlayResume rely on this to skip the reporting player.
     */
    private int viewTagIndex = 1;  // 新生的view都会打一个tag，对每个view来说，这个tag是唯一的。
    private String keywords;
    private int editNormalPadding = 0;
    private int disappearingImageIndex = 0;

    /**
     * Only players added through addPlayerAtIndex are registered here. The callbacks pause players
     * from these lists, and onRelease tears down the players they hold.
     */
    private List<CollegeDetailVideoPlayer> videoPlayers;
    private List<CollegeDetailAudioPlayer> audioPlayers;
    /**
     * Holds whichever audio or video player last started or resumed past its first load. onResume
     * and onPause act on it only while its isConfirmPlay is true.
     */
    private CollegeBasePlayer mCurrentPlayer;

    public CollegeRichTextView(Context context) {
        this(context, null);
    }

    public CollegeRichTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollegeRichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes read here overwrite the field initializers declared further down, because
        // Java runs those initializers before the constructor body. The defaults given here apply
        // only when an attribute is absent, and for the dimension reads they are raw pixels.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollegeRichTextView);
        rtImageHeight = a.getInteger(R.styleable.CollegeRichTextView_rt_view_image_height, 0);
        rtImageBottom = a.getInteger(R.styleable.CollegeRichTextView_rt_view_image_bottom, 10);

        rtTextSize = a.getDimensionPixelSize(R.styleable.CollegeRichTextView_rt_view_text_size, 16);
        rtTextLineSpace = a.getDimensionPixelSize(R.styleable.CollegeRichTextView_rt_view_text_line_space, 8);
        rtTextColor = a.getColor(R.styleable.CollegeRichTextView_rt_view_text_color, Color.parseColor("#757575"));
        rtTextInitHint = a.getString(R.styleable.CollegeRichTextView_rt_view_text_init_hint);
        a.recycle();

        videoPlayers = new ArrayList<>();
        audioPlayers = new ArrayList<>();

        inflater = LayoutInflater.from(context);

        // 1. 初始化allLayout
        allLayout = new LinearLayout(context);
        allLayout.setOrientation(LinearLayout.VERTICAL);
        // No child of the column can take focus.
        allLayout.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams layout_lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The side margins are 5dp, but the bottom margin of 15 is in raw pixels.
        layout_lp.setMargins(ScreenUtils.dp2px(5), 0, ScreenUtils.dp2px(5), 15);
        addView(allLayout, layout_lp);
        // 2. 初始化第一个text
        LinearLayout.LayoutParams firstEditParam = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The initial block shows the configured hint with 10dp of top padding, and it is also
        // recorded as lastFocusText.
        TextView firstText = createTextView(rtTextInitHint, dip2px(context, EDIT_PADDING));
        allLayout.addView(firstText, firstEditParam);
        lastFocusText = firstText;
    }

    /**
     * Rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is cast to
     * 28.
     */
    private int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void setOnRtImageClickListener(OnRtImageClickListener onImageClickListener) {
        this.onRtImageClickListener = onImageClickListener;
    }

    public void clearAllLayout() {
        allLayout.removeAllViews();
    }

    /**
     * Returns the child count, which, used as an index, appends after the last block.
     */
    public int getLastIndex() {
        return allLayout.getChildCount();
    }

    private int rtImageHeight = 0;
    private int rtImageBottom = 10;
    private String rtTextInitHint = "没有内容";
    private int rtTextSize = 16;
    private int rtTextColor = Color.parseColor("#757575");
    private int rtTextLineSpace = 8;

    /**
     * Inflates a text view with no parent, tags it and applies the configured style. rtTextSize is
     * applied as pixels because the constructor read it with getDimensionPixelSize, and
     * rtTextLineSpace is added to each line with a multiplier of 1.
     */
    public TextView createTextView(String hint, int paddingTop) {
        TextView textView = (TextView) inflater.inflate(R.layout.rich_textview, null);
        textView.setTag(viewTagIndex++);
        textView.setHint(hint);
        textView.setLineSpacing(rtTextLineSpace, 1);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rtTextSize);
        // Only the top padding changes; the other three sides keep the values from the inflated
        // layout.
        textView.setPadding(textView.getPaddingLeft(), paddingTop, textView.getPaddingRight(), textView.getPaddingBottom());
        textView.setTextColor(rtTextColor);
        return textView;
    }

    public WebView createWebView(String content, int paddingTop) {
        WebView webView = (WebView) inflater.inflate(R.layout.rich_webview, null);
        // Wraps the fragment in a full page. Its viewport fits the device width, and its CSS keeps
        // images within that width and lets paragraphs break long words.
        String finalContent = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;white-space: pre-wrap;" +
                "width:auto; height:auto;}</style></head><body>" + content + "</body></html>";
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    try {
                        String urlStr = URLDecoder.decode(url, "UTF-8");
                        String[] strs_main = urlStr.split("//");
                        if (strs_main.length <= 0) {
                            ARouter.getInstance()
                                    .build("/web/BridgeActivity")
                                    .withString("routeUrl", url)
                                    .withString("routeTitle", "")
                                    .navigation(getContext());
                            return true;
                        }
                        String contentStr = strs_main[1];
                        String[] contentArr = contentStr.replace("/", "").split("=");
                        if (contentArr.length > 0) {
                            String func = contentArr[0];
                            String value = "";
                            if (contentArr.length > 1) {
                                value = contentArr[1];
                            }
                            // The undecoded url is passed along with the parsed pair.
                            MakerModuleService.getInstance().goAnyWhereByCollege(getContext(), url, func, value);
                        } else {
                            ARouter.getInstance()
                                    .build("/web/BridgeActivity")
                                    .withString("routeUrl", url)
                                    .withString("routeTitle", "")
                                    .navigation(getContext());
                        }
                    } catch (Exception e) {
                        // A decoding failure or any other exception falls back to opening the url
                        // in the bridge web route.
                        e.printStackTrace();
                        ARouter.getInstance()
                                .build("/web/BridgeActivity")
                                .withString("routeUrl", url)
                                .withString("routeTitle", "")
                                .navigation(getContext());
                    }
                }
                return true;
            }
        });
        webView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Drag moves are consumed, so the web view itself never scrolls or pans. Taps and
                // other actions return false and reach it normally.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {// 屏蔽滑动事件
                    return true;
                }
                return false;
            }
        });
        // A null base URL loads the page with no origin. Each img tag also gets an inline style
        // that limits its width to the view.
        webView.loadDataWithBaseURL(null, finalContent.replaceAll("<img", "<img style='max-width:100%;height:auto;'"),
                "text/html", "utf-8", null);
        // The tag is set after loading, but it still comes from the same shared counter.
        webView.setTag(viewTagIndex++);
        return webView;
    }

    /**
     * target is compiled as a regular expression, so special characters act as pattern syntax. An
     * invalid pattern is caught, and the text comes back with no spans. Example: text "abcab" with
     * target "ab" gets spans over [0,2) and [3,5). Each match gets its own span object, because
     * setting a span instance again would only move it.
     */
    public static SpannableStringBuilder highlight(String text, String target) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
        try {
            Pattern pattern = Pattern.compile(target);
            Matcher matcher = pattern.matcher(text);

            while (matcher.find()) {
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#EE5C42"));
                spannableString.setSpan(span, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 在特定位置添加webview
     *
     * @param index 位置
     * @param text
     */
    public void addWebViewAtIndex(final int index, CharSequence text) {
        try {
            // Any exception during creation or insertion, such as an index beyond the child count,
            // is printed, and the block is skipped.
            WebView webView = createWebView(text.toString(), 10);
            allLayout.addView(webView, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在特定位置添加文字
     *
     * @param index 位置
     * @param text  添加的文字
     */
    public void addTextViewAtIndex(final int index, CharSequence text) {
        try {
            // Uses an empty hint and 10 raw pixels of top padding.
            TextView textView = createTextView("", 10);
            // Highlighting runs only when keywords is non-empty, which also stops an empty pattern
            // from matching between every character.
            if (!TextUtils.isEmpty(keywords)) {
                textView.setText(highlight(text.toString(), keywords));
            } else {
                textView.setText(text);
            }
            allLayout.addView(textView, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成视频播放器
     *
     * @param videoUrl
     * @param videoTitle
     * @param coverUrl
     * @return
     */
    public CollegeDetailVideoPlayer createVideoPlayer(String videoUrl, String videoTitle, String coverUrl) {
        // Each player gets a unique tag and reports its events back to this view through the
        // callback interface.
        final CollegeDetailVideoPlayer playerView = new CollegeDetailVideoPlayer(getContext(), 1);
        playerView.setTag(viewTagIndex++);
        playerView.setPlayerViewCallback(this);
        return playerView;
    }

    /**
     * 生成音频播放器
     *
     * @param audioUrl
     * @param audioTitle
     * @param coverUrl
     * @return
     */
    public CollegeDetailAudioPlayer createAudioPlayer(String audioUrl, String audioTitle, String coverUrl) {
        // Tagged like the video player and wired to the audio callback interface.
        final CollegeDetailAudioPlayer playerView = new CollegeDetailAudioPlayer(getContext(), 1);
        playerView.setTag(viewTagIndex++);
        playerView.setPlayerViewCallback(this);
        return playerView;
    }

    /**
     * 在特定位置插入播放器
     *
     * @param index      位置
     * @param audioUrl   音视频url
     * @param audioTitle 音视频title
     * @param coverUrl   封面图
     */
    public void addPlayerAtIndex(final int index, String audioUrl, String audioTitle, String coverUrl) {
        try {
            // The URL decides the player. ".mp4" anywhere in it gives a video player and is
            // checked first; otherwise ".mp3" gives an audio player, and any other URL adds
            // nothing. A null URL throws here and is caught.
            if (audioUrl.contains(".mp4")) {
                CollegeDetailVideoPlayer playerView = createVideoPlayer(audioUrl, audioTitle, coverUrl);
                // The height is 16:9 of the screen width less 24dp. For example, a 1080px screen
                // at density 3 gives (1080 - 72) / 16 * 9 = 567px.
                LinearLayout.LayoutParams layout_lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(24)) / 16.f * 9.f));
                layout_lp.setMargins(ScreenUtils.dp2px(7), 0, ScreenUtils.dp2px(7), 0);
                playerView.setLayoutParams(layout_lp);
                // Playback is set up with the model before the view is attached and registered.
                setVideoPlayModel(playerView, audioUrl, audioTitle, coverUrl);
                allLayout.addView(playerView, index);
                // Registering the player lets the callbacks pause it and lets onRelease free it.
                videoPlayers.add(playerView);
            } else if (audioUrl.contains(".mp3")) {
                CollegeDetailAudioPlayer playerView = createAudioPlayer(audioUrl, audioTitle, coverUrl);
                setAudioPlayModel(playerView, audioUrl, audioTitle, coverUrl);
                // Audio players use a fixed 50dp row.
                LinearLayout.LayoutParams layout_lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(50));
                layout_lp.setMargins(ScreenUtils.dp2px(7), 0, ScreenUtils.dp2px(7), 0);

                playerView.setLayoutParams(layout_lp);
                allLayout.addView(playerView, index);
                audioPlayers.add(playerView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing for a null player or for one whose play state is 1. Otherwise it builds a model
     * from the given URL, cover and title and hands it to the player with playWithModel(model, 0).
     */
    private void setVideoPlayModel(final CollegeDetailVideoPlayer playerView, String audioUrl, String audioTitle, String coverUrl) {
        if (playerView == null) return;

        if (playerView.getPlayState() == 1) {
            return;
        }

        CollegePlayerModel playModel = new CollegePlayerModel();
        playModel.appId = PLAYER_APP_ID;
        playModel.url = audioUrl;
        playModel.coverUrl = coverUrl;
        playModel.title = audioTitle;
        playerView.setCurrentModel(playModel);
        playerView.playWithModel(playModel, 0);
    }

    /**
     * Same steps as setVideoPlayModel, applied to the audio player.
     */
    private void setAudioPlayModel(final CollegeDetailAudioPlayer playerView, String audioUrl, String audioTitle, String coverUrl) {
        if (playerView == null) return;

        if (playerView.getPlayState() == 1) {
            return;
        }

        CollegePlayerModel playModel = new CollegePlayerModel();
        playModel.appId = PLAYER_APP_ID;
        playModel.url = audioUrl;
        playModel.coverUrl = coverUrl;
        playModel.title = audioTitle;
        playerView.setCurrentModel(playModel);
        playerView.playWithModel(playModel, 0);
    }

    @Override
    public void onStartFullScreenPlay(boolean isAudio) {
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    @Override
    public void onPlayStart(CollegeDetailAudioPlayer currPlayer) {
        // Events from a player still flagged isFirstLoad are ignored, so that player neither
        // becomes current nor pauses others.
        if (!currPlayer.isFirstLoad) {
            mCurrentPlayer = currPlayer;
            if (mCurrentPlayer != null) {
                mCurrentPlayer.isConfirmPlay = true;
            }

            // Tags are compared by value to skip the reporting player. Other audio players past
            // their first load are paused, and then each video player past its first load is
            // paused as well.
            for (CollegeDetailAudioPlayer audioPlayer : audioPlayers) {
                if (!currPlayer.getTag().equals(audioPlayer.getTag())) {
                    if (audioPlayer != null && !audioPlayer.isFirstLoad)
                        audioPlayer.onPause();
                }
            }
            for (CollegeDetailVideoPlayer videoPlayer : videoPlayers) {
                if (videoPlayer != null && !videoPlayer.isFirstLoad)
                    videoPlayer.onPause();
            }
        }
    }

    @Override
    public void onPlayPause(CollegeDetailAudioPlayer currPlayer) {
        // Clears the flag on whichever player is current, not necessarily the one reporting, so
        // the host's onResume will not restart it.
        if (mCurrentPlayer != null) {
            mCurrentPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onPlayResume(CollegeDetailAudioPlayer currPlayer) {
        // Same steps as onPlayStart for audio: the resumed player becomes current, and every other
        // player past its first load is paused.
        if (!currPlayer.isFirstLoad) {
            mCurrentPlayer = currPlayer;
            if (mCurrentPlayer != null) {
                mCurrentPlayer.isConfirmPlay = true;
            }

            for (CollegeDetailAudioPlayer audioPlayer : audioPlayers) {
                if (!currPlayer.getTag().equals(audioPlayer.getTag())) {
                    if (audioPlayer != null && !audioPlayer.isFirstLoad)
                        audioPlayer.onPause();
                }
            }
            for (CollegeDetailVideoPlayer videoPlayer : videoPlayers) {
                if (videoPlayer != null && !videoPlayer.isFirstLoad)
                    videoPlayer.onPause();
            }
        }
    }

    @Override
    public void onPlayEnd(CollegeDetailAudioPlayer currPlayer) {
        // Once playback ends, the current player is no longer confirmed, so host pause and resume
        // leave it alone.
        if (mCurrentPlayer != null) {
            mCurrentPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onClickPreAudio() {
    }

    @Override
    public void onClickNextAudio() {
    }

    @Override
    public void onPlayStart(CollegeDetailVideoPlayer currPlayer) {
        if (!currPlayer.isFirstLoad) {
            mCurrentPlayer = currPlayer;
            if (mCurrentPlayer != null) {
                mCurrentPlayer.isConfirmPlay = true;
            }

            // Mirrors the audio case: other video players are skipped by tag, and each audio
            // player past its first load is paused.
            for (CollegeDetailVideoPlayer videoPlayer : videoPlayers) {
                if (!currPlayer.getTag().equals(videoPlayer.getTag())) {
                    if (videoPlayer != null && !videoPlayer.isFirstLoad)
                        videoPlayer.onPause();
                }
            }
            for (CollegeDetailAudioPlayer audioPlayer : audioPlayers) {
                if (audioPlayer != null && !audioPlayer.isFirstLoad) {
                    audioPlayer.onPause();
                }
            }
        }
    }

    @Override
    public void onPlayPause(CollegeDetailVideoPlayer currPlayer) {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onPlayResume(CollegeDetailVideoPlayer currPlayer) {
        // Same steps as onPlayStart for video.
        if (!currPlayer.isFirstLoad) {
            mCurrentPlayer = currPlayer;
            if (mCurrentPlayer != null) {
                mCurrentPlayer.isConfirmPlay = true;
            }

            for (CollegeDetailVideoPlayer videoPlayer : videoPlayers) {
                if (!currPlayer.getTag().equals(videoPlayer.getTag())) {
                    if (videoPlayer != null && !videoPlayer.isFirstLoad)
                        videoPlayer.onPause();
                }
            }
            for (CollegeDetailAudioPlayer audioPlayer : audioPlayers) {
                if (audioPlayer != null && !audioPlayer.isFirstLoad) {
                    audioPlayer.onPause();
                }
            }
        }
    }

    @Override
    public void onPlayEnd(CollegeDetailVideoPlayer currPlayer) {
        if (mCurrentPlayer != null) {
            mCurrentPlayer.isConfirmPlay = false;
        }
    }

    @Override
    public void onClickPreVideo() {

    }

    @Override
    public void onClickNextVideo() {

    }

    public void onResume() {
        // Only a confirmed player is resumed, so a player the user paused stays paused when the
        // host comes back.
        if (mCurrentPlayer != null && mCurrentPlayer.isConfirmPlay) {
            mCurrentPlayer.onResume();
        }
    }

    public void onPause() {
        // A player that is already paused or has ended has its flag cleared and is not touched
        // here.
        if (mCurrentPlayer != null && mCurrentPlayer.isConfirmPlay) {
            mCurrentPlayer.onPause();
        }
    }

    public void onRelease() {
        // Each video player is released, reset unless its play mode is 3, and removed from its
        // parent. Audio players below are always reset.
        for (CollegeDetailVideoPlayer videoPlayer : videoPlayers) {
            if (videoPlayer != null) {
                videoPlayer.release();
                if (videoPlayer.getPlayMode() != 3) {
                    videoPlayer.resetPlayer();
                }
                if (videoPlayer.getParent() != null) {
                    ((ViewGroup) videoPlayer.getParent()).removeView(videoPlayer);
                }
            }
        }

        for (CollegeDetailAudioPlayer audioPlayer : audioPlayers) {
            if (audioPlayer != null) {
                audioPlayer.release();
                audioPlayer.resetPlayer();
                if (audioPlayer.getParent() != null) {
                    ((ViewGroup) audioPlayer.getParent()).removeView(audioPlayer);
                }
            }
        }
        // Clearing the current player keeps later host onResume and onPause calls from reaching a
        // released player.
        mCurrentPlayer = null;
    }

    /**
     * 图片点击的监听器
     */
    public interface OnRtImageClickListener {
        /**
         * Receives the clicked view and the path of its image.
         */
        void onRtImageClick(View imageView, String imagePath);
    }

}
