/*
 * A vlayout delegate adapter that shows one brand section: a background image, a header that opens
 * a target, and a nested list of products. The layout helper and item params come from the
 * constructor, and all content comes from the HomeRespecterBean passed in with them. Each bind
 * builds a new HomeRespecterAdapter, attaches it to the inner RecyclerView and gives it the bean's
 * products. The header click and the list's "more" button both call CommonUtil.goNewAnyWhere with
 * the bean's target platform, target and target id. A product click routes to the commodity detail
 * screen with that product's id.
 */
package com.dralabex.shihanbainian.businessmodule.homemodule.view.adapter.respecter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.homemodule.bean.homerespecter.HomeRespecterBean;
import com.dralabex.shihanbainian.businessmodule.homemodule.view.holder.HomeViewHolder;
import com.dralabex.shihanbainian.utils.CommonUtil;

/**
 * 文件描述：首页 大牌 适配器
 */

public class HomePageXRespecterAdapter extends DelegateAdapter.Adapter<HomeViewHolder> {
    private       Context                    mContext;
    private       LayoutHelper               mLayoutHelper;
    private       VirtualLayoutManager.LayoutParams     mLayoutParams;
    /**
     * Read on every bind and inside the click lambdas, so it must not be null when the section is
     * shown.
     */
    private       HomeRespecterBean          homeRespecterBean;
    private       HomeRespecterAdapter       respecterAdapter;
    private       ImageView                  homeRespecterBg;

    /**
     * Although layoutParams is marked NonNull, onBindViewHolder still checks it for null.
     */
    public HomePageXRespecterAdapter(Context context, LayoutHelper layoutHelper,                              @NonNull VirtualLayoutManager.LayoutParams layoutParams, HomeRespecterBean homeRespecterBean) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mLayoutParams = layoutParams;
        this.homeRespecterBean = homeRespecterBean;
    }
    
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_page_x_respecter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        if (mLayoutParams != null) {
            // Each bind applies new params built from the stored ones, so the holder does not
            // share a single params instance.
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        RecyclerView mRecyclerView = holder.itemView.findViewById(R.id.home_respecter_recycler);
        homeRespecterBg = (ImageView) holder.itemView.findViewById(R.id.home_respecter_bg);
        holder.itemView.findViewById(R.id.home_respecter_top)
                .setOnClickListener(v->CommonUtil.goNewAnyWhere(mContext, homeRespecterBean.getTarget_platform(), "", homeRespecterBean.getTarget(), homeRespecterBean.getTarget_id(), "", "", ""));
        ViewTransformUtil.glideImageView(mContext, homeRespecterBean.getBg_img(), homeRespecterBg, com.dralabex.shihanbainian.businessmodule.homemodule.R.mipmap.defaults_1);//大牌晚知道背景图
        // A fresh inner adapter is created on every bind and replaces the previous one on the
        // RecyclerView.
        respecterAdapter = new HomeRespecterAdapter();
        respecterAdapter.bindToRecyclerView(mRecyclerView);
        respecterAdapter.setNewData(homeRespecterBean.getProducts());
        // The product id is read from the inner adapter's current data at the clicked position and
        // passed under the "id" key.
        respecterAdapter.setOnItemClickListener((adapter, view, pos) ->
                ARouter.getInstance().build("/goods/CommodityDetailActivity").withString("id", respecterAdapter.getData().get(pos).getProduct_id()).navigation());
        respecterAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            // Of the child clicks, only the "more" button does anything.
            if(view.getId()==R.id.item_home_respecter_more){
                CommonUtil.goNewAnyWhere(mContext, homeRespecterBean.getTarget_platform(), "", homeRespecterBean.getTarget(), homeRespecterBean.getTarget_id(), "", "", "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // The section is always exactly one item, so onBindViewHolder only runs for position 0.
        return 1;
    }
}
