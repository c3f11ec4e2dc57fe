/*
 * Screen for entering a new delivery address. The user picks a region level by level in
 * AddressSelectDialog, fills in name and phone or copies them from a contact, and saves through
 * the presenter. Region lists arrive in getAddressList and are fed back to the open dialog, with
 * mPositon tying each list to the level it was requested for. The contact path asks for
 * READ_CONTACTS, opens the system picker, and fills the fields in getUserInfo when the picker
 * returns. After a successful save the screen closes.
 */
package com.dralabex.shihanbainian.modules.address;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.address.AddResultBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.shihanbainian.modules.address.contract.AddNewAddressContract;
import com.dralabex.shihanbainian.modules.address.contract.AddNewAddressPresenter;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.shihanbainian.utils.cookie.StringUtils;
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

@RuntimePermissions
public class AddNewAddressActivity extends BaseActivity<AddNewAddressPresenter> implements AddNewAddressContract.View {
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tag_default)
    TextView tagDefault;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_shr)
    TextView tvShr;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_choose_area)
    LinearLayout llChooseArea;
    /**
     * Replaced by a new dialog on each open; getAddressList writes into whichever dialog is
     * current.
     */
    private AddressSelectDialog dialog;
    /**
     * Names kept from onSelect for positions "4" and "5", and from onSelected; they are joined by
     * spaces into the area label.
     */
    String address1;
    String address2;
    String address3;
    /**
     * Id of the final region chosen in the dialog; save refuses to submit while it is empty.
     */
    String cityId;
    /**
     * Level tag copied onto each City built in getAddressList; "3" marks the top list requested
     * with parent "0".
     */
    private String mPositon = "3";
    @BindView(io.dcloud.H51C58F39.R.id.tv_title)
    TextView tvTitle;
    /**
     * Sent as the default flag: "1" while the switch is on, and "0" otherwise, including when the
     * switch was never touched.
     */
    private String default_address = "0";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        ButterKnife.bind(this);
        tvTitle.setText("添加新地址");
        rlHead.setVisibility(View.VISIBLE);
        // Used by the contact button to request READ_CONTACTS.
        rxPermissions = new RxPermissions(this);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    default_address = "1";
                } else {
                    default_address = "0";
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick is read; a cancelled picker leaves the fields as they are.
        if (resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    // On API 23 and above without the permission, the intent is also kept in
                    // mIntent; every branch still calls getUserInfo with it.
                    mIntent = data;
                    getUserInfo(data);
                } else {
                    getUserInfo(data);
                }
            } else {
                getUserInfo(data);
            }
        }
    }

    @Override
    protected void onPause() {
        hideSoftInput(etPhone);
        super.onPause();
    }

    Intent mIntent;
    RxPermissions rxPermissions;

    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_save, R.id.rl_right, R.id.ll_choose_area, R.id.tv_area})
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            case R.id.tv_save:
                // Checks run in order and stop at the first failure, so only one message shows:
                // detail empty, detail characters, region, name, then phone.
                String addressDetail = etAddressDetail.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(addressDetail)) {
                    showToast("地址不能为空");
                    return;
                } else if (!UtilCollection.isAddress(addressDetail)) {
                    showToast("收货地址只允许 中文 英文 数字 - # 空格 中英文括号！");
                    return;
                } else if (TextUtils.isEmpty(cityId)) {
                    showToast("请选择城市");
                    return;
                } else if (TextUtils.isEmpty(name)) {
                    showToast("请填写收货人");
                    return;
                } else if (!StringUtils.isPhoneNum(phone)) {
                    showToast("手机号码格式错误");
                    return;
                } else {
                    // Spaces inside the detail are removed before sending, e.g. "Room 3 B" becomes
                    // "Room3B". The presenter reports back through addAddressSuccess or
                    // addAddressFailed.
                    mPresenter.addNewAddress(cityId, addressDetail.replace(" ", ""), default_address, name, phone);
                }
                break;
            case R.id.rl_right:
                // requestEach emits one result per permission. Only a grant opens the system
                // contact picker with request code 0; both refusal cases do nothing.
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                        .subscribe(

                                permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted !
                                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                                        startActivityForResult(intent, 0);
                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                        // Denied permission without ask never again
                                    } else {
                                        // Denied permission with ask never again
                                        // Need to go to the settings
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

    private void openAreaDialog() {
        // A fresh dialog starts at the top level each time it opens.
        dialog = new AddressSelectDialog(mContext);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String positon, String parentid, String name) {
                // Each choice below the final level stores its position and asks for the children
                // of the chosen id, so the next list arrives tagged with that position.
                mPositon = positon;
                mPresenter.getRegionList(parentid);
                if ("4".equals(positon)) {
                    address1 = name;
                } else if ("5".equals(positon)) {
                    address2 = name;
                }
            }

            @Override
            public void onSelected(String selectId, String name) {
                // The last choice sets the region id used by save and shows the three names joined
                // by spaces before closing the dialog.
                cityId = selectId;
                address3 = name;
                tvArea.setText(address1 + " " + address2 + " " + address3);
                tvArea.setTextColor(Color.DKGRAY);
                dialog.dismiss();

            }
        });
        dialog.show();
        // Set after show and before the request, so the top list (parent "0") is tagged "3".
        mPositon = "3";
        mPresenter.getRegionList("0");
    }


    @NeedsPermission(Manifest.permission.READ_CONTACTS)
    void getUserInfo(Intent data) {
        ContentResolver reContentResolverol = getContentResolver();
        //URI
        Uri contactData = data.getData();
        //查询就是输入URI之后返回一个Cursor对象
        Cursor cursor = AddNewAddressActivity.this.managedQuery(contactData, null, null, null, null);

        // Nothing is filled when the contact URI returns no row.
        if (null != cursor && cursor.getCount() > 0) {
            if (null != cursor) {
                boolean flag = cursor.moveToFirst();
                if (flag) {
                    // The name comes from the first row; that same row's _ID then selects the
                    // contact's phone numbers.
                    username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));


                }
            }

            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
            // Every number overwrites the fields, so the last one returned wins. Spaces are
            // stripped, e.g. "138 0000 0000" becomes "13800000000".
            while (null != phones && phones.moveToNext()) {
                usernumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                etName.setText(username);
                etPhone.setText(usernumber.replace(" ", ""));
            }
            // Only the phone cursor is closed here; the contact cursor comes from managedQuery,
            // which ties it to the activity.
            if (null != phones) {
                phones.close();
            }
        }

    }

    private String username;
    private String usernumber;


    /**
     * Rationale dialog for the permission dispatcher: OK continues to the system prompt, and
     * cancel reports a denial.
     */
    @OnShowRationale(Manifest.permission.READ_CONTACTS)
    void showAllowRead(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setMessage("读取联系人权限")
                .setPositiveButton("确定", (dialog, button) -> request.proceed())
                .setNegativeButton("取消", (dialog, button) -> request.cancel())
                .show();
    }

    /**
     * Called by the dispatcher when the permission is refused but may be asked for again.
     */
    @OnPermissionDenied(Manifest.permission.READ_CONTACTS)
    void showDeniedForContact() {
        Toast.makeText(this, "拒绝", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the dispatcher when the permission is refused with do-not-ask-again.
     */
    @OnNeverAskAgain(Manifest.permission.READ_CONTACTS)
    void showNeverAskForContact() {
        Toast.makeText(this, "不再询问", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getAddressList(AddressListBean.DataBean addressListBean) {
        ArrayList<City> list = new ArrayList<>();
        // Each item becomes a City tagged with the current level, and the full list is handed to
        // the dialog.
        for (AddressListBean.DataBean.ShItemsBean shItemsBean : addressListBean.getSh_items()
                ) {
            City city = new City();
            city.setGrade(mPositon);
            city.setId(shItemsBean.getSh_id());
            city.setName(shItemsBean.getSh_name());
            list.add(city);
        }
        dialog.setCities(list);
    }

    @Override
    public void addAddressSuccess(AddResultBean.DataBean addResultBean) {
        showToast("添加地址成功");
        // finish is called now, and again after two seconds from the delayed Observable.
        Observable.just("s").delay(2, TimeUnit.SECONDS).subscribe(s -> finish());
        finish();
    }

    @Override
    public void addAddressFailed(String mes) {
        showToast(mes);
    }
}
