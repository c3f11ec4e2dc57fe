/*
 * Declares the MVP pair for the material preview screen. The presenter fetches product share data
 * and records a material update, and the view receives the data, the update outcome or a load
 * failure.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.preview.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.commonbean.product.ShareProductDataBean;

public interface MaterialPreviewContract {
    abstract class Presenter extends GZGBasePresenter<MaterialPreviewContract.View> {
        public abstract void getProductShare(String materialId);

        public abstract void updateMaterial(String material_id, String type);
    }

    interface View extends IGZGBaseView {
        void showData(ShareProductDataBean data);

        void updateResult(boolean result);
        void showLoadFailed();
    }
}
