/*
 * Builds the module's network layer on a lazily created singleton that holds one Retrofit proxy of
 * MakerApi. Each method forwards to that proxy in one of three ways: it passes its arguments
 * straight through, fills in a fixed page size, or packs its arguments into a fastjson JSONObject
 * sent as a UTF-8 JSON RequestBody. The proxy is created in the private constructor, so
 * getInstance must run before any method here can reach it. The Observables come straight from
 * Retrofit; this class only prepares the arguments and bodies.
 */
package com.dralabex.makermodule.api;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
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
import com.dralabex.managerlibrary.netsign.core.GZGRetrofitManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Has a private constructor and keeps no per-call state; the only shared data are the two static
 * fields below.
 */
public class MakerHttpService {

    /**
     * Written only by getInstance, under the class lock, and never reset once set.
     */
    private static MakerHttpService instance;
    /**
     * Static but assigned by the constructor, so it stays null until the first getInstance call;
     * the methods use it without a null check.
     */
    private static MakerApi api;

    /**
     * Takes the class lock on each call, not only the first, so threads racing on the first call
     * still create a single instance and a single proxy.
     */
    public static MakerHttpService getInstance() {
        synchronized (MakerHttpService.class) {
            if (instance == null) {
                instance = new MakerHttpService();
            }
        }
        return instance;
    }

    /**
     * Builds the proxy from the Retrofit instance returned by GZGRetrofitManager, so every
     * MakerApi path resolves against that instance's base URL and converters.
     */
    private MakerHttpService() {
        api = GZGRetrofitManager.getInstance().getRetrofit().create(MakerApi.class);
    }


    /**
     * 经销商大图首页金刚区
     *
     * @return
     */
    public Observable<CommonBaseResponse<MakerHomeBean>> getDealerHomeIndex() {
        return api.getDealerHomeIndex();
    }

    /**
     * 经销商大图首页佣金宝贝更多
     * @param pageNum
     * @return
     */
    public Observable<CommonBaseResponse<MakerHomeCommissionAreaBean.MHCShareRankingBean>> getDealerHomeMoreData(String pageNum) {
        // Fixes page_size at 20; pageNum is forwarded unchanged, so the caller tracks which page
        // comes next.
        return api.getDealerHomeMoreData(pageNum,"20");
    }


    /**
     * 高佣分享获取
     * @param productId
     * @return
     */
    public Observable<CommonBaseResponse<ShareProductDataBean>> productShare(String productId) {
        return api.productShare(productId);
    }

    /**
     * Passes the caller's RequestBody through untouched, unlike the other POST wrappers, which
     * build their JSON here.
     */
    public Observable<CommonBaseResponse> shareCallback(RequestBody body) {
        return api.shareCallback(body);
    }

