/*
 * Binds the views of a return/redeliver layout to the matching fields of ReturnRedeliverActivity
 * and sends clicks on six of them to its single onViewClicked method. The binding starts in the
 * constructor, which looks up each id under a root view. Clickable views are also kept in private
 * fields, so unbind can later null every activity field, detach each listener and drop those
 * references. unbind may run only once per binding, because it clears the target first and any
 * later call throws.
 */
package com.dralabex.shihanbainian.modules.aftersale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.widget.TitlebarView;

public class ReturnRedeliverActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private ReturnRedeliverActivity target;

    /**
     * Each of these six fields holds one clickable view so unbind can remove its listener. The
     * click handlers reach the activity through the constructor's final parameter, not through
     * this field.
     */
    private View view7f0a003a;
    private View view7f0a028f;
    private View view7f0a0432;
    private View view7f0a0423;
    private View view7f0a0434;
    private View view7f0a049c;

    @UiThread
    public ReturnRedeliverActivity_ViewBinding(ReturnRedeliverActivity target) {
        // Uses the window's decor view as the search root, so every id is searched for anywhere in
        // the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnRedeliverActivity_ViewBinding(final ReturnRedeliverActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, if the id is absent or the
        // view is not of the stated class. Fields assigned before a failing lookup stay set.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TitlebarView.class);
        target.returnRedeliverGoodsimg = Utils.findRequiredViewAsType(source, R.id.return_redeliver_goodsimg, "field 'returnRedeliverGoodsimg'", ImageView.class);
        target.returnRedeliverGoodsname = Utils.findRequiredViewAsType(source, R.id.return_redeliver_goodsname, "field 'returnRedeliverGoodsname'", TextView.class);
        target.returnRedeliverGoodsattr = Utils.findRequiredViewAsType(source, R.id.return_redeliver_goodsattr, "field 'returnRedeliverGoodsattr'", TextView.class);
        target.returnRedeliverReasonicon = Utils.findRequiredViewAsType(source, R.id.return_redeliver_reasonicon, "field 'returnRedeliverReasonicon'", ImageView.class);
        target.returnRedeliverReason = Utils.findRequiredViewAsType(source, R.id.return_redeliver_reason, "field 'returnRedeliverReason'", TextView.class);
        // Clickable views are fetched untyped first, so the same View can be cast for the field,
        // kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.return_redeliver_reasonrl, "field 'returnRedeliverReasonrl' and method 'onViewClicked'");
        target.returnRedeliverReasonrl = Utils.castView(view, R.id.return_redeliver_reasonrl, "field 'returnRedeliverReasonrl'", RelativeLayout.class);
        view7f0a003a = view;
        // Every clickable view calls the same onViewClicked, which has to tell them apart by the
        // view it receives. The debouncing listener ignores further clicks until its reset has run
        // on the main thread, so a quick double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The minus button, the quantity text and the plus button use the ids edit_num_reduce,
        // edit_num and edit_num_plus instead of the return_redeliver prefix used by the other
        // views.
        view = Utils.findRequiredView(source, R.id.edit_num_reduce, "field 'returnRedeliverNumreduce' and method 'onViewClicked'");
        target.returnRedeliverNumreduce = Utils.castView(view, R.id.edit_num_reduce, "field 'returnRedeliverNumreduce'", TextView.class);
        view7f0a028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The quantity is bound as a TextView, so the activity reads and writes its text rather
        // than the user typing into it here.
        target.returnRedeliverNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'returnRedeliverNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.edit_num_plus, "field 'returnRedeliverNumplus' and method 'onViewClicked'");
        target.returnRedeliverNumplus = Utils.castView(view, R.id.edit_num_plus, "field 'returnRedeliverNumplus'", TextView.class);
        view7f0a0432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.returnRedeliverNumtotal = Utils.findRequiredViewAsType(source, R.id.return_redeliver_numtotal, "field 'returnRedeliverNumtotal'", TextView.class);
        target.returnRedeliverAddressno = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressno, "field 'returnRedeliverAddressno'", TextView.class);
        target.returnRedeliverAddressarrow = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressarrow, "field 'returnRedeliverAddressarrow'", ImageView.class);
        target.returnRedeliverAddressdefault = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressdefault, "field 'returnRedeliverAddressdefault'", TextView.class);
        target.returnRedeliverAddressuser = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressuser, "field 'returnRedeliverAddressuser'", TextView.class);
        target.returnRedeliverAddressphone = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressphone, "field 'returnRedeliverAddressphone'", TextView.class);
        target.returnRedeliverAddressdetails = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressdetails, "field 'returnRedeliverAddressdetails'", TextView.class);
        target.returnRedeliverAddressll = Utils.findRequiredViewAsType(source, R.id.return_redeliver_addressll, "field 'returnRedeliverAddressll'", LinearLayout.class);
        // The whole address row is the click target, while the text views inside it are bound
        // separately for display.
        view = Utils.findRequiredView(source, R.id.return_redeliver_addresslayout, "field 'returnRedeliverAddresslayout' and method 'onViewClicked'");
        target.returnRedeliverAddresslayout = Utils.castView(view, R.id.return_redeliver_addresslayout, "field 'returnRedeliverAddresslayout'", RelativeLayout.class);
        view7f0a0423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.returnRedeliverRemark = Utils.findRequiredViewAsType(source, R.id.return_redeliver_remark, "field 'returnRedeliverRemark'", TextView.class);
        // Description is the only EditText bound on this screen.
        target.returnRedeliverDesc = Utils.findRequiredViewAsType(source, R.id.return_redeliver_desc, "field 'returnRedeliverDesc'", EditText.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        // The add-image row is clickable. The gridLayout bound next has no listener of its own.
        view = Utils.findRequiredView(source, R.id.rl_add_img, "field 'rlAddImg' and method 'onViewClicked'");
        target.rlAddImg = Utils.castView(view, R.id.rl_add_img, "field 'rlAddImg'", RelativeLayout.class);
        view7f0a0434 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridLayout = Utils.findRequiredViewAsType(source, R.id.gridLayout, "field 'gridLayout'", GridLayout.class);
        view = Utils.findRequiredView(source, R.id.return_redeliver_submit, "field 'returnRedeliverSubmit' and method 'onViewClicked'");
        target.returnRedeliverSubmit = Utils.castView(view, R.id.return_redeliver_submit, "field 'returnRedeliverSubmit'", TextView.class);
        view7f0a049c = view;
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
        // Copied to a local so the field can be cleared first, making any later unbind fail fast
        // with the exception below.
        ReturnRedeliverActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that runs after unbind sees null for every
        // bound view.
        target.titleView = null;
        target.returnRedeliverGoodsimg = null;
        target.returnRedeliverGoodsname = null;
        target.returnRedeliverGoodsattr = null;
        target.returnRedeliverReasonicon = null;
        target.returnRedeliverReason = null;
        target.returnRedeliverReasonrl = null;
        target.returnRedeliverNumreduce = null;
        target.returnRedeliverNum = null;
        target.returnRedeliverNumplus = null;
        target.returnRedeliverNumtotal = null;
        target.returnRedeliverAddressno = null;
        target.returnRedeliverAddressarrow = null;
        target.returnRedeliverAddressdefault = null;
        target.returnRedeliverAddressuser = null;
        target.returnRedeliverAddressphone = null;
        target.returnRedeliverAddressdetails = null;
        target.returnRedeliverAddressll = null;
        target.returnRedeliverAddresslayout = null;
        target.returnRedeliverRemark = null;
        target.returnRedeliverDesc = null;
        target.image = null;
        target.tvLeft = null;
        target.rlAddImg = null;
        target.gridLayout = null;
        target.returnRedeliverSubmit = null;

        // Listeners are removed before the references are dropped, so these views stop holding the
        // anonymous listeners that capture the activity.
        view7f0a003a.setOnClickListener(null);
        view7f0a003a = null;
        view7f0a028f.setOnClickListener(null);
        view7f0a028f = null;
        view7f0a0432.setOnClickListener(null);
        view7f0a0432 = null;
        view7f0a0423.setOnClickListener(null);
        view7f0a0423 = null;
        view7f0a0434.setOnClickListener(null);
        view7f0a0434 = null;
        view7f0a049c.setOnClickListener(null);
        view7f0a049c = null;
    }
}
