/*
 * Binds course list rows: title, short description, and a banner image loaded with the app-wide
 * Picasso instance and scaled to fit the image view.
 */
package com.dralabex.shihanbainian.modules.partner.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.baselibrary.bean.partner.PartnerCourseBean;

public class CourseListAdapter extends BaseQuickAdapter<PartnerCourseBean.DataBean.ShItemsBean, BaseViewHolder> {

    public CourseListAdapter() {
        super(R.layout.item_partner_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartnerCourseBean.DataBean.ShItemsBean item) {
        helper.setText(io.dcloud.H51C58F39.R.id.tv_title, item.getSh_name());
        helper.setText(io.dcloud.H51C58F39.R.id.tv_desc, item.getSh_short_description());
        // With no banner URL, any pending load is cancelled and the image view is cleared.
        if (!TextUtils.isEmpty(item.getSh_banner_url()))
            App.picasso.load(item.getSh_banner_url()).fit().into((ImageView) helper.getView(R.id.iv_image));
        else {
            App.picasso.cancelRequest((ImageView) helper.getView(R.id.iv_image));
            ((ImageView) helper.getView(R.id.iv_image)).setImageDrawable(null);
        }
        // Registers rl_main as a child click target, so taps on it go to whatever item child click
        // listener is set on the adapter rather than being handled here.
        helper.addOnClickListener(R.id.rl_main);
    }
}
