/*
 * Declares the Retrofit interface for the dealer home, workbench, course, comment, popup and
 * complaint endpoints. Each method returns an RxJava Observable of the shared CommonBaseResponse
 * envelope, typed by the payload bean expected in it. GET methods send their arguments as query
 * parameters. POST methods take a finished RequestBody, which MakerHttpService builds as JSON. The
 * image upload is the one multipart call and sends a list of prepared parts. MakerHttpService
 * wraps every method here one-to-one, fixing page sizes and shaping request bodies before it calls
 * in.
 */
package com.dralabex.makermodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.college.submod.author.bean.CollegeAuthorBean;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentBean;
import com.dralabex.makermodule.college.submod.comment.bean.CollegeCommentListBean;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailBean;
import com.dralabex.makermodule.college.submod.detail.bean.data.CollegeDetailShareBean;
import com.dralabex.makermodule.college.submod.index.bean.data.CollegeIndexBean;
import com.dralabex.makermodule.college.submod.sublist.bean.CollegeClassifyDetailBean;
import com.dralabex.makermodule.find.bean.MakerFindDataBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.dralabex.makermodule.tool.bean.data.MakerToolBean;
import com.dralabex.makermodule.ts.detail.bean.data.ComplaintDetailBean;
import com.dralabex.makermodule.ts.index.bean.ComplaintIndexBean;
import com.dralabex.makermodule.ts.send.bean.ComplaintSendTypeBean;
import com.dralabex.makermodule.ts.send.bean.ComplaintUploadImageBean;
import com.dralabex.makermodule.work.income.bean.MakerInComeBean;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.nadd.bean.VipTodayIndexBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths come in two forms, and Retrofit resolves them differently. A path starting with "/" is
 * resolved from the host root of the base URL. One starting with "v1/" is appended to the base
 * URL's own path. The two forms reach the same place only when that base path is "/". Every page
 * and page_size value is a String. A String argument passed as null makes Retrofit leave that
 * query parameter out, while an empty string sends it with an empty value.
 */
public interface MakerApi {


    /**
     * 经销商大图首页金刚区
     *
     * @return
     */
    @GET("/v1/index/dealer/get")
    Observable<CommonBaseResponse<MakerHomeBean>> getDealerHomeIndex();

    /**
     * 经销商大图首页佣金宝贝更多
     * @param pageNum
     * @return
     */
    @GET("/v1/dealer/product/get")
    Observable<CommonBaseResponse<MakerHomeCommissionAreaBean.MHCShareRankingBean>> getDealerHomeMoreData(
            @Query("page") String pageNum,
            @Query("page_size") String pagePize
    );

    /**
     * 高佣分享获取
     * @param productId
     * @return
     */
    @GET("/v1/product/share/info/get")
    Observable<CommonBaseResponse<ShareProductDataBean>> productShare(@Query("product_id") String productId);

    /**
     * Posts the share callback with the caller's body unchanged; MakerHttpService builds nothing
     * for it. The response uses the raw CommonBaseResponse type, so no payload type is declared
     * and the result carries no typed bean. Keep the wrapper's return type in step with this if a
     * payload type is ever added. Unlike the neighbouring GET calls, it sends no query parameters;
     * everything travels in the body.
     */
    @POST("/v1/dealer/product/high/commission/share/callback")
    Observable<CommonBaseResponse> shareCallback(@Body RequestBody body);


    /**
     * 获取弹窗数据
     *
     * @return
     */
    @POST("/v1/popup/get")
    Observable<CommonBaseResponse<List<CommonPopUpBean>>> getPopup(@Body RequestBody body);


    /**
     * 返佣工作台
     *
     * @return
     */
    @GET("/v1/dealer/center/index")
    Observable<CommonBaseResponse<MakerWorkData>> getDealerCenter();


    /**
     * 返佣工作台日常加码
     *
     * @param page
     * @return
     */
    @GET("/v1/dealer/center/daily_add")
    Observable<CommonBaseResponse<VipTodayIndexBean>> getDailyAdd(
            @Query("page") String page,
            @Query("page_size") String pageSize,
            @Query("tab") String tab);


    /**
     * 获取收益模块数据
     *
     * @return
     */
    @GET("/v1/dealer/center/income")
    Observable<CommonBaseResponse<MakerInComeBean>> getInComeData();


    /**
     * 获取工具模块大数据
     *
     * @return
     */
    @GET("/v1/dealer/center/tools")
    Observable<CommonBaseResponse<MakerToolBean>> getToolData();

    /**
     * 获取发现模块大数据
     *
     * @return
     */
    @GET("/v1/dealer/center/discovery")
    Observable<CommonBaseResponse<MakerFindDataBean>> getFindData();


    /**
     * 获取学院Index页面数据
     *
     * @return
     */
    @GET("/v1/course/index/get")
    Observable<CommonBaseResponse<CollegeIndexBean>> getCollegeIndexData();

