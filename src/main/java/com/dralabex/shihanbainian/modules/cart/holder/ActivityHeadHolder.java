/*
 * Shows one promotion header row in the cart list and opens that promotion's goods page when
 * tapped. onBindViewHolder stores the PromotionsItemBean and fills the two text views. The click
 * handler then reads activityId from that stored bean.
 */
package com.dralabex.shihanbainian.modules.cart.holder;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.shihanbainian.App;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.FragmentHostActivity;
import com.dralabex.shihanbainian.modules.cart.adapter.ShopCartAdapterListener;
import com.dralabex.shihanbainian.modules.cart.beans.PromotionsItemBean;

public class ActivityHeadHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    private PromotionsItemBean promotionsItemBean;
    private LinearLayout ll_item ;
    private TextView tvActivityName;
    private TextView tvActivityDes;

    public ActivityHeadHolder(ViewGroup parent, ShopCartAdapterListener listener) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_cart_mj_head, parent, false));
        ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        tvActivityName = (TextView) itemView.findViewById(R.id.tv_activity_name);
        tvActivityDes = (TextView) itemView.findViewById(R.id.tv_activity_des);

        ll_item.setOnClickListener(this);
    }

    /**
     * This must run before any click, because onClick reads promotionsItemBean; labelName goes to
     * the name view and activityName goes to the description view.
     */
    public void onBindViewHolder(PromotionsItemBean itemBean) {
        promotionsItemBean = itemBean;
        //活动标签,如满减等
        tvActivityName.setText(promotionsItemBean.labelName);
        //满减描述
        tvActivityDes.setText(promotionsItemBean.activityName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_item:
                //选中满减商品
                Fragment fragment = (Fragment) ARouter.getInstance().build("/cart/GatherGoodsFragment")
                        .withString("activityId", promotionsItemBean.activityId).navigation();
                FragmentHostActivity.openFragment(App.getContext(), fragment);
                break;
        }
    }
}
