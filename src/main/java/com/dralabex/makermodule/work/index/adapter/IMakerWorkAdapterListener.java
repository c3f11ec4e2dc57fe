package com.dralabex.makermodule.work.index.adapter;

import com.dralabex.common.bean.ShareInviteInfoBean;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;

/**
 * Callbacks through which the work-page items send clicks and page jumps back to the host screen.
 * The adapter passes this single instance to all eight providers it builds, so any of them may
 * call any method here.
 */
public interface IMakerWorkAdapterListener {
    /**
     * 显示与隐藏 资产和团队
     * @param isShow
     */
    void onShowOrHiddenAssetAndTeam(boolean isShow);
    /**
     * 返回
     */
    void onNavBack();
    /**
     * 去问答界面
     */
    void onJumpToQuestionPage();

    /**
     * 去拍货
     */
    void onJumpToPurchasePage();

    /**
     * 邀请入驻分享跳转
     */
    void onShareShop(ShareInviteInfoBean.ShareShopBean shareShopBean);

    /**
     * 入驻发货仓
     */
    void onJumpToShopDealer(ShareInviteInfoBean.InviteAgentBean inviteAgentBean);

    /**
     * * 通过目标位置调起指定位置
     * @param target_platform      目标平台
     * @param target_message       目标页面
     * @param target               跳转目标语句
     * @param isFromAD             是不是广告活动
     * @param adBean               广告活动信息
     */
    void onJumpToByTarget(String target_platform, String target_message, String target, boolean isFromAD, MakerWorkData.MakerWorkPopBean adBean);

    /**
     * 跳转订单处理界面
     * @param status     订单状态
     * @param orderType  订单类型
     */
    void onJumpToDealSaleOrderPage(int status, int orderType);
    /**
     * 跳转拍货订单列表界面
     * @param purchaseSuggest  建议数据
     */
    void onJumpToPurchaseDetailPage(ProductMessage purchaseSuggest);
}