    /**
     * 获取学院分类标签页面详情
     *
     * @param categoryId 分类id
     * @param page       页数
     * @return
     */
    @GET("/v1/course/category/list")
    Observable<CommonBaseResponse<CollegeClassifyDetailBean>> getCollegeCategoryData(@Query("category_id") String categoryId,
                                                                                     @Query("page") String page,
                                                                                     @Query("page_size") String pageSize);

    /**
     * 获取学院作者详情
     *
     * @param authorId 作者id
     * @param page     页数
     * @return
     */
    @GET("/v1/course/author/index")
    Observable<CommonBaseResponse<CollegeAuthorBean>> getAuthorIndexData(@Query("author_id") String authorId,
                                                                         @Query("page") String page,
                                                                         @Query("page_size") String pageSize);


    /**
     * 学院课程详情
     *
     * @param courseId
     * @param chapterId
     * @return
     */
    @GET("/v1/course/chapter/detail/get")
    Observable<CommonBaseResponse<CollegeDetailBean>> getCollegeDetail(@Query("course_id") String courseId,
                                                                       @Query("chapter_id") String chapterId);


    /**
     * Posts a like for a course chapter. The body comes from MakerHttpService as a JSON object
     * holding only chapter_id. The payload is declared as Object, as for the complaint close,
     * supply and evaluate calls, so only the envelope has a known shape. The path starts with "/"
     * like the other course calls, so it resolves from the host root of the base URL.
     */
    @POST("/v1/course/chapter/like")
    Observable<CommonBaseResponse<Object>> postChapterLick(@Body RequestBody body);


    /**
     * 学院课程分享
     */
    @GET("/v1/course/chapter/share")
    Observable<CommonBaseResponse<CollegeDetailShareBean>> getShareData(@Query("chapter_id") String chapterId);


    /**
     * 学院课程评论列表(一级评论)
     *
     * @param chapterId
     * @param lastId
     * @return
     */
    @GET("/v1/course/chapter/primary/review/list")
    Observable<CommonBaseResponse<CollegeCommentListBean>> getCommentList(@Query("chapter_id") String chapterId,
                                                                          @Query("last_id") String lastId,
                                                                          @Query("page_size") String pageSize);

    /**
     * 学院课程评论列表(二级评论)
     *
     * @return
     */
    @GET("/v1/course/chapter/second/review/list")
    Observable<CommonBaseResponse<CollegeCommentListBean>> getCommentTwoList(@Query("review_id") String reviewId,
                                                                             @Query("last_id") String lastId,
                                                                             @Query("page_size") String pageSize);

    /**
     * 提交评论
     *
     * @param body
     * @return
     */
    @POST("/v1/course/chapter/review_add")
    Observable<CommonBaseResponse<CollegeCommentBean>> postComment(@Body RequestBody body);


    /**
     * 投诉建议Index
     *
     * @return
     */
    @GET("/v1/complaint/issue/index")
    Observable<CommonBaseResponse<ComplaintIndexBean>> getComplaintIndexData(@Query("page") String page,
                                                                             @Query("page_size") String pageSize,
                                                                             @Query("biz_type") String bizType);


    /**
     * 获取投诉建议不同业务类型数据
     *
     * @param bizType
     * @return
     */
    @GET("/v1/complaint/issue/type/get")
    Observable<CommonBaseResponse<List<ComplaintSendTypeBean>>> getComplaintTypeData(@Query("biz_type") String bizType);


    /**
     * 获取视频上传签名
     */
    @GET("v1/tool/video/sign")
    Observable<CommonBaseResponse<Map<String, String>>> uploadVideoSignature();


    /**
     * 投诉建议上传图片
     *
     * @return
     */
    @Multipart
    @POST("v1/tool/file/upload")
    Observable<CommonBaseResponse<ComplaintUploadImageBean>> complaintUploadImage(
            @Part List<MultipartBody.Part> body);


    /**
     * 投诉建议提交
     *
     * @return
     */
    @POST("v1/complaint/issue/submit")
    Observable<CommonBaseResponse<Map<String, String>>> complaintIssueSubmit(@Body RequestBody body);


    /**
     * 投诉建议详情
     *
     * @return
     */
    @GET("v1/complaint/issue/detail")
    Observable<CommonBaseResponse<ComplaintDetailBean>> complaintDetail(@Query("issue_id") String issue_id);

    /**
     * 关闭问题
     *
     * @return
     */
    @POST("v1/complaint/issue/close")
    Observable<CommonBaseResponse<Object>> complaintIssueClose(@Body RequestBody body);

    /**
     * 追加问题
     *
     * @return
     */
    @POST("v1/complaint/issue/supply")
    Observable<CommonBaseResponse<Object>> complaintIssueSupply(@Body RequestBody body);


    /**
     * 评价问题
     */
    @POST("v1/complaint/issue/evaluate")
    Observable<CommonBaseResponse<Object>> complaintIssueEvaluate(@Body RequestBody body);


}
