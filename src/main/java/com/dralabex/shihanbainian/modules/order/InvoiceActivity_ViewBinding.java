/*
 * Binds the invoice screen's views to fields on an InvoiceActivity and routes taps on six views to
 * that activity's single onClick. The constructor looks up every view by id under a root view,
 * casts it to the expected widget type, and stores it on the activity. For each clickable view it
 * keeps its own reference and attaches a debouncing listener. unbind() reverses this: it nulls the
 * activity's fields, detaches every listener, and can run only once, since the cleared target
 * field marks the binding as spent.
 */
package com.dralabex.shihanbainian.modules.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.dcloud.H51C58F39.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; set to null by unbind(), which uses that null to refuse a second
     * call.
     */
    private InvoiceActivity target;
    /**
     * Views that get click listeners are kept here so unbind() can detach them later, including
     * tv_know, which has no field on the activity.
     */
    private View rlBackView;
    private View rlInvoiceTypeView;
    private View tvPersonView;
    private View tvCompanyView;
    private View llSpecialInvoiceView;
    private View knowView;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target) {
        // The decor view is the root of the whole window, so the activity's content view must
        // already be set or the required look-ups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the quoted text
        // only names the binding in that error message.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView checks the found view against RelativeLayout and throws with the same kind of
        // message if the type does not match the layout.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener filters rapid repeat taps. The anonymous class captures target,
        // so the view keeps a path to the activity until unbind() clears the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType is the find-then-cast pair in one call, used for views that only
        // need a field and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.tvTag1 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag1, "field 'tvTag1'", TextView.class);
        target.tvTypeName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
        target.ivTypeArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_type_arrow, "field 'ivTypeArrow'", ImageView.class);
        // The invoice type row, tvPerson, tvCompany, llSpecialInvoice, tv_know and rl_back all
        // call the same onClick, so that method must tell them apart by the clicked view.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.rl_invoice_type, "field 'rlInvoiceType' and method 'onClick'");
        target.rlInvoiceType = Utils.castView(view, com.dralabex.shihanbainian.R.id.rl_invoice_type, "field 'rlInvoiceType'", RelativeLayout.class);
        rlInvoiceTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_person, "field 'tvPerson' and method 'onClick'");
        target.tvPerson = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_person, "field 'tvPerson'", TextView.class);
        tvPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_company, "field 'tvCompany' and method 'onClick'");
        target.tvCompany = Utils.castView(view, com.dralabex.shihanbainian.R.id.tv_company, "field 'tvCompany'", TextView.class);
        tvCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTag2 = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_tag2, "field 'tvTag2'", TextView.class);
        target.tvPaperInvoiceType = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_paper_invoice_type, "field 'tvPaperInvoiceType'", TextView.class);
        target.ivZengzhiArrow = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.iv_zengzhi_arrow, "field 'ivZengzhiArrow'", ImageView.class);
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.ll_special_invoice, "field 'llSpecialInvoice' and method 'onClick'");
        target.llSpecialInvoice = Utils.castView(view, com.dralabex.shihanbainian.R.id.ll_special_invoice, "field 'llSpecialInvoice'", LinearLayout.class);
        llSpecialInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here to tvLabel the views are field-only bindings, so unbind() only has to null
        // them and has no listener to remove.
        target.etEleCompanyName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_ele_company_name, "field 'etEleCompanyName'", EditText.class);
        target.etEleCompanyId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_ele_company_id, "field 'etEleCompanyId'", EditText.class);
        target.etEleCompanyEmail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_ele_company_email, "field 'etEleCompanyEmail'", EditText.class);
        target.llEleCompany = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_ele_company, "field 'llEleCompany'", LinearLayout.class);
        target.etElePersonName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_ele_person_name, "field 'etElePersonName'", EditText.class);
        target.etElePersonEmail = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_ele_person_email, "field 'etElePersonEmail'", EditText.class);
        target.llElePerson = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_ele_person, "field 'llElePerson'", LinearLayout.class);
        target.etPaperPersonName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_person_name, "field 'etPaperPersonName'", EditText.class);
        target.llPaperPerson = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_paper_person, "field 'llPaperPerson'", LinearLayout.class);
        target.etPaperCompanyName = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_name, "field 'etPaperCompanyName'", EditText.class);
        target.etPaperCompanyId = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_id, "field 'etPaperCompanyId'", EditText.class);
        target.etPaperCompanyAddr = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_addr, "field 'etPaperCompanyAddr'", EditText.class);
        target.etPaperCompanyPhone = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_phone, "field 'etPaperCompanyPhone'", EditText.class);
        target.etPaperCompanyBank = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_bank, "field 'etPaperCompanyBank'", EditText.class);
        target.etPaperCompanyBankid = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_bankid, "field 'etPaperCompanyBankid'", EditText.class);
        target.llPaperCompany = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_paper_company, "field 'llPaperCompany'", LinearLayout.class);
        target.etPaperCompanyNameSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_name_spe, "field 'etPaperCompanyNameSpe'", EditText.class);
        target.etPaperCompanyIdSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_id_spe, "field 'etPaperCompanyIdSpe'", EditText.class);
        target.etPaperCompanyAddrSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_addr_spe, "field 'etPaperCompanyAddrSpe'", EditText.class);
        target.etPaperCompanyPhoneSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_phone_spe, "field 'etPaperCompanyPhoneSpe'", EditText.class);
        target.etPaperCompanyBankSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_bank_spe, "field 'etPaperCompanyBankSpe'", EditText.class);
        target.etPaperCompanyBankidSpe = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.et_paper_company_bankid_spe, "field 'etPaperCompanyBankidSpe'", EditText.class);
        target.llPaperCompanySpecial = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.ll_paper_company_special, "field 'llPaperCompanySpecial'", LinearLayout.class);
        target.tvSave = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, com.dralabex.shihanbainian.R.id.tv_label, "field 'tvLabel'", TextView.class);
        // tv_know is bound for its click alone; nothing is stored on the activity, so unbind() has
        // no field to null for it.
        view = Utils.findRequiredView(source, com.dralabex.shihanbainian.R.id.tv_know, "method 'onClick'");
        knowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before clearing this.target lets the rest of the method
        // still reach the activity's fields.
        InvoiceActivity target = this.target;
        // A second unbind() fails here rather than later with a NullPointerException on the
        // already-cleared view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity object
        // lives on after its views are gone.
        target.rlBack = null;
        target.tvTitle = null;
        target.rlHead = null;
        target.tvTag1 = null;
        target.tvTypeName = null;
        target.ivTypeArrow = null;
        target.rlInvoiceType = null;
        target.tvPerson = null;
        target.tvCompany = null;
        target.tvTag2 = null;
        target.tvPaperInvoiceType = null;
        target.ivZengzhiArrow = null;
        target.llSpecialInvoice = null;
        target.etEleCompanyName = null;
        target.etEleCompanyId = null;
        target.etEleCompanyEmail = null;
        target.llEleCompany = null;
        target.etElePersonName = null;
        target.etElePersonEmail = null;
        target.llElePerson = null;
        target.etPaperPersonName = null;
        target.llPaperPerson = null;
        target.etPaperCompanyName = null;
        target.etPaperCompanyId = null;
        target.etPaperCompanyAddr = null;
        target.etPaperCompanyPhone = null;
        target.etPaperCompanyBank = null;
        target.etPaperCompanyBankid = null;
        target.llPaperCompany = null;
        target.etPaperCompanyNameSpe = null;
        target.etPaperCompanyIdSpe = null;
        target.etPaperCompanyAddrSpe = null;
        target.etPaperCompanyPhoneSpe = null;
        target.etPaperCompanyBankSpe = null;
        target.etPaperCompanyBankidSpe = null;
        target.llPaperCompanySpecial = null;
        target.tvSave = null;
        target.tvLabel = null;

        // Removing each listener drops the anonymous class that holds target. Nulling the stored
        // view afterwards releases the view from this binding.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlInvoiceTypeView.setOnClickListener(null);
        rlInvoiceTypeView = null;
        tvPersonView.setOnClickListener(null);
        tvPersonView = null;
        tvCompanyView.setOnClickListener(null);
        tvCompanyView = null;
        llSpecialInvoiceView.setOnClickListener(null);
        llSpecialInvoiceView = null;
        knowView.setOnClickListener(null);
        knowView = null;
    }
}
