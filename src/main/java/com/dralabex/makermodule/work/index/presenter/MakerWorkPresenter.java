/*
 * Loads the work-screen data from the service and turns it into an ordered list of typed adapter
 * rows in dataList, then tells the view to refresh. requestData shows full-page loading or an
 * error page only while dataList is empty, so a failed refresh keeps the earlier rows and just
 * calls onError. On success the list is cleared and rebuilt from the stored response.
 * progressIndexData and its helpers read that response, so they must run only after mWorkData is
 * assigned. The expand flag set by the view is copied into the header row whenever rows are
 * rebuilt. A separate popup request forwards its result or error message to the view's popup
 * callbacks.
 */
package com.dralabex.makermodule.work.index.presenter;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.work.index.bean.MakerWorkAdapterBean;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalFuncBean;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalOrderBean;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalTopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页逻辑处理 - Presenter
 */
public class MakerWorkPresenter extends GZGBasePresenter<IMakerWorkView> {

    /**
     * Rebuilt on each successful load. Whether it is empty decides if page-level loading and error
     * states are shown.
     */
    public List<MakerWorkAdapterBean> dataList = new ArrayList<>();
    /**
     * Latest response body. It is null until the first successful load.
     */
    private MakerWorkData mWorkData;

    public MakerWorkData getWorkData() {
        return mWorkData;
    }

    /**
     * Starts true and is read only while rows are built, so a change takes effect on the next
     * successful load.
     */
    private boolean isExtendAsset = true;

