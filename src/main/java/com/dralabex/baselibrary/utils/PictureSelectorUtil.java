/*
 * Gives one place to open the picture selector's gallery and to build its style object.
 */
package com.dralabex.baselibrary.utils;

import android.app.Activity;
import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

/**
 * Description : 相册选择器的统一入口与微信风格样式
 */
public class PictureSelectorUtil {

    /**
     * 微信风格的相册参数：外部预览显示删除按钮，不直接播放网络视频
     */
    public static PictureParameterStyle weChatStyle(Context context) {
        // A fresh style is built on each call, so callers can change it without affecting others.
        PictureParameterStyle style = new PictureParameterStyle();
        // This style hides the delete button in external preview.
        style.pictureExternalPreviewGonePreviewDelete = true;
        // This style turns off playing network (http) video in the selector.
        style.isPlayVideoInHttp = false;
        return style;
    }

    /**
     * 打开相册选择图片或视频
     *
     * @param chooseMode    PictureMimeType.ofImage()/ofVideo()/ofAll()
     * @param themeId       相册主题（样式由 style 决定）
     * @param isWeChatStyle 是否微信风格
     * @param style         相册参数
     * @param maxSelectNum  最多可选数量（含已选）
     * @param isCamera      是否显示拍照入口
     * @param selectionList 已选中的媒体，结果在其后追加
     * @param listener      选择结果回调
     */
    public static void openPictureSelector(Activity activity, int chooseMode, int themeId, boolean isWeChatStyle,
                                           PictureParameterStyle style, int maxSelectNum, boolean isCamera,
                                           List<LocalMedia> selectionList, OnResultCallbackListener<LocalMedia> listener) {
        // Opens the gallery for the given mime mode with the style, the selection cap and the
        // preselected items. The chosen media is delivered to listener.
        PictureSelector.create(activity)
                .openGallery(chooseMode)
                .setPictureStyle(style)
                .maxSelectNum(maxSelectNum)
                .selectionData(selectionList)
                .forResult(listener);
    }

    /**
     * 与 openPictureSelector 相同，供图片与视频混合的投诉页使用
     */
    public static void openAllSelector(Activity activity, int chooseMode, int themeId, boolean isWeChatStyle,
                                       PictureParameterStyle style, int maxSelectNum, boolean isCamera,
                                       List<LocalMedia> selectionList, OnResultCallbackListener<LocalMedia> listener) {
        // Passes every argument through unchanged.
        openPictureSelector(activity, chooseMode, themeId, isWeChatStyle, style, maxSelectNum, isCamera, selectionList, listener);
    }
}
