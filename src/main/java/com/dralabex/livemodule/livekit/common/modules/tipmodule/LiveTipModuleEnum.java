/*
 * Lists the tip kinds LiveTipModule can show, each tied to a fixed integer code from 0 through 6
 * that valueOf(int) maps back to its constant.
 */
package com.dralabex.livemodule.livekit.common.modules.tipmodule;

/**
 * Tip弹窗类型
 */
public enum LiveTipModuleEnum {
    LiveKitTipTypeEnter(0), //进入
    LiveKitTipTypeLotteryS(1),    //中奖
    LiveKitTipTypeAdminAddShop(2),    //管理员挂商品
    LiveKitTipTypeAdminDeleteShop(3),    //管理员下架商品
    LiveKitTipTypeAdminShutUp(4),    //管理员禁言用户
    LiveKitTipTypeAdminReleaseShutUp(5),    //管理员解除禁言
    LiveKitTipTypeAdminBuying(6);    //管理员拍了商品

    private int value;

    LiveTipModuleEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * A linear scan of values() that returns null for a code with no constant, such as 7 or -1, so
     * callers must check the result. This overloads, not replaces, the generated valueOf(String).
     */
    public static LiveTipModuleEnum valueOf(int value) {
        LiveTipModuleEnum type = null;
        for (LiveTipModuleEnum element : values()) {
            if (element.value == value) {
                type = element;
                break;
            }
        }

        return type;
    }
}
