/*
 * Declares the contract for the time-limited product list: the view receives loaded data, failure
 * messages and the outcome of setting a sale reminder, while the presenter declares loading
 * products and registering a reminder; onStart does nothing.
 */
package com.dralabex.shihanbainian.modules.timelimited.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeProductsBeanData;

public class TimeLimitedProductsContract {
    public interface View extends BaseView {
        void showData(TimeProductsBeanData data);

        void loadFail(String msg);

        void loadError(String msg);

        void setSaleRemainSuccess();

        void setSaleRemainFail(String msg);
    }

    static abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onStart() {

        }

        public abstract void getProducts(String time_id, String page, String page_size, String status);

        public abstract void setSaleRemain(String id, String sh_goods_id, String sh_source_type);
    }
}
