/*
 * Declares the backend's HTTP endpoints as a single Retrofit service interface, and Retrofit
 * builds the calls at run time from the annotations alone. Each method forms one request from its
 * verb and path. @Path and @Query arguments fill the URL, and @Field, @FieldMap, @Body or @Part
 * arguments fill the body. The method returns an RxJava 2 Observable that sends the request only
 * when subscribed. Methods with a bare @GET or @POST take the whole address through @Url. Replies
 * come either as bare beans or wrapped in CommonBaseResponse, and the interface holds no state
 * between calls.
 */
package com.dralabex.shihanbainian.httpservice;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselibrary.bean.ValueTitleBean;
import com.dralabex.baselibrary.bean.address.AddResultBean;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.DefaultAddressBean;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleBean;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleDetailData;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleListBean;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseBtnData;
import com.dralabex.baselibrary.bean.aftersale.AfterSalePurchaseListData;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleServeInfoBean;
import com.dralabex.baselibrary.bean.aftersale.CommentProductBean;
import com.dralabex.baselibrary.bean.aftersale.ExpressBean;
import com.dralabex.baselibrary.bean.aftersale.LogistBean;
import com.dralabex.baselibrary.bean.aftersale.NewRefundDetailsBean;
import com.dralabex.baselibrary.bean.aftersale.RefundBtnBean;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.aftersale.SendLogisticInfoBean;
import com.dralabex.baselibrary.bean.aftersale.ShipmentsBean;
import com.dralabex.baselibrary.bean.firstpager.AllBrandBean;
import com.dralabex.baselibrary.bean.firstpager.AllSpecailBean;
import com.dralabex.baselibrary.bean.firstpager.AwesomeDetailBean;
import com.dralabex.baselibrary.bean.firstpager.BrandListBean;
import com.dralabex.baselibrary.bean.firstpager.BrandsRecommendBean;
import com.dralabex.baselibrary.bean.firstpager.CommentBean;
import com.dralabex.baselibrary.bean.firstpager.FooterProductBean;
import com.dralabex.baselibrary.bean.firstpager.RecommendPagerBean;
import com.dralabex.baselibrary.bean.firstpager.GoodProduct;
import com.dralabex.baselibrary.bean.firstpager.HomeFansActivityBean;
import com.dralabex.baselibrary.bean.firstpager.HomeMarkerPopupBean;
import com.dralabex.baselibrary.bean.firstpager.NewGoodDiscountBean;
import com.dralabex.baselibrary.bean.firstpager.NewProductDiscountBean;
import com.dralabex.baselibrary.bean.firstpager.PreferentialBean;
import com.dralabex.baselibrary.bean.firstpager.SearchVideoBean;
import com.dralabex.baselibrary.bean.firstpager.SignBean;
import com.dralabex.baselibrary.bean.firstpager.TeamMsgCountBean;
import com.dralabex.baselibrary.bean.firstpager.VideoBrandBean;
import com.dralabex.baselibrary.bean.firstpager.VideoListBean;
import com.dralabex.baselibrary.bean.firstpager.VoteVideoBean;
import com.dralabex.baselibrary.bean.goods.AddFavoriteBean;
import com.dralabex.baselibrary.bean.goods.CommentTabBean;
import com.dralabex.baselibrary.bean.goods.CommodityDetailBean;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.baselibrary.bean.goods.MiniProgramBean;
import com.dralabex.baselibrary.bean.goods.ProductSpecificationData;
import com.dralabex.baselibrary.bean.goods.ProductTeamBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamViewBean;
import com.dralabex.shihanbainian.modules.goods.beans.ShopBean;
import com.dralabex.baselibrary.bean.goods.SimpleProductDetailData;
import com.dralabex.baselibrary.bean.groupbuy.GroupBuyDetailBean;
import com.dralabex.baselibrary.bean.material.MaterialEditBaseBean;
import com.dralabex.baselibrary.bean.material.MaterialMainDataBean;
import com.dralabex.baselibrary.bean.material.MaterialProductDataBean;
import com.dralabex.baselibrary.bean.material.MaterialUserDataBean;
import com.dralabex.baselibrary.bean.material.UploadImageBean;
import com.dralabex.baselibrary.bean.order.AliPayInfoBean;
import com.dralabex.baselibrary.bean.order.CheckRefundBean;
import com.dralabex.baselibrary.bean.order.ConfirmBean;
import com.dralabex.baselibrary.bean.order.ConfirmOrderBean;
import com.dralabex.baselibrary.bean.order.ConfirmPriceBean;
import com.dralabex.baselibrary.bean.order.CreateOrderBean;
import com.dralabex.baselibrary.bean.order.OrderDetailBean;
import com.dralabex.baselibrary.bean.order.OrderListBean;
import com.dralabex.baselibrary.bean.order.OrderSendDeliveryBean;
import com.dralabex.baselibrary.bean.order.PayInfoBean;
import com.dralabex.baselibrary.bean.order.PaySuccessBean;
import com.dralabex.baselibrary.bean.order.PaymentBean;
import com.dralabex.baselibrary.bean.order.PresentationShareBean;
import com.dralabex.baselibrary.bean.order.RefreshOrderBean;
import com.dralabex.baselibrary.bean.order.SaleOrderDetailData;
import com.dralabex.baselibrary.bean.order.StorageOrderDetailData;
import com.dralabex.baselibrary.bean.order.StorageOrderListData;
import com.dralabex.baselibrary.bean.order.TradeStatusBean;
import com.dralabex.baselibrary.bean.order.WxPayInfoBean;
import com.dralabex.baselibrary.bean.partner.AllOrderBean;
import com.dralabex.baselibrary.bean.partner.DeleteBean;
import com.dralabex.baselibrary.bean.partner.FansBean;
import com.dralabex.baselibrary.bean.partner.MessageDetailBean;
import com.dralabex.baselibrary.bean.partner.MsgBean;
import com.dralabex.baselibrary.bean.partner.MySpreadBean;
import com.dralabex.baselibrary.bean.partner.PartnerBean;
import com.dralabex.baselibrary.bean.partner.PartnerCourseBean;
import com.dralabex.baselibrary.bean.partner.RewardListBean;
import com.dralabex.baselibrary.bean.partner.SellListBean;
import com.dralabex.baselibrary.bean.partner.ShSpreadBean;
import com.dralabex.baselibrary.bean.partner.SpreadQrBean;
import com.dralabex.baselibrary.bean.partner.SubBean;
import com.dralabex.baselibrary.bean.partner.TeamBean;
import com.dralabex.baselibrary.bean.pay.PaymentInfoBean;
import com.dralabex.baselibrary.bean.pay.WechatPayInfoBean;
import com.dralabex.baselibrary.bean.personal.ApplyStatusBean;
import com.dralabex.baselibrary.bean.personal.CheckMobileBean;
import com.dralabex.baselibrary.bean.personal.CollectVideoBean;
import com.dralabex.baselibrary.bean.personal.CouponMsgBean;
import com.dralabex.baselibrary.bean.personal.FootprintBean;
import com.dralabex.baselibrary.bean.personal.GoodsBean;
import com.dralabex.baselibrary.bean.personal.MessageCenterBean;
import com.dralabex.baselibrary.bean.personal.MobileChangeStateBean;
import com.dralabex.baselibrary.bean.personal.MobileUpdateBean;
import com.dralabex.baselibrary.bean.personal.TeamMessageBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.bean.purchase.DeliveryDetailBean;
import com.dralabex.baselibrary.bean.purchase.PurchaseCartData;
import com.dralabex.baselibrary.bean.purchase.PurchaseProductData;
import com.dralabex.baselibrary.bean.shop.DealerProductManagerData;
import com.dralabex.baselibrary.bean.shop.DealerShippingDetailBean;
import com.dralabex.baselibrary.bean.shop.DealerShippingListBean;
import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;
import com.dralabex.baselibrary.bean.shop.DealerStoreInfoBean;
import com.dralabex.baselibrary.bean.vip.DoubleCommissionBean;
import com.dralabex.baselibrary.bean.vip.HighCommissionBean;
import com.dralabex.baselibrary.bean.vip.MaterialBean;
import com.dralabex.baselibrary.bean.vip.MentorBean;
import com.dralabex.baselibrary.bean.vip.VipBean;
import com.dralabex.baselibrary.bean.vip.VipDetailsBean;
import com.dralabex.baselibrary.bean.vip.VipFansListBean;
import com.dralabex.baselibrary.bean.vip.VipMsgBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.commonbean.popup.CommonPopUpBean;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.find.bean.MaterialTabDataBean;
import com.dralabex.shihanbainian.businessmodule.equitymodule.eqselpop.bean.EquityPackagePopBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardMoreBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.AccumulatedIncomeBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ApplyWithdrawBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.BillBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeCommissionNewBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomeMainBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.IncomerSecondUpdateBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.SecondIncomerBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnClearAccountDetailsBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnFreezeBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.UnfreezeDetailsBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawChargeBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.WithdrawDetailsBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceCashBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceGainBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.BalanceOrderBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.cash.bean.CashInfoBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.CouponBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedListBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointDrawBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointExchangeBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointNotesBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointProductBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.store.bean.CollectShopBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.IDOcrBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.auth.bean.OcrIdCardData;
import com.dralabex.shihanbainian.modules.cash.bean.OperateResultBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.CrossBorderListBean;
import com.dralabex.shihanbainian.businessmodule.settingmodule.crossborder.model.DefaultCrossBorderBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthBindBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.AuthLoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.CaptchaBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBean;
import com.dralabex.shihanbainian.businessmodule.usermodule.login.beans.LoginBgBean;
import com.dralabex.shihanbainian.modules.bridge.BackGuideBean;
import com.dralabex.shihanbainian.modules.bridge.TaskRetainBean;
import com.dralabex.shihanbainian.modules.cart.beans.AddShopCartBean;
import com.dralabex.shihanbainian.modules.cart.beans.GatherBean;
import com.dralabex.shihanbainian.modules.category.beans.CategoryAllIndexBean;
import com.dralabex.shihanbainian.modules.category.beans.CategoryBrandBean;
import com.dralabex.shihanbainian.modules.category.beans.CategoryDetailBean;
import com.dralabex.shihanbainian.modules.category.beans.CategoryFirstBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardDetailBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardListBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.ChannelBean;
import com.dralabex.shihanbainian.modules.consumercard.beans.TradeNoBean;
import com.dralabex.shihanbainian.modules.live.bean.LiveListBean;
import com.dralabex.shihanbainian.modules.live.bean.MyLiveListBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanDataBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanReceiveBean;
import com.dralabex.shihanbainian.modules.main.beans.ScanWelfareBean;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;
import com.dralabex.shihanbainian.modules.order.beans.RemoveCartBean;
import com.dralabex.shihanbainian.modules.order.beans.ShopCartBean;
import com.dralabex.shihanbainian.modules.order.beans.UpdateCartBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.CheckOrderBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsBean;
import com.dralabex.shihanbainian.modules.pickgoods.beans.PickGoodsOrderBean;
import com.dralabex.shihanbainian.modules.search.HotSearchBean;
import com.dralabex.shihanbainian.modules.search.SearchBrandBean;
import com.dralabex.shihanbainian.modules.search.SearchGoodBean;
import com.dralabex.shihanbainian.modules.search.SearchShopBean;
import com.dralabex.shihanbainian.modules.search.beans.SearchAssociateBean;
import com.dralabex.shihanbainian.modules.search.beans.SearchProductsBean;
import com.dralabex.shihanbainian.modules.shop.beans.DealerBean;
import com.dralabex.shihanbainian.modules.shop.beans.DealerProductCombinationData;
import com.dralabex.shihanbainian.modules.shop.beans.StockChangeBean;
import com.dralabex.shihanbainian.modules.shop.beans.StockDetailsBean;
import com.dralabex.shihanbainian.modules.shop.beans.StockExplainBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreBean;
import com.dralabex.shihanbainian.modules.shop.beans.StoreClassifyBean;
import com.dralabex.shihanbainian.modules.team.bean.NoteInfoBean;
import com.dralabex.shihanbainian.modules.team.bean.TagsIndexBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamCountBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamDetailsBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTagsBean;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamTakeoverResultData;
import com.dralabex.shihanbainian.modules.team.bean.VipTeamWillDegradeData;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeLimitedTabBean;
import com.dralabex.shihanbainian.modules.topics.beans.ArtisanBean;
import com.dralabex.shihanbainian.modules.topics.beans.QualifyBean;
import com.dralabex.shihanbainian.modules.timelimited.model.TimeProductsBean;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBean;
import com.dralabex.shihanbainian.modules.yujian.beans.ProvinceBrandBean;

import io.reactivex.Observable;

import com.dralabex.shihanbainian.base.BaseBean;
import com.dralabex.shihanbainian.base.UpdateBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseAgentInfoBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseAgentValidPaymentBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseApplysBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseBrandBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseMyAgentsBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseOnlineContactBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseOrderDetailBean;
import com.dralabex.shihanbainian.modules.agent.bean.BasePurchaseProductsBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseQRCodeTrackListBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTradeListBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTransferListBean;
import com.dralabex.shihanbainian.modules.agent.bean.BaseTransferRecordBean;
import com.dralabex.shihanbainian.modules.agent.bean.ChildDetailBean;
import com.dralabex.shihanbainian.modules.cash.bean.BankBean;
import com.dralabex.shihanbainian.modules.cash.bean.BankCardBean;
import com.dralabex.shihanbainian.modules.cash.bean.WithDrawSuccessBean;
import com.dralabex.shihanbainian.modules.firstpager.fragments.beans.VideoDetailBean;
import com.dralabex.shihanbainian.modules.gift.bean.GiftBean;
import com.dralabex.shihanbainian.modules.gift.bean.GiftSceneBean;
import com.dralabex.shihanbainian.modules.gift.bean.StrategyBean;
import com.dralabex.shihanbainian.modules.groupbuy.bean.CancleGroupBuyBean;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyBean;
import com.dralabex.shihanbainian.modules.groupbuy.bean.GroupBuyOrderListBean;
import com.dralabex.shihanbainian.modules.personal.beans.ActivityMessageBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerOrderInfo;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit resolves each path against the base URL of the Retrofit instance. A path with a leading
 * slash, such as "/v1/trade/cart/get", replaces the base URL's path, while one without, such as
 * "v1/material/list", is appended to it. The two styles reach the same place only when the base
 * URL has no path beyond the root. Overloaded names such as confirmOrder, validPayment and
 * getCaptcha are allowed because Retrofit reads each method separately, so the argument types
 * decide which request a caller gets.
 */
