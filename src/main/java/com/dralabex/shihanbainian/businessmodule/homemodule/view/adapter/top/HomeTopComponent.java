/*
 * Builds the home-page top bar: scan, sign and message icons, an unread dot, and either a two-tab
 * MagicIndicator or the ivGongzhugou image. Its state is held in selectPosition and alphaFloat.
 * refreshTopStateByAlpha stores the alpha, refreshes the navigator's titles and swaps the icon
 * resources, and both tab taps and setTabPosition go through it, so tab text and icons switch
 * between a white and a dark set together. Icon taps reach HomeTopComponentListener. The scan and
 * message taps first run tracking methods that give AnalyticsController a join point and an
 * around-closure, and the payload comes from the static Impl methods.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackMessageEvent;
import com.dralabex.analytics.main.TrackScanEvent;
import com.dralabex.analytics.search.TrackSearchbarEvent;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.uikit.magicindicator.MagicIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dralabex.uikit.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class HomeTopComponent extends LinearLayout implements View.OnClickListener, TrackMessageEvent, TrackScanEvent, TrackSearchbarEvent {
    private Context mContext;
    private ImageView mQrImageView;
    private ImageView mSignImageView;
    private ImageView mMessageImageView;
    private ImageView mRedImageView;
    private TranslateAnimation mShowAction;

    /**
     * Receives icon taps; may be null, and every call site checks for that.
     */
    private HomeTopComponentListener iHomeTopComponentListener;

    private MagicIndicator magicIndicator;
    private ImageView ivGongzhugou;

    /**
     * Given the index of a tab the user switched to; setTabPosition does not call it.
     */
    private HomeTopTapClickListener homeTopTapClickListener;

    /**
     * Selected tab, 0 or 1; getTitleView reads it when building title views, and
     * refreshTopStateByAlpha reads it when choosing icons.
     */
    private int selectPosition = 0;
    /**
     * Last alpha passed to refreshTopStateByAlpha, kept so tab taps and setTabPosition can reapply
     * the theme without a new value.
     */
    private float alphaFloat;

    /**
     * Both constructors inflate the layout before initUI, because initUI looks up the inflated
     * children; any new constructor needs the same order.
     */
    public HomeTopComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.component_home_top, this);
        initUI();
    }

    public HomeTopComponent(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.component_home_top, this);
        initUI();
    }

    public void setHomeTopTapClickListener(HomeTopTapClickListener homeTopTapClickListener) {
        this.homeTopTapClickListener = homeTopTapClickListener;
    }

    public void setHomeTopComponentListener(HomeTopComponentListener homeTopComponentListener) {
        iHomeTopComponentListener = homeTopComponentListener;
    }

    private void initUI() {
        mQrImageView = findViewById(R.id.iv_qr);
        mQrImageView.setOnClickListener(this);

        mSignImageView = findViewById(R.id.iv_sign);
        mSignImageView.setOnClickListener(this);

        mMessageImageView = findViewById(R.id.iv_kefu);
        mMessageImageView.setOnClickListener(this);

        mRedImageView = findViewById(R.id.iv_unread);

        magicIndicator = findViewById(R.id.magic_indicator);
        ivGongzhugou = findViewById(R.id.iv_gongzhugou);

        // Slides the view down from one of its own heights above its place to its resting
        // position, over 500 ms.
        mShowAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Must stay equal to the two labels in HomeTopTabView's strings array, which each
                // title view indexes by position.
                return 2;
            }

            // 构建单个标题视图
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                HomeTopTabView commonPagerTitleView = new HomeTopTabView(context);
                // White theme only when tab 1 is not selected and the alpha is not below 150, the
                // same test refreshTopStateByAlpha uses for the icons.
                commonPagerTitleView.refreshTheme(selectPosition != 1 && !(alphaFloat < 150));
                commonPagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the tab that is already selected does nothing. Otherwise the
                        // index is stored, the indicator and listener are told, and the theme is
                        // reapplied because tab 1 always forces the dark set.
                        if (selectPosition != index) {
                            selectPosition = index;
                            magicIndicator.onPageSelected(index);
                            if (homeTopTapClickListener != null) {
                                homeTopTapClickListener.onClick(index);
                            }
                            refreshTopStateByAlpha(alphaFloat);
                        }
                    }
                });
                // A view built after a selection change starts in the matching state.
                if (selectPosition == index) {
                    commonPagerTitleView.onSelected(index, 2);
                } else {
                    commonPagerTitleView.onDeselected(index, 2);
                }
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn; HomeTopTabView shows its own line under the
                // selected label.
                return null;
            }

            @Override
            public int getTitleWeightSum(Context context) {
                return 4;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    public void refreshRedImageState(boolean bShowRedImage) {
        if (bShowRedImage) {
            mRedImageView.setVisibility(View.INVISIBLE);
        } else {
            mRedImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows either the tab strip or ivGongzhugou, never both.
     */
    public void setTabVisibility(boolean isShowTab) {
        magicIndicator.setVisibility(isShowTab ? View.VISIBLE : View.GONE);
        ivGongzhugou.setVisibility(isShowTab ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves the selection without calling homeTopTapClickListener, so the caller is not told about
     * its own change; does nothing if magicIndicator is null.
     */
    public void setTabPosition(int position) {
        if (magicIndicator != null) {
            selectPosition = position;
            magicIndicator.onPageSelected(position);
            refreshTopStateByAlpha(alphaFloat);
        }
    }

    public void refreshTopStateByAlpha(float alpha) {
        // Stored before the navigator refresh because getTitleView reads alphaFloat when titles
        // are rebuilt.
        alphaFloat = alpha;

        if (magicIndicator != null && magicIndicator.getNavigator() != null) {
            magicIndicator.getNavigator().notifyDataSetChanged();
        }
        // Because the test is !(alpha < 150), 150 and above give the white set, and so does NaN.
        // For example, alpha 200 on tab 0 gives white icons, while alpha 100, or any alpha on tab
        // 1, gives the dark set.
        if (selectPosition != 1 && !(alpha < 150)) {
            mQrImageView.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.icon_sao);
            mMessageImageView.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.icon_xiaoxi);
            mRedImageView.setBackgroundResource(R.drawable.shape_round_white);
            ivGongzhugou.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.home_gzg_white);
        } else {
            mQrImageView.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.icon_sao0);
            mMessageImageView.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.icon_xiaoxi0);
            mRedImageView.setBackgroundResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.drawable.shape_round_fc2a52);
            ivGongzhugou.setImageResource(com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.home_gzg_black);
        }
    }

    public void refreshSignData(String signUrl) {
        // Returns quietly if there is no context or the sign image was not found.
        if (mContext == null || mSignImageView == null) {
            return;
        }
        ViewTransformUtil.glideImageView(mContext, signUrl, mSignImageView, new Transformation[]{new CenterCrop()}, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults);
    }

    @Override
    public void onClick(View view) {
        // Each icon tap runs its tracking method first and the listener second; the sign icon has
        // no tracking call.
        if (view.getId() == R.id.iv_qr) {
            scanClickEvent();
            if (iHomeTopComponentListener != null) {
                iHomeTopComponentListener.homeTopToQrClick();
            }
        } else if (view.getId() == R.id.iv_kefu) {
            messageClickEvent();
            if (iHomeTopComponentListener != null) {
                iHomeTopComponentListener.homeTopToMessageClick();
            }
        } else if (view.getId() == R.id.iv_sign) {
            if (iHomeTopComponentListener != null) {
                iHomeTopComponentListener.homeTopToSignClick();
            }
        }
    }

    @AnalyticsTrackValue(eventName = "message_ck")
    @Override
    public Object messageClickEvent() {
        // Puts a join point, built from ajc$tjp_0, and this object into a MessageClickEventClosure
        // whose run calls messageClickEventImpl. trackValueAround then receives the linked join
        // point and this method's AnalyticsTrackValue annotation, and its result is returned
        // unchanged.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            AnalyticsController aspectOf = AnalyticsController.aspectOf();
            Object[] objects = new Object[]{this, joinPoint};
            MessageClickEventClosure messageClickEventClosure = new MessageClickEventClosure(objects);
            ProceedingJoinPoint linkClosureAndJoinPoint = messageClickEventClosure.linkClosureAndJoinPoint(69648);
            // Read by reflection only on the first call, then cached in a static field that all
            // instances share.
            Annotation annotation = messageClickEventAnnotation;
            if (annotation == null) {
                annotation = HomeTopComponent.class.getDeclaredMethod("messageClickEvent").getAnnotation(AnalyticsTrackValue.class);
                messageClickEventAnnotation = annotation;
            }
            return aspectOf.trackValueAround(linkClosureAndJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Payload for the message event: a JSON object whose "source" key holds a fixed label. If put
     * fails, the object is still returned, empty.
     */
    static final Object messageClickEventImpl(HomeTopComponent homeTopComponent, JoinPoint joinPoint) {
        JSONObject jSONObject = (JSONObject) null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("source", "首页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Scan tracking gets null, so this method adds no payload for that event.
     */
    static final Object scanClickEventImpl(HomeTopComponent homeTopComponent, JoinPoint joinPoint) {
        return null;
    }

    @AnalyticsTrackValue(eventName = "home_scan_ck")
    @Override
    public Object scanClickEvent() {
        // Same path as messageClickEvent, using ajc$tjp_1, ScanClickEventClosure and the
        // scanClickEvent annotation.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            AnalyticsController aspectOf = AnalyticsController.aspectOf();
            Object[] objects = new Object[]{this, joinPoint};
            ScanClickEventClosure scanClickEventClosure = new ScanClickEventClosure(objects);
            ProceedingJoinPoint linkClosureAndJoinPoint = scanClickEventClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = scanClickEventAnnotation;
            if (annotation == null) {
                annotation = HomeTopComponent.class.getDeclaredMethod("scanClickEvent").getAnnotation(AnalyticsTrackValue.class);
                scanClickEventAnnotation = annotation;
            }
            return aspectOf.trackValueAround(linkClosureAndJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @AnalyticsTrackValue(eventName = "search_colum_ck")
    @Override
    public Object searchbarClickEvent() {
        // Same path again, using ajc$tjp_2 and SearchbarClickEventClosure; onClick in this class
        // does not call this method.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            AnalyticsController aspectOf = AnalyticsController.aspectOf();
            Object[] objects = new Object[]{this, joinPoint};
            SearchbarClickEventClosure searchbarClickEventClosure = new SearchbarClickEventClosure(objects);
            ProceedingJoinPoint linkClosureAndJoinPoint = searchbarClickEventClosure.linkClosureAndJoinPoint(69648);
            Annotation annotation = searchbarClickEventAnnotation;
            if (annotation == null) {
                annotation = HomeTopComponent.class.getDeclaredMethod("searchbarClickEvent").getAnnotation(AnalyticsTrackValue.class);
                searchbarClickEventAnnotation = annotation;
            }
            return aspectOf.trackValueAround(linkClosureAndJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Same payload as messageClickEventImpl: a JSON object with the fixed "source" label.
     */
    static final Object searchbarClickEventImpl(HomeTopComponent homeTopComponent, JoinPoint joinPoint) {
        JSONObject jSONObject = (JSONObject) null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("source", "首页");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t) to end the catch
        // block; the unchecked cast lets the original throwable pass through as is.
        throw (T) throwable;
    }


    /**
     * Annotation caches, filled lazily by the three tracking methods.
     */
    private static Annotation messageClickEventAnnotation;
    private static Annotation scanClickEventAnnotation;
    private static Annotation searchbarClickEventAnnotation;
    /**
     * Static join point parts, set once by ajc$preClinit and read by the matching tracking method.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    static {
        // Runs at class load, so the static parts exist before any tracking method builds a join
        // point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Each static part describes a method-execution of one tracking method: its name,
        // declaring class and Object return type.
        Factory factory = new Factory("HomeTopComponent.java", HomeTopComponent.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "messageClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponent", "", "", "", "java.lang.Object"), 242);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scanClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponent", "", "", "", "java.lang.Object"), 255);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "searchbarClickEvent", "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.top.HomeTopComponent", "", "", "", "java.lang.Object"), 261);
    }
}
