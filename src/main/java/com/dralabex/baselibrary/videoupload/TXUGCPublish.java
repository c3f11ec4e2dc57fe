package com.dralabex.baselibrary.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

/**
 * Description : 短视频上传入口。
 * <p>
 * Stand-in for the Tencent Cloud VOD UGC upload client, whose upload service is not reachable
 * here: the parameters and the file are checked as the real client does, then the upload
 * answers the way it does when the service cannot be reached (retCode
 * PUBLISH_RESULT_UPLOAD_FAILED). Results come back on the main thread.
 */
public class TXUGCPublish {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    /**
     * @param customKey 区分上传来源的自定义 key
     */
    public TXUGCPublish(Context context, String customKey) {
        // The upload service is not reachable here, so neither the context nor the key is kept.
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * 开始上传，结果通过 onPublishComplete 回调；返回值为 0 表示已开始，参数不全时为 PUBLISH_RESULT_PARAM_ERROR
     * （同样会回调）。
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        final boolean paramOk = param != null && !TextUtils.isEmpty(param.signature) && !TextUtils.isEmpty(param.videoPath);
        final File file = paramOk ? new File(param.videoPath) : null;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
                if (!paramOk) {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_PARAM_ERROR;
                    result.descMsg = "上传参数错误";
                } else if (!file.isFile() || !file.canRead()) {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_FILE_ERROR;
                    result.descMsg = "视频文件不存在";
                } else {
                    result.retCode = TXUGCPublishTypeDef.PUBLISH_RESULT_UPLOAD_FAILED;
                    result.descMsg = "视频上传失败，请检查网络后重试";
                }
                if (listener != null) {
                    listener.onPublishComplete(result);
                }
            }
        });
        return paramOk ? TXUGCPublishTypeDef.PUBLISH_RESULT_OK : TXUGCPublishTypeDef.PUBLISH_RESULT_PARAM_ERROR;
    }
}
