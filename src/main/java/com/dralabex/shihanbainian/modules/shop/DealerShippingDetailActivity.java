/*
 * Shows the details of one shipping template, picked by the routed id. onCreate binds the views,
 * injects id, sets up a list of area groups and asks the presenter for the detail of that id. The
 * presenter answers through showData or showFailure. showData fills in the title and the area
 * rows. It also sets the two delivery radio icons and shows the fee section only when open_default
 * is "1".
 */
package com.dralabex.shihanbainian.modules.shop;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dralabex.baselib.utils.toast.ToastUtil;
import com.dralabex.baselibrary.bean.shop.DealerShippingDetailBean;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.shop.adapter.DealerShippingDetailAdapter;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingDetailContract;
import com.dralabex.shihanbainian.modules.shop.contract.DealerShippingDetailPresenter;
import com.dralabex.shihanbainian.widget.TitlebarView;

@Route(path = "/shop/DealerShippingDetailActivity")
public class DealerShippingDetailActivity extends BaseActivity<DealerShippingDetailPresenter> implements DealerShippingDetailContract.View {

    @BindView(R.id.dealer_shipping_detail_titlebar)
    TitlebarView dealerShippingDetailTitlebar;
    @BindView(R.id.dealer_shipping_detail_name)
    TextView dealerShippingDetailName;
    @BindView(R.id.dealer_shipping_detail_recycler)
    RecyclerView dealerShippingDetailRecycler;
    @BindView(R.id.dealer_shipping_detail_delivery)
    ImageView dealerShippingDetailDelivery;
    @BindView(R.id.dealer_shipping_detail_nodelivery)
    ImageView dealerShippingDetailNodelivery;
    @BindView(R.id.dealer_shipping_detail_first_num)
    TextView dealerShippingDetailFirstNum;
    @BindView(R.id.dealer_shipping_detail_first_unit)
    TextView dealerShippingDetailFirstUnit;
    @BindView(R.id.dealer_shipping_detail_first_price)
    TextView dealerShippingDetailFirstPrice;
    @BindView(R.id.dealer_shipping_detail_second_num)
    TextView dealerShippingDetailSecondNum;
    @BindView(R.id.dealer_shipping_detail_second_unit)
    TextView dealerShippingDetailSecondUnit;
    @BindView(R.id.dealer_shipping_detail_second_price)
    TextView dealerShippingDetailSecondPrice;
    @BindView(R.id.dealer_shipping_detail_free_layout)
    LinearLayout dealerShippingDetailFreeLayout;

    @Autowired(name = "id")
    String id;

    private DealerShippingDetailAdapter shippingDetailAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_shipping_detail);
        // Has to run after setContentView, because the binder looks the ids up in the layout that
        // was just set.
        ButterKnife.bind(this);

        // Runs before the presenter call below, so id holds the Intent extra; without it the
        // request would be sent with null.
        ARouter.getInstance().inject(this);

        dealerShippingDetailTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // The list itself never scrolls vertically, so dragging a row does not scroll the
        // RecyclerView.
        dealerShippingDetailRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        dealerShippingDetailRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row, the first one included, gets a 10dp gap above it.
                outRect.top = ScreenUtils.dp2px(10.0F);
            }
        });

        shippingDetailAdapter = new DealerShippingDetailAdapter();
        dealerShippingDetailRecycler.setAdapter(shippingDetailAdapter);
        shippingDetailAdapter.bindToRecyclerView(dealerShippingDetailRecycler);

        // The result arrives later through showData on success or showFailure on error.
        mPresenter.getShippingDetail(id);

    }

    @Override
    public void showData(DealerShippingDetailBean data) {
        dealerShippingDetailName.setText(data.getTitle());

        // A null or empty list leaves the adapter alone, so the rows stay as they were (none on
        // first load).
        if (data.getArea_group_infos() != null && data.getArea_group_infos().size() > 0) {
            // The delivery type is handed over before the data, so the rows are bound knowing
            // which type to use.
            shippingDetailAdapter.setDelivery_type(data.getDelivery_type());
            shippingDetailAdapter.setNewData(data.getArea_group_infos());
        }

        // Comparing from the literal means a null open_default does not throw; null or any value
        // other than "1" takes the else branch and hides the fee section.
        if ("1".equals(data.getOpen_default())) {
            dealerShippingDetailDelivery.setImageResource(R.mipmap.dealer_radio_selected);
            dealerShippingDetailNodelivery.setImageResource(R.mipmap.dealer_radio_unselecte);
            dealerShippingDetailFreeLayout.setVisibility(View.VISIBLE);
            dealerShippingDetailFirstNum.setText(data.getFirst_weight());
            dealerShippingDetailSecondNum.setText(data.getSecond_weight());
            dealerShippingDetailFirstPrice.setText(data.getFirst_price());
            dealerShippingDetailSecondPrice.setText(data.getSecond_price());

            // Both unit labels follow delivery_type: "0" gives "kg", while "1", null or anything
            // else gives "件".
            dealerShippingDetailFirstUnit.setText("0".equals(data.getDelivery_type()) ? "kg" : "件");
            dealerShippingDetailSecondUnit.setText("0".equals(data.getDelivery_type()) ? "kg" : "件");
        } else {
            dealerShippingDetailDelivery.setImageResource(R.mipmap.dealer_radio_unselecte);
            dealerShippingDetailNodelivery.setImageResource(R.mipmap.dealer_radio_selected);
            dealerShippingDetailFreeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFailure(String msg) {
        // Only a toast is shown; views filled by an earlier showData keep their content.
        ToastUtil.showToast(msg);
    }
}
