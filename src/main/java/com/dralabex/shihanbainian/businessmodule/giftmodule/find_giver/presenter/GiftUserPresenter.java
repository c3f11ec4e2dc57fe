/*
 * Loads the paged gift-user list, a gift's product list and coupon share data, and submits gift
 * transfers, all through GiftHttpService. Each subscription is added to mRxManager, and results
 * are pushed to the IGiftUserView. List results are stored in public fields rather than passed
 * along. The view reads giftUserData and the first-page metadata after showData is called. The
 * caller controls paging by changing page before each requestList call.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.shihanbainian.businessmodule.giftmodule.api.GiftHttpService;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponShareBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductData;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftUserData;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.PermissionListBean;

public class GiftUserPresenter extends GZGBasePresenter<IGiftUserView> {

    /**
     * Sent as a string with each list request. When it is 1, the response's metadata fields are
     * captured. Nothing here increments it.
     */
    public int page = 1;

    /**
     * Replaced by every successful list response. It stays null until the first success, and the
     * error handlers use that to tell an empty screen from one that already shows data.
     */
    public GiftUserData giftUserData;
    /**
     * Like permission_list, these are taken only from a page-1 response and kept while later pages
     * load.
     */
    public String zhichi_id, rule_url;

    public PermissionListBean permission_list;

    /**
     * position is zero-based and sent one-based, so position 0 is sent as "1". Note the service
     * argument order: page, type, key, status, position, giftId.
     */
    public void requestList(String type, String key, String giftId, String status, int position) {
        mRxManager.add(toNewSubscribe(GiftHttpService.getInstance().giftUser(page + "", type, key, status, (position + 1) + "", giftId),
                new GZGBaseCallBack<CommonBaseResponse<GiftUserData>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<GiftUserData> response) {
                        giftUserData = response.getData();
                        // Only the first page refreshes the metadata, so loading page 2 or later
                        // leaves zhichi_id, rule_url and permission_list as they were.
                        if (page == 1) {
                            zhichi_id = giftUserData.getZhichi_id();
                            rule_url = giftUserData.getRule_url();
                            permission_list = giftUserData.getPermission_list();
                        }
                        mView.showData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<GiftUserData> response) {
                        super.onServiceError(response);
                        mView.showDataFailure();
                        // A full-page error state is shown only when nothing has loaded yet. After
                        // a success, a failed request only triggers showDataFailure and the
                        // existing data stays on screen. A null server message falls back to a
                        // generic text.
                        if (giftUserData == null) {
                            mView.baseRefreshPageState(2, response.msg != null ? response.msg : "服务异常", true);
                        }
                    }

                    @Override
                    public void onNetWorkError(String errorMsg) {
                        super.onNetWorkError(errorMsg);
                        mView.showDataFailure();
                        // Same rule as the service error: the full-page network error appears only
                        // before the first successful load.
                        if (giftUserData == null) {
                            mView.baseRefreshPageState(2, "网络异常，请重试", true);
                        }
                    }
                }));
    }

    public void requestProduct(String sku) {
        // A loading view is shown before the call. It is hidden first in all three outcomes,
        // before the base callback handles errors.
        mView.baseShowPageLoading(false);
        mRxManager.add(toNewSubscribe(GiftHttpService.getInstance().giftProduct(sku),
                new GZGBaseCallBack<CommonBaseResponse<GiftProductData>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<GiftProductData> response) {
                        mView.baseHiddenPageLoading();
                        // The product list is taken from the response data and passed straight to
                        // showGiveProduct.
                        mView.showGiveProduct(response.getData().getProduct_list());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<GiftProductData> response) {
                        mView.baseHiddenPageLoading();
                        super.onServiceError(response);
                    }

                    @Override
                    public void onNetWorkError(String errorMsg) {
                        mView.baseHiddenPageLoading();
                        super.onNetWorkError(errorMsg);
                    }
                }));
    }

    /**
     * Only success is handled here, by calling transferSuccess. Service and network errors fall
     * through to the base callback's handling.
     */
    public void requestTransfer(String id, String sku, String sku_count, int is_open_gift) {
        mRxManager.add(toNewSubscribe(GiftHttpService.getInstance().giftTransfer(id, sku, sku_count, is_open_gift),
                new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> response) {
                        mView.transferSuccess();
                    }
                }));
    }

    public void requestCoupon(String id) {
        mRxManager.add(toNewSubscribe(GiftHttpService.getInstance().giftCouponShare(id),
                new GZGBaseCallBack<CommonBaseResponse<GiftCouponShareBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<GiftCouponShareBean> response) {
                        // The whole share bean is passed to the view unchanged.
                        mView.shareData(response.getData());
                    }
                }));
    }

}
