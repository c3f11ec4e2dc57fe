/*
 * Collects a delivery address (name, phone, region and street detail), checks it, asks for
 * confirmation and submits it through the presenter. The region comes from AddressSelectDialog.
 * Each step of that dialog calls getRegionList, and the reply comes back in getAddressList,
 * stamped with the current mPositon. Pasted text can be sent for recognition, and
 * identificationResult fills in whichever fields it returns. The contact picker fills in the name
 * and phone. cityId and address1–address3 are written either by the dialog or by recognition, and
 * the save path reads them. The intent extras isPurchase, type and jumpPage set the colours, the
 * layout and what happens after a successful save.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.AddNewAddressContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.AddNewAddressPresenter;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import static android.Manifest.permission.READ_CONTACTS;

/**
 * The permission annotations on getUserInfo and its callbacks pair with
 * AddNewAddressActivityPermissionsDispatcher, which calls these methods by name, so renaming them
 * breaks that link.
 */
@RuntimePermissions
public class AddNewAddressActivity extends GZGBusinessActivity<AddNewAddressPresenter> implements AddNewAddressContract.View {
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_choose_area)
    LinearLayout llChooseArea;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    private AddressSelectDialog dialog;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    /**
     * Leaf region id, set by onSelected or by a recognition result. Saving is refused while it is
     * empty, and it is sent to addNewAddress and copied into the returned AddressBean.
     */
    String cityId;
    /**
     * Trimmed street detail captured during validation and read later, when the confirm dialog is
     * accepted.
     */
    String address;
    /**
     * Region names: address1 is passed on as the province, address2 as the city and address3 as
     * the area. Any of them can still be null if no step set it.
     */
    String address1;
    String address2;
    String address3;
    /**
     * Name and phone captured during validation and reused by the confirm callback.
     */
    String uname;
    String uphone;
    /**
     * Last display name and number read from a picked contact.
     */
    private String username;
    private String usernumber;
    /**
     * Grade stamped onto every City in getAddressList, so it must match the list being requested.
     * onSelect changes it, and openAreaDialog resets it to the top-level grade before reloading pid "0".
     */
    private String mPositon = "3";
    /**
     * "2" switches to the layout with the save switch and zsq_address_commit. It also decides
     * whether save_address is sent.
     */
    String type;
    /**
     * Mirrors switchButton as "1" or "0", and is always sent to addNewAddress.
     */
    private String default_address = "0";
    /**
     * Mirrors switchButtonSave as "1" or "0". It is sent only when type is "2"; otherwise an empty
     * string goes in its place.
     */
    private String save_address = "1";

    @BindView(R.id.tv_shr)
    TextView tvShr;

    @BindView(R.id.address_default_view)
    RelativeLayout defaultView;

    @BindView(R.id.address_save_view)
    RelativeLayout saveView;

    @BindView(R.id.zsq_address_commit)
    TextView zsq_address_commit;


    @BindView(R.id.switch_button_save)
    SwitchButton switchButtonSave;

    @BindView(R.id.et_address_info)
    EditText etAddressInfo;

    @BindView(R.id.tv_address_clear)
    TextView tvAddressClear;

    @BindView(R.id.tag_default)
    TextView tagDefault;

    @BindView(R.id.tv_address_identification)
    TextView tvAddressIdentification;

    /**
     * Created on first use and then reused for every later save attempt.
     */
    ConfirmDialog saveDailog;

    @BindView(R.id.address_identification_hint)
    View layoutIdentificationHint;

    /**
     * "1" picks the orange drawables and dialog colour, and is also passed to AddressSelectDialog.
     */
    private String isPurchase="0";

    /**
     * "1" makes a successful save return the new address to the caller instead of just closing.
     */
    private String jumpPage = "0";



    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("编辑收货地址");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // getStringExtra returns null when an extra is absent, which replaces these "0" defaults.
        // Every check is written as "1".equals(...), so null behaves like "0" and selects the red
        // styling.
        isPurchase=getIntent().getStringExtra("isPurchase");
        jumpPage = getIntent().getStringExtra("jumpPage");
        if ("1".equals(isPurchase)){
            tvSave.setBackgroundResource(R.drawable.shape_radius25_ff6809);
            tvAddressIdentification.setBackgroundResource(R.drawable.selector_identification_bg);
        }else {
            tvSave.setBackgroundResource(R.drawable.shape_radius25_f23051);
            tvAddressIdentification.setBackgroundResource(R.drawable.selector_identification_dealer_bg);
        }
        type = getIntent().getStringExtra("type");

        // Type "2" hides the default-address row and tv_save and shows the save-address row and
        // zsq_address_commit. Both buttons reach the same save path.
        if ("2".equals(type)){
            mNavigationBar.setTitle("添加受赠人地址");
            defaultView.setVisibility(View.GONE);
            saveView.setVisibility(View.VISIBLE);
            zsq_address_commit.setVisibility(View.VISIBLE);
            tvSave.setVisibility(View.GONE);
        }else {
            mNavigationBar.setTitle("添加新地址");
            defaultView.setVisibility(View.VISIBLE);
            saveView.setVisibility(View.GONE);
            zsq_address_commit.setVisibility(View.GONE);
        }

        etName.setHintTextColor(Color.parseColor("#999FAA"));
        etPhone.setHintTextColor(Color.parseColor("#999FAA"));
        etAddressDetail.setHintTextColor(Color.parseColor("#999FAA"));

        // Must exist before the rl_right click handler runs, because that handler uses it.
        rxPermissions = new RxPermissions(this);


        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    default_address = "1";
                }else {
                    default_address = "0";
                }
            }
        });

        switchButtonSave.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked){
                    save_address = "1";
                }else{
                    save_address = "0";
                }
            }
        });



        etAddressInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both buttons are enabled only when the text has a non-blank character. For
                // example, "  " leaves them disabled, while " a" enables them.
                tvAddressClear.setEnabled(!TextUtils.isEmpty(s) && s.toString().trim().length() > 0);
                tvAddressIdentification.setEnabled(!TextUtils.isEmpty(s) && s.toString().trim().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.tv_address_identification,R.id.tv_address_clear,R.id.rl_right,R.id.ll_choose_area, R.id.tv_area, R.id.tv_save,R.id.zsq_address_commit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                // Asks for READ_CONTACTS and, if it is granted, opens the system contact picker
                // with request code 0. The pick comes back in onActivityResult. A refusal shows
                // nothing.
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS).subscribe(permission -> {
                    if (permission.granted){
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                    } else {
                        boolean shouldShowRequestPermissionRationale = permission.shouldShowRequestPermissionRationale;
                    }
                });
                break;
            //选择省市区
            case R.id.tv_area:
                openAreaDialog();
                break;
            //选择省市区
            case R.id.ll_choose_area:
                openAreaDialog();
                break;
            //拼地址识别
            case R.id.tv_address_identification:
                // The loading indicator shown here is hidden in identificationResult.
                baseShowCommitLoading("识别中...");
                mPresenter.identificationAddress(etAddressInfo.getText().toString());
                break;
            case R.id.tv_address_clear:
                etAddressInfo.getText().clear();
                break;

            // Both submit buttons share these checks, run in order: address present, address
            // characters, region chosen, name present, phone format. The first failure shows a
            // toast and returns, so the confirm dialog never opens.
            case R.id.zsq_address_commit:
            case R.id.tv_save:
                address = etAddressDetail.getText().toString().trim();
                uname = etName.getText().toString().trim();
                uphone = etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(address)) {
                    showToast("地址不能为空");
                    return;
                }


                // The toast text lists the characters UtilCollection.isAddress is meant to accept.
                if (!UtilCollection.isAddress(address)){
                    showToast("收货地址只允许 中文 英文 数字 - # 空格 中英文括号！");
                    return;
                }


                if (TextUtils.isEmpty(cityId)) {
                    showToast("请选择城市");
                    return;
                }

                if (TextUtils.isEmpty(uname)) {
                    showToast("请填写收货人");
                    return;
                }

                if (!StringsUtils.isPhoneNum(uphone)) {
                    showToast("手机号码格式错误");
                    return;
                }

                showSaveDialog();

                break;
        }
    }

    /**
     * The listener reads address, uname, uphone, cityId and the switch strings when confirm is
     * pressed. Because of that, a reused dialog still submits the values from the latest
     * validation.
     */
    private void showSaveDialog() {
        if (null==saveDailog){
            saveDailog = new ConfirmDialog(mContext,"",null,
                    "请检查填写的地址、姓名、电话信息是否准确，如有遗漏请及时补充！","取消",
                    "确定",("1".equals(isPurchase) ? "#FF6809":"#f23051"));

            saveDailog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                @Override
                public void cancel() {
                    saveDailog.dismiss();
                }

                @Override
                public void confirm() {
                    saveDailog.dismiss();
                    baseShowCommitLoading("正在加载...");
                    // Spaces are removed from the detail text before sending. The reply arrives in
                    // addAddressSuccess or addAddressFailed, and both hide the loading indicator.
                    mPresenter.addNewAddress(cityId,
                            address.replace(" ",""),
                            default_address,
                            uname,
                            uphone, type,
                            "2".equals(type) ? save_address:"");
                }
            });
        }
        saveDailog.show();
    }

    /**
     * Builds a fresh dialog every time, so an earlier dialog's selection state is not carried
     * over. The order matters: show the dialog, reset mPositon, then request the root list with
     * pid "0". The reply fills this dialog through getAddressList.
     */
    private void openAreaDialog() {
        dialog = new AddressSelectDialog(mContext,isPurchase);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelected(String id, String area) {
                // A final choice sets cityId and the last name, then closes the dialog.
                cityId = id;
                address3 = area;
                tvArea.setText(address1 + " " + address2 + " " + address3);
                tvArea.setTextColor(Color.parseColor("#141922"));
                dialog.dismiss();
            }

            @Override
            public void onSelect(String grade, String pid, String area) {
                // Set before the request so the children that come back are stamped with this
                // grade.
                mPositon = grade;
                mPresenter.getRegionList(pid);
                // Grade "4" stores the area as address1 and grade "5" stores it as address2. Other
                // grades only load the next list.
                if("4".equals(grade)){
                     address1 = area;
                }else if("5".equals(grade)){
                     address2 = area;
                }
            }
        });
        dialog.show();
        mPositon = "3";
        mPresenter.getRegionList("0");
    }

    RxPermissions rxPermissions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick is handled; a cancelled picker leaves the fields as they were.
        // Every branch below calls getUserInfo directly. When the check is not 0
        // (PackageManager.PERMISSION_GRANTED), the intent is also kept in mIntent.
        if (resultCode == RESULT_OK) {
            //系统版本6.0及以上时检查通讯录权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int stat = this.checkSelfPermission(READ_CONTACTS);
                if (stat == 0) {
                    //开启通讯录的程序代码
                    getUserInfo(data);
                } else {
                    mIntent = data;
                    getUserInfo(data);
                }
            } else {
                //开启通讯录的程序代码
                getUserInfo(data);
            }
        }
    }

    Intent mIntent;

    @Override
    protected void onPause() {
        // Hides the keyboard that belongs to etPhone whenever the screen is paused.
        hideSoftInput(etPhone);
        super.onPause();
    }

    /**
     * Rationale dialog: "确定" calls proceed, which requests the permission again, and "取消" calls
     * cancel, which shows the denial toast.
     */
    @OnShowRationale({READ_CONTACTS})
    void showAllowRead(final PermissionRequest request){
        new AlertDialog.Builder(this)
                .setMessage("读取联系人权限")
                .setPositiveButton("确定", (dialogInterface, i) -> request.proceed())
                .setNegativeButton("取消", (dialogInterface, i) -> request.cancel())
                .show();
    }

    @OnPermissionDenied({READ_CONTACTS})
    void showDeniedForContact(){
        Toast.makeText(this, "拒绝",
                Toast.LENGTH_SHORT).show();
    }

    @OnNeverAskAgain({READ_CONTACTS})
    void showNeverAskForContact(){
        Toast.makeText(this, "不再询问",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the display name and id from the picked contact's row, then queries the phone table
     * for that id. Each phone row overwrites the name and phone fields, so with two numbers the
     * last one wins. Spaces are removed, so "123 456" becomes "123456". Only the phone cursor is
     * closed here; the first cursor is left to the activity to manage.
     */
    @NeedsPermission({READ_CONTACTS})
    void getUserInfo(Intent data) {
        ContentResolver reContentResolverol = getContentResolver();
        Uri contactData = data.getData();
        //获取到数据集的内容。
        Cursor cursor = managedQuery(contactData, null, null, null, null);
        if (cursor == null) {
            return;
        } else if (cursor.getCount() > 0) {
            if (cursor != null ? cursor.moveToFirst() : false) {
                //表示联系人的名字
                username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
            //表示联系人的ID
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            //获取该ID下的数据集
            Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
            while (phone != null && phone.moveToNext()) {
                //获取到号码。
                usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                etName.setText(username);
                etPhone.setText(usernumber.replace(" ", ""));
            }
            if (phone != null) {
                phone.close();
            }
        }
    }

    /**
     * Turns each sh_item into a City that carries the current mPositon grade, then replaces the
     * dialog's list with them. It relies on dialog having been created by openAreaDialog before
     * the request was sent.
     */
    @Override
    public void getAddressList(AddressListBean.DataBean data) {
        ArrayList<City> list = new ArrayList<>();
        City  city;
        for (AddressListBean.DataBean.ShItemsBean itemsBean : data.getSh_items()){
            city = new City();
            city.setGrade(mPositon);
            city.setId(itemsBean.getSh_id());
            city.setName(itemsBean.getSh_name());
            list.add(city);
        }
        dialog.setCities(list);
    }

    @Override
    public void addAddressSuccess(UpdateAddressBean bean) {
        baseHiddenCommitLoading();
        if (!TextUtils.isEmpty(jumpPage) && "1".equals(jumpPage)){
            showToast("提交成功");
            String address = etAddressDetail.getText().toString().trim();
            String user = etName.getText().toString().trim();
            String tel = etPhone.getText().toString().trim();
            AddressBean itemsBean = new AddressBean();
            itemsBean.setId(bean.getAddress_id());
            itemsBean.setMobile(tel);
            itemsBean.setFull_name(user);
            itemsBean.setAddress(address);
            itemsBean.setCity_id(cityId);
            if (address1 !=null){
                itemsBean.setProvince(address1);
            }
            if (address2 !=null){
                itemsBean.setCity(address2);
            }
            if (address3 !=null){
                itemsBean.setArea(address3);
            }

            Intent intent = new Intent();
            intent.putExtra("default_address",itemsBean);
            setResult(RESULT_OK,intent);
            finish();
        }else {
            showToast("添加地址成功");
            Observable.just("s").delay(2, TimeUnit.SECONDS)
                    .subscribe(l->finish());
            finish();
        }
    }

    /**
     * When b is false, only the loading indicator is hidden. The region is taken only if area_id
     * is non-empty and not "0". Name, detail and mobile each overwrite their field only when
     * non-empty. For example, a reply with just a mobile fills the phone, leaves the region
     * unchanged and shows the hint.
     */
    @Override
    public void identificationResult(boolean b, IdentificationAddressBean identificationAddressBean) {
        if (b){
            if (!TextUtils.isEmpty(identificationAddressBean.getArea_id()) && !"0".equals(identificationAddressBean.getArea_id())){
                cityId = identificationAddressBean.getArea_id();
                address1 = identificationAddressBean.getProvince();
                address2 = identificationAddressBean.getCity();
                address3 = identificationAddressBean.getArea();

                tvArea.setText(address1 + " " + address2 + " " + address3);
                tvArea.setTextColor(Color.parseColor("#141922"));
            }
            if (!TextUtils.isEmpty(identificationAddressBean.getFull_name())){
                etName.setText(identificationAddressBean.getFull_name());
            }
            if (!TextUtils.isEmpty(identificationAddressBean.getAddress())){
                etAddressDetail.setText(identificationAddressBean.getAddress());
            }
            if (!TextUtils.isEmpty(identificationAddressBean.getMobile())){
                etPhone.setText(identificationAddressBean.getMobile());
            }

            // The hint is shown if any one field was recognised. If none were, it is hidden and a
            // toast asks for new input.
            if ((!TextUtils.isEmpty(identificationAddressBean.getArea_id()) && !"0".equals(identificationAddressBean.getArea_id()))
                    || !TextUtils.isEmpty(identificationAddressBean.getFull_name())
                    || !TextUtils.isEmpty(identificationAddressBean.getAddress())
                    || !TextUtils.isEmpty(identificationAddressBean.getMobile())){
                layoutIdentificationHint.setVisibility(View.VISIBLE);
            }else{
                layoutIdentificationHint.setVisibility(View.GONE);
                ToastUtil.showToast("内容无法识别，请重新输入");
            }

        }

        baseHiddenCommitLoading();
    }

    /**
     * Hides the loading indicator and shows the message returned by the presenter.
     */
    @Override
    public void addAddressFailed(String msg) {
        baseHiddenCommitLoading();
        showToast(msg);
    }
}
