/*
 * Turns the maker home response into a flat list of typed rows in dataList for the view to render,
 * and pages further products into that list. requestData replaces everything through progressData,
 * which resets paging and counters and then passes the ranked products to progressListData;
 * requestLoadMoreData appends the next page through the same method, using the page counter that
 * method advances. progressListData numbers products across pages with shopCount and places the
 * dealer share ranking row once, before the eleventh product or after a shorter list, keeping an
 * isLast flag on the final row. Separate requests fetch share data for the view and report a
 * finished share to the server.
 */
package com.dralabex.makermodule.home.presenter;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.GZGBaseCallBack;
import com.dralabex.baselib.presenter.GZGBasePresenter;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.commonbean.product.ShareProductDataBean;
import com.dralabex.makermodule.api.MakerHttpService;
import com.dralabex.makermodule.home.bean.MakerHomeAdapterBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeCommissionAreaBean;
import com.dralabex.makermodule.home.bean.data.MakerHomeDegradeBean;
import com.dralabex.makermodule.home.bean.local.MakerHCShopLocalBean;
import com.dralabex.makermodule.home.bean.local.MakerHCTitleLocalBean;
import com.dralabex.makermodule.home.bean.local.MakerHomeWelfareLocalBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MakerHomePresenter extends GZGBasePresenter<IMakerHomeView> {

    /**
     * Status bar height in dp as set by the view; 90 is added and the sum converted to pixels to
     * offset the error page state.
     */
    private int statusHeight;
    /**
     * Page number for the next load-more request; reset to 1 on a full refresh and advanced by
     * progressListData after every batch, so the first load-more asks for page 2.
     */
    public int page = 1;

    /**
     * Copies the has_more flag of the latest product batch; forced to false when a refresh has no
     * ranked products.
     */
    public boolean isHasMore = false;

    /**
     * 是否已经插入经销商分享排行
     */
    private boolean isInsertRank = false;

    /*************************接口数据**************************/
    //列表显示数据
    public List<MakerHomeAdapterBean> dataList = new ArrayList<>();
    //当前分享的商品
    public ProductMessage currentProduct;
    /**
     * Number of product rows added since the last refresh, across all pages; also the index given
     * to the next product.
     */
    private int shopCount;
    /**
     * Dealer share ranking from the last refresh; when null or its list is empty, no ranking row
     * is placed.
     */
    private MakerHomeCommissionAreaBean.MHCDealerShareRankingBean rankingBean;

    public void setStatusHeight(int statusHeight) {
        this.statusHeight = statusHeight;
    }

    /**
     * Fetches the whole home page and rebuilds dataList on success; the full-page loader and
     * full-page error state are used only while the list is empty, so a failed refresh leaves
     * existing rows on screen.
     */
    public void requestData() {
        if (dataList.size() <= 0) {
            mView.baseShowPageLoading(false);
        }
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getDealerHomeIndex(),
                new GZGBaseCallBack<CommonBaseResponse<MakerHomeBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MakerHomeBean> data) {
                        // progressData must finish before onRefreshData so the view sees the
                        // rebuilt list.
                        progressData(data.getData());
                        mView.onRefreshData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MakerHomeBean> response) {
                        super.onServiceError(response);
                        mView.onError();
                        if (dataList.size() <= 0) {
                            mView.baseRefreshPageState(2, response.msg != null ? response.msg : "服务异常", true);
                            mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(statusHeight + 90));
                        }
                    }

                    @Override
                    public void onNetWorkError(String e) {
                        super.onNetWorkError(e);
                        mView.onError();
                        if (dataList.size() <= 0) {
                            mView.baseRefreshPageState(2, "网络异常，请重试", true);
                            mView.baseRefreshPageStateTopOffset(ScreenUtils.dp2px(statusHeight + 90));
                        }
                    }
                }));
    }

    /**
     * Requests the product page given by page and appends it to dataList; failures only notify the
     * view and leave page unchanged, so a retry asks for the same page.
     */
    public void requestLoadMoreData() {
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().getDealerHomeMoreData(String.valueOf(page)),
                new GZGBaseCallBack<CommonBaseResponse<MakerHomeCommissionAreaBean.MHCShareRankingBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<MakerHomeCommissionAreaBean.MHCShareRankingBean> data) {
                        // Appending through progressListData keeps product numbering and ranking
                        // placement continuous with earlier pages.
                        progressListData(data.getData().getList(), data.getData().isHas_more());
                        mView.onRefreshMoreData();
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<MakerHomeCommissionAreaBean.MHCShareRankingBean> response) {
                        mView.onError();
                    }

                    @Override
                    public void onNetWorkError(String e) {
                        mView.onError();
                    }
                }));
    }


    /**
     * Shows a blocking loader, then fetches share data for the item; the view receives either
     * onShareData or onError.
     */
    public void requestShareData(String itemId) {
        mView.baseShowCommitLoading("加载中...");
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().productShare(itemId),
                new GZGBaseCallBack<CommonBaseResponse<ShareProductDataBean>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<ShareProductDataBean> data) {
                        mView.onShareData(data.getData());
                    }

                    @Override
                    public void onServiceError(CommonBaseResponse<ShareProductDataBean> response) {
                        super.onServiceError(response);
                        mView.onError();
                    }

                    @Override
                    public void onNetWorkError(String e) {
                        super.onNetWorkError(e);
                        mView.onError();
                    }
                }));
    }

    /**
     * Reports a finished share to the server as a JSON body with product_id, callback_token and a
     * fixed source value; the response and any failure are ignored.
     */
    public void requestShareCallBack(String product_id, String callback_token) {
        JSONObject object = new JSONObject();
        try {
            object.put("product_id", product_id);
            object.put("callback_token", callback_token);
            object.put("source", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        mRxManager.add(toNewSubscribe(MakerHttpService.getInstance().shareCallback(body),
                new GZGBaseCallBack<CommonBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(CommonBaseResponse<Object> data) {

                    }

                    @Override
                    public void onServiceError(CommonBaseResponse response) {

                    }

                    @Override
                    public void onNetWorkError(String e) {

                    }
                }));
    }

    /**
     * 将主页数据转成显示数据
     *
     * @param bean
     */
    private void progressData(MakerHomeBean bean) {
        // The dealer agreement goes to the view first, independent of which rows are built below.
        mView.showDealerAgreement(bean.getDealer_agreement());
        // A refresh discards all rows and paging state, so product numbering restarts at 0 and the
        // ranking row can be placed again.
        dataList.clear();
        rankingBean = null;
        isInsertRank = false;
        page = 1;
        isHasMore = false;
        shopCount = 0;
        //降级和采购提示
        if (bean.getDegrade_tips() != null && bean.getDegrade_tips().getText() != null
                || bean.getTake_tips() != null && bean.getTake_tips().getText() != null
                ) {
            // && binds tighter than ||, so this row is added when either the degrade tip or the
            // take tip has text; both tips are handed on and either may be null.
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(10);
            adapterBean.degradeBean = new MakerHomeDegradeBean(bean.getDegrade_tips(), bean.getTake_tips());
            dataList.add(adapterBean);
        }
        //轮播
        if (bean.getBanner() != null && bean.getBanner().getList() != null
                && bean.getBanner().getList().size() > 0) {
            // Rows are appended in display order; the number passed to MakerHomeAdapterBean is the
            // row type, not its position, so the tips row of type 10 comes first.
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(0);
            adapterBean.bannerNewBean = bean.getBanner();
            dataList.add(adapterBean);
        }
        if (bean.getDiamonds() != null && bean.getDiamonds().getList() != null
                && bean.getDiamonds().getList().size() > 0) {
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(1);
            adapterBean.diamonds = bean.getDiamonds();
            dataList.add(adapterBean);
        }
        //福利社
        if (bean.getWelfare_area() != null && bean.getWelfare_area().getAds() != null
                && bean.getWelfare_area().getAds().getList() != null
                && bean.getWelfare_area().getAds().getList().size() > 0
                ) {//加载福利社
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(2);
            adapterBean.welfareArea = new MakerHomeWelfareLocalBean();
            adapterBean.welfareArea.setWelfare_area(bean.getWelfare_area());

            // One image height is used for every ad and stored next to the block total.
            int imageHeight = ScreenUtils.reSizeHeight(90);
            //计算整体高度
            int size = adapterBean.welfareArea.getWelfare_area().getAds().getList().size();
            // Rows of two ads, rounded up: 5 ads give 5 / 2 = 2 plus 1 for the remainder, so 3
            // rows.
            int line = size / 2 + (size % 2 > 0 ? 1 : 0);
            // With 3 rows this is 45dp + 3 × (10dp + imageHeight).
            int itemAllHeight = ScreenUtils.dp2px(45.0F) + (ScreenUtils.dp2px(10.0F) + imageHeight) * line;
            adapterBean.welfareArea.setItemAllHeight(itemAllHeight);

            adapterBean.welfareArea.setImageHeight(imageHeight);
            dataList.add(adapterBean);
        }
        //营销工具
        if (bean.getPromotion_tools_area() != null &&
                (bean.getPromotion_tools_area().getOne_layer_list() != null
                        && bean.getPromotion_tools_area().getOne_layer_list().size() > 0
                        || bean.getPromotion_tools_area().getTwo_layer_list() != null
                        && bean.getPromotion_tools_area().getTwo_layer_list().size() > 0
                        || bean.getPromotion_tools_area().getThree_layer_list() != null
                        && bean.getPromotion_tools_area().getThree_layer_list().size() > 0)) {
            // Added when at least one of the three layer lists is non-empty.
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(3);
            adapterBean.promotionToolsArea = bean.getPromotion_tools_area();
            dataList.add(adapterBean);
        }
        //高佣专区标题
        if (bean.getHigh_commission_area() != null) {
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(4);
            adapterBean.titleLocalBean = new MakerHCTitleLocalBean();
            adapterBean.titleLocalBean.setTitle(bean.getHigh_commission_area().getTitle());
            adapterBean.titleLocalBean.setBubbles(bean.getHigh_commission_area().getBubbles());
            dataList.add(adapterBean);
            //今日推荐
            if (bean.getHigh_commission_area().getToday_recommend() != null
                    && bean.getHigh_commission_area().getToday_recommend().getAd() != null
                    && bean.getHigh_commission_area().getToday_recommend().getAd().getList() != null
                    && bean.getHigh_commission_area().getToday_recommend().getAd().getList().size() > 0
                    && bean.getHigh_commission_area().getToday_recommend().getProducts() != null
                    && bean.getHigh_commission_area().getToday_recommend().getProducts().size() > 0) {
                MakerHomeAdapterBean adapterBean2 = new MakerHomeAdapterBean(5);
                adapterBean2.todayRecommendBean = bean.getHigh_commission_area().getToday_recommend();
                dataList.add(adapterBean2);
            }
            //活动广告
            if (bean.getHigh_commission_area().getEvent_ads() != null
                    && bean.getHigh_commission_area().getEvent_ads().getList() != null
                    && bean.getHigh_commission_area().getEvent_ads().getList().size() > 0) {
                MakerHomeAdapterBean adapterBean2 = new MakerHomeAdapterBean(6);
                adapterBean2.eventAds = bean.getHigh_commission_area().getEvent_ads();
                dataList.add(adapterBean2);
            }
            //分享商品排名
            MakerHomeCommissionAreaBean.MHCShareRankingBean product_share_ranking = bean.getHigh_commission_area().getProduct_share_ranking();
            // A ranking object without a list is treated as empty.
            if (product_share_ranking != null && product_share_ranking.getList() != null
                    && product_share_ranking.getList().size() > 0) {
                // Type 7 is the title row for the ranked products and is added only when products
                // follow it.
                MakerHomeAdapterBean adapterBean2 = new MakerHomeAdapterBean(7);
                adapterBean2.shareTitle = product_share_ranking.getTitle();
                dataList.add(adapterBean2);
                // rankingBean must be set before progressListData runs so the ranking row can be
                // placed within this first batch.
                this.rankingBean = bean.getHigh_commission_area().getDealer_share_ranking();
                progressListData(product_share_ranking.getList(), product_share_ranking.isHas_more());
            } else {
                // With no products the batch is empty, so shopCount stays 0 and a non-empty
                // ranking is appended as the final row, marked last.
                isHasMore = false;
                this.rankingBean = bean.getHigh_commission_area().getDealer_share_ranking();
                progressListData(new ArrayList<>(), isHasMore);
            }
        }
    }

    /**
     * Appends one product row per item, continuing shopCount across pages, then decides which row
     * carries the isLast flag and advances page.
     */
    private void progressListData(List<ProductMessage> list, boolean isHasMore) {
        for (ProductMessage productMessage : list) {
            // shopCount == 10 means ten products are already listed, so the ranking goes right
            // before the eleventh; a first page of 15 gives products 0 to 9, the ranking, then
            // products 10 to 14.
            if (shopCount == 10 && rankingBean != null && rankingBean.getList() != null && rankingBean.getList().size() > 0) {
                insertRankAdapterBean(false);
            }
            MakerHomeAdapterBean adapterBean = new MakerHomeAdapterBean(8);
            adapterBean.productMessage = new MakerHCShopLocalBean();
            adapterBean.productMessage.setShopIndex(shopCount);
            adapterBean.productMessage.setProductMessage(productMessage);
            // Cleared for every product; only the final row is flagged after the loop.
            adapterBean.productMessage.isLast = false;
            dataList.add(adapterBean);
            shopCount++;
        }
        // With ten or fewer products so far the ranking becomes the final row. On a later page
        // this call finds the ranking already placed and moves the last flag to the final product
        // instead, leaving the ranking where it first went.
        if (shopCount <= 10 && rankingBean != null && rankingBean.getList() != null && rankingBean.getList().size() > 0) {
            insertRankAdapterBean(true);
        } else if (dataList.size() > 0) {
            //把最后一条标记为最后一个
            MakerHomeAdapterBean makerHomeAdapterBean = dataList.get(dataList.size() - 1);
            // The final row can be a non-product row such as an ad block, and then no flag is set.
            if (makerHomeAdapterBean.productMessage != null) {
                makerHomeAdapterBean.productMessage.isLast = true;
            }
        }
        page++;
        // Taken from the batch just added, after page has been advanced.
        this.isHasMore = isHasMore;
    }

    /**
     * 插入经销商分享排行
     *
     * @param isLast 是否是最后一个
     */
    private void insertRankAdapterBean(boolean isLast) {
        //无排行数据或已经插入过排行
        if (rankingBean == null || isInsertRank) {
            //取消排行的最后标记，改为标记最后一条商品
            for (MakerHomeAdapterBean data : dataList) {
                // Products now follow the ranking row, so its last flag is cleared; only the first
                // type 9 row is touched, since one is inserted per refresh at most.
                if (data.getItemType() == 9) {
                    data.dealerShareRanking.isLast = false;
                    break;
                }
            }
            // Both callers check rankingBean for null first, so this branch runs when the ranking
            // is already listed and dataList is not empty. During the shopCount == 10 check the
            // final row is still the ranking, so no product is flagged here; the post-loop branch
            // flags the last product.
            MakerHomeAdapterBean makerHomeAdapterBean = dataList.get(dataList.size() - 1);
            if (makerHomeAdapterBean.productMessage != null) {
                makerHomeAdapterBean.productMessage.isLast = true;
            }
            return;
        }
        // Set before inserting so the ranking row is added once per refresh; progressData resets
        // it.
        isInsertRank = true;
        MakerHomeAdapterBean adapterBean2 = new MakerHomeAdapterBean(9);
        adapterBean2.dealerShareRanking = rankingBean;
        // The flag is written onto rankingBean itself, so clearing it later through the list row
        // changes this same object.
        adapterBean2.dealerShareRanking.isLast = isLast;
        dataList.add(adapterBean2);
    }
}
