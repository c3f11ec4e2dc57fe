/*
 * Pairs a material-list view, which either shows a data block or reports a load failure, with a
 * presenter whose getMaterialList takes an id and a keyword; the onStart hook is left empty.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.baselibrary.bean.vip.MaterialBean;

public interface MaterialContract {
    interface  View extends BaseView{
        void showList(MaterialBean.DataBean dataBean);
        void showLoadFailed();
    }
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getMaterialList(String id,String keyword);
        @Override
        public void onStart() {

        }
    }
}
