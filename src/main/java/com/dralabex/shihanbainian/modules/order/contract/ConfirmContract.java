/*
 * Declares the view callbacks and presenter requests for confirming an order, pricing it,
 * generating it, buying at once and starting Alipay or WeChat prepayment. The Presenter is typed
 * on this View through BasePresenter, so an implementation reaches the screen through the base
 * class. Every request argument except the id arrays and the two maps is a String, so flags and
 * amounts are passed as text.
 */
package com.dralabex.shihanbainian.modules.order.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;

import java.util.Map;

public interface ConfirmContract {

    interface View extends BaseView{
        void confirmOrderResult(ConfirmBean.DataBean data);
        void confirmGoodsFailed(String message);
        void confirmPriceSuccess(ConfirmPriceBean.DataBean data);
        void setAliPrePayInfo(AliPayInfoBean.DataBean data);

        void setWxPrePayInfo(WxPayInfoBean.DataBean data);

        void confirmCartSuccess(ConfirmCartBean.DataBean data);

        void generateOrderFailed(String message);

        void buyRightNowFail(String message);
    }

    abstract class Presenter extends BasePresenter<View> {

        // 获取确认各项数据
        public abstract void confirmGoods(String customerId, String addressId, String[] ids, String is_group_buy, String is_original_price, String team_id, String is_offline);

        // 获取各类优惠金额
        public abstract void confirmOrderPrice(String address, String balance, String bupiao, String productId, String num, String[] ids, String salesruleId, String is_group_buy, String is_original_price, String team_id, String is_offline, String gold);
        /**
         * Takes invoice details as a map of InvoiceBean values and remarks as a String map,
         * together with the same group-buy, original-price, team and offline flags that
         * confirmGoods and confirmOrderPrice accept.
         */
        public abstract void  generateOrder(String flag, String address_id, String balance, String bupiao, String customerid, Map<String, InvoiceBean> invoice, String[] ids, Map<String, String> remark, String salesruleId, String is_group_buy, String is_original_price, String team_id, String is_offline, String gold);
        public abstract void   buyRightNow(String addressId, String productId, String num, String is_group_buy, String is_original_price, String team_id, String is_offline);
        public abstract void aliPrepay(String orderId);

        public abstract void wxPrepay(String orderId);

        /**
         * Empty override, so implementations only have to provide the abstract requests.
         */
        @Override
        public void onStart() {

        }
    }
}
