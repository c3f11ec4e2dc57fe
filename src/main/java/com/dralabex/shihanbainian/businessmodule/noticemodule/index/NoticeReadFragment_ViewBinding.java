/*
 * Connects the fragment's annotated fields to views found in the given root view and routes clicks
 * on both toggle buttons to onClick. unbind reverses this by clearing the fields and detaching the
 * listeners. A second call to unbind throws because the target is already cleared.
 */
package com.dralabex.shihanbainian.businessmodule.noticemodule.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;

public class NoticeReadFragment_ViewBinding implements Unbinder {

    private NoticeReadFragment target;

    private View yesView;
    private View noView;

    @UiThread
    public NoticeReadFragment_ViewBinding(final NoticeReadFragment target, View view) {
        this.target = target;
        // findRequiredView throws when the id is missing, and the description string is used in
        // its error message.
        View view1 = Utils.findRequiredView(view, R.id.notice_read_yes, "field 'noticeReadYesTv' and method 'onClick'");
        target.noticeReadYesTv = Utils.castView(view1, R.id.notice_read_yes, "field 'noticeReadYesTv'", TextView.class);
        // Kept so that unbind can detach the click listener later.
        yesView = view1;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onClick.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View content) {
                target.onClick(content);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.notice_read_no, "field 'noticeReadNoTv' and method 'onClick'");
        target.noticeReadNoTv = Utils.castView(view2, R.id.notice_read_no, "field 'noticeReadNoTv'", TextView.class);
        noView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View content) {
                target.onClick(content);
            }
        });
        target.noticeReadRecycler = Utils.findRequiredViewAsType(view, R.id.notice_read_recycler, "field 'noticeReadRecycler'", RecyclerView.class);
        target.noticeReadTabLayout = Utils.findRequiredView(view, R.id.notice_read_tab, "field 'noticeReadTabLayout'");
        target.noticeReadDescTv = Utils.findRequiredViewAsType(view, R.id.notice_read_desc, "field 'noticeReadDescTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and then nulling the field makes any later unbind call hit
        // the exception.
        NoticeReadFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.noticeReadYesTv = null;
        target.noticeReadNoTv = null;
        target.noticeReadRecycler = null;
        target.noticeReadTabLayout = null;
        target.noticeReadDescTv = null;
        // Detaching the listeners stops the views from holding references to the fragment.
        yesView.setOnClickListener(null);
        yesView = null;
        noView.setOnClickListener(null);
        noView = null;
    }
}
