/*
 * Contract for a tag management screen: the presenter loads, adds or renames, and deletes team
 * tags. The view gets the list, a load failure, the outcome of an edit, or the success of a
 * delete.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;

import java.util.List;

public interface TeamTagsManagerContract {

    interface View extends BaseView{
        void showTeamTags(List<VipTeamTagsBean> data);
        void loadFail();
        /**
         * isAdd is true when the change created a tag rather than renaming one; newTitle is the
         * title the caller submitted.
         */
        void editTagsSuccess(boolean isAdd,String newTitle);
        void deleteTagsSuccess();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void getTeamTags();

        public abstract void editTeamTags(String tagId,String title);

        public abstract void deleteTeamTags(String tagId);
    }
}
