/*
 * Lists contacts with name and phone number. Every row draws the same avatar URL given at
 * construction, cropped to a circle by CircleTransform, with a default image if loading fails. The
 * divider is hidden only on the last row.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.OnlineContactBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.widget.CircleTransform;

/**
 * 联系人列表
 */
public class ContactAdapter extends BaseQuickAdapter<OnlineContactBean.ShContectsBean, BaseViewHolder> {

    /**
     * One image URL shared by all rows, not a per-contact photo.
     */
    private String imgurl;

    public ContactAdapter(String imgurl) {
        super(R.layout.item_contact);
        this.imgurl = imgurl;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineContactBean.ShContectsBean item) {
        ImageView photo_iv = helper.getView(R.id.photo_iv);
        App.picasso
                .load(imgurl)
                .resize(ScreenUtils.dp2px(80), ScreenUtils.dp2px(80))
                .transform(new CircleTransform())
                .error(R.mipmap.touxiang_me)
                .into(photo_iv);

        helper.setText(R.id.name_tv, item.getSh_name());
        helper.setText(R.id.phone_tv, item.getSh_tel());

        // Both branches set visibility because recycled holders keep their earlier state. With 3
        // contacts, positions 0 and 1 show the divider and position 2 hides it.
        if (helper.getAdapterPosition() == mData.size() - 1) {
            helper.setVisible(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
    }
}
