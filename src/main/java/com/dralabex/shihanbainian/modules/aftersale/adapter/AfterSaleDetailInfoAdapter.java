/*
 * Binds label-and-text rows for after-sale and order detail screens. Each row shows its label and
 * text, and a copy button appears only for copyable items. Tapping the copy button puts the row's
 * text on the clipboard as plain text and shows a success toast.
 */
package com.dralabex.shihanbainian.modules.aftersale.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.aftersale.AfterSaleContentItemBean;
import com.dralabex.shihanbainian.R;

public class AfterSaleDetailInfoAdapter extends BaseQuickAdapter<AfterSaleContentItemBean, BaseViewHolder> {
    public AfterSaleDetailInfoAdapter() {
        super(R.layout.item_after_sale_detail_info);
    }

    /**
     * The flag's value is never read. Choosing this constructor is what selects the order-detail
     * row layout.
     */
    public AfterSaleDetailInfoAdapter(boolean isOrderDetail) {
        super(R.layout.item_sale_order_detail_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, AfterSaleContentItemBean item) {
        helper.setText(R.id.item_after_sale_detail_title, item.getLabel())
                .setText(R.id.item_after_sale_detail_content, item.getText())
                .setGone(R.id.item_after_sale_detail_copy, item.isCopyable());
        // The listener is replaced on every bind, so a recycled row copies the text of the item it
        // currently shows.
        helper.getView(R.id.item_after_sale_detail_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, item.getText());
                cmb.setPrimaryClip(mClipData);
                ToastUtil.showToast("复制成功");
            }
        });
    }
}
