/*
 * Builds the gift home screen from one presenter response and manages its scrolling behaviour.
 * Data is requested with the province and city saved in SPUtils on first init, on pull-to-refresh,
 * on a tap of the retry text, and on resume when Config.GIFT_NEED_REFRESH is set. The presenter
 * answers through showGift, loadFailed or loadError. showGift rebuilds the banner, the four series
 * images, the hot-search tags, the theme guides with their products and at most four strategy
 * rows, and each element opens another screen. Pull-to-refresh is enabled only while the
 * ScrollView is at the top. After each finger lift, the scroll position is polled until it
 * settles, and the settled position decides whether the back-to-top button shows.
 */
package com.dralabex.shihanbainian.modules.gift;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.gift.bean.GiftBean;
import com.dralabex.shihanbainian.modules.gift.contract.GiftContract;
import com.dralabex.shihanbainian.modules.gift.contract.GiftPresenter;
import com.dralabex.shihanbainian.modules.goods.activity.CommodityDetailActivity;
import com.dralabex.shihanbainian.modules.search.SearchResultActivity;
import com.dralabex.shihanbainian.modules.topics.QualifyDetailActivity;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.managerlibrary.sobot.SobotManager;
import com.dralabex.shihanbainian.widget.FlowLayout;
import com.dralabex.shihanbainian.widget.PicassoImageLoader;
import com.dralabex.shihanbainian.widget.TranslateViewPager.CardPagerAdapter;
import com.sobot.chat.SobotApi;
import com.sobot.chat.api.enumtype.SobotChatTitleDisplayMode;
import com.sobot.chat.api.model.Information;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests go out through mPresenter, and results come back through the GiftContract.View
 * callbacks below.
 */
