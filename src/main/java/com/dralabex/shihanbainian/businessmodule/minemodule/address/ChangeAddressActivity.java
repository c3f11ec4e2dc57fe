/*
 * Lists the user's saved addresses so one can be picked. A pick returns the chosen AddressBean to
 * the caller with result code 103, together with the "position" extra this screen received. Each
 * onResume reloads the list through the presenter, which hands the rows back to getAddressSuccess.
 * The navigation bar's right button opens the address manager through ARouter; an address it
 * returns with RESULT_OK is passed back in the same way. The add button opens
 * AddNewAddressActivity. Both pick paths also record an analytics event before finishing.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.order.TrackAddressSelectEvent;
import com.dralabex.baselib.widget.empty.GZGPageStateView;
import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.baselibrary.bean.address.AddressBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.middlelib.router.intercept.GZGBaseIntercept;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.adapter.AddressAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.ChangeAddressContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.address.contract.ChangeAddressPresenter;

import io.dcloud.H51C58F39.R;

import java.util.List;

import org.json.JSONObject;

public class ChangeAddressActivity extends GZGBusinessActivity<ChangeAddressPresenter>
    implements ChangeAddressContract.View,TrackAddressSelectEvent {

  /**
   * Matched in onActivityResult to recognise results coming back from the address manager screen.
   */
  private static final int REQUEST_CODE = 100;

  private AddressAdapter addressAdapter;
  private GZGPageStateView emptyView;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(com.dralabex.shihanbainian.R.id.tv_add_addre) TextView tvAddAddress;

  /**
   * These defaults are overwritten from the intent in requireInitUIAndData, and any extra that is
   * missing becomes null.
   */
  private String isPurchase = "0";
  private String type = "1";
  private String jumpPage = "0";
  private String selectId = "";
  /**
   * Echoed back unchanged in the result intent; it is -1 when the caller sent no "position".
   */
  private int mPosition;

  @Override protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
    navigationBar.setTitle("收货地址")
        .setRightBtnText("管理")
        .setRightBtnTextSize(13)
        .setRightBtnTextColor(Color.parseColor("#7399E5"));
  }

  @Override protected void requireInitUIAndData(Bundle savedInstanceState) {
    // The shared navigation bar is this screen's bar; the layout's own back row serves the older chooser.
    findViewById(com.dralabex.shihanbainian.R.id.rl_back).setVisibility(View.GONE);

    isPurchase = getIntent().getStringExtra("isPurchase");
    jumpPage = getIntent().getStringExtra("jumpPage");
    type = getIntent().getStringExtra("type");
    selectId = getIntent().getStringExtra("selectId");
    if ("1".equals(isPurchase)) {
      tvAddAddress.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.shape_radius25_ff6809);
    } else {
      tvAddAddress.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.shape_radius25_f23051);
    }

    mPosition = getIntent().getIntExtra("position", -1);
    // The second argument is true for every type except "3".
    addressAdapter = new AddressAdapter(isPurchase, !"3".equals(type), selectId);
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(addressAdapter);

    addressAdapter.bindToRecyclerView(recyclerView);

    emptyView = new GZGPageStateView(this);
    // State 1 with the no-address image and message; the adapter shows this when its data is
    // empty.
    emptyView.setViewState(1, com.dralabex.shihanbainian.R.mipmap.null_address, "你还没有收货地址哦");
    addressAdapter.setEmptyView(emptyView);

    addressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the rl_con child count as a pick; other child views are ignored here.
        if(view.getId() == R.id.rl_con){

          // Indexes the presenter's list, which getAddressSuccess also gave to the adapter, so the
          // adapter position matches this list.
          AddressBean addressBean = mPresenter.list.get(position);
          addressSelectClickEvent(addressBean.getFull_name(),addressBean.getProvince(),
              addressBean.getCity(),addressBean.getArea());
          CheckBox cb_check = view.findViewById(com.dralabex.shihanbainian.R.id.cb_check);

          // Marks the tapped row's check box; a box that is already checked is left as it is.
          if(!cb_check.isChecked()){
            cb_check.setChecked(true);
          }

          Intent intent = new Intent();
          intent.putExtra("default_address", addressBean);
          intent.putExtra("position", mPosition);

          // 103 is the result code callers receive for a pick, the same one the manager path below
          // uses.
          setResult(103,intent);

          finish();

        }

      }
    });

  }

  @Override protected int requireGetLayoutId() {
    return com.dralabex.shihanbainian.R.layout.activity_change_address;
  }

  @Override protected void onResume() {
    // Reloading on every resume refreshes the list after returning from the add or manager
    // screens.
    mPresenter.getAddressList(type);
    super.onResume();
  }

  @Override protected void onNavigationRightClick() {
    super.onNavigationRightClick();
    ARouter.getInstance().build("/mine/address_manager")
        .withString("isPurchase", isPurchase)
        .withString("jumpPage", jumpPage).withString("type", type)
        .navigation(this, REQUEST_CODE, new GZGBaseIntercept());
  }

  @OnClick({ com.dralabex.shihanbainian.R.id.tv_add_addre }) void onClick(View view) {

    switch (view.getId()) {
      case com.dralabex.shihanbainian.R.id.tv_add_addre:
        // The new-address screen gets type "2" when this screen's type is "3", and "1" otherwise.
        startActivitryForResult(AddNewAddressActivity.class,
            new String[] { "isPurchase", isPurchase }, new String[] { "jumpPage", jumpPage },
            new String[] { "type", "3".equals(type) ? "2" : "1" });
        break;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE) {
      if (resultCode == RESULT_OK && data != null) {
        // Expects the manager to return the chosen AddressBean as a Serializable under
        // "default_address".
        AddressBean addressBean = (AddressBean) data.getSerializableExtra("default_address");
        addressSelectClickEvent(addressBean.getFull_name(), addressBean.getProvince(),
            addressBean.getCity(), addressBean.getArea());
        Intent intent = new Intent();
        intent.putExtra("default_address", addressBean);
        intent.putExtra("position", mPosition);
        setResult(103, intent);
        finish();
      }
    }
  }

  @Override public void getAddressSuccess(List<AddressBean> list) {
    // Stores the list on the presenter first, so later clicks index into exactly the data being
    // displayed.
    mPresenter.list = list;
    addressAdapter.setNewData(list);

    // A null or empty list makes the empty view visible.
    if (mPresenter.list != null && mPresenter.list.size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void changeDefaultSuccess() {
    // Both success and failure reload the list, so the shown default always reflects the latest
    // fetch.
    showToast("设置默认地址成功");
    mPresenter.getAddressList(type);
  }

  @Override public void changeDefaultfailed() {
    showToast("设置默认地址失败");
    mPresenter.getAddressList(type);
  }

  @Override public void baseShowError() {
    super.baseShowError();
    // Hides the empty view so it does not show together with the base class's error state.
    emptyView.setVisibility(View.GONE);
  }

  @Override public GZGPageStateView baseRefreshPageState(int state) {
    GZGPageStateView pageStateView = super.baseRefreshPageState(state);
    // Applies an 80 dp bottom offset to the page state view each time the state is refreshed.
    baseRefreshPageStateBottomOffset(ScreenUtils.dp2px(80));
    return pageStateView;
  }

  @Override public void onClickPageStateErrorView() {
    super.onClickPageStateErrorView();
    // Retrying from the error view simply refetches the list for the current type.
    mPresenter.getAddressList(type);
  }

  /**
   * Builds the properties object for the "select_receiver_address" event. Any exception is
   * printed, and whatever was already put is still returned.
   */
  @AnalyticsTrackValue(eventName = "select_receiver_address")
  @Override public Object addressSelectClickEvent(String receiver_name, String receiver_province,
      String receiver_city, String receiver_area) {
    JSONObject properties = null;
    try {
      properties = new JSONObject();
      properties.put("receiver_name", receiver_name);
      properties.put("receiver_province", receiver_province);
      properties.put("receiver_city", receiver_city);
      properties.put("receiver_area", receiver_area);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return properties;
  }
}
