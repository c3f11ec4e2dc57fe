/*
 * Shows each string in the list as the text of one item_scan_welfare_failure row, with no
 * selection, click handling or other state.
 */
package com.dralabex.shihanbainian.modules.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;

/**
 * 功能：扫码查券失败提示
 **/
public class ScanWelfareFailureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ScanWelfareFailureAdapter() {
        super(R.layout.item_scan_welfare_failure);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_scan_failure_text, item);
    }
}
