/*
 * Contract for editing a member's note: getBaseInfo loads the current NoteInfoBean for display,
 * and saveInfo sends a new note name and description and ends in saveSuccess.
 */
package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselibrary.base.BasePresenter;
import com.dralabex.baselibrary.base.BaseView;
import com.dralabex.shihanbainian.modules.team.bean.NoteInfoBean;

public interface VipTeamEditContract {

    interface View extends BaseView{
        void showBaseInfo(NoteInfoBean data);
        void loadFail();
        void saveSuccess();
    }

    abstract class Presenter extends BasePresenter<View>{
        @Override
        public void onStart() {

        }

        public abstract void getBaseInfo(String fansId);

        /**
         * There is no failure callback for saving; the presenter reports save errors only through
         * toasts.
         */
        public abstract void saveInfo(String fansId,String note_name,String note_desc);
    }
}
