/*
 * Represents one entry in the multi-type home list. Each instance carries a fixed item type,
 * returned through MultiItemEntity so a multi-item adapter can pick a layout or provider for each
 * entry. It also has public payload fields that start out null and are assigned directly by the
 * code that builds the list. Nothing here checks that the filled field matches the type.
 */
package com.dralabex.makermodule.home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.commonbean.banner.BannerNewBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;
import com.dralabex.makermodule.home.bean.data.MakerHomePromotionToolsAreaBean;
import com.dralabex.makermodule.home.bean.local.MakerHCShopLocalBean;
import com.dralabex.makermodule.home.bean.local.MakerHCTitleLocalBean;
import com.dralabex.makermodule.home.bean.local.MakerHomeWelfareLocalBean;

/**
 * 数据适配类：banner(0)、功能栏(1)、福利专享(2)、推广工具(3)、惊喜补贴(4)、今日营销必推商品(5)
 * 今日营销必推商品分类(6)、分享排行榜(7)
 */
public class MakerHomeAdapterBean implements MultiItemEntity {
    /**
     * The type is fixed at construction and has no setter, so an entry cannot change type once
     * created.
     */
    private int itemType;
    /**
     * The type codes run from 0 to 10 without gaps. getItemType returns whatever the caller
     * passed, without checking it against this range.
     */
    public static final int MH_BANNER_ITEM = 0;
    public static final int MH_FUNC_ITEM = 1;
    public static final int MH_WELFARE_ITEM = 2;
    public static final int MH_TOOL_ITEM = 3;
    public static final int MH_COMMISSION_TITLE_ITEM = 4;//惊喜补贴标题
    public static final int MH_COMMISSION_TODAY_ITEM = 5;//今日必推商品分类
    public static final int MH_COMMISSION_BANNER_ITEM = 6;//惊喜补贴中的活动中心
    public static final int MH_COMMISSION_SHARE_TITLE_ITEM = 7;//惊喜补贴中的热销榜
    public static final int MH_COMMISSION_SHOP_ITEM = 8;//惊喜补贴中的商品列表
    public static final int MH_COMMISSION_SHARE_RANK_ITEM = 9;//惊喜补贴中的分享排行榜
    public static final int MH_COMMISSION_Degrade_ITEM = 10;

    /**
     * The payload fields are public and unchecked, so any of them may be null for a given entry.
     */
    public BannerNewBean bannerNewBean;
    public BannerNewBean diamonds;//广告位
    public String shareTitle;
    /**
     * This holds the local welfare bean, not the raw area bean, because that local bean is what
     * the welfare provider reads for its title, its ads and its precomputed heights.
     */
    public MakerHomeWelfareLocalBean welfareArea;
    public MakerHomePromotionToolsAreaBean promotionToolsArea;
    public MakerHCTitleLocalBean titleLocalBean;
    public MakerHCShopLocalBean productMessage;

    public MakerHomeCommissionAreaBean.MHCTodayRecommendBean todayRecommendBean;
    public BannerNewBean eventAds;
    public MakerHomeCommissionAreaBean.MHCDealerShareRankingBean dealerShareRanking;
    public MakerHomeDegradeBean degradeBean;

    public MakerHomeAdapterBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
