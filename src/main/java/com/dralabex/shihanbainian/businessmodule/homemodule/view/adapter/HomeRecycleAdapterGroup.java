/*
 * Builds the home screen as a stack of section adapters on a vlayout DelegateAdapter, and routes
 * section events to analytics and to a listener. Each add method removes its previous section from
 * the adapters list, then builds a new one (or, for the sale tab, refreshes the existing one) when
 * its data passes a check, and appends it; most report with a boolean whether a section was added.
 * The list reaches DelegateAdapter only when clearAdapters or homeDataToRefreshEnd calls
 * setAdapters, so callers add sections in display order and finish with homeDataToRefreshEnd. Ad
 * clicks from sections given this as their callback arrive in adData, which sends them through
 * adClickEvent to the AnalyticsController aspect; flash-sale remind clicks go through
 * limitedTimeRemindClickEvent the same way, each with a closure whose body builds the JSON
 * payload. Sale tab, footer tab and sale refresh events are forwarded to
 * HomeRecycleAdapterGroupListener when one is set.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackAdEvent;
import com.dralabex.analytics.main.TrackLimitedTimeRemindEvent;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.footertab.HomeFooterTabData;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homecms.HomeCmsIndexBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.hot.HotSearchWordBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.saletabs.FlashSaleTabBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.shoplist.ProductHomeMessage;
import com.dralabex.shihanbainian.businessmodule.homemodule.old.EventAdDataCallback;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.banner.PageXBannerAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.capsules.HomePageXTemporaryAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.diamond.HomePageXDiamondZoneAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.feature.HomePageXFeatureAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.firstorcelains.HomePageXAdThreeAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.footer.HomePageXFootStickAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.gradual.HomePageXGradualZoneAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.liveone.HomePageLiveOneAdAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.livetwo.HomePageLiveTwoAdAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.promotions.HomePageXAdGroupAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.recommand.HomePageNewXFootContentAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.respecter.HomePageXRespecterAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.saletab.HomePageXTimeLimitedHeadAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.special.HomePageXRemAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.template.HomePageXCollectionAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.threeporcelain.HomePageXAdGridlayoutAdapter;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.annotation.Annotation;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class HomeRecycleAdapterGroup extends DelegateAdapter implements EventAdDataCallback, TrackAdEvent, TrackLimitedTimeRemindEvent{
    /**
     * Annotations of the two tracking methods, read by reflection on first use and kept in these
     * static fields for later calls; null until then.
     */
    private static Annotation adClickEventAnnotation;
    private static Annotation limitedTimeRemindAnnotation;
    /**
     * Join point descriptions of the two tracking methods, filled once when the class loads and
     * reused on every tracked call.
     */
    private static JoinPoint.StaticPart adClickEventPart;
    private static JoinPoint.StaticPart limitedTimeRemindPart;

    static {
        // Runs at class load, before any instance exists, so both static parts are set before
        // adClickEvent or limitedTimeRemindClickEvent builds a join point.
        initStaticParts();
    }

    // Join point descriptions used when routing the tracking calls through the analytics aspect
    private static void initStaticParts() {
        Factory factory = new Factory("HomeRecycleAdapterGroup.java", HomeRecycleAdapterGroup.class);
        // The colon-separated type and name lists describe adClickEvent's seven String parameters
        // in the same order as the argument array built in adClickEvent.
        adClickEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "adClickEvent",
                "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.HomeRecycleAdapterGroup",
                "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                "ad_name:ad_id:ad_group_name:ad_group_id:skip_type:skip_value:rank", "", "java.lang.Object"), 693);
        // Describes limitedTimeRemindClickEvent's two String parameters, in the order they are
        // passed to Factory.makeJP there.
        limitedTimeRemindPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "limitedTimeRemindClickEvent",
                "com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.HomeRecycleAdapterGroup",
                "java.lang.String:java.lang.String", "flashsale_productid:flashsale_start_time", "", "java.lang.Object"),
                718);
    }

    /**
     * A new group shows no sections until clearAdapters or homeDataToRefreshEnd hands the list to
     * DelegateAdapter.
     */
    public HomeRecycleAdapterGroup(VirtualLayoutManager layoutManager) {
        super(layoutManager);
    }

    /**
     * Passes hasConsistItemViewType straight to DelegateAdapter; otherwise the same as the
     * one-argument constructor.
     */
    public HomeRecycleAdapterGroup(VirtualLayoutManager layoutManager, boolean hasConsistItemViewType) {
        super(layoutManager, hasConsistItemViewType);
    }
    /**
     * Receiver for sale tab, footer tab and sale refresh events; it may stay null, and every
     * forward checks for null first.
     */
    private HomeRecycleAdapterGroupListener iHomeRecycleAdapterGroupListener;
    public void setHomeRecycleAdapterGroupListener(HomeRecycleAdapterGroupListener iHomeRecycleAdapterGroupListener) {
        this.iHomeRecycleAdapterGroupListener = iHomeRecycleAdapterGroupListener;
    }

    /**
     * Sections in display order: each add method appends at the end, so a section rebuilt after
     * the others moves to the bottom. DelegateAdapter sees changes to this list only when
     * setAdapters is called.
     */
    private final List<Adapter> adapters = new LinkedList<>();
    /**
     * Each field holds the latest section of its kind, even after clearAdapters, and is checked
     * with contains so an old section is removed only while it is still listed.
     */
    private PageXBannerAdapter bannerAdapter;
    private HomePageXFeatureAdapter homePageXFeatureAdapter;
    private HomePageXDiamondZoneAdapter homePageXDiamondZoneAdapter;
    private HomePageXTemporaryAdapter homePageXTemporaryAdapter;
    private HomePageXAdGroupAdapter homePageXAdGroupAdapter;
    private HomePageXGradualZoneAdapter homePageXGradualZoneAdapter;
    private HomePageXAdThreeAdapter homePageXAdThreeAdapter;
    private HomePageLiveOneAdAdapter homePageLiveOneAdAdapter;
    private HomePageXAdGridlayoutAdapter homePageXAdGridlayoutAdapter;
    private HomePageLiveTwoAdAdapter homePageLiveTwoAdAdapter;
    private HomePageXRespecterAdapter homePageXRespecterAdapter;
    private HomePageXTimeLimitedHeadAdapter homePageXTimeLimitedHeadAdapter;
    private HomePageXCollectionAdapter homePageXCollectionAdapter;
    private HomePageXRemAdapter homePageXRemAdapter;
    private HomePageXFootStickAdapter homePageXFootStickAdapter;
    private HomePageNewXFootContentAdapter homePageXFootContentAdapter;

    /**
     * Empties the list and hands the empty list to DelegateAdapter at once, so every section
     * disappears; the section fields keep their old adapters.
     */
    public void clearAdapters() {
        adapters.clear();
        setAdapters(adapters);
    }

    /**
     * Highlights the footer tab at lightPos; does nothing before homeDataToFooterClassAdapter has
     * built the footer section.
     */
    public void setFooterTabState(int lightPos){
        if (homePageXFootStickAdapter != null){
            homePageXFootStickAdapter.set_tab_bkg(lightPos);
        }
    }

    /**
     * 添加首页banner布局
     */
    public boolean homeDataToAddBannerAdapter(Context mContext, List<HotSearchWordBean> searchWordBeans, BannerNewBean bannerListBean) {
        // The old banner's auto play is stopped before it is dropped from the list.
        if (adapters.contains(bannerAdapter)) {
            bannerAdapter.stopAutoPlay();
            adapters.remove(bannerAdapter);
        }
        // A non-short-circuit OR: the banner is built when either the banner data or the search
        // words are non-null, and a null for the other is passed on to PageXBannerAdapter.
        if (bannerListBean != null | searchWordBeans != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            // The colour change callback is left empty, so banner colour changes go no further
            // from here.
            bannerAdapter = new PageXBannerAdapter(mContext, helper, 1, null, bannerListBean, searchWordBeans, new PageXBannerAdapter.ColorCallBack() {
                @Override
                public void color_change(int colorType) {
                }
            }) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Inflates without attaching to parent, because RecyclerView attaches the
                    // returned holder's view itself.
                    return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_x_banner, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            // Ad clicks in the banner come back to adData on this object.
            bannerAdapter.setEventAdDataCallback(this);
            adapters.add(bannerAdapter);
            // true means a new banner is in the list; it appears after the next setAdapters.
            return true;
        }else {
            return false;
        }
    }

    /**
     * 添加首页 /x/4列布局
     */
    public boolean homeDataToAddFeatureAdapter(Context mContext, BannerNewBean featureListBean) {
        // As in every add method, the old section is removed before the data check, so passing
        // null drops the section once the list is next applied.
        if (adapters.contains(homePageXFeatureAdapter)) {
            adapters.remove(homePageXFeatureAdapter);
        }
        // Only null is rejected here; an empty feature bean still gets a section.
        if (featureListBean != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXFeatureAdapter = new HomePageXFeatureAdapter(mContext, helper, 1, null, featureListBean) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_x_feature, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXFeatureAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXFeatureAdapter);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 添加首页 钻石专区/某日钻石
     */
    public boolean homeDataToAddDiamondsAdapter(Context mContext, BannerNewBean data) {
        if (adapters.contains(homePageXDiamondZoneAdapter)) {
            adapters.remove(homePageXDiamondZoneAdapter);
        }
        // Requires a non-null bean whose list has at least one entry; a bean with a null or empty
        // list removes the section and returns false.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXDiamondZoneAdapter = new HomePageXDiamondZoneAdapter(mContext, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_x_diamond_zone, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXDiamondZoneAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXDiamondZoneAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加首页 限时胶囊(双列)
     */
    public boolean homeDataToAddCapsulesAdapter(Context mContext, List<BannerNewItemBean> data) {
        if (adapters.contains(homePageXTemporaryAdapter)) {
            adapters.remove(homePageXTemporaryAdapter);
        }
        // Only null is checked, so an empty list still adds a capsule section.
        if (data != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXTemporaryAdapter = new HomePageXTemporaryAdapter(mContext, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_x_temporary, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXTemporaryAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXTemporaryAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加首页 /x/限时购-左
     */
    public boolean homeDataToAddPromotionsAdapter(Context context, List<BannerNewBean> data) {
        if (adapters.contains(homePageXAdGroupAdapter)) {
            adapters.remove(homePageXAdGroupAdapter);
        }
        // Only null is checked; an empty list still adds the section.
        if (data != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXAdGroupAdapter = new HomePageXAdGroupAdapter(context, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_ad_group, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXAdGroupAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXAdGroupAdapter);
            return true;
        } else {
            return false;
        }

    }

    /**
     * 添加 淡出区
     */
    public boolean homeDataToGradualZoneAdapter(Context context, List<BannerNewBean> data) {
        if (adapters.contains(homePageXGradualZoneAdapter)) {
            adapters.remove(homePageXGradualZoneAdapter);
        }
        // The section is added only when the list has at least one entry.
        if (data != null && data.size() > 0) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXGradualZoneAdapter = new HomePageXGradualZoneAdapter(context, helper, 1, null) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_gradual_zone, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            // No ad callback is set here, so this section's clicks never reach adData.
            adapters.add(homePageXGradualZoneAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页 /x/三个瓷-1
     */
    public boolean homeDataToFirstPorcelainsAdapter(Context context, List<BannerNewItemBean> data) {
        if (adapters.contains(homePageXAdThreeAdapter)) {
            adapters.remove(homePageXAdThreeAdapter);
        }
        // Only null is checked; an empty list still adds the section.
        if (data != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXAdThreeAdapter = new HomePageXAdThreeAdapter(context, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Uses the same layout, home_page_x_ad_gridlayout, as the section built in
                    // homeDataToThreePorcelainAdapter.
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_ad_gridlayout, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXAdThreeAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXAdThreeAdapter);
            return true;
        } else {
            return false;
        }
    }
    /**
     * 首页广告第二条/海报流（1张）
     */
    public boolean homeDataToSecondLiveOneAdAdapter(Context context, List<BannerNewItemBean> data) {
        if (adapters.contains(homePageLiveOneAdAdapter)) {
            adapters.remove(homePageLiveOneAdAdapter);
        }
        // Needs at least one item; this section gets no ad callback.
        if (data != null && data.size() > 0) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageLiveOneAdAdapter = new HomePageLiveOneAdAdapter(context, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Same item layout as the section built in homeDataToFourthLiveTwoAdAdapter.
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_live_ad_item, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageLiveOneAdAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页 /x/三个瓷-2
     */
    public boolean homeDataToThreePorcelainAdapter(Context context, List<BannerNewItemBean> data) {
        if (adapters.contains(homePageXAdGridlayoutAdapter)) {
            adapters.remove(homePageXAdGridlayoutAdapter);
        }
        if (data != null && data.size() > 0) {
            // Removes null items from the caller's list in place, so the grid never gets a null
            // entry and the caller sees the shortened list too; for example [a, null, b] becomes
            // [a, b].
            Iterator<BannerNewItemBean> iterator = data.iterator();
            while (iterator.hasNext()) {
                BannerNewItemBean itemBean = iterator.next();
                if (itemBean == null) {
                    iterator.remove();
                }
            }
        }
        // Checked apart from the cleanup, so a list that was empty or held only nulls, such as
        // [null, null] turned into [], still builds a section with no items.
        if (data != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXAdGridlayoutAdapter = new HomePageXAdGridlayoutAdapter(context, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_ad_gridlayout, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            homePageXAdGridlayoutAdapter.setEventAdDataCallback(this);
            adapters.add(homePageXAdGridlayoutAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页第四条网红直播/直播流（1张）
     */
    public boolean homeDataToFourthLiveTwoAdAdapter(Context context, List<BannerNewItemBean> data) {
        if (adapters.contains(homePageLiveTwoAdAdapter)) {
            adapters.remove(homePageLiveTwoAdAdapter);
        }
        // Needs at least one item; no ad callback is set.
        if (data != null && data.size() > 0) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageLiveTwoAdAdapter = new HomePageLiveTwoAdAdapter(context, helper, 1, null, data) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_live_ad_item, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageLiveTwoAdAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页 /x/尊者
     */
    public boolean homeDataToRespecterAdapter(Context context, HomeRespecterBean data) {
        if (adapters.contains(homePageXRespecterAdapter)) {
            adapters.remove(homePageXRespecterAdapter);
        }
        if (data != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            // Built without a count and without inflating overrides, so this adapter creates its
            // own views; no ad callback is set.
            homePageXRespecterAdapter = new HomePageXRespecterAdapter(context, helper, null, data);
            adapters.add(homePageXRespecterAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页 限时购/头部标签
     */
    public boolean homeDataToSaleTabAdapter(Context context, List<FlashSaleTabBean> data) {
        if (adapters.contains(homePageXTimeLimitedHeadAdapter)) {
            adapters.remove(homePageXTimeLimitedHeadAdapter);
        }
        // An empty or null list removes the sale tab section and returns false, but the adapter
        // object is kept for the refresh methods and later reuse.
        if (data != null && data.size() > 0) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            // The sale tab adapter is made once and afterwards refreshed with new data, so the
            // same object is re-added on each rebuild; the helper made above is used only on first
            // creation.
            if (homePageXTimeLimitedHeadAdapter == null) {
                homePageXTimeLimitedHeadAdapter = new HomePageXTimeLimitedHeadAdapter(context, helper, 1, null, data) {
                    @Override
                    public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_time_limited_head, parent, false));
                    }

                    @Override
                    public void onBindViewHolder(HomeViewHolder holder, int position) {
                        super.onBindViewHolder(holder, position);
                    }
                };
            } else {
                homePageXTimeLimitedHeadAdapter.refreshData(data);
            }
            // The countdown is started again on every call, for a new or a reused adapter alike.
            homePageXTimeLimitedHeadAdapter.initCountDownTimer();

            // The listener is set again on each call; it reads iHomeRecycleAdapterGroupListener
            // when an event fires, so a listener set later is still reached.
            homePageXTimeLimitedHeadAdapter.setOnClickStatusListener(new HomePageXTimeLimitedHeadAdapter.OnClickStatusListener() {
                @Override
                public void clickStatusBtn(String code, String product_id, String start_time, int currentPosition, String status) {
                    // A code of "1" also sends the remind tracking event, with product_id and
                    // status as its two values, before the click is forwarded.
                    if ("1".equals(code)){

                       limitedTimeRemindClickEvent(product_id,status);
                    }
                    if (iHomeRecycleAdapterGroupListener != null) {
                        // Every status click, tracked or not, is forwarded with its code, product,
                        // start time, position and status.
                        iHomeRecycleAdapterGroupListener.homeAdapterToSaleTabEvents(code, product_id, start_time, currentPosition, status);
                    }
                }

                @Override
                public void onClickTab(String productTypeId, int currentPosition, String status) {
                    if (iHomeRecycleAdapterGroupListener != null) {
                        // Tab taps go only to the listener; nothing is tracked for them.
                        iHomeRecycleAdapterGroupListener.homeAdapterToClickSaleTab(productTypeId, currentPosition, status);
                    }
                }

                @Override
                public void onRefreshData() {
                    if (iHomeRecycleAdapterGroupListener != null) {
                        // The refresh request is only passed to the listener; the group loads no
                        // data itself.
                        iHomeRecycleAdapterGroupListener.homeAdapterToRefreshSale();
                    }
                }
            });
            adapters.add(homePageXTimeLimitedHeadAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 首页 刷新 限时购/头部标签数据
     */
    public void homeDataToRefreshSaleTabAdapter(List<FlashSaleTabBean> tabList) {
        // Does nothing if the sale tab section was never built; after refreshAll the countdown is
        // started again.
        if (homePageXTimeLimitedHeadAdapter != null) {
            homePageXTimeLimitedHeadAdapter.refreshAll(1, tabList);
            homePageXTimeLimitedHeadAdapter.initCountDownTimer();
        }
    }

    public void homeDataToRefreshSaleTabAdapter(List<FlashSaleTabBean> childList, int currentPosition, String status) {
        if (homePageXTimeLimitedHeadAdapter != null) {
            // Replaces only the child data for the given status; the countdown is not restarted
            // here.
            homePageXTimeLimitedHeadAdapter.refreshChildData(childList, status);
        }
    }

    /**
     * 添加 /template/猜你喜欢
     */
    public boolean homeDataToTemplateCmsAdapter(Context context, HomeCmsIndexBean homeCmsIndexBean) {
        if (adapters.contains(homePageXCollectionAdapter)) {
            adapters.remove(homePageXCollectionAdapter);
        }
        // Only null is checked; no ad callback is set for this section.
        if (homeCmsIndexBean != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXCollectionAdapter = new HomePageXCollectionAdapter(context, helper, 1, null, homeCmsIndexBean) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_collection, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageXCollectionAdapter);
            return true;
        } else {
            return false;
        }
    }
    /**
     * 添加特别版块 /template/热销爆款/爆品专享[淡化左,活动右]
     */
    public boolean homeDataToSpecialCmsAdapter(Context context, HomeCmsIndexBean homeCmsIndexBean) {
        if (adapters.contains(homePageXRemAdapter)) {
            adapters.remove(homePageXRemAdapter);
        }
        // Only null is checked; no ad callback is set for this section.
        if (homeCmsIndexBean != null) {
            SingleLayoutHelper helper = new SingleLayoutHelper();
            homePageXRemAdapter = new HomePageXRemAdapter(context, helper, 1, null, homeCmsIndexBean) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_rem, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageXRemAdapter);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 添加底部分类tab
     */
    public boolean homeDataToFooterClassAdapter(Context context, HomeFooterTabData homeFooterTabData, String store_label_id) {
        if (adapters.contains(homePageXFootStickAdapter)) {
            adapters.remove(homePageXFootStickAdapter);
        }
        if (homeFooterTabData != null) {
            BaseLayoutHelper helper;
            // The footer sticks only for a non-empty store_label_id other than "0"; otherwise it
            // scrolls as a plain single section.
            if (!TextUtils.isEmpty(store_label_id) && !"0".equals(store_label_id)) {
                // The offset is 44dp plus the status bar height, so the stuck footer stops that
                // far from the top; ImmersionBar needs context to be an Activity here, or the cast
                // throws ClassCastException.
                helper = new StickyLayoutHelper();
                ((StickyLayoutHelper) helper).setOffset(ScreenUtils.dp2px(44) + ImmersionBar.getStatusBarHeight((Activity) context));
                ((StickyLayoutHelper) helper).setStickyListener(new StickyLayoutHelper.StickyListener() {
                    @Override
                    public void onSticky(int position, View view) {
                        // Reads the field when the event fires, so it updates whichever footer
                        // section is current then; 1 is passed on stick and 0 on unstick.
                        homePageXFootStickAdapter.set_tab_bkg(1);
                    }

                    @Override
                    public void onUnSticky(int position, View view) {
                        homePageXFootStickAdapter.set_tab_bkg(0);
                    }
                });
            } else {
                helper = new SingleLayoutHelper();
            }
            // Tab changes are forwarded to the listener by position; no ad callback is set.
            homePageXFootStickAdapter = new HomePageXFootStickAdapter(context, helper, 1, null, homeFooterTabData, store_label_id, new HomePageXFootStickAdapter.XFootStickCallBack() {
                @Override
                public void tab_change(int position) {
                    if (iHomeRecycleAdapterGroupListener != null) {
                        iHomeRecycleAdapterGroupListener.homeAdapterToClickFooterTab(position);

                    }
                }

            }) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_x_foot_stick, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageXFootStickAdapter);
            return true;

        } else {
            return false;
        }
    }

    /**
     * 首页商品列表
     */
    public void homeDataToFooterShopList(Context context, List<HomeFooterTabBean> goodsTabBeans) {
        // Replaces the product list section; unlike most add methods it reports nothing back, and
        // an empty list still adds a section.
        if (adapters.contains(homePageXFootContentAdapter)) {
            adapters.remove(homePageXFootContentAdapter);
        }
        if (goodsTabBeans != null) {
            // A LinearLayoutHelper lays the items out one after another, where the other sections
            // use single or sticky helpers.
            LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
            homePageXFootContentAdapter = new HomePageNewXFootContentAdapter(context, layoutHelper, goodsTabBeans, 1, null) {
                @Override
                public HomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeViewHolder(LayoutInflater.from(context).inflate(R.layout.home_page_new_x_foot_content, parent, false));
                }

                @Override
                public void onBindViewHolder(HomeViewHolder holder, int position) {
                    super.onBindViewHolder(holder, position);
                }
            };
            adapters.add(homePageXFootContentAdapter);
        }
    }

    /**
     * 加载更多推荐商品
     *
     */
    public void homeDataToLoadMoreShopList(int tabPosition, List<ProductHomeMessage> lastBeans) {
        // Does nothing before homeDataToFooterShopList has built the product section, and does not
        // call setAdapters.
        if (homePageXFootContentAdapter != null) {
            homePageXFootContentAdapter.refreshData(tabPosition, lastBeans);
        }
    }

    public void homeDataToRefreshEnd() {
        // Applies the current list to DelegateAdapter; sections added or removed since the last
        // setAdapters take effect only here.
        setAdapters(adapters);
    }

    /**
     * Stops the sale tab countdown; does nothing if that section was never built.
     */
    public void destroyTimer() {
        if (homePageXTimeLimitedHeadAdapter != null) {
            homePageXTimeLimitedHeadAdapter.destroy_timer();
        }
    }

    // Passes the call to the analytics aspect, which tracks the JSON built by adClickEventBody
    @AnalyticsTrackValue(eventName = "sy_advertisement_ck")
    @Override
    public Object adClickEvent(String ad_name, String ad_id, String ad_group_name, String ad_group_id, String skip_type, String skip_value, String rank) {
        try {
            // The join point carries the seven arguments in the order described by
            // adClickEventPart.
            JoinPoint joinPoint = Factory.makeJP(adClickEventPart, this, this, new Object[]{ad_name, ad_id, ad_group_name, ad_group_id, skip_type, skip_value, rank});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // state[0] is this and state[8] the join point, the layout AdClickEventClosure.run
            // casts back; the aspect reaches adClickEventBody through that closure.
            Object[] state = {this, ad_name, ad_id, ad_group_name, ad_group_id, skip_type, skip_value, rank, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AdClickEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = adClickEventAnnotation;
            // The annotation is looked up by reflection once and cached in the static field, so
            // later calls skip getDeclaredMethod.
            if (annotation == null) {
                annotation = HomeRecycleAdapterGroup.class
                        .getDeclaredMethod("adClickEvent", String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                adClickEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Rethrown without wrapping, so the caller gets the original exception from the aspect
            // or the reflective lookup.
            throw rethrow(throwable);
        }
    }

    static final Object adClickEventBody(HomeRecycleAdapterGroup group, String ad_name, String ad_id, String ad_group_name,
            String ad_group_id, String skip_type, String skip_value, String rank, JoinPoint joinPoint) {
        // Puts the seven values under fixed keys; Android's org.json leaves out a key whose value
        // is null, and if a put throws, the partly filled object is still returned.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("ad_name", ad_name);
            object.put("ad_id", ad_id);
            object.put("ad_group_name", ad_group_name);
            object.put("ad_group_id", ad_group_id);
            object.put("skip_type", skip_type);
            object.put("skip_value", skip_value);
            object.put("rank", rank);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * skip_type must be non-null, as startsWith is called on it. It is sent through
     * CommonUtil.targetName as skip_type, and when it begins with "http" it is also sent as
     * skip_value in place of the given one; for skip_type "page" and skip_value "42", "42" is
     * sent.
     */
    @Override
    public void adData(String ad_name, String ad_id, String ad_group_name, String ad_group_id, String skip_type, String skip_value, String rank) {
        //统计
        adClickEvent(ad_name, ad_id, ad_group_name, ad_group_id, CommonUtil.targetName(skip_type), skip_type.startsWith("http") ? skip_type : skip_value, rank);
    }

    // Passes the call to the analytics aspect, which tracks the JSON built by limitedTimeRemindClickEventBody
    @AnalyticsTrackValue(eventName = "sy_flashsale_remind_ck")
    @Override
    public Object limitedTimeRemindClickEvent(String flashsale_productid, String flashsale_start_time ) {
        try {
            // Factory.makeJP gets the two arguments in the order described by
            // limitedTimeRemindPart.
            JoinPoint joinPoint = Factory.makeJP(limitedTimeRemindPart, this, this, flashsale_productid, flashsale_start_time);
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Layout matches LimitedTimeRemindClickEventClosure.run: this, the two strings, then
            // the join point.
            Object[] state = {this, flashsale_productid, flashsale_start_time, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new LimitedTimeRemindClickEventClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = limitedTimeRemindAnnotation;
            // Cached after the first reflective lookup, as in adClickEvent.
            if (annotation == null) {
                annotation = HomeRecycleAdapterGroup.class
                        .getDeclaredMethod("limitedTimeRemindClickEvent", String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                limitedTimeRemindAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final Object limitedTimeRemindClickEventBody(HomeRecycleAdapterGroup group, String flashsale_productid,
            String flashsale_start_time, JoinPoint joinPoint) {
        // Same pattern as adClickEventBody with two keys: a null value leaves its key out, and on
        // an exception the partly filled object is returned.
        JSONObject object = null;
        try {
            object = new JSONObject();
            object.put("flashsale_productid", flashsale_productid);
            object.put("flashsale_start_time", flashsale_start_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not, is
        // thrown as is; the declared RuntimeException return lets callers write throw rethrow(...)
        // so the compiler sees the method end there.
        throw (T) thrown;
    }

}
