/*
 * Binds share-and-earn items to rows with a logo, title, description and a button whose taps go to
 * the adapter's child-click listener.
 */
package com.dralabex.shihanbainian.businessmodule.membermodule.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.bean.vip.ShareEarnBean;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;

public class VipShareEarnAdapter extends BaseQuickAdapter<ShareEarnBean, BaseViewHolder> {

    public VipShareEarnAdapter() {
        super(R.layout.item_vip_share_earn);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareEarnBean item) {
        ViewTransformUtil.glideImageView(mContext,
                item.getIcon(),
                helper.getView(R.id.item_vip_shareearn_logo),
                R.mipmap.defaults
        );
        // The button text is cut to the first 4 characters plus an ellipsis when longer than 4, so
        // "abcdefg" shows as "abcd…", while "abcd" is shown unchanged.
        helper.setText(R.id.item_vip_shareearn_title, item.getTitle())
                .setText(R.id.item_vip_shareearn_desc, item.getXcx_message())
                .setText(R.id.item_vip_shareearn_btn, item.getDesc().length()>4?item.getDesc().substring(0,4)+"…":item.getDesc())
                .addOnClickListener(R.id.item_vip_shareearn_btn);
    }
}
