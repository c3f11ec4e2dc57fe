/*
 * Wires the user homepage's views from a root view into fields of MaterialUserHomepageActivity,
 * and sends taps on eight of them to the activity's single onViewClicked handler. Each lookup
 * checks that the id exists and that the view has the expected type. The one-argument constructor
 * takes the window's decor view as the root and passes it to the two-argument constructor, which
 * does the work. unbind reverses that work: it nulls the activity's view fields, then removes the
 * click listeners from the eight views this binder kept. It can run only once per binding.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.MaterialRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialUserHomepageActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null afterwards, which is how a second unbind call is
     * detected.
     */
    private MaterialUserHomepageActivity target;

    /**
     * These eight fields keep the clickable views so unbind can still remove their listeners after
     * it has nulled the activity's own fields.
     */
    private View headMaterialHomepageAvatarView;
    private View materialHomepageAttentionLayoutView;
    private View materialHomepageFansLayoutView;
    private View materialHomepageCollectionLayoutView;
    private View materialHomepageBackView;
    private View materialHomepageAvatarView;
    private View materialHomepageRightLayoutView;
    private View materialHomepageTopView;

    @UiThread
    public MaterialUserHomepageActivity_ViewBinding(MaterialUserHomepageActivity target) {
        // The search covers the whole window, so the activity's layout must already be set when
        // this runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MaterialUserHomepageActivity_ViewBinding(final MaterialUserHomepageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not an ImageView; the
        // quoted text names the field in that error.
        target.materialHomepageBg = Utils.findRequiredViewAsType(source, R.id.material_homepage_bg, "field 'materialHomepageBg'", ImageView.class);
        target.headMaterialHomepageLayout = Utils.findRequiredViewAsType(source, R.id.head_material_homepage_layout, "field 'headMaterialHomepageLayout'", ConstraintLayout.class);
        View view;
        // Clickable views are first fetched as a plain View and then cast, so the same reference
        // can be stored for listener removal; the description names both the field and the handler
        // so a failure message points at both.
        view = Utils.findRequiredView(source, R.id.head_material_homepage_avatar, "field 'headMaterialHomepageAvatar' and method 'onViewClicked'");
        target.headMaterialHomepageAvatar = Utils.castView(view, R.id.head_material_homepage_avatar, "field 'headMaterialHomepageAvatar'", ImageView.class);
        headMaterialHomepageAvatarView = view;
        // The debouncing wrapper filters rapid repeat taps before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All eight clickable views call this same method with themselves as the argument,
                // so onViewClicked must tell them apart by view id.
                target.onViewClicked(view);
            }
        });
        target.headMaterialHomepageIcon = Utils.findRequiredViewAsType(source, R.id.head_material_homepage_icon, "field 'headMaterialHomepageIcon'", ImageView.class);
        target.headMaterialHomepageName = Utils.findRequiredViewAsType(source, R.id.head_material_homepage_name, "field 'headMaterialHomepageName'", TextView.class);
        target.headMaterialHomepageDesc = Utils.findRequiredViewAsType(source, R.id.head_material_homepage_desc, "field 'headMaterialHomepageDesc'", TextView.class);
        target.materialHomepageAttentionNum = Utils.findRequiredViewAsType(source, R.id.material_homepage_attention_num, "field 'materialHomepageAttentionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_attention_layout, "field 'materialHomepageAttentionLayout' and method 'onViewClicked'");
        target.materialHomepageAttentionLayout = Utils.castView(view, R.id.material_homepage_attention_layout, "field 'materialHomepageAttentionLayout'", LinearLayout.class);
        materialHomepageAttentionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageFansNum = Utils.findRequiredViewAsType(source, R.id.material_homepage_fans_num, "field 'materialHomepageFansNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_fans_layout, "field 'materialHomepageFansLayout' and method 'onViewClicked'");
        target.materialHomepageFansLayout = Utils.castView(view, R.id.material_homepage_fans_layout, "field 'materialHomepageFansLayout'", LinearLayout.class);
        materialHomepageFansLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageCollectionNum = Utils.findRequiredViewAsType(source, R.id.material_homepage_collection_num, "field 'materialHomepageCollectionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_collection_layout, "field 'materialHomepageCollectionLayout' and method 'onViewClicked'");
        target.materialHomepageCollectionLayout = Utils.castView(view, R.id.material_homepage_collection_layout, "field 'materialHomepageCollectionLayout'", LinearLayout.class);
        materialHomepageCollectionLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The recycler, refresh layout and scroll view get no listeners here; they are only
        // assigned to fields.
        target.materialHomepageRecycler = Utils.findRequiredViewAsType(source, R.id.material_homepage_recycler, "field 'materialHomepageRecycler'", MaterialRecyclerView.class);
        target.materialHomepageRefresh = Utils.findRequiredViewAsType(source, R.id.material_homepage_refresh, "field 'materialHomepageRefresh'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_back, "field 'materialHomepageBack' and method 'onViewClicked'");
        target.materialHomepageBack = Utils.castView(view, R.id.material_homepage_back, "field 'materialHomepageBack'", FrameLayout.class);
        materialHomepageBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageScroll = Utils.findRequiredViewAsType(source, R.id.material_homepage_scroll, "field 'materialHomepageScroll'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_avatar, "field 'materialHomepageAvatar' and method 'onViewClicked'");
        target.materialHomepageAvatar = Utils.castView(view, R.id.material_homepage_avatar, "field 'materialHomepageAvatar'", ImageView.class);
        materialHomepageAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageRightImg = Utils.findRequiredViewAsType(source, R.id.material_homepage_right_img, "field 'materialHomepageRightImg'", ImageView.class);
        target.materialHomepageRightText = Utils.findRequiredViewAsType(source, R.id.material_homepage_right_text, "field 'materialHomepageRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.material_homepage_right_layout, "field 'materialHomepageRightLayout' and method 'onViewClicked'");
        target.materialHomepageRightLayout = Utils.castView(view, R.id.material_homepage_right_layout, "field 'materialHomepageRightLayout'", LinearLayout.class);
        materialHomepageRightLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageName = Utils.findRequiredViewAsType(source, R.id.material_homepage_name, "field 'materialHomepageName'", TextView.class);
        target.materialHomepageTitleLayout = Utils.findRequiredViewAsType(source, R.id.material_homepage_title_layout, "field 'materialHomepageTitleLayout'", ConstraintLayout.class);
        // The last of the eight clickable views; the head background below is only assigned.
        view = Utils.findRequiredView(source, R.id.material_homepage_top, "field 'materialHomepageTop' and method 'onViewClicked'");
        target.materialHomepageTop = Utils.castView(view, R.id.material_homepage_top, "field 'materialHomepageTop'", ImageView.class);
        materialHomepageTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.materialHomepageHeadBg = Utils.findRequiredViewAsType(source, R.id.material_homepage_head_bg, "field 'materialHomepageHeadBg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity's fields
        // can still be nulled below.
        MaterialUserHomepageActivity target = this.target;
        // A second unbind call lands here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released after the activity tears down its
        // layout.
        target.materialHomepageBg = null;
        target.headMaterialHomepageLayout = null;
        target.headMaterialHomepageAvatar = null;
        target.headMaterialHomepageIcon = null;
        target.headMaterialHomepageName = null;
        target.headMaterialHomepageDesc = null;
        target.materialHomepageAttentionNum = null;
        target.materialHomepageAttentionLayout = null;
        target.materialHomepageFansNum = null;
        target.materialHomepageFansLayout = null;
        target.materialHomepageCollectionNum = null;
        target.materialHomepageCollectionLayout = null;
        target.materialHomepageRecycler = null;
        target.materialHomepageRefresh = null;
        target.materialHomepageBack = null;
        target.materialHomepageScroll = null;
        target.materialHomepageAvatar = null;
        target.materialHomepageRightImg = null;
        target.materialHomepageRightText = null;
        target.materialHomepageRightLayout = null;
        target.materialHomepageName = null;
        target.materialHomepageTitleLayout = null;
        target.materialHomepageTop = null;
        target.materialHomepageHeadBg = null;

        // Removing the listeners breaks the link from each view to the anonymous listener, which
        // holds the activity.
        headMaterialHomepageAvatarView.setOnClickListener(null);
        headMaterialHomepageAvatarView = null;
        materialHomepageAttentionLayoutView.setOnClickListener(null);
        materialHomepageAttentionLayoutView = null;
        materialHomepageFansLayoutView.setOnClickListener(null);
        materialHomepageFansLayoutView = null;
        materialHomepageCollectionLayoutView.setOnClickListener(null);
        materialHomepageCollectionLayoutView = null;
        materialHomepageBackView.setOnClickListener(null);
        materialHomepageBackView = null;
        materialHomepageAvatarView.setOnClickListener(null);
        materialHomepageAvatarView = null;
        materialHomepageRightLayoutView.setOnClickListener(null);
        materialHomepageRightLayoutView = null;
        materialHomepageTopView.setOnClickListener(null);
        materialHomepageTopView = null;
    }
}
