/*
 * Declares a price-estimate contract: one presenter request takes address, voucher, product,
 * card-id, sales-rule and flag arguments as strings, and the view gets either the price data or a
 * failure callback with no arguments.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;

public interface DiscountChooseContract {

    interface View extends BaseView{
        void confirmPriceSuccess(ConfirmPriceBean.DataBean data);

        void confirmPriceFialed();
    }

    abstract class Presenter extends BasePresenter<View> {

        public abstract void confirmOrderPrice(String address_id, String use_voucher, String buy_product, String product_id, String product_num, String[] optimal_card_ids,String salesrule_id,String is_original_price,String is_offline);

        @Override
        public void onStart() {

        }
    }
}