    /**
     * 根据code获取弹窗信息
     */
    @Deprecated
    public void requestPopup() {
        // Uses fixed arguments. The data or the error message goes straight to the view's popup
        // callbacks.
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getPopup("workbench", "15"), new GZGBaseCallBack<CommonBaseResponse<List<CommonPopUpBean>>>() {
            @Override
            public void onSuccess(CommonBaseResponse<List<CommonPopUpBean>> result) {
                mView.onPopupSuccess(result.getData());
            }

            @Override
            public void onServiceError(CommonBaseResponse<List<CommonPopUpBean>> result) {
                mView.onPopupFailure(result.getMsg());
            }

            @Override
            public void onNetWorkError(String message) {
                mView.onPopupFailure(message);
            }
        }));
    }

    /**
     * 获取首页数据
     */
    public void requestData() {
        // Only the first load, or one after an empty result, shows full-page loading. A refresh
        // keeps the current rows on screen.
        if (dataList.size() <= 0) {
            mView.baseShowPageLoading(false);
        }

        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getDealerCenter(), new GZGBaseCallBack<CommonBaseResponse<MakerWorkData>>() {
            @Override
            public void onSuccess(CommonBaseResponse<MakerWorkData> result) {
                // Cleared right before rebuilding so that rows from repeated loads do not pile up.
                dataList.clear();
                mWorkData = result.getData();
                progressIndexData();
                mView.onRefreshData();
            }

            @Override
            public void onServiceError(CommonBaseResponse<MakerWorkData> result) {
                super.onServiceError(result);
                if (dataList.size() <= 0) {
                    // Error page state 2 uses the server message, or a default text when that is
                    // null. It is shown only if no rows exist yet.
                    mView.baseRefreshPageState(2, result.msg != null ? result.msg : "服务异常");
                }
                mView.onError();
            }

            @Override
            public void onNetWorkError(String message) {
                super.onNetWorkError(message);
                if (dataList.size() <= 0) {
                    mView.baseRefreshPageState(2, "网络异常，请重试");
                }
                mView.onError();
            }
        }));
    }

    /**
     * Row type codes 0 to 7 are added in a fixed order. Types 0, 1, 3 and 7 are always added; 2,
     * 4, 5 and 6 depend on the response. For example, a response with no banner, no purchase
     * suggestion shown, no invite share and empty order tips gives four rows: 0, 1, 3 and 7.
     */
    private void progressIndexData() {
        MakerWorkAdapterBean workAdapterBean;
        //==1 头部-资产-团队
        workAdapterBean = new MakerWorkAdapterBean(0);
        workAdapterBean.topBean = new MakerWorkLocalTopBean();
        workAdapterBean.topBean.setDegrade_tips(mWorkData.getDegrade_tips());
        workAdapterBean.topBean.setWill_degrade_count(mWorkData.getWill_degrade_count());
        workAdapterBean.topBean.setInvite_code(mWorkData.getInvite_code());
        workAdapterBean.topBean.setExtendAsset(isExtendAsset);
        workAdapterBean.topBean.setAssetList(assetData());
        workAdapterBean.topBean.setTeamList(mWorkData.getTeam());
        int topHeight = ScreenUtils.dp2px(48);//宫格单个页面的高度
        // Ceiling division by three items per grid row. For example, 6 assets give 6/3 + 0 = 2
        // rows, and 4 team entries give 1 + 1 = 2 rows.
        int tHeight = workAdapterBean.topBean.getAssetList().size() / 3 + (workAdapterBean.topBean.getAssetList().size() % 3 > 0 ? 1 : 0);
        int teamHeight = workAdapterBean.topBean.getTeamList().size() / 3 + (workAdapterBean.topBean.getTeamList().size() % 3 > 0 ? 1 : 0);
        // With 2 and 2 rows this comes to 96 + 55 + 96 + 26 = 273dp, each part converted to pixels
        // separately.
        int assetAndTeamHeight = tHeight * topHeight + ScreenUtils.dp2px(55) + teamHeight * topHeight + ScreenUtils.dp2px(26);
        workAdapterBean.topBean.setAssetAndTeamHeight(assetAndTeamHeight);
        dataList.add(workAdapterBean);

        //==3  订单信息
        workAdapterBean = new MakerWorkAdapterBean(1);
        workAdapterBean.orderBean = new MakerWorkLocalOrderBean();
        workAdapterBean.orderBean.setOrderList(orderData());
        // getDealer_shop() is dereferenced here and in orderData(), so the response must include
        // the shop section.
        workAdapterBean.orderBean.setAutoOrderInfo(mWorkData.getDealer_shop().getAuto_order_info());
        dataList.add(workAdapterBean);

        //==4 banner模块
        if (mWorkData.getBanner() != null && mWorkData.getBanner().size() > 0) {
            workAdapterBean = new MakerWorkAdapterBean(2);
            workAdapterBean.bannerList = mWorkData.getBanner();
            dataList.add(workAdapterBean);
        }

        //==5=我的店铺栏目
        workAdapterBean = new MakerWorkAdapterBean(3);
        workAdapterBean.funcBean = new MakerWorkLocalFuncBean();
        workAdapterBean.funcBean.setFuncIndex(0);
        workAdapterBean.funcBean.setTools(mWorkData.getTools());
        dataList.add(workAdapterBean);

        // Called without a null check, so the response must include purchase_suggest. The row
        // appears only when its show flag is true.
        if (mWorkData.getPurchase_suggest().isIs_show()) {
            workAdapterBean = new MakerWorkAdapterBean(4);
            workAdapterBean.purchaseSuggest = mWorkData.getPurchase_suggest();
            dataList.add(workAdapterBean);
        }
        //邀请送分享好礼
        if (mWorkData.inviteInfo != null && mWorkData.inviteInfo.shareShop != null) {
            workAdapterBean = new MakerWorkAdapterBean(5);
            workAdapterBean.inviteInfo = mWorkData.inviteInfo;
            dataList.add(workAdapterBean);
        }
        //提示查看调价
        if (!TextUtils.isEmpty(mWorkData.getOrder_tips())) {
            workAdapterBean = new MakerWorkAdapterBean(6);
            workAdapterBean.order_tips = mWorkData.getOrder_tips();
            dataList.add(workAdapterBean);
        }

        //==12  底部
        workAdapterBean = new MakerWorkAdapterBean(7);
        dataList.add(workAdapterBean);

    }

    /**
     * 资产数据列表
     */
    private List<MakerWorkData.MakerSmallItemBean> assetData() {
        // The order is fixed: monthly sales, income and orders, then the three totals. At three
        // per grid row this puts the monthly figures on one line and the totals on the next.
        List<MakerWorkData.MakerSmallItemBean> smallItemList = new ArrayList<>();
        smallItemList.add(mWorkData.getAsserts().getMonth_sales_money());
        smallItemList.add(mWorkData.getAsserts().getMonth_income());
        smallItemList.add(mWorkData.getAsserts().getMonth_orders());

        smallItemList.add(mWorkData.getAsserts().getTotal_sales_money());
        smallItemList.add(mWorkData.getAsserts().getTotal_income());
        smallItemList.add(mWorkData.getAsserts().getTotal_orders());
        return smallItemList;
    }

    private List<MakerWorkData.MakerSmallOrderItemBean> orderData() {

        // Four status entries in a fixed order: paid, pending, shipped, awaiting approval.
        List<MakerWorkData.MakerSmallOrderItemBean> smallOrderItemBeans = new ArrayList<>();
        smallOrderItemBeans.add(mWorkData.getDealer_shop().getPaid());
        smallOrderItemBeans.add(mWorkData.getDealer_shop().getPending());
        smallOrderItemBeans.add(mWorkData.getDealer_shop().getShipped());
        smallOrderItemBeans.add(mWorkData.getDealer_shop().getWait_approve());

        return smallOrderItemBeans;
    }


    /**
     * Only rows built on later successful loads pick up the new value. Rows already in dataList
     * keep the old one.
     */
    public void setExtendAsset(boolean extendAsset) {
        isExtendAsset = extendAsset;
    }
}
