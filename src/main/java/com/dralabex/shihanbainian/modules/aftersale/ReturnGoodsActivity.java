/*
 * Collects a return-and-refund request for one ordered product. On creation it asks the presenter
 * for pre-refund data, and preAfterSaleInfo then fills the amount fields, quantity stepper,
 * reason, receipt status, freight option and any images saved with an existing request. Quantity
 * changes run caculatePrice, which recomputes the per-channel maximums held in the most* fields.
 * MyTextWatcher clamps each typed amount to those maximums and refreshes the headline total.
 * Picked images are compressed, shown in the grid and uploaded, and onUploadSuccess records them
 * in images. Submitting validates the fields and passes everything to the presenter, whose success
 * callback broadcasts a refresh and opens a detail screen.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.TipDialog;
import com.dralabex.shihanbainian.modules.aftersale.adapter.PromotionNumAdapter;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsPresenter;
import com.dralabex.uikit.dialog.simple.ChooseHeadImgDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

public class ReturnGoodsActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsContract.View{

        @BindView(R.id.tv_tag3)
        TextView tvTag3;
        @BindView(R.id.et_third_return)
        EditText etThirdReturn;
        @BindView(R.id.tv_mosthb_return)
        TextView tvMosthbReturn;
        @BindView(R.id.et_hb_return)
        EditText etHbReturn;
        @BindView(R.id.tv_cash_tag2)
        TextView tvCashTag2;
        @BindView(R.id.tv_mostbalance_return)
        TextView tvMostbalanceReturn;
        @BindView(R.id.et_balance_return)
        EditText etBalanceReturn;
        @BindView(R.id.tv_hb_tag2)
        TextView tvHbTag2;
        @BindView(R.id.tv_mostintegral_return)
        TextView tvMostintegralReturn;
        @BindView(R.id.et_integral_return)
        EditText etIntegralReturn;
        @BindView(R.id.tv_tag2)
        TextView tvTag2;
        @BindView(R.id.tv_mostintegral_return_deduction)
        TextView tvMostintegralReturnDeduction;
        @BindView(R.id.et_integral_return_deduction)
        EditText etIntegralReturnDeduction;
        @BindView(R.id.tv_submit)
        TextView tvSubmit;
        @BindView(R.id.et_desc)
        EditText etDesc;
        /**
         * Working amounts from the latest caculatePrice run, which copies them into the most*
         * limits straight after computing them.
         */
        private double balance;
        private double pay_price;
        private double redPack;
        private String beforeStr;
        /**
         * Id of the chosen receipt status, set from the shipment dialog or restored from an
         * existing request; it is sent as is, so it stays empty if nothing was chosen.
         */
        private String receive_status = "";
        /**
         * Relation id of the chosen reason; submit stops with a toast while it is empty. It is
         * always set together with refund_reason_id and refund_type_id.
         */
        private String resean_id;
        /**
         * Coin amounts computed by caculatePrice for the current quantity, alongside the money
         * amounts above.
         */
        private long integral;
        private long integralDeduction;
        /**
         * Extra reason ids sent with the request, taken from the same reason entry as resean_id.
         */
        private String refund_reason_id;
        private String refund_type_id;
        /**
         * Created in onCreate; applyAfterSaleSuccess dismisses it.
         */
        private SetAliPayDialog returnDialog;
        private ReturnReasonDialog returnReasonDialog;
        @BindView(R.id.view_tip)
        View viewTip;
        @BindView(R.id.tv_refund_num)
        TextView tvRefundNum;
        @BindView(R.id.tv_refund_notice)
        TextView tvRefundNotice;
        @BindView(R.id.tv_reason)
        TextView tvReason;
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_giveaway)
        TextView tvGiveaway;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.layout_payment_method)
        RelativeLayout layoutPaymentMethod;
        @BindView(R.id.tv_payment_name)
        TextView tvPaymentName;
        @BindView(R.id.iv_reduce)
        ImageView ivReduce;
        @BindView(R.id.rl_reduce)
        RelativeLayout rlReduce;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.rl_plus)
        RelativeLayout rlPlus;
        @BindView(R.id.tv_most_num)
        TextView tvMostNum;
        @BindView(R.id.ll_num)
        LinearLayout llNum;
        @BindView(R.id.layout_freight)
        View layoutFreight;
        @BindView(R.id.tv_freight_check)
        CheckBox tvFreightCheck;
        @BindView(R.id.tv_freight_price)
        PriceIntegralLayout tvFreightPrice;
        @BindView(R.id.tv_freight_desc)
        TextView tvFreightDesc;
        /**
         * Per-channel upper limits. preAfterSaleInfo first fills them from the product totals,
         * then caculatePrice overwrites them for the chosen quantity. MyTextWatcher clamps typed
         * amounts against them, and submit checks the two coin amounts against the long limits.
         */
        double mostPay_price = 0.00;
        double mostRedPack = 0.00;
        private long mostIntegral = 0;
        private long mostIntegralDeduction = 0;
        private ChooseHeadImgDialog headImgDialog;
        /**
         * Never null after onCreate; the value "purchase" changes the submit button background and
         * the screen opened after a successful submit.
         */
        private String fromType;
        /**
         * The value "dispatched" hides the payment-method row, switches to the no-received reason
         * list and sends refund type "3" instead of "1".
         */
        private String refund_type;
        private ReturnShipmentDialog returnShipmentDialog;
        RxPermissions rxPermissions;
        /**
         * Images attached to the request, both restored ones and ones returned by uploads. Each
         * entry's URL is sent on submit, and removeImage matches entries by name.
         */
        private List<UploadImgBean.DataBean> images = new ArrayList<>();
        /**
         * Side length in pixels of each square thumbnail, computed in onCreate.
         */
        int imageHeight;
        /**
         * Compressed local files added in this session; uploadImages uses its size to show or hide
         * the add button.
         */
        List<File> imageFileList;
        private List<File> fileList;
        /**
         * Quantity to return, kept between 1 and maxNum by the stepper buttons.
         */
        int num = 1;
        @BindView(R.id.gridLayout)
        GridLayout gridLayout;
        @BindView(R.id.image)
        ImageView image;
        @BindView(io.dcloud.H51C58F39.R.id.rl_back)
        RelativeLayout rlBack;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.v_head)
        View vHead;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.rl_choose_reason)
        RelativeLayout rlChooseReason;
        @BindView(R.id.rl_hb)
        RelativeLayout rlHb;
        @BindView(R.id.rl_third)
        RelativeLayout rlThird;
        @BindView(R.id.rl_balance)
        RelativeLayout rlBalance;
        @BindView(R.id.rl_integral)
        RelativeLayout rlIntegral;
        @BindView(R.id.rl_integral_deduction)
        RelativeLayout rlIntegralDeduction;
        @BindView(R.id.ll_yfh)
        LinearLayout llYfh;
        @BindView(R.id.ll_price)
        PriceIntegralLayout llPrice;
        @BindView(R.id.tv_shipment)
        TextView tvShipment;
        @BindView(R.id.tv_shipment_choose)
        TextView tvShipmentChoose;
        @BindView(R.id.rl_shipment_choose)
        RelativeLayout rlShipmentChoose;
        @BindView(R.id.rl_add_img)
        RelativeLayout rlAddImg;
        @BindView(R.id.ll_change_num)
        LinearLayout llChangeNum;
        @BindView(R.id.tv_return_reason)
        TextView tvReturnReason;
        @BindView(R.id.v_num)
        View vNum;

        @BindView(R.id.recycler)
        RecyclerView recyclerPromotion;
        private PromotionNumAdapter promotionNumAdapter;
        @BindView(R.id.tv_most_return)
        TextView tvMostReturn;
        @BindView(R.id.tv_ship_fee)
        TextView tvShipFee;
        /**
         * Read from the extras and passed unchanged to both presenter calls.
         */
        private String update = "";
        /**
         * Cap on attached images, used for the picker limit and for hiding the add button.
         */
        private static final int IMAGE_SIZE = 9;
        ImagePicker imagePicker;
        String product_id;
        String order_id;
        /**
         * Product part of the loaded data; caculatePrice does nothing while it is null.
         */
        ReturnGoodsBean.DataBean.ShProductBean shProductBean;
        /**
         * Null until preAfterSaleInfo runs, so the shipment and submit handlers return early
         * before data arrives.
         */
        ReturnGoodsBean.DataBean dataBean;

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.activity_return_goods);
                ButterKnife.bind(this);
                // Starts as an empty list so the reason handler's size check returns quietly when
                // tapped before data arrives.
                reason = new ArrayList<>();
                update = getBundleString("update");
                product_id = getBundleString("product_id");
                order_id = getBundleString("order_id");
                tvRemark.setText(Html.fromHtml(
                        "<font color=#F23051>" + "注：" + "</font>" + "支付仅支持原路返回；余额支付返还余额；支付宝或微信支付，返还至付款账户（如有混合支付，返还至各自账户内）。"));

                fromType = getBundleString("from_type");
                refund_type = getBundleString("refund_type");
                // A dispatched refund hides the payment-method row.
                if (!TextUtils.isEmpty(refund_type) && "dispatched".equals(refund_type)) {
                        layoutPaymentMethod.setVisibility(View.GONE);
                }
                // Normalises a missing extra to "" so the presenter and the later equals checks
                // get a non-null value.
                if (TextUtils.isEmpty(fromType)) {
                        fromType = "";

                }

                if ("purchase".equals(fromType)) {
                        tvSubmit.setBackgroundResource(R.drawable.shape_round_ff6809);
                }
                mPresenter.setFromType(fromType);
                // Starts loading; the result arrives in preAfterSaleInfo, and failures arrive in
                // showError.
                mPresenter.preAfterSale("refundApplyBase", product_id, update, order_id);
                returnDialog = new SetAliPayDialog(mContext);
                rxPermissions = new RxPermissions(this);
                // A quarter of the screen width minus 23dp, less 9dp. For example, on a 1080px
                // screen where 23dp is 69px and 9dp is 27px: (1080 - 69) / 4 truncates to 252, and
                // 252 - 27 = 225px.
                imageHeight =
                        (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(23)) / 4) - ScreenUtils.dp2px(9);
                // Album opens the picker with request code 102. Photo first asks for the camera
                // permission and then opens the picker in take mode with code 100.
                // onActivityResult handles both codes the same way.
                headImgDialog = new ChooseHeadImgDialog(mContext, "上传图片", "相册", "拍照");
                headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {

                        @Override
                        public void album() {
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                startActivityForResult(intent, 102);
                        }

                        @Override
                        public void photo() {
                                // Only a granted permission opens the camera picker; both denial
                                // branches do nothing.
                                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                                        if (permission.granted) {
                                                // `permission.name` is granted !
                                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                                intent.putExtra("TAKE", true);
                                                startActivityForResult(intent, 100);
                                        } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                        } else {
                                                // Denied permission with ask never again
                                        }
                                });
                        }
                });
                // Multi-select with a limit of IMAGE_SIZE; the add-image click later lowers the
                // limit by the number of images already held.
                imagePicker = ImagePicker.getInstance();
                imagePicker.setMultiMode(true);
                imagePicker.setSelectLimit(IMAGE_SIZE);

                // The three money fields take decimal input, pass through MyInputFilter (at most
                // two decimals) and are watched by MyTextWatcher. The two coin fields get only a
                // watcher, so their input type comes from the layout.
                etHbReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etHbReturn.setFilters(new InputFilter[]{new MyInputFilter()});
                etHbReturn.addTextChangedListener(new MyTextWatcher());

                etThirdReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etThirdReturn.setFilters(new InputFilter[]{new MyInputFilter()});
                etThirdReturn.addTextChangedListener(new MyTextWatcher());

                etBalanceReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etBalanceReturn.setFilters(new InputFilter[]{new MyInputFilter()});
                etBalanceReturn.addTextChangedListener(new MyTextWatcher());
                // Each watcher instance rereads all five fields, so it does not matter which field
                // fired it.
                etIntegralReturn.addTextChangedListener(new MyTextWatcher());
                etIntegralReturnDeduction.addTextChangedListener(new MyTextWatcher());
                // Both scroll directions are disabled, so the gift list never scrolls by itself
                // inside the page.
                recyclerPromotion.setLayoutManager(new LinearLayoutManager(this) {
                        @Override
                        public boolean canScrollVertically() {
                                return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                                return false;
                        }
                });
                ((SimpleItemAnimator) recyclerPromotion.getItemAnimator()).setSupportsChangeAnimations(false);
                // Adapter for gift products, each row with its own plus and minus buttons.
                promotionNumAdapter = new PromotionNumAdapter();
                recyclerPromotion.setAdapter(promotionNumAdapter);
                promotionNumAdapter.bindToRecyclerView(recyclerPromotion);

                promotionNumAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                                ReturnGoodsBean.DataBean.ShGiveProducts data = (ReturnGoodsBean.DataBean.ShGiveProducts)promotionNumAdapter.getData().get(position);
                                switch (view.getId()) {
                                        case R.id.edit_num_reduce:
                                                // Minus: an empty value or one below 1 becomes "0",
                                                // otherwise the value drops by one. For example, "2"
                                                // becomes "1" and "0" stays "0".
                                                data.setSh_refund_qty(TextUtils.isEmpty(data.getSh_refund_qty())||Integer.parseInt(data.getSh_refund_qty())<1 ? 0+"" : Integer.parseInt(data.getSh_refund_qty()) - 1 + "");
                                                break;
                                        case R.id.edit_num_plus:
                                                // Plus: an empty value becomes "1"; otherwise one is
                                                // added only while the value is below the ordered
                                                // quantity. With 3 ordered, "2" becomes "3" and "3"
                                                // stays "3".
                                                data.setSh_refund_qty(TextUtils.isEmpty(data.getSh_refund_qty()) ? "1" :
                                                        Integer.parseInt(data.getSh_refund_qty()) + (Integer.parseInt(data.getSh_refund_qty()) < Integer.parseInt(data.getSh_qty_ordered()) ? 1 : 0)+ "");
                                                break;
                                }
                                // Redraws only the tapped row; with change animations off above,
                                // it updates in place.
                                promotionNumAdapter.notifyItemChanged(position);
                        }
                });
        }

        @Override
        protected void onPause() {
                // Hides the keyboard opened for the description field before the screen pauses.
                hideSoftInput(etDesc);
                super.onPause();
        }

        @Override
        public void preAfterSaleInfo(ReturnGoodsBean.DataBean data) {
                // Kept for the click handlers, which read reason lists, receipt statuses and gift
                // products from it.
                dataBean = data;
                // All amount and quantity setup depends on the product being present; without it,
                // only the restore, gift and freight parts below run.
                if (data.getSh_product() != null) {
                        shProductBean = data.getSh_product();
                        // The tip area appears if either notice is present, and each notice line
                        // is shown or hidden on its own.
                        if (!TextUtils.isEmpty(data.getActual_can_refund_notice()) || !TextUtils.isEmpty(data.getRefund_notice())) {
                                viewTip.setVisibility(View.VISIBLE);
                                if (!TextUtils.isEmpty(data.getActual_can_refund_notice())) {
                                        tvRefundNum.setVisibility(View.VISIBLE);
                                        tvRefundNum.setText(data.getActual_can_refund_notice());
                                } else {
                                        tvRefundNum.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(data.getRefund_notice())) {
                                        tvRefundNotice.setVisibility(View.VISIBLE);
                                        tvRefundNotice.setText(data.getRefund_notice());
                                } else {
                                        tvRefundNotice.setVisibility(View.GONE);
                                }
                        }

                        // Limits are parsed from the product totals; each of these strings must be
                        // numeric for parsing to succeed.
                        mostPay_price = Double.valueOf(shProductBean.getSh_should_pay_price());
                        mostRedPack = Double.valueOf(shProductBean.getSh_bupiao());
                        most_balance = Double.valueOf(shProductBean.getSh_balance());
                        mostIntegral = Long.valueOf(shProductBean.getSh_integral());
                        mostIntegralDeduction = Long.parseLong(shProductBean.getSh_integral_deduction());
                        // Channels with a zero limit are hidden. Their fields still exist and are
                        // still read at submit.
                        if (mostRedPack == 0) {
                                rlHb.setVisibility(View.GONE);
                        }
                        if (mostPay_price == 0) {
                                rlThird.setVisibility(View.GONE);
                        }
                        if (most_balance == 0) {
                                rlBalance.setVisibility(View.GONE);
                        }
                        if (mostIntegral == 0) {
                                rlIntegral.setVisibility(View.GONE);
                        }
                        if (mostIntegralDeduction == 0) {
                                rlIntegralDeduction.setVisibility(View.GONE);
                        }
                        llYfh.setVisibility(View.VISIBLE);
                        // Marketing-expense type "11" replaces the fee hint next to the total.
                        if (data.getSh_marketing_expenses() != null && !TextUtils.isEmpty(data.getSh_marketing_expenses().getSh_type())
                                && "11".equals(data.getSh_marketing_expenses().getSh_type())) {
                                tvShipFee.setText("（不含快递费、营销服务费）");
                        }
                        // Label showing the ordered quantity as the most that can be returned.
                        tvMostNum.setText("(最多" + data.getSh_product().getSh_qty_ordered() + "件)");
                        tvPaymentName.setText(data.getSh_payment_name());

                        if (data.getSh_gift_is_sent_refund_remark() != null && data.getSh_gift_is_sent_refund_remark().length() > 0) {
                                tvGiveaway.setVisibility(View.VISIBLE);
                                tvGiveaway.setText(data.getSh_gift_is_sent_refund_remark());
                        }
                        if (data.getSh_refund_remark() != null && data.getSh_refund_remark().length() > 0) {
                                // A server-supplied remark replaces the default one set in
                                // onCreate, keeping the same coloured prefix.
                                tvRemark.setText(Html.fromHtml(
                                        "<font color=#F23051>" + "注：" + "</font>" + data.getSh_refund_remark()));
                        }

                        // Headline total: coins are the sum of both coin limits, and money is
                        // keep2num of the three money limits. For example, 10 + 2.5 + 0 gives
                        // keep2num("12.5").
                        llPrice.setData("" + (mostIntegral + mostIntegralDeduction),
                                StringsUtils.keep2num("" + (mostPay_price + mostRedPack + most_balance)));

                        tvMostReturn.setText("(最多" +
                                mostPay_price + "元" + ")");
                        // Each setText on a watched field fires MyTextWatcher, which clamps
                        // against the limits parsed above.
                        etThirdReturn.setText(data.getSh_product().getSh_should_pay_price_avg());
                        tvMosthbReturn.setText("(最多" + mostRedPack + "元" +
                                ")");
                        etHbReturn.setText(data.getSh_product().getSh_bupiao_avg());
                        tvMostbalanceReturn.setText("(最多" + most_balance + "元" + ")");
                        etBalanceReturn.setText(data.getSh_product().getSh_balance_avg());
                        tvMostintegralReturn.setText("(最多" + mostIntegral + ")");
                        etIntegralReturn.setText(data.getSh_product().getSh_integral_avg());
                        tvMostintegralReturnDeduction.setText("(最多" + mostIntegralDeduction + ")");
                        etIntegralReturnDeduction.setText(data.getSh_product().getSh_integral_deduction_avg());
                        // The stepper's upper bound is the ordered quantity. Minus starts
                        // disabled, and plus is enabled only when more than one item was ordered.
                        maxNum = Integer.valueOf(data.getSh_product().getSh_qty_ordered());
                        ivReduce.setImageResource(R.mipmap.jian_cart);
                        rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
                        if (maxNum > 1) {
                                ivPlus.setImageResource(R.mipmap.jia2_cart);
                                rlPlus.setBackgroundResource(R.drawable.sku_num_text_right);
                        } else {
                                ivPlus.setImageResource(R.mipmap.jia_cart);
                                rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
                        }
                        // Starting quantity is the refunded quantity saved with an existing
                        // request, or else the full ordered quantity. caculatePrice then derives
                        // the limits and pre-fills the fields. For example, with 3 ordered and 2
                        // saved, num is 2 and the averages are doubled.
                        if (data.getSh_refund_info() != null &&
                                !TextUtils.isEmpty(data.getSh_refund_info().getSh_qty_refunded())) {
                                num = Integer.valueOf(data.getSh_refund_info().getSh_qty_refunded());
                                tvNum.setText(data.getSh_refund_info().getSh_qty_refunded());
                                changeReducePlus(Integer.valueOf(data.getSh_refund_info().getSh_qty_refunded()));
                                caculatePrice();
                        } else {
                                num = Integer.valueOf(data.getSh_product().getSh_qty_ordered());
                                tvNum.setText(data.getSh_product().getSh_qty_ordered());
                                changeReducePlus(Integer.valueOf(data.getSh_product().getSh_qty_ordered()));
                                caculatePrice();
                        }
                }

                // Only an existing request, identified by a non-empty refund id, restores its
                // saved choices.
                if (data.getSh_refund_info() != null &&
                        !TextUtils.isEmpty(data.getSh_refund_info().getSh_id())) {

                        // Restore the previously chosen reason when editing an existing request
                        List<ReturnGoodsBean.DataBean.ShReasonBean> reasonList;
                        // Picks the same reason list that the reason dialog would show for this
                        // refund type.
                        if (!TextUtils.isEmpty(refund_type) && "dispatched".equals(refund_type)) {
                                reasonList = data.getSh_new_reason().getSh_return_refund_custody().getSh_no_received();
                        } else {
                                reasonList = data.getSh_new_reason().getSh_return_refund().getSh_is_received();
                        }
                        // Reasons are matched by relation id; the first match sets the shown name
                        // and all three ids.
                        for (ReturnGoodsBean.DataBean.ShReasonBean shReasonBean : reasonList) {
                                if (shReasonBean.getSh_relation_id().equals(data.getSh_refund_info().getSh_relation_id())) {
                                        tvReason.setText(shReasonBean.getSh_reason_name());
                                        resean_id = shReasonBean.getSh_relation_id();
                                        refund_reason_id = shReasonBean.getSh_refund_reason_id();
                                        refund_type_id = shReasonBean.getSh_refund_type_id();
                                        break;
                                }
                        }
                        // The saved receipt status is matched by id to show its text and to set
                        // receive_status for submit.
                        for (ReturnGoodsBean.DataBean.ShReceiveStatusListBean shReceiveStatusListBean : data.getSh_receive_status_list()) {
                                if (shReceiveStatusListBean.getSh_status_id().equals(data.getSh_refund_info().getSh_receive_status())) {
                                        tvShipment.setText(shReceiveStatusListBean.getSh_status_text());
                                        receive_status = shReceiveStatusListBean.getSh_status_id();
                                        break;
                                }
                        }


                        // Saved amounts overwrite the values caculatePrice just filled in, and the
                        // watchers then clamp them against the current limits.
                        etDesc.setText(data.getSh_refund_info().getSh_description());
                        etThirdReturn.setText(data.getSh_refund_info().getSh_amount());
                        etHbReturn.setText(data.getSh_refund_info().getSh_bupiao_amount());
                        tvNum.setText(data.getSh_refund_info().getSh_qty_refunded());
                        etBalanceReturn.setText(data.getSh_refund_info().getSh_balance_amount());
                        etIntegralReturn.setText(data.getSh_refund_info().getSh_integral());
                        etIntegralReturnDeduction.setText(data.getSh_refund_info().getSh_integral_deduction());
                        // The checkbox is changed only when the saved flag is present; "1" means
                        // checked.
                        if (!TextUtils.isEmpty(data.getSh_refund_info().getSh_is_refund_shipping())) {
                                tvFreightCheck.setChecked("1".equals(data.getSh_refund_info().getSh_is_refund_shipping()));
                        }

                        // Each saved URL becomes an images entry whose name is also the URL, so
                        // the delete tag (the URL) matches it in removeImage.
                        if (data.getSh_refund_info().getSh_images() != null &&
                                data.getSh_refund_info().getSh_images().size() > 0) {
                                for (ReturnGoodsBean.DataBean.ShRefundInfoBean.ShImagesBean shImagesBean :
                                        data.getSh_refund_info().getSh_images()) {
                                        UploadImgBean.DataBean dataBean = new UploadImgBean.DataBean();
                                        dataBean.setSh_image_url(shImagesBean.getSh_url());
                                        dataBean.setSh_name(shImagesBean.getSh_url());
                                        images.add(dataBean);
                                        // The add button disappears once the image count reaches
                                        // IMAGE_SIZE.
                                        if (IMAGE_SIZE > images.size()) {
                                                rlAddImg.setVisibility(View.VISIBLE);
                                        } else {
                                                rlAddImg.setVisibility(View.GONE);
                                        }
                                        // Thumbnails are built the same way as in uploadImages:
                                        // square, centre-cropped, with rounded corners and a
                                        // delete button.
                                        View v = View.inflate(mContext, R.layout.item_img, null);
                                        ImageView image = v.findViewById(R.id.image);
                                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                        image.getLayoutParams().height = imageHeight;
                                        image.getLayoutParams().width = imageHeight;
                                        ImageView iv_delete = v.findViewById(R.id.iv_delete);
                                        iv_delete.setTag(dataBean.getSh_image_url());
                                        iv_delete.setOnClickListener(view1 -> {
                                                gridLayout.removeView(v);
                                                rlAddImg.setVisibility(View.VISIBLE);
                                                removeImage(iv_delete.getTag().toString());
                                        });
                                        ViewTransformUtil.glideImageView(this, dataBean.getSh_image_url(), image,
                                                new Transformation[]{new CenterCrop(),
                                                        new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0)},
                                                R.mipmap.defaults);
                                        // Inserted just before the grid's last child, so that
                                        // child always stays last.
                                        gridLayout.addView(v, gridLayout.getChildCount() - 1);
                                }
                        }
                }


                // Gift products go to the adapter; their per-row quantities are edited there and
                // collected at submit.
                promotionNumAdapter.setNewData(data.getSh_give_products());


                // Freight is shown only when a show amount is present, and the row is visible only
                // when the show flag is "1".
                ReturnGoodsBean.DataBean.ShRefundShipping shRefundShipping = data.getSh_refund_shipping();
                if (shRefundShipping != null && !TextUtils.isEmpty(shRefundShipping.getSh_show_amount())) {
                        // The freight price layout gets "0" coins and the paid amount.
                        tvFreightPrice.setData("0", shRefundShipping.getSh_show_amount());
                        SpannableString spannableString =
                                new SpannableString(
                                        new StringBuffer("已支付\u00a5")
                                                .append(shRefundShipping.getSh_show_amount())
                                                .append("，仅支持全部退回")
                                                .toString());
                        // Shrink the currency sign
                        spannableString.setSpan(new RelativeSizeSpan(0.73f),3,4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        // The three-character prefix puts the currency sign at index 3, which is
                        // the span covered by 3..4.
                        tvFreightDesc.setText(spannableString);

                        // This visibility also decides whether submit sends a freight flag at all.
                        layoutFreight.setVisibility((TextUtils.isEmpty(shRefundShipping.getSh_show_refund_shipping()) ||
                                !"1".equals(shRefundShipping.getSh_show_refund_shipping())) ? View.GONE : View.VISIBLE);
                }else {
                        layoutFreight.setVisibility(View.GONE);
                }
        }

        @SuppressLint("CheckResult")
        @Override
        public void applyAfterSaleSuccess() {
                // Closes the progress and dialog, broadcasts a refresh string on RxBus and sets
                // result 1001 for the caller.
                dismiss_progressDialog();
                returnDialog.dismiss();
                RxBus.$().post("aftersale_refresh");
                setResult(1001);
                // After a one-second delay on the main thread, the app opens the matching detail
                // screen and then finishes this one.
                Observable.just("s").delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                                // Purchase flows navigate by ARouter path with order_product_id;
                                // others start AfterSaleDetailActivity with type "new".
                                if ("purchase".equals(fromType)) {
                                        ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity")
                                                .withString("order_product_id", product_id).withString("order_id", order_id).navigation();
                                } else {
                                        startActivitry(AfterSaleDetailActivity.class, new String[][]{{"product_id", product_id}, {"order_id", order_id}, {"type", "new"}});
                                }

                                finish();
                        });
        }

        @Override
        public void onUploadSuccess(UploadImgBean.DataBean data) {
                if (images == null) {
                        images = new ArrayList<>();
                }
                images.add(data);
                if (IMAGE_SIZE <= images.size()) {
                        rlAddImg.setVisibility(View.GONE);
                }
        }

        @Override
        public void showError(String errorMsg) {
                dismiss_progressDialog();
                showToast(errorMsg);
        }

        @Override
        public void showError(String code, String errorMsg) {
                dismiss_progressDialog();
                if ("40000".equals(code)) {
                        TipDialog dialog = new TipDialog(this, "温馨提示", errorMsg, "确定", 1);
                        dialog.show();
                } else {
                        showToast(errorMsg);
                }
        }

        @OnClick({R.id.rl_add_img, R.id.rl_shipment_choose, io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_choose_reason, R.id.rl_reduce, R.id.rl_plus, R.id.layout_freight,
                R.id.tv_submit})
        void onClick(View view) {
                switch (view.getId()) {
                        case io.dcloud.H51C58F39.R.id.rl_back:
                                finish();
                                break;
                        case R.id.rl_shipment_choose:
                                // The shipment dialog needs the receipt status list from the
                                // loaded data.
                                if (dataBean == null) return;
                                returnShipmentDialog = new ReturnShipmentDialog(mContext, dataBean.getSh_receive_status_list());
                                returnShipmentDialog.setOnConfirmListener(new ReturnShipmentDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(String id, String name) {
                                                // The chosen id is stored for submit, and its name
                                                // is shown.
                                                receive_status = id;
                                                tvShipment.setText(name);
                                        }
                                });
                                returnShipmentDialog.show();

                                break;
                        case R.id.tv_submit:
                                // Submit: nothing happens until data has loaded.
                                if (dataBean == null)
                                        return;
                                String thirdReturn = etThirdReturn.getText().toString().trim();
                                String hbReturn = etHbReturn.getText().toString().trim();
                                String balanceReturn = etBalanceReturn.getText().toString().trim();
                                String Integral = etIntegralReturn.getText().toString().trim();
                                String IntegralDeduction = etIntegralReturnDeduction.getText().toString().trim();
                                // Image URLs from every entry in images are sent as the image
                                // list.
                                List<String> images_id = new ArrayList<>();
                                if (images != null) {
                                        for (UploadImgBean.DataBean data : images) {
                                                images_id.add(data.getSh_image_url());
                                        }
                                }
                                // Checks run in this order: reason chosen, pay and red-pack
                                // amounts present, decimal format, then the coin limits.
                                if (TextUtils.isEmpty(resean_id)) {
                                        showToast("请选择退货退款原因");
                                        return;
                                }
                                if (TextUtils.isEmpty(thirdReturn) ||
                                        TextUtils.isEmpty(hbReturn)) {
                                        showToast("金额不能为空");
                                        return;
                                }


                                // Rejects a leading or trailing dot such as "5." or ".5". While
                                // typing, MyInputFilter already turns a lone leading dot into
                                // "0.".
                                if (thirdReturn.endsWith(".") || thirdReturn.startsWith(".")
                                        || hbReturn.endsWith(".") || hbReturn.startsWith(".")
                                        || balanceReturn.startsWith(".") || balanceReturn.endsWith(".")) {
                                        showToast("请输入正确的金额格式");
                                        return;
                                }
                                // Parsed values feed the coin limit checks and the refreshed
                                // headline total.
                                double hb_return = Double.valueOf(hbReturn);
                                double third_return = Double.valueOf(thirdReturn);
                                double balance_return = Double.valueOf(balanceReturn);
                                long integral = Long.valueOf(Integral);
                                long integral_deduction = Long.parseLong(IntegralDeduction);

                                // Only the coin amounts are checked against their limits here; the
                                // money amounts were clamped by MyTextWatcher while typing.
                                if (integral > mostIntegral) {
                                        showToast("请输入正确的金币兑换");
                                        return;
                                }
                                if (integral_deduction > mostIntegralDeduction) {
                                        showToast("请输入正确的金币抵扣");
                                        return;
                                }
                                // Refreshes the headline total from the values about to be sent.
                                llPrice.setData("" + (integral + integral_deduction), StringsUtils.keep2num("" + (hb_return + third_return + balance_return)));

                                // Gift refund quantities keyed by gift id; the map stays null when
                                // the order has no gifts.
                                Map<String, String> map = null;
                                if (dataBean.getSh_give_products() != null && dataBean.getSh_give_products().size() > 0) {
                                        map = new HashMap<>();
                                        for (ReturnGoodsBean.DataBean.ShGiveProducts giveProducts : dataBean.getSh_give_products()) {
                                                map.put(giveProducts.getSh_id(), giveProducts.getSh_refund_qty());
                                        }
                                }

                                // The progress dialog stays up until applyAfterSaleSuccess or
                                // showError closes it.
                                show_progressDialog();
                                // Refund type is "3" for dispatched and "1" otherwise. The freight
                                // flag is "1" or "0" from the checkbox when the freight row is
                                // visible, and "" when it is hidden. The quantity is sent as the
                                // string of num.
                                mPresenter.applyAfterSale(Integral,
                                        receive_status,
                                        balanceReturn,
                                        hbReturn,
                                        etDesc.getText().toString().trim(),
                                        images_id,
                                        product_id,
                                        String.valueOf(num),
                                        resean_id,
                                        (!TextUtils.isEmpty(refund_type) && "dispatched".equals(refund_type)) ? "3" : "1",
                                        thirdReturn, update,
                                        order_id, IntegralDeduction, "", "refundApplyPut", map, refund_reason_id, refund_type_id, layoutFreight.getVisibility() == View.VISIBLE ? tvFreightCheck.isChecked() ? "1" : "0" : "");
                                break;
                        // The reason list is refreshed from the data on each tap; an empty or
                        // missing list means no dialog.
                        case R.id.rl_choose_reason:
                                if (dataBean != null) {
                                        if (!TextUtils.isEmpty(refund_type) && "dispatched".equals(refund_type)) {
                                                reason = dataBean.getSh_new_reason().getSh_return_refund_custody().getSh_no_received();
                                        } else {
                                                reason = dataBean.getSh_new_reason().getSh_return_refund().getSh_is_received();
                                        }
                                }
                                if (reason == null || reason.size() <= 0)
                                        return;
                                returnReasonDialog = new ReturnReasonDialog(mContext);
                                returnReasonDialog.setOnConfirmListener(new ReturnReasonDialog.OnConfirmListener() {
                                        @Override
                                        public void onConfirm(int position) {
                                                // The selected position indexes into reason, setting
                                                // all three ids and the shown name.
                                                resean_id = reason.get(position).getSh_relation_id();
                                                refund_reason_id = reason.get(position).getSh_refund_reason_id();
                                                refund_type_id = reason.get(position).getSh_refund_type_id();
                                                tvReason.setText(reason.get(position).getSh_reason_name());
                                        }
                                });
                                returnReasonDialog.show();
                                // The list is handed to the dialog after it is shown.
                                returnReasonDialog.setList(reason);
                                break;
                        // Minus stops at 1. The stepper look and the limits are refreshed even
                        // when the value did not change.
                        case R.id.rl_reduce:
                                if (num > 1) {
                                        num = num - 1;
                                        tvNum.setText("" + num);
                                }
                                changeReducePlus(num);
                                caculatePrice();
                                break;
                        case R.id.rl_plus:
                                // Plus stops at maxNum, the ordered quantity.
                                if (num < maxNum) {
                                        num = num + 1;
                                        tvNum.setText("" + num);
                                }
                                changeReducePlus(num);
                                caculatePrice();
                                break;
                        case R.id.layout_freight:
                                // Tapping anywhere on the freight row toggles its checkbox.
                                tvFreightCheck.setChecked(!tvFreightCheck.isChecked());
                                break;
                        case R.id.rl_add_img:
                                // Lowers the picker limit by the images already held; for example,
                                // 3 held leaves 6.
                                if (images == null) {
                                        imagePicker.setSelectLimit(IMAGE_SIZE);
                                } else {
                                        imagePicker.setSelectLimit(IMAGE_SIZE - images.size());
                                }
                                headImgDialog.show();
                                break;
                }
        }

        /**
         * Enables both buttons first, then disables minus at or below 1 and plus at or above
         * maxNum. With maxNum 1 and a value of 1, both end up disabled.
         */
        private void changeReducePlus(Integer mnum) {
                ivReduce.setImageResource(R.mipmap.jian2_cart);
                rlReduce.setBackgroundResource(R.drawable.sku_num_text_left);
                ivPlus.setImageResource(R.mipmap.jia2_cart);
                rlPlus.setBackgroundResource(R.drawable.sku_num_text_right);
                if (mnum <= 1) {
                        ivReduce.setImageResource(R.mipmap.jian_cart);
                        rlReduce.setBackgroundResource(R.drawable.sku_num_text_left_unclick);
                }

                if (mnum >= maxNum) {
                        ivPlus.setImageResource(R.mipmap.jia_cart);
                        rlPlus.setBackgroundResource(R.drawable.sku_num_text_right_unclick);
                }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
                        if (data != null && requestCode == 102) {
                                uploadImages((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));

                        } else if (data != null && requestCode == 100) {
                                uploadImages((ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS));
                        }
                }

        }


        @SuppressLint("CheckResult")
        private void uploadImages(ArrayList<ImageItem> images) {
                List<File> images_temp = new ArrayList<>();
                for (ImageItem item : images) {
                        images_temp.add(new File(item.path));
                }
                if (images_temp.size() > 0) {
                        if (imageFileList == null) {
                                imageFileList = new ArrayList<>();
                        }
                        // Compress each picked image off the main thread, then show and upload it
                        Observable.fromIterable(images_temp).map(new Function<File, File>() {
                                        @Override
                                        public File apply(@NonNull File file) throws Exception {
                                                // A null file yields null, which the consumer below
                                                // skips.
                                                if (file != null) {
                                                        return Luban.with(mContext)
                                                                .load(file)
                                                                .get();
                                                }
                                                return null;
                                        }
                                }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<File>() {
                                        @Override
                                        public void accept(@NonNull File file) throws Exception {
                                                if (file != null) {
                                                        imageFileList.add(file);
                                                        // This visibility counts only files added in this
                                                        // session, not restored images.
                                                        if (IMAGE_SIZE <= imageFileList.size()) {
                                                                rlAddImg.setVisibility(View.GONE);
                                                        } else {
                                                                rlAddImg.setVisibility(View.VISIBLE);
                                                        }
                                                        View v = View.inflate(mContext, R.layout.item_img, null);
                                                        ImageView image = v.findViewById(R.id.image);
                                                        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                        image.getLayoutParams().height = imageHeight;
                                                        image.getLayoutParams().width = imageHeight;
                                                        ImageView iv_delete = v.findViewById(R.id.iv_delete);
                                                        // The tag is the same name given to uploadImage
                                                        // below, and removeImage compares it with each
                                                        // entry's name.
                                                        iv_delete.setTag(file.getName() + ".jpeg");
                                                        iv_delete.setOnClickListener(view1 -> {
                                                                gridLayout.removeView(v);
                                                                // Delete removes the thumbnail and the local file,
                                                                // shows the add button again and drops the matching
                                                                // images entry.
                                                                imageFileList.remove(file);
                                                                rlAddImg.setVisibility(View.VISIBLE);
                                                                removeImage(iv_delete.getTag().toString());
                                                        });
                                                        // Inserted before the grid's last child, the same as
                                                        // restored thumbnails.
                                                        gridLayout.addView(v, gridLayout.getChildCount() - 1);
                                                        ViewTransformUtil.glideImageView(ReturnGoodsActivity.this, file.toURI().toURL().toString(), image,
                                                                new Transformation[]{new CenterCrop(),
                                                                        new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0)},
                                                                R.mipmap.defaults);

                                                        // The upload result comes back through
                                                        // onUploadSuccess, which appends to images.
                                                        mPresenter.uploadImage(file, "review ", file.getName() + ".jpeg");

                                                }
                                        }

                                }, throwable -> showToast("图片处理失败"));
                }


        }

        /**
         * Finds the first entry whose name equals image_name and removes only that entry; with no
         * match, the list is left as it is.
         */
        final void removeImage(String image_name) {
                int deleteCount = -1;
                for (int i = 0; i < images.size(); i++) {
                        if (image_name.equals(images.get(i).getSh_name())) {
                                deleteCount = i;
                                break;
                        }
                }
                if (deleteCount > -1) {
                        images.remove(deleteCount);
                }
        }

        /**
         * Upper bound for num, set from the ordered quantity in preAfterSaleInfo.
         */
        int maxNum;

        /**
         * The list currently shown by the reason dialog; positions from the dialog index into it.
         */
        private List<ReturnGoodsBean.DataBean.ShReasonBean> reason;
        /**
         * Limit for the balance field, set like the other most* fields.
         */
        double most_balance;

        /**
         * Recomputes all five amounts for the current quantity, makes them the new limits, and
         * refills the labels, fields and total.
         */
        private void caculatePrice() {
                if (shProductBean == null) {
                        return;
                }
                // The full quantity uses the exact totals, while a partial quantity uses the
                // average times num. With a total of 10.00 and an average of 3.33, 2 items give
                // 6.66, and all 3 give 10.00 rather than 9.99.
                if (num == Long.parseLong(shProductBean.getSh_qty_ordered())) {
                        pay_price = Double.valueOf(shProductBean.getSh_should_pay_price());
                        redPack = Double.valueOf(shProductBean.getSh_bupiao());
                        balance = Double.valueOf(shProductBean.getSh_balance());
                        integral = Long.valueOf(shProductBean.getSh_integral());
                        integralDeduction = Long.parseLong(shProductBean.getSh_integral_deduction());
                }else{
                        pay_price = Double.valueOf(shProductBean.getSh_should_pay_price_avg()) * num;
                        redPack = Double.valueOf(shProductBean.getSh_bupiao_avg()) * num;
                        balance = Double.valueOf(shProductBean.getSh_balance_avg()) * num;
                        integral = (Long.valueOf(shProductBean.getSh_integral_avg())) * num;
                        integralDeduction = (Long.parseLong(shProductBean.getSh_integral_deduction_avg())) * num;
                }
                // The freshly computed amounts become the limits that MyTextWatcher clamps
                // against.
                mostRedPack = redPack;
                mostPay_price = pay_price;
                most_balance = balance;
                mostIntegral = integral;
                mostIntegralDeduction = integralDeduction;
                // Labels and fields are formatted with keep2num; setting the fields fires
                // MyTextWatcher.
                tvMostReturn.setText("(最多" + StringsUtils.keep2num(String.valueOf(pay_price)) + "元)");
                tvMosthbReturn.setText("(最多" + StringsUtils.keep2num(String.valueOf(redPack)) + "元)");
                tvMostbalanceReturn.setText("(最多" + StringsUtils.keep2num(String.valueOf(balance)) + "元)");
                tvMostintegralReturn.setText("(最多" + integral + ")");
                tvMostintegralReturnDeduction.setText("(最多" + integralDeduction + ")");
                etThirdReturn.setText("" + StringsUtils.keep2num(String.valueOf(pay_price)));
                etHbReturn.setText("" + StringsUtils.keep2num(String.valueOf(redPack)));
                etBalanceReturn.setText("" + StringsUtils.keep2num(String.valueOf(balance)));
                etIntegralReturn.setText("" + integral);
                etIntegralReturnDeduction.setText("" + integralDeduction);

                // Headline total: coins are the sum of both coin amounts, and money is keep2num of
                // the three money amounts.
                llPrice.setData("" + (integral + integralDeduction), StringsUtils.keep2num("" + (pay_price + redPack + balance)));
        }

        /**
         * Turns a leading "." into "0." and allows at most two decimal places.
         */
        public class MyInputFilter implements InputFilter {

                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                           int dend) {
                        // A dot typed into an empty field is replaced by "0.".
                        if (source.equals(".") && dest.toString().length() == 0) {
                                return "0.";
                        }
                        // Once the text after the dot is three characters long, for example ".34"
                        // in "12.34", every further insertion is dropped by returning "".
                        // Returning null keeps the typed input unchanged.
                        if (dest.toString().contains(".")) {
                                int index = dest.toString().indexOf(".");
                                int mlength = dest.toString().substring(index).length();
                                if (mlength == 3) {
                                        return "";
                                }
                        }
                        return null;
                }
        }

        /**
         * Caps every refund field at its maximum and refreshes the shown total.
         */
        public class MyTextWatcher implements TextWatcher {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        String hb = etHbReturn.getText().toString().trim();
                        String price = etThirdReturn.getText().toString().trim();
                        String balance = etBalanceReturn.getText().toString().trim();
                        String integral = etIntegralReturn.getText().toString().trim();
                        String integralDeduction = etIntegralReturnDeduction.getText().toString().trim();
                        // While any money field ends with a dot, such as "5.", clamping and the
                        // total are skipped so the user can keep typing.
                        if (hb.endsWith(".") || price.endsWith(".") || balance.endsWith(".")) {
                                return;
                        }
                        // A money value that exceeds its limit by more than 0.009 is replaced by
                        // the limit, with the cursor moved to the end. With a limit of 12.5,
                        // typing 12.51 becomes "12.5". The setText fires this watcher again, and
                        // that call then finds the value within the limit.
                        if (!TextUtils.isEmpty(hb)) {
                                if (Double.parseDouble(hb) - mostRedPack > 0.009) {
                                        etHbReturn.setText(mostRedPack + "");
                                        etHbReturn.setSelection((mostRedPack + "").length());
                                        hb = mostRedPack + "";
                                }
                        }
                        if (!TextUtils.isEmpty(price)) {
                                if (Double.parseDouble(price) - mostPay_price > 0.009) {
                                        etThirdReturn.setText(mostPay_price + "");
                                        etThirdReturn.setSelection((mostPay_price + "").length());
                                        price = mostPay_price + "";
                                }
                        }
                        if (!TextUtils.isEmpty(balance)) {
                                if (Double.parseDouble(balance) - most_balance > 0.009) {
                                        etBalanceReturn.setText(most_balance + "");
                                        etBalanceReturn.setSelection((most_balance + "").length());
                                        balance = most_balance + "";
                                }
                        }
                        if (!TextUtils.isEmpty(integral)) {
                                // A coin value that exceeds its limit by at least 1 is replaced by
                                // the limit in the same way.
                                if (Long.parseLong(integral) - mostIntegral >= 1) {
                                        etIntegralReturn.setText(mostIntegral + "");
                                        etIntegralReturn.setSelection((mostIntegral + "").length());
                                        integral = mostIntegral + "";
                                }
                        }
                        if (!TextUtils.isEmpty(integralDeduction)) {
                                if (Long.parseLong(integralDeduction) - mostIntegralDeduction >= 1) {
                                        etIntegralReturnDeduction.setText(mostIntegralDeduction + "");
                                        etIntegralReturnDeduction.setSelection((mostIntegralDeduction + "").length());
                                        integralDeduction = mostIntegralDeduction + "";
                                }
                        }

                        // Sums the three money values, leaving out any value that starts with a
                        // dot.
                        double allPrice = 0;
                        if (!TextUtils.isEmpty(hb)) {
                                if (!hb.startsWith(".") || hb.endsWith(".")) {
                                        allPrice += Double.valueOf(hb);
                                }
                        }
                        if (!TextUtils.isEmpty(price)) {
                                if (!price.startsWith(".") || price.endsWith(".")) {
                                        allPrice += Double.valueOf(price);
                                }
                        }
                        if (!TextUtils.isEmpty(balance)) {
                                if (!balance.startsWith(".") || balance.endsWith(".")) {
                                        allPrice += Double.valueOf(balance);
                                }
                        }
                        // Empty coin fields count as 0 in the coin total.
                        llPrice.setData("" + ((TextUtils.isEmpty(integral)?0:Long.parseLong(integral)) +
                                (TextUtils.isEmpty(integralDeduction)?0:Long.parseLong(integralDeduction)) ),
                                StringsUtils.keep2num("" + allPrice));

                }

                @Override
                public void afterTextChanged(Editable s) {


                }
        }
}
