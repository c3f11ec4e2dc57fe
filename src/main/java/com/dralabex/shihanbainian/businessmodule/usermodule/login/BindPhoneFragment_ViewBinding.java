/*
 * Binds BindPhoneFragment's views from the given root. It assigns ten fields, and six clickable
 * views (tv_verify, phont_txt, get_code_txt, iv_check, tv_agreement and tv_agreement_secret) all
 * send taps to the one onViewClicked method, which must tell them apart by the view it is passed.
 * Each clickable view is also kept in a private field so unbind can remove its listener. unbind
 * sets the fragment fields to null, detaches the listeners, and may run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.usermodule.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.uikit.edits.CodeEditView;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    private BindPhoneFragment target;

    /**
     * Kept only so unbind can remove the click listeners; tv_agreement and tv_agreement_secret
     * have no fragment field, so these are the only references to them.
     */
    private View tvVerifyView;
    private View phontTxtView;
    private View getCodeTxtView;
    private View ivCheckView;
    private View tvAgreementView;
    private View tvAgreementSecretView;

    /**
     * Takes the root view explicitly, since a fragment has no window of its own to search.
     */
    @UiThread
    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
        // findRequiredView throws IllegalStateException, naming the field and method, if the id is
        // absent; castView then throws if the view is not a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tvVerify' and method 'onViewClicked'");
        target.tvVerify = Utils.castView(view, R.id.tv_verify, "field 'tvVerify'", TextView.class);
        tvVerifyView = view;
        // The debouncing listener ignores a tap on any debounced view that comes before the main
        // thread has run its re-enable step, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bindPhonePhonell = Utils.findRequiredViewAsType(source, R.id.bind_phone_phonell, "field 'bindPhonePhonell'", LinearLayout.class);
        // The local view variable is reused for each clickable lookup, while each listener still
        // calls the same fragment target.
        view = Utils.findRequiredView(source, R.id.phont_txt, "field 'phontTxt' and method 'onViewClicked'");
        target.phontTxt = Utils.castView(view, R.id.phont_txt, "field 'phontTxt'", TextView.class);
        phontTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_code_txt, "field 'getCodeTxt' and method 'onViewClicked'");
        target.getCodeTxt = Utils.castView(view, R.id.get_code_txt, "field 'getCodeTxt'", TextView.class);
        getCodeTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cast fails unless codeEditView in the layout is a CodeEditView.
        target.codeEditView = Utils.findRequiredViewAsType(source, R.id.codeEditView, "field 'codeEditView'", CodeEditView.class);
        target.bindPhoneCodell = Utils.findRequiredViewAsType(source, R.id.bind_phone_codell, "field 'bindPhoneCodell'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
        target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
        ivCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Left as a plain View because no narrower type is requested for it.
        target.viewAgreement = Utils.findRequiredView(source, R.id.view_agreement, "field 'viewAgreement'");
        // Click-only bindings: no fragment field receives these two views, so only the private
        // references below keep hold of them.
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        tvAgreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement_secret, "method 'onViewClicked'");
        tvAgreementSecretView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneFragment target = this.target;
        // Unbinding twice throws because target is cleared on the first pass.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.etInvite = null;
        target.tvVerify = null;
        target.bindPhonePhonell = null;
        target.phontTxt = null;
        target.getCodeTxt = null;
        target.codeEditView = null;
        target.bindPhoneCodell = null;
        target.ivCheck = null;
        target.viewAgreement = null;

        // Clearing each listener breaks the link from the view to the fragment that the anonymous
        // listener holds through target.
        tvVerifyView.setOnClickListener(null);
        tvVerifyView = null;
        phontTxtView.setOnClickListener(null);
        phontTxtView = null;
        getCodeTxtView.setOnClickListener(null);
        getCodeTxtView = null;
        ivCheckView.setOnClickListener(null);
        ivCheckView = null;
        tvAgreementView.setOnClickListener(null);
        tvAgreementView = null;
        tvAgreementSecretView.setOnClickListener(null);
        tvAgreementSecretView = null;
    }
}
