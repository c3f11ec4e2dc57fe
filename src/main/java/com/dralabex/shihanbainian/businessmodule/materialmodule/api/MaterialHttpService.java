/*
 * Holds one shared MaterialApi proxy behind a lazily created singleton. Each public method passes
 * its arguments unchanged to the api method of the same name and returns that Observable, so the
 * request goes out only when a caller subscribes. getInstance is the only way in, and its first
 * call runs the constructor that assigns the static api field.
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
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MaterialHttpService {

    /**
     * Static but assigned only in the private constructor, so it stays null until the first
     * getInstance call; every forwarding method dereferences it.
     */
    private static MaterialApi api;
    /**
     * Created on the first getInstance call and reused by every later call.
     */
    private static MaterialHttpService instance;

    public static MaterialHttpService getInstance(){
        // The null check and creation run under a lock on the class object, so two threads making
        // the first call together still build just one service; every later call also takes this
        // lock.
        synchronized (MaterialHttpService.class) {
            if (instance == null) {
                instance = new MaterialHttpService();
            }
            return instance;
        }
    }

    private MaterialHttpService() {
        // The proxy stays bound to the Retrofit instance the manager returns at this moment, so
        // base URL and client settings are fixed for the life of the singleton.
        api = GZGRetrofitManager.getInstance().getRetrofit().create(MaterialApi.class);
    }

    /**
     * 获取Tab列表
     */
    public Observable<CommonBaseResponse<MaterialTabDataBean>> materialTabInfo() { return api.materialTabInfo(); }

    /**
     * 分享数据获取
     * @param productId 商品id
     */
    public Observable<CommonBaseResponse<ShareProductDataBean>> productShare(String productId){
        return api.productShare(productId);
    }

    /**
     * 获取上传视频秘钥
     */
    public Observable<CommonBaseResponse<Map<String,String>>> uploadVideoSignature(){ return api.uploadVideoSignature(); }

    /**
     * 图片上传
     */
    public  Observable<CommonBaseResponse<UploadImageBean>> materialUploadImage(List<MultipartBody.Part> route){
        // Each MultipartBody.Part in the list becomes one part of the multipart upload body; an
        // empty list sends no file parts.
        return api.materialUploadImage(route);
    }

    /**
     * 收藏列表
     */
    public  Observable<CommonBaseResponse<MaterialMainDataBean>> materialCollect(String page, String pageSize){
        return api.materialCollect(page,pageSize);
    }

    /**
     * 首页数据
     */
    public  Observable<CommonBaseResponse<MaterialMainDataBean>> materialData(String page, String pageSize,String type,String category_id,String material_sort){
        // category_id and material_sort are sent as given; passing null for either drops that
        // filter from the query string.
        return api.materialData(page,pageSize,type,category_id,material_sort);
    }

    /**
     * 用户首页数据
     */
    public  Observable<CommonBaseResponse<MaterialMainDataBean>> materialHomepage(String page, String pageSize,String userId,String userType){
        return api.materialHomepage(page,pageSize,userId,userType);
    }


    /**
     * 获取举报列表
     */
    public  Observable<CommonBaseResponse<List<ValueTitleBean>>> materialReportList(){
        return api.materialReportList();
    }

    /**
     * 提交举报
     */
    public  Observable<CommonBaseResponse> materialReportSubmit(RequestBody route){
        return api.materialReportSubmit(route);
    }

    /**
     * 获取用户页面数据
     * @param pageName   页面名称
     * @param  page       页码
     * @param  pageSize   页码大小
     * @param  userId     用户id
     * @param  userType   用户类型
     */
    public Observable<CommonBaseResponse<MaterialUserDataBean>> materialUserList(String pageName, String page, String pageSize, String userId, String userType){
        // pageName is placed in the URL path rather than the query, so it selects which user list
        // endpoint is called.
        return api.materialUserList(pageName,page,pageSize,userId,userType);
    }

    /**
     * 搜索，商品的素材列表
     */
    public  Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductSearch(String pageSize, String page,String keyword){
        // Argument order here is pageSize before page, unlike materialCollect and materialData, so
        // swapped arguments would not be caught by the compiler.
        return api.materialProductSearch(pageSize, page,keyword);
    }

    /**
     * 搜索，获取已购买
     */
    public  Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductBought(){
        return api.materialProductBought();
    }

    /**
     * 素材-个人 编辑信息获取
     * @param materialId 素材id
     * @param businessType 业务类型
     */
    public Observable<CommonBaseResponse<MaterialEditBaseBean>> materialEditBaseInfo(String materialId,String businessType){
        return api.materialEditBaseInfo(materialId,businessType);
    }

    /**
     * 素材-个人 保存内容
     * @param businessType 路径中的操作类型
     */
    public Observable<CommonBaseResponse> materialSave(String businessType, RequestBody route){
        // businessType fills the {type} path segment, for example "edit" posts the body to
        // v1/material/edit.
        return api.materialSave(businessType,route);
    }
    /**
     * 素材-个人 素材详情页
     */
    public  Observable<CommonBaseResponse<MaterialMainDataBean>> materialProductDetails(String productId,String pageSize,String page){
        // productId, then pageSize, then page, matching the order MaterialApi declares for this
        // endpoint.
        return api.materialProductDetails(productId, pageSize,page);
    }

    /**
     * 素材-个人 内容点赞
     */
    public Observable<CommonBaseResponse> materialLike(RequestBody route){
        return api.materialLike(route);
    }
    /**
     * 素材-个人 内容取消点赞
     */
    public Observable<CommonBaseResponse> materialLikeCancel(RequestBody route){
        return api.materialLikeCancel(route);
    }
    /**
     * 素材-个人 内容收藏
     */
    public Observable<CommonBaseResponse> materialFavorite(RequestBody route){
        return api.materialFavorite(route);
    }
    /**
     * 素材-个人 内容取消收藏
     */
    public Observable<CommonBaseResponse> materialFavoriteCancel(RequestBody route){
        return api.materialFavoriteCancel(route);
    }
    /**
     * 素材-个人 内容下载
     */
    public Observable<CommonBaseResponse> materialDownloadNum(RequestBody route){
        return api.materialDownloadNum(route);
    }

    /**
     * 素材-个人 内容分享
     */
    public Observable<CommonBaseResponse> materialShareNum(RequestBody route){
        return api.materialShareNum(route);
    }


    /**
     * 素材-个人  关注
     */
    public Observable<CommonBaseResponse> materialAttention(RequestBody map){
        // Although named map, the argument is a RequestBody sent as the POST body to
        // v1/customer/follow/set.
        return api.materialAttention(map);
    }

    /**
     * 素材-个人  删除内容
     */
    public Observable<CommonBaseResponse> materialDelete(RequestBody route){
        // Like the other write calls here, this returns an untyped CommonBaseResponse, so callers
        // get the response wrapper with no payload type.
        return api.materialDelete(route);
    }

}
