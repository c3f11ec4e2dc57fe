package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamWillDegradeData;

/**
 * Screen of the members about to be downgraded.
 */
public interface VipTeamWillDegradeView extends IGZGBaseView {
    void showData(VipTeamWillDegradeData data);

    void failureData();

    /**
     * The remind request succeeded; mobile is the number to call.
     */
    void remindSuccess(String mobile);
}
