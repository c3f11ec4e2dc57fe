/*
 * Implements the product detail presenter. Each public method builds a request through the
 * RetrofitUtil singleton and passes it to toSubscribe with a success Consumer and a
 * ThrowableConsumer for errors. It then stores the returned Disposable in mRxManager. Most success
 * consumers branch on the response code being zero and forward the data to the matching mView
 * callback. Detail, comment and group-buy requests use URLs built from NetEnvManager.BASE_SURL
 * plus path segments, while favourite, cart and order calls pass parameters to RetrofitUtil
 * methods. addToCart also updates the shared Config.CART_NUM.
 */
package com.dralabex.shihanbainian.modules.goods.contract;

import android.text.TextUtils;

import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.goods.AddFavoriteBean;
import com.dralabex.baselibrary.bean.goods.GoodDetailBean;
import com.dralabex.baselibrary.bean.goods.GoodsCommentBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamBean;
import com.dralabex.baselibrary.bean.goods.ProductTeamViewBean;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.common.config.Config;
import com.dralabex.managerlibrary.netsign.NetEnvManager;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.modules.order.beans.ConfirmCartBean;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailPresenter extends GoodsDetailContract.Presenter{
    @Override
    public void getGoodsDetail(@NonNull String goodId) {
        long timeStamp = System.currentTimeMillis() / 1000;
        // The id goes into the path: goodId 42 yields BASE_SURL + 1/product/detail/id_42.html.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getGoodsDetail(NetEnvManager.BASE_SURL+"1/product/detail/id_"+goodId+".html"),
                new Consumer<GoodDetailBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull GoodDetailBean goodDetailBean) throws Exception {
                        // Code "0" is success; any other code shows the server message instead of
                        // the detail.
                        if ("0".equals(goodDetailBean.getCode())){
                            mView.showGoodDetail(goodDetailBean.getData());
                        }else {
                            mView.showMsg(goodDetailBean.getMsg());
                        }
                    }
                },new ThrowableConsumer(){
                    // This override adds nothing; errors go straight to ThrowableConsumer's own
                    // handling.
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
       // Keep the subscription in mRxManager together with the others this presenter starts.
       mRxManager.add(disposable);
    }

    @Override
    public void addFavorite(@NonNull String token, @NonNull String goodId,@NonNull String type) {
        // Seconds since the epoch, so 12,345,678 ms becomes 12345; sent as the first request
        // argument.
        long timeStamp = System.currentTimeMillis() / 1000;
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addFavorite(String.valueOf(timeStamp), goodId,type),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                        // Non-zero codes are ignored here, and the view gets no callback.
                        if ("0".equals(commonBaseBean.getCode())){
                            mView.showCollectSuccess();
                        }
                    }
                },new ThrowableConsumer(){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void removeFavorite(@NonNull String token, @NonNull String goodId,@NonNull String type) {
        long timeStamp = System.currentTimeMillis() / 1000;
        // Same shape as addFavorite but calls removeFavorite, ending in showRemoveCollectSuccess
        // on code "0".
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().removeFavorite(String.valueOf(timeStamp), goodId,type),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                        if ("0".equals(commonBaseBean.getCode())){
                            mView.showRemoveCollectSuccess();
                        }
                    }
                },new ThrowableConsumer(){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void addToCart(@NonNull String goodId, @NonNull String num, @NonNull String from) {
        long timeStamp = System.currentTimeMillis() / 1000;
        // The request carries goodId, num and the timestamp in seconds.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addToCart(goodId, num, String.valueOf(timeStamp)),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                        // Code "0" refreshes the cart count before notifying the view; any other
                        // code shows the server message.
                        if ("0".equals(commonBaseBean.getCode())) {
                            if (!TextUtils.isEmpty(commonBaseBean.getArgs().cartNum+"")){
                                // Writes the server's cart count into the global Config.CART_NUM
                                // before addCartSuccess is called.
                                Config.CART_NUM = Integer.valueOf(commonBaseBean.getArgs().cartNum);
                            }
                            mView.addCartSuccess();
                        }else {
                          mView.showMsg(commonBaseBean.getMsg());
                        }
                    }
                },new ThrowableConsumer(){
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        super.accept(throwable);
                    }
                });
        mRxManager.add(disposable);
    }

    @Override
    public void buyRightNow(String type, String productId, String num, String className,String originalPrice,String regularPrice) {
        // Form fields for confirmOrder; the optional fields are added only when their argument is
        // non-empty.
        Map map = new HashMap();
        if (!TextUtils.isEmpty(type)) {
            // The type argument is sent as address_id.
            map.put("address_id", type);
        }
        // The product id is part of the key: productId 42 and num 2 give buy_product[42] = 2.
        map.put("buy_product[" + productId + "]", num);
        // className, originalPrice and regularPrice are sent as is_group_buy, is_original_price
        // and team_id respectively.
        if(!TextUtils.isEmpty(className)) {
            map.put("is_group_buy", className);
        }
        if(!TextUtils.isEmpty(originalPrice)) {
            map.put("is_original_price", originalPrice);
        }
        if(!TextUtils.isEmpty(regularPrice)) {
            map.put("team_id", regularPrice);
        }
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().confirmOrder(map),
                new Consumer<ConfirmCartBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ConfirmCartBean confirmCartBean) throws Exception {
                        // A response with data is passed to confirmCartSuccess; without data the
                        // message goes to buyRightNowSuccess.
                        if(null!=confirmCartBean&&confirmCartBean.getData()!=null){
                            mView.confirmCartSuccess(confirmCartBean.getData());
                        }else {
                            mView.buyRightNowSuccess(confirmCartBean.getMsg());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void getCommentList(String refer_code, String page, String pageSize,String productId) {
        // Page and size are joined by a hyphen: productId 42, page 1 and pageSize 10 give
        // .../product_id_42/1-10.html.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().getCommentGoodsList(NetEnvManager.BASE_SURL+"1/product/get_product_review/product_id_"+productId+"/"+page+"-"+pageSize+".html"),
                new Consumer<GoodsCommentBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull GoodsCommentBean commentBean) throws Exception {
                        // Other codes produce no callback.
                        if ("0".equals(commentBean.getCode())) {
                            mView.showGoodsComment(commentBean.getData());
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
    @Override
    public void addFavorite(String goodsUrl) {
        // Posts the goods URL; code "0" hands the sh_type of the response data to the view, and
        // any other code calls addFavoriteFailed.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addFavorite(goodsUrl),
                new Consumer<AddFavoriteBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull AddFavoriteBean addFavoriteBean) throws Exception {
                        if ("0".equals(addFavoriteBean.getCode())) {
                            mView.addFavoriteSuccess(addFavoriteBean.getData().getSh_type());
                        }else {
                            mView.addFavoriteFailed();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void addShareInfo(String url) {
        // Records a share for the given URL; only code "0" notifies the view.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().addShareInfo(url),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseBean commonBaseBean) throws Exception {
                        if ("0".equals(commonBaseBean.getCode())) {
                            mView.addShareSuccess();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void productTeam(String productId, String page, String pageSize) {
                // Unlike the comment URL, page and size are joined by an underscore: productId 42,
                // page 1 and pageSize 10 give .../id_42/1_10.html.
                Disposable disposable = toSubscribe(RetrofitUtil.getInstance().productTeam(NetEnvManager.BASE_SURL+"1/group_buy/product_team/id_"+productId+"/"+page+"_"+pageSize+".html"),
                new Consumer<ProductTeamBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProductTeamBean productTeamBean) throws Exception {
                        // A non-zero code calls showTeamFailed; request errors go only to
                        // ThrowableConsumer.
                        if ("0".equals(productTeamBean.getCode())) {
                            mView.showTeamList(productTeamBean.getData());
                        }else  {
                            mView.showTeamFailed();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void productTeamView(String teamId) {
        // teamId 7 gives BASE_SURL + 1/group_buy/product_team_view/id_7.html.
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().productTeamView(NetEnvManager.BASE_SURL +"1/group_buy/product_team_view/id_"+teamId+".html"),
                new Consumer<ProductTeamViewBean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull ProductTeamViewBean productTeamViewBean) throws Exception {
                        if ("0".equals(productTeamViewBean.getCode())){
                            // Code "0" shows the team view data; any other code calls
                            // showProductViewBeanFail.
                            mView.showProductViewBean(productTeamViewBean.getData());
                        }else {
                            mView.showProductViewBeanFail();
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void pickUpSalesrule(final String couponCode) {
        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().pickUpSalesrule(couponCode),
                new Consumer<CommonBaseResponse<Map<String, String>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull CommonBaseResponse<Map<String, String>> response) throws Exception {
                        // The code is numeric here. 20002 passes the server message and data map,
                        // 0 passes a fixed success text with null data, and other codes reach no
                        // callback.
                        if(response.getCode() == 20002) {
                            mView.pickUpSalesruleSuccess(couponCode,response.getMsg(),response.getData());
                        } else if(response.getCode() == 0) {
                            mView.pickUpSalesruleSuccess(couponCode,"领取成功", null);
                        }
                    }
                },new ThrowableConsumer());
        mRxManager.add(disposable);
    }
}
