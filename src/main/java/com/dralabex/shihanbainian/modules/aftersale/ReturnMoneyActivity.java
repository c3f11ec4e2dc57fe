/*
 * Lets the user apply for a refund on either a whole order or a single product. onCreate reads
 * product_id, update, order_id and from_type from the bundle and asks the presenter for pre-sale
 * data, and preAfterSaleInfo then fills the screen in one of two modes. In order mode the amounts
 * are read-only labels. In product mode five editable fields start at their limits, and
 * MyInputFilter and MyTextWatcher keep them in range while the total in llPrice follows along.
 * Picked or photographed images are compressed, shown in gridLayout and uploaded, and the upload
 * results in images supply the URLs that submit sends with applyAfterSale.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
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
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

public class ReturnMoneyActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsContract.View {

    /**
     * Upper bound on images per application. The add tile hides once the uploaded list or the
     * compressed file list reaches it, and before each pick the picker limit is this minus the
     * number already uploaded.
     */
    private static final int IMAGE_SIZE = 9;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.tv_shipment)
    TextView tvShipment;
    @BindView(R.id.tv_shipment_choose)
    TextView tvShipmentChoose;
    @BindView(R.id.rl_shipment_choose)
    RelativeLayout rlShipmentChoose;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rl_choose_reason)
    RelativeLayout rlChooseReason;
    @BindView(R.id.et_third_return)
    EditText etThirdReturn;
    @BindView(R.id.et_hb_return)
    EditText etHbReturn;
    @BindView(R.id.et_integral_return)
    EditText etIntegralReturn;
    @BindView(R.id.et_integral_return_deduction)
    EditText etIntegralReturnDeduction;
    @BindView(R.id.et_balance_return)
    EditText etBalanceReturn;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.v_head)
    View vHead;
    @BindView(R.id.tv_return_reason)
    TextView tvReturnReason;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.tv_most_return)
    TextView tvMostReturn;
    @BindView(R.id.tv_mosthb_return)
    TextView tvMosthbReturn;
    @BindView(R.id.tv_mostbalance_return)
    TextView tvMostbalanceReturn;
    @BindView(R.id.tv_mostintegral_return)
    TextView tvMostintegralReturn;
    @BindView(R.id.tv_mostintegral_return_deduction)
    TextView tvMostintegralReturnDeduction;
    @BindView(R.id.ll_dfh)
    LinearLayout llDfh;
    @BindView(R.id.ll_price)
    PriceIntegralLayout llPrice;
    @BindView(R.id.ll_yfh)
    LinearLayout llYfh;

    @BindView(R.id.tv_freight_check)
    CheckBox tvFreightCheck;
    @BindView(R.id.tv_freight_price)
    PriceIntegralLayout tvFreightPrice;
    @BindView(R.id.layout_freight)
    View layoutFreight;
    @BindView(R.id.tv_freight_desc)
    TextView tvFreightDesc;


    /**
     * Picker singleton configured in onCreate; its selection limit is lowered in onClick before
     * each pick.
     */
    ImagePicker imagePicker;
    /**
     * Beans from successful uploads, or rebuilt from an earlier application. Submit sends their
     * sh_image_url values, and removeImage finds entries by comparing sh_name with a tile's delete
     * tag.
     */
    private List<UploadImgBean.DataBean> images = new ArrayList<>();
    private SetAliPayDialog returnDialog;
    /**
     * Pixel side of each square image tile, computed once in onCreate and applied to every tile
     * that is added.
     */
    int imageHeight;
    @BindView(R.id.rl_third)
    RelativeLayout rlThird;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_integral_deduction)
    TextView tvIntegralDeduction;
    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.tv_hb)
    TextView tvHb;
    @BindView(R.id.rl_hb)
    RelativeLayout rlHb;
    @BindView(R.id.rl_third_pay)
    RelativeLayout rlThirdPay;
    @BindView(R.id.tv_third_pay)
    TextView tvThirdPay;
    @BindView(R.id.rl_integral_pay)
    RelativeLayout rlIntegralPay;
    @BindView(R.id.rl_integral_pay_deduction)
    RelativeLayout rlIntegralPayDeduction;
    @BindView(R.id.rl_integral_deduction)
    RelativeLayout rlIntegralDeduction;
    @BindView(R.id.rl_integral)
    RelativeLayout rlIntegral;
    @BindView(R.id.rl_hb_pay)
    RelativeLayout rlHbPay;
    @BindView(R.id.rl_cash_pay)
    RelativeLayout rlCashPay;
    @BindView(R.id.tv_payment_name)
    TextView tvPaymentName;
    @BindView(R.id.tv_ship_fee)
    TextView tvShipFee;
    @BindView(R.id.tv_hb_tag)
    TextView tvHbTag;
    @BindView(R.id.tv_cash_tag)
    TextView tvCashTag;
    @BindView(R.id.tv_integral_tag)
    TextView tvIntegralTag;

    @BindView(R.id.return_money_giveaway)
    TextView returnMoneyGiveaway;


    @BindView(R.id.return_money_remark)
    TextView returnMoneyRemark;

    /**
     * Reasons offered by the reason dialog. It is swapped between the not-received and received
     * lists whenever the receive status changes.
     */
    private List<ReturnGoodsBean.DataBean.ShReasonBean> reasonList;

    private ReturnReasonDialog returnReasonDialog;
    private ReturnReasonDialog returnShipmentDialog;
    private String product_id;

    /**
     * Relation id of the chosen reason. An empty string means no reason is chosen, which blocks
     * submit.
     */
    private String resean_id = "";
    /**
     * Status id chosen in the shipment dialog. While the shipment row is visible, an empty value
     * blocks both submit and the reason dialog.
     */
    private String receive_status = "";

    private ChooseHeadImgDialog headImgDialog;
    private ReturnGoodsBean.DataBean.ShProductBean shProductBean;

    private int receiveIndex;
    /**
     * Passed unchanged to both preAfterSale and applyAfterSale.
     */
    private String update = "";
    /**
     * Amounts sent by submit. They are filled just before applyAfterSale, either from the edit
     * fields or from the order-mode labels.
     */
    double balance;
    double redPack;
    double pay_price;
    long integral = 0;
    long integralDeduction = 0;

    /**
     * Product-mode limits parsed in preAfterSaleInfo. A zero hides the matching row, and
     * MyTextWatcher does not clamp that field.
     */
    private double mostPay_price = 0.0;
    private double mostRedPack = 0.0;
    private double mostBalance = 0.0;
    private long mostIntegral = 0;
    private long mostIntegralDeduction = 0;


    private String order_id;

    /**
     * Pre-sale data. It stays null until preAfterSaleInfo runs, so until then submit and the
     * shipment dialog do nothing.
     */
    private ReturnGoodsBean.DataBean dataBean;

    private List<File> fileList;

    /**
     * Extra ids copied from the chosen reason and sent alongside resean_id.
     */
    private String refund_reason_id;
    private String refund_type_id;
    /**
     * Entry type. "purchase" changes the submit button background and where applyAfterSaleSuccess
     * navigates; onCreate turns an empty value into "".
     */
    private String fromType;

    /**
     * Binds views, reads the bundle arguments, starts the pre-sale request and wires up the image
     * dialog and the five amount fields. The screen is filled later by preAfterSaleInfo, so
     * nothing here may read dataBean.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_money);
        ButterKnife.bind(this);
        receiveIndex = 0;
        // Default note, shown until preAfterSaleInfo replaces it with a remark sent by the server.
        returnMoneyRemark.setText(Html.fromHtml("<font color=#F23051>注：</font>支付仅支持原路返回；余额支付返还余额；支付宝或微信支付，返还至付款账户（如有混合支付，返还至各自账户内）。"));
        rxPermissions = new RxPermissions(getActivity());
        reasonList = new ArrayList<>();
        product_id = getBundleString("product_id");
        update = getBundleString("update");
        order_id = getBundleString("order_id");
        fromType = getBundleString("from_type");
        // Normalising to "" gives setFromType and the later "purchase" checks a non-null value.
        if (TextUtils.isEmpty(fromType)) {
            fromType = "";
        }
        if ("purchase".equals(fromType)) {
            tvSubmit.setBackgroundResource(R.drawable.shape_round_ff6809);
        }
        mPresenter.setFromType(fromType);
        // "refundApplyBase" selects the pre-sale query; the matching submit in onClick passes
        // "refundApplyPut".
        mPresenter.preAfterSale("refundApplyBase", product_id, update, order_id);
        returnDialog = new SetAliPayDialog(mContext);
        // Screen width minus 23dp, split into four columns, minus 9dp of spacing. For example, if
        // the width is 1080 and dp2px gives 69 and 27, the result is 1011 / 4 = 252 (int
        // division), and 252 - 27 = 225 pixels.
        imageHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(23)) / 4) - ScreenUtils.dp2px(9);
        headImgDialog = new ChooseHeadImgDialog(mContext, "上传图片", "相册", "拍照");
        // Album picks use request code 102 and camera picks use 100. onActivityResult handles both
        // the same way once the picker returns its items.
        headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
            @Override
            public void album() {
                Intent albumIntent = new Intent(mContext, ImageGridActivity.class);
                startActivityForResult(albumIntent, 102);
            }

            @SuppressLint("CheckResult")
            @Override
            public void photo() {
                // The camera picker opens only after the CAMERA permission is granted; a denial
                // opens nothing.
                rxPermissions
                        .requestEach(Manifest.permission.CAMERA)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent cameraIntent = new Intent(mContext, ImageGridActivity.class);
                                cameraIntent.putExtra("TAKE", true);
                                startActivityForResult(cameraIntent, 100);
                                // 用户已经同意该权限
                            } else if (permission.shouldShowRequestPermissionRationale) {
                            }
                        });
            }
        });
        imagePicker = ImagePicker.getInstance();
        // Multi-select with a starting limit of 9, which matches IMAGE_SIZE.
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(9);
        // The three money fields accept only decimal numbers and go through MyInputFilter. All
        // five fields share MyTextWatcher's clamping and total, but the two integral fields get no
        // filter.
        etHbReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etHbReturn.setFilters(new InputFilter[]{new MyInputFilter()});
        etHbReturn.addTextChangedListener(new MyTextWatcher());
        etThirdReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etThirdReturn.setFilters(new InputFilter[]{new MyInputFilter()});
        etThirdReturn.addTextChangedListener(new MyTextWatcher());
        etBalanceReturn.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etBalanceReturn.setFilters(new InputFilter[]{new MyInputFilter()});
        etBalanceReturn.addTextChangedListener(new MyTextWatcher());
        etIntegralReturn.addTextChangedListener(new MyTextWatcher());
        etIntegralReturnDeduction.addTextChangedListener(new MyTextWatcher());
    }

    /**
     * Hides the keyboard that the description field may have opened before the screen loses focus.
     */
    @Override
    protected void onPause() {
        hideSoftInput(etDesc);
        super.onPause();
    }

    /**
     * Single click dispatcher for the back button, submit, the shipment and reason pickers, the
     * add-image tile and the freight row.
     */
    @OnClick({R.id.rl_back, R.id.tv_submit, R.id.rl_shipment_choose, R.id.rl_choose_reason, R.id.rl_add_img, R.id.layout_freight})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_freight:
                // Tapping anywhere on the freight row toggles the checkbox. Submit sends its state
                // only while the row is visible.
                tvFreightCheck.setChecked(!tvFreightCheck.isChecked());
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add_img:
                // For example, with 3 images already uploaded the picker allows 9 - 3 = 6 more.
                if (images == null) {
                    imagePicker.setSelectLimit(IMAGE_SIZE);
                } else {
                    imagePicker.setSelectLimit(IMAGE_SIZE - images.size());
                }
                headImgDialog.show();
                break;
            case R.id.tv_submit:
                if (dataBean == null)
                    return;
                // Receive status is required only while the shipment row is visible, which is
                // product mode.
                if (rlShipmentChoose.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(receive_status)) {
                        showToast("请选择是否收到货");
                        return;
                    }
                }
                if (TextUtils.isEmpty(resean_id)) {
                    showToast("请选择退款原因");
                    return;
                }
                // Collects the URLs of uploaded images in the order they were added to images.
                List<String> list = new ArrayList<>();
                if (images != null) {
                    for (UploadImgBean.DataBean image : images) {
                        list.add(image.getSh_image_url());
                    }
                }
                // Product mode: amounts come from the editable fields, and all five must be
                // non-empty.
                if (dataBean.getSh_product() != null && !TextUtils.isEmpty(dataBean.getSh_product().getSh_balance())) {
                    String thirdStr = etThirdReturn.getText().toString().trim();
                    String hbStr = etHbReturn.getText().toString().trim();
                    String balanceStr = etBalanceReturn.getText().toString().trim();
                    String integralStr = etIntegralReturn.getText().toString().trim();
                    String integralDeductionStr = etIntegralReturnDeduction.getText().toString().trim();
                    if (TextUtils.isEmpty(thirdStr) || TextUtils.isEmpty(hbStr) ||
                            TextUtils.isEmpty(balanceStr) || TextUtils.isEmpty(integralStr) ||
                            TextUtils.isEmpty(integralDeductionStr)) {
                        showToast("金额不能为空");
                        return;
                    }
                    // Money text such as "5." or ".5" is rejected before parsing. The integral
                    // fields are not checked here.
                    if (thirdStr.endsWith(".") || thirdStr.startsWith(".") ||
                            hbStr.endsWith(".") || hbStr.startsWith(".") ||
                            balanceStr.startsWith(".") || balanceStr.endsWith(".")) {
                        showToast("请输入正确的金额格式");
                        return;
                    }
                    redPack = Double.parseDouble(hbStr);
                    pay_price = Double.parseDouble(thirdStr);
                    balance = Double.parseDouble(balanceStr);
                    integral = Long.parseLong(integralStr);
                    integralDeduction = Long.parseLong(integralDeductionStr);
                    // Refreshes the total from the values actually being sent. For example,
                    // integral 2 plus deduction 3 shows 5, and 1.5 + 10 + 0 shows 11.5 formatted
                    // by keep2num.
                    llPrice.setData("" + (integral + integralDeduction), StringsUtils.keep2num("" + (redPack + pay_price + balance)));
                } else {
                    // Order mode: the full amounts are read back from the labels that
                    // preAfterSaleInfo filled.
                    redPack = Double.parseDouble(tvHb.getText().toString());
                    pay_price = Double.parseDouble(tvZfb.getText().toString());
                    balance = Double.parseDouble(tvBalance.getText().toString());
                    integral = Long.parseLong(tvIntegral.getText().toString());
                    integralDeduction = Long.parseLong(tvIntegralDeduction.getText().toString());
                }
                // The progress dialog stays up until applyAfterSaleSuccess or showError dismisses
                // it.
                show_progressDialog();
                // Money values go through keep2num. The last argument is "" when the freight row
                // is hidden, otherwise "1" if the checkbox is checked and "0" if not.
                mPresenter.applyAfterSale(String.valueOf(integral), receive_status,
                        StringsUtils.keep2num("" + balance),
                        StringsUtils.keep2num("" + redPack),
                        etDesc.getText().toString().trim(), list, product_id, "",
                        resean_id, "0", StringsUtils.keep2num("" + pay_price), update,
                        order_id, "" + integralDeduction, "",
                        "refundApplyPut", null, refund_reason_id, refund_type_id,
                        layoutFreight.getVisibility() != View.VISIBLE ? "" :
                                tvFreightCheck.isChecked() ? "1" : "0");
                break;
            case R.id.rl_shipment_choose:
                if (dataBean == null)
                    return;
                // A fresh dialog is built on each tap, so its listener always captures the current
                // dataBean.
                returnShipmentDialog = new ReturnReasonDialog(mContext);
                returnShipmentDialog.setOnConfirmListener(new ReturnReasonDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int index) {
                        receiveIndex = index;
                        // Index 0 maps to the not-received reasons and any other index to the
                        // received ones, so the status list order must match this rule.
                        reasonList = (index == 0) ?
                                dataBean.getSh_new_reason().getSh_refund().getSh_no_received() :
                                dataBean.getSh_new_reason().getSh_refund().getSh_is_received();
                        // Switching to a different status clears the chosen reason, because that
                        // reason came from the other list. Picking the same status again keeps it.
                        if (!dataBean.getSh_receive_status_list().get(index)
                                .getSh_status_id().equals(receive_status)) {
                            tvReason.setText("请选择");
                            resean_id = "";
                        }
                        receive_status = dataBean.getSh_receive_status_list().get(index)
                                .getSh_status_id();
                        tvShipment.setText(dataBean.getSh_receive_status_list().get(index)
                                .getSh_status_text());
                    }
                });
                returnShipmentDialog.show();
                // The status list is handed to the dialog only after show().
                returnShipmentDialog.setReceiveList(dataBean.getSh_receive_status_list());
                break;
            case R.id.rl_choose_reason:
                // Needs dataBean and its refund reason block; without them the tap does nothing.
                if (dataBean == null || dataBean.getSh_new_reason() == null ||
                        dataBean.getSh_new_reason().getSh_refund() == null)
                    return;
                if (rlShipmentChoose.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(receive_status)) {
                        showToast("请选择是否收到货");
                        return;
                    }
                }
                returnReasonDialog = new ReturnReasonDialog(mContext);
                returnReasonDialog.setOnConfirmListener(new ReturnReasonDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int index) {
                        // index is a position in reasonList, the same list passed to setList
                        // below. All three ids and the label come from that one entry.
                        resean_id = reasonList.get(index).getSh_relation_id();
                        refund_reason_id = reasonList.get(index).getSh_refund_reason_id();
                        refund_type_id = reasonList.get(index).getSh_refund_type_id();
                        tvReason.setText(reasonList.get(index).getSh_reason_name());
                    }
                });
                returnReasonDialog.show();
                returnReasonDialog.setList(reasonList);
                break;
        }
    }

    /**
     * Fills the screen in this order: remarks, then order mode or product mode, then the marketing
     * fee note, then the restore of an earlier application when refund_info has an id, and finally
     * the freight row.
     */
    @Override
    public void preAfterSaleInfo(ReturnGoodsBean.DataBean content) {
        dataBean = content;

        // The gift remark appears only when the server sends a non-empty one.
        if ((content.getSh_gift_no_send_refund_remark() != null)
                && (content.getSh_gift_no_send_refund_remark().length() > 0)) {
            returnMoneyGiveaway.setVisibility(View.VISIBLE);
            returnMoneyGiveaway.setText(content.getSh_gift_no_send_refund_remark());
        }
        if ((content.getSh_refund_remark() != null)
                && (content.getSh_refund_remark().length() > 0)) {
            returnMoneyRemark.setText(Html.fromHtml("<font color=#F23051>注：</font>" + content.getSh_refund_remark()));
        }
        // Order mode is chosen when sh_order carries a balance. There is no shipment choice, and
        // reasons come from the not-received list.
        if (content.getSh_order() != null && !TextUtils.isEmpty(content.getSh_order().getSh_balance())) {
            rlShipmentChoose.setVisibility(View.GONE);
            reasonList = content.getSh_new_reason().getSh_refund().getSh_no_received();
            // Total integral is integral plus integral deduction, with empty values counted as 0.
            // For example, "100" and "" show 100 next to the refund price.
            llPrice.setData("" + ((TextUtils.isEmpty(content.getSh_order().getSh_integral()) ? 0 : Long.parseLong(content.getSh_order().getSh_integral())) + (TextUtils.isEmpty(content.getSh_order().getSh_integral_deduction()) ? 0 : Long.parseLong(content.getSh_order().getSh_integral_deduction()))), StringsUtils.keep2num(content.getSh_order().getSh_refund_price()));
            if (Float.valueOf(content.getSh_order().getSh_shipping_amount()) > 0) {
                tvShipFee.setText("（含快递费" + content.getSh_order().getSh_shipping_amount() + "元）");
            }
            llYfh.setVisibility(View.GONE);
            llDfh.setVisibility(View.VISIBLE);
            // Each payment row appears only if its amount is above zero, and its label holds the
            // value that submit parses in order mode.
            if (Float.parseFloat(content.getSh_order().getSh_should_pay_price()) > 0) {
                rlThirdPay.setVisibility(View.VISIBLE);
                tvThirdPay.setText(content.getSh_payment_name() + ": ");
                tvZfb.setText(content.getSh_order().getSh_should_pay_price());
            } else {
                rlThirdPay.setVisibility(View.GONE);
            }
            if (Float.parseFloat(content.getSh_order().getSh_bupiao()) > 0) {
                tvHb.setText(content.getSh_order().getSh_bupiao());
                rlHbPay.setVisibility(View.VISIBLE);
            } else {
                rlHbPay.setVisibility(View.GONE);
            }
            if (Float.parseFloat(content.getSh_order().getSh_balance()) > 0) {
                rlCashPay.setVisibility(View.VISIBLE);
                tvBalance.setText(content.getSh_order().getSh_balance());
            } else {
                rlCashPay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content.getSh_order().getSh_integral()) && Float.parseFloat(content.getSh_order().getSh_integral()) > 0) {
                rlIntegralPay.setVisibility(View.VISIBLE);
                tvIntegral.setText(content.getSh_order().getSh_integral());
            } else {
                rlIntegralPay.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content.getSh_order().getSh_integral_deduction()) && Float.parseFloat(content.getSh_order().getSh_integral_deduction()) > 0) {
                rlIntegralPayDeduction.setVisibility(View.VISIBLE);
                tvIntegralDeduction.setText(content.getSh_order().getSh_integral_deduction());
            } else {
                rlIntegralPayDeduction.setVisibility(View.GONE);
            }
        } else if (content.getSh_product() != null && !TextUtils.isEmpty(content.getSh_product().getSh_balance())) {
            shProductBean = content.getSh_product();
            rlShipmentChoose.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(shProductBean.getSh_shipping_amount()) && Float.valueOf(shProductBean.getSh_shipping_amount()) > 0) {
                tvShipFee.setText("(含快递费" + shProductBean.getSh_shipping_amount() + "元)");
            }
            llYfh.setVisibility(View.VISIBLE);
            llDfh.setVisibility(View.GONE);
            // The limits must be set before the setText calls below. Each setText fires
            // MyTextWatcher, which clamps against these values.
            mostPay_price = Double.parseDouble(shProductBean.getSh_should_pay_price());
            mostRedPack = Double.parseDouble(shProductBean.getSh_bupiao());
            mostBalance = Double.parseDouble(shProductBean.getSh_balance());
            mostIntegral = Long.parseLong(shProductBean.getSh_integral());
            mostIntegralDeduction = Long.parseLong(shProductBean.getSh_integral_deduction());
            // Rows for sources that paid nothing are hidden. Their fields still hold "0" text, so
            // submit's non-empty check passes.
            if (mostRedPack == 0) {
                rlHb.setVisibility(View.GONE);
            }
            if (mostPay_price == 0) {
                rlThird.setVisibility(View.GONE);
            }
            if (mostBalance == 0) {
                rlBalance.setVisibility(View.GONE);
            }
            if (mostIntegral == 0) {
                rlIntegral.setVisibility(View.GONE);
            }
            if (mostIntegralDeduction == 0) {
                rlIntegralDeduction.setVisibility(View.GONE);
            }
            tvPaymentName.setText(content.getSh_payment_name());
            llPrice.setData("" + ((TextUtils.isEmpty(shProductBean.getSh_integral()) ? 0 : Long.parseLong(shProductBean.getSh_integral())) + (TextUtils.isEmpty(shProductBean.getSh_integral_deduction()) ? 0 : Long.parseLong(shProductBean.getSh_integral_deduction()))), StringsUtils.keep2num(shProductBean.getSh_refund_price()));
            // Each field starts at its limit, so a full refund needs no typing, and the hint
            // beside it shows the same limit.
            tvMostReturn.setText("(最多" + StringsUtils.keep2num("" + mostPay_price) + "元)");
            etThirdReturn.setText(StringsUtils.keep2num("" + mostPay_price));
            tvMosthbReturn.setText("(最多" + StringsUtils.keep2num("" + mostRedPack) + "元)");
            etHbReturn.setText(StringsUtils.keep2num("" + mostRedPack));
            tvMostbalanceReturn.setText("(最多" + StringsUtils.keep2num("" + mostBalance) + "元)");
            etBalanceReturn.setText(StringsUtils.keep2num("" + mostBalance));
            tvMostintegralReturn.setText("(最多" + mostIntegral + ")");
            etIntegralReturn.setText("" + mostIntegral);
            tvMostintegralReturnDeduction.setText("(最多" + mostIntegralDeduction + ")");
            etIntegralReturnDeduction.setText("" + mostIntegralDeduction);
        }
        // Only marketing expense type "11" changes the shipping note.
        if (content.getSh_marketing_expenses() != null && !TextUtils.isEmpty(content.getSh_marketing_expenses().getSh_type()) && "11".equals(content.getSh_marketing_expenses().getSh_type())) {
            String ex = content.getSh_marketing_expenses().getSh_marketing_expenses();
            // In order mode with a positive fee, the note's last character is cut and the fee is
            // appended with a closing bracket. For example, "（含快递费8元）" becomes
            // "（含快递费8元,含营销服务费2元)". In every other case the note is replaced.
            if (content.getSh_order() != null && !TextUtils.isEmpty(content.getSh_order().getSh_balance()) && !TextUtils.isEmpty(ex) && Float.parseFloat(ex) > 0) {
                String tip = tvShipFee.getText().toString();
                tvShipFee.setText(tip.substring(0, tip.length() - 1) + ",含营销服务费" + ex + "元)");
            } else {
                tvShipFee.setText("（不含快递费、营销服务费）");
            }
        }

        // Restores an earlier application: status, reason, amounts, freight choice and images, so
        // the user edits it instead of starting over.
        if (content.getSh_refund_info() != null && !TextUtils.isEmpty(content.getSh_refund_info().getSh_id())) {
            // Finds the status the earlier application used and picks reasonList with the same
            // index rule as the shipment dialog.
            for (int i = 0; i < content.getSh_receive_status_list().size(); i++) {
                ReturnGoodsBean.DataBean.ShReceiveStatusListBean bean = content.getSh_receive_status_list().get(i);

                if (!bean.getSh_status_id().equals(content.getSh_refund_info().getSh_receive_status())) {
                    continue;
                }
                receiveIndex = i;
                reasonList = (i == 0) ?
                        content.getSh_new_reason().getSh_refund().getSh_no_received() :
                        content.getSh_new_reason().getSh_refund().getSh_is_received();

                tvShipment.setText(bean.getSh_status_text());

                if (!bean.getSh_status_id().equals(receive_status)) {
                    tvReason.setText("请选择");
                    resean_id = "";
                }
                receive_status = bean.getSh_status_id();
                break;
            }

            // Looks up the earlier reason by relation id in the list picked above. If nothing
            // matches, the reason stays unset.
            for (ReturnGoodsBean.DataBean.ShReasonBean shReasonBean : reasonList) {
                if (!shReasonBean.getSh_relation_id().equals(content.getSh_refund_info().getSh_relation_id())) {
                    continue;
                }
                tvReason.setText(shReasonBean.getSh_reason_name());
                resean_id = shReasonBean.getSh_relation_id();
                refund_reason_id = shReasonBean.getSh_refund_reason_id();
                refund_type_id = shReasonBean.getSh_refund_type_id();
                break;
            }

            // Setting the amount fields fires MyTextWatcher, so a restored amount above a
            // product-mode limit is pulled down to that limit.
            etDesc.setText(content.getSh_refund_info().getSh_description());
            etThirdReturn.setText(StringsUtils.keep2num(content.getSh_refund_info().getSh_amount()));
            etHbReturn.setText(StringsUtils.keep2num(content.getSh_refund_info().getSh_bupiao_amount()));
            etBalanceReturn.setText(StringsUtils.keep2num(content.getSh_refund_info().getSh_balance_amount()));
            etIntegralReturn.setText(content.getSh_refund_info().getSh_integral());
            etIntegralReturnDeduction.setText(content.getSh_refund_info().getSh_integral_deduction());

            // The checkbox is changed only when the earlier application carries a freight flag.
            if (!TextUtils.isEmpty(content.getSh_refund_info().getSh_is_refund_shipping())) {
                tvFreightCheck.setChecked("1".equals(content.getSh_refund_info().getSh_is_refund_shipping()));
            }

            if (content.getSh_refund_info().getSh_images() != null && content.getSh_refund_info().getSh_images().size() > 0) {
                for (ReturnGoodsBean.DataBean.ShRefundInfoBean.ShImagesBean imgbean : content.getSh_refund_info().getSh_images()) {
                    // sh_name is set to the URL, which is also the delete tag, so removeImage can
                    // find this entry.
                    UploadImgBean.DataBean img = new UploadImgBean.DataBean();
                    img.setSh_image_url(imgbean.getSh_url());
                    img.setSh_name(imgbean.getSh_url());
                    images.add(img);
                    if (IMAGE_SIZE <= images.size()) {
                        rlAddImg.setVisibility(View.GONE);
                    }
                    View view = View.inflate(mContext, R.layout.item_img, null);
                    ImageView image = view.findViewById(R.id.image);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.getLayoutParams().height = imageHeight;
                    image.getLayoutParams().width = imageHeight;
                    ImageView iv_delete = view.findViewById(R.id.iv_delete);
                    iv_delete.setTag(img.getSh_image_url());
                    // Deleting a tile removes its view and its entry and shows the add tile again.
                    iv_delete.setOnClickListener(v -> {
                        gridLayout.removeView(view);
                        rlAddImg.setVisibility(View.VISIBLE);
                        removeImage((String) iv_delete.getTag());
                    });
                    ViewTransformUtil.glideImageView(this, img.getSh_image_url(), image, new Transformation[]{new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0)}, R.mipmap.defaults);
                    // Inserting at childCount - 1 places each tile just before the grid's last
                    // child, so that child stays last.
                    gridLayout.addView(view, gridLayout.getChildCount() - 1);
                }
            }
        }

        ReturnGoodsBean.DataBean.ShRefundShipping shRefundShipping = content.getSh_refund_shipping();
        if (shRefundShipping != null && !TextUtils.isEmpty(shRefundShipping.getSh_show_amount())) {
            // The freight row shows the paid amount next to zero integral.
            tvFreightPrice.setData("0", shRefundShipping.getSh_show_amount());
            // "已支付" is three characters long, so the span from 3 to 4 covers only "¥" and draws it
            // at 73% size.
            StringBuffer sb = new StringBuffer();
            sb.append("已支付").append("¥").append(shRefundShipping.getSh_show_amount()).append("，仅支持全部退回");
            SpannableString spannableString = new SpannableString(sb.toString());
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.73f);
            spannableString.setSpan(relativeSizeSpan, 3, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvFreightDesc.setText(spannableString);
            // The row is visible only when the server's show flag is exactly "1".
            layoutFreight.setVisibility(TextUtils.isEmpty(shRefundShipping.getSh_show_refund_shipping()) || !"1".equals(shRefundShipping.getSh_show_refund_shipping()) ? View.GONE : View.VISIBLE);
        } else {
            layoutFreight.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the dialogs, posts "aftersale_refresh" on RxBus and sets result code 1001. One second
     * later it opens a list or detail screen and finishes this one.
     */
    @SuppressLint("CheckResult")
    @Override
    public void applyAfterSaleSuccess() {
        dismiss_progressDialog();
        returnDialog.dismiss();
        RxBus.$().post("aftersale_refresh");
        setResult(1001);
        // delay runs on RxJava's computation scheduler by default, so observeOn brings navigation
        // back to the main thread.
        Observable.just("s").delay(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            // An empty or "0" product id leads to a list screen; otherwise a detail screen opens
            // with the product and order ids. fromType decides which pair of screens is used.
            if (TextUtils.isEmpty(product_id) || "0".equals(product_id)) {
                if ("purchase".equals(fromType)) {
                    ARouter.getInstance().build("/aftersale/AfterSalePurchaseListActivity").navigation();
                } else {
                    startActivitry(AfterSaleListActivity.class, (String[][]) null);
                }

            } else {

                if ("purchase".equals(fromType)) {
                    ARouter.getInstance().build("/aftersale/AfterSalePurchaseDetailActivity")
                            .withString("order_product_id", product_id).withString("order_id", order_id)
                            .navigation();
                } else {
                    startActivitry(AfterSaleDetailActivity.class, new String[][]{{"product_id", product_id},
                            {"order_id", order_id}, {"type", "new"}});
                }
            }
            finish();
        });
    }

    /**
     * Compressed files that currently have tiles. Only this list and images are counted against
     * IMAGE_SIZE.
     */
    List<File> imageFileList;
    RxPermissions rxPermissions;

    /**
     * Compresses each picked image off the main thread, then adds a tile for it and uploads it.
     * Files are handled one at a time as they finish.
     */
    @SuppressLint("CheckResult")
    private void uploadImages(ArrayList data) {
        List<File> fileList = new ArrayList<>();
        // This local list shadows the images field; here it holds the picker items, not upload
        // results.
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data;
        for (ImageItem imageItem : images) {
            fileList.add(new File(imageItem.path));
        }
        // An empty pick does nothing, and imageFileList is created lazily on the first non-empty
        // pick.
        if (fileList.size() <= 0) {
            return;
        }
        if (imageFileList == null) {
            imageFileList = new ArrayList<>();
        }
        // Luban's get() compresses synchronously inside map on the io scheduler. Tiles, list
        // updates and upload calls happen on the main thread.
        Observable.fromIterable(fileList)
                .map(new Function<File, File>() {
                    @Override
                    public File apply(@NonNull File photo) throws Exception {
                        if (photo != null) {
                            return Luban.with(mContext)
                                    .load(photo)
                                    .get();
                        } else {
                            return null;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(@NonNull File file) throws Exception {
                        if (file != null) {
                            imageFileList.add(file);
                            // Once nine compressed files have tiles, the add tile is hidden.
                            if (IMAGE_SIZE <= imageFileList.size()) {
                                rlAddImg.setVisibility(View.GONE);
                            }
                            View view = View.inflate(mContext, R.layout.item_img, null);
                            ImageView image = view.findViewById(R.id.image);
                            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            image.getLayoutParams().height = imageHeight;
                            image.getLayoutParams().width = imageHeight;
                            ImageView iv_delete = view.findViewById(R.id.iv_delete);
                            // The tag is the file name plus ".jpeg", the same name passed to
                            // uploadImage. removeImage compares it with the sh_name of upload
                            // results.
                            iv_delete.setTag(file.getName() + ".jpeg");
                            iv_delete.setOnClickListener(v -> {
                                gridLayout.removeView(view);
                                // Removing the file lets the add tile return and frees a slot in
                                // the count above.
                                imageFileList.remove(file);
                                rlAddImg.setVisibility(View.VISIBLE);
                                removeImage((String) iv_delete.getTag());
                            });
                            gridLayout.addView(view, gridLayout.getChildCount() - 1);
                            ViewTransformUtil.glideImageView(ReturnMoneyActivity.this, file.toURI().toURL().toString(), image,
                                    new Transformation[]{new CenterCrop(),
                                            new RoundedCornersTransformation(ScreenUtils.dp2px(4), 0)}, R.mipmap.defaults);
                            mPresenter.uploadImage(file, "review ", file.getName() + ".jpeg"); //上传图片

                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Handles only results coming back with ImagePicker's item result code. Album (102) and camera
     * (100) picks go through the same uploadImages path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && (requestCode == 102)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uploadImages(images);
            } else if ((data != null && requestCode == 100)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);

                uploadImages(images);

            }
        }
    }

    /**
     * Records each upload result and hides the add tile once nine are stored.
     */
    @Override
    public void onUploadSuccess(UploadImgBean.DataBean imgBean) {
        if (images == null) {
            images = new ArrayList<>();
        }
        images.add(imgBean);
        if (IMAGE_SIZE <= images.size()) {
            rlAddImg.setVisibility(View.GONE);
        }
    }

    /**
     * Limits money input to two decimal places and turns a leading dot into "0.".
     */
    public class MyInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Typing "." into an empty field inserts "0." instead.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                // For example, in "12.34" the dot is at index 2, and ".34" has length 3. Any
                // further insertion is then replaced by nothing.
                int mlength = dest.toString().substring(index).length();
                if (mlength == 3) {
                    return "";
                }
            }
            // Returning null accepts the input unchanged.
            return null;
        }
    }

    /**
     * Shared by all five amount fields. Any edit re-reads every field, clamps each field to its
     * limit and redraws the total in llPrice.
     */
    public class MyTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String hbStr = etHbReturn.getText().toString().trim();
            String thirdStr = etThirdReturn.getText().toString().trim();
            String balanceStr = etBalanceReturn.getText().toString().trim();
            String integralStr = etIntegralReturn.getText().toString().trim();
            String integralDeductionStr = etIntegralReturnDeduction.getText().toString().trim();
            // While any money field ends with ".", the user is mid-number, so no clamping or total
            // is done.
            if (hbStr.endsWith(".") || thirdStr.endsWith(".") || balanceStr.endsWith(".")) {

            } else {
                // The 0.009 tolerance ignores floating-point noise. With a limit of 10.00, typing
                // 10.01 gives a difference of 0.01, and the field resets to the limit. The setText
                // call fires this watcher again, but the new text is within range, so it stops
                // there.
                if (mostRedPack > 0 && !TextUtils.isEmpty(hbStr) && (Double.parseDouble(hbStr) - mostRedPack) > 0.009) {
                    etHbReturn.setText(StringsUtils.keep2num("" + mostRedPack));
                    etHbReturn.setSelection(StringsUtils.keep2num("" + mostRedPack).length());
                    // The sum below then uses the limit rather than the rejected text.
                    hbStr = "" + mostRedPack;
                }
                if (mostPay_price > 0 && !TextUtils.isEmpty(thirdStr) && (Double.parseDouble(thirdStr) - mostPay_price) > 0.009) {
                    etThirdReturn.setText(StringsUtils.keep2num("" + mostPay_price));
                    etThirdReturn.setSelection(StringsUtils.keep2num("" + mostPay_price).length());
                    thirdStr = "" + mostPay_price;
                }
                if (mostBalance > 0 && !TextUtils.isEmpty(balanceStr) && (Double.parseDouble(balanceStr) - mostBalance) > 0.009) {
                    etBalanceReturn.setText(StringsUtils.keep2num("" + mostBalance));
                    etBalanceReturn.setSelection(StringsUtils.keep2num("" + mostBalance).length());
                    balanceStr = "" + mostBalance;
                }
                // Integral values are whole numbers, so any excess of 1 or more resets the field.
                if (mostIntegral > 0 && !TextUtils.isEmpty(integralStr) && (Long.parseLong(integralStr) - mostIntegral) >= 1) {
                    etIntegralReturn.setText("" + mostIntegral);
                    etIntegralReturn.setSelection(("" + mostIntegral).length());
                    integralStr = "" + mostIntegral;
                }
                if (mostIntegralDeduction > 0 && !TextUtils.isEmpty(integralDeductionStr) && (Long.parseLong(integralDeductionStr) - mostIntegralDeduction) >= 1) {
                    etIntegralReturnDeduction.setText("" + mostIntegralDeduction);
                    etIntegralReturnDeduction.setSelection(("" + mostIntegralDeduction).length());
                    integralDeductionStr = "" + mostIntegralDeduction;
                }
                double price = 0;
                // Skips text that starts with "."; text ending in "." was already excluded above.
                if (!TextUtils.isEmpty(hbStr) && !(hbStr.startsWith(".") && !hbStr.endsWith("."))) {
                    price += Double.valueOf(hbStr);
                }
                if (!TextUtils.isEmpty(thirdStr) && !(thirdStr.startsWith(".") && !thirdStr.endsWith("."))) {
                    price += Double.valueOf(thirdStr);
                }
                if (!TextUtils.isEmpty(balanceStr) && !(balanceStr.startsWith(".") && !balanceStr.endsWith("."))) {
                    price += Double.valueOf(balanceStr);
                }
                // Empty integral fields count as 0 in the integral total shown beside the money
                // total.
                llPrice.setData("" + ((TextUtils.isEmpty(integralStr) ? 0 : Long.parseLong(integralStr)) + (TextUtils.isEmpty(integralDeductionStr) ? 0 : Long.parseLong(integralDeductionStr))), StringsUtils.keep2num(String.valueOf(price)));
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }


    /**
     * Both error callbacks close the progress dialog and show a message, so a failed submit can be
     * retried.
     */
    @Override
    public void showError(String error) {
        dismiss_progressDialog();
        showToast(error);
    }

    @Override
    public void showError(String error, String errorMsg) {
        dismiss_progressDialog();
        showToast(errorMsg);
    }

    /**
     * Removes the first entry in images whose sh_name equals the tag. If nothing matches, nothing
     * changes.
     */
    final void removeImage(String imagePath) {
        int index = -1;
        for (int i = 0; i < images.size(); i++) {
            if (imagePath.equals(images.get(i).getSh_name())) {
                index = i;
                break;
            }
        }
        if (index > -1) {
            this.images.remove(index);
        }

    }
}
