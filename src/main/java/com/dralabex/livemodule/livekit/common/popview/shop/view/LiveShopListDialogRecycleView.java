/*
 * Wraps a vertical RecyclerView of products inside a LinearLayout and forwards the adapter's
 * events to one external listener. Both constructors inflate the same layout and run initUI, which
 * binds the adapter to an initially empty list. showData then stamps every product with the master
 * and edit flags and hands the list to the adapter. Row taps reach onSelectedItem only for
 * products whose master flag is false, while explain and go-to-buy taps are passed straight
 * through.
 */
package com.dralabex.livemodule.livekit.common.popview.shop.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dralabex.commonbean.product.ProductMessage;
import com.dralabex.livemodule.R;
import com.dralabex.livemodule.livekit.common.popview.shop.adapter.LiveShopListDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播中购物列表ALertDialog
 */

public class LiveShopListDialogRecycleView extends LinearLayout {

    /**
     * Single receiver for all three callbacks; each setter call replaces it, and it is read at
     * event time, so it can be set after construction.
     */
    private LiveShopListDialogRecycleViewListener iLiveShopListDialogRecycleViewListener;

    // 自定义接口实现类之间交互
    public interface LiveShopListDialogRecycleViewListener {
        void onSelectedItem(ProductMessage itemBean);

        void OnClickLiveExplain(String url, String Id);//讲解

        void onClickGotoBy(ProductMessage itemBean);//只是好有跳转窗口并不购买
    }

    /**
     * 供外部调用
     *
     * @param iLiveShopListDialogRecycleViewListener
     */
    public void setLiveMoreDialogRecycleViewListener(LiveShopListDialogRecycleViewListener iLiveShopListDialogRecycleViewListener) {
        this.iLiveShopListDialogRecycleViewListener = iLiveShopListDialogRecycleViewListener;
    }

    private Context mContext;
    private RecyclerView mRecyclerView;
    private LiveShopListDialogAdapter mAdapter;
    /**
     * Empty list the adapter starts with until showData supplies real data.
     */
    private List<ProductMessage> itemBeanList = new ArrayList<>();

    public LiveShopListDialogRecycleView(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_live_shop_list_recycle, this);
        // The layout must be inflated before initUI, because initUI finds live_shop_list_recycle
        // among the inflated children.
        initUI();
    }

    public LiveShopListDialogRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.dialog_live_shop_list_recycle, this);
        initUI();
    }

    private void initUI() {
        mRecyclerView = findViewById(R.id.live_shop_list_recycle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerView.setLayoutManager(layoutManager);
        //设置adapter

        mAdapter = new LiveShopListDialogAdapter(R.layout.item_live_shop_list_dialog, itemBeanList, new LiveShopListDialogAdapter.OnClickLiveExplainBtnListener() {
            @Override
            public void OnClickLiveExplain(String url, String Id) {
                iLiveShopListDialogRecycleViewListener.OnClickLiveExplain(url, Id);
            }

            @Override
            public void onClickGotoBuy(ProductMessage itemBean) {
                iLiveShopListDialogRecycleViewListener.onClickGotoBy(itemBean);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        // The item at the tapped position is reported only when a listener is set and its master
        // flag is false; showData sets that flag on every item, so passing isMaster=true there
        // turns off row selection.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter != null) {
                ProductMessage itemBean = (ProductMessage) mAdapter.getItem(position);
                if (iLiveShopListDialogRecycleViewListener != null && !itemBean.getIs_Master()) {
                    iLiveShopListDialogRecycleViewListener.onSelectedItem(itemBean);
                }
            }
        });
    }


    /**
     * 刷新数据
     */
    public void showData(List<ProductMessage> beans, boolean isMaster, boolean Is_CanUse) {

        // Mutates the caller's product objects in place, giving every item the same isMaster and
        // Is_CanUse values; a null list throws NullPointerException in this loop.
        for (ProductMessage item : beans
        ) {
            item.setIs_Master(isMaster);
            item.setIs_Edit(Is_CanUse);
        }
        mAdapter.setNewData(beans);
        mAdapter.notifyDataSetChanged();
    }
}