public interface Api {

    /********************************************************************************************/
    @GET
    io.reactivex.Observable<SecondIncomerBean> team_leader_home(@Url String resourcePath);

    /**
     * Sends the team leader's mobile and the NECaptchaValidate value as form fields, and parses
     * the reply as CaptchaBean, the type getCaptcha also returns. team_leader_confirm sends the
     * same team_leader_mobile field together with a captcha.
     */
    @FormUrlEncoded
    @POST("/api/distribution/team_leader_check")
    io.reactivex.Observable<CaptchaBean> team_leader_check(@Field("team_leader_mobile") String mobile, @Field("NECaptchaValidate") String NECaptchaValidate);

    /**
     * Posts team_leader_mobile and captcha as a form body and reads IncomerSecondUpdateBean.
     * team_leader_home, by contrast, reads SecondIncomerBean from an address the caller passes
     * whole.
     */
    @FormUrlEncoded
    @POST("/api/distribution/team_leader_confirm")
    io.reactivex.Observable<IncomerSecondUpdateBean> team_leader_confirm(@Field("team_leader_mobile") String mobile, @Field("captcha") String captcha);

    /********************************************************************************************/
    // 视频搜索
    @GET
    io.reactivex.Observable<SearchVideoBean> videoSearch(@Url String resourcePath);

    /********************************************************************************************/
    @GET("/1/mission/sign")
    io.reactivex.Observable<CommonBaseResponse<SignBean>> signInfo();

    @GET("/v1/ad/get")
    io.reactivex.Observable<CommonBaseResponse<LoginBgBean>> getAdInfo(@Query("ad_label") String ad_label);

    // 绑定邀请人
    @FormUrlEncoded
    @POST("api/distribution/bind_user")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> bindInvite(@Field("customer_id") String customer_id,
                                                                                      @Field("invite_id") String invite_id,
                                                                                      @Field("is_reward") String is_reward);

    /**
     * A bare GET with no arguments. The reply's data is typed as a map of string keys to string
     * values, so callers read each field by key rather than through a bean.
     */
    @GET("1/car_owner/car_owner_bind")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> czbAuth();

    // 通过邀请码获取邀请信息
    @FormUrlEncoded
    @POST("api/distribution/invite_by_code")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> getInviteInfo(@Field("code") String code);

    /**
     * Posts the edited wechat and qr_code values as form fields and gets back only the common
     * status bean. mentorMyWx reads the saved value as a MentorBean, the same type mentorInfo
     * returns.
     */
    @FormUrlEncoded
    @POST("api/distribution/save_my_wechat")
    io.reactivex.Observable<CommonBaseBean> mentorSaveWx(@Field("wechat") String wechat, @Field("qr_code") String qrCode);

    // 获取导师信息
    @GET("api/distribution/my_mentor")
    io.reactivex.Observable<CommonBaseResponse<MentorBean>> mentorInfo();

    // 获取修改前的我的微信信息
    @GET("api/distribution/my_wechat")
    io.reactivex.Observable<CommonBaseResponse<MentorBean>> mentorMyWx();

    /**
     * A parameterless GET under the /v1/popup prefix. commonDialogData also uses that prefix, but
     * with a POST body and a list reply.
     */
    @GET("/v1/popup/index/extra/get")
    io.reactivex.Observable<CommonBaseResponse<HomeMarkerPopupBean>> markerAgreementDialog();

    /*********************************************************************************************/
    // 获取所有品牌
    @GET
    io.reactivex.Observable<AllBrandBean> getAllBrands(@Url String resourcePath);

    /**
     * Page and page_size are strings, like the other paging arguments here, so callers format the
     * numbers themselves. Queries follow declaration order, so city "1", page "2", page_size "20"
     * and province "3" give /1/brand.html?city=1&page=2&page_size=20&province=3.
     */
    @GET("/1/brand.html")
    io.reactivex.Observable<BrandsRecommendBean> getBrandRecommend(@Query("city") String city,
                                                                   @Query("page") String page,
                                                                   @Query("page_size") String page_size,
                                                                   @Query("province") String province);

    /**
     * The caller builds the whole address, query string included. A relative value is resolved
     * against the base URL, while an absolute one replaces it entirely.
     */
    @GET
    io.reactivex.Observable<BrandListBean> getBrandList(@Url String resourcePath);

    // 获取所有品牌省市区接口
    @GET
    io.reactivex.Observable<ProvinceBrandBean> getProvinceBrands(@Url String resourcePath);

    //热门搜索
    @GET
    io.reactivex.Observable<HotSearchBean> getHotSearchList(@Url String resourcePath);

    /*********************************************************************************************/
    @POST("/v1/customer/sms_captcha_get")
    io.reactivex.Observable<CaptchaBean> getCaptcha(@Body okhttp3.RequestBody body1);

    /**
     * The reply is parsed as PreferentialBean whatever address is given, so the address must point
     * at an endpoint that answers in that shape.
     */
    @GET
    io.reactivex.Observable<PreferentialBean> newProduct(@Url String url);

    //主页单品详情接口
    @GET("1/good_product/detail.html")
    io.reactivex.Observable<AwesomeDetailBean> getAwesomeDetail(@Query("id") String resourcePath);

    //首页（banner、楼层、底部商品分类）
    @GET("2/index")
    io.reactivex.Observable<RecommendPagerBean> getFirstPagerHead(@Query("province") String province,
                                                                  @Query("city") String city,
                                                                  @Query("page") String page,
                                                                  @Query("page_size") String page_size);

    //主页特惠底部单品
    @GET("2/index/footer_product")
    io.reactivex.Observable<FooterProductBean> getFooterProducts(@Query("id") String id,
                                                                 @Query("page") String id1,
                                                                 @Query("page_size") String id2);

    /**
     * page fills the {page} segment and type goes on the query string, so page "2" with type "5"
     * gives 1/collection/recommended/2?type=5. Retrofit URL-encodes the segment, so a slash inside
     * page becomes %2F rather than a new segment. A null page throws IllegalArgumentException
     * before anything is sent.
     */
    @GET("1/collection/recommended/{page}")
    io.reactivex.Observable<AllSpecailBean> getSpecailList(@Path("page") String page, @Query("type") String id);

    /*********************************************************************************************/
    @GET
    io.reactivex.Observable<TimeLimitedTabBean> getTimeLimitedTab(@Url String resourcePath);

    /**
     * Query arguments are appended to the caller's address, keeping any query it already has. With
     * url "x/list?a=1", sign_id "7" and page_no "3", the request goes to
     * x/list?a=1&event_map_id=7&page_no=3, because sign_id is sent under the name event_map_id.
     */
    @GET
    io.reactivex.Observable<TimeProductsBean> getTimeProducts(@Url String url,
                                                              @Query("event_map_id") String sign_id,
                                                              @Query("page_no") String page_no);

    /**
     * The ten filters are named resourcePath1 to resourcePath10. In order they map to attributes,
     * brand_ids, cids, start_price, end_price, kw, page, page_size, sort and promotion_type, so
     * callers must pass them in exactly that position. A null filter is dropped from the query
     * instead of being sent empty.
     */
    @GET
    io.reactivex.Observable<SearchGoodBean> getSearchGoodList(@Url String resourcePath,
                                                              @Query("attributes") String resourcePath1,
                                                              @Query("brand_ids") String resourcePath2,
                                                              @Query("cids") String resourcePath3,
                                                              @Query("start_price") String resourcePath4,
                                                              @Query("end_price") String resourcePath5,
                                                              @Query("kw") String resourcePath6,
                                                              @Query("page") String resourcePath7,
                                                              @Query("page_size") String resourcePath8,
                                                              @Query("sort") String resourcePath9,
                                                              @Query("promotion_type") String resourcePath10);

    /*********************************************************************************************/
    @GET
    io.reactivex.Observable<ProvinceBean> getProvinceList(@Url String resourcePath);

    /**
     * No query arguments are added; the caller's address carries everything the QualifyBean
     * endpoint needs.
     */
    @GET
    io.reactivex.Observable<QualifyBean> getQualifyBean(@Url String resourcePath);

    @GET
    io.reactivex.Observable<ArtisanBean> getArtisanList(@Url String resourcePath);

    /*********************************************************************************************/
    //店铺首页
    @GET
    io.reactivex.Observable<ShopBean> getSeller(@Url String resourcePath);

    /**
     * Reads NewProductDiscountBean from the caller's address. getNewGoodDiscount below has a fixed
     * path and reads NewGoodDiscountBean, a separate type.
     */
    @GET
    io.reactivex.Observable<NewProductDiscountBean> getNewGoodDiscountList(@Url String resourcePath);

    /**
     * Reads SubBean from a caller-built address with no paging arguments of its own. productRem,
     * by contrast, posts page fields to 1/partner/product_rem.
     */
    @GET
    io.reactivex.Observable<SubBean> remList(@Url String resourcePath);
    /*********************************************************************************************/
    @GET("1/new_product.html")
    io.reactivex.Observable<NewGoodDiscountBean> getNewGoodDiscount();

    /**
     * The reply is the firstpager GoodProduct bean, parsed from whatever address the caller
     * supplies.
     */
    @GET
    io.reactivex.Observable<GoodProduct> getNewGoodProducts(@Url String resourcePath);

    /**
     * page is added to the caller's address as page=.... If the address already carries a page
     * parameter, Retrofit sends both rather than replacing the existing one.
     */
    @GET
    io.reactivex.Observable<PointProductBean> getPointProducts(@Url String resourcePath,
                                                               @Query("page") String page);

    @GET
    io.reactivex.Observable<VideoListBean> getVideoList(@Url String resourcePath);

    /**
     * A fixed path with no arguments that reads VideoBrandBean. getVideoList leaves the address to
     * the caller.
     */
    @GET("1/video/all")
    io.reactivex.Observable<VideoBrandBean> getVideoBrands();

    /*********************************************************************************************/
    //团队消息
    @GET("/2/customer/team_change")
    io.reactivex.Observable<TeamMsgCountBean> getTeamMsgCount();

    //团队消息列表
    @FormUrlEncoded
    @POST("2/customer/team_change_list")
    io.reactivex.Observable<TeamMessageBean> getTeamMessage(@Field("page") String page);

