package com.dralabex.makermodule.work.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.banner.BannerNewItemBean;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalFuncBean;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalOrderBean;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalTopBean;

import java.util.List;

/**
 * One row of the work page list. The type is fixed at construction and only the field of that
 * type is filled.
 */
public class MakerWorkAdapterBean implements MultiItemEntity {
    /**
     * 0 头部-资产-团队, 1 订单信息, 2 banner, 3 我的店铺栏目, 4 进货推荐, 5 邀请送分享好礼, 6 提示查看调价, 7 底部
     */
    private int itemType;

    public MakerWorkLocalTopBean topBean;
    public MakerWorkLocalOrderBean orderBean;
    public List<BannerNewItemBean> bannerList;
    public MakerWorkLocalFuncBean funcBean;
    public MakerWorkData.MakerWorkPurchaseBean purchaseSuggest;
    public ShareInviteInfoBean inviteInfo;
    public String order_tips;

    public MakerWorkAdapterBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
