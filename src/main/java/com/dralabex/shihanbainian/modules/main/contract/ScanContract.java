/*
 * Pairs the scan view and presenter: the presenter fetches scan data or dialog data for a scanned
 * code. It hands the result back through showData or showDialogData, or through loadFail with a
 * message.
 */
package com.dralabex.shihanbainian.modules.main.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.main.beans.ScanDataBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareBean;

/**
 * 功能：扫码契约类
 **/
public interface ScanContract {
    interface View extends BaseView {
        //扫码数据
        void showData(ScanDataBean data);

        //扫码弹窗数据
        void showDialogData(ScanWelfareBean data);

        //加载失败
        void loadFail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * Does nothing on start, so a subclass only has to implement the two fetch methods.
         */
        @Override
        public void onStart() {

        }

        //首页获取优惠券
        public abstract void getScanData(String code);

        //获取优惠券信息
        public abstract void getDialogData(String code);

    }
}
