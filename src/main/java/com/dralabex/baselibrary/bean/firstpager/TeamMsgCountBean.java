/*
 * Maps a response holding one team change count, bound to JSON keys through Gson @SerializedName
 * on public fields.
 */
package com.dralabex.baselibrary.bean.firstpager;

import com.dralabex.common.bean.base.CommonBaseBean;
import com.google.gson.annotations.SerializedName;

public class TeamMsgCountBean extends CommonBaseBean{

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("sh_team_change_num")
        public String shTeamChangeNum;
    }
}
