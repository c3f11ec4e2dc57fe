/*
 * Contract for the edit-material screen. The presenter loads a material's base info, saves it,
 * uploads picked images and fetches a video upload signature. The view gets one callback per
 * result, carrying data, a message or a success flag.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.add.contract;

import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.baselibrary.bean.material.MaterialEditBaseBean;
import com.dralabex.baselibrary.bean.material.ResourceBean;
import com.dralabex.baselibrary.bean.material.UploadImageBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface MaterialEditContract {
    abstract class Presenter extends GZGBasePresenter<MaterialEditContract.View> {
        public abstract void materialEditBaseInfo(String materialId,String locationId);

        /**
         * material_status is sent as given. The presenter shows the draft-saved message only when
         * it is "1".
         */
        public abstract void saveMaterial(String materialId, String categoryId, String description, String materialType, List<String> productIds, List<ResourceBean> resourceBeans,String material_status);


        //上传图片
        public abstract void uploadImage(List<LocalMedia> localMedias);

        //获取视频上传签名
        public abstract void uploadSignature();
    }

    interface View extends IGZGBaseView {

        void showData(MaterialEditBaseBean bean);

        void showDataFailed(String message);
        //保存结果
        void saveResult(boolean success, String message);

        void uploadImage(boolean success, UploadImageBean data);

        void getUploadSignature(boolean success, String signature);
    }
}
