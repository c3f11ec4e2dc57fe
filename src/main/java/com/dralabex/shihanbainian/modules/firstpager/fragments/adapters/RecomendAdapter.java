/*
 * Multi-type list adapter that passes its MultiItemEntity list straight to
 * BaseMultiItemQuickAdapter; its convert writes no data into any row view.
 */
package com.dralabex.shihanbainian.modules.firstpager.fragments.adapters;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecomendAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public RecomendAdapter(List<MultiItemEntity> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

    }
}
