/*
 * Binds tool entries in a nested grid, choosing a two-column or four-column item layout from each
 * item's type, loading its image and opening its redirect target on tap.
 */
package com.dralabex.shihanbainian.modules.shop.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.beans.DealerItemBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealerToolsChildAdapter extends
        BaseMultiItemQuickAdapter<DealerItemBean, BaseViewHolder> {

    public DealerToolsChildAdapter(List<DealerItemBean> data) {
        super(data);
        // Type 0 maps to the two-column layout and type 1 to the four-column one.
        // DealerToolsAdapter stamps these types on the items before passing the list.
        addItemType(0, R.layout.item_dealer_bench_child_two);
        addItemType(1, R.layout.item_dealer_bench_child_four);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealerItemBean item) {
        ViewTransformUtil.glideImageView(mContext, item.imgUrl,
                helper.getView(R.id.item_dealer_bench_child_image), R.mipmap.defaults);

        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.item_dealer_bench_child_title, item.newbieTitle);
                helper.setText(R.id.item_dealer_bench_child_desc, item.subTitle);
                break;
            case 1:
                helper.setText(R.id.item_dealer_bench_child_subtitle, item.classicTitle);
                break;
        }

        // A tap passes redirectUrl as "target" and redirectId as "target_id" to
        // CommonUtil.goAnyWhereBundle. The listener is replaced on each bind, so it always uses
        // the item currently bound.
        helper.itemView.setOnClickListener(v -> {
            Map<String, String> datas = new HashMap<>();
            datas.put("target", item.redirectUrl);
            datas.put("target_id", item.redirectId);
            CommonUtil.goAnyWhereBundle(mContext, datas);
        });
    }
}