    /**
     * 获取弹窗数据
     *
     * @param scene    具体场景
     * @param location
     * @return
     */
    public Observable<CommonBaseResponse<List<CommonPopUpBean>>> getPopup(String scene, String location) {
        // Builds a nested body: scene "s1" with location "l1" gives JSON equivalent to
        // {"scene":"s1","scene_value":{"location":"l1"}}.
        JSONObject sorces = new JSONObject();
        sorces.put("location", location);
        JSONObject json = new JSONObject();
        // A JSONException is only printed. The body is then built from whatever keys were set
        // before the failure, and the request still goes out. Every JSON-body method below handles
        // failures the same way.
        try {
            json.put("scene", scene);
            json.put("scene_value", sorces);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Declares the body as UTF-8 JSON so the Content-Type header matches the serialized text;
        // every JSON-body method here uses the same media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.getPopup(body);
    }


    /**
     * 返佣工作台
     *
     * @return
     */
    public Observable<CommonBaseResponse<MakerWorkData>> getDealerCenter() {
        return api.getDealerCenter();
    }


    /**
     * 返佣工作台日常加码
     *
     * @param page
     * @return
     */
    public Observable<CommonBaseResponse<VipTodayIndexBean>> getDailyAdd(String page, String tab) {
        // Fixes page_size at 20 and forwards page and tab unchanged; a null tab means Retrofit
        // omits the tab parameter.
        return api.getDailyAdd(page, "20", tab);
    }


    /**
     * 获取收益模块数据
     *
     * @return
     */
    public Observable<CommonBaseResponse<MakerInComeBean>> getInComeData() {
        return api.getInComeData();
    }


    /**
     * 获取工具模块大数据
     *
     * @return
     */
    public Observable<CommonBaseResponse<MakerToolBean>> getToolData() {
        return api.getToolData();
    }

    /**
     * 获取发现模块大数据
     *
     * @return
     */
    public Observable<CommonBaseResponse<MakerFindDataBean>> getFindData() {
        return api.getFindData();
    }

    /**
     * 获取学院Index页面数据
     *
     * @return
     */
    public Observable<CommonBaseResponse<CollegeIndexBean>> getCollegeIndexData() {
        return api.getCollegeIndexData();
    }

    /**
     * 获取学院分类标签页面详情
     *
     * @param categoryId 分类id
     * @param page       页数
     * @return
     */
    public Observable<CommonBaseResponse<CollegeClassifyDetailBean>> getCollegeCategoryData(String categoryId, String page) {
        return api.getCollegeCategoryData(categoryId, page, "20");
    }

    /**
     * 获取学院作者详情
     *
     * @param authorId 作者id
     * @param page     页数
     * @return
     */
    public Observable<CommonBaseResponse<CollegeAuthorBean>> getAuthorIndexData(String authorId, String page) {
        return api.getAuthorIndexData(authorId, page, "20");
    }

    /**
     * 获取课程详情数据
     *
     * @param couserId
     * @param chapterId
     * @return
     */
    public Observable<CommonBaseResponse<CollegeDetailBean>> getCollegeDetail(String couserId, String chapterId) {
        // Null ids become empty strings, because Retrofit drops a query parameter whose value is
        // null. For example, ("12", null) requests course_id=12&chapter_id= rather than leaving
        // chapter_id out.
        couserId = couserId == null ? "" : couserId;
        chapterId = chapterId == null ? "" : chapterId;
        return api.getCollegeDetail(couserId, chapterId);
    }


    /**
     * Sends a JSON body whose only key is chapter_id, put whether or not chapterId is null.
     */
    public Observable<CommonBaseResponse<Object>> postChapterLick(String chapterId) {
        JSONObject json = new JSONObject();
        try {
            json.put("chapter_id", chapterId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.postChapterLick(body);
    }

    /**
     * 获取学院分享数据
     *
     * @param chapterId
     * @return
     */
    public Observable<CommonBaseResponse<CollegeDetailShareBean>> getShareData(String chapterId){
        return api.getShareData(chapterId);
    }



    /**
     * 学院课程评论列表(一级评论)
     *
     * @return
     */
    public Observable<CommonBaseResponse<CollegeCommentListBean>> getCommentList(String chapterId, String lastId) {
        // Comment lists page by the last_id cursor the caller passes rather than a page number,
        // and fix the page size at 10 instead of the 20 used elsewhere. getCommentTwoList below
        // pages the list for one review_id the same way.
        return api.getCommentList(chapterId, lastId, "10");
    }


    /**
     * 学院课程评论列表(二级评论)
     *
     * @return
     */
    public Observable<CommonBaseResponse<CollegeCommentListBean>> getCommentTwoList(String reviewId, String lastId) {
        return api.getCommentTwoList(reviewId, lastId, "10");
    }


    /**
     * 提交评论
     *
     * @return
     */
    public Observable<CommonBaseResponse<CollegeCommentBean>> postComment(String reviewId, String chapterId, String content) {
        // chapter_id and content are always put. review_id is added only when reviewId is neither
        // null nor empty, so without it the body holds just the other two keys.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(reviewId)) {
                json.put("review_id", reviewId);
            }
            json.put("chapter_id", chapterId);
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.postComment(body);
    }


    /**
     * 投诉建议Index
     *
     * @return
     */
    public Observable<CommonBaseResponse<ComplaintIndexBean>> getComplaintIndexData(int page, String bizType) {
        // page arrives as an int and is turned into its decimal string, so 3 becomes "3";
        // page_size is fixed at 20 and bizType is forwarded.
        return api.getComplaintIndexData(page + "", "20", bizType);
    }

    /**
     * 获取投诉建议不同业务类型数据
     *
     * @param bizType
     * @return
     */
    public Observable<CommonBaseResponse<List<ComplaintSendTypeBean>>> getComplaintTypeData(String bizType) {
        return api.getComplaintTypeData(bizType);
    }


    /**
     * 获取视频上传签名
     */
    public Observable<CommonBaseResponse<Map<String, String>>> uploadVideoSignature() {
        return api.uploadVideoSignature();
    }


    /**
     * 投诉建议上传图片
     *
     * @return
     */
    public Observable<CommonBaseResponse<ComplaintUploadImageBean>> complaintUploadImage(List<MultipartBody.Part> body) {
        return api.complaintUploadImage(body);
    }


    /**
     * 投诉建议提交
     *
     * @return
     */
    public Observable<CommonBaseResponse<Map<String, String>>> complaintIssueSubmit(
            boolean is_create,
            String issue_id,
            String content,
            String contact,
            List<String> imgs,
            List<String> videos,
            String complaintIssueType
    ) {
        JSONObject json = new JSONObject();
        try {
            // is_create is sent as the string "1" or "0", not as a JSON boolean.
            if (is_create) {
                json.put("is_create", "1");
            } else {
                json.put("is_create", "0");
            }
            // issue_id and contact are added only when non-empty, and the image and video lists
            // only when non-null with at least one entry. For example, is_create false, issue_id
            // "42", content "c" and no contact or media give a body with only is_create, issue_id,
            // content, biz_type and complaint_issue_type.
            if (!TextUtils.isEmpty(issue_id)) {
                json.put("issue_id", issue_id);
            }
            if (!TextUtils.isEmpty(contact)) {
                json.put("contact", contact);
            }
            if (imgs != null && imgs.size() > 0) {
                json.put("images", imgs);
            }
            if (videos != null && videos.size() > 0) {
                json.put("videos", videos);
            }
            json.put("content", content);
            // biz_type is always the fixed "10001" here, while the index and type lookups take
            // bizType from their caller. content and complaint_issue_type are put on every call,
            // even when null or empty.
            json.put("biz_type", "10001");
            json.put("complaint_issue_type", complaintIssueType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.complaintIssueSubmit(body);
    }


    /**
     * 投诉建议详情
     *
     * @return
     */
    public Observable<CommonBaseResponse<ComplaintDetailBean>> complaintDetail(String issue_id) {
        return api.complaintDetail(issue_id);
    }

    /**
     * 投诉建议关闭问题
     *
     * @return
     */
    public Observable<CommonBaseResponse<Object>> complaintIssueClose(String issue_id, boolean isIssueClose) {
        // is_over_issue is "1" when isIssueClose is true and "0" otherwise. issue_id is left out
        // when empty, so the body may carry only is_over_issue.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(issue_id)) {
                json.put("issue_id", issue_id);
            }
            if (isIssueClose) {
                json.put("is_over_issue", "1");
            } else {
                json.put("is_over_issue", "0");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.complaintIssueClose(body);
    }


    /**
     * 经销商投诉建议继续沟通操作
     *
     * @param issue_id
     * @param content
     * @param imgs
     * @param videos
     * @return
     */
    public Observable<CommonBaseResponse<Object>> complaintIssueSupply(
            String issue_id,
            String content,
            List<String> imgs,
            List<String> videos
    ) {
        // Shapes the body like the submit call, minus is_create, contact, biz_type and
        // complaint_issue_type. issue_id is added only when non-empty, each media list only when
        // it has entries, and content is always put.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(issue_id)) {
                json.put("issue_id", issue_id);
            }
            if (imgs != null && imgs.size() > 0) {
                json.put("images", imgs);
            }
            if (videos != null && videos.size() > 0) {
                json.put("videos", videos);
            }
            json.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.complaintIssueSupply(body);
    }


    /**
     * 经销商投诉评价
     *
     * @param issue_id
     * @param evaluate_content
     * @param satisfaction
     * @return
     */
    public Observable<CommonBaseResponse<Object>> complaintIssueEvaluate(
            String issue_id,
            String evaluate_content,
            String satisfaction
    ) {
        // evaluate_content and satisfaction are always put, even when null or empty, and
        // satisfaction stays the string the caller supplied. issue_id is skipped when empty.
        JSONObject json = new JSONObject();
        try {
            if (!TextUtils.isEmpty(issue_id)) {
                json.put("issue_id", issue_id);
            }
            json.put("evaluate_content", evaluate_content);
            json.put("satisfaction", satisfaction);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        return api.complaintIssueEvaluate(body);
    }


}
