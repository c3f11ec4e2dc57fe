/*
 * Shows an invoice form, lets the user pick electronic or paper and person or company (and, for a
 * paper company invoice, the VAT kind), then returns the filled InvoiceBean to the caller through
 * setResult. onCreate reads the extras: the allowed-type list can lock the electronic/paper
 * choice, and a previous InvoiceBean restores earlier selections and field text. Three string
 * codes (fapiao_type, name_type, vat_type) hold the selection. Each click handler or dialog
 * callback in onClick updates a code and calls changeInvoiceTable again. That method hides every
 * form, shows the one matching the codes, and rebinds the save button to validate and return that
 * form's fields.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.baselibrary.bean.order.InvoiceBean;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import java.util.List;

/**
 * All three selection codes are strings compared with "x".equals(...), so a null or unexpected
 * code matches no branch and leaves the current view state unchanged.
 */
public class InvoiceActivity extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.et_ele_company_name)
    EditText etEleCompanyName;
    @BindView(R.id.et_ele_company_id)
    EditText etEleCompanyId;
    @BindView(R.id.et_ele_company_email)
    EditText etEleCompanyEmail;
    /**
     * Each ll_* container holds one complete form; after changeInvoiceTable runs, at most one of
     * the five is visible.
     */
    @BindView(R.id.ll_ele_company)
    LinearLayout llEleCompany;
    @BindView(R.id.et_ele_person_name)
    EditText etElePersonName;
    @BindView(R.id.et_ele_person_email)
    EditText etElePersonEmail;
    @BindView(R.id.ll_ele_person)
    LinearLayout llElePerson;
    @BindView(R.id.et_paper_company_name)
    EditText etPaperCompanyName;
    @BindView(R.id.et_paper_company_id)
    EditText etPaperCompanyId;
    @BindView(R.id.et_paper_company_addr)
    EditText etPaperCompanyAddr;
    @BindView(R.id.et_paper_company_phone)
    EditText etPaperCompanyPhone;
    @BindView(R.id.et_paper_company_bank)
    EditText etPaperCompanyBank;
    @BindView(R.id.et_paper_company_bankid)
    EditText etPaperCompanyBankid;
    @BindView(R.id.ll_paper_company)
    LinearLayout llPaperCompany;
    @BindView(R.id.et_paper_company_name_spe)
    EditText etPaperCompanyNameSpe;
    @BindView(R.id.et_paper_company_id_spe)
    EditText etPaperCompanyIdSpe;
    @BindView(R.id.et_paper_company_addr_spe)
    EditText etPaperCompanyAddrSpe;
    @BindView(R.id.et_paper_company_phone_spe)
    EditText etPaperCompanyPhoneSpe;
    @BindView(R.id.et_paper_company_bank_spe)
    EditText etPaperCompanyBankSpe;
    @BindView(R.id.et_paper_company_bankid_spe)
    EditText etPaperCompanyBankidSpe;
    @BindView(R.id.ll_paper_company_special)
    LinearLayout llPaperCompanySpecial;
    @BindView(R.id.et_paper_person_name)
    EditText etPaperPersonName;
    @BindView(R.id.ll_paper_person)
    LinearLayout llPaperPerson;
    @BindView(R.id.iv_type_arrow)
    ImageView ivTypeArrow;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.rl_invoice_type)
    RelativeLayout rlInvoiceType;

    /**
     * With no extras these defaults describe a paper invoice for a person.
     */
    private String fapiao_type = "2";// 1：电子发票，2：纸质发票
    private String name_type = "1"; //发票类型  1：个人  2：公司
    private String vat_type = "2";//增值税发票类型1：增值税专用发票 2：增值税普通发票
    @BindView(R.id.tv_paper_invoice_type)
    TextView tvPaperInvoiceType;
    @BindView(R.id.iv_zengzhi_arrow)
    ImageView ivZengzhiArrow;
    @BindView(R.id.ll_special_invoice)
    LinearLayout llSpecialInvoice;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * The rl_back id comes from io.dcloud.H51C58F39.R rather than the app's own R, both here and
     * in the onClick annotation.
     */
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_label)
    TextView tvLabel;

    /**
     * invoice_type_1 and invoice_type_2 are the first two entries of the invoice_type extra, and
     * either can stay null. label is shown in tvLabel.
     */
    private String invoice_type_1, invoice_type_2,label;
    /**
     * shop_id and position are passed back unchanged in every result Intent. url is opened when
     * tv_know is tapped.
     */
    String shop_id,position,url;
    /**
     * Result code passed to setResult on every successful save (0x66 = 102).
     */
    public static final int RESULT_CODE = 0x66;
    /**
     * Previously saved invoice from the "invoice" extra. A form is prefilled from it only when its
     * codes match the form being shown.
     */
    InvoiceBean mInvoiceBean;
    List<String> invoice_type;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, or the bound views would not be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        shop_id=getBundleString("shop_id");
        position=getBundleString("position");
        label=getBundleString("label");
        tvLabel.setText(label);
        // The list arrives as a Serializable extra and is cast without a check. Entry 0 governs
        // the electronic/paper choice and entry 1 the VAT kind.
        invoice_type = (List<String>) getIntent().getSerializableExtra("invoice_type");
        if(getIntent().getExtras()!=null){
            mInvoiceBean = (InvoiceBean) getIntent().getExtras().getSerializable("invoice");
        }
        url = getBundleString("url");
        // The size checks let a list with one entry set only invoice_type_1, and an empty list
        // sets neither. In that case neither branch below runs and the type row stays clickable.
        if (invoice_type.size() >= 1)
            invoice_type_1 = invoice_type.get(0);
        if (invoice_type.size() >= 2)
            invoice_type_2 = invoice_type.get(1);
        // A first entry of "1" or "2" fixes the electronic/paper choice: the row stops responding
        // to taps and its arrow is hidden, so InvoiceTypeDialog cannot be opened.
        if ("1".equals(invoice_type_1)) {
            tvTypeName.setText("电子发票");
            rlInvoiceType.setClickable(false);
            ivTypeArrow.setVisibility(View.GONE);
            fapiao_type = "1";
            changeInvoiceTable("1", "1");
        } else if ("2".equals(invoice_type_1)) {
            tvTypeName.setText("纸质发票");
            rlInvoiceType.setClickable(false);
            ivTypeArrow.setVisibility(View.GONE);
            fapiao_type = "2";
            changeInvoiceTable("2", "1");
        }
        // A previous invoice overrides the codes set above, so its name_type, type and vat_type
        // decide the form rebuilt at the end of onCreate.
        if(mInvoiceBean!=null){
            name_type=mInvoiceBean.getName_type();
            fapiao_type=mInvoiceBean.getType();
            if("1".equals(fapiao_type)){
                tvTypeName.setText("电子发票");
            }else {
                tvTypeName.setText("纸质发票");
            }
            if("1".equals(name_type)){
                tvPerson.setTextColor(0xffcc363c);
                tvPerson.setBackgroundResource(R.drawable.fapiao_selected);
                tvCompany.setTextColor(0xff333333);
                tvCompany.setBackgroundResource(R.drawable.fapiao_selectable);
            }else if("2".equals(name_type)){
                tvCompany.setTextColor(0xffcc363c);
                tvCompany.setBackgroundResource(R.drawable.fapiao_selected);
                tvPerson.setTextColor(0xff333333);
                tvPerson.setBackgroundResource(R.drawable.fapiao_selectable);
            }
            // Restoring vat_type matters only for a paper company invoice, where it chooses
            // between the special and ordinary VAT forms.
            vat_type=mInvoiceBean.getVat_type();
        }
        // This final call hides any form shown by the earlier calls and rebuilds from the settled
        // field values, so the earlier calls never decide what the user ends up seeing.
        changeInvoiceTable(name_type,fapiao_type);
    }


    @OnClick({io.dcloud.H51C58F39.R.id.rl_back, R.id.tv_know,R.id.rl_invoice_type, R.id.tv_person, R.id.tv_company, R.id.ll_special_invoice})
    void onClick(View v) {
        switch (v.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
            // The tv_know button starts BridgeActivity with the url extra taken from the incoming
            // Bundle.
            case R.id.tv_know:
                startActivitry(BridgeActivity.class, new String[][]{{"url",url}});
                break;
            case R.id.rl_invoice_type:
                // The dialog is given the current code, and its confirm callback writes the new
                // choice back to fapiao_type.
                InvoiceTypeDialog invoiceTypeDialog = new InvoiceTypeDialog(mContext, fapiao_type);
                invoiceTypeDialog.show();
                invoiceTypeDialog.setOnConfirmListener(new InvoiceTypeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String invoice_type) {
                        // 1：电子发票，2：纸质发票
                        fapiao_type = invoice_type;
                        if ("2".equals(fapiao_type)) {
                            tvTypeName.setText("纸质发票");
                        } else if ("1".equals(fapiao_type)) {
                            tvTypeName.setText("电子发票");
                        }
                        // The form is rebuilt with the unchanged name_type, so switching
                        // electronic/paper keeps the person/company choice.
                        changeInvoiceTable(name_type, fapiao_type);
                    }
                });
                break;
            case R.id.tv_person:
                // Acts only when company is currently selected, so tapping the already-selected
                // person tab does nothing.
                if ("2".equals(name_type)) {
                    tvPerson.setTextColor(0xd9000000);
                    tvPerson.setBackgroundResource(R.drawable.fapiao_selected);
                    tvCompany.setTextColor(0x4d000000);
                    tvCompany.setBackgroundResource(R.drawable.fapiao_selectable);
                    name_type = "1";
                    // vat_type moves in step with the tab: person sets "1" and company sets "2".
                    // The person forms never read it, but a later switch back to company resets it
                    // to "2".
                    vat_type = "1";
                    changeInvoiceTable(name_type,fapiao_type);
                }
                break;
            case R.id.tv_company:
                // Mirror of the person case. After this, a paper company invoice shows the
                // ordinary VAT form unless invoice_type_2 forces "1".
                if ("1".equals(name_type)) {
                    tvCompany.setTextColor(0xd9000000);
                    tvCompany.setBackgroundResource(R.drawable.fapiao_selected);
                    tvPerson.setTextColor(0x4d000000);
                    tvPerson.setBackgroundResource(R.drawable.fapiao_selectable);
                    name_type = "2";
                    vat_type = "2";
                    changeInvoiceTable(name_type,fapiao_type);
                }
                break;
            case R.id.ll_special_invoice:
                // This row is only visible for paper company invoices, and changeInvoiceTable
                // makes it unclickable when invoice_type_2 fixes the VAT kind.
                PaperInvoiceTypeDialog paperInvoiceTypeDialog = new PaperInvoiceTypeDialog(mContext, vat_type);
                paperInvoiceTypeDialog.show();
                paperInvoiceTypeDialog.setOnConfirmListener(new PaperInvoiceTypeDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String invoice_type) {
                        // The chosen VAT code is stored before the rebuild, because
                        // changeInvoiceTable reads the vat_type field to pick between the two
                        // company forms.
                        vat_type = invoice_type;
                        if ("1".equals(vat_type)) {
                            tvPaperInvoiceType.setText("增值税专用发票");
                        } else if ("2".equals(vat_type)) {
                            tvPaperInvoiceType.setText("增值税普通发票");
                        }
                        changeInvoiceTable(name_type,fapiao_type);
                    }
                });
                break;
        }
    }

    /**
     * Parameters are final because the save listeners capture them. The listener installed last
     * decides what a save produces, so save always validates the form that is currently visible.
     */
    private void changeInvoiceTable(final String type_name, final String fapiao_type) {
        // Hiding everything first keeps forms from stacking when the selection changes.
        hideAll();
        if ("1".equals(type_name) && "1".equals(fapiao_type)) {
            llElePerson.setVisibility(View.VISIBLE);
            // Prefill only when the saved invoice has the same person/company and electronic/paper
            // codes. A saved company invoice therefore leaves the person fields empty.
            if(mInvoiceBean!=null&&mInvoiceBean.getName_type().equals(type_name)&&mInvoiceBean.getType().equals(fapiao_type)){
                etElePersonName.setText(mInvoiceBean.getName());
                etElePersonEmail.setText(mInvoiceBean.getEmail());
            }
            // Replaces any earlier save listener. Name and email are required here.
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = etElePersonName.getText().toString().trim();
                    String email = etElePersonEmail.getText().toString().trim();
                    // The bean is built before validation but is only returned once both checks
                    // pass.
                    InvoiceBean invoiceBean=new InvoiceBean();
                    invoiceBean.setName_type(type_name);
                    invoiceBean.setType(fapiao_type);
                    if(TextUtils.isEmpty(name)){
                        showToast("请输入姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(email)){
                        showToast("请输入邮箱");
                        return;
                    }
                    invoiceBean.setName(name);
                    invoiceBean.setEmail(email);
                    // The result carries the bean plus the echoed shop_id and position. finish
                    // then closes the activity.
                    Intent intent = new Intent();
                    intent.putExtra("invoice",invoiceBean);
                    intent.putExtra("shop_id",shop_id);
                    intent.putExtra("position",position);
                    setResult(RESULT_CODE,intent);
                    finish();
                }
            });
        } else if ("1".equals(type_name) && "2".equals(fapiao_type)) {
            llPaperPerson.setVisibility(View.VISIBLE);
            if(mInvoiceBean!=null&&mInvoiceBean.getName_type().equals(type_name)&&mInvoiceBean.getType().equals(fapiao_type)){
                etPaperPersonName.setText(mInvoiceBean.getName());
            }
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = etPaperPersonName.getText().toString().trim();
                    if(TextUtils.isEmpty(name)){
                        showToast("请输入姓名");
                        return;
                    }
                    InvoiceBean invoiceBean=new InvoiceBean();
                    invoiceBean.setName_type(type_name);
                    invoiceBean.setType(fapiao_type);
                    invoiceBean.setName(name);
                    Intent intent = new Intent();
                    intent.putExtra("invoice",invoiceBean);
                    intent.putExtra("shop_id",shop_id);
                    intent.putExtra("position",position);
                    setResult(RESULT_CODE,intent);
                    finish();
                }
            });
        } else if ("2".equals(type_name) && "1".equals(fapiao_type)) {
            llEleCompany.setVisibility(View.VISIBLE);
            if(mInvoiceBean!=null&&mInvoiceBean.getName_type().equals(type_name)&&mInvoiceBean.getType().equals(fapiao_type)){
                etEleCompanyName.setText(mInvoiceBean.getName());
                etEleCompanyEmail.setText(mInvoiceBean.getEmail());
                etEleCompanyId.setText(mInvoiceBean.getDuty_paragraph());
            }
            tvSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = etEleCompanyName.getText().toString().trim();
                    String id = etEleCompanyId.getText().toString().trim();
                    String email = etEleCompanyEmail.getText().toString().trim();
                    if(TextUtils.isEmpty(name)){
                        showToast("请输入单位名称");
                        return;
                    }
                    if(TextUtils.isEmpty(email)){
                        showToast("请输入邮箱");
                        return;
                    }
                    InvoiceBean invoiceBean=new InvoiceBean();
                    invoiceBean.setName_type(type_name);
                    invoiceBean.setType(fapiao_type);
                    invoiceBean.setName(name);
                    invoiceBean.setDuty_paragraph(id);
                    invoiceBean.setEmail(email);
                    Intent intent = new Intent();
                    intent.putExtra("invoice",invoiceBean);
                    intent.putExtra("shop_id",shop_id);
                    intent.putExtra("position",position);
                    setResult(RESULT_CODE,intent);
                    finish();
                }
            });
        }  else if ("2".equals(type_name) && "2".equals(fapiao_type)) {
            // A second list entry of "1" or "2" forces vat_type on every rebuild, overriding a
            // value restored from mInvoiceBean or chosen in the dialog, and locks the picker row.
            if ("1".equals(invoice_type_2)) {
                vat_type = "1";
                tvPaperInvoiceType.setText("增值税专用发票");
                llSpecialInvoice.setClickable(false);
                ivZengzhiArrow.setVisibility(View.GONE);
            } else if ("2".equals(invoice_type_2)) {
                vat_type = "2";
                tvPaperInvoiceType.setText("增值税普通发票");
                llSpecialInvoice.setClickable(false);
                ivZengzhiArrow.setVisibility(View.GONE);
            }
            llSpecialInvoice.setVisibility(View.VISIBLE);
            // vat_type "1" selects the special VAT form. The label is set again here so it matches
            // even when the code came from a restored invoice rather than from the dialog.
            if ("1".equals(vat_type)) {
                llPaperCompanySpecial.setVisibility(View.VISIBLE);
                tvPaperInvoiceType.setText("增值税专用发票");
                // The saved invoice must also match on vat_type, so a saved ordinary VAT invoice
                // does not fill the special form.
                if(mInvoiceBean!=null&&mInvoiceBean.getName_type().equals(type_name)&&
                        mInvoiceBean.getType().equals(fapiao_type)&&mInvoiceBean.getVat_type().equals(vat_type)){
                    etPaperCompanyNameSpe.setText(mInvoiceBean.getName());
                    etPaperCompanyIdSpe.setText(mInvoiceBean.getDuty_paragraph());
                    // Appending "" turns each getter result into a String for setText, whatever
                    // type the getter returns.
                    etPaperCompanyAddrSpe.setText(mInvoiceBean.getAddress()+"");
                    etPaperCompanyPhoneSpe.setText(mInvoiceBean.getTel()+"");
                    etPaperCompanyBankSpe.setText(mInvoiceBean.getBank_name()+"");
                    etPaperCompanyBankidSpe.setText(mInvoiceBean.getBank_number()+"");
                }
                // The listener reads the vat_type field when tapped. It is still current because
                // every change to vat_type is followed by another changeInvoiceTable call.
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = etPaperCompanyNameSpe.getText().toString().trim();
                        String id = etPaperCompanyIdSpe.getText().toString().trim();
                        String addr = etPaperCompanyAddrSpe.getText().toString().trim();
                        String phone = etPaperCompanyPhoneSpe.getText().toString().trim();
                        String bank = etPaperCompanyBankSpe.getText().toString().trim();
                        String bankid = etPaperCompanyBankidSpe.getText().toString().trim();
                        // All six fields are required, checked in the order name, address, tax id,
                        // phone, bank, account; the first empty one stops the save with its
                        // message.
                        if(TextUtils.isEmpty(name)){
                            showToast("请输入单位名称");
                            return;
                        }
                        if(TextUtils.isEmpty(addr)){
                            showToast("请输入地址");
                            return;
                        }
                        if(TextUtils.isEmpty(id)){
                            showToast("请输入纳税人识别号");
                            return;
                        }
                        if(TextUtils.isEmpty(phone)){
                            showToast("请输入联系电话");
                            return;
                        }
                        if(TextUtils.isEmpty(bank)){
                            showToast("请输入开户银行");
                            return;
                        }
                        if(TextUtils.isEmpty(bankid)){
                            showToast("请输入银行账户");
                            return;
                        }
                        InvoiceBean invoiceBean=new InvoiceBean();
                        invoiceBean.setName_type(type_name);
                        invoiceBean.setType(fapiao_type);
                        invoiceBean.setVat_type(vat_type);
                        invoiceBean.setName(name);
                        invoiceBean.setDuty_paragraph(id);
                        invoiceBean.setAddress(addr);
                        invoiceBean.setTel(phone);
                        invoiceBean.setBank_name(bank);
                        invoiceBean.setBank_number(bankid);
                        Intent intent = new Intent();
                        intent.putExtra("invoice",invoiceBean);
                        intent.putExtra("shop_id",shop_id);
                        intent.putExtra("position",position);
                        setResult(RESULT_CODE,intent);
                        finish();
                    }
                });
            }else  if ("2".equals(vat_type)) {
                llPaperCompany.setVisibility(View.VISIBLE);
                tvPaperInvoiceType.setText("增值税普通发票");
                if(mInvoiceBean!=null&&mInvoiceBean.getName_type().equals(type_name)&&
                        mInvoiceBean.getType().equals(fapiao_type)&&mInvoiceBean.getVat_type().equals(vat_type)){
                    etPaperCompanyName.setText(mInvoiceBean.getName());
                    etPaperCompanyId.setText(mInvoiceBean.getDuty_paragraph());
                    etPaperCompanyAddr.setText(mInvoiceBean.getAddress()+"");
                    etPaperCompanyPhone.setText(mInvoiceBean.getTel()+"");
                    etPaperCompanyBank.setText(mInvoiceBean.getBank_name()+"");
                    etPaperCompanyBankid.setText(mInvoiceBean.getBank_number()+"");
                }
                tvSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String name = etPaperCompanyName.getText().toString().trim();
                        String id = etPaperCompanyId.getText().toString().trim();
                        String addr = etPaperCompanyAddr.getText().toString().trim();
                        String phone = etPaperCompanyPhone.getText().toString().trim();
                        String bank = etPaperCompanyBank.getText().toString().trim();
                        String bankid = etPaperCompanyBankid.getText().toString().trim();
                        // Only name, address and tax id are required here. Phone, bank and account
                        // are stored even when empty.
                        if(TextUtils.isEmpty(name)){
                            showToast("请输入姓名");
                            return;
                        }
                        if(TextUtils.isEmpty(addr)){
                            showToast("请输入地址");
                            return;
                        }
                        if(TextUtils.isEmpty(id)){
                            showToast("请输入纳税人识别号");
                            return;
                        }
                        // All fields go into the bean whether filled or not, so the caller
                        // receives empty strings for the optional ones.
                        InvoiceBean invoiceBean=new InvoiceBean();
                        invoiceBean.setName_type(type_name);
                        invoiceBean.setType(fapiao_type);
                        invoiceBean.setVat_type(vat_type);
                        invoiceBean.setName(name);
                        invoiceBean.setDuty_paragraph(id);
                        invoiceBean.setAddress(addr);
                        invoiceBean.setTel(phone);
                        invoiceBean.setBank_name(bank);
                        invoiceBean.setBank_number(bankid);
                        Intent intent = new Intent();
                        intent.putExtra("invoice",invoiceBean);
                        intent.putExtra("shop_id",shop_id);
                        intent.putExtra("position",position);
                        setResult(RESULT_CODE,intent);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    protected void onPause() {
        // hideSoftInput is passed etEleCompanyEmail whichever form is on screen.
        hideSoftInput(etEleCompanyEmail);
        super.onPause();
    }

    /**
     * Hides all five forms and the VAT picker row. changeInvoiceTable then shows only what the
     * current codes need.
     */
    private void hideAll() {
        llElePerson.setVisibility(View.GONE);
        llEleCompany.setVisibility(View.GONE);
        llPaperCompany.setVisibility(View.GONE);
        llPaperCompanySpecial.setVisibility(View.GONE);
        llPaperPerson.setVisibility(View.GONE);
        llSpecialInvoice.setVisibility(View.GONE);
    }
}
