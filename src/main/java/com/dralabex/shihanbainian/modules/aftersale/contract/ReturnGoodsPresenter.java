/*
 * Handles the return and refund application in two modes chosen by fromType. The value "purchase"
 * uses RetrofitUtil2 endpoints and a JSON body; any other value uses RetrofitUtil endpoints and a
 * URL-encoded form. fromType starts empty, so setFromType("purchase") must be called before
 * preAfterSale or applyAfterSale for purchase mode. preAfterSale loads what the form needs,
 * uploadImage posts one picture as multipart, and applyAfterSale submits the request. Server codes
 * are strings, and only "0" is success.
 */
package com.dralabex.shihanbainian.modules.aftersale.contract;

import android.net.Uri;
import android.widget.Toast;

import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.common.bean.base.CommonBaseBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.google.gson.Gson;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReturnGoodsPresenter extends ReturnGoodsContract.Presenter{

    /**
     * An empty value selects the non-purchase endpoints; only the exact string "purchase" switches
     * modes.
     */
    private String fromType = "";

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    @Override
    public void preAfterSale(String orderId, String reasonId, String returnType, String orderProductId) {
        // The purchase call takes no orderId and orders its arguments as product, reason, return
        // type; the other call takes orderId first.
        Disposable disposable = toSubscribe("purchase".equals(fromType) ? RetrofitUtil2.getInstance().preAfterSalePurchase(orderProductId, reasonId, returnType) :
                        RetrofitUtil.getInstance().preAfterSale(orderId, orderProductId,reasonId,returnType)
                , new Consumer<ReturnGoodsBean>() {

                    @Override
                    public void accept(@NonNull ReturnGoodsBean returnGoodsBean) throws Exception {
                        if("0".equals(returnGoodsBean.getCode())){
                            mView.preAfterSaleInfo(returnGoodsBean.getData());
                        }else {
                            // A non-zero code is shown as a short Toast on the application
                            // context, not through a view callback.
                            Toast.makeText(Utils.getContext(), returnGoodsBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

    @Override
    public void applyAfterSale(String integral, String receiveStatus, String balance_amount, String bupiao_amount, String description, List<String> images, String order_product_id, String qty, String reason_id,
                               String refund_type, String should_pay_amount, String update, String orderId, String integralDeduction, String addressId, String afterSaleNo, Map<String, String> giveProductMap, String refundReadId, String refundTypeId, String refundShipping) {
        // Exactly one of the two branches below assigns the body.
        RequestBody body;
        if("purchase".equals(fromType)){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("balance_amount", balance_amount);
                jsonObject.put("bupiao_amount", bupiao_amount);
                jsonObject.put("description", description);
                jsonObject.put("order_product_id", order_product_id);
                jsonObject.put("qty", qty);
                jsonObject.put("reason_id", reason_id);
                jsonObject.put("refund_type", refund_type);
                jsonObject.put("should_pay_amount", should_pay_amount);
                jsonObject.put("update", update);
                jsonObject.put("order_id", orderId);
                jsonObject.put("integral", integral);
                jsonObject.put("address_id",addressId);
                jsonObject.put("receive_status",receiveStatus);
                jsonObject.put("integral_deduction",integralDeduction);
                // reason_id is sent twice, under reason_id and relation_id; the form branch does
                // the same.
                jsonObject.put("relation_id", reason_id);
                jsonObject.put("refund_reason_id", refundReadId);
                jsonObject.put("refund_type_id", refundTypeId);
                // The list is joined with commas: ["a","b"] first gives ",a,b", and substring(1)
                // gives "a,b". The size check ensures there is a leading comma to drop, and a null
                // or empty list leaves the key out.
                if(images != null && images.size() > 0){
                    String imgStrings = "";
                    for (String s : images) {
                        imgStrings += ","+s;
                    }
                    imgStrings = imgStrings.substring(1);
                    jsonObject.put("images", imgStrings);
                }
                if(giveProductMap != null){
                    // The map is stored as a JSON string value, not a nested object; {"1":"2"}
                    // becomes "give_product":"{\"1\":\"2\"}".
                    jsonObject.put("give_product",new Gson().toJson(giveProductMap));
                }
            } catch (JSONException e) {
                // On a JSONException the remaining puts are skipped, and the body holds only the
                // fields added before it.
                e.printStackTrace();
            }
            body =  RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        }else {
            // Values are appended as they are (only the typed description is URL-encoded), in the
            // same order as the JSON branch. This branch
            // also sends refund_shipping, which the JSON branch does not.
            StringBuilder sBuilder = new StringBuilder();
            sBuilder.append("balance_amount=" + balance_amount);
            sBuilder.append("&bupiao_amount=" + bupiao_amount);
            sBuilder.append("&description="+Uri.encode(description));
            sBuilder.append("&order_product_id="+order_product_id);
            sBuilder.append("&qty="+qty);
            sBuilder.append("&reason_id="+reason_id);
            sBuilder.append("&refund_type="+refund_type);
            sBuilder.append("&should_pay_amount="+should_pay_amount);
            sBuilder.append("&update="+update);
            sBuilder.append("&order_id="+orderId);
            /*积分*/
            sBuilder.append("&integral="+integral);
            sBuilder.append("&address_id="+addressId);
            sBuilder.append("&receive_status="+receiveStatus);
            sBuilder.append("&integral_deduction="+integralDeduction);

            sBuilder.append("&relation_id="+reason_id);

            sBuilder.append("&refund_reason_id="+refundReadId);
            sBuilder.append("&refund_type_id="+refundTypeId);
            sBuilder.append("&refund_shipping="+refundShipping);

            // Each image becomes its own images[] key, so ["a","b"] gives &images[]=a&images[]=b;
            // an empty list adds nothing.
            if(images != null){
                for (int i = 0; i < images.size(); i++) {
                    sBuilder.append("&images[]=" + images.get(i));
                }
            }

            if(giveProductMap != null){
                // The map's JSON text is appended as is, for example &give_product={"1":"2"}.
                sBuilder.append("&give_product="+new Gson().toJson(giveProductMap));
            }

            body =  RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), sBuilder.toString());
        }
        // The purchase endpoint takes only the body, while the other endpoint also takes
        // afterSaleNo as a separate argument.
        toSubscribe("purchase".equals(fromType) ?RetrofitUtil2.getInstance().afterSalePurchaseApply(body) : RetrofitUtil.getInstance().applyAfterSale(afterSaleNo, body),
                new Consumer<CommonBaseBean>() {
                    @Override
                    public void accept(@NonNull CommonBaseBean baseBean) throws Exception {
                        if("0".equals(baseBean.getCode())){
                            mView.applyAfterSaleSuccess();
                        }else {
                            // A failure passes both the code and the message, so the view can tell
                            // server codes apart.
                            mView.showError(baseBean.getCode(), baseBean.getMsg());
                        }
                    }
                }, new ThrowableConsumer(){
                    @Override
                    public void accept(Throwable e) throws Exception {
                        super.accept(e);
                        // Thrown errors use the message-only overload with a fixed retry message,
                        // after the default handling.
                        mView.showError("网络异常，请重试");
                    }
                });

    }

    @Override
    public void uploadImage(File imgfile, String type, String fileName) {
        Map<String, RequestBody> paramsMap = new HashMap<>();
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody body = RequestBody.create(mediaType, imgfile);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The caller supplies the part's file name, and type is sent as its own form field.
        builder.addFormDataPart("imgfile", fileName, RequestBody.create(MediaType.parse("image/png"), imgfile));
        builder.addFormDataPart("type", type);
        List<MultipartBody.Part> parts = builder.build().parts();

        Disposable disposable = toSubscribe(RetrofitUtil.getInstance().uploadImage(parts), new Consumer<UploadImgBean>() {
            @Override
            public void accept(@NonNull UploadImgBean uploadImgBean) throws Exception {
                if ("0".equals(uploadImgBean.getCode())) {
                    // No position is passed back, so the view gets only the returned image data.
                    mView.onUploadSuccess(uploadImgBean.getData());
                }
            }
        }, new ThrowableConsumer());
        mRxManager.add(disposable);
    }

}
