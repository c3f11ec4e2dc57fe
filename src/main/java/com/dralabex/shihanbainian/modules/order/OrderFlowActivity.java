/*
 * Shows an order-flow screen that ARouter can open at /purchase/OrderFlowActivity. It binds its
 * views, wires the title bar's left button to close the screen, and fills a vertical list from
 * OrderFlowAdapter.
 */
package com.dralabex.shihanbainian.modules.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.order.adapter.OrderFlowAdapter;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.Arrays;

@Route(path = "/purchase/OrderFlowActivity")
public class OrderFlowActivity extends BaseActivity {

  @BindView(R.id.order_flow_bar)
  TitlebarView orderFlowBar;
  @BindView(R.id.order_flow_img)
  ImageView orderFlowImg;
  @BindView(R.id.order_flow_recycler)
  RecyclerView orderFlowRecycler;
  @BindView(R.id.order_flow_order_no)
  TextView orderFlowOrderNo;
  private OrderFlowAdapter flowAdapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_order_flow);
    // Must follow setContentView, since the bound ids are looked up in the layout just set.
    ButterKnife.bind(this);

    orderFlowBar.setOnViewClick(new TitlebarView.onViewClick() {
      @Override public void leftClick() {
        finish();
      }

      @Override public void rightClick() {

      }
    });
    orderFlowRecycler.setLayoutManager(new LinearLayoutManager(this));
    flowAdapter = new OrderFlowAdapter();
    flowAdapter.bindToRecyclerView(orderFlowRecycler);
    // Seven empty strings give the adapter exactly seven rows.
    String[] arr={"","","","","","",""};
    flowAdapter.setNewData(Arrays.asList(arr));
  }
}