    /**
     * Posts order_id and order_product_id as form fields to 1/order_refund/refundDetail and parses
     * AfterSaleBean.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundDetail")
    io.reactivex.Observable<AfterSaleBean> getAfterSales(@Field("order_id") String order_id, @Field("order_product_id") String order_product_id);

    /**
     * Paging travels as form fields, not as query parameters. getCollectVideoList and
     * getCollectShopList use the same page and page_size fields for their lists.
     */
    @FormUrlEncoded
    @POST("1/customer/favorite_product_items")
    io.reactivex.Observable<GoodsBean> getCollectGoodsList(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/customer/favorite_video_items")
    io.reactivex.Observable<CollectVideoBean> getCollectVideoList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * The caller's address fully determines the CouponMsgBean request; no other arguments are
     * added.
     */
    @GET
    io.reactivex.Observable<CouponMsgBean> getSalesruleMessage(@Url String url);

    /**
     * A POST with no parameters, which Retrofit sends with an empty request body.
     */
    @POST("2/partner")
    io.reactivex.Observable<PartnerBean> partner();

    //视频点赞数添加
    @FormUrlEncoded
    @POST("1/customer/video_vote_add.html")
    io.reactivex.Observable<VoteVideoBean> postVoteAddOne(@Field("id") String id);

    /*********************************************************************************************/
    @GET
    io.reactivex.Observable<IncomeBean> getIncome(@Url String url);

    /**
     * The return type is com.dralabex.baselibrary.bean.pay.AliPayInfoBean. That is a different class
     * from the imported order.AliPayInfoBean that agentAlipayPerpay and aliCardPrePay return.
     * Changing the import does not affect this method. Responses of the two kinds cannot be handed
     * to code typed for the other.
     */
    @POST("v1/third_party/payment/get_alipay_prepay")
    io.reactivex.Observable<com.dralabex.baselibrary.bean.pay.AliPayInfoBean> get_alipay_prepay(@Body RequestBody body);

    /**
     * The caller prepares the body, including its media type, and Retrofit passes it through as
     * given. The reply is the pay package's WechatPayInfoBean, a different class from the order
     * package's WxPayInfoBean that agentWxPerpay, wxCardPrePay and wxPrePay return.
     */
    @POST("v1/third_party/payment/get_wx_prepay")
    io.reactivex.Observable<WechatPayInfoBean> get_wx_prepay(@Body RequestBody body);

    /*********************************************************************************************/
    @FormUrlEncoded
    @POST("1/customer/buy_consumer_card")
    io.reactivex.Observable<TradeNoBean> buyConsumerCard(@Field("amount") String amount, @Field("channel_id") String channel_id);

    /**
     * Posts channel_id, the same field buyConsumerCard sends alongside the amount, and reads
     * ChannelBean.
     */
    @FormUrlEncoded
    @POST("1/customer/channel_get")
    io.reactivex.Observable<ChannelBean> getChannel(@Field("channel_id") String channel_id);


    /**
     * Another parameterless POST sent with an empty body. getConsumerCard below fetches a single
     * card by trade_no.
     */
    @POST("1/customer/get_consumer_card_list")
    io.reactivex.Observable<CardListBean> getConsumerCardList();


    /**
     * trade_no travels as a form field and the reply is read as CardDetailBean.
     */
    @FormUrlEncoded
    @POST("1/customer/get_consumer_card")
    io.reactivex.Observable<CardDetailBean> getConsumerCard(@Field("trade_no") String trade_no);

    /*********************************************************************************************/
    @FormUrlEncoded
    @POST("1/agent/child_trade_paid")
    io.reactivex.Observable<CommonBaseBean> childTradePaid(@Field("trade_no") String trade_no);

    /**
     * Posts the same four fields as orderConfirmPrice. products_json carries the product choice as
     * JSON text, and use_bupiao and use_balance are plain strings sent as given. The ConfirmBean
     * reply is the same type generateOrder returns.
     */
    @FormUrlEncoded
    @POST("1/agent/order_generate")
    io.reactivex.Observable<ConfirmBean> getAgentOrderGenerate(@Field("brand_id") String brand_id, @Field("products_json") String products_json,
                                                               @Field("use_bupiao") String use_bupiao,@Field("use_balance") String use_balance);

    @FormUrlEncoded
    @POST("1/partner/inform")
    io.reactivex.Observable<MsgBean> inform(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Requests prepay data for an agent trade by trade_no. The WxPayInfoBean reply matches
     * wxCardPrePay and wxPrePay.
     */
    @FormUrlEncoded
    @POST("1/payment/agent_wx_perpay")
    io.reactivex.Observable<WxPayInfoBean> agentWxPerpay(@Field("trade_no") String trade_no);

    /**
     * Alipay counterpart of agentWxPerpay for the same trade_no. aliCardPrePay and the form
     * overload of aliPrePay read the same reply type.
     */
    @FormUrlEncoded
    @POST("1/payment/agent_alipay_perpay")
    io.reactivex.Observable<AliPayInfoBean> agentAlipayPerpay(@Field("trade_no") String trade_no);

    /**
     * Cancels by trade_no and returns only the common status bean, with no typed data.
     */
    @FormUrlEncoded
    @POST("1/agent/trade_cancel")
    io.reactivex.Observable<CommonBaseBean> agentTradeCancel(@Field("trade_no") String trade_no);

    /**
     * order_no is sent as a form field, and the group-buy detail is parsed as GroupBuyDetailBean.
     */
    @FormUrlEncoded
    @POST("1/order/get_group_buy_detail")
    io.reactivex.Observable<GroupBuyDetailBean> getGroupBuyDetail(@Field("order_no") String order_no);

    /**
     * Sends only kw as a query parameter, with no paging, unlike getSearchSellerList, which adds
     * page and page_size.
     */
    @GET("1/search/brand_list")
    io.reactivex.Observable<SearchBrandBean> getSearchBrandList(@Query("kw") String kw);

    /**
     * The url travels as a form field, so Retrofit form-encodes it, and characters such as & or =
     * inside it cannot split the field.
     */
    @FormUrlEncoded
    @POST("1/share/share_url")
    io.reactivex.Observable<CommonBaseBean> shareUrl(@Field("url") String url);

    /**
     * Posts trade_no and type after payment; type is sent exactly as the caller passes it.
     */
    @FormUrlEncoded
    @POST("1/payment/pay_success")
    io.reactivex.Observable<PaySuccessBean> paySuccess(@Field("trade_no") String trade_no, @Field("type") String type);

    /**
     * The balance lists (cash here, gain and order below) each post page and page_size and differ
     * only in path and reply type.
     */
    @FormUrlEncoded
    @POST("1/customer/get_balance_cash")
    io.reactivex.Observable<BalanceCashBean> getBalanceCash(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/customer/get_balance_gain")
    io.reactivex.Observable<BalanceGainBean> getBalanceGain(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/customer/get_balance_order")
    io.reactivex.Observable<BalanceOrderBean> getBalanceOrder(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * getBalanceDetail and getBupiaoDetail post the same id field and parse the same
     * CashDetailBean; only the path segment differs.
     */
    @FormUrlEncoded
    @POST("1/customer/get_balance_detail")
    io.reactivex.Observable<CashDetailBean> getBalanceDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("1/customer/get_bupiao_detail")
    io.reactivex.Observable<CashDetailBean> getBupiaoDetail(@Field("id") String id);

    /**
     * Posts to the same get_bupiao_detail path as getBupiaoDetail but adds page and page_size. It
     * parses CommonBaseResponse wrapping RedPackedDetailsBean instead of CashDetailBean, so the
     * two callers must not share result handling.
     */
    @FormUrlEncoded
    @POST("1/customer/get_bupiao_detail")
    io.reactivex.Observable<CommonBaseResponse<RedPackedDetailsBean>> getRedPackedDetails(@Field("id") String id, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * id is the only form field, and the reply is CashInfoBean.
     */
    @FormUrlEncoded
    @POST("1/customer/get_balance_cash_info")
    io.reactivex.Observable<CashInfoBean> getBalanceCashInfo(@Field("id") String id);

    /**
     * captcha, mobile and pwd travel in the form-encoded body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("1/customer/forgot_set_password")
    io.reactivex.Observable<CommonBaseBean> forgotSetPwd(@Field("captcha") String captcha, @Field("mobile") String mobile, @Field("pwd") String pwd);

    /**
     * The reply type is written in full because two classes named AddressBean are involved. This
     * one comes from modules.address.bean, not from the baselibrary package imported above.
     */
    @POST("1/customer/get_address_list")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.address.bean.AddressBean> getAddressList();

    @POST("1/helper/shipmentList")
    io.reactivex.Observable<ShipmentsBean> getShipmentItems();

    @FormUrlEncoded
    @POST("1/customer/add_address")
    io.reactivex.Observable<AddResultBean> addAddress(@Field("a_id") String a_id, @Field("address") String address, @Field("default") String def, @Field("full_name") String full_name, @Field("mobile") String mobile);

    /**
     * Sends only the address id and reads DefaultAddressBean back.
     */
    @FormUrlEncoded
    @POST("1/customer/set_address_default")
    io.reactivex.Observable<DefaultAddressBean> setAddressDefault(@Field("id") String id);

    /**
     * Removes the address by id and returns the common status bean.
     */
    @FormUrlEncoded
    @POST("1/customer/remove_address")
    io.reactivex.Observable<CommonBaseBean> deleteAddress(@Field("id") String id);

    /**
     * Each map entry becomes one form field. Retrofit throws if the map, any key or any value is
     * null, so callers must drop unset entries or send empty strings.
     */
    @FormUrlEncoded
    @POST("1/customer/update_address")
    io.reactivex.Observable<UpdateAddressBean> updateAddress(@FieldMap Map<String, String> params);

    /**
     * kw is sent as keyword, and this endpoint names its size field pageSize, not page_size as
     * most form calls here do.
     */
    @FormUrlEncoded
    @POST("1/order/order_search")
    io.reactivex.Observable<OrderListBean> searchOrderList(@Field("keyword") String kw, @Field("page") String page, @Field("pageSize") String pageSize);

    /**
     * kw, page and page_size all go on the query string of the seller search.
     */
    @GET("1/search/seller_list")
    io.reactivex.Observable<SearchShopBean> getSearchSellerList(@Query("kw") String kw, @Query("page") String page, @Query("page_size") String page_size);

    /**
     * Shop favorites come wrapped in CommonBaseResponse, unlike the product and video favorite
     * lists above, which return bare beans.
     */
    @FormUrlEncoded
    @POST("1/customer/favorite_seller_items")
    io.reactivex.Observable<CommonBaseResponse<CollectShopBean>> getCollectShopList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * card_number is the only form field; the reply is the common status bean.
     */
    @FormUrlEncoded
    @POST("1/customer/bupiao_recharge")
    io.reactivex.Observable<CommonBaseBean> bupiaoRecharge(@Field("card_number") String card_number);

    /**
     * Posts coupon_code and reads the reply's data as a string map, accessed by key.
     */
    @FormUrlEncoded
    @POST("1/customer/pick_up_salesrule")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> pickUpSalesrule(@Field("coupon_code") String coupon_code);

    // 第三方登录
    @FormUrlEncoded
    @POST("1/customer/auth_login")
    io.reactivex.Observable<AuthLoginBean> authLogin(@Field("auth_type") String authType,
                                                     @Field("head_url") String headUrl,
                                                     @Field("nickname") String nickname,
                                                     @Field("union_id") String unionId);

    /**
     * Sends the auth_type and union_id fields that authLogin also sends, plus mobile and captcha,
     * and reads AuthBindBean.
     */
    @FormUrlEncoded
    @POST("1/customer/auth_bind")
    io.reactivex.Observable<AuthBindBean> authBind(@Field("auth_type") String authType,
                                                   @Field("captcha") String captcha,
                                                   @Field("mobile") String mobile,
                                                   @Field("union_id") String unionId);

    // 绑定手机号
    @FormUrlEncoded
    @POST("1/customer/bind_mobile")
    io.reactivex.Observable<CommonBaseBean> bindMobile(@Field("captcha") String captcha, @Field("mobile") String mobile);

    // 老手机号验证
    @FormUrlEncoded
    @POST("3/customer/check_old_mobile")
    io.reactivex.Observable<CheckMobileBean> check_old_mobile(@Field("old_mobile") String old_mobile, @Field("captcha") String captcha);

    // 修改手机号
    @FormUrlEncoded
    @POST("3/customer/mobile_change")
    io.reactivex.Observable<MobileUpdateBean> mobiel_change(@Field("old_mobile") String old_mobile, @Field("new_mobile") String new_mobile, @Field("captcha") String captcha);

    /**
     * The Java parameter new_mobile goes out as the query parameter mobile. Unlike
     * check_old_mobile and mobiel_change under the same 3/customer prefix, this is a GET.
     */
    @GET("3/customer/mobile_change_state")
    io.reactivex.Observable<MobileChangeStateBean> mobile_change_state(@Query("mobile") String new_mobile);

    /**
     * The received and spent lists share RedPackedListBean and the page fields; only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("1/customer/get_bupiao_obtain_list")
    io.reactivex.Observable<RedPackedListBean> getRedPackedFrom(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Same paging fields and reply type as getRedPackedFrom, posted to the spending list path.
     */
    @FormUrlEncoded
    @POST("1/customer/get_bupiao_spending_list")
    io.reactivex.Observable<RedPackedListBean> getRedPackedPayFor(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * trade_no selects one record, and the reply is RedPackedDetailBean.
     */
    @FormUrlEncoded
    @POST("1/customer/get_bupiao_trade")
    io.reactivex.Observable<RedPackedDetailBean> getRedPackedDetail(@Field("trade_no") String trade_no);

    /**
     * The use, no_use and failure coupon lists post the same page and page_size fields and parse
     * the same CouponBean; the path alone picks the list.
     */
    @FormUrlEncoded
    @POST("1/customer/get_use_salesrule_list")
    io.reactivex.Observable<CouponBean> getUseSalesruleList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Same request shape as getUseSalesruleList, posted to get_no_use_salesrule_list.
     */
    @FormUrlEncoded
    @POST("1/customer/get_no_use_salesrule_list")
    io.reactivex.Observable<CouponBean> getNouseSalesruleList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Same request shape again, posted to get_failure_salesrule_list.
     */
    @FormUrlEncoded
    @POST("1/customer/get_failure_salesrule_list")
    io.reactivex.Observable<CouponBean> getFailureSalesruleList(@Field("page") String page, @Field("page_size") String page_size);

    // 收益榜
    @GET
    io.reactivex.Observable<RewardListBean> rewardList(@Url String url);

    // 积分兑换商品

    @GET
    io.reactivex.Observable<PointExchangeBean> getPointExchange(@Url String url,
                                                                @Query("page") String page,
                                                                @Query("page_size") String page_size);


    // 积分明细
    @GET
    io.reactivex.Observable<PointNotesBean> getPointNotes(@Url String url,
                                                          @Query("page") String page,
                                                          @Query("page_size") String page_size,
                                                          @Query("type") String type);


    /**
     * The caller's address selects the goods whose comments are read into GoodsCommentBean.
     */
    @GET
    io.reactivex.Observable<GoodsCommentBean> getCommentGoodsList(@Url String resourcePath);

    /**
     * Takes the whole address and reads the firstpager CommentBean. The getCommentList overload
     * with product_id, type and page uses a fixed path and reads a different CommentBean, from
     * baselibrary.bean.goods.
     */
    @GET
    io.reactivex.Observable<CommentBean> getCommentList(@Url String url);

    /**
     * addFavorite and addDeleteFavorite post the same product_id field to the same
     * 1/partner/add_favorite path. They differ only in how the reply is parsed: AddFavoriteBean
     * here, DeleteBean below.
     */
    @FormUrlEncoded
    @POST("1/partner/add_favorite")
    io.reactivex.Observable<AddFavoriteBean> addFavorite(@Field("product_id") String product_id);


    /**
     * Same request as addFavorite above, parsed as DeleteBean.
     */
    @FormUrlEncoded
    @POST("1/partner/add_favorite")
    io.reactivex.Observable<DeleteBean> addDeleteFavorite(@Field("product_id") String product_id);

    //浏览记录
    @GET
    io.reactivex.Observable<FootprintBean> getProductHistory(@Url String url);

    /**
     * Reads the same SearchGoodBean as getSearchGoodList, but with every filter already in the
     * caller's address instead of separate query arguments.
     */
    @GET
    io.reactivex.Observable<SearchGoodBean> getProductList(@Url String url);

    /**
     * The caller's address fully determines the CategoryBrandBean request.
     */
    @GET
    io.reactivex.Observable<CategoryBrandBean> getCategoryBrandList(@Url String url);

    /*********************************************************************************************/
    //高级会员
    @GET("api/distribution/new_vip_center_v37")
    io.reactivex.Observable<VipBean> vipInfo();

    //高级会员
    @GET("api/distribution/{method}")
    io.reactivex.Observable<CommonBaseResponse<VipFansListBean>> vipList(@Path("method") String method, @Query("kind") String kind, @Query("type") String type, @Query("is_remarks") String is_remarks, @Query("page") String page);

    //高级会员
    @GET("api/distribution/my_team_list_search")
    io.reactivex.Observable<CommonBaseResponse<VipFansListBean>> vipListSearch(@Query("keyword") String keyword, @Query("page") String page);

    //高级会员详情
    @GET("api/distribution/new_user_detail")
    io.reactivex.Observable<CommonBaseResponse<VipDetailsBean>> vipDetails(@Query("id") String id);

    //备注姓名
    @FormUrlEncoded
    @POST("api/distribution/note_user")
    io.reactivex.Observable<CommonBaseBean> vipFansNick(@Field("id") String id, @Field("note_name") String note_name);

    //分销活动消息
    @GET("api/customer/activity_notice_list")
    io.reactivex.Observable<CommonBaseResponse<VipMsgBean>> getActivityMessage(@Query("type") String type, @Query("page") String page, @Query("recent_activity_id") String recent_activity_id);

    //高额佣金
    @GET("api/distribution/high_commission")
    io.reactivex.Observable<CommonBaseResponse<HighCommissionBean>> getHighCommissionList(@Query("page") String page, @Query("page_size") String page_size);

    //双倍佣金
    @GET("/api/commission/products_list")
    io.reactivex.Observable<CommonBaseResponse<DoubleCommissionBean>> doubleCommission(@Query("id") String id, @Query("page") String page);

    //获取积分
    @FormUrlEncoded
    @POST("api/customer/get_integral")
    io.reactivex.Observable<PointDrawBean> drawPointBean(@Field("code") String code, @Query("version") String version);

    //下载接口
    @GET
    @Streaming
    io.reactivex.Observable<ResponseBody> downloadFile(@Url String url);

    //商品详情
    @GET
    io.reactivex.Observable<GoodDetailBean> getGoodsDetail(@Url String url);

    //商品详情
    @GET("/v1/product/detail/get")
    io.reactivex.Observable<CommodityDetailBean> getCommodityDetail(@Query("product_id") String url, @Query("code") String code);

    /**
     * The parameter named url carries the product id, sent as product_id, and eventType goes out
     * as event_type.
     */
    @GET("v1/product/share/info/get")
    io.reactivex.Observable<CommonBaseResponse<ShareProductDataBean>> productShare(@Query("product_id") String url, @Query("event_type") String eventType);

    /**
     * The caller builds the JSON or form body; Retrofit sends it with the media type the
     * RequestBody already has.
     */
    @POST("v1/product/favorite/add")
    io.reactivex.Observable<CommonBaseBean> favoriteAdd(@Body okhttp3.RequestBody requestBody);

    /**
     * Body overload of removeFavorite on the v1 path. The form overload further down posts
     * timestamp, id and type to 1/customer/remove_favorite.html instead.
     */
    @POST("v1/product/favorite/remove")
    io.reactivex.Observable<CommonBaseBean> removeFavorite(@Body okhttp3.RequestBody requestBody);

    // 图片上传
    @Multipart
    @POST("1/helper/upload")
    io.reactivex.Observable<UploadImgBean> uploadImage(@Part List<MultipartBody.Part> files);

    /**
     * Sends token and timestamp as form fields. getShopCartLists posts a prepared body to
     * /v1/trade/cart/get and reads a different ShopCartBean class.
     */
    @FormUrlEncoded
    @POST("1/cart/get_cart_list")
    io.reactivex.Observable<ShopCartBean> getShopCartList(@Field("token") String token,
                                                          @Field("timestamp") String timestamp);

    //从购物车中删除
    @FormUrlEncoded
    @POST("1/cart/remove_to_cart")
    io.reactivex.Observable<RemoveCartBean> removeToCart(@Field("product_ids") String product_ids, @Field("timestamp") String timestamp);

    /**
     * product_id, qty and timestamp are strings, so a quantity of two is passed as "2". A null
     * argument is dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("1/cart/add_to_cart")
    io.reactivex.Observable<CommonBaseBean> addToCart(@Field("product_id") String product_id, @Field("qty") String qty, @Field("timestamp") String timestamp);

    //更新购物车中的信息
    @FormUrlEncoded
    @POST("1/cart/update_cart_item")
    io.reactivex.Observable<UpdateCartBean> updateCart(@FieldMap Map<String, String> params);

    //选中后评估价钱
    @FormUrlEncoded
    @POST("api/cart/cart_list")
    io.reactivex.Observable<ShopCartBean> calculateCartPrice(@Field("product_id[]") String[] product_id, @Field("timestamp") String timestamp);

    /**
     * The map supplies the scalar fields, and the array adds one product_id[] field per element.
     * {"12","34"} is sent as product_id%5B%5D=12&product_id%5B%5D=34, because form encoding
     * escapes the brackets. Null elements are skipped, and the map must hold no null key or value.
     */
    @FormUrlEncoded
    @POST("api/order/confirm_v2")
    io.reactivex.Observable<ConfirmCartBean> confirmOrder(@FieldMap Map<String, String> params, @Field("product_id[]") String[] product_ids);

    //选中后评估价钱
    @FormUrlEncoded
    @POST("api/order/price_v2")
    io.reactivex.Observable<ConfirmPriceBean> confirmOrderPrice(@FieldMap Map<String, String> params, @Field("product_id[]") String[] product_ids);

    /**
     * The caller builds the order body. The reply shares ConfirmBean with getAgentOrderGenerate.
     */
    @POST("api/order/create_order_v2")
    io.reactivex.Observable<ConfirmBean> generateOrder(@Body RequestBody body);

    /*********************************************************************************************/
    //密码登录
    @FormUrlEncoded
    @POST("1/customer/login")
    io.reactivex.Observable<LoginBean> pwdLogin(@Field("mobile") String mobile, @Field("pwd") String pwd);

    //设置密码
    @FormUrlEncoded
    @POST("1/customer/slogin_set_password")
    io.reactivex.Observable<LoginBean> setPwd(@Field("mobile") String mobile, @Field("password") String pwd);

    /**
     * type becomes the last path segment, so it alone decides which list is fetched; "abc" posts
     * to 1/order/abc. The value is URL-encoded and cannot add segments. getGroupOrderList uses the
     * same 1/order/{type} pattern but parses GroupBuyOrderListBean.
     */
    @FormUrlEncoded
    @POST("1/order/{type}")
    io.reactivex.Observable<OrderListBean> getOrderList(@Path("type") String type, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * Paged after-sale list. refundOrderList posts the same fields to 1/order_refund/refundList
     * and reads the same AfterSaleListBean.
     */
    @FormUrlEncoded
    @POST("1/order/get_after_sales_list")
    io.reactivex.Observable<AfterSaleListBean> getAfterSaleList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * order_no is the only form field; the reply is the common status bean.
     */
    @FormUrlEncoded
    @POST("1/order/remove_order")
    io.reactivex.Observable<CommonBaseBean> removeOrder(@Field("order_no") String order_no);

    //上传收获方地址
    @FormUrlEncoded
    @POST("1/agent/qrcode_receiver")
    io.reactivex.Observable<CommonBaseBean> qrCodeReceiver(@FieldMap Map<String, String> params);

    /**
     * type and mobile are posted as given to 1/agent/shift_apply.
     */
    @FormUrlEncoded
    @POST("1/agent/shift_apply")
    io.reactivex.Observable<CommonBaseBean> shiftApply(@Field("type") String type, @Field("mobile") String mobile);

    /**
     * shiftVerify and goVerify both post an id and a status string, to 1/agent/shift_verify and
     * 1/agent/verify respectively.
     */
    @FormUrlEncoded
    @POST("1/agent/shift_verify")
    io.reactivex.Observable<CommonBaseBean> shiftVerify(@Field("id") String id, @Field("status") String status);

    @FormUrlEncoded
    @POST("1/agent/verify")
    io.reactivex.Observable<CommonBaseBean> goVerify(@Field("id") String id, @Field("status") String status);

    /**
     * Posts company, code and track_no alongside order_id. setAfterSaleShipment posts the same
     * three logistics fields for a refund_id, but in a different parameter order.
     */
    @FormUrlEncoded
    @POST("1/agent/add_logistic")
    io.reactivex.Observable<CommonBaseBean> addAgentLogistic(@Field("order_id") String order_id, @Field("company") String company, @Field("code") String code, @Field("track_no") String track_no);

    /**
     * Like sellList, favorite and fans below, this posts page and page_size to a 1/partner path
     * and differs from them only in path and reply type.
     */
    @FormUrlEncoded
    @POST("1/partner/team")
    io.reactivex.Observable<TeamBean> team(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/partner/product_rem")
    io.reactivex.Observable<ShSpreadBean> productRem(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/partner/sell_list")
    io.reactivex.Observable<SellListBean> sellList(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/partner/material_list")
    io.reactivex.Observable<MaterialBean> getMaterialList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Adds a type field ahead of the paging fields of the classroom list.
     */
    @FormUrlEncoded
    @POST("1/partner/classroom_list")
    io.reactivex.Observable<PartnerCourseBean> getClassroom_list(@Field("type") String type, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/partner/inform_view")
    io.reactivex.Observable<MessageDetailBean> informView(@Field("id") String id);

    /**
     * As with getOrderList, type picks the endpoint, here under 1/partner. The reply is read as
     * AllOrderBean whatever segment is used.
     */
    @FormUrlEncoded
    @POST("1/partner/{type}")
    io.reactivex.Observable<AllOrderBean> getCommOrderList(@Path("type") String type, @Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/partner/favorite")
    io.reactivex.Observable<MySpreadBean> favorite(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Paged fans list, with the same form fields as team and favorite.
     */
    @FormUrlEncoded
    @POST("1/partner/fans")
    io.reactivex.Observable<FansBean> fans(@Field("page") String page, @Field("page_size") String page_size);

    //分类页左侧视窗
    @GET
    io.reactivex.Observable<CategoryFirstBean> getCategoryClassOneList(@Url String url);

    //新分类数据接口
    @GET
    io.reactivex.Observable<CommonBaseResponse<CategoryAllIndexBean>> getCategoryData(@Url String url);

    //分类页右边数据
    @GET
    io.reactivex.Observable<CommonBaseResponse<CategoryDetailBean>> getCategoryDetail(@Url String url,
                                                                                      @Query("top_cid") String top_cid,
                                                                                      @Query("type") String type,
                                                                                      @Query("cid") String cid,
                                                                                      @Query("bid") String bid,
                                                                                      @Query("page") String page,
                                                                                      @Query("page_size") String page_size,
                                                                                      @Query("attributes") String attributes,
                                                                                      @Query("brand_ids") String brand_ids,
                                                                                      @Query("cids") String cids,
                                                                                      @Query("sort") String sort,
                                                                                      @Query("promotion_type") String promotion_type,
                                                                                      @Query("start_price") String start_price,
                                                                                      @Query("end_price") String end_price);

    /**
     * Increments the play count through a GET with the id query; the .html suffix is part of the
     * path.
     */
    @GET("1/customer/video_play_num_add.html")
    io.reactivex.Observable<CommonBaseBean> playNumAdd(@Query("id") String id);

    /**
     * detail and id are posted as form fields to the video comment endpoint.
     */
    @FormUrlEncoded
    @POST("1/customer/video_comment_add.html")
    io.reactivex.Observable<CommonBaseBean> addVideoComment(@Field("detail") String detail, @Field("id") String id);

    /**
     * Form overload of removeFavorite, posting timestamp, id and type to
     * 1/customer/remove_favorite.html. Callers get this version by passing three strings instead
     * of a RequestBody.
     */
    @FormUrlEncoded
    @POST("1/customer/remove_favorite.html")
    io.reactivex.Observable<CommonBaseBean> removeFavorite(@Field("timestamp") String timestamp, @Field("id") String id, @Field("type") String type);

    /**
     * Form overload of addFavorite with the same three fields as the removeFavorite form above.
     * The one-argument addFavorite posts product_id to a different path.
     */
    @FormUrlEncoded
    @POST("1/customer/add_favorite.html")
    io.reactivex.Observable<CommonBaseBean> addFavorite(@Field("timestamp") String timestamp, @Field("id") String id, @Field("type") String type);

    /**
     * The trailing slash is part of the path, so the body is posted to .../add_order_review/
     * exactly.
     */
    @POST("1/order/add_order_review/")
    io.reactivex.Observable<CommonBaseBean> addOrderReview(@Body RequestBody body);

    /**
     * Multipart upload to a caller-given address. Each MultipartBody.Part carries its own name and
     * headers, and the reply is OcrIdCardData.
     */
    @Multipart
    @POST
    io.reactivex.Observable<OcrIdCardData> ocridcard(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * Map overload in which each key becomes a part name and each RequestBody its content. The
     * reply is typed Object, so callers receive whatever structure the converter builds and must
     * inspect or cast it.
     */
    @Multipart
    @POST
    io.reactivex.Observable<Object> ocridcard(@Url String url, @PartMap Map<String, RequestBody> params);

    /**
     * Parameter names do not match the fields. firstUrl and secondUrl fill front_image_url and
     * back_image_url, thirdUrl is sent as real_name, and forthUrl as id_card. The extra
     * parentheses around "real_name" do not change the annotation value.
     */
    @FormUrlEncoded
    @POST("2/customer/idcard_ocr")
    io.reactivex.Observable<IDOcrBean> ID_OCR(@Field("front_image_url") String firstUrl, @Field("back_image_url") String secondUrl, @Field(("real_name")) String thirdUrl, @Field("id_card") String forthUrl);

    /**
     * The parameter name is sent as the query id, with code alongside.
     */
    @GET("1/product/share_detail")
    io.reactivex.Observable<MiniProgramBean> getMiniProgram(@Query("id") String name, @Query("code") String code);

    /**
     * The argument id is posted as order_no to the order_refund path. getIncomeDetails reads the
     * same OrderDetailBean from a different endpoint.
     */
    @FormUrlEncoded
    @POST("1/order_refund/orderDetail")
    io.reactivex.Observable<OrderDetailBean> orderDetail(@Field("order_no") String id);

    /**
     * The form field is named id even though the endpoint handles an order.
     */
    @FormUrlEncoded
    @POST("1/order/receiver_order")
    io.reactivex.Observable<CommonBaseBean> recieverOrder(@Field("id") String id);

    /**
     * Posts the mission id to a leading-slash path, so it ignores any path on the base URL.
     */
    @FormUrlEncoded
    @POST("/1/mission/mission_complete")
    io.reactivex.Observable<CommonBaseBean> taskComplete(@Field("id") String id);

    // 购物车
    @POST("/v1/trade/cart/get")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean> getShopCartLists(@Body okhttp3.RequestBody body);

    /**
     * Delete, update and move-to-favorite each post a prepared body and return the same
     * modules.cart ShopCartBean as getShopCartLists. That class is written in full because the
     * order package's ShopCartBean is imported.
     */
    @POST("/v1/trade/cart/delete")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean> deleteShopCartLists(@Body okhttp3.RequestBody body);

    @POST("/v1/trade/cart/update")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean> updateShopCartLists(@Body okhttp3.RequestBody body);

    @POST("/v1/trade/cart/remove_to_favorite")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.cart.beans.ShopCartBean> collectShopCartLists(@Body okhttp3.RequestBody body);

    // 评论tab
    @GET("/v1/product/review/tab")
    io.reactivex.Observable<CommentTabBean> getCommentTab(@Query("product_id") String product_id);

    // 评论列表
    @GET("/v1/product/review/list")
    io.reactivex.Observable<com.dralabex.baselibrary.bean.goods.CommentBean> getCommentList(@Query("product_id") String product_id,
                                                                                          @Query("type") String type,
                                                                                          @Query("page") String page);

    /**
     * Parameterless GET reading TaskRetainBean. getBackDialogData reads BackGuideBean from a
     * separate guide endpoint.
     */
    @GET("/v1/mission/leave/notice")
    io.reactivex.Observable<TaskRetainBean> getTaskBackDialogData();

    /**
     * The trade to check is identified inside the prepared body, and the reply is TradeStatusBean.
     */
    @POST("/v1/trade/status/get")
    io.reactivex.Observable<TradeStatusBean> get_trade_status(@Body RequestBody body);

    /*************************************************************************************/

    @GET("v1/material/index/list")
    io.reactivex.Observable<CommonBaseResponse<MaterialMainDataBean>> materialData(@Query("page") String page,
                                                                                   @Query("page_size") String page_size,
                                                                                   @Query("type") String type,
                                                                                   @Query("category_id") String category_id,
                                                                                   @Query("material_sort") String material_sort);

    /**
     * The first argument, named type, is sent as page, and the second, named id, as page_size.
     */
    @GET("v1/material/favorite/list")
    io.reactivex.Observable<CommonBaseResponse<MaterialMainDataBean>> materialCollect(@Query("page") String type,
                                                                                      @Query("page_size") String id);

    /**
     * pageName fills the list segment, so "abc" requests v1/material/user/abc/list. A null user_id
     * or user_type is left off the query.
     */
    @GET("v1/material/user/{pageName}/list")
    io.reactivex.Observable<CommonBaseResponse<MaterialUserDataBean>> materialUserList(@Path("pageName") String pageName,
                                                                                       @Query("page") String page,
                                                                                       @Query("page_size") String page_size,
                                                                                       @Query("user_id") String user_id,
                                                                                       @Query("user_type") String user_type);

    /**
     * The argument named type is sent as material_id.
     */
    @GET("v1/material/detail/get")
    io.reactivex.Observable<CommonBaseResponse<MaterialEditBaseBean>> materialEditBaseInfo(@Query("material_id") String type);

    /**
     * pageName fills {type}, so "abc" posts the body to v1/material/abc. The raw
     * CommonBaseResponse leaves the data untyped, so callers can rely only on the wrapper fields.
     */
    @POST("v1/material/{type}")
    io.reactivex.Observable<CommonBaseResponse> materialSave(@Path("type") String pageName, @Body RequestBody body);

    /**
     * Each part list goes out as a multipart body. The UploadImageBean result sits inside the
     * wrapper.
     */
    @Multipart
    @POST("v1/material/image/upload")
    io.reactivex.Observable<CommonBaseResponse<UploadImageBean>> materialUploadImage(@Part List<MultipartBody.Part> requestBody);

    /**
     * page_size comes before page here, the reverse of most list calls, so positional arguments
     * must follow this order.
     */
    @GET("v1/material/product/search")
    io.reactivex.Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductSearch(@Query("page_size") String page_size,
                                                                                                @Query("page") String page,
                                                                                                @Query("keyword") String keyword);

    /**
     * The material actions that follow (favorite, cancel, follow, share and download counts, like,
     * unlike, delete) each post a prepared body and return an untyped CommonBaseResponse.
     */
    @POST("v1/material/favorite/add")
    io.reactivex.Observable<CommonBaseResponse> materialFavorite(@Body RequestBody body);

    /**
     * The leading slash makes this path replace the base URL's path, while the neighbouring
     * material actions are appended to it.
     */
    @POST("/v1/material/favorite/cancel")
    io.reactivex.Observable<CommonBaseResponse> materialFavoriteCancel(@Body RequestBody body);

    @POST("v1/customer/follow/set")
    io.reactivex.Observable<CommonBaseResponse> materialAttention(@Body RequestBody body);

    @POST("v1/material/share/increase")
    io.reactivex.Observable<CommonBaseResponse> materialShareNum(@Body RequestBody body);

    @POST("v1/material/download/increase")
    io.reactivex.Observable<CommonBaseResponse> materialDownloadNum(@Body RequestBody body);

    @POST("v1/material/like/add")
    io.reactivex.Observable<CommonBaseResponse> materialLike(@Body RequestBody body);

    @POST("v1/material/like/cancel")
    io.reactivex.Observable<CommonBaseResponse> materialLikeCancel(@Body RequestBody body);

    @POST("v1/material/delete")
    io.reactivex.Observable<CommonBaseResponse> materialDelete(@Body RequestBody body);

    /**
     * Again type carries page and id carries page_size. user_id and user_type are added as queries
     * and dropped when null.
     */
    @GET("v1/material/user/get")
    io.reactivex.Observable<CommonBaseResponse<MaterialMainDataBean>> materialHomepage(@Query("page") String type,
                                                                                       @Query("page_size") String id,
                                                                                       @Query("user_id") String user_id,
                                                                                       @Query("user_type") String user_type);

    @GET("v1/material/product/bought/list")
    io.reactivex.Observable<CommonBaseResponse<MaterialProductDataBean>> materialProductBought();

    /**
     * Parameterless GET under v1/config reading MaterialTabDataBean.
     */
    @GET("v1/config/tab/bar/get")
    io.reactivex.Observable<CommonBaseResponse<MaterialTabDataBean>> materialTabInfo();

    /**
     * The data is a bare list of ValueTitleBean entries rather than a bean.
     */
    @GET("v1/material/complaint/category/list")
    io.reactivex.Observable<CommonBaseResponse<List<ValueTitleBean>>> materialReportList();

    /**
     * The report is built by the caller into the body and posted to v1/material/complaint/add.
     */
    @POST("v1/material/complaint/add")
    io.reactivex.Observable<CommonBaseResponse> materialReportSubmit(@Body RequestBody body);

    /**
     * Names and fields disagree: user_id is sent as product_id, user_type as page_size, and
     * mPageSize as page.
     */
    @GET("v1/material/list")
    io.reactivex.Observable<CommonBaseResponse<MaterialMainDataBean>> materialProductDetails(@Query("product_id") String user_id,
                                                                                             @Query("page_size") String user_type,
                                                                                             @Query("page") String mPageSize);

    /**
     * The argument user_id is sent as the form field materialId, and the counts come back as a
     * string map.
     */
    @FormUrlEncoded
    @POST("api/material_product/downloadNumber")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> showMaterialDownload(@Field("materialId") String user_id);

    /**
     * Same field mapping as showMaterialDownload, posted to likeNumber.
     */
    @FormUrlEncoded
    @POST("api/material_product/likeNumber")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> showMaterialLike(@Field("materialId") String user_id);

    /**
     * parent is sent as the query region_id.
     */
    @GET("1/helper/region")
    io.reactivex.Observable<AddressListBean> getRegionList(@Query("region_id") String parent);

    @GET
    io.reactivex.Observable<MessageCenterBean> getMessageCenter(@Url String url);

    /*************************************************************************************/

    @FormUrlEncoded
    @POST("1/product/add_share_info")
    io.reactivex.Observable<CommonBaseBean> addShareInfo(@Field("product_id") String product_id);

    /**
     * The caller builds the body; the reply is AddShopCartBean rather than the cart listing bean.
     */
    @POST("/v1/trade/cart/add")
    io.reactivex.Observable<AddShopCartBean> addShopCart(@Body RequestBody body);

    /**
     * Posts a prepared body to /v1/address/format and reads IdentificationAddressBean from the
     * wrapper.
     */
    @POST("/v1/address/format")
    io.reactivex.Observable<CommonBaseResponse<IdentificationAddressBean>> addressInfoIdentification(@Body RequestBody body);

    /**
     * The purchase after-sale calls here (apply, button, cancel, detail, list, shipment) share the
     * v1/dealer/buyer_refund prefix. preAfterSalePurchase reads the form data from its apply/base
     * path.
     */
    @POST("v1/dealer/buyer_refund/apply/put")
    io.reactivex.Observable<CommonBaseBean> afterSalePurchaseApply(@Body RequestBody body);

    @POST("v1/dealer/buyer_refund/button/get")
    io.reactivex.Observable<CommonBaseResponse<AfterSalePurchaseBtnData>> afterSalePurchaseBtn(@Body RequestBody body);

    @POST("v1/dealer/buyer_refund/cancel")
    io.reactivex.Observable<CommonBaseResponse> afterSalePurchaseCancel(@Body RequestBody body);

    @POST("v1/dealer/buyer_refund/detail")
    io.reactivex.Observable<CommonBaseResponse<AfterSaleDetailData>> afterSalePurchaseDetail(@Body RequestBody body);

    /**
     * The only GET of the group, taking page and page_size as query parameters.
     */
    @GET("v1/dealer/buyer_refund/list")
    io.reactivex.Observable<CommonBaseResponse<AfterSalePurchaseListData>> afterSalePurchaseList(@Query("page") String page,
                                                                                                 @Query("page_size") String page_size);

    @POST("v1/dealer/buyer_refund/shipment/set")
    io.reactivex.Observable<CommonBaseResponse> afterSalePurchaseShipment(@Body RequestBody body);

    /**
     * Card prepay for Alipay by trade_no. wxCardPrePay is its WeChat counterpart.
     */
    @FormUrlEncoded
    @POST("1/payment/card_alipay_perpay")
    io.reactivex.Observable<AliPayInfoBean> aliCardPrePay(@Field("trade_no") String trade_no);

    /**
     * Body overload of aliPrePay, which posts to /v1/trade/payment/commit and reads PayInfoBean.
     * The trade_no overload near the end posts a form to 1/payment/alipay_perpay and reads
     * AliPayInfoBean.
     */
    @POST("/v1/trade/payment/commit")
    io.reactivex.Observable<PayInfoBean> aliPrePay(@Body RequestBody body);

    /**
     * apply_type names the endpoint under 1/order_refund, as refund_type does for preAfterSale, so
     * "abc" posts the body to 1/order_refund/abc.
     */
    @POST("1/order_refund/{apply_type}")
    io.reactivex.Observable<CommonBaseBean> applyAfterSale(@Path("apply_type") String apply_type, @Body RequestBody body);

    @POST("/v1/live/apply/anchor")
    io.reactivex.Observable<CommonBaseBean> applyForLive(@Body RequestBody body);

    /**
     * Prepared body posted to 1/order/group_refund_apply; refundOrderBase and closeRefundOrder use
     * the same group_refund prefix.
     */
    @POST("1/order/group_refund_apply")
    io.reactivex.Observable<CommonBaseBean> applyOrderRefund(@Body RequestBody body);

    /**
     * applyWithdraw, bindBankCard and getWithdrawPreviewData all read ApplyWithdrawBean from the
     * wrapper.
     */
    @POST("/v1/dealer/income_center/withdraw_apply")
    io.reactivex.Observable<CommonBaseResponse<ApplyWithdrawBean>> applyWithdraw(@Body RequestBody body);

    /**
     * Unbinding posts a prepared body and returns only the bare wrapper.
     */
    @POST("/v1/dealer/income_center/bank_card_unbinding")
    io.reactivex.Observable<CommonBaseResponse> bankCardRemove(@Body RequestBody body);

    @POST("/v1/dealer/income_center/bank_card_bind_verify")
    io.reactivex.Observable<CommonBaseResponse<ApplyWithdrawBean>> bindBankCard(@Body RequestBody body);

    /**
     * reason and trade_no travel as form fields. A null reason is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("1/order/set_trade_cancel")
    io.reactivex.Observable<CommonBaseBean> cancleOrder(@Field("reason") String reason, @Field("trade_no") String trade_no);

    /**
     * checkDeliveryGoods and checkSend are GETs on order/delivery/check and
     * seller_order/delivery/check with the same order_id query, each reading a string map.
     */
    @GET("v1/dealer/order/delivery/check")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> checkDeliveryGoods(@Query("order_id") String order_id);

    @POST("/v1/trade/refund/check/luckdraw")
    io.reactivex.Observable<CheckRefundBean> checkRefund(@Body RequestBody body);

    @GET("v1/dealer/seller_order/delivery/check")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> checkSend(@Query("order_id") String order_id);

    /**
     * refund_id is the only field; getRefundBtn and trackRefund take the same refund_id.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundCancel")
    io.reactivex.Observable<CommonBaseBean> closeAfterSale(@Field("refund_id") String refund_id);

    @POST("/v1/live/close/notice")
    io.reactivex.Observable<CommonBaseBean> closeLive(@Body RequestBody body);

    /**
     * order_id is the only form field of the group refund close.
     */
    @FormUrlEncoded
    @POST("1/order/group_refund_close")
    io.reactivex.Observable<CommonBaseBean> closeRefundOrder(@Field("order_id") String order_id);

    /**
     * The data is a list, so one call can return several popups or none.
     */
    @POST("/v1/popup/get")
    io.reactivex.Observable<CommonBaseResponse<List<CommonPopUpBean>>> commonDialogData(@Body RequestBody body);

    /**
     * Body overload of confirmOrder, on /v1/trade/order/confirm, reading ConfirmOrderBean.
     * createOrder and refreshOrder use the same /v1/trade/order prefix.
     */
    @POST("/v1/trade/order/confirm")
    io.reactivex.Observable<ConfirmOrderBean> confirmOrder(@Body RequestBody body);

    /**
     * The coupon to claim is described in the prepared body; the reply is the common status bean.
     */
    @POST("/v1/coupon/receive")
    io.reactivex.Observable<CommonBaseBean> coupon_receive(@Body RequestBody body);

    @POST("/v1/trade/order/create")
    io.reactivex.Observable<CreateOrderBean> createOrder(@Body RequestBody body);

    @POST("/v1/customer/identity_card/customs/manage")
    io.reactivex.Observable<CommonBaseBean> cross_border_manage(@Body RequestBody body);

    @POST("/v1/customer/identity_card/customs/delete")
    io.reactivex.Observable<CommonBaseBean> customer_cross_border_del(@Body RequestBody body);

    /**
     * Parameterless GET. The manage, delete and setCrossBorderDefault calls change the same list
     * through prepared bodies.
     */
    @GET("/v1/customer/identity_card/customs/list")
    io.reactivex.Observable<CrossBorderListBean> customer_cross_border_list();

    @POST("v1/trade/delivery/dealer/add/shipment")
    io.reactivex.Observable<CommonBaseResponse> dealerAddShipping(@Body RequestBody body);

    /**
     * Four filters as queries. special_product_type sets it apart from getDealerProductList, which
     * filters by product_biz_type on manage/list.
     */
    @GET("v1/dealer/product/manage")
    io.reactivex.Observable<CommonBaseResponse<DealerProductManagerData>> dealerProductManager(@Query("status") String status,
                                                                                             @Query("page") String page,
                                                                                             @Query("page_size") String page_size,
                                                                                             @Query("special_product_type") String special_product_type);

    /**
     * Posts the shipping body to the dealer delivery path and returns only the wrapper;
     * dealerAddShipping uses a sibling path.
     */
    @POST("v1/trade/delivery/dealer_delivery")
    io.reactivex.Observable<CommonBaseResponse> dealerShipping(@Body RequestBody body);

    @POST("v1/dealer/product/delivery/default/set")
    io.reactivex.Observable<CommonBaseResponse> dealerShippingDefault(@Body RequestBody body);

    /**
     * The delivery template to view is chosen inside the body, and the DealerShippingDetailBean
     * comes back wrapped.
     */
    @POST("v1/dealer/product/delivery/view")
    io.reactivex.Observable<CommonBaseResponse<DealerShippingDetailBean>> dealerShippingDetail(@Body RequestBody body);

    /**
     * delivery_id is added as a query and left out when null.
     */
    @GET("v1/dealer/product/delivery/list")
    io.reactivex.Observable<CommonBaseResponse<DealerShippingListBean>> dealerShippingList(@Query("delivery_id") String delivery_id);

    @POST("v1/dealer/product/delivery/update")
    io.reactivex.Observable<CommonBaseResponse> dealerShippingSelected(@Body RequestBody body);

    /**
     * The data is a bare list of DealerStockItemBean for the product_id queried.
     */
    @GET("v1/dealer/product/stock/manage")
    io.reactivex.Observable<CommonBaseResponse<List<DealerStockItemBean>>> dealerStockList(@Query("product_id") String product_id);

    /**
     * Parameterless GET reading DealerStoreInfoBean; updateDealerInfo posts edits to
     * v1/dealer/shop/edit/do.
     */
    @GET("v1/dealer/shop/detail/get")
    io.reactivex.Observable<CommonBaseResponse<DealerStoreInfoBean>> dealerStoreInfo();

    @POST("v1/trade/express/modify")
    io.reactivex.Observable<CommonBaseResponse> dealerUpdateLogistics(@Body RequestBody body);

    /**
     * order_id and order_express_id are both sent as queries.
     */
    @GET("v1/trade/delivery/detail")
    io.reactivex.Observable<CommonBaseResponse<DeliveryDetailBean>> deliveryDetail(@Query("order_id") String order_id,
                                                                                   @Query("order_express_id") String order_express_id);

    /**
     * Posts invite_id, customer_id, note_name and note_id, and reads a string map. vipFansNick
     * also posts a note_name, keyed only by id.
     */
    @FormUrlEncoded
    @POST("api/distribution/edit_note")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> editNote(@Field("invite_id") String invite_id,
                                                                              @Field("customer_id") String customer_id,
                                                                              @Field("note_name") String note_name,
                                                                              @Field("note_id") String note_id);

    /**
     * status, page and page_size as queries. getRefundDetailsInfo reads one refund from the detail
     * path under the same prefix.
     */
    @GET("/v1/dealer/seller_refund/list/get")
    io.reactivex.Observable<CommonBaseResponse<AfterSaleServeInfoBean>> getAfterSaleServeList(@Query("status") String status,
                                                                                              @Query("page") String page,
                                                                                              @Query("page_size") String page_size);

    /**
     * A POST without parameters, sent with an empty body, reading ApplyStatusBean. applyForLive
     * posts the application body to /v1/live/apply/anchor.
     */
    @POST("/v1/live/apply/anchor_base")
    io.reactivex.Observable<ApplyStatusBean> getApplyStatus();

    @GET("/v1/activity/trial/guide/back")
    io.reactivex.Observable<BackGuideBean> getBackDialogData();

    /**
     * Single card, card list and bind info come from three parameterless GETs under income_center.
     */
    @GET("/v1/dealer/income_center/bank_card_info_get")
    io.reactivex.Observable<CommonBaseResponse<DealerBankCardBean>> getBankCardInfo();

    @GET("/v1/dealer/income_center/bank_card_list")
    io.reactivex.Observable<CommonBaseResponse<List<DealerBankCardBean>>> getBankCardList();

    @GET("/v1/dealer/income_center/bank_card_bind_info")
    io.reactivex.Observable<CommonBaseResponse<DealerBankCardMoreBean>> getBankCardMoreInfo();

    /**
     * Posts order_no and reads CommentProductBean. addOrderReview posts a review body separately.
     */
    @FormUrlEncoded
    @POST("1/order/get_review_product")
    io.reactivex.Observable<CommentProductBean> getCommentProduct(@Field("order_no") String order_no);

    /**
     * Posts to bank_card_bind. bindBankCard posts to bank_card_bind_verify under the same prefix
     * and reads ApplyWithdrawBean.
     */
    @POST("/v1/dealer/income_center/bank_card_bind")
    io.reactivex.Observable<CommonBaseResponse> getDealerCaptcha(@Body RequestBody body);

    /**
     * Parameterless GET reading the dealer home data as DealerBean.
     */
    @GET("/v1/dealer/index/get")
    io.reactivex.Observable<CommonBaseResponse<DealerBean>> getDealerData();

    /**
     * product_id, order_id and type as queries; any null is dropped.
     */
    @GET("v1/dealer/toast/info")
    io.reactivex.Observable<CommonBaseResponse<DealerProductCombinationData>> getDealerProductCombination(@Query("product_id") String product_id,
                                                                                                        @Query("order_id") String order_id,
                                                                                                        @Query("type") String type);

    /**
     * product_biz_type is the fourth filter; the reply type matches dealerProductManager.
     */
    @GET("v1/dealer/product/manage/list")
    io.reactivex.Observable<CommonBaseResponse<DealerProductManagerData>> getDealerProductList(@Query("status") String status,
                                                                                             @Query("page") String page,
                                                                                             @Query("page_size") String page_size,
                                                                                             @Query("product_biz_type") String product_biz_type);

    /**
     * Only page and page_size, reading the same DealerProductManagerData as the two product lists
     * above.
     */
    @GET("v1/dealer/product/stock/list")
    io.reactivex.Observable<CommonBaseResponse<DealerProductManagerData>> getDealerProductStockList(@Query("page") String page,
                                                                                                  @Query("page_size") String page_size);

    @GET("/v1/dealer/stock/explain")
    io.reactivex.Observable<CommonBaseResponse<StockExplainBean>> getExplain();

    /**
     * Parameterless GET on /v1/index/guide reading HomeFansActivityBean.
     */
    @GET("/v1/index/guide")
    io.reactivex.Observable<HomeFansActivityBean> getFansData();

    /**
     * page, page_size, activity_id and sort as queries on a leading-slash path.
     */
    @GET("/v1/promotion/meet_reduce/spell/list")
    io.reactivex.Observable<GatherBean> getGatherGoodsList(@Query("page") String page,
                                                           @Query("page_size") String page_size,
                                                           @Query("activity_id") String activity_id,
                                                           @Query("sort") String sort);

    /**
     * getInComeBankDetail and getInComeDetail both take book_id and read UnClearAccountDetailsBean
     * from different paths. getWaitSettleDetail reads the same type keyed by trans_id.
     */
    @GET("/v1/dealer/income_center/back_detail")
    io.reactivex.Observable<CommonBaseResponse<UnClearAccountDetailsBean>> getInComeBankDetail(@Query("book_id") String book_id);

    @GET("/v1/dealer/income_center/detail")
    io.reactivex.Observable<CommonBaseResponse<UnClearAccountDetailsBean>> getInComeDetail(@Query("book_id") String book_id);

    /**
     * Parameterless GET reading AccumulatedIncomeBean from the income centre index.
     */
    @GET("/v1/dealer/income_center/index")
    io.reactivex.Observable<CommonBaseResponse<AccumulatedIncomeBean>> getIncomeCenterInfo();

    @GET("v1/vip/profits/list")
    io.reactivex.Observable<CommonBaseResponse<IncomeCommissionNewBean>> getIncomeCommission(@Query("page_size") String page_size,
                                                                                           @Query("page") String page,
                                                                                           @Query("time_type") String time_type,
                                                                                           @Query("profit_type") String profit_type,
                                                                                           @Query("profit_status") String profit_status,
                                                                                           @Query("product_type") String product_type,
                                                                                           @Query("money_type") String money_type,
                                                                                           @Query("keyword") String keyword,
                                                                                           @Query("is_contributor") String is_contributor);

    /**
     * page and keyword are added to the caller's address.
     */
    @GET
    io.reactivex.Observable<IncomeCommissionBean> getIncomeCommissionSearchResult(@Url String url,
                                                                                 @Query("page") String page,
                                                                                 @Query("keyword") String keyword);

    /**
     * order_no as a query. The reply uses the same OrderDetailBean as orderDetail.
     */
    @GET("api/distribution/new_profit_order_detail")
    io.reactivex.Observable<OrderDetailBean> getIncomeDetails(@Query("order_no") String order_no);

    @GET("v1/vip/profit/detail/get")
    io.reactivex.Observable<CommonBaseResponse<IncomeMainBean>> getIncomeMain();

    /**
     * The live list filters travel in the prepared body; getMyLiveList posts to my_room/list the
     * same way.
     */
    @POST("/v1/live/list/get")
    io.reactivex.Observable<LiveListBean> getLiveList(@Body RequestBody body);

    /**
     * order_id is the only form field; the reply shares LogistBean with trackRefund.
     */
    @FormUrlEncoded
    @POST("1/order/track_order")
    io.reactivex.Observable<LogistBean> getLogistList(@Field("order_id") String order_id);

    /**
     * The return type is written in full because a MaterialBean from the vip package is also
     * imported.
     */
    @GET("api/material_product/index")
    io.reactivex.Observable<com.dralabex.baselibrary.bean.material.MaterialBean> getMaterialLists(@Query("product_id") String product_id,
                                                                                             @Query("page") String page,
                                                                                             @Query("page_size") String page_size);

    @POST("/v1/live/my_room/list")
    io.reactivex.Observable<MyLiveListBean> getMyLiveList(@Body RequestBody body);

    /**
     * Parameterless GET reading PickGoodsBean from the wrapper.
     */
    @GET("/v1/dealer/lading/pick/up/get")
    io.reactivex.Observable<CommonBaseResponse<PickGoodsBean>> getPickGoodsListInfo();

    /**
     * Paged with page and page_size as queries under the same lading prefix.
     */
    @GET("/v1/dealer/lading/behalf/get")
    io.reactivex.Observable<CommonBaseResponse<PickGoodsOrderBean>> getPickGoodsOrderListInfo(@Query("page") String page,
                                                                                            @Query("page_size") String page_size);

    /**
     * order_no as a query; the reply is PresentationShareBean, not wrapped.
     */
    @GET("/v1/event/presentation/share")
    io.reactivex.Observable<PresentationShareBean> getPresentationShare(@Query("order_no") String order_no);

    /**
     * refund_id is posted as a form field, and the reply is RefundBtnBean.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundBtn")
    io.reactivex.Observable<RefundBtnBean> getRefundBtn(@Field("refund_id") String refund_id);

    /**
     * Three identifiers go on the query string: refund_no, order_id and order_product_id.
     */
    @GET("/v1/dealer/seller_refund/detail/get")
    io.reactivex.Observable<CommonBaseResponse<NewRefundDetailsBean>> getRefundDetailsInfo(@Query("refund_no") String refund_no,
                                                                                         @Query("order_id") String order_id,
                                                                                         @Query("order_product_id") String order_product_id);

    /**
     * biz_type is sent with order_id. getTrackDetail adds track_no to the same pair.
     */
    @GET("/v1/trade/order/track/get")
    io.reactivex.Observable<CommonBaseResponse<SendLogisticInfoBean>> getSendLogisticInfo(@Query("order_id") String order_id,
                                                                                        @Query("biz_type") String biz_type);

    /**
     * Nine query filters in order: product_id, spec, change_type, stock_type, time_type,
     * time_start, time_end, page and page_size. Callers pass null for unused filters, and Retrofit
     * leaves those out.
     */
    @GET("/v1/dealer/stock/change/record")
    io.reactivex.Observable<CommonBaseResponse<StockChangeBean>> getStockChange(@Query("product_id") String product_id,
                                                                              @Query("spec") String spec,
                                                                              @Query("change_type") String change_type,
                                                                              @Query("stock_type") String stock_type,
                                                                              @Query("time_type") String time_type,
                                                                              @Query("time_start") String time_start,
                                                                              @Query("time_end") String time_end,
                                                                              @Query("page") String page,
                                                                              @Query("page_size") String page_size);

    /**
     * product_id as a query, reading StockDetailsBean from the wrapper.
     */
    @GET("v1/dealer/product/stock/detail")
    io.reactivex.Observable<CommonBaseResponse<StockDetailsBean>> getStockList(@Query("product_id") String product_id);

    @GET("/v1/trade/express/track/detail")
    io.reactivex.Observable<CommonBaseResponse<ExpressBean>> getTrackDetail(@Query("order_id") String order_id,
                                                                          @Query("track_no") String track_no,
                                                                          @Query("biz_type") String biz_type);

    /**
     * biz_type and page with no page_size; getWithdrawList takes the same pair.
     */
    @GET("/v1/dealer/income_center/frozen_list")
    io.reactivex.Observable<CommonBaseResponse<UnFreezeBean>> getUnFreezeList(@Query("biz_type") String biz_type, @Query("page") String page);

    /**
     * id as a query, reading UnfreezeDetailsBean.
     */
    @GET("/v1/dealer/income_center/frozen_detail")
    io.reactivex.Observable<CommonBaseResponse<UnfreezeDetailsBean>> getUnfreezeDetails(@Query("id") String id);

    @GET("/v1/dealer/income_center/wait_settle_detail")
    io.reactivex.Observable<CommonBaseResponse<UnClearAccountDetailsBean>> getWaitSettleDetail(@Query("trans_id") String trans_id);

    /**
     * page and page_size as queries for the wait-settle list.
     */
    @GET("/v1/dealer/income_center/wait_settle_list")
    io.reactivex.Observable<CommonBaseResponse<UnClearAccountBean>> getWaitSettleList(@Query("page") String page,
                                                                                    @Query("page_size") String page_size);

    /**
     * book_id selects the withdrawal, read as WithdrawDetailsBean.
     */
    @GET("/v1/dealer/income_center/withdraw_detail_get")
    io.reactivex.Observable<CommonBaseResponse<WithdrawDetailsBean>> getWithdrawDetails(@Query("book_id") String book_id);

    @GET("/v1/dealer/income_center/bill_list")
    io.reactivex.Observable<CommonBaseResponse<BillBean>> getWithdrawList(@Query("biz_type") String biz_type, @Query("page") String page);

    /**
     * Parameterless GET; applyWithdraw posts the actual request.
     */
    @GET("/v1/dealer/income_center/withdraw_preview")
    io.reactivex.Observable<CommonBaseResponse<ApplyWithdrawBean>> getWithdrawPreviewData();

    /**
     * The payment to look up is described in the body; the reply is PaymentInfoBean.
     */
    @POST("v1/third_party/payment/get_payment_info")
    io.reactivex.Observable<PaymentInfoBean> get_payment_info(@Body RequestBody body);

    @FormUrlEncoded
    @POST
    io.reactivex.Observable<MessageDetailBean> informView(@Url String url, @Field("NECaptchaValidate") String NECaptchaValidate);

    /**
     * The new address travels in the prepared body to v1/trade/order/modify_address.
     */
    @POST("v1/trade/order/modify_address")
    io.reactivex.Observable<CommonBaseBean> modifyAddress(@Body RequestBody body);

    /**
     * Parameterless POST sent with an empty body; the reply carries no typed data.
     */
    @POST("/v1/dealer/degrade/take/one_key")
    io.reactivex.Observable<CommonBaseResponse> oneKeyDegradeTeam();

    /**
     * orderCheck and pickUpGoods call the same lading/behalf/check endpoint with the same
     * order_id. They differ in the leading slash, which matters only when the base URL has a path,
     * and in reading CheckOrderBean versus a string map.
     */
    @GET("/v1/dealer/lading/behalf/check")
    io.reactivex.Observable<CommonBaseResponse<CheckOrderBean>> orderCheck(@Query("order_id") String order_id);

    /**
     * id as a query, reading EquityPackagePopBean without a wrapper.
     */
    @GET("/v1/package/product/float/get")
    io.reactivex.Observable<EquityPackagePopBean> packageProductPop(@Query("id") String id);

    @GET("v1/dealer/lading/behalf/check")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> pickUpGoods(@Query("order_id") String order_id);

    /**
     * refund_type names the endpoint under 1/order_refund, and order_id, order_product_id and
     * update go in the form. preAfterSalePurchase sends the same three values as queries to a
     * dealer endpoint and reads the same ReturnGoodsBean.
     */
    @FormUrlEncoded
    @POST("1/order_refund/{refund_type}")
    io.reactivex.Observable<ReturnGoodsBean> preAfterSale(@Path("refund_type") String refund_type,
                                                          @Field("order_id") String order_id,
                                                          @Field("order_product_id") String order_product_id,
                                                          @Field("update") String update);

    @GET("v1/dealer/buyer_refund/apply/base")
    io.reactivex.Observable<ReturnGoodsBean> preAfterSalePurchase(@Query("order_id") String order_id,
                                                                  @Query("order_product_id") String order_product_id,
                                                                  @Query("update") String update);

    /**
     * product_id as a query, reading ProductSpecificationData.
     */
    @GET("v1/dealer/product/spec/detail")
    io.reactivex.Observable<CommonBaseResponse<ProductSpecificationData>> productSpecification(@Query("product_id") String product_id);

    /**
     * Reads ProductTeamBean from the caller's address; productTeamView below reads
     * ProductTeamViewBean the same way.
     */
    @GET
    io.reactivex.Observable<ProductTeamBean> productTeam(@Url String url);

    @GET
    io.reactivex.Observable<ProductTeamViewBean> productTeamView(@Url String url);

    /**
     * Adding to the purchase cart returns a string map. Delete and update return only the wrapper,
     * and get/info returns PurchaseCartData.
     */
    @POST("v1/trade/dealer_cart/add")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> purchaseCartAdd(@Body RequestBody body);

    @POST("v1/trade/dealer_cart/delete")
    io.reactivex.Observable<CommonBaseResponse> purchaseCartDel(@Body RequestBody body);

    @POST("v1/trade/dealer_cart/get/info")
    io.reactivex.Observable<CommonBaseResponse<PurchaseCartData>> purchaseCartList(@Body RequestBody body);

    @POST("v1/trade/dealer_cart/update")
    io.reactivex.Observable<CommonBaseResponse> purchaseCartUpdate(@Body RequestBody body);

    /**
     * Uses pageSize, like searchOrderList and the sale order lists, and reads the same
     * OrderListBean.
     */
    @GET("v1/dealer/order/purchase/list")
    io.reactivex.Observable<OrderListBean> purchaseOrderList(@Query("status") String status,
                                                             @Query("page") String page,
                                                             @Query("pageSize") String pageSize);

    /**
     * Parameterless GET reading PurchaseProductData.
     */
    @GET("v1/dealer/purchase")
    io.reactivex.Observable<CommonBaseResponse<PurchaseProductData>> purchaseProduct();

    /**
     * As with updateAddress, each map entry becomes one form field, and a null key or value makes
     * Retrofit throw.
     */
    @FormUrlEncoded
    @POST("1/agent/qrcode_shipping")
    io.reactivex.Observable<CommonBaseBean> qrCodeShipping(@FieldMap Map<String, String> params);

    @GET
    io.reactivex.Observable<SpreadQrBean> qrcodeBg(@Url String url);

    /**
     * Prepared body to /v1/trade/order/refresh, reading RefreshOrderBean.
     */
    @POST("/v1/trade/order/refresh")
    io.reactivex.Observable<RefreshOrderBean> refreshOrder(@Body RequestBody body);

    /**
     * The seller's decision on a refund travels in the body; only the wrapper comes back.
     */
    @POST("/v1/dealer/seller_refund/deal")
    io.reactivex.Observable<CommonBaseResponse> refundDeal(@Body RequestBody body);

    /**
     * order_id posted to 1/order/group_refund_base, reading ReturnGoodsBean like preAfterSale.
     */
    @FormUrlEncoded
    @POST("1/order/group_refund_base")
    io.reactivex.Observable<ReturnGoodsBean> refundOrderBase(@Field("order_id") String order_id);

    /**
     * Posts page and page_size to 1/order_refund/refundList and reads the same AfterSaleListBean
     * as getAfterSaleList.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundList")
    io.reactivex.Observable<AfterSaleListBean> refundOrderList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Prepared body to v1/trade/order/urge_shipping; only the wrapper comes back.
     */
    @POST("v1/trade/order/urge_shipping")
    io.reactivex.Observable<CommonBaseResponse> remindShipping(@Body RequestBody body);

    /**
     * order_no as a query. storageOrderDetail takes the same argument but reads
     * StorageOrderDetailData.
     */
    @GET("v1/dealer/seller_order/detail")
    io.reactivex.Observable<CommonBaseResponse<SaleOrderDetailData>> saleOrderDetail(@Query("order_no") String order_no);

    /**
     * Shares its five queries and OrderListBean with saleOrdersList; only the path segment,
     * not/need versus need, differs.
     */
    @GET("v1/dealer/seller_order/not/need/list")
    io.reactivex.Observable<OrderListBean> saleOrdersAutoList(@Query("status") String status,
                                                              @Query("type") String type,
                                                              @Query("is_screen") String is_screen,
                                                              @Query("page") String page,
                                                              @Query("pageSize") String pageSize);

    /**
     * status, type, is_screen, page and pageSize, in that order, on the need list path.
     */
    @GET("v1/dealer/seller_order/need/list")
    io.reactivex.Observable<OrderListBean> saleOrdersList(@Query("status") String status,
                                                          @Query("type") String type,
                                                          @Query("is_screen") String is_screen,
                                                          @Query("page") String page,
                                                          @Query("pageSize") String pageSize);

    /**
     * Attaches tags through tag/relation/add; the tags themselves are added, deleted and edited by
     * teamTagsAdd, teamTagsDelete and teamTagsEdit.
     */
    @POST("/v1/vip/fans/tag/relation/add")
    io.reactivex.Observable<CommonBaseResponse> saveTags(@Body RequestBody body);

    /**
     * The note body is posted to team/note/save; teamNoteInfo reads it back by id.
     */
    @POST("/v1/vip/team/note/save")
    io.reactivex.Observable<CommonBaseResponse> saveTeamNoteInfo(@Body RequestBody body);

    /**
     * scanData, scanDialogData and scanReceive post prepared bodies under v1/promotion/qr_code and
     * read different wrapped beans.
     */
    @POST("v1/promotion/qr_code/scan")
    io.reactivex.Observable<CommonBaseResponse<ScanDataBean>> scanData(@Body RequestBody body);

    @POST("v1/promotion/qr_code/popup")
    io.reactivex.Observable<CommonBaseResponse<ScanWelfareBean>> scanDialogData(@Body RequestBody body);

    @POST("v1/promotion/qr_code/receive")
    io.reactivex.Observable<CommonBaseResponse<ScanReceiveBean>> scanReceive(@Body RequestBody body);

    /**
     * keyword as a query; the data is a bare list of SearchAssociateBean.
     */
    @GET("v1/search/product/suggest_words")
    io.reactivex.Observable<CommonBaseResponse<List<SearchAssociateBean>>> searchAssociate(@Query("keyword") String keyword);

    /**
     * Eleven query parameters in this order: keyword, page, page_size, sort, start_price,
     * end_price, brand_ids, cids, attributes, seller_id and tag. Any null one is dropped from the
     * URL.
     */
    @GET("v1/search/product/list/get")
    io.reactivex.Observable<CommonBaseResponse<SearchProductsBean>> searchProduct(@Query("keyword") String keyword,
                                                                                @Query("page") String page,
                                                                                @Query("page_size") String page_size,
                                                                                @Query("sort") String sort,
                                                                                @Query("start_price") String start_price,
                                                                                @Query("end_price") String end_price,
                                                                                @Query("brand_ids") String brand_ids,
                                                                                @Query("cids") String cids,
                                                                                @Query("attributes") String attributes,
                                                                                @Query("seller_id") String seller_id,
                                                                                @Query("tag") String tag);

    /**
     * Sends company, refund_id, track_no and code as form fields. The Java parameter order differs
     * from addAgentLogistic's, so callers must follow this signature.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundShipmentSet")
    io.reactivex.Observable<CommonBaseBean> setAfterSaleShipment(@Field("company") String company,
                                                                 @Field("refund_id") String refund_id,
                                                                 @Field("track_no") String track_no,
                                                                 @Field("code") String code);

    /**
     * The card to make default is named in the body, and the reply is DefaultCrossBorderBean.
     */
    @POST("/v1/customer/identity_card/customs/default/set")
    io.reactivex.Observable<DefaultCrossBorderBean> setCrossBorderDefault(@Body RequestBody body);

    /**
     * Posts event_map_id, product_id and type, and reads OperateResultBean, the type cardManage
     * and cardRemove also return.
     */
    @FormUrlEncoded
    @POST("2/time_preference/sale_reminder.html")
    io.reactivex.Observable<OperateResultBean> setSaleRemain(@Field("event_map_id") String event_map_id,
                                                             @Field("product_id") String product_id,
                                                             @Field("type") String type);

    /**
     * Parameterless GET reading the same wrapped SignBean as signInfo, from
     * /v1/customer/sign_guide.
     */
    @GET("/v1/customer/sign_guide")
    io.reactivex.Observable<CommonBaseResponse<SignBean>> signEntrance();

    /**
     * is_dealer_preview is a string query passed as given, alongside product_id.
     */
    @GET("v1/product/simple/detail/get")
    io.reactivex.Observable<CommonBaseResponse<SimpleProductDetailData>> simpleProductDetail(@Query("product_id") String product_id,
                                                                                           @Query("is_dealer_preview") String is_dealer_preview);

    @GET("v1/dealer/order/custody/detail")
    io.reactivex.Observable<CommonBaseResponse<StorageOrderDetailData>> storageOrderDetail(@Query("order_no") String order_no);

    /**
     * page and page_size as queries for the custody order list.
     */
    @GET("v1/dealer/order/custody/list")
    io.reactivex.Observable<CommonBaseResponse<StorageOrderListData>> storageOrderList(@Query("page") String page,
                                                                                     @Query("page_size") String page_size);

    /**
     * seller_id as a query, reading StoreClassifyBean.
     */
    @GET("v1/seller/nav/get")
    io.reactivex.Observable<CommonBaseResponse<StoreClassifyBean>> storeClassift(@Query("seller_id") String seller_id);

    /**
     * seller_id, page, sort, is_dealer and is_agent as queries. storeClassift takes the same
     * seller_id.
     */
    @GET("v1/seller/index/get")
    io.reactivex.Observable<CommonBaseResponse<StoreBean>> storeIndex(@Query("seller_id") String seller_id,
                                                                    @Query("page") String page,
                                                                    @Query("sort") String sort,
                                                                    @Query("is_dealer") String is_dealer,
                                                                    @Query("is_agent") String is_agent);

    /**
     * id as a query, reading TagsIndexBean.
     */
    @GET("/v1/vip/fans/tag/index")
    io.reactivex.Observable<CommonBaseResponse<TagsIndexBean>> tagsIndex(@Query("id") String id);

    /**
     * Takes the same four team filters as teamList and teamDegradeList: is_remarks, tag_id,
     * respecter_level and fans_type.
     */
    @GET("/v1/vip/team/member/count/get")
    io.reactivex.Observable<CommonBaseResponse<VipTeamCountBean>> teamCount(@Query("is_remarks") String is_remarks,
                                                                          @Query("tag_id") String tag_id,
                                                                          @Query("respecter_level") String respecter_level,
                                                                          @Query("fans_type") String fans_type);

    /**
     * page_size comes before page, followed by the same four team filters.
     */
    @GET("/v1/dealer/degrade/list")
    io.reactivex.Observable<CommonBaseResponse<VipTeamBean>> teamDegradeList(@Query("page_size") String page_size,
                                                                           @Query("page") String page,
                                                                           @Query("is_remarks") String is_remarks,
                                                                           @Query("tag_id") String tag_id,
                                                                           @Query("respecter_level") String respecter_level,
                                                                           @Query("fans_type") String fans_type);

    /**
     * degrade_id and take_num come after page_size and page.
     */
    @GET("/v1/dealer/degrade/take_receipt/list")
    io.reactivex.Observable<CommonBaseResponse<VipTeamTakeoverResultData>> teamDegradeReceiptResult(@Query("page_size") String page_size,
                                                                                                  @Query("page") String page,
                                                                                                  @Query("degrade_id") String degrade_id,
                                                                                                  @Query("take_num") String take_num);

    /**
     * id as a query, reading VipTeamDetailsBean.
     */
    @GET("/v1/vip/fans/detail/get")
    io.reactivex.Observable<CommonBaseResponse<VipTeamDetailsBean>> teamDetails(@Query("id") String id);

    /**
     * team fills the path, so "abc" requests /v1/vip/team/abc/get; it is URL-encoded and must not
     * be null.
     */
    @GET("/v1/vip/team/{team}/get")
    io.reactivex.Observable<CommonBaseResponse<VipTeamBean>> teamList(@Path("team") String team,
                                                                    @Query("page") String page,
                                                                    @Query("type") String type,
                                                                    @Query("is_remarks") String is_remarks,
                                                                    @Query("tag_id") String tag_id,
                                                                    @Query("respecter_level") String respecter_level,
                                                                    @Query("fans_type") String fans_type);

    /**
     * id as a query, reading the note saved by saveTeamNoteInfo.
     */
    @GET("/v1/vip/team/note/get")
    io.reactivex.Observable<CommonBaseResponse<NoteInfoBean>> teamNoteInfo(@Query("id") String id);

    /**
     * keyword and page only, reading the same VipTeamBean as teamList.
     */
    @GET("/v1/vip/team/list/search")
    io.reactivex.Observable<CommonBaseResponse<VipTeamBean>> teamSearch(@Query("keyword") String keyword, @Query("page") String page);

    /**
     * Parameterless GET whose data is a bare list of VipTeamTagsBean.
     */
    @GET("/v1/vip/fans/tag/list")
    io.reactivex.Observable<CommonBaseResponse<List<VipTeamTagsBean>>> teamTags();

    /**
     * Tag add, delete and edit post prepared bodies and return only the wrapper.
     */
    @POST("/v1/vip/fans/tag/add")
    io.reactivex.Observable<CommonBaseResponse> teamTagsAdd(@Body RequestBody body);

    @POST("/v1/vip/fans/tag/del")
    io.reactivex.Observable<CommonBaseResponse> teamTagsDelete(@Body RequestBody body);

    @POST("/v1/vip/fans/tag/edit")
    io.reactivex.Observable<CommonBaseResponse> teamTagsEdit(@Body RequestBody body);

    /**
     * page_size comes before page.
     */
    @GET("/v1/dealer/degrade/will/list")
    io.reactivex.Observable<CommonBaseResponse<VipTeamWillDegradeData>> teamWillDegradeList(@Query("page_size") String page_size,
                                                                                          @Query("page") String page);

    /**
     * The reminder check returns its data as a string map.
     */
    @POST("v1/dealer/degrade/reminder_check")
    io.reactivex.Observable<CommonBaseResponse<Map<String, String>>> teamWillDegradeRemind(@Body RequestBody body);

    /**
     * Prepared body to v1/dealer/order/delivery, reading OrderSendDeliveryBean.
     */
    @POST("v1/dealer/order/delivery")
    io.reactivex.Observable<CommonBaseResponse<OrderSendDeliveryBean>> toSendDelivery(@Body RequestBody body);

    /**
     * Reads the same LogistBean as getLogistList, keyed by refund_id instead of order_id.
     */
    @FormUrlEncoded
    @POST("1/order_refund/refundTrack")
    io.reactivex.Observable<LogistBean> trackRefund(@Field("refund_id") String refund_id);

    /**
     * Prepared body to v1/dealer/seller_order/up/purchase; only the wrapper comes back.
     */
    @POST("v1/dealer/seller_order/up/purchase")
    io.reactivex.Observable<CommonBaseResponse> upReserve(@Body RequestBody body);

    /**
     * The default card is named in the body; only the wrapper comes back.
     */
    @POST("/v1/dealer/income_center/bank_card_default")
    io.reactivex.Observable<CommonBaseResponse> updateBankCardDefault(@Body RequestBody body);

    @POST("v1/dealer/shop/edit/do")
    io.reactivex.Observable<CommonBaseResponse> updateDealerInfo(@Body RequestBody body);

    /**
     * The stock change travels in the body to /v1/dealer/stock/change.
     */
    @POST("/v1/dealer/stock/change")
    io.reactivex.Observable<CommonBaseResponse> updateStockNum(@Body RequestBody body);

    /**
     * As with updateAddress, each map entry becomes a form field, and null keys or values make
     * Retrofit throw.
     */
    @FormUrlEncoded
    @POST("1/customer/customer_edit_profile")
    io.reactivex.Observable<CommonBaseBean> updateUserInfo(@FieldMap Map<String, String> params);

    /**
     * Body overload of validPayment. The form overload near the end posts merchant_uuid and reads
     * the order package's PaymentBean instead.
     */
    @POST("/v1/trade/payment/list")
    io.reactivex.Observable<PaymentBean> validPayment(@Body RequestBody body);

    /**
     * The withdrawal to price is described in the body, and the result is WithdrawChargeBean.
     */
    @POST("/v1/dealer/income_center/withdraw_toast")
    io.reactivex.Observable<CommonBaseResponse<WithdrawChargeBean>> withdrawCharge(@Body RequestBody body);

    /**
     * WeChat counterpart of aliCardPrePay, reading the same WxPayInfoBean as agentWxPerpay.
     */
    @FormUrlEncoded
    @POST("1/payment/card_wx_perpay")
    io.reactivex.Observable<WxPayInfoBean> wxCardPrePay(@Field("trade_no") String trade_no);

    /*********************************************************************************************/
    // Older (1/...) services the modules/ screens call through RetrofitUtil.

    //用户信息
    @FormUrlEncoded
    @POST("1/customer/get_customer_info")
    io.reactivex.Observable<CustomerBean> getCustomerInfo(@Field("device_token") String device_token, @Field("customer_id") String customer_id, @Field("time") String time);

    //我的订单数量
    @POST("1/customer/get_order_info")
    io.reactivex.Observable<CustomerOrderInfo> customerOrderInfo();

    /**
     * Posts only the time field and reads the shihanbainian base BaseBean.
     */
    @FormUrlEncoded
    @POST("1/customer/logout")
    io.reactivex.Observable<BaseBean> logout(@Field("time") String time);

    //活动消息
    @GET
    io.reactivex.Observable<ActivityMessageBean> getActivityMessage(@Url String url);

    /**
     * Form overload of getCaptcha, posting mobile, key and type to 1/customer/get_captcha. The
     * body overload posts to /v1/customer/sms_captcha_get, and both read CaptchaBean.
     */
    @FormUrlEncoded
    @POST("1/customer/get_captcha")
    io.reactivex.Observable<CaptchaBean> getCaptcha(@Field("mobile") String mobile, @Field("key") String key, @Field("type") String type);

    //收益明细
    @GET
    io.reactivex.Observable<IncomeCommissionBean> getIncomeCommission(@Url String url,
                                                                      @Query("sh_page_no") String sh_page_no,
                                                                      @Query("sh_page_size") String sh_page_size,
                                                                      @Query("sh_time_flag") String sh_time_flag,
                                                                      @Query("sh_year") String sh_year,
                                                                      @Query("sh_month") String sh_month,
                                                                      @Query("sh_type") String sh_type);

    //支付宝预支付
    @FormUrlEncoded
    @POST("1/payment/alipay_perpay")
    io.reactivex.Observable<AliPayInfoBean> aliPrePay(@Field("trade_no") String trade_no);

    //微信预支付
    @FormUrlEncoded
    @POST("1/payment/wx_perpay")
    io.reactivex.Observable<WxPayInfoBean> wxPrePay(@Field("trade_no") String trade_no);

    /**
     * The caller's address fully determines the VideoDetailBean request.
     */
    @GET
    io.reactivex.Observable<VideoDetailBean> getVideoDetail(@Url String url);

    /**
     * Buy-now form of confirmOrder: the product and count go in params as buy_product[id].
     */
    @FormUrlEncoded
    @POST("api/order/confirm_v2")
    io.reactivex.Observable<ConfirmCartBean> confirmOrder(@FieldMap Map<String, String> params);

    //拼团订单的支付方式
    @FormUrlEncoded
    @POST("1/payment/payment_list")
    io.reactivex.Observable<com.dralabex.shihanbainian.modules.order.beans.PaymentBean> validPayment(@Field("merchant_uuid") String merchant_uuid);

    //App配置（版本、启动广告、提现开关）
    @GET
    io.reactivex.Observable<UpdateBean> getConfig(@Url String url);

    /*********************************************************************************************/
    //提现
    @FormUrlEncoded
    @POST("api/account_withdraw/balance_cash_add")
    io.reactivex.Observable<WithDrawSuccessBean> balanceCashAdd(@Field("amount") String amount, @Field("bank_card_id") String bank_card_id,
                                                                @Field("cash_password") String cash_password, @Field("captcha") String captcha);

    //银行列表
    @GET
    io.reactivex.Observable<BankBean> getBank(@Url String url);

    //已绑定的银行卡
    @GET
    io.reactivex.Observable<BankCardBean> getBankCard(@Url String url);

    /**
     * action is sent as given, with bank_name, bank_number, user_name, mobile and captcha.
     */
    @FormUrlEncoded
    @POST("api/account_withdraw/card_manage")
    io.reactivex.Observable<OperateResultBean> cardManage(@Field("action") String action, @Field("bank_name") String bank_name, @Field("bank_number") String bank_number,
                                                          @Field("user_name") String user_name, @Field("mobile") String mobile, @Field("captcha") String captcha);

    /**
     * Posts only bank_name to card_remove and reads OperateResultBean.
     */
    @FormUrlEncoded
    @POST("api/account_withdraw/card_remove")
    io.reactivex.Observable<OperateResultBean> cardRemove(@Field("bank_name") String bank_name);

    /*********************************************************************************************/
    //礼包
    @GET
    io.reactivex.Observable<GiftBean> gift(@Url String url);

    /**
     * giftScene and strategyList read from caller-built addresses, like gift.
     */
    @GET
    io.reactivex.Observable<GiftSceneBean> giftScene(@Url String url);

    @GET
    io.reactivex.Observable<StrategyBean> strategyList(@Url String url);

    //拼团
    @GET
    io.reactivex.Observable<GroupBuyBean> groupBuy(@Url String url);

    /**
     * type is the list's request name (get_group_buy_order, get_group_buy_unpaid_order, ...).
     */
    @FormUrlEncoded
    @POST("1/order/{type}")
    io.reactivex.Observable<GroupBuyOrderListBean> getGroupOrderList(@Path("type") String type, @Field("page") String page, @Field("page_size") String page_size);

    /**
     * order_no is the only form field, and the reply is CancleGroupBuyBean.
     */
    @FormUrlEncoded
    @POST("1/order/set_group_buy_cancel")
    io.reactivex.Observable<CancleGroupBuyBean> setGroupBuyCancel(@Field("order_no") String order_no);

    /*********************************************************************************************/
    //代理
    @POST("1/agent/get_agent_info")
    io.reactivex.Observable<BaseAgentInfoBean> getAgentInfo();

    /**
     * trade_no as a form field, reading BaseAgentValidPaymentBean, which is separate from
     * validPayment's PaymentBean.
     */
    @FormUrlEncoded
    @POST("1/agent/valid_payment")
    io.reactivex.Observable<BaseAgentValidPaymentBean> getAgentValidPayment(@Field("trade_no") String trade_no);

    /**
     * id is posted to 1/agent/child_detail and read as ChildDetailBean.
     */
    @FormUrlEncoded
    @POST("1/agent/child_detail")
    io.reactivex.Observable<ChildDetailBean> getChildDetail(@Field("id") String id);

    /**
     * Paged list of agents posted as page and page_size form fields.
     */
    @FormUrlEncoded
    @POST("1/agent/child_list")
    io.reactivex.Observable<BaseMyAgentsBean> getChildList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * getChildTradeList and getTradeList post the same paging fields and parse the same
     * BaseTradeListBean; only the path differs.
     */
    @FormUrlEncoded
    @POST("1/agent/child_trade_list")
    io.reactivex.Observable<BaseTradeListBean> getChildTradeList(@Field("page") String page, @Field("page_size") String page_size);

    @FormUrlEncoded
    @POST("1/agent/trade_list")
    io.reactivex.Observable<BaseTradeListBean> getTradeList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * trade_no selects one agent trade, read as BaseOrderDetailBean.
     */
    @FormUrlEncoded
    @POST("1/agent/trade_detail")
    io.reactivex.Observable<BaseOrderDetailBean> getTradeDetail(@Field("trade_no") String trade_no);

    /**
     * Paged list read as BaseApplysBean. shiftVerify and goVerify post id and status values.
     */
    @FormUrlEncoded
    @POST("1/agent/verify_list")
    io.reactivex.Observable<BaseApplysBean> getVerifyList(@Field("page") String page, @Field("page_size") String page_size);

    /**
     * Parameterless POST sent with an empty body, reading BaseOnlineContactBean.
     */
    @POST("1/agent/online_contact")
    io.reactivex.Observable<BaseOnlineContactBean> getOnlineContact();

    /**
     * type is posted as given, and the reply is BaseBrandBean.
     */
    @FormUrlEncoded
    @POST("1/agent/order_select_brand")
    io.reactivex.Observable<BaseBrandBean> orderSelectBrand(@Field("type") String type);

    /**
     * Same fields as getAgentOrderGenerate: products_json is the JSON text of the chosen products.
     */
    @FormUrlEncoded
    @POST("1/agent/order_confirm_price")
    io.reactivex.Observable<BasePurchaseProductsBean> orderConfirmPrice(@Field("brand_id") String brand_id, @Field("products_json") String products_json,
                                                                        @Field("use_bupiao") String use_bupiao, @Field("use_balance") String use_balance);

    /**
     * Posts code and reads BaseQRCodeTrackListBean. qrCodeReceiver and qrCodeShipping post their
     * data as field maps.
     */
    @FormUrlEncoded
    @POST("1/agent/qrcode_track_list")
    io.reactivex.Observable<BaseQRCodeTrackListBean> qrcodeTrackList(@Field("code") String code);

    /**
     * Parameterless POST reading BaseTransferRecordBean. shiftList pages through transfers under
     * the same 1/agent prefix.
     */
    @POST("1/agent/shift_detail")
    io.reactivex.Observable<BaseTransferRecordBean> shiftDetail();

    //会员转让列表
    @FormUrlEncoded
    @POST("1/agent/shift_list")
    io.reactivex.Observable<BaseTransferListBean> shiftList(@Field("page") String page, @Field("page_size") String page_size);
}
