/*
 * Builds a purchase form with one card per recipient. Each card shows either a prompt to enter an
 * address or the chosen address, a nested product list with quantity editors, and a subtotal.
 * MyPurchaseChildAdapter writes quantity changes back into this adapter's data, and the card then
 * recomputes its subtotal. Deleting a card or changing a quantity calls the owner's CallBack.
 * Tapping the address area opens ChangeAddressActivity for result through the fragment, with
 * request code 100, leaving the returned address to the fragment.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.address.ChangeAddressActivity;
import com.dralabex.shihanbainian.modules.agent.MyPurchaseFragment;
import com.dralabex.shihanbainian.modules.agent.bean.BrandBean;
import com.dralabex.baselib.utils.activity.UtilActivity;

import java.util.List;

public class MyPurchaseAdapter extends BaseQuickAdapter<BrandBean, BaseViewHolder> {

    /**
     * The fragment starts the address screen, so the result is delivered to the fragment rather
     * than to an activity.
     */
    private MyPurchaseFragment fragment;
    /**
     * Fired after every card deletion and every quantity change.
     */
    private CallBack callBack;

    public interface CallBack {
        void call();
    }

    public MyPurchaseAdapter(MyPurchaseFragment fragment, CallBack callBack) {
        super(R.layout.item_my_purchase);
        this.fragment = fragment;
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean item) {
        // Delete is offered only when there are at least two cards, so the UI cannot remove the
        // last one.
        if (getData().size() > 1) {
            helper.setVisible(R.id.del_tv, true);
        } else {
            helper.setVisible(R.id.del_tv, false);
        }

        // Cards are numbered from 1: position 0 gets the label 收货人1.
        helper.setText(R.id.id_tv, "收货人" + (helper.getAdapterPosition() + 1));
        // A null address id means no address has been chosen yet. getSh_address itself must not be
        // null.
        if (item.getSh_address().getSh_id() == null) {
            helper.setVisible(R.id.input_addr_tv, true);
            helper.setVisible(R.id.addr_rl, false);
        } else {
            helper.setText(R.id.name_tv, "收货人：" + item.getSh_address().getSh_full_name());
            helper.setText(R.id.mobile_tv, item.getSh_address().getSh_mobile());
            helper.setText(R.id.address_tv, "收货地址：" + item.getSh_address().getSh_province()
                    + item.getSh_address().getSh_city() + item.getSh_address().getSh_area() + item.getSh_address().getSh_address());

            helper.setVisible(R.id.input_addr_tv, false);
            helper.setVisible(R.id.addr_rl, true);
        }

        helper.getView(R.id.del_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not at bind time, so it stays correct after
                // earlier cards were removed. The full rebind then renumbers the labels and hides
                // delete once one card remains.
                getData().remove(helper.getAdapterPosition());
                MyPurchaseAdapter.this.notifyDataSetChanged();

                callBack.call();
            }
        });

        View.OnClickListener addressClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent's context is the activity at the top of UtilActivity's stack, index
                // size - 1. The position extra tells the result handler which card to update.
                Intent intent = new Intent(UtilActivity.getActivity(UtilActivity.getActivitySize() - 1), ChangeAddressActivity.class);
                intent.putExtra("position", helper.getAdapterPosition());
                fragment.startActivityForResult(intent, 100);
            }
        };
        helper.getView(R.id.input_addr_tv).setOnClickListener(addressClickListener);
        helper.getView(R.id.addr_rl).setOnClickListener(addressClickListener);

        RecyclerView recycler_view = helper.getView(io.dcloud.H51C58F39.R.id.recycler_view);
        TextView total_tv = helper.getView(R.id.total_tv);
        // The subtotal is read from getData at this position, which is the same object as item at
        // bind time.
        setTotal(total_tv, helper.getAdapterPosition());

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        // A fresh child adapter is made on every bind. Its callback replaces this card's product
        // list, recomputes the subtotal, and then notifies the owner, in that order.
        MyPurchaseChildAdapter adapter = new MyPurchaseChildAdapter(new MyPurchaseChildAdapter.countCallBack() {
            @Override
            public void count(List<BrandBean.ShProductsBean> beans) {
                getData().get(helper.getAdapterPosition()).setSh_products(beans);
                setTotal(total_tv, helper.getAdapterPosition());

                callBack.call();
            }
        });
        adapter.setNewData(item.getSh_products());
        recycler_view.setAdapter(adapter);
    }

    /**
     * Sums getNum over the card's products. Quantities 2, 0 and 3 give 小计：5组, with the 5 drawn in
     * #cc363c. An empty list gives 0.
     */
    private void setTotal(TextView view, int position) {
        int num = 0;
        for (int i = 0; i < getData().get(position).getSh_products().size(); i++) {
            num = num + getData().get(position).getSh_products().get(i).getNum();
        }
        view.setText(Html.fromHtml("小计：<font color=#cc363c>" + num + "<font/>组"));
    }
}
