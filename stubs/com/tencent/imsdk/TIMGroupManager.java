// Stand-in for Tencent IM's TIMGroupManager (com.tencent.imsdk), not served here: joins and leaves chat
// groups of the in-process loop (see TIMManager).
package com.tencent.imsdk;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callback) {
        TIMManager.getInstance().joinGroup(groupId, callback);
    }

    public void quitGroup(String groupId, TIMCallBack callback) {
        TIMManager.getInstance().quitGroup(groupId, callback);
    }
}
