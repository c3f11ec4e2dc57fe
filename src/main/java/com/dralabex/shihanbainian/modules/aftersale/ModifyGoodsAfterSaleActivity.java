/*
 * Runs the screen for editing an after-sale return request, using the return-goods layout and
 * ReturnGoodsPresenter. The user picks a reason from those carried in dataBean and sets the
 * quantity between 1 and maxNum, which recomputes the refund amounts. The user can also add up to
 * five images, each compressed, shown in the grid and uploaded. Uploaded URLs collect in images,
 * and submitting sends them through applyAfterSale with the quantity, the reason and the computed
 * amounts. On success the screen closes and opens the after-sale list.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.aftersale.bean.AfterSaleBean;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsPresenter;
import com.dralabex.shihanbainian.modules.personal.ChooseHeadImgDialog;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import top.zibin.luban.Luban;

/**
 * 修改售后订单（再次申请）
 */

public class ModifyGoodsAfterSaleActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsContract.View {


    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_third_return)
    EditText etThirdReturn;
    @BindView(R.id.tv_most_return)
    TextView tvMostReturn;
    @BindView(R.id.tv_all_return)
    TextView tvAllReturn;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.v_num)
    View vNum;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.rl_reduce)
    RelativeLayout rlReduce;
    @BindView(R.id.rl_plus)
    RelativeLayout rlPlus;
    @BindView(R.id.ll_change_num)
    LinearLayout llChangeNum;
    @BindView(R.id.rl_choose_reason)
    RelativeLayout rlChooseReason;

    @BindView(R.id.v_head)
    View vHead;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    private SetAliPayDialog returnDialog;
    private ReturnReasonDialog returnReasonDialog;
    private List<File> fileList;
    /**
     * Holds the compressed files accepted so far. Its size drives the "n/5" counter and hides the
     * add button at five.
     */
    List<File> imageFileList;
    private String desc;
    /**
     * redPack, balance and pay_price are the per-unit averages multiplied by num. caculatePrice
     * recomputes them, and submit sends them as strings.
     */
    float redPack;
    float balance;
    float pay_price;
    /**
     * Upper bound for num, checked by the plus handler.
     */
    int maxNum;
    /**
     * Set when a reason is confirmed; submitting before that sends null as the reason id.
     */
    private String reason_id;

    private ChooseHeadImgDialog headImgDialog;
    ImagePicker imagePicker;
    /**
     * Server URLs of uploaded images, appended in the order the upload successes arrive. It stays
     * null until the first success.
     */
    private List<String> images;
    ReturnGoodsBean.DataBean.ShProductBean shProductBean;
    /**
     * Return quantity shown in tvNum. It starts at 1, and the buttons never take it below 1 or
     * raise it past maxNum.
     */
    int num = 1;
    String product_id;
    /**
     * Pre-application info from preAfterSaleInfo; the reason dialog reads its received-goods
     * reasons.
     */
    ReturnGoodsBean.DataBean dataBean;
    AfterSaleBean.DataBean detail;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);

    }





    @Override
    protected void onPause() {
        hideSoftInput(etDesc);
        super.onPause();
    }

    @Override
    public void preAfterSaleInfo(ReturnGoodsBean.DataBean dataBean) {
        this.dataBean = dataBean;


    }

    @Override
    public void applyAfterSaleSuccess() {
        showToast("申请已提交");
        returnDialog.dismiss();
        // Waits 2000 ms, then on the main thread closes this screen and opens
        // AfterSaleListActivity with no extras.
        Observable.just("s").delay(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s->{
            finish();
            startActivitry(AfterSaleListActivity.class, (String[][]) null);
        });
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean dataBean) {
        // The list is created lazily, so images stays null until the first upload succeeds; the
        // image limit in onClick checks for that null.
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(dataBean.getSh_image_url());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showError(String code, String msg) {
        showToast(msg);
    }

    @OnClick({R.id.tv_submit, R.id.rl_choose_reason, R.id.rl_reduce, R.id.rl_plus, R.id.rl_add_img})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // The listener is set again on every tap before the dialog is shown. The request
                // sends the description, uploaded URLs, product_id, num, reason_id and the
                // computed amounts, with empty strings or null in the other positions. The alipay
                // and userName values from the dialog are not used.
                returnDialog.setOnSubmitListener(new SetAliPayDialog.OnSubmitListener() {
                    @Override
                    public void onSubmit(String alipay, String userName) {
                        mPresenter.applyAfterSale("","",String.valueOf(balance),String.valueOf(redPack),etDesc.getText().toString().trim(),images,product_id,String.valueOf(num),reason_id,"1",String.valueOf(pay_price),"","","","","refundApplyPut",null,"","","");
                    }
                });
                returnDialog.show();
                break;
            case R.id.rl_choose_reason:
                // A new dialog is built on each tap. Its reasons come from the received-goods
                // branch of dataBean, and confirming a position stores that reason's relation id
                // and shows its name.
                returnReasonDialog = new ReturnReasonDialog(mContext);
                List<ReturnGoodsBean.DataBean.ShReasonBean> reasons = dataBean.getSh_new_reason().getSh_return_refund().getSh_is_received();
                returnReasonDialog.setOnConfirmListener(new ReturnReasonDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int position) {
                        reason_id = reasons.get(position).getSh_relation_id();
                        tvReason.setText(reasons.get(position).getSh_reason_name());
                    }
                });
                returnReasonDialog.show();
                returnReasonDialog.setList(reasons);
                break;
            case R.id.rl_reduce:
                // At 1 or below, num stays put: the app shows a toast and grays the minus button.
                // Otherwise num drops by one. caculatePrice runs in either case.
                if (num <= 1) {
                    showToast("退货数量不能小于1件");
                    ivReduce.setImageResource(R.mipmap.jian_cart);
                    rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
                } else {
                    num--;
                    tvNum.setText(num + "");
                }
                caculatePrice();
                break;
            case R.id.rl_plus:
                // At maxNum, for example 3 bought and num 3, a toast appears and the plus button
                // grays. Otherwise num rises by one.
                if (num >= maxNum) {
                    showToast("退货数量不能大于购买数量");
                    ivPlus.setImageResource(R.mipmap.jia_cart);
                    rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
                } else {
                    num++;
                    tvNum.setText(num + "");
                }
                caculatePrice();
                break;
            case R.id.rl_add_img:
                // The limit counts only finished uploads. For example, 3 URLs in images leaves 2
                // picks, and files still uploading are not counted.
                if (images == null) {
                    imagePicker.setSelectLimit(5);
                } else {
                    imagePicker.setSelectLimit(5 - images.size());
                }
                headImgDialog.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked items are handled only for result code 1004. Request codes 102 and 100 are
        // treated the same way: the items are read from "extra_result_items" and uploaded.
        if (resultCode == 1004) {
            if (data != null && requestCode == 102) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImages(images);
            } else if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImages(images);
            }
        }
    }


    /**
     * Compresses each picked file with Luban on an IO thread. Then, on the main thread, it adds
     * each result to imageFileList, inserts a thumbnail into the grid and starts that file's
     * upload.
     */
    private void uploadImages(ArrayList<ImageItem> images) {
        List<File> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            list.add(new File(images.get(i).path));
        }
        if (list.size() > 0) {
            if (imageFileList == null) {
                imageFileList = new ArrayList<>();
            }
            Observable.fromIterable(list).map(new Function<File, File>() {//将耗时操作放在线程中
                @Override
                public File apply(@NonNull File file) throws Exception {
                    if (file != null) {
                        //三方压缩工具类
                        return Luban.with(mContext).load(file).get();
                    }
                    return null;
                }
            }).subscribeOn(Schedulers.io())//在IO线程进行耗时操作
                    .observeOn(AndroidSchedulers.mainThread())//view的操作，运行在主线程
                    .subscribe(new Consumer<File>() {//开始订阅
                        @Override
                        public void accept(@NonNull File file) throws Exception {
                            if (file != null) {
                                imageFileList.add(file);
                                // Reaching five files hides the add button; after the fifth file
                                // the counter reads "5/5".
                                if (5 <= imageFileList.size()) {
                                    rlAddImg.setVisibility(View.GONE);
                                }
                                View rootView = View.inflate(mContext, R.layout.item_img, null);
                                ImageView imageView = rootView.findViewById(R.id.image);
                                tvLeft.setText(imageFileList.size() + "/5");
                                // Inserting at childCount - 1 keeps the grid's last existing child
                                // at the end. For example, with 3 children the thumbnail goes to
                                // index 2.
                                gridLayout.addView(rootView, gridLayout.getChildCount() - 1);
                                App.picasso.load(file).fit().into(imageView);
                                // Each file is uploaded as soon as it is displayed, and its URL
                                // reaches images through onUploadSuccess.
                                mPresenter.uploadImage(file, "review ", "");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // A compression error ends the stream, so later files from the same
                            // pick are not processed.
                            showToast("图片压缩失败");
                        }
                    });
        }
    }




    /**
     * Multiplies each per-unit average from shProductBean by num. For example, an average pay
     * price of "12.5" with num 2 gives 25.0, shown as "25.0". Only pay_price is displayed; the
     * other two are kept for submit.
     */
    private void caculatePrice() {
        pay_price = Float.valueOf(shProductBean.getSh_should_pay_price_avg()) * num;
        redPack = Float.valueOf(shProductBean.getSh_bupiao_avg()) * num;
        balance = Float.valueOf(shProductBean.getSh_balance_avg()) * num;
        etThirdReturn.setText(pay_price + "");
    }
}
