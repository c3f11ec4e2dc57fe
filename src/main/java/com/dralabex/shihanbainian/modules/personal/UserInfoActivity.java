/*
 * Shows the signed-in customer's profile from the shared Config.CUSTOMER object and lets the user
 * change avatar, nickname, gender, birthday and region. Each edit ends in a presenter call,
 * usually updateUserInfo with a small map of changed fields. An avatar change first picks an
 * image, compresses it off the main thread and uploads it, then sends the returned URL.
 * showCustomerInfo takes fresh customer data, stores it, replaces Config.CUSTOMER and redraws the
 * rows. getAddressList fills whichever region dialog openAreaDialog last created, labelling each
 * city with the level held in mPositon.
 */
package com.dralabex.shihanbainian.modules.personal;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.Config;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.address.AddressSelectDialog;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.shihanbainian.modules.personal.beans.CustomerBean;
import com.dralabex.shihanbainian.modules.personal.beans.UploadImgBean;
import com.dralabex.shihanbainian.modules.personal.contract.UserInfoContract;
import com.dralabex.shihanbainian.modules.personal.contract.UserInfoPresenter;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.google.gson.Gson;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import top.zibin.luban.Luban;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter> implements UserInfoContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.tv_live_place)
    TextView tvLivePlace;
    @BindView(R.id.rl_live_place)
    RelativeLayout rlLivePlace;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    private Gson gson;
    @BindView(R.id.tv_invite_nickname)
    TextView tvInviteNickname;
    @BindView(R.id.tv_invite_phone)
    TextView tvInvitePhone;
    /**
     * Created once in onCreate with the avatar labels; its first callback opens the album and its
     * second the camera.
     */
    private ChooseHeadImgDialog headImgDialog;
    public static final int IMAGE_PICKER = 102;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    RxPermissions rxPermissions;
    /**
     * Region level given to the next list delivered to getAddressList; openAreaDialog resets it to
     * "3" and each onSelect overwrites it.
     */
    private String mPositon = "3";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        gson = new Gson();
        // Phone and inviter rows are filled only when a customer is loaded and the value is
        // non-empty; otherwise the layout's text stays.
        if (Config.CUSTOMER != null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_mobile())) {
            tvPhone.setText(Config.CUSTOMER.getSh_mobile());
        }
        if (Config.CUSTOMER != null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_invite_nick_name())) {
            tvInviteNickname.setText(Config.CUSTOMER.getSh_invite_nick_name());
        }
        if (Config.CUSTOMER != null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_invite_mobile())) {
            tvInvitePhone.setText(Config.CUSTOMER.getSh_invite_mobile());
        }
        rxPermissions = new RxPermissions(this);
        // Title and labels read as change avatar, album and camera; album() and photo() below
        // answer the second and third.
        headImgDialog = new ChooseHeadImgDialog(mContext, "修改头像", "相册", "拍照");
        headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
            @Override
            public void album() {
                // The chosen images return with request code IMAGE_PICKER and are read in
                // onActivityResult.
                Intent intent = new Intent(mContext, ImageGridActivity.class); startActivityForResult(intent, IMAGE_PICKER);
            }

            @Override
            public void photo() {
                // The camera path needs both storage write and camera permissions; the consumer
                // receives true only when all requested permissions are granted.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, ImageGridActivity.class);
                            // The TAKE flag is passed to the picker, and its result returns under
                            // REQUEST_CODE_SELECT.
                            intent.putExtra("TAKE",true);
                            startActivityForResult(intent,REQUEST_CODE_SELECT);
                        }else {
                            Toast.makeText(mContext, "文件权限或照相机权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        initView();
    }
    private void initView(){
        showUserInfo();
    }

    /**
     * Reads Config.CUSTOMER with no null check, so a customer must already be loaded;
     * showCustomerInfo reruns it after each refresh.
     */
    private void showUserInfo() {
        if(!TextUtils.isEmpty(Config.CUSTOMER.getSh_headimgurl())){
            // The avatar is cropped to a circle with a 1 dp border in colour 0xFFDFAE73, and the
            // default icon shows while loading or on failure.
            Glide.with(this).load(Config.CUSTOMER.getSh_headimgurl()).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(ScreenUtils.dp2px(1), 0XFFDFAE73)).error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon)).into(ivUserHead);
        }
        tvNick.setText(Config.CUSTOMER.getSh_nick_name());
        // Sex codes "0", "1" and "2" map to undisclosed, male and female; any other value leaves
        // the previous text in place.
        if ("0".equals(Config.CUSTOMER.getSh_sex())){
            tvGender.setText("保密");
        } else if("1".equals(Config.CUSTOMER.getSh_sex())){
            tvGender.setText("男");
        }else if("2".equals(Config.CUSTOMER.getSh_sex())){
            tvGender.setText("女");
        }
        String address = "";
        // Example: province "P" and city "C" give "P C"; a city alone gives " C" with a leading
        // space; neither gives the not-filled-in label.
        if(!TextUtils.isEmpty(Config.CUSTOMER.getSh_province_name())){
            address = address+Config.CUSTOMER.getSh_province_name();
        }
        if (!TextUtils.isEmpty(Config.CUSTOMER.getSh_city_name())){
            address = address + " " +Config.CUSTOMER.getSh_city_name();
        }
        if (TextUtils.isEmpty(address)){
            tvLivePlace.setText("未填写");
        }else {
            tvLivePlace.setText(address);
        }
        if (TextUtils.isEmpty(Config.CUSTOMER.getSh_birthday())){
            tvBirth.setText("未填写");
        }else {
            tvBirth.setText(Config.CUSTOMER.getSh_birthday());
        }

        Glide.with(this).load(Config.CUSTOMER.getSh_headimgurl()).apply(RequestOptions.bitmapTransform(new CropCircleWithBorderTransformation(ScreenUtils.dp2px(1), 0XFFDFAE73)).error(R.mipmap.user_head_default_icon).placeholder(R.mipmap.user_head_default_icon)).into(ivUserHead);
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.rl_user_head, R.id.rl_nick, R.id.rl_gender, R.id.rl_birth, R.id.rl_live_place})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.rl_user_head:
                headImgDialog.show();
                break;
            case R.id.rl_nick:
                // The new nickname comes back to onActivityResult, which reads it under result
                // code 1111 from the "nickname" extra.
                startActivitryForResult(UpdateNameActivity.class,null);
                break;
            case R.id.rl_gender:
                // Reuses the two-choice dialog with male and female labels; this local dialog is
                // separate from the region dialog field.
                final  ChooseHeadImgDialog dialog = new ChooseHeadImgDialog(mContext,"选择性别","男","女");
                dialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
                    @Override
                    public void album() {
                        // The first choice sends "1" and the second sends "2", the same codes
                        // showUserInfo renders as male and female.
                        Map<String,String> map = new HashMap<>();
                        map.put("gender","1");
                        mPresenter.updateUserInfo(map);
                        dialog.dismiss();
                    }

                    @Override
                    public void photo() {
                        Map<String,String> map = new HashMap<>();
                        map.put("gender","2");
                        mPresenter.updateUserInfo(map);
                        dialog.dismiss();
                    }


                });
                dialog.show();
                break;
            case R.id.rl_birth:
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(mContext, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        Map<String,String> map = new HashMap<>();
                        // The picker's dateDesc text is sent unchanged as the birthday; no label
                        // is set here, so the row changes only when showUserInfo redraws.
                        map.put("birthday",dateDesc);
                        mPresenter.updateUserInfo(map);
                    }
                }).textConfirm("确定")
                        .textCancel("取消")
                        .btnTextSize(16)
                        .viewTextSize(16)
                        .colorCancel(Color.parseColor("#999999"))
                        .colorConfirm(Color.parseColor("#cc363c"))
                        .minYear(1900)
                        .maxYear(Integer.parseInt(TimeUtil.fmt.format(new java.util.Date()).toString().split("-")[0])+1)
                        .showDayMonthYear(false)
                        .dateChose(Config.CUSTOMER !=null && !TextUtils.isEmpty(Config.CUSTOMER.getSh_birthday())?Config.CUSTOMER.getSh_birthday():
                                TimeUtil.fmt.format(new java.util.Date()).toString())
                        .build();
                pickerPopWin.showPopWin(this);
                break;
            case R.id.rl_live_place:
                openAreaDialog();
                break;

        }
    }
    /**
     * Region dialog shared with getAddressList, which fills whichever instance this field holds.
     */
    private AddressSelectDialog dialog;
    /**
     * Level picks recorded by onSelect: the "4" pick fills provinceId and address1, and the "5"
     * pick fills cityId and address2.
     */
    String address1,address2,address3,provinceId,cityId;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1004 counts as an image pick; both request codes then read the
        // "extra_result_items" list the same way.
        if (resultCode == 1004) {
            if (data != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImg(images);
            }else if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                uploadImg(images);
            }
        }else if(1111 == resultCode){
            if(null != data){
                Map<String,String> map = new HashMap<>();
                map.put("nick_name",data.getStringExtra("nickname"));
                mPresenter.updateUserInfo(map);
            }
        }
    }

    /**
     * Paths from all picked items are collected, but only the first file is compressed and
     * uploaded; an empty list does nothing.
     */
    private void uploadImg(ArrayList<ImageItem> images){
        List<File> files = new ArrayList<>();
        for (ImageItem i :images){
            files.add(new File(i.path));
        }
        if(files.size() > 0){
            Observable.just(files.get(0))
                    .map(new Function<File, File>() {
                        @Override
                        public File apply(@io.reactivex.annotations.NonNull File file) throws Exception {
                            // Luban compression runs inside map on the io scheduler, which keeps
                            // the disk work off the main thread; the upload call is made back on
                            // the main thread.
                            return Luban.with(mContext).load(file).get();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull File file) throws Exception {
                            mPresenter.uploadImage(file,"customer");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            // A failure while compressing lands here and shows an
                            // image-processing-failed toast.
                            Toast.makeText(mContext, "图片处理失败", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean data) {
        Map<String,String> map = new HashMap<>();
        map.put("headimgurl",data.getSh_image_url());
        mPresenter.updateUserInfo(map);

    }

    @Override
    public void showCustomerInfo(CustomerBean.DataBean data) {
        // Stores the customer as JSON under "customer_sp" and then replaces the shared object, so
        // the saved copy and Config.CUSTOMER match before every row is redrawn.
        SPUtils.getInstance().put("customer_sp",gson.toJson(data));
        Config.CUSTOMER = data;
        showUserInfo();
    }

    @Override
    public void onUpdateHeadImgSucccess() {
        // Refetches the full profile with the stored id and token rather than patching
        // Config.CUSTOMER here.
        mPresenter.getCustomerInfo(Config.CUSTOMER_ID,Config.TOKEN);
    }

    @Override
    public void getAddressList(AddressListBean.DataBean data) {
        ArrayList<City> mDatas = new ArrayList<>();
        for (int i = 0;i<data.getSh_items().size();i++){
            City city = new City();
            city.setGrade(mPositon);
            city.setId(data.getSh_items().get(i).getSh_id());
            city.setName(data.getSh_items().get(i).getSh_name());
            mDatas.add(city);
        }
        dialog.setCities(mDatas);
    }

    /**
     * Opens a fresh region dialog and loads the top level with parent "0", tagged as level "3".
     */
    private void openAreaDialog() {
        dialog = new AddressSelectDialog(mContext);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String position,String parentId,String regionName) {
                // Setting mPositon before the request means the child list that arrives next is
                // tagged with the picked level. Example: onSelect("4", "12", name) stores
                // provinceId "12", sets mPositon to "4" and asks for the children of "12", which
                // arrive tagged "4".
                mPositon = position;
                mPresenter.getRegionList(parentId);
                if("4".equals(position)){
                    provinceId = parentId;
                    address1 = regionName;
                }else if("5".equals(position)){
                    cityId = parentId;
                    address2 = regionName;
                }
            }

            @Override
            public void onSelected(String type,String address) {
                Map<String,String> map = new HashMap<>();
                // Sends the ids kept from the last "4" and "5" picks; these fields persist across
                // openings of the dialog.
                map.put("city_id",cityId);
                map.put("province_id",provinceId);
                mPresenter.updateUserInfo(map);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Reset after show so the root list requested next is tagged as level "3", whatever the
        // last session left.
        mPositon = "3";
        mPresenter.getRegionList("0");
    }

}