public class GiftFragment extends BaseFragment<GiftPresenter> implements GiftContract.View{
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.advBanner)
    Banner advBanner;
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Set by handleStop to the position where scrolling came to rest.
     */
    private int scrollY = 0;// 标记上次滑动位置
    /**
     * The ScrollView's single child; its measured height is compared with the scroll offset to
     * detect the bottom.
     */
    private View contentView;// 被嵌套的对象
    private final String TAG = "test";
    List<ImageView> imageViews;
    @BindView(R.id.flow_hot)
    FlowLayout flowHot;//热搜
    @BindView(R.id.ll_gift)
    LinearLayout llGift;//送礼指南
    @BindView(R.id.ll_strategy_con)
    LinearLayout llStartegyCon;//送礼指南
    @BindView(R.id.ll_strategy)
    LinearLayout ll_strategy;//送礼攻略
    @BindView(R.id.ll_strategy_container)
    LinearLayout llStrategyContainer;
    @BindView(R.id.iv_kefu)
    ImageView iv_kefu;
    @BindView(R.id.tv_refresh)
    TextView tvRefresh;
    @BindView(R.id.rl_null_net)
    RelativeLayout rlNullNet;
    @BindView(R.id.rl_hot_title)
    RelativeLayout rlHotTitle;
    CardPagerAdapter pagerAdapter;
    private String province ="浙江省";
    private String city ="杭州市";
    /**
     * Read from preferences once in initOnlyOnce and reused by every later request without reading
     * them again.
     */
    String prov1;
    String city1;
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_gift, null);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        prov1 = SPUtils.getInstance().getString("province");
        city1 = SPUtils.getInstance().getString("city");
        // The first load; the refresh, retry and resume paths below send the same request.
        mPresenter.gift(prov1,city1);
        swipeLayout.setOnRefreshListener(() -> {
                mPresenter.gift(prov1,city1);
        });
        tvRefresh.setOnClickListener((v)->{
            mPresenter.gift(prov1,city1);
        });
        // Guarded so contentView is only taken from the ScrollView the first time.
        if (contentView == null) {
            contentView = scrollView.getChildAt(0);// 被嵌套的对象
        }
        // The order matters: showGift binds the i-th series entry to the i-th view here.
        imageViews = new ArrayList<>();
        imageViews.add(iv_1);
        imageViews.add(iv_2);
        imageViews.add(iv_3);
        imageViews.add(iv_4);
        // Enabling the swipe layout only at scrollY 0 keeps a downward drag in the middle of the
        // page scrolling the content rather than starting a refresh.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scrollView != null) {
                    swipeLayout.setEnabled(scrollView.getScrollY() == 0);
                }
            }
        });
        // ScrollView has no scroll-end callback. After the finger lifts, the position is polled
        // once per display frame, and scrolling counts as stopped once two checks see the same value.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            private int lastY = 0;
            // The tag placed on the polling messages; handleMessage ignores any message with a
            // different what.
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    if (msg.what == touchEventId) {
                        // Example: lastY starts at 0 and the finger lifts at scrollY 800. The
                        // first check sees 800, posts another check for the next frame and stores
                        // 800. If the fling has reached 950, the next check stores 950. When a
                        // check finds 950 again, handleStop runs. If the view has not moved since
                        // the last stored value, the first check stops at once.
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            // 仍在滚动，下一帧再检查一次
                            ViewCompat.postOnAnimation(scroller, () -> handler.sendMessage(handler.obtainMessage(touchEventId, scroller)));
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The first check runs 5 ms after the finger lifts, and each later check runs
                    // one display frame after the one before.
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // flings normally.
                return false;
            }

            private void handleStop(Object v) {
                ScrollView sv = (ScrollView) v;
                scrollY = sv.getScrollY();
                doOnBorderListener();
            }
        });
    }

    @Override
    public void onResume() {
        // Config.GIFT_NEED_REFRESH is a global flag. Clearing it right after the request means
        // each time it is set triggers exactly one reload on resume.
        if(Config.GIFT_NEED_REFRESH){
            mPresenter.gift(prov1,city1);
            Config.GIFT_NEED_REFRESH = false;
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The back-to-top button is shown when the content bottom is in view or the offset passes 1.5
     * screen heights. It is hidden at offset 0 or above 30, and offsets 1 to 30 leave it
     * unchanged. Example with a 1920 px screen: the threshold is 2880, so 3000 shows it, 500 hides
     * it and 20 keeps its current state.
     */
    private void doOnBorderListener() {
        // 底部
        if (contentView != null && contentView.getMeasuredHeight() <= scrollView.getScrollY() + scrollView.getHeight()) {
            ivBackTop.setVisibility(View.VISIBLE);
        }
        else {
            if(scrollView.getScrollY() > ScreenUtils.getScreenHeight()*3/2){
                ivBackTop.setVisibility(View.VISIBLE);
            }else if(scrollView.getScrollY() == 0){
                ivBackTop.setVisibility(View.GONE);
            }else if(scrollView.getScrollY() > 30){
                ivBackTop.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.iv_back_top,R.id.ll_strategy})
    void onClick(View view){
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_top://回到顶部
                // Scrolling to the top brings scrollY to 0, so the scroll listener re-enables
                // pull-to-refresh.
                scrollView.fullScroll(ScrollView.FOCUS_UP);
                ivBackTop.setVisibility(View.GONE);
                break;
            case R.id.ll_strategy:// 更多攻略
                intent = new Intent(mContext, GiftStrategyActivity.class);
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showGift(GiftBean.DataBean dataBean) {
        // The spinner is stopped on every outcome (here, in loadFailed and in loadError) so a pull
        // always ends.
        if(swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        // A successful load hides the no-network panel that loadError may have shown.
        rlNullNet.setVisibility(View.GONE);
        //banner
        final List<GiftBean.DataBean.ShBannerBean> banners = dataBean.getSh_banner();
        List<String> bannerImages = new ArrayList<>();
        // With no banner list the banner is left untouched and keeps any earlier images.
        if(banners!= null) {
            for (GiftBean.DataBean.ShBannerBean shBannerBean : banners) {
                bannerImages.add(shBannerBean.getSh_image());
            }
            advBanner.setImages(bannerImages);
            //设置banner样式
            advBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            int width = ScreenUtils.getScreenWidth();
            // The loader is given the full screen width and 210 dp as the size for the banner
            // images.
            int height = ScreenUtils.dp2px(210);
            advBanner.setImageLoader(new PicassoImageLoader(width, height));
            //设置图片集合
            advBanner.setImages(bannerImages);
            //设置banner动画效果
            advBanner.setBannerAnimation(Transformer.DepthPage);
            //设置自动轮播
            advBanner.isAutoPlay(true);
            //设置轮播时间
            advBanner.setDelayTime(5000);
            //设置指示器位置（当banner模式中有指示器时）
            advBanner.setIndicatorGravity(BannerConfig.CENTER);
            advBanner.start();
            advBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The click position indexes the same banners list the images were built from,
                    // so image and target stay aligned.
                    GiftBean.DataBean.ShBannerBean shBannerBean = banners.get(position);
                    CommonUtil.goAnyWhere(mContext, shBannerBean.getSh_target(), shBannerBean.getSh_target_id(),
                            shBannerBean.getSh_share_image(),"","");
                }
            });

        }
        //系列专题
        if(dataBean.getSh_set() != null){
            // One view exists per entry in imageViews, so this expects at most four series
            // entries; a fifth would index past the list.
            for (int i = 0; i < dataBean.getSh_set().size(); i++) {
                final int finalIndex = i;
                App.picasso.load(dataBean.getSh_set().get(i).getSh_small_image()).into(imageViews.get(i));
                imageViews.get(i).setOnClickListener((v)->{
                    // finalIndex fixes the loop index for the lambda, which reads the set id from
                    // dataBean when the image is tapped.
                    startActivitryWithBundle(GiftSenceActivity.class, new String[][]{{"set_id", dataBean.getSh_set().get(finalIndex).getSh_id()}});
                }
                );
            }
        }
        //热门标签
        if (dataBean.getSh_hot_label() != null && dataBean.getSh_hot_label().size()>0) {
            rlHotTitle.setVisibility(View.VISIBLE);
            flowHot.setVisibility(View.VISIBLE);
            // Old tags are removed first so a refresh replaces the tags instead of appending a
            // second copy.
            flowHot.removeAllViews();
            for (GiftBean.DataBean.ShHotLabelBean shHotLabelBean : dataBean.getSh_hot_label()) {
                TextView tag = (TextView) View.inflate(mContext,R.layout.tag_search,null);
                tag.setText(shHotLabelBean.getSh_keyword());
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Each tag gets 3 dp of horizontal and 6 dp of vertical margin inside the flow
                // layout.
                layoutParams.setMargins(ScreenUtils.dp2px(3), ScreenUtils.dp2px(6), ScreenUtils.dp2px(3), ScreenUtils.dp2px(6));
                flowHot.addView(tag, layoutParams);
                tag.setOnClickListener((v) -> {
                    startActivitryWithBundle(SearchResultActivity.class,
                            new String[][]{{"keyword", shHotLabelBean.getSh_keyword()}});
                });
                // A hot flag of "1" switches the tag to the red background and red text; other
                // values keep the layout's default look.
                if("1".equals(shHotLabelBean.getSh_is_hot())){
                    tag.setBackgroundResource(R.drawable.bg_tag_red);
                    tag.setTextColor(0XFFCC363C);
                }
            }
            flowHot.specifyLines(3);
        }else {
            flowHot.setVisibility(View.GONE);
            rlHotTitle.setVisibility(View.GONE);
        }
        //送礼指南
        if(dataBean.getSh_themes() != null && dataBean.getSh_themes().size()>0) {
            llGift.setVisibility(View.VISIBLE);
            // Cleared before rebuilding, as with the tags, so repeated loads do not stack theme
            // blocks.
            llStartegyCon.removeAllViews();
            for (GiftBean.DataBean.ShThemesBean shThemesBean : dataBean.getSh_themes()) {
                View inflate = View.inflate(mContext, R.layout.view_gift_strategy, null);
                ImageView iv_banner = inflate.findViewById(R.id.iv_banner);
                LinearLayout ll_con = inflate.findViewById(R.id.ll_con);
                TextView tv_all = inflate.findViewById(R.id.tv_all);
                TextView tv_desc = inflate.findViewById(R.id.tv_desc);
                tv_desc.setText(shThemesBean.getSh_subject());
                App.picasso.load(shThemesBean.getSh_image())
                        .resize(ScreenUtils.dp2px(350), ScreenUtils.dp2px(170)).error(R.mipmap.defaults_1)
                        .into(iv_banner);
                iv_banner.setOnClickListener((v)->{
                    // Both the banner and the "all" text open the theme page only when it has a
                    // URL. Without one, the banner tap does nothing and the "all" text is hidden.
                    if(!TextUtils.isEmpty(shThemesBean.getSh_url())) {
                        startActivitryWithBundle(QualifyDetailActivity.class,
                                new String[][]{{"url", shThemesBean.getSh_url()}});
                    }
                });
                if(!TextUtils.isEmpty(shThemesBean.getSh_url())) {
                    tv_all.setOnClickListener((v) -> {
                        startActivitryWithBundle(QualifyDetailActivity.class,
                                new String[][]{{"url", shThemesBean.getSh_url()}});
                    });
                }else {
                    tv_all.setVisibility(View.GONE);
                }
                if(shThemesBean.getSh_product() != null){
                    // index counts the products so the last one can hide its divider line.
                    int index = 0;
                    for (GiftBean.DataBean.ShThemesBean.ShProductBean shProductBean : shThemesBean.getSh_product()) {
                        View product = View.inflate(mContext, R.layout.view_gift_strategy_item, null);
                        ImageView iv_good = product.findViewById(R.id.iv_good);
                        TextView tv_title = product.findViewById(R.id.tv_title);
                        TextView tv_price_now = product.findViewById(R.id.tv_price_now);
                        TextView tv_price_older = product.findViewById(R.id.tv_price_older);

                        TextView tv_rem_label = product.findViewById(R.id.tv_desc);
                        TextView tv_googd_detail = product.findViewById(R.id.tv_googd_detail);
                        LinearLayout ll_user = product.findViewById(R.id.ll_user);
                        LinearLayout ll_earn = product.findViewById(R.id.ll_earn);
                        TextView tv_price = product.findViewById(R.id.tv_price);
                        TextView tv_money_earn = product.findViewById(R.id.tv_money_earn);
                        View view_line = product.findViewById(R.id.view_line);

                        App.picasso.load(shProductBean.getSh_image())
                                .resize(ScreenUtils.dp2px(120), ScreenUtils.dp2px(120))
                                .into(iv_good);
                        tv_title.setText(shProductBean.getSh_name());
                        tv_price_now.setText("¥"+shProductBean.getSh_show_price());
                        tv_price_older.setText("¥"+shProductBean.getSh_line_price());
                        tv_rem_label.setText(shProductBean.getSh_rem_label());
                        ll_con.addView(product);
                        //判断是否赚钱了
                        if(0.0 == Double.valueOf(shProductBean.getSh_partner_commission())){
                            ll_user.setVisibility(View.VISIBLE);
                            ll_earn.setVisibility(View.GONE);
                        }else {
                            tv_price.setText("¥"+shProductBean.getSh_show_price());
                            tv_money_earn.setText("赚"+shProductBean.getSh_partner_commission());
                            ll_user.setVisibility(View.GONE);
                            ll_earn.setVisibility(View.VISIBLE);
                        }
                        // This sets the paint flags outright to strike-through plus anti-aliasing,
                        // so the old price is drawn crossed out.
                        tv_price_older.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                        if(index == shThemesBean.getSh_product().size()-1){
                            view_line.setVisibility(View.GONE);
                        }
                        index ++;
                        product.setOnClickListener((result)->{
                            startActivitryWithBundle(CommodityDetailActivity.class,
                                    new String[][]{{"id", shProductBean.getSh_id()}});
                        });
                    }
                }
                // The theme block is added only after all its product rows are in ll_con.
                llStartegyCon.addView(inflate);
            }
        }else {
            llGift.setVisibility(View.GONE);
        }
        //送礼攻略
        if(dataBean.getSh_strategy() != null) {
            List<GiftBean.DataBean.ShStrategyBean> sh_strategy = dataBean.getSh_strategy();
            llStrategyContainer.removeAllViews();
            for (int i = 0; i < sh_strategy.size(); i++) {
                GiftBean.DataBean.ShStrategyBean shStrategyBean = sh_strategy.get(i);
                View inflate2 = View.inflate(mContext, R.layout.view_strategy, null);
                ImageView iv_strategy = inflate2.findViewById(R.id.iv_strategy);
                TextView tv_title = inflate2.findViewById(R.id.tv_title);
                TextView tv_desc = inflate2.findViewById(R.id.tv_desc);
                TextView tv_all = inflate2.findViewById(R.id.tv_all);
                View view_line = inflate2.findViewById(R.id.view_line);
                //加载图片
                if(!TextUtils.isEmpty(shStrategyBean.getSh_image())) {
                    App.picasso.load(shStrategyBean.getSh_image())
                            .resize(ScreenUtils.dp2px(350), ScreenUtils.dp2px(170))
                            .error(R.mipmap.defaults_1).into(iv_strategy);
                }
                tv_title.setText(shStrategyBean.getSh_name());
                tv_desc.setText(shStrategyBean.getSh_subject());
                //判断是否显示全部
                if(sh_strategy.size()>4 && i == 3){
                    tv_all.setVisibility(View.VISIBLE);
                    tv_all.setOnClickListener((v)->{
                        startActivitryWithBundle(GiftStrategyActivity.class,(String[][]) null);
                    });
                }
                inflate2.setOnClickListener((v)->{
                    startActivitryWithBundle(QualifyDetailActivity.class,
                            new String[][]{{"url", shStrategyBean.getSh_url()},
                                    {"title", shStrategyBean.getSh_name()},
                                    {"share_image", shStrategyBean.getSh_image()}});
                });
                llStrategyContainer.addView(inflate2);
                // 最多显示4条，最后一条隐藏分割线
                if(i == 3 || i == sh_strategy.size() - 1){
                    view_line.setVisibility(View.GONE);
                    break;
                }
            }
        }
        // The listener is set again on each successful load, replacing the previous one. Until the
        // first showGift the button has no action.
        iv_kefu.setOnClickListener((v)->{
            Information info = SobotManager.getBaseInfo();
            SobotApi.setChatTitleDisplayMode(mContext, SobotChatTitleDisplayMode.ShowFixedText, "公主购客服");
            SobotApi.startSobotChat(getActivity(), info);//打开客服窗口

        });
    }

    @Override
    public void loadFailed() {
        // A failed load only stops the spinner, and the content already on screen stays as it was.
        if(swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void loadError() {
        //断网
        rlNullNet.setVisibility(View.VISIBLE);
        // The panel is always shown, but the toast only appears while the fragment is visible, so
        // a hidden tab fails silently.
        if(isVisible()) {
            showToast("网络连接失败");
        }
        if(swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
    }

}
