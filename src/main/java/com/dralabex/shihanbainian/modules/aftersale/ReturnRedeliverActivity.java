/*
 * The screen collects a reissue request for one ordered product. It asks the presenter for base
 * data using the routed ids, then fills in the product, address, reason choices and any earlier
 * request. The user picks a quantity, a reason, an address and up to nine photos. Picked photos
 * are compressed off the main thread with Luban, shown in the grid and uploaded one at a time, and
 * each upload that reports back is added to images, which is the list submit sends. Deleting a
 * thumbnail before its upload returns records its name in removedBeforeUpload, so the late result
 * is dropped. A new address comes back through onActivityResult, and a successful submit opens the
 * detail screen.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.dralabex.baselib.utils.notify.RxBus;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.aftersale.ReturnGoodsBean;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.Utils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ProgressLoginDialog;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsContract;
import com.dralabex.shihanbainian.modules.aftersale.contract.ReturnGoodsPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;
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

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import top.zibin.luban.Luban;

/**
 * 补发申请
 */

@Route(path = "/aftersale/ReturnRedeliverActivity")
public class ReturnRedeliverActivity extends BaseActivity<ReturnGoodsPresenter> implements ReturnGoodsContract.View {


    @BindView(R.id.title_view)
    TitlebarView titleView;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.return_redeliver_submit)
    TextView returnRedeliverSubmit;
    @BindView(R.id.return_redeliver_addressuser)
    TextView returnRedeliverAddressuser;
    @BindView(R.id.return_redeliver_addressphone)
    TextView returnRedeliverAddressphone;
    @BindView(R.id.return_redeliver_addressdetails)
    TextView returnRedeliverAddressdetails;
    @Autowired(name = "update")
           String update;
    @Autowired(name = "product_id")
           String product_id;

    @BindView(R.id.edit_num_plus)
    TextView returnRedeliverNumplus;
    @BindView(R.id.edit_num_reduce)
    TextView returnRedeliverNumreduce;
    @BindView(R.id.edit_num)
    TextView returnRedeliverNum;
    @BindView(R.id.return_redeliver_addressdefault)
    TextView returnRedeliverAddressdefault;
    @BindView(R.id.return_redeliver_addressno)
    TextView returnRedeliverAddressno;
    @BindView(R.id.return_redeliver_addressarrow)
    ImageView returnRedeliverAddressarrow;
    @BindView(R.id.return_redeliver_addressll)
    LinearLayout returnRedeliverAddressll;
    @BindView(R.id.return_redeliver_addresslayout)
    RelativeLayout returnRedeliverAddresslayout;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.return_redeliver_goodsimg)
    ImageView returnRedeliverGoodsimg;
    @BindView(R.id.return_redeliver_goodsname)
    TextView returnRedeliverGoodsname;
    @BindView(R.id.return_redeliver_numtotal)
    TextView returnRedeliverNumtotal;
    @BindView(R.id.return_redeliver_goodsattr)
    TextView returnRedeliverGoodsattr;
    @BindView(R.id.return_redeliver_remark)
    TextView returnRedeliverRemark;
    @BindView(R.id.return_redeliver_reason)
    TextView returnRedeliverReason;
    @BindView(R.id.return_redeliver_reasonicon)
    ImageView returnRedeliverReasonicon;
    @BindView(R.id.return_redeliver_reasonrl)
    RelativeLayout returnRedeliverReasonrl;

    @BindView(R.id.gridLayout)
    GridLayout gridLayout;
    @BindView(R.id.rl_add_img)
    RelativeLayout rlAddImg;
    @BindView(R.id.return_redeliver_desc)
    EditText returnRedeliverDesc;
    /**
     * Side length in pixels of each square thumbnail, computed in onCreate from the screen width.
     */
    int imageHeight;
    private ImagePicker imagePicker;
    RxPermissions rxPermissions;
    private ChooseHeadImgDialog headImgDialog;
    /**
     * Cap on photos. It sets the picker's selection limit and hides the add tile once reached.
     */
    int IMAGE_SIZE = 9;
    /**
     * Compressed files added to the grid from picks on this screen. It is created lazily in
     * uploadImages and shrinks when a thumbnail is deleted.
     */
    List<File> imageFileList;
    /**
     * Names of thumbnails deleted before their upload reported back. onUploadSuccess consumes a
     * matching name and drops that result instead of adding it to images.
     */
    private List<String> removedBeforeUpload = new ArrayList<>();
    /**
     * Server image entries whose URLs submit sends. It holds images restored from an earlier
     * request plus uploads that reported success, and removeImage matches entries by sh_name.
     */
    private List<UploadImgBean.DataBean> images;
    @Autowired(name = "order_id")
    String order_id;
    /**
     * Base data from preAfterSale. Submit does nothing until it is set.
     */
    private ReturnGoodsBean.DataBean dataBean;
    private ReturnReasonDialog returnReasonDialog;

    /**
     * Relation id of the chosen reason, set together with refund_reason_id and refund_type_id,
     * either from the stored request or from the reason dialog. Submit refuses while it is empty.
     */
    private String reseanId;
    /**
     * Upper bound for the quantity. It starts at 1 and becomes the ordered quantity once base data
     * arrives.
     */
    private int maxGoodsNum;
    /**
     * Delivery address id, taken from base data or from the address picker. Submit refuses while
     * it is empty.
     */
    private String addressId;
    private ProgressLoginDialog progressDialog;
    private List<ReturnGoodsBean.DataBean.ShReasonBean> reason;
    private String refund_reason_id;
    private String refund_type_id;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_return_redeliver);
        ButterKnife.bind(this);

        // Injection fills product_id, update and order_id from the Intent, so it must come before
        // the preAfterSale call below, which passes them.
        ARouter.getInstance().inject(this);
        // Example: if the screen is 1080px and dp2px gives 69 and 27, (1080-69)/4 = 252.75, which
        // is truncated to 252, and minus 27 gives 225px.
        imageHeight = (int) ((ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(23))/4.0f) - ScreenUtils.dp2px(9);
        Utils.setDin(returnRedeliverNum,this);
        // The cap stays at 1 until preAfterSaleInfo reads the ordered quantity.
        maxGoodsNum =1;

        images =new ArrayList<>();
        reason =new ArrayList<>();

        progressDialog =new ProgressLoginDialog(this);
        titleView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        // Requests base data under the reissue_apply_base action. The answer arrives in
        // preAfterSaleInfo.
        mPresenter.preAfterSale("reissue_apply_base",product_id,update,order_id);


        rxPermissions = new RxPermissions(this);
        headImgDialog = new ChooseHeadImgDialog(mContext,"上传图片","相册","拍照");
        headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
            @Override
            public void album() {
                Intent intent = new Intent(mContext, ImageGridActivity.class);
                // Request code 102 marks an album pick. onActivityResult uploads the items when
                // the result code is 1004.
                startActivityForResult(intent,102);
            }

            @Override
            public void photo() {
                // Camera permission is requested first. Only when it is granted does the picker
                // open in take-photo mode with request code 100; a denial does nothing.
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(mContext, ImageGridActivity.class);
                        intent.putExtra("TAKE",true);
                        startActivityForResult(intent, 100);
                    } else {
                        boolean isReject = permission.shouldShowRequestPermissionRationale;
                        // Denied permission without ask never again
                    }
                });
            }
        });

        // The picker is a shared instance set to multi-select with a limit of nine. The add-tile
        // click later narrows that limit to the slots still free.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(IMAGE_SIZE);

    }

    /**
     * Fills the form from base data: product and quantity cap, address, remark, then, if an
     * earlier request exists, its reason, description, quantity and images.
     */
    @Override
    public void preAfterSaleInfo(ReturnGoodsBean.DataBean dataBean) {
        this.dataBean =dataBean;
         if(dataBean.getSh_product()!=null){

             // An empty ordered quantity keeps the cap at 1. Otherwise the cap becomes that number
             // and the quantity resets to 1; for example, 3 ordered gives plus enabled and minus
             // disabled.
             if(!TextUtils.isEmpty(dataBean.getSh_product().getSh_qty_ordered())){
                 maxGoodsNum =Integer.parseInt(dataBean.getSh_product().getSh_qty_ordered());
                 returnRedeliverNumtotal.setText("件(最多"+maxGoodsNum+"件)");
                 setNum(1);
             }
             ViewTransformUtil.glideImageView(this,dataBean.getSh_product().getSh_image(),returnRedeliverGoodsimg,new RoundedCornersTransformation(ScreenUtils.dp2px(4),0),R.mipmap.defaults);
             returnRedeliverGoodsname.setText(dataBean.getSh_product().getSh_name());
             returnRedeliverGoodsattr.setText(dataBean.getSh_product().getSh_attribute_text());
         }
         // The address is used only when it has a non-empty id. Otherwise addressId stays null and
         // the address views are left as they are.
         if(dataBean.getSh_address()!=null?(!TextUtils.isEmpty(dataBean.getSh_address().getSh_id())):false){
             addressId =dataBean.getSh_address().getSh_id();
             returnRedeliverAddressll.setVisibility(View.VISIBLE);
             returnRedeliverAddressno.setVisibility(View.GONE);
             returnRedeliverAddressphone.setText(dataBean.getSh_address().getSh_mobile());
             returnRedeliverAddressuser.setText("收货人："+dataBean.getSh_address().getSh_full_name());
             returnRedeliverAddressdetails.setText(dataBean.getSh_address().getSh_address());
         }
        if(dataBean.getSh_refund_remark()!=null?(dataBean.getSh_refund_remark().length()>0):false){
            returnRedeliverRemark.setText("注："+dataBean.getSh_refund_remark());
        }
        // An earlier request is recognized by a non-empty refund info id, and its values are
        // restored so it can be edited and resubmitted.
        if(dataBean.getSh_refund_info()!=null?(!TextUtils.isEmpty(dataBean.getSh_refund_info().getSh_id())):false) {
            // Finds the stored reason among the received-goods replacement reasons by relation id
            // and takes its three ids. Without a match the reason stays unset and submit will
            // refuse.
            for (ReturnGoodsBean.DataBean.ShReasonBean shReasonBean : dataBean.getSh_new_reason().getSh_replacement().getSh_is_received()) {
                if (shReasonBean.getSh_relation_id().equals(dataBean.getSh_refund_info().getSh_relation_id())){
                    returnRedeliverReason.setText(shReasonBean.getSh_reason_name());
                    this.reseanId =shReasonBean.getSh_relation_id();
                    this.refund_reason_id =shReasonBean.getSh_refund_reason_id();
                    this.refund_type_id =shReasonBean.getSh_refund_type_id();
                    break;
                }
            }
            returnRedeliverDesc.setText(dataBean.getSh_refund_info().getSh_description());
            // The raw text is set first because setNum leaves the text unchanged when the value is
            // outside 1..max. It still updates the buttons. An empty quantity becomes 1.
            returnRedeliverNum.setText(dataBean.getSh_refund_info().getSh_qty_refunded());
            setNum(TextUtils.isEmpty(dataBean.getSh_refund_info().getSh_qty_refunded())?1:Integer.parseInt(dataBean.getSh_refund_info().getSh_qty_refunded()));
            if(dataBean.getSh_refund_info().getSh_images()!=null ? dataBean.getSh_refund_info().getSh_images().size()>0 : false){
                for (ReturnGoodsBean.DataBean.ShRefundInfoBean.ShImagesBean shImagesBean : dataBean.getSh_refund_info().getSh_images()) {

                    // Restored images are already on the server, so they go straight into images
                    // with the URL as both URL and name. This lets removeImage find them through
                    // the delete button's tag.
                    UploadImgBean.DataBean imageBean =new UploadImgBean.DataBean();
                    imageBean.setSh_image_url(shImagesBean.getSh_url());
                    imageBean.setSh_name(shImagesBean.getSh_url());
                    images.add(imageBean);
                    // The add tile shows while fewer than nine images are held and hides at nine.
                    if (this.IMAGE_SIZE>images.size()){
                        rlAddImg.setVisibility(View.VISIBLE);
                    }else {
                        rlAddImg.setVisibility(View.GONE);
                    }
                    View inflate = View.inflate(mContext, R.layout.item_img, null);
                    ImageView image = inflate.findViewById(R.id.image);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.getLayoutParams().height=imageHeight;
                    image.getLayoutParams().width=imageHeight;
                    ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
                    iv_delete.setTag(imageBean.getSh_image_url());
                    // Deleting drops the thumbnail and its entry, and shows the add tile again
                    // because a slot is now free.
                    iv_delete.setOnClickListener(v -> {
                        rlAddImg.setVisibility(View.VISIBLE);
                        gridLayout.removeView(inflate);
                        removeImage((String) iv_delete.getTag());
                    });

                    ViewTransformUtil.glideImageView(this,imageBean.getSh_image_url(),image,new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(4),0)},R.mipmap.defaults);
                    // Inserting at childCount-1 puts each thumbnail before the grid's last child,
                    // so that child always stays last.
                    gridLayout.addView(inflate,gridLayout.getChildCount()-1);

                }

            }

        }

    }

    /**
     * After a successful submit: closes the progress dialog, posts aftersale_refresh on RxBus,
     * sets result 1001 for the caller, opens the detail screen with the same ids and type new,
     * then finishes.
     */
    @Override
    public void applyAfterSaleSuccess() {

        progressDialog.dismiss();
        RxBus.$().post("aftersale_refresh");
        setResult(1001);
        startActivitry(AfterSaleDetailActivity.class, new String[][]{{"product_id", product_id}, {"order_id", order_id},{"type","new"}});
        finish();
    }

    /**
     * Runs once per finished upload. A name listed in removedBeforeUpload is removed from that
     * list and the result is discarded. Otherwise the entry is added, and the add tile hides at
     * nine entries.
     */
    @Override
    public void onUploadSuccess(UploadImgBean.DataBean dataBean) {
        if (this.images==null){
            images =new ArrayList<>();
        }
        if (removedBeforeUpload.remove(dataBean.getSh_name())) {
            return;
        }
        images.add(dataBean);
        if (this.IMAGE_SIZE<=images.size()){
            rlAddImg.setVisibility(View.GONE);
        }

    }

    /**
     * Closes the progress dialog so a failed request does not leave it showing, then shows the
     * message.
     */
    @Override
    public void showError(String error) {
        progressDialog.dismiss();
        showToast(error);

    }

    /**
     * Also closes the progress dialog; only the second argument is shown.
     */
    @Override
    public void showError(String msg, String error) {
        progressDialog.dismiss();
        showToast(error);

    }

    /**
     * One handler for the add tile, submit, the reason row, the address row and both quantity
     * buttons.
     */
    @OnClick({R.id.rl_add_img, R.id.return_redeliver_submit, R.id.return_redeliver_reasonrl,R.id.return_redeliver_addresslayout,R.id.edit_num_reduce,R.id.edit_num_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The buttons step from the shown number. setNum ignores a value outside 1..max but
            // still updates which buttons are enabled.
            case R.id.edit_num_plus:
                setNum(Integer.parseInt(returnRedeliverNum.getText().toString())+1);
                break;
            case R.id.edit_num_reduce:
                setNum(Integer.parseInt(returnRedeliverNum.getText().toString())-1);
                break;
            case R.id.return_redeliver_addresslayout:
                // The picked address comes back in onActivityResult with result code 103.
                startActivitryForResult(ChangeAddressActivity.class, new String[][]{{"type", "1"}});
                break;
            case R.id.rl_add_img:
                // Limits the next pick to the free slots; for example, 4 images held leaves 5.
                if (images ==null){
                    imagePicker.setSelectLimit(IMAGE_SIZE);
                }else {
                    imagePicker.setSelectLimit(IMAGE_SIZE-images.size());
                }
                headImgDialog.show();
                break;
            case R.id.return_redeliver_reasonrl:
                // The reason list is reread from base data on every open. The confirm listener
                // reads reason when it fires, so position indexes the list set most recently.
                if(dataBean!=null){
                    reason = dataBean.getSh_new_reason().getSh_replacement().getSh_is_received();
                }
                if(reason!=null?reason.size()>0:false) {
                    // The dialog and its listener are created once and reused.
                    if (returnReasonDialog==null) {
                        returnReasonDialog =new ReturnReasonDialog(mContext);
                        returnReasonDialog.setOnConfirmListener(new ReturnReasonDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm(int position) {
                                reseanId = reason.get(position).getSh_relation_id();
                                refund_reason_id = reason.get(position).getSh_refund_reason_id();
                                refund_type_id = reason.get(position).getSh_refund_type_id();
                                returnRedeliverReason.setText(reason.get(position).getSh_reason_name());
                            }
                        });

                    }
                    returnReasonDialog.show();
                    returnReasonDialog.setList(reason);
                }
                break;
            case R.id.return_redeliver_submit:
                // Checks run in order: base data loaded, reason chosen, address set. Each failed
                // check returns before the progress dialog opens.
                if (dataBean==null){
                    return;
                }
                if (TextUtils.isEmpty(reseanId)){

                    showToast("补发原因不能为空");
                    return;
                }
                if (TextUtils.isEmpty(addressId)){
                    showToast("收货信息不能为空，请重新编辑");
                    return;
                }
                List<String> imgs = new ArrayList<>();
                progressDialog.show();
                progressDialog.setDesc("加载中...");
                // Only URLs already in images are sent, so thumbnails whose upload has not
                // reported back are left out.
                if (images !=null){
                    for (UploadImgBean.DataBean bean : images) {
                        imgs.add(bean.getSh_image_url());
                    }
                }

                // Submits under reissue_apply_put with the description, image URLs, ids, shown
                // quantity, the three reason ids and type 2; the other slots are empty or null.
                // Success arrives in applyAfterSaleSuccess and failure in showError.
                mPresenter.applyAfterSale("","",
                        "",
                        "", returnRedeliverDesc.getText().toString().trim(), imgs, product_id,  returnRedeliverNum.getText().toString(),  reseanId,"2", "",  update,
                        order_id, "", addressId, "reissue_apply_put",null,refund_reason_id,refund_type_id,"");
                break;
        }
    }

    /**
     * Dispatches on result code: 103 comes from the address picker, and 1004 from the image
     * picker, where request codes 102 (album) and 100 (camera) both upload the returned items.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode ==103){
            AddressBean address = (AddressBean) data.getSerializableExtra("default_address");
            // Replacing the id makes submit use the new address. The default badge shows only when
            // is_default is "1".
            addressId = address.getId();

            returnRedeliverAddressll.setVisibility(View.VISIBLE);
            returnRedeliverAddressno.setVisibility(View.GONE);
            returnRedeliverAddressdefault.setVisibility("1".equals(address.getIs_default())? View.VISIBLE: View.GONE);
            returnRedeliverAddressphone.setText(address.getMobile());
            returnRedeliverAddressuser.setText("收货人："+address.getFull_name());
            // The full address joins province, city, area and street with no separator.
            returnRedeliverAddressdetails.setText(address.getProvince()+ address.getCity()+address.getArea()+address.getAddress());
        }else if(resultCode==1004){
            if (data != null && requestCode == 102) {
             uploadImages((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));
            }else if (data != null && requestCode == 100) {
                uploadImages((ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items"));

            }

        }

    }

    /**
     * Turns the picked items into files, compresses each on an io thread, then on the main thread
     * adds a thumbnail for it and starts its upload.
     */
    private void uploadImages(ArrayList<ImageItem> images) {

        List<File> files = new ArrayList<>();
        for (ImageItem item : images) {
            files.add(new File(item.path));
        }
        // An empty pick does nothing.
        if (files.size() > 0  ) {
            if (imageFileList == null)
                imageFileList = new ArrayList<>();

            // A compression error ends the stream, so files after the failing one are not handled.
            // A toast reports the error.
            Observable.fromIterable(files)
                    .map(new Function<File, File>() {
                        @Override
                        public File apply(@NonNull File file) throws Exception {
                            // Luban's get compresses synchronously. It runs on the io scheduler
                            // set below, which keeps this work off the main thread.
                            return file != null ? Luban.with(mContext).load(file).get() : null;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(@NonNull  File file) throws Exception {
                            if (file != null) {
                                imageFileList.add(file);
                                if (IMAGE_SIZE<=imageFileList.size()){
                                    rlAddImg.setVisibility(View.GONE);
                                }else {
                                    rlAddImg.setVisibility(View.VISIBLE);
                                }

                                View inflate = View.inflate(mContext, R.layout.item_img, null);
                                ImageView image = inflate.findViewById(R.id.image);
                                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                image.getLayoutParams().height=imageHeight;
                                image.getLayoutParams().width=imageHeight;
                                ImageView iv_delete = inflate.findViewById(R.id.iv_delete);
                                // The tag is the same name passed to uploadImage (the file name
                                // plus .jpeg). removeImage and removedBeforeUpload compare this
                                // name with sh_name.
                                iv_delete.setTag(file.getName()+".jpeg");
                                iv_delete.setOnClickListener(v -> {
                                    gridLayout.removeView(inflate);
                                    imageFileList.remove(file);
                                    rlAddImg.setVisibility(View.VISIBLE);
                                    // If removeImage found no entry, the upload has not reported
                                    // back yet. The name is therefore remembered so that
                                    // onUploadSuccess drops that result.
                                    int count = ReturnRedeliverActivity.this.images.size();
                                    removeImage((String) iv_delete.getTag());
                                    if (ReturnRedeliverActivity.this.images.size() == count) {
                                        removedBeforeUpload.add((String) iv_delete.getTag());
                                    }
                                });
                                gridLayout.addView(inflate,gridLayout.getChildCount()-1);
                                // Loads the local compressed file through its file URL.
                                ViewTransformUtil.glideImageView(ReturnRedeliverActivity.this,file.toURI().toURL().toString(),image,new Transformation[]{new CenterCrop(),new RoundedCornersTransformation(ScreenUtils.dp2px(4),0)},R.mipmap.defaults);

                                // 多张图片上传
                                mPresenter.uploadImage(file, "review ",file.getName()+".jpeg");

                            }
                        }
                    }, throwable -> showToast("图片处理失败"));
        }
    }

    /**
     * Shows num only when it is within 1..maxGoodsNum, but always updates the buttons: plus is
     * enabled below the max and minus above 1. Example: with max 5, a num of 6 leaves the text
     * unchanged, disables plus and enables minus.
     */
    public void setNum(int num){

        if (num>=1 && num<=maxGoodsNum) {
            returnRedeliverNum.setText(num + "");
        }
        returnRedeliverNumplus.setEnabled(num < maxGoodsNum);
        returnRedeliverNumreduce.setEnabled(num > 1);

    }


    /**
     * Removes the first entry whose sh_name equals the given name. With no match the list is
     * unchanged, which uploadImages detects by comparing sizes.
     */
    final void removeImage(String image) {
        int index = -1;
        for (int i = 0; i < images.size(); i++) {
            UploadImgBean.DataBean bean = images.get(i);
            if (image.equals( bean.getSh_name())) {
                index = i;
                break;
            }
        }

        if (index > -1) {
            this.images.remove(index);
        }
    }
}
