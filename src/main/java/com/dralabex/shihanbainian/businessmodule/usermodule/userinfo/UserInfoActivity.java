/*
 * Shows the signed-in customer's profile and lets each row be edited: avatar, nickname, gender,
 * birthday, region, signature and phone. On start it force-refreshes the customer record from
 * UserDataManager and renders it with showUserInfo. Most edits send a one-key map to the
 * presenter's updateUserInfo. The avatar path runs picker result, then onActivityResult, then
 * uploadImg (compressed on an IO thread), then the presenter upload, then onUploadSuccess saving
 * the returned URL, then onUpdateHeadImgSucccess refetching and re-rendering. Region picking is a
 * multi-step exchange with the presenter that shares the mPositon, provinceId and cityId fields.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.userinfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bruce.pickerview.popwindow.DatePickerPopWin;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.bean.personal.UploadImgBean;
import com.dralabex.baselibrary.utils.TimeUtil;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.baselibrary.widget.PermissionDialog;
import com.dralabex.commonbean.user.CustomerBean;
import com.dralabex.managerlibrary.user.UserDataManager;
import com.dralabex.managerlibrary.user.callback.UserDataCallBack;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.AddressSelectDialog;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UserInfoContract;
import com.dralabex.shihanbainian.businessmodule.usermodule.userinfo.contract.UserInfoPresenter;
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
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

import top.zibin.luban.Luban;

@Route(path = "/user/personal")
public class UserInfoActivity extends GZGBusinessActivity<UserInfoPresenter> implements UserInfoContract.View {
    /**
     * Request code for the camera-capture picker; onActivityResult compares against the literal
     * 100, and the nickname screen is also opened with 100, so the two are told apart only by
     * result code (RESULT_CODE_ITEMS versus 1111).
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Request code for choosing an existing image from the album grid.
     */
    public static final int IMAGE_PICKER = 102;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;
    @BindView(R.id.rl_nick)
    RelativeLayout rlNick;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.rl_birth)
    RelativeLayout rlBirth;
    @BindView(R.id.rl_live_place)
    RelativeLayout rlLivePlace;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_live_place)
    TextView tvLivePlace;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_invite_nickname)
    TextView tvInviteNickname;
    @BindView(R.id.tv_invite_phone)
    TextView tvInvitePhone;
    @BindView(R.id.tv_signature)
    TextView tvSignature;
    /**
     * Built once in requireInitUIAndData and used both to check current grants and to request
     * camera plus storage in requestPermissions.
     */
    RxPermissions rxPermissions;
    /**
     * Last customer record fetched; stays null until the first fetch succeeds, so the signature
     * and birthday handlers null-check it before reading.
     */
    private CustomerBean mCustomerBean;
    /**
     * Avatar source chooser; album() and photo() map to its two buttons in the order they are
     * passed to the constructor.
     */
    private ChooseHeadImgDialog headImgDialog;
    /**
     * Intent extra "user_type"; the value "head" makes the avatar chooser open as soon as the
     * screen starts.
     */
    String fromType;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("个人信息");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // The shared navigation bar is this screen's bar; the layout's own back row serves the older profile.
        findViewById(R.id.rl_back).setVisibility(View.GONE);
        fromType = getIntent().getStringExtra("user_type");

        rxPermissions = new RxPermissions(this);
        headImgDialog = new ChooseHeadImgDialog(this, "修改头像", "相册", "拍照");
        // Each branch opens ImageGridActivity, either directly when permission is already held or
        // after an explanatory dialog.
        headImgDialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
            @Override
            public void album() {
                // Album picking only checks external-storage write permission.
                boolean b = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!b) {
                    new PermissionDialog(UserInfoActivity.this,
                            "开启相册权限",
                            "上传头像需要从相册上传权限，请在下一个页面点击“允许”",
                            R.mipmap.icon_permission_storage,
                            () -> {
                                Intent albumIntent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                                startActivityForResult(albumIntent, IMAGE_PICKER);
                            }).show();

                } else {
                    Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, IMAGE_PICKER);
                }
            }

            @Override
            public void photo() {
                // Capture needs both camera and storage; if either is missing, the explanatory
                // dialog runs first and then the runtime request.
                boolean b =
                        rxPermissions.isGranted(Manifest.permission.CAMERA)
                        && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (!b) {
                    new PermissionDialog(UserInfoActivity.this,
                            "开启摄像头、相册权限",
                            "拍摄头像需要相机、相册权限，请在下一个页面点击“允许”",
                            R.mipmap.icon_permission_phone,
                            () -> requestPermissions()).show();

                } else {
                    Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                    // The TAKE extra asks the picker grid to go straight to the camera; the result
                    // returns under REQUEST_CODE_SELECT.
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                }
            }
        });
        if ("head".equals(fromType)) {
            headImgDialog.show();
        }
        // Forced refresh so the screen reflects server state rather than a cached copy, and
        // mCustomerBean gets filled for later handlers.
        UserDataManager.getInstance().requestCustomerInfoForceUpdate(new UserDataCallBack() {
            @Override
            public void onSuccess(CustomerBean customerBean) {
                mCustomerBean = customerBean;
                showUserInfo(customerBean);
            }
        });
    }

    /**
     * Asks for camera and storage together; RxPermissions emits true only when every requested
     * permission is granted, and only then opens capture, otherwise it shows a toast.
     */
    final void requestPermissions() {
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                new Consumer<Boolean>() {
                            @Override
                            public void accept(@NonNull Boolean aBoolean) throws Exception {
                                if (aBoolean){
                                    Intent intent = new Intent(UserInfoActivity.this, ImageGridActivity.class);
                                    intent.putExtra("TAKE", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT);
                                }else {
                                    Toast.makeText(UserInfoActivity.this,"文件权限或照相机权限申请失败",Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

        );
    }

    /**
     * Phone, nickname and avatar come from UserDataManager, while the other fields come from the
     * given customer record. An empty value shows the grey "未填写" placeholder, and a filled value
     * shows in dark text.
     */
    private void showUserInfo(CustomerBean customerBean) {
        tvPhone.setText(UserDataManager.getInstance().getMobile());
        tvInviteNickname.setText(customerBean.getData().getInvite_nick_name());
        tvInvitePhone.setText(customerBean.getData().getInvite_mobile());
        // Avatar is cropped to a circle with a zero-width border; the default icon is used as
        // placeholder.
        ViewTransformUtil.glideImageView(this, UserDataManager.getInstance().getHeadImgUrl(), ivUserHead, new CropCircleWithBorderTransformation(0, 0x0a3d2529), R.mipmap.user_head_default_icon);
        tvNick.setText(UserDataManager.getInstance().getNickName());
        // Sex codes: "0" hidden, "1" male, "2" female; any other value leaves the previous text in
        // place.
        if ("0".equals(customerBean.getData().getSex())) {
            tvGender.setText("保密");
        } else if ("1".equals(customerBean.getData().getSex())) {
            tvGender.setText("男");
        } else if ("2".equals(customerBean.getData().getSex())) {
            tvGender.setText("女");
        }

        // City and area are each added with a leading space, so city "A" and area "B" give " A B"
        // and only area "B" gives " B". Province is not shown.
        String livePlaceText = "";
        if (!TextUtils.isEmpty(customerBean.getData().getCity_name())) {
            livePlaceText = livePlaceText + " " + customerBean.getData().getCity_name();
        }
        if (!TextUtils.isEmpty(customerBean.getData().getArea_name())) {
            livePlaceText = livePlaceText + " " + customerBean.getData().getArea_name();
        }
        if (TextUtils.isEmpty(livePlaceText)) {

            tvLivePlace.setText("未填写");
            tvLivePlace.setTextColor(Color.parseColor("#999faa"));
        } else {

            tvLivePlace.setText(livePlaceText);
            tvLivePlace.setTextColor(Color.parseColor("#141922"));
        }

        if (!TextUtils.isEmpty(customerBean.getData().getIntroduce())) {

            tvSignature.setText(customerBean.getData().getIntroduce());
            tvSignature.setTextColor(Color.parseColor("#141922"));
        } else {

            tvSignature.setText("未填写");
            tvSignature.setTextColor(Color.parseColor("#999faa"));
        }
        if (TextUtils.isEmpty(customerBean.getData().getBirthday())) {
            tvBirth.setText("未填写");
            tvBirth.setTextColor(Color.parseColor("#999faa"));
        } else {
            tvBirth.setText(customerBean.getData().getBirthday());
            tvBirth.setTextColor(Color.parseColor("#141922"));
        }
    }


    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_user_info;
    }


    /**
     * One handler for every editable row; most branches hand off to another screen or dialog whose
     * result comes back via onActivityResult or a presenter callback.
     */
    @OnClick({R.id.rl_user_head, R.id.rl_nick, R.id.phone_layout, R.id.signature_layout, R.id.rl_gender, R.id.rl_live_place, R.id.rl_birth})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_head:
                headImgDialog.show();
                break;
            case R.id.phone_layout:
                // The presenter checks whether the mobile number may be changed;
                // mobile_change_state_result decides whether to navigate.
                mPresenter.mobile_change_state(UserDataManager.getInstance().getMobile());
                break;
            case R.id.rl_nick:
                // Nickname screen is expected to return result code 1111 with a "nickname" extra,
                // which onActivityResult turns into a nick_name update.
                ARouter.getInstance().build("/user/modify_nickName")
                        .navigation(this, 100, new GZGBaseIntercept());
                break;
            case R.id.signature_layout:
                // Passes the current signature, or an empty string when the record or its
                // introduce is missing, so the signature screen always gets a non-null "content".
                if (mCustomerBean != null && mCustomerBean.getData() != null) {
                    if (mCustomerBean.getData().getIntroduce() != null) {
                        ARouter.getInstance().build("/user/signature")
                                .withString("content", mCustomerBean.getData().getIntroduce())
                                .navigation(this, 87);
                    } else {
                        ARouter.getInstance().build("/user/signature")
                                .withString("content", "")
                                .navigation(this, 87);
                    }
                } else {
                    ARouter.getInstance().build("/user/signature")
                            .withString("content", "")
                            .navigation(this, 87);
                }
                break;
            case R.id.rl_gender:
                // Reuses the avatar chooser layout with the labels 男/女: the first button (album)
                // sends gender "1" and the second (photo) sends "2", matching the codes read in
                // showUserInfo.
                ChooseHeadImgDialog dialog = new ChooseHeadImgDialog(this, "选择性别", "男", "女");
                dialog.setOnChooseListener(new ChooseHeadImgDialog.OnChooseListener() {
                    @Override
                    public void album() {
                        Map<String, String> map = new HashMap<>();
                        map.put("gender", "1");
                        mPresenter.updateUserInfo(map);
                        dialog.dismiss();

                    }

                    @Override
                    public void photo() {
                        Map<String, String> map = new HashMap<>();
                        map.put("gender", "2");
                        mPresenter.updateUserInfo(map);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.rl_birth:
                // Seeds the picker with the stored birthday, falling back to today's formatted
                // date when there is none.
                String mdate = "";
                if (mCustomerBean != null && mCustomerBean.getData() != null && mCustomerBean.getData().getBirthday() != null) {
                    mdate = mCustomerBean.getData().getBirthday();
                }
                DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(this, new DatePickerPopWin.OnDatePickedListener() {
                    @Override
                    public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
                        Map<String, String> map = new HashMap<>();
                        map.put("birthday", dateDesc);
                        mPresenter.updateUserInfo(map);
                    }
                }).textConfirm("确定")
                        .textCancel("取消")
                        .btnTextSize(16)
                        .viewTextSize(16) // pick view text size
                        .colorCancel(Color.parseColor("#999999")) //color of cancel button
                        .colorConfirm(Color.parseColor("#cc363c"))//color of confirm button
                        .minYear(1900) // min year in loop
                        .maxYear(Integer.parseInt(TimeUtil.fmt.format(new Date()).toString().split("-")[0]) + 1) // max year in loop
                        .showDayMonthYear(false)
                        .dateChose(TextUtils.isEmpty(mdate) ? TimeUtil.fmt.format(new Date()).toString() : mdate) // date chose when init popwindow
                        .build();
                pickerPopWin.showPopWin(this);
                break;
            case R.id.rl_live_place:
                openAreaDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Dispatches on result code first: picker items, then the nickname's 1111, then the
     * signature's RESULT_OK under request 87.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (intent != null && requestCode == IMAGE_PICKER) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uploadImg(images);
            } else if (intent != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) intent.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                uploadImg(images);
            }
        } else if (1111 == resultCode) {
            if (intent != null) {
                Map<String, String> map = new HashMap<>();
                map.put("nick_name", intent.getStringExtra("nickname"));
                mPresenter.updateUserInfo(map);
            }
        } else if(requestCode == 87 && resultCode == RESULT_OK) { //更改个性签名requestCode : 87
                String string_introduce = intent.getStringExtra("introduce");
                if (mCustomerBean != null && mCustomerBean.getData() != null) {
                    mCustomerBean.getData().setIntroduce(string_introduce);
                    String introduce = mCustomerBean.getData().getIntroduce();
                    tvSignature.setText(introduce);
                    tvSignature.setTextColor(Color.parseColor("#141922"));
                } else {
                    if (string_introduce != null) tvSignature.setText(string_introduce);
                    tvSignature.setTextColor(Color.parseColor("#141922"));
                }
        }
    }

    /**
     * Only the first picked image is used; an empty selection does nothing.
     */
    private void uploadImg(ArrayList<ImageItem> images) {
        List<File> photos = new ArrayList<>();
        for (ImageItem item : images) {
            photos.add(new File(item.path));
        }
        if (photos.size() > 0) {
            Observable.just(photos.get(0))
                    .map(new Function<File, File>() {
                        @Override
                        public File apply(@NonNull File file) throws Exception {
                            // Luban compresses synchronously here, which is why the chain
                            // subscribes on the IO scheduler and switches back to the main thread
                            // before calling the presenter.
                            return Luban.with(UserInfoActivity.this).load(file).get();
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<File>() {
                        @Override
                        public void accept(@NonNull File file) throws Exception {
                            mPresenter.uploadImage(file, "customer");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // Any failure in compression or in the main-thread step ends in this
                            // toast.
                            showToast("图片处理失败");
                        }
                    });

        }
    }

    @Override
    public void onUploadSuccess(UploadImgBean.DataBean dataBean) {
        Map<String, String> map = new HashMap<>();
        map.put("headimgurl", dataBean.getSh_image_url());
        mPresenter.updateUserInfo(map);
    }

    @Override
    public void onUpdateHeadImgSucccess() {

        UserDataManager.getInstance().requestCustomerInfoForceUpdate(new UserDataCallBack() {
            @Override
            public void onSuccess(CustomerBean customerBean) {
                mCustomerBean = customerBean;
                showUserInfo(customerBean);
            }
        });
        mPresenter.mRxManager.mRxBus.post("head", "head");
    }



    /*******************************
     * 区域选择
     ******************************/
    String address1;
    String address2;
    String address3;
    /**
     * Ids picked while walking the region levels; they stay null until their level is chosen, and
     * then all three are sent together in onSelected.
     */
    String provinceId;
    String cityId;
    String area_id;
    private AddressSelectDialog dialog;
    /**
     * Grade stamped on each City built in getAddressList: "3" for the top-level list, then the
     * grade of whichever item was last tapped.
     */
    private String mPositon="3";

    @Override
    public void getAddressList(AddressListBean.DataBean dataBean) {
        ArrayList<City> cities = new ArrayList<>();
        for (AddressListBean.DataBean.ShItemsBean item : dataBean.getSh_items()) {
            City city = new City();
            city.setGrade(mPositon);
            city.setId(item.getSh_id());
            city.setName(item.getSh_name());
            cities.add(city);
        }
        dialog.setCities(cities);
    }

    @Override
    public void mobile_change_state_result(String state, String message) {
        // State "1" allows changing the mobile number and opens the change screen with the current
        // number; any other state only shows the server message.
        if ("1".equals(state)) {
            ARouter.getInstance().build("/user/modify_mobile")
                    .withString("old_mobile_str", tvPhone.getText().toString().trim())
                    .navigation();
        } else {
            showToast(message);
        }

    }

    /**
     * 打开选择城市对话框
     */
    private void openAreaDialog() {
        dialog = new AddressSelectDialog(this);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String grade, String zoneId, String address) {
                mPositon= grade;
                mPresenter.getRegionList(zoneId);
                if ("4".equals(grade)) {
                    provinceId = zoneId;
                    address1 = address;
                } else if ("5".equals(grade)) {
                    cityId = zoneId;
                    address2 = address;
                }
            }

            @Override
            public void onSelected(String pid, String address) {
                area_id = pid;
                Map<String, String> map = new HashMap<>();
                map.put("city_id", cityId);
                map.put("province_id", provinceId);
                map.put("area_id", area_id);
                mPresenter.updateUserInfo(map);
                dialog.dismiss();
            }
        });
        dialog.show();
        mPositon = "3";
        mPresenter.getRegionList("0");
    }
    /**
     * Re-reads the mobile number on every resume, because the mobile change screen is opened
     * without a result callback.
     */
    @Override protected void onResume() {
        super.onResume();
        tvPhone.setText(UserDataManager.getInstance().getMobile());
    }
}
