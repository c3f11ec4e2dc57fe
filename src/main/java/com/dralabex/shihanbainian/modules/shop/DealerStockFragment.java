/*
 * Shows either a stock list or a shipment-record list for one product, in a single RecyclerView
 * chosen by the type argument. getInstance stores the type and product id in the arguments, and
 * initOnlyOnce reads them, shows the matching header block and binds the matching adapter. For
 * type 0 the stock list is requested from the presenter and arrives in showStockData. Any other
 * type binds the record adapter to a new empty list and sends no request.
 */
package com.dralabex.shihanbainian.modules.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dralabex.baselibrary.bean.shop.DealerStockItemBean;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerStockAdapter;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerStockRecordAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerStockContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerStockPresenter;

import java.util.ArrayList;
import java.util.List;

public class DealerStockFragment extends BaseFragment<DealerStockPresenter> implements DealerStockContract.View {

    @BindView(R.id.dealer_stock_root)
    LinearLayout dealerStockRoot;
    @BindView(R.id.dealer_stock_record_root)
    LinearLayout dealerStockRecordRoot;
    @BindView(R.id.dealer_stock_recycler)
    RecyclerView dealerStockRecycler;
    /**
     * Only one of these two adapters is ever created, depending on type.
     */
    private DealerStockAdapter stockAdapter;
    private DealerStockRecordAdapter stockRecordAdapter;
    private String productId;
    private int type;

    /**
     * Keeps both values in the arguments bundle so they are still there if the fragment is
     * recreated.
     */
    public static DealerStockFragment getInstance(int type, String productId) {
        DealerStockFragment dealerStockFragment = new DealerStockFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("product_id", productId);
        dealerStockFragment.setArguments(bundle);
        return dealerStockFragment;
    }

  //type 0 库存清单  1 发货记录
    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_dealer_stock, null);
    }

    @Override
    protected void initOnlyOnce() {
        super.initOnlyOnce();
        List<DealerStockItemBean> dealerStockItemBeans = new ArrayList<>();
        type = getArguments().getInt("type");
        productId = getArguments().getString("product_id");
        dealerStockRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Type 0 shows the stock header and hides the record header; any other value does the
        // opposite.
        if (type == 0) {
            dealerStockRoot.setVisibility(View.VISIBLE);
            dealerStockRecordRoot.setVisibility(View.GONE);
            stockAdapter = new DealerStockAdapter();
            stockAdapter.bindToRecyclerView(dealerStockRecycler);
            mPresenter.stockListData(productId);
        } else {
            dealerStockRoot.setVisibility(View.GONE);
            dealerStockRecordRoot.setVisibility(View.VISIBLE);
            stockRecordAdapter = new DealerStockRecordAdapter();
            stockRecordAdapter.bindToRecyclerView(dealerStockRecycler);
            stockRecordAdapter.setNewData(dealerStockItemBeans);
        }

    }


    @Override
    public void showStockData(List<DealerStockItemBean> dealerStockItemBeans) {
            stockAdapter.setNewData(dealerStockItemBeans);
    }

}
