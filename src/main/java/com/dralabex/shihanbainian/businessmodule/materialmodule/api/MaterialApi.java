/*
 * Declares the material module's HTTP endpoints as a Retrofit interface. Each method maps to a GET
 * or POST path and returns an RxJava Observable of CommonBaseResponse. The response is typed with
 * a payload bean where data comes back, or left raw where the call only reports an outcome.
 * Paging, ids and filters go out as string query parameters. POST bodies are passed in as
 * ready-built RequestBody objects, and the image upload sends a list of multipart parts.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.api;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.baselibrary.bean.material.MaterialEditBaseBean;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.bean.material.MaterialProductDataBean;
import com.dralabex.baselibrary.bean.material.MaterialUserDataBean;
import com.dralabex.baselibrary.bean.material.UploadImageBean;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;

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
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations at runtime. Query values are strings:
 * page "2" and page_size "20" give ...?page=2&page_size=20, and Retrofit leaves out a query
 * parameter whose value is null. Path values fill the braces: materialUserList with pageName
 * "fans" requests v1/material/user/fans/list, and materialSave with type "add" posts to
 * v1/material/add.
 */
public interface MaterialApi {

    /**
     * 获取Tab列表
     */
    @GET("v1/config/tab/bar/get")
    Observable<CommonBaseResponse<MaterialTabDataBean>> materialTabInfo();

    /**
     * 分享数据获取
     * @param productId  商品id
     */
    @GET("v1/product/share/info/get")
    Observable<CommonBaseResponse<ShareProductDataBean>> productShare(@Query("product_id") String productId);

    /**
     * 获取上传视频秘钥
     */
    @GET("v1/tool/video/sign")
    Observable<CommonBaseResponse<Map<String,String>>> uploadVideoSignature();

    /**
     * 图片上传
     */
    @Multipart
    @POST("v1/material/image/upload")
    Observable<CommonBaseResponse<UploadImageBean>> materialUploadImage(@Part List<MultipartBody.Part> file);

    /**
     * 收藏列表
     */
    @GET("v1/material/favorite/list")
    Observable<CommonBaseResponse<MaterialMainDataBean>> materialCollect(@Query("page")String page, @Query("page_size")String pageSize);


    /**
     * 获取首页数据
     */
    @GET("v1/material/index/list")
    Observable<CommonBaseResponse<MaterialMainDataBean>> materialData(@Query("page")String page, @Query("page_size")String pageSize,@Query("type")String type,@Query("category_id")String category_id,@Query("material_sort")String material_sort);

    /**
     * 获取用户页面数据
     * @param pageName   页面名称
     * @param  page       页码
     * @param  pageSize   页码大小
     * @param  userId     用户id
     * @param  userType   用户类型
     */
    @GET("v1/material/user/{pageName}/list")
    Observable<CommonBaseResponse<MaterialUserDataBean>> materialUserList(@Path("pageName")String pageName, @Query("page")String page, @Query("page_size")String pageSize,@Query("user_id")String userId,@Query("user_type")String userType);

    /**
     * 获取用户首页数据
     */
    @GET("v1/material/user/get")
    Observable<CommonBaseResponse<MaterialMainDataBean>> materialHomepage(@Query("page")String page, @Query("page_size")String pageSize,@Query("user_id")String userId,@Query("user_type") String userType);

    /**
     * 搜索，商品的素材列表
     */
    @GET("v1/material/product/search")
    Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductSearch( @Query("page_size")String pageSize,@Query("page")String page,@Query("keyword")String keyword);

    /**
     * 搜索，获取已购买
     */
    @GET("v1/material/product/bought/list")
    Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductBought();

    /**
     * 素材-个人 编辑信息获取
     * @param materialId 素材id
     * @param businessType 业务类型
     */
    @GET("v1/material/detail/get")
    Observable<CommonBaseResponse<MaterialEditBaseBean>> materialEditBaseInfo(@Query("material_id")String materialId,@Query("business_type")String businessType);

    /**
     * 素材-个人 保存内容
     * @param type 路径中的操作类型
     */
    @POST("v1/material/{type}")
    Observable<CommonBaseResponse> materialSave(@Path("type")String type, @Body RequestBody route);

    /**
     * 素材-个人 素材详情页
     */
    @GET("v1/material/list")
    Observable<CommonBaseResponse<MaterialMainDataBean>> materialProductDetails(@Query("product_id")String productId,@Query("page_size")String pageSize,@Query("page")String page);
    /**
     * 素材-个人 内容点赞
     */
    @POST("v1/material/like/add")
    Observable<CommonBaseResponse> materialLike(@Body RequestBody route);

    /**
     * 素材-个人 内容取消点赞
     */
    @POST("v1/material/like/cancel")
    Observable<CommonBaseResponse> materialLikeCancel(@Body RequestBody route);


    /**
     * 素材-个人 内容收藏
     */
    @POST("v1/material/favorite/add")
    Observable<CommonBaseResponse> materialFavorite(@Body RequestBody route);
    /**
     * 素材-个人 内容取消收藏
     */
    @POST("/v1/material/favorite/cancel")
    Observable<CommonBaseResponse> materialFavoriteCancel(@Body RequestBody route);

    /**
     * 素材-个人 内容下载
     */
    @POST("v1/material/download/increase")
    Observable<CommonBaseResponse> materialDownloadNum(@Body RequestBody route);

    /**
     * 素材-个人 内容分享
     */
    @POST("v1/material/share/increase")
    Observable<CommonBaseResponse> materialShareNum(@Body RequestBody route);

    /**
     * 素材-个人  关注
     */
    @POST("v1/customer/follow/set")
    Observable<CommonBaseResponse> materialAttention(@Body RequestBody route);

    /**
     * 素材-个人  获取举报列表
     */
    @GET("v1/material/complaint/category/list")
    Observable<CommonBaseResponse<List<ValueTitleBean>>> materialReportList();

    /**
     * 素材-个人  提交举报
     */
    @POST("v1/material/complaint/add")
    Observable<CommonBaseResponse> materialReportSubmit(@Body RequestBody route);

    /**
     * 素材-个人  删除内容
     */
    @POST("v1/material/delete")
    Observable<CommonBaseResponse> materialDelete(@Body RequestBody route);

}
