/*
 * Receives a loaded stock page through showData, or a bare failure signal through failureData.
 */
package com.dralabex.shihanbainian.modules.shop.contract;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;

public interface DealerProductStockView extends IGZGBaseView {


    void showData(DealerProductManagerData shopProductDataBean);

    void failureData();



}
