/*
 * Callbacks that GiftUserPresenter invokes on the screen. showData signals that the presenter's
 * list fields are ready to read, and the other methods carry results directly.
 */
package com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftCouponShareBean;
import com.dralabex.shihanbainian.businessmodule.giftmodule.find_giver.bean.GiftProductBean;

import java.util.List;

public interface IGiftUserView extends IGZGBaseView {

    void showData();

    /**
     * Called on every failed list request, whether or not the full-page error is also shown.
     */
    void showDataFailure();

    void showGiveProduct(List<GiftProductBean> list);

    void transferSuccess();

    void shareData(GiftCouponShareBean giftCouponShareBean);

}
