/*
 * Shows the details of one after-sale refund and lets the seller act on it. ARouter injection
 * fills the refund and order ids, and onResume asks the presenter for the details with them. The
 * presenter answers through showRefundDetailsInfo, which stores the bean in mData and rebuilds
 * every section, then calls doAfterSaleStatus for the progress icons and doBottomBtnStatus for the
 * action buttons. An action button opens an AfterSaleDialog whose confirm calls refundDeal;
 * success dismisses the dialogs and reloads the details, and failure only dismisses the progress
 * dialog and shows a toast. The dialog, mData and the loading dialog are shared by the click
 * handlers, onActivityResult and the presenter callbacks.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.aftersale.NewRefundDetailsBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PriceIntegralLayout;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.aftersale.contract.RefundDetailsContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.RefundDetailsPresenter;
import com.dralabex.shihanbainian.modules.order.utils.ModelAdapterUtil;

import java.io.Serializable;
import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

@Route(path = "/aftersale/RefundDetailsFragment")
public class RefundDetailsFragment extends BaseFragment<RefundDetailsPresenter> implements RefundDetailsContract.View{

    /**
     * The three ids are filled by ARouter.inject in initOnlyOnce and are passed unchanged to every
     * details request and reload.
     */
    @Autowired(name = "refundNo")
    String refundNo;
    @Autowired(name = "order_id")
    String orderId;
    @Autowired(name = "order_product_id")
    String orderProductId;
    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.tv_look_details)
    TextView tvLookDetails;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_tips)
    TextView tvTitleTips;
    @BindView(R.id.view_head)
    LinearLayout viewHead;
    @BindView(R.id.ll_return_money)
    View llReturnMoney;
    @BindView(R.id.ll_return_good)
    View llReturnGood;
    @BindView(R.id.tv_address_des)
    TextView tvAddressDes;
    @BindView(R.id.tv_addressee)
    TextView tvAddressee;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.iv4)
    ImageView iv4;
    @BindView(R.id.iv5)
    ImageView iv5;
    @BindView(R.id.iv6)
    ImageView iv6;
    @BindView(R.id.iv7)
    ImageView iv7;
    @BindView(R.id.iv8)
    ImageView iv8;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.view_after_sale)
    View viewAfterSale;
    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.view_image)
    View viewImage;
    @BindView(R.id.view_product)
    LinearLayout viewProduct;
    @BindView(R.id.view_product_bottom)
    View viewProductBottom;
    @BindView(R.id.tv_refund_price)
    PriceIntegralLayout tvRefundPrice;
    @BindView(R.id.view_customer)
    LinearLayout viewCustomer;
    @BindView(R.id.view_refund)
    LinearLayout viewRefund;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.tv_look)
    TextView tvLook;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * Latest details from the presenter; it is replaced on each successful load, and the button
     * click handlers read it when they run, not when they were set.
     */
    NewRefundDetailsBean mData;
    /**
     * Created on first copy and then reused.
     */
    private ClipboardManager cm;
    /**
     * Shown before a refundDeal call and dismissed by both refundDealSuccess and showFail.
     */
    ProgressLoginDialog progressLoginDialog;
    /**
     * The dialog from the most recent action-button click; refundDealSuccess closes it and
     * onActivityResult pushes the picked address into it, so it must have been created before
     * either runs.
     */
    private AfterSaleDialog afterSaleDialog;
    public static RefundDetailsFragment newInstance() {
        return new RefundDetailsFragment();
    }

    @Override
    protected View getRootView(LayoutInflater inflater) {
        // The host activity is switched to full screen with a transparent bar before the page
        // layout is inflated.
        setFullScreenAndTransparent(getActivity());
        return inflater.inflate(R.layout.fragment_refund_details,null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        // This injection is what sets refundNo, orderId and orderProductId, which onResume later
        // sends to the presenter.
        ARouter.getInstance().inject(this);
        progressLoginDialog = new ProgressLoginDialog(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from the progress, logistics or address
        // screens reloads the page.
        mPresenter.getRefundDetailsInfo(refundNo,orderId,orderProductId);
    }

    @OnClick({R.id.rl_back,R.id.tv_look_details})
    void onClick(View view){
        int id = view.getId();
        // The back row finishes the host activity; the details link opens the progress screen only
        // when details are loaded and statusProgress holds at least two entries.
        if(id != R.id.rl_back){
            if(id == R.id.tv_look_details){
                if(mData != null && mData.statusProgress != null && mData.statusProgress.size() > 1){
                    Intent intent = new Intent(mContext, ReturnProgressActivity.class);
                    // The tip list is passed as "list" and the second statusProgress entry as
                    // "state".
                    intent.putExtra("list", (Serializable) mData.statusTip);
                    intent.putExtra("state",mData.statusProgress.get(1));
                    startActivity(intent);
                }
            }
        }else {
            Objects.requireNonNull(getActivity()).finish();
        }
    }

    @Override
    public void showRefundDetailsInfo(NewRefundDetailsBean mData) {
        // A null result is ignored, so the page keeps whatever the previous load showed.
        if(mData != null){
            this.mData = mData;
            // A refundType of "0" gets the refund-only title; any other value, including null,
            // gets the return-and-refund title.
            if("0".equals(mData.refundType)){
                tvPageTitle.setText("退款详情");
            }else {
                tvPageTitle.setText("退货退款详情");
            }
            if(mData.topArr != null && !TextUtils.isEmpty(mData.topArr.title)){
                tvTitle.setText(mData.topArr.title);
                tvTitle.setVisibility(View.VISIBLE);
            }else {
                tvTitle.setVisibility(View.GONE);
            }
            if(mData.topArr != null && !TextUtils.isEmpty(mData.topArr.description)){
                tvTitleTips.setText(mData.topArr.description);
                tvTitleTips.setVisibility(View.VISIBLE);
            }else {
                tvTitleTips.setVisibility(View.GONE);
            }
            if(mData.remarkArr != null && mData.remarkArr.size() > 0){
                // Old rows are removed first because this method runs after every resume and every
                // successful action; without it the rows would pile up.
                viewHead.removeAllViews();
                for(int i = 0; i < mData.remarkArr.size();i ++){
                    NewRefundDetailsBean.RemarkArrBean data = mData.remarkArr.get(i);
                    View view = View.inflate(mContext, R.layout.item_refund_head_info, null);
                    TextView tvReason = view.findViewById(R.id.tv_reason);
                    tvReason.setText(data.text);
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse, such as an empty one.
                    tvReason.setTextColor(Color.parseColor(data.color));
                    viewHead.addView(view);
                }
                viewHead.setVisibility(View.VISIBLE);
            }else {
                viewHead.setVisibility(View.GONE);
            }
            // The return address block appears only when an address text exists; title and
            // addressee lines are shown from the same object.
            if(mData.sellerAddress != null && !TextUtils.isEmpty(mData.sellerAddress.address)){
                tvAddressDes.setText(mData.sellerAddress.title);
                // Name and mobile are joined directly after the label with no separator.
                tvAddressee.setText(String.format("收件人：%s%s", mData.sellerAddress.fullName,mData.sellerAddress.mobile));
                tvAddress.setText(String.format("退货地址：%s",mData.sellerAddress.address));
                viewAddress.setVisibility(View.VISIBLE);
            }else {
                viewAddress.setVisibility(View.GONE);
            }
            // The status icons are drawn from the field mData, which is why the field is assigned
            // above before this call.
            doAfterSaleStatus();
            if(mData.products != null && mData.products.size() > 0){
                viewProduct.removeAllViews();
                for(int i = 0;i < mData.products.size();i ++){
                    NewRefundDetailsBean.ProductBean data = mData.products.get(i);
                    View view = View.inflate(mContext, R.layout.item_product_info, null);
                    ImageView viewGood = view.findViewById(R.id.iv_good);
                    TextView viewGoodTitle = view.findViewById(R.id.tv_goods_title);
                    TextView viewSkus = view.findViewById(R.id.tv_skus);
                    PriceIntegralLayout viewPrice = view.findViewById(R.id.ll_price);
                    TextView viewNum = view.findViewById(R.id.tv_num);
                    viewGoodTitle.setText(data.name);
                    viewNum.setText(String.format("×%s",data.qtyOrdered));
                    viewSkus.setText(data.attributeDesc);
                    viewPrice.setData("",data.amount);
                    // Each product image is loaded at 100dp square with 7dp rounded corners and
                    // the default placeholder.
                    ViewTransformUtil.glideImageView(mContext, data.image, viewGood, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, ScreenUtils.dp2px(100), ScreenUtils.dp2px(100));
                    viewProduct.addView(view);
                }
                // An empty refund amount leaves the price view as it was, which may be the value
                // from an earlier load.
                if(!TextUtils.isEmpty(mData.refundAmount)){
                    tvRefundPrice.setData("",mData.refundAmount);
                }
                viewProduct.setVisibility(View.VISIBLE);
                viewProductBottom.setVisibility(View.VISIBLE);
            }else {
                viewProduct.setVisibility(View.GONE);
                viewProductBottom.setVisibility(View.GONE);
            }
            // The order info rows use the shared label/content/copy layout; the copy link appears
            // only for copyable entries and copies that entry's text.
            if(mData.orderInfo != null && mData.orderInfo.size() > 0){
                viewCustomer.removeAllViews();
                for(int i = 0; i < mData.orderInfo.size();i ++){
                    NewRefundDetailsBean.CustomerInfoBean data = mData.orderInfo.get(i);
                    View view = View.inflate(mContext, R.layout.item_customer_info,null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    TextView tvCopy = view.findViewById(R.id.tv_copy);
                    tvName.setText(data.label);
                    tvContent.setText(data.text);
                    tvCopy.setVisibility(data.copyable?View.VISIBLE:View.GONE);
                    if(data.copyable){
                        tvCopy.setOnClickListener(v -> copyTxt(data.text));
                    }
                    viewCustomer.addView(view);
                }
                viewCustomer.setVisibility(View.VISIBLE);

            }else {
                viewCustomer.setVisibility(View.GONE);
            }
            // The refund content rows are built the same way as the order info rows but go into
            // viewRefund.
            if(mData.contentArr != null && mData.contentArr.size() > 0){
                viewRefund.removeAllViews();
                for(int i = 0; i < mData.contentArr.size();i ++){
                    NewRefundDetailsBean.CustomerInfoBean data = mData.contentArr.get(i);
                    View view = View.inflate(mContext, R.layout.item_customer_info,null);
                    TextView tvName = view.findViewById(R.id.tv_name);
                    TextView tvContent = view.findViewById(R.id.tv_content);
                    TextView tvCopy = view.findViewById(R.id.tv_copy);
                    tvName.setText(data.label);
                    tvContent.setText(data.text);
                    tvCopy.setVisibility(data.copyable?View.VISIBLE:View.GONE);
                    if(data.copyable){
                        tvCopy.setOnClickListener(v -> copyTxt(data.text));
                    }
                    viewRefund.addView(view);
                }
                viewRefund.setVisibility(View.VISIBLE);
            }else {
                viewRefund.setVisibility(View.GONE);
            }
            if(mData.images != null && mData.images.size() > 0){
                gridLayout.removeAllViews();
                viewImage.setVisibility(View.VISIBLE);
                for (String data : mData.images) {
                    // Each thumbnail is a quarter of the screen width left after 71dp; for
                    // example, a 1080px screen at density 3 gives (1080 - 213) / 4 = 216px, with
                    // integer division dropping the remainder.
                    int size = (ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(71)) / 4;
                    ImageView imageView = new ImageView(mContext);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(new ViewGroup.LayoutParams(size, size));
                    // A 13dp top and right margin spaces the thumbnails in the grid.
                    layoutParams.setMargins(0, ScreenUtils.dp2px(13), ScreenUtils.dp2px(13), 0);
                    imageView.setLayoutParams(layoutParams);
                    ViewTransformUtil.glideImageView(getActivity(), data, imageView, new RoundedCornersTransformation(ScreenUtils.dp2px(7), 0), R.mipmap.defaults, size, size);
                    gridLayout.addView(imageView);
                }
            }else {
                viewImage.setVisibility(View.GONE);
                // The cast assumes viewRefund sits in a LinearLayout; with no image block below
                // it, the refund block gets a 100dp bottom margin instead.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewRefund.getLayoutParams();
                params.bottomMargin = ScreenUtils.dp2px(100);
                viewRefund.setLayoutParams(params);
            }
            // The buttons are configured last, so their handlers read the mData assigned above.
            doBottomBtnStatus();

        }
    }

    @Override
    public void refundDealSuccess(String data) {
        // The loading dialog and any open action dialog are closed before the details are
        // requested again to show the new status.
        progressLoginDialog.dismiss();
        if(afterSaleDialog != null && afterSaleDialog.isShowing()){
            afterSaleDialog.dismiss();
        }
        mPresenter.getRefundDetailsInfo(refundNo,orderId,orderProductId);
        ToastUtil.showToast("成功！");
    }

    @Override
    public void showFail(String errorMsg) {
        // Failures from both the load and the action end here, so the loading dialog is dismissed
        // even when it is not showing.
        progressLoginDialog.dismiss();
        ToastUtil.showToast(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is tested; the request code 100 used by clickUpdateAddress is not
        // compared. The picked address is converted and its id, name, mobile and concatenated
        // province, city, area and street are pushed into the open afterSaleDialog.
        if(resultCode == 103){
            AddressBean defaultAddress = (AddressBean) data.getSerializableExtra("default_address");
            AddressMessage addressMessage = ModelAdapterUtil.addressMessageConvert(defaultAddress);
            afterSaleDialog.updateAddress(addressMessage.getAddress_id(),addressMessage.getFull_name(),addressMessage.getMobile(),addressMessage.getProvince()+addressMessage.getCity()+addressMessage.getArea()+addressMessage.getAddress());
        }
    }

    /**
     * 复制文字
     * @param text  文字
     */
    private void copyTxt(String text) {
        // The clipboard service is looked up once and cached in cm.
        if (cm == null) {
            cm = (ClipboardManager) Objects.requireNonNull(getActivity()).getSystemService(Context.CLIPBOARD_SERVICE);
        }
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        showToast("已复制到粘贴板");
    }

    /**
     * 配置售后状态
     */
    private void doAfterSaleStatus(){
        // The code reads statusProgress as a pair: the first entry is the step reached and the
        // second tells whether that step shows the error icon ("0") or the done icon ("1"). Any
        // other size leaves both empty, so no icon is changed and the layout defaults stay.
        String type;
        String state;
        if(mData.statusProgress != null && mData.statusProgress.size() == 2){
            type = mData.statusProgress.get(0);
            state = mData.statusProgress.get(1);
        }else {
            type = "";
            state = "";
        }
        // Refund types "0" and "3" use the three-step row iv6 to iv8, and every other type uses
        // the five-step row iv1 to iv5. In both rows, the steps before the current one are done,
        // the current one is error or done, and the later ones are undone.
        if("0".equals(mData.refundType) || "3".equals(mData.refundType)){
            llReturnGood.setVisibility(View.GONE);
            llReturnMoney.setVisibility(View.VISIBLE);
            // In the three-step row, type "0" with state "0" marks iv6 as error and the other two
            // as undone.
            if("0".equals(type)){
                if("0".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("1".equals(type)){
                if("0".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("2".equals(type)){
                if("0".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                }else if("1".equals(state)){
                    iv6.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv7.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv8.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                }
            }
        }else {
            llReturnGood.setVisibility(View.VISIBLE);
            llReturnMoney.setVisibility(View.GONE);
            // In the five-step row, for example, type "2" with state "0" gives done, done, error,
            // undone, undone.
            if("0".equals(type)){
                if("0".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("1".equals(type)){
                if("0".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("2".equals(type)){
                if("0".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("3".equals(type)){
                if("0".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }else if("1".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_undone);
                }
            }else if("4".equals(type)){
                if("0".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_error);
                }else if("1".equals(state)){
                    iv1.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv2.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv3.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv4.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                    iv5.setImageResource(R.mipmap.icon_dealer_aftersale_done);
                }
            }
        }

    }


    /**
     * 配置底部按钮状态
     */
    private void doBottomBtnStatus(){
        // With no buttonArr, nothing here runs, so the buttons and the bottom bar keep their
        // previous state.
        if(mData.buttonArr != null){
            boolean showTopBtn = false;
            boolean showBottomBtn = false;
            boolean showLookLogisticsBtn = false;
            // The top button appears if any of these five flags is "1".
            if("1".equals(mData.buttonArr.moneyRefuseApproveBtn) || "1".equals(mData.buttonArr.moneyPayConfirmBtn) || "1".equals(mData.buttonArr.productRefuseApproveBtn) || "1".equals(mData.buttonArr.productReceiveRefuseBtn) || "1".equals(mData.buttonArr.productPayConfirmBtn)){
                String name = "";
                // isRefund starts true and only the two confirm-refund flags set it false. The
                // checks run in order and each overwrites the label, so when several flags are "1"
                // the last one wins. For example, moneyRefuseApproveBtn and moneyPayConfirmBtn
                // both "1" give the confirm-refund label with isRefund false.
                boolean isRefund = true;
                if("1".equals(mData.buttonArr.moneyRefuseApproveBtn)){
                    name = "审核拒绝";
                }
                if("1".equals(mData.buttonArr.moneyPayConfirmBtn)){
                    name = "确认退款";
                    isRefund = false;
                }
                if("1".equals(mData.buttonArr.productRefuseApproveBtn)){
                    name = "审核拒绝";
                    isRefund = true;
                }
                if("1".equals(mData.buttonArr.productReceiveRefuseBtn)){
                    name = "拒绝收货";
                    isRefund = true;
                }
                if("1".equals(mData.buttonArr.productPayConfirmBtn)){
                    name = "确认退款";
                    isRefund = false;
                }
                tvLook.setText(name);
                tvLook.setVisibility(View.VISIBLE);
                // The value is copied into an effectively final local so the click lambda can
                // capture it.
                boolean finalIsRefund = isRefund;
                tvLook.setOnClickListener(view -> {
                    // All click flags are cleared, then each flag that is "1" is marked clicked,
                    // so the dialog built from mData sees only this button's actions as chosen.
                    initClickStatus();
                    if("1".equals(mData.buttonArr.moneyRefuseApproveBtn)){
                        mData.buttonArr.isClickMoneyRefuseApproveBtn = true;
                    }
                    if("1".equals(mData.buttonArr.moneyPayConfirmBtn)){
                        mData.buttonArr.isClickMoneyPayConfirmBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productRefuseApproveBtn)){
                        mData.buttonArr.isClickProductRefuseApproveBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productReceiveRefuseBtn)){
                        mData.buttonArr.isClickProductReceiveRefuseBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productPayConfirmBtn)){
                        mData.buttonArr.isClickProductPayConfirmBtn = true;
                    }
                    // A new dialog is built on every click and kept in afterSaleDialog so
                    // refundDealSuccess can close it.
                    afterSaleDialog = new AfterSaleDialog(Objects.requireNonNull(getActivity()), mData, finalIsRefund, new AfterSaleDialog.OnClickAfterSaleListener() {
                        @Override
                        public void clickUpdateAddress() {

                        }

                        @Override
                        public void clickConfirm(String pass, String remark, String addressId) {
                            // The answer returns through refundDealSuccess or showFail, and both
                            // dismiss this loading dialog.
                            progressLoginDialog.show();
                            progressLoginDialog.setDesc("正在加载...");
                            mPresenter.refundDeal(pass,remark,addressId);
                        }
                    });
                    afterSaleDialog.show();
                });
                showTopBtn = true;
            }else {
                tvLook.setVisibility(View.GONE);
            }
            // The bottom button covers eight flags, using the same last-one-wins order for its
            // label and isRefund. Here isRefund is true only for the refuse-refund and user-cancel
            // flags.
            if("1".equals(mData.buttonArr.moneyPassApproveBtn) || "1".equals(mData.buttonArr.moneyPayRefuseBtn) || "1".equals(mData.buttonArr.productPassApproveBtn) || "1".equals(mData.buttonArr.productWaitShipmentCancelBtn) || "1".equals(mData.buttonArr.productReceiveConfirmBtn) || "1".equals(mData.buttonArr.productPayRefuseBtn) || "1".equals(mData.buttonArr.moneyBehalfPassApproveBtn) || "1".equals(mData.buttonArr.productCustodyPassApproveBtn)){
                String name = "";
                boolean isRefund = true;
                if("1".equals(mData.buttonArr.moneyPassApproveBtn)){
                    name = "审核通过";
                    isRefund = false;
                }
                if("1".equals(mData.buttonArr.moneyPayRefuseBtn)){
                    name = "拒绝退款";
                    isRefund = true;
                }
                if("1".equals(mData.buttonArr.productPassApproveBtn)){
                    name = "审核通过";
                    isRefund = false;
                }
                if("1".equals(mData.buttonArr.productWaitShipmentCancelBtn)){
                    name = "用户协商取消";
                    isRefund = true;
                }
                if("1".equals(mData.buttonArr.productReceiveConfirmBtn)){
                    name = "确认收货";
                    isRefund = false;
                }
                if("1".equals(mData.buttonArr.productPayRefuseBtn)){
                    name = "拒绝退款";
                    isRefund = true;
                }
                if("1".equals(mData.buttonArr.moneyBehalfPassApproveBtn)){
                    name = "审核通过";
                    isRefund = false;
                }
                if("1".equals(mData.buttonArr.productCustodyPassApproveBtn)){
                    name = "审核通过";
                    isRefund = false;
                }
                tvUpdate.setText(name);
                tvUpdate.setVisibility(View.VISIBLE);
                boolean finalIsRefund = isRefund;
                tvUpdate.setOnClickListener(v -> {
                    // The click handling and dialog setup are the same as the top button's, but
                    // for this button's eight flags.
                    initClickStatus();
                    if("1".equals(mData.buttonArr.moneyPassApproveBtn)){
                        mData.buttonArr.isClickMoneyPassApproveBtn = true;
                    }
                    if("1".equals(mData.buttonArr.moneyPayRefuseBtn)){
                        mData.buttonArr.isClickMoneyPayRefuseBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productPassApproveBtn)){
                        mData.buttonArr.isClickProductPassApproveBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productWaitShipmentCancelBtn)){
                        mData.buttonArr.isClickProductWaitShipmentCancelBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productReceiveConfirmBtn)){
                        mData.buttonArr.isClickProductReceiveConfirmBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productPayRefuseBtn)){
                        mData.buttonArr.isClickProductPayRefuseBtn = true;
                    }
                    if("1".equals(mData.buttonArr.moneyBehalfPassApproveBtn)){
                        mData.buttonArr.isClickMoneyBehalfPassApproveBtn = true;
                    }
                    if("1".equals(mData.buttonArr.productCustodyPassApproveBtn)){
                        mData.buttonArr.isClickProductCustodyPassApproveBtn = true;
                    }
                    afterSaleDialog = new AfterSaleDialog(Objects.requireNonNull(getActivity()), mData, finalIsRefund, new AfterSaleDialog.OnClickAfterSaleListener() {
                        @Override
                        public void clickUpdateAddress() {
                            // An address change opens the address picker only when
                            // productPassApproveBtn is "1"; the picked address comes back through
                            // onActivityResult.
                            if("1".equals(mData.buttonArr.productPassApproveBtn)){
                                Intent intent = new Intent(getActivity(), ChangeAddressActivity.class);
                                intent.putExtra("isPurchase","1");
                                intent.putExtra("type","1");
                                startActivityForResult(intent,100);
                            }
                        }

                        @Override
                        public void clickConfirm(String pass, String remark, String addressId) {
                            progressLoginDialog.show();
                            progressLoginDialog.setDesc("正在加载...");
                            mPresenter.refundDeal(pass,remark,addressId);
                        }
                    });
                    afterSaleDialog.show();
                });
                showBottomBtn = true;
            }else {
                tvUpdate.setVisibility(View.GONE);
            }
            // The logistics link is shown only when productViewShipmentBtn is "1".
            if("1".equals(mData.buttonArr.productViewShipmentBtn)){
                tvLookLogistics.setText("查看物流");
                tvLookLogistics.setVisibility(View.VISIBLE);
                tvLookLogistics.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), LogistInfoActivity.class);
                    // With bizType "2" the order id sent is mData.id; otherwise it is
                    // mData.orderId.
                    if("2".equals(mData.bizType)){
                        intent.putExtra("order_id", mData.id);
                    }else {
                        intent.putExtra("order_id", mData.orderId);
                    }
                    intent.putExtra("track_no", mData.trackNo);
                    intent.putExtra("biz_type", mData.bizType);
                    Objects.requireNonNull(getActivity()).startActivity(intent);
                });
                showLookLogisticsBtn = true;
            }else {
                tvLookLogistics.setVisibility(View.GONE);
            }
            // The bottom bar is hidden unless at least one of the three buttons was shown.
            if(showTopBtn || showBottomBtn || showLookLogisticsBtn){
                viewBottom.setVisibility(View.VISIBLE);
            }else {
                viewBottom.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 更新底部操作为未点击
     */
    private void initClickStatus(){
        // All thirteen click flags are reset so a flag set by an earlier click on the other button
        // does not carry into the new dialog.
        mData.buttonArr.isClickMoneyRefuseApproveBtn = false;
        mData.buttonArr.isClickMoneyPayConfirmBtn = false;
        mData.buttonArr.isClickProductRefuseApproveBtn = false;
        mData.buttonArr.isClickProductReceiveRefuseBtn = false;
        mData.buttonArr.isClickProductPayConfirmBtn = false;
        mData.buttonArr.isClickMoneyPassApproveBtn = false;
        mData.buttonArr.isClickMoneyPayRefuseBtn = false;
        mData.buttonArr.isClickProductPassApproveBtn = false;
        mData.buttonArr.isClickProductWaitShipmentCancelBtn = false;
        mData.buttonArr.isClickProductReceiveConfirmBtn = false;
        mData.buttonArr.isClickProductPayRefuseBtn = false;
        mData.buttonArr.isClickMoneyBehalfPassApproveBtn = false;
        mData.buttonArr.isClickProductCustodyPassApproveBtn = false;
    }

}
