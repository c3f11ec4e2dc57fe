/*
 * Sends one price-estimate request: it turns the arguments into a form map, hands the map and the
 * card id array to RetrofitUtil's confirmOrderPrice through toSubscribe, and passes the returned
 * data to the view when the server code is "0".
 */
package com.dralabex.shihanbainian.modules.order.contract;

import android.text.TextUtils;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class DiscountChoosePresenter extends DiscountChooseContract.Presenter{

    /**
     * 获取价格估算
     * @param address_id
     * @param use_voucher
     * @param buy_product
     * @param product_id
     * @param product_num
     */
    @Override
    public void confirmOrderPrice(final String address_id, String use_voucher, String buy_product, String product_id, String product_num, String[] optimal_card_ids,String salesrule_id,String is_original_price,String is_offline) {
        // address_id, balance and bupiao are always put, even when null or empty; the remaining
        // keys are added only when TextUtils.isEmpty reports a non-empty value.
        Map<String, String> params = new HashMap<String,String>();
        params.put("address_id", address_id);
        params.put("balance", use_voucher);
        params.put("bupiao", buy_product);
        // The product id becomes part of the key: product_id "42" with product_num "3" yields the
        // entry buy_product[42] = 3.
        if (!TextUtils.isEmpty(product_id))
        params.put("buy_product["+product_id+"]", product_num);
        if (!TextUtils.isEmpty(salesrule_id))
        params.put("salesrule_id",""+salesrule_id);
        if (!TextUtils.isEmpty(is_original_price))
        params.put("is_original_price",is_original_price);
        if (!TextUtils.isEmpty(is_offline))
        params.put("is_offline",is_offline);
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrderPrice(params, optimal_card_ids), new Consumer<ConfirmPriceBean>() {
            @Override
            public void accept(@NonNull ConfirmPriceBean bean) throws Exception {
                // Other codes leave the view without a callback; request errors go to
                // ThrowableConsumer.
                if ("0".equals(bean.getCode()))
                    mView.confirmPriceSuccess(bean.getData());
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
