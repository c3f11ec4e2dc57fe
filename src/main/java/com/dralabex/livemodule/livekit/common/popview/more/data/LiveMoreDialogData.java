/*
 * Builds the item list for a "more" pop-up from a role code. makeData appends a fixed set of
 * LiveMoreItemBean entries for role 0, 1 or 2, and one entry's caption depends on a flag.
 * getLiveMoreItemBeanList then hands back the list that makeData filled.
 */
package com.dralabex.livemodule.livekit.common.popview.more.data;

import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.more.bean.LiveMoreItemBean;

import java.util.ArrayList;
import java.util.List;

public class LiveMoreDialogData {

    /**
     * Only makeData adds to this list, and the getter returns it as is, so callers see and can
     * change this same list.
     */
    private List<LiveMoreItemBean> liveMoreItemBeanList = new ArrayList<>();

    /**
     * Appends without clearing, so a second call on the same instance repeats entries. Any
     * liveRole other than 0, 1 or 2 adds nothing, which leaves a fresh instance's list empty.
     */
    public void makeData(int liveRole, boolean appointmentProjectExistence, boolean isOpeningMirror) {
        if (liveRole == 0) {
            LiveMoreItemBean bean_1 = new LiveMoreItemBean("中奖名单", R.mipmap.icon_lv_reward, 5);
            LiveMoreItemBean bean_2 = new LiveMoreItemBean("美颜", R.mipmap.icon_live_beauty, 2);
            LiveMoreItemBean bean_3 = new LiveMoreItemBean("直播管理", R.mipmap.icon_live_set, 3);
            LiveMoreItemBean bean_4 = new LiveMoreItemBean("镜头切换", R.mipmap.icon_live_camera, 4);
            // This is the only entry that reads isOpeningMirror: its caption flips with the flag,
            // while its icon and trailing code 9 stay the same.
            LiveMoreItemBean bean_5 = new LiveMoreItemBean(isOpeningMirror ? "关闭镜像" : "开启镜像", R.mipmap.icon_live_jx, 9);
            liveMoreItemBeanList.add(bean_1);
            liveMoreItemBeanList.add(bean_2);
            liveMoreItemBeanList.add(bean_3);
            liveMoreItemBeanList.add(bean_4);
            liveMoreItemBeanList.add(bean_5);

        } else if (liveRole == 1) {
            // For roles 1 and 2, the code 7 entry is added first, and only when
            // appointmentProjectExistence is true. Role 1 therefore yields three or two entries,
            // and role 2 yields two or one.
            if (appointmentProjectExistence){
                LiveMoreItemBean bean_1 = new LiveMoreItemBean("邀约数据", R.mipmap.icon_live_team, 7);
                liveMoreItemBeanList.add(bean_1);
            }

            LiveMoreItemBean bean_2 = new LiveMoreItemBean("中奖名单", R.mipmap.icon_lv_reward, 5);
            liveMoreItemBeanList.add(bean_2);

            LiveMoreItemBean bean_3 = new LiveMoreItemBean("清晰度", R.mipmap.icon_lv_hd, 8);
            liveMoreItemBeanList.add(bean_3);
        } else if (liveRole == 2) {
            if (appointmentProjectExistence){
                LiveMoreItemBean bean_1 = new LiveMoreItemBean("邀约数据", R.mipmap.icon_live_team, 7);
                liveMoreItemBeanList.add(bean_1);
            }
            LiveMoreItemBean bean_2 = new LiveMoreItemBean("中奖名单", R.mipmap.icon_lv_reward, 5);
            liveMoreItemBeanList.add(bean_2);
        }
    }

    public List<LiveMoreItemBean> getLiveMoreItemBeanList() {
        return liveMoreItemBeanList;
    }
}
