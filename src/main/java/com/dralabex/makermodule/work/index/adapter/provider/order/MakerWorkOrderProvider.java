/*
 * Renders the order summary card: four order-status cells, an automatic order count, and two
 * links. Every tap calls iMakerAdapterListener.onJumpToDealSaleOrderPage with a status code and a
 * second flag. All binding happens in renderItem on every render, because onlyFirstRender does
 * nothing. The cells read positions 0 to 3 of the bean's order list. The cells at positions 0 and
 * 3 play a Lottie animation when their value parses above zero.
 */
package com.dralabex.makermodule.work.index.adapter.provider.order;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.makermodule.R;
import com.dralabex.makermodule.base.MakerBaseProvider;
import com.dralabex.makermodule.work.index.adapter.IMakerWorkAdapterListener;
import com.dralabex.makermodule.work.index.adapter.provider.order.view.MakerOrderNumView;
import com.dralabex.makermodule.work.index.adapter.provider.order.view.MakerWorkOrderItemView;
import com.dralabex.makermodule.work.index.animation.MakerWorkAnimations;
import com.dralabex.makermodule.work.index.bean.data.MakerWorkData;
import com.dralabex.makermodule.work.index.bean.local.MakerWorkLocalOrderBean;

import java.util.List;

public class MakerWorkOrderProvider extends MakerBaseProvider<IMakerWorkAdapterListener,MakerWorkAnimations,MakerWorkLocalOrderBean> {
    public MakerWorkOrderProvider(IMakerWorkAdapterListener makerAdapterListener, MakerWorkAnimations makerAnimations, Typeface typeface) {
        super(makerAdapterListener, makerAnimations, typeface);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_work_order;
    }

    @Override
    protected void onlyFirstRender(Context context, BaseViewHolder holder, MakerWorkLocalOrderBean currentItem) {

    }

    @Override
    protected void renderItem(final Context context, BaseViewHolder holder, MakerWorkLocalOrderBean currentItem) {

        // The list must have at least four entries, and the val of entries 0 and 3 must parse as a
        // double. Otherwise this render throws.
        List<MakerWorkData.MakerSmallOrderItemBean> orderList = currentItem.getOrderList();

        LinearLayout allView = holder.getView(R.id.maker_work_order_all);
        // The "all" link passes status 0 with flag 0.
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iMakerAdapterListener.onJumpToDealSaleOrderPage(0,0);
            }
        });


        // List positions map to different jump codes: position 0 goes to 2, position 1 to 1,
        // position 2 to 3, and position 3 to 4.
        MakerWorkOrderItemView wwView = holder.getView(R.id.maker_work_order_ww);
        wwView.showItemInfo(orderList.get(0));
        // For example, a val of "3" parses to 3.0, which is above 0, so the animation shows. A val
        // of "0" hides it.
        if (Double.parseDouble(orderList.get(0).getVal()) > 0){
            wwView.getLottieView().setVisibility(View.VISIBLE);
            mMakerAnimations.playLottieAnimation(context,wwView.getLottieView(), "g_send_goods.json");
        }else {
            // INVISIBLE, not GONE, keeps the animation's space in the layout so the cell does not
            // shift. The animation is also cleared while it is hidden.
            wwView.getLottieView().setVisibility(View.INVISIBLE);
            wwView.getLottieView().clearAnimation();
        }
        wwView.setMakerWorkOrderItemViewListener(new MakerWorkOrderItemView.MakerWorkOrderItemViewListener() {
            @Override
            public void onClickItem() {
                iMakerAdapterListener.onJumpToDealSaleOrderPage(2,0);
            }
        });

        MakerWorkOrderItemView wpView = holder.getView(R.id.maker_work_order_wp);
        wpView.setTypeface(mTypeface);
        wpView.showItemInfo(orderList.get(1));
        wpView.setMakerWorkOrderItemViewListener(new MakerWorkOrderItemView.MakerWorkOrderItemViewListener() {
            @Override
            public void onClickItem() {
                iMakerAdapterListener.onJumpToDealSaleOrderPage(1,0);
            }
        });

        MakerWorkOrderItemView wrView = holder.getView(R.id.maker_work_order_wr);
        wrView.setTypeface(mTypeface);
        wrView.showItemInfo(orderList.get(2));
        wrView.setMakerWorkOrderItemViewListener(new MakerWorkOrderItemView.MakerWorkOrderItemViewListener() {
            @Override
            public void onClickItem() {
                iMakerAdapterListener.onJumpToDealSaleOrderPage(3,0);
            }
        });

        MakerWorkOrderItemView shView = holder.getView(R.id.maker_work_order_sh);
        shView.setTypeface(mTypeface);
        shView.showItemInfo(orderList.get(3));
        shView.setMakerWorkOrderItemViewListener(new MakerWorkOrderItemView.MakerWorkOrderItemViewListener() {
            @Override
            public void onClickItem() {
                iMakerAdapterListener.onJumpToDealSaleOrderPage(4,0);
            }
        });
        // The same show-or-hide rule as the first cell, using a different animation file.
        if (Double.parseDouble(orderList.get(3).getVal()) > 0){
            shView.getLottieView().setVisibility(View.VISIBLE);
            mMakerAnimations.playLottieAnimation(context,shView.getLottieView(), "g_after_scale.json");
        }else {
            shView.getLottieView().setVisibility(View.INVISIBLE);
            shView.getLottieView().clearAnimation();
        }

        TextView timeTitleTextView = holder.getView(R.id.maker_work_order_tile);
        // getAutoOrderInfo() must return a non-null object; its right title becomes the label of
        // the count row.
        timeTitleTextView.setText(currentItem.getAutoOrderInfo().getRight_title());

        MakerOrderNumView orderNumView = holder.getView(R.id.maker_work_order_num);
        orderNumView.setTypeface(mTypeface);
        // The value must be an integer string: "12" parses, but "12.0" or an empty string throws
        // NumberFormatException.
        orderNumView.showOrderNumber(Integer.parseInt(currentItem.getAutoOrderInfo().getVal()));

        TextView checkTextView = holder.getView(R.id.maker_work_order_check);
        checkTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check link uses status -1 with flag 1, the only call here whose second
                // argument is not 0.
                iMakerAdapterListener.onJumpToDealSaleOrderPage(-1,1);
            }
        });


    }

    @Override
    protected View getProviderRootView(Context context, BaseViewHolder holder) {
        return holder.getView(R.id.item_work_order_root);
    }

    @Override
    public void onClick(View v) {

    }
}
