/*
 * Defines the live kit's network error codes as an enum whose constants carry the fixed int values
 * 0 and 1, read through getValue.
 */
package com.dralabex.livemodule.livekit.mode.shoplive.enums;

public interface LiveEnums {

    public enum LiveKitNetWorkErrorCode {

        LiveKitNetWorkErrorFirstLoadCode(0),//首次进直播间，网络加载错误

        LiveKitNetWorkErrorLivingCode(1);//直播中，播放过程网络请求获取失败


        LiveKitNetWorkErrorCode(int value) {
            this.value = value;
        }

        /**
         * The initializer runs before the constructor body, so each constant ends up with the
         * value passed to its constructor.
         */
        private int value = 0;

        public int getValue() {
            return value;
        }
    }

}
