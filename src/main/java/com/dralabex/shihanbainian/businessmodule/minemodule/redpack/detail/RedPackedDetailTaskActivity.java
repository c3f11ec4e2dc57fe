/*
 * Shows one red-pack record: the request goes out once the page is set up, and getDetailSuccess
 * fills the amount, a list of tip rows and a mission list. titleType is read from the bundle when
 * the navigation bar is built. It chooses income or expense wording and the sign of the amount, so
 * it must be set before requireInitUIAndData and the success callback use it. type is parsed once
 * and reused both for the first request and for a retry from the error view.
 */
package com.dralabex.shihanbainian.businessmodule.minemodule.redpack.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralabex.baselib.widget.navgation.GZGNavigationBar;
import com.dralabex.shihanbainian.base.GZGBusinessActivity;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.adapter.RewardInviteAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.coupon.beans.RedPackedDetailsBean;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.adapter.RedPackedGoodsAdapter;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedDetailContract;
import com.dralabex.shihanbainian.businessmodule.minemodule.redpack.contract.RedPackedDetailPresenter;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;

import io.dcloud.H51C58F39.R;

/**
 * Detail of a red-pack record earned by a task (page type 4 and above, passed as "type"): the
 * amount, tip rows, and the task's missions - orders with their products, or invited friends when
 * the missions carry no order number.
 */
public class RedPackedDetailTaskActivity extends GZGBusinessActivity<RedPackedDetailPresenter> implements RedPackedDetailContract.View {
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_red_pack_pay)
    TextView tvRedPackPay;
    @BindView(R.id.rl_con)
    RelativeLayout rlCon;
    @BindView(R.id.ll_con)
    LinearLayout llCon;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String titleType;
    private int type;

    @Override
    protected void requireSetCustomNavigationBar(GZGNavigationBar navigationBar) {
        titleType = getBundleString("title_type");
        navigationBar.setTitle("0".equals(titleType) ? "收入详情" : "支出详情");
    }

    @Override
    protected int requireGetLayoutId() {
        return R.layout.activity_redpacked_detail_task;
    }

    @Override
    protected void requireInitUIAndData(Bundle savedInstanceState) {
        tvTag.setText("0".equals(titleType) ? "获取数量（币）" : "支出数量（币）");
        String typeText = getBundleString("type");
        // An absent or empty "type" becomes 0 and "5" becomes 5, while any non-numeric text makes
        // parseInt throw NumberFormatException.
        type = TextUtils.isEmpty(typeText) ? 0 : Integer.parseInt(typeText);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPresenter.getRedPackedOrderDetail(getBundleString("id"), type);
    }

    @Override
    public void getDetailSuccess(RedPackedDetailsBean data) {
        if (data == null) {
            return;
        }
        // With titleType "0" and an amount of "12.5" this shows "+12.5"; any other titleType, null
        // included, shows "-12.5".
        tvRedPackPay.setText(("0".equals(titleType) ? "+" : "-") + data.getSh_amount());
        // Clearing first keeps a second success, such as one after a retry, from stacking a second
        // copy of every tip row.
        llCon.removeAllViews();
        if (data.getSh_tip() != null && data.getSh_tip().size() > 0) {
            rlCon.setVisibility(View.VISIBLE);
            for (final RedPackedDetailsBean.ShTipBean tipBean : data.getSh_tip()) {
                View inflate = View.inflate(mContext, R.layout.item_cash_detail, null);
                ((TextView) inflate.findViewById(R.id.tv_tag)).setText(tipBean.getSh_title());
                TextView tvDesc = inflate.findViewById(R.id.tv_desc);
                tvDesc.setText(tipBean.getSh_content());
                // Only rows with a link are tinted and clickable; the tap opens BridgeActivity
                // with that link as "url".
                if (!TextUtils.isEmpty(tipBean.getSh_url())) {
                    tvDesc.setTextColor(0xFF7399E5);
                    tvDesc.setOnClickListener(v -> startActivitry(BridgeActivity.class, new String[][]{{"url", tipBean.getSh_url()}}));
                }
                llCon.addView(inflate);
            }
        }
        // With no missions the list is hidden and the method ends here, leaving the amount and
        // tips shown.
        if (data.getSh_mission() == null || data.getSh_mission().isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        // The first mission alone picks the adapter for the whole list: no order number means
        // invite rows, otherwise goods rows that also receive type.
        if (TextUtils.isEmpty(data.getSh_mission().get(0).getSh_order_no())) {
            RewardInviteAdapter adapter = new RewardInviteAdapter();
            recyclerView.setAdapter(adapter);
            adapter.setNewData(data.getSh_mission());
        } else {
            RedPackedGoodsAdapter adapter = new RedPackedGoodsAdapter(type);
            recyclerView.setAdapter(adapter);
            adapter.setNewData(data.getSh_mission());
        }
    }

    @Override
    public void getDetailFailed() {
    }

    @Override
    public void onClickPageStateErrorView() {
        super.onClickPageStateErrorView();
        mPresenter.getRedPackedOrderDetail(getBundleString("id"), type);
    }
}
