/*
 * Edits an existing delivery address passed in as the "bean" extra, filling in the name, phone,
 * detail and region text and writing the default switch into that bean. Region changes go through
 * AddressSelectDialog. openAreaDialog loads the top level with parent "0", and each intermediate
 * pick requests the next level. getAddressList tags each reply with the grade in mPositon before
 * handing it to the dialog. Saving checks the fields locally and sends them to updateAddress, and
 * success closes the screen. The contact picker fills in name and phone once the contacts
 * permission is granted.
 */
package com.dralabex.shihanbainian.modules.address;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.address.bean.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.bean.address.UpdateAddressBean;
import com.dralabex.shihanbainian.modules.address.contract.EditAddressContract;
import com.dralabex.shihanbainian.modules.address.contract.EditAddressPresenter;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;

public class EditAddressActivity extends BaseActivity<EditAddressPresenter> implements EditAddressContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tag_tel)
    TextView tagTel;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tag_area)
    TextView tagArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.ll_choose_area)
    LinearLayout llChooseArea;
    @BindView(R.id.tag_default)
    TextView tagDefault;

    private AddressSelectDialog dialog;
    /**
     * Grade stamped on the next loaded list. It must be set before getRegionList so the reply is
     * tagged with the level it belongs to; it starts at "3", the first level.
     */
    private String mPositon = "3";
    private String username;
    private String usernumber;
    RxPermissions rxPermissions;
    /**
     * Leaf region id sent on save; it is seeded from the bean so saving without reopening the
     * dialog keeps the old region.
     */
    private String areaId;

    /**
     * Names picked at the first and second levels, joined with address3 into the area text.
     */
    String address1;
    String address2;
    String address3;
    private AddressBean.DataBean.ShItemsBean itemsBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        ButterKnife.bind(this);
        tvTitle.setText("编辑收货地址");
        // The "bean" extra is required; without it itemsBean is null and the next line throws.
        itemsBean = (AddressBean.DataBean.ShItemsBean) getIntent().getSerializableExtra("bean");
        etName.setText(itemsBean.getSh_full_name());
        etAddressDetail.setText(itemsBean.getSh_address());
        etPhone.setText(itemsBean.getSh_mobile());
        tvArea.setText(itemsBean.getSh_province() + " " + itemsBean.getSh_city() + " " + itemsBean.getSh_area());

        rxPermissions = new RxPermissions(this);
        // The switch writes straight into itemsBean, and updateAddress sends itemsBean's default
        // flag.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked){
                    itemsBean.setSh_is_default("1");

                }else {
                    itemsBean.setSh_is_default("0");
                }
            }
        });
        // Seeded so these fields hold values before any save; tv_save overwrites them from the
        // inputs.
        areaId = itemsBean.getSh_area_id();
        address = itemsBean.getSh_address();
        uname = itemsBean.getSh_full_name();
        uphone = itemsBean.getSh_mobile();
        if ("1".equals(itemsBean.getSh_is_default())){
            switchButton.setChecked(true);
        }else{
            switchButton.setChecked(false);
        }

    }

    String address;
    String uname;
    String uphone;
    @Override
    protected void onPause() {
        hideSoftInput(etPhone);
        super.onPause();
    }

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_save, R.id.rl_right, R.id.ll_choose_area, R.id.tv_area})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                address = etAddressDetail.getText().toString().trim();
                uname = etName.getText().toString().trim();
                uphone = etPhone.getText().toString().trim();
                // Checks run in this order and stop at the first failure: empty detail, characters
                // rejected by isAddress, no region, empty name, then phone format.
                if (TextUtils.isEmpty(address)) {
                    showToast("地址不能为空");
                    return;
                } else if (!UtilCollection.isAddress(address)) {
                    showToast("收货地址只允许 中文 英文 数字 - # 空格 中英文括号！");
                    return;
                } else if (TextUtils.isEmpty(areaId)) {
                    showToast("请选择地区");
                    return;
                } else if (TextUtils.isEmpty(uname)) {
                    showToast("请填写收货人");
                    return;
                } else if (!StringUtils.isPhoneNum(uphone)) {
                    showToast("手机号码格式错误");
                    return;
                }
                // Every space is removed from the detail before sending, so "Room 3 B" is sent as
                // "Room3B".
                mPresenter.updateAddress(itemsBean.getSh_id(),areaId,address.replace(" ",""),itemsBean.getSh_is_default(), uname, uphone);
                break;
            case R.id.rl_right:
                // requestEach emits one Permission per requested permission; only a grant opens
                // the contact picker, with request code 0.
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) {
                                if (permission.granted) {
                                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                                }
                            }
                        });
                break;
            case R.id.ll_choose_area:
                openAreaDialog();
                break;
            case R.id.tv_area:
                openAreaDialog();
                break;
        }
    }

    /**
     * A new dialog is built on each open, so lists cached by an earlier dialog are not reused.
     */
    private void openAreaDialog() {
        dialog = new AddressSelectDialog(mContext);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String grade, String id, String name) {
                // The grade is recorded before the request so that getAddressList tags the reply;
                // choosing a first-level entry sets "4", and its children land in the dialog's
                // second tab.
                mPositon = grade;
                mPresenter.getRegionList(id);
                if ("4".equals(grade)) {
                    address1 = name;
                } else if ("5".equals(grade)) {
                    address2 = name;
                }
            }

            @Override
            public void onSelected(String id, String name) {
                // The final pick supplies the leaf id sent on save and completes the three-part
                // area text.
                areaId = id;
                address3 = name;
                tvArea.setText(address1 + " " + address2 + " " + address3);
                dialog.dismiss();
            }
        });
        // show() runs the dialog's onCreate, which must happen before getAddressList calls
        // dialog.setCities.
        dialog.show();
        mPositon = "3";
        // The request with "0" loads the top level, tagged with grade "3" by the line above.
        mPresenter.getRegionList("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read; a cancelled pick leaves the fields unchanged.
        if (Activity.RESULT_OK == resultCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                getUserInfo(data);
            } else {
                getUserInfo(data);
            }
        }
    }

    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void getUserInfo(Intent data) {
        ContentResolver contentResolver = getContentResolver();
        // managedQuery ties the cursor to the activity's lifecycle, so it is not closed here.
        Cursor cursor = managedQuery(data.getData(), null, null, null, null);
        if (cursor == null) return;
        cursor.moveToFirst();
        // An empty result leaves the cursor off the first row, and the method stops.
        if (!cursor.isFirst()) return;
        username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
        if (phone == null) return;
        // Each phone number of the contact is visited in turn, so the phone field ends up holding
        // the last one, with its spaces removed.
        while (phone.moveToNext()) {
            usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            etName.setText(username);
            etPhone.setText(usernumber.replace(" ", ""));
        }
        phone.close();
    }

    @Override
    public void addAddressFailed(String msg) {
        showToast(msg);
    }

    @Override
    public void audateAddressSuccess(UpdateAddressBean.DataBean data) {
        finish();
    }

    @Override
    public void getAddressList(AddressListBean.DataBean data) {
        // Each returned region becomes a City tagged with the current mPositon, which lets the
        // dialog's setCities route the list to the matching tab cache.
        ArrayList<City> cities = new ArrayList<>();
        for (AddressListBean.DataBean.ShItemsBean bean : data.getSh_items()) {
            City city = new City();
            city.setGrade(mPositon);
            city.setId(bean.getSh_id());
            city.setName(bean.getSh_name());
            cities.add(city);
        }
        // dialog is set only by openAreaDialog, so a reply before the dialog is opened would find
        // it null.
        dialog.setCities(cities);
    }


}
