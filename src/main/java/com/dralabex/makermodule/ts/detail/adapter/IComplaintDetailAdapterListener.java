package com.dralabex.makermodule.ts.detail.adapter;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 主页面的adapter点击事件监听（各provider的回调触发所有事件）
 */

public interface IComplaintDetailAdapterListener {
    /**
     * 打开 视频/图片的预览界面
     * @param localMedia
     * @param position
     * @param list
     */
    void onComplaintDetailAdapterClickMedia(LocalMedia localMedia, int position, List<LocalMedia> list);
    /**
     * 折叠板块的展开点击事件
     */
    void onComplaintExtended();
}
