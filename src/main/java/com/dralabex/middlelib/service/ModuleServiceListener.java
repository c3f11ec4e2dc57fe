package com.dralabex.middlelib.service;

import android.content.Context;

import java.util.List;

/**
 * @description:各模块中需要提供的服务接口
 */

public interface ModuleServiceListener {

    /**
     * 跳转
     *
     * @param context
     * @param jumpTypeStr
     * @param url
     * @param urlJumpTitle
     */
    void goAnyWhere(Context context, String jumpTypeStr, String url,
                    String urlJumpTitle, String collegeId, String idString, String... lessonId);

    /**
     * 通过CollegeId 跳转
     *
     * @param context
     * @param lessonType
     * @param lessonId
     * @param collegeId
     */
    void goAnyWhereByCollege(Context context, String lessonType, String lessonId, String collegeId);

    /**
     * 新跳转逻辑
     *
     * @param context
     * @param collegeIds    产品id(集合)
     * @param actionType    跳转页面
     * @param goodId        商品id or 链接
     * @param title         标题
     * @param jumpUrl       跳转链接
     * @param activity_type 活动类型 1竞赛型活动,2非竞赛型活动(如需要拿这个参数就传)
     * @param source        埋点来源
     */
    void goNewAnyWhere(Context context, List<String> collegeIds, String actionType, String goodId,
                       String title, String jumpUrl, String source, String activity_type, String... lessonId);
}
