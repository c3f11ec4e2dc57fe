/*
 * Declares the result codes, parameter and result holders, and listener interface for short-video
 * upload. TXUGCPublish.publishVideo returns one of these codes, then passes a TXPublishResult
 * carrying a retCode and message to onPublishComplete on the main thread.
 */
package com.dralabex.baselibrary.videoupload;

/**
 * Description : 短视频上传（腾讯云点播 UGC 上传）的参数、结果与回调类型
 */
public class TXUGCPublishTypeDef {

    /**
     * 上传成功
     */
    public static final int PUBLISH_RESULT_OK = 0;
    /**
     * 参数不全：没有签名或视频路径
     */
    public static final int PUBLISH_RESULT_PARAM_ERROR = 1001;
    /**
     * 视频文件不存在或不可读
     */
    public static final int PUBLISH_RESULT_FILE_ERROR = 1002;
    /**
     * 上传服务连接失败
     */
    public static final int PUBLISH_RESULT_UPLOAD_FAILED = 1003;

    /**
     * 上传参数
     */
    public static class TXPublishParam {
        /**
         * 服务端下发的上传签名
         */
        public String signature;
        /**
         * 本地视频路径
         */
        public String videoPath;
    }

    /**
     * 上传结果，retCode 为 0 时 videoId、videoURL 有效
     */
    public static class TXPublishResult {
        /**
         * 0 means success; otherwise it is one of the 1001-1003 codes above, with descMsg holding
         * the text shown to the user.
         */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
    }

    /**
     * 上传回调，均在主线程
     */
    public interface ITXVideoPublishListener {
        /**
         * Byte counts of the upload so far and of the whole file.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
