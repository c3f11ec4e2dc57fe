/*
 * Groups live-kit enums; the nested network error code carries an int, 0 for first load and 1
 * while live, read through getValue.
 */
package com.dralabex.livemodule.livekit.common.enums;

public interface LiveEnums {

    enum LiveKitNetWorkErrorCode{
        LiveKitNetWorkErrorFirstLoadCode(0),//第一次加载
        LiveKitNetWorkErrorLivingCode(1);//正常直播中

        private int value;

        LiveKitNetWorkErrorCode(int value){
            this.value = value;
        }

        public int getValue(){
            return value;
        }
    }

}
