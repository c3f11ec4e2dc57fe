/*
 * Edits one saved shipping address. The AddressBean from the launching intent fills the name,
 * phone, area and detail fields. Tapping save validates them and, after a confirmation dialog,
 * sends them to the presenter's updateAddress. An area is picked in an AddressSelectDialog that
 * asks the presenter for one region level at a time; the presenter answers through getAddressList,
 * which tags the items with the level stored in mPositon. Pasted text can be sent for recognition,
 * and identificationResult copies any recognised parts into the form, while a contact picker can
 * fill in the name and phone.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.bean.address.AddressListBean;
import com.dralabex.baselibrary.bean.address.City;
import com.dralabex.baselibrary.bean.address.IdentificationAddressBean;
import com.dralabex.baselibrary.utils.StringsUtils;
import com.dralabex.baselibrary.utils.UtilCollection;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.EditAddressContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.EditAddressPresenter;
import com.suke.widget.SwitchButton;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import permissions.dispatcher.NeedsPermission;

public class EditAddressActivity extends GZGBusinessActivity<EditAddressPresenter> implements EditAddressContract.View {
    @BindView(R.id.tv_shr)
    TextView tvShr;
    /**
     * 收货人
     */
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.tag_tel)
    TextView tagTel;
    /**
     * 电话
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tag_area)
    TextView tagArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.ll_choose_area)
    LinearLayout llChooseArea;
    /**
     * 详细地址
     */
    @BindView(R.id.et_address_detail)
    EditText etAddressDetail;
    @BindView(R.id.tag_default)
    TextView tagDefault;

    @BindView(R.id.switch_button)
    SwitchButton switchButton;
    @BindView(R.id.et_address_info)
    EditText etAddressInfo;
    @BindView(R.id.tv_address_identification)
    TextView tvAddressIdentification;
    @BindView(R.id.tv_address_clear)
    TextView tvAddressClear;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.address_default_view)
    View viewAddressDefault;
    @BindView(R.id.address_identification_hint)
    View layoutIdentificationHint;

    /**
     * Passed unchanged to updateAddress as its last argument.
     */
    private String type;
    private boolean showDefault;
    /**
     * Grade stamped onto every region item that getAddressList builds; openAreaDialog resets it to
     * "3" and onSelect changes it.
     */
    private String mPositon = "3";
    private AddressSelectDialog dialog;
    /**
     * Id of the chosen area. It starts from the bean and is replaced by a dialog pick or by
     * recognition; save is refused while it is empty.
     */
    private String areaId;
    RxPermissions rxPermissions;
    private String username;
    private String usernumber;
    /**
     * The address being edited. Its id and is_default are read when the user confirms, and the
     * switch writes is_default straight into it.
     */
    private AddressBean itemsBean;
    String uname;
    String uphone;
    String address;
    /**
     * Names of the region levels picked in the dialog, joined into the area label once the final
     * level is chosen.
     */
    String address1;
    String address2;
    String address3;
    ConfirmDialog saveDailog;
    /**
     * "1" selects the orange purchase styling and dialog colour; any other value, null included,
     * selects the red one.
     */
    private String isPurchase = "0";

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        navigationBar.setTitle("编辑收货地址");
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        // A missing extra makes isPurchase null. Every check below uses "1".equals, so null falls
        // to the non-purchase styling.
        isPurchase = getIntent().getStringExtra("isPurchase");
        type = getIntent().getStringExtra("type");
        // The default row stays visible unless the caller passes show_default=false.
        showDefault = getIntent().getBooleanExtra("show_default", true);
        viewAddressDefault.setVisibility(showDefault ? View.VISIBLE : View.GONE);

        if ("1".equals(isPurchase)) {//采购
            tvSave.setBackgroundResource(R.drawable.shape_radius25_ff6809);
            tvAddressIdentification.setBackgroundResource(R.drawable.selector_identification_bg);
        } else {
            tvSave.setBackgroundResource(R.drawable.shape_radius25_f23051);
            tvAddressIdentification.setBackgroundResource(R.drawable.selector_identification_dealer_bg);
        }

        // The caller must supply an AddressBean under "bean", because every step below reads from
        // it.
        itemsBean = (AddressBean) getIntent().getSerializableExtra("bean");
        etName.setText(itemsBean.getFull_name());
        etAddressDetail.setText(itemsBean.getAddress());
        etPhone.setText(itemsBean.getMobile());
        // Shown as "province city area" separated by single spaces, with the dark colour replacing
        // the hint colour.
        tvArea.setText(itemsBean.getProvince() + " " + itemsBean.getCity() + " " + itemsBean.getArea());
        tvArea.setTextColor(Color.parseColor("#141922"));

        rxPermissions = new RxPermissions(this);

        // The switch changes only the bean's is_default flag; the server sees it only when the
        // user confirms a save.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    itemsBean.setIs_default("1");
                } else {
                    itemsBean.setIs_default("0");
                }
            }
        });
        etAddressInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabled only when the text has a non-blank character. For example, "   "
                // disables both buttons and " a " enables them.
                boolean cleanVisible = !TextUtils.isEmpty(s) && !TextUtils.isEmpty(s.toString().trim()) && s.toString().trim().length() > 0 ? true : false;
                tvAddressClear.setEnabled(cleanVisible);
                tvAddressIdentification.setEnabled(cleanVisible);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Seeding areaId from the bean lets a save pass the area check without reopening the area
        // dialog. The other three values are read again from the fields on save.
        areaId = itemsBean.getArea_id();
        address = itemsBean.getAddress();
        uname = itemsBean.getFull_name();
        uphone = itemsBean.getMobile();
        // Only "1" counts as default; any other value, null included, leaves the switch off.
        if ("1".equals(itemsBean.getIs_default())) {
            switchButton.setChecked(true);
        } else {
            switchButton.setChecked(false);
        }

    }

    @Override
    protected void onPause() {
        // Closes the keyboard before the activity loses focus.
        hideSoftInput(etPhone);
        super.onPause();
    }

    @OnClick({R.id.tv_address_identification, R.id.tv_address_clear, R.id.rl_right, R.id.tv_area, R.id.ll_choose_area, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address_identification:
                // The loading indicator shown here is hidden in identificationResult, whatever the
                // result.
                baseShowCommitLoading("识别中...");
                mPresenter.identificationAddress(etAddressInfo.getText().toString());
                break;
            case R.id.tv_address_clear:
                etAddressInfo.getText().clear();
                break;
            case R.id.rl_right://收货人联系人
                // requestEach emits a result for each permission. The contact picker opens only
                // when the permission is granted, and a denial does nothing.
                rxPermissions.requestEach(Manifest.permission.READ_CONTACTS)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // Request code 0; onActivityResult checks only the result code.
                                startActivityForResult(new Intent(Intent.ACTION_PICK,
                                        ContactsContract.Contacts.CONTENT_URI), 0);
                            } else if (permission.shouldShowRequestPermissionRationale) {

                            } else {

                            }
                        });
                break;
            case R.id.tv_area://选择地区
                openAreaDialog();
                break;
            case R.id.ll_choose_area://选择地区
                openAreaDialog();
                break;
            case R.id.tv_save://保存
                // Trimmed values are stored in fields first, because the confirm callback sends
                // these fields rather than rereading the inputs.
                address = etAddressDetail.getText().toString().trim();
                uname = etName.getText().toString().trim();
                uphone = etPhone.getText().toString().trim();

                // Checks run in order and only the first failure is shown. For example, an empty
                // address shows the address message even if the phone is also wrong.
                if (TextUtils.isEmpty(address)) {
                    showToast("地址不能为空");
                } else if (!UtilCollection.isAddress(address)) {
                    showToast("收货地址只允许 中文 英文 数字 - # 空格 中英文括号！");
                } else if (TextUtils.isEmpty(areaId)) {
                    showToast("请选择地区");
                } else if (TextUtils.isEmpty(uname)) {
                    showToast("请填写收货人");
                } else if (!StringsUtils.isPhoneNum(uphone)) {
                    showToast("手机号码格式错误");
                } else {
                    showSaveDialog();
                }
                break;
        }
    }

    /**
     * The dialog is built once and reused. Its confirm callback reads itemsBean, areaId, address,
     * uname and uphone when it runs, so every save sends the latest values.
     */
    private void showSaveDialog() {
        if (saveDailog == null) {
            saveDailog = new ConfirmDialog(mContext,
                    "", null, "请检查填写的地址、姓名、电话信息是否准确，如有遗漏请及时补充！",
                    "取消", "确定", "1".equals(isPurchase) ? "#FF6809" : "#f23051");
            saveDailog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {

                @Override
                public void cancel() {
                    saveDailog.dismiss();
                }

                @Override
                public void confirm() {
                    saveDailog.dismiss();
                    // Spaces inside the address are removed before sending; for example "Room 5 B"
                    // becomes "Room5B".
                    mPresenter.updateAddress(itemsBean.getId(), areaId, address.replace(" ", ""), itemsBean.getIs_default(), uname, uphone, type);
                }
            });
        }
        saveDailog.show();
    }

    /**
     * A new dialog is made on every open. The dialog starts from the root list, and each onSelect
     * records the chosen level in mPositon before it requests that item's children, so
     * getAddressList tags the children correctly.
     */
    private void openAreaDialog() {
        dialog = new AddressSelectDialog(mContext, isPurchase);
        dialog.setOnSelectListener(new AddressSelectDialog.OnSelectListener() {
            @Override
            public void onSelect(String positon, String id, String name) {
                mPositon = positon;
                mPresenter.getRegionList(id);
                // A pick reported at level "4" supplies the first part of the area label and "5"
                // the second part; onSelected supplies the final id and the third part.
                if ("4".equals(positon)) {
                    address1 = name;
                } else if ("5".equals(positon)) {
                    address2 = name;
                }
            }

            @Override
            public void onSelected(String id, String name) {
                areaId = id;
                address3 = name;
                tvArea.setText(address1 + " " + address2 + " " + address3);
                dialog.dismiss();
            }
        });
        dialog.show();
        // Reset before asking for region "0", so the top-level items are tagged "3".
        mPositon = "3";
        mPresenter.getRegionList("0");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below calls getUserInfo, so any successful pick is read whatever the SDK
        // level or permission state.
        if (resultCode == RESULT_OK) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    getUserInfo(data);
                } else {
                    getUserInfo(data);
                }
            } else {
                getUserInfo(data);
            }
        }
    }

    @NeedsPermission({Manifest.permission.READ_CONTACTS})
    void getUserInfo(Intent data) {
        ContentResolver reContentResolverol = getContentResolver();
        Uri contactData = data.getData();
        // managedQuery ties the cursor to the activity's lifecycle, so only the phone cursor is
        // closed here.
        @SuppressWarnings("deprecation")
        Cursor cursor = managedQuery(contactData, null, null, null, null);
        if (cursor == null) {
            return;
        }
        cursor.moveToFirst();
        if (!cursor.isFirst()) {
            return;
        }
        username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{contactId}, null
        );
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
    public void audateAddressSuccess() {
        finish();
    }

    @Override
    public void getAddressList(AddressListBean.DataBean data) {
        ArrayList<City> addressList = new ArrayList<>();
        for (AddressListBean.DataBean.ShItemsBean shItemsBean : data.getSh_items()) {
            City item = new City();
            item.setGrade(mPositon);
            item.setId(shItemsBean.getSh_id());
            item.setName(shItemsBean.getSh_name());
            addressList.add(item);
        }
        dialog.setCities(addressList);
    }

    @Override
    public void identificationResult(boolean success, IdentificationAddressBean response) {
        if (success) {
            if (!TextUtils.isEmpty(response.getArea_id()) && !"0".equals(response.getArea_id())) {
                areaId = response.getArea_id();
                tvArea.setText(response.getProvince() + " " + response.getCity() + " " + response.getArea());
            }


            if (!TextUtils.isEmpty(response.getFull_name())) {
                etName.setText(response.getFull_name());
            }
            if (!TextUtils.isEmpty(response.getAddress())) {
                etAddressDetail.setText(response.getAddress());
            }
            if (!TextUtils.isEmpty(response.getMobile())) {
                etPhone.setText(response.getMobile());
            }
            // The hint appears if at least one part was applied; if none were, it is hidden and
            // the user is asked to retype.
            if ((!TextUtils.isEmpty(response.getArea_id()) && !"0".equals(response.getArea_id())) || !TextUtils.isEmpty(response.getFull_name())
                    || !TextUtils.isEmpty(response.getAddress()) || !TextUtils.isEmpty(response.getMobile())) {
                layoutIdentificationHint.setVisibility(View.VISIBLE);
            } else {
                layoutIdentificationHint.setVisibility(View.GONE);
                ToastUtil.showToast("内容无法识别，请重新输入");
            }
        }
        // Runs on success and on failure, matching the loading shown in onClick.
        baseHiddenCommitLoading();
    }
}
