/*
 * Declares the view callbacks and abstract presenter for loading and saving tags for one id. In
 * TagsPresenter, getTagsBase ends in showBaseInfo or loadFail, and saveTags ends in saveSuccess
 * with the saved list.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.team.bean.TagsIndexBean;

import java.util.List;

public interface TagsContract {

    interface View extends BaseView{
        void showBaseInfo(TagsIndexBean data);
        void saveSuccess(List<String> tags);
        void loadFail();
    }

    abstract class Presenter extends BasePresenter<View>{
        /**
         * Left empty, so nothing loads until getTagsBase is called.
         */
        @Override
        public void onStart() {

        }

        public abstract void getTagsBase(String id);

        public abstract void saveTags(String id, List<String> tags);
    }
}
