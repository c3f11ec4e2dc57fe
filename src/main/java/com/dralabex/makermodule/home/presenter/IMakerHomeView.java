/*
 * Callbacks the home presenter invokes on its view: after a full refresh, after a page of more
 * products, with share data, on request failure, and with the dealer agreement.
 */
package com.dralabex.makermodule.home.presenter;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeDealerAgreementBean;

public interface IMakerHomeView extends IGZGBaseView {

    void onRefreshData();

    void onRefreshMoreData();

    void onShareData(ShareProductDataBean shareDataBean);

    void onError();

    void showDealerAgreement(MakerHomeDealerAgreementBean agreementBean);
}
