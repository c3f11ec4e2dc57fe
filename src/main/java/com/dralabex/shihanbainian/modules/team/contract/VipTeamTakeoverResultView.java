package com.dralabex.shihanbainian.modules.team.contract;

import com.dralabex.baselib.presenter.IGZGBaseView;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTakeoverResultData;

/**
 * Screen of the takeover results of one downgrade.
 */
public interface VipTeamTakeoverResultView extends IGZGBaseView {
    void showData(VipTeamTakeoverResultData data);

    void failureData();
}
