/*
 * Renders each PointMainListBean as a row with a group image above a horizontal list of its
 * ad_list entries. Tapping an entry opens its target through CommonUtil.goAnyWhere. Every bind
 * builds a new PointEarnChildAdapter and layout manager for the row's inner RecyclerView. It works
 * out one cell width from the screen width and passes that width, then the list, to the child
 * adapter.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.point.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainListBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.point.model.PointMainListChildBean;
import com.dralabex.shihanbainian.utils.CommonUtil;

/**
 *@ClassName PointEarnAdapter
 */
public class PointEarnAdapter extends BaseQuickAdapter<PointMainListBean,BaseViewHolder>{
    public PointEarnAdapter() {
        super(R.layout.item_gold_earn);
    }
    @Override
    protected void convert(BaseViewHolder helper, final PointMainListBean item) {
        ViewTransformUtil.glideImageView(mContext,item.getGroup_image(), (ImageView) helper.getView(R.id.item_gold_earn_img),new CenterCrop(), R.mipmap.user_head_default_icon0);
        RecyclerView rcv=helper.getView(R.id.item_gold_earn_recycler);
        // Because each bind creates a fresh child adapter, a recycled row never keeps the previous
        // item's entries or width.
        PointEarnChildAdapter childAdapter=new PointEarnChildAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false);
        rcv.setLayoutManager(linearLayoutManager);
        rcv.setAdapter(childAdapter);
        childAdapter.bindToRecyclerView(rcv);
        // The cell width is the screen width minus 86dp. It is split evenly for 1 to 3 entries, or
        // divided by 3.3 when there are more. For example, 1000px with 5 entries gives 303px, and
        // with 2 entries gives 500px. An empty list keeps the full width and never divides by
        // zero.
        int width=ScreenUtils.getScreenWidth()-ScreenUtils.dp2px(86);
        if(item.getAd_list().size() > 3){
            width= (int) (width/3.3f);
        }else if(item.getAd_list().size() > 0){
            width=width/item.getAd_list().size();
        }
        // The width is set before the data, so cells bound from this list read the computed value.
        childAdapter.setWidth(width);
        childAdapter.setNewData(item.getAd_list());
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the ad_list of the item captured in this bind, which is the
                // same list given to setNewData.
                CommonUtil.goAnyWhere(mContext,((PointMainListChildBean) item.getAd_list().get(position)).getTarget(),((PointMainListChildBean) item.getAd_list().get(position)).getTarget_id(),"","","");
            }
        });
    }
}
