/*
 * Shows one tab of coupons from a list passed in the fragment arguments and lets the user check
 * one at a time. initOnlyOnce reads the type and list, builds the adapter and wires the check
 * listener, which keeps a single selection in the shared list. The bottom bar is shown only for
 * the usable type, and the button is disabled when the list is empty. Tapping the button puts the
 * first selected coupon's id, or "0" when none is selected, into the host activity's result with
 * code CHOOSEDISCOUNT, then finishes that activity.
 */
package com.dralabex.shihanbainian.modules.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dralabex.baselibrary.bean.goods.CouponMessage;
import com.dralabex.shihanbainian.BaseFragment;
import com.dralabex.shihanbainian.base.MainViewHolder;
import com.dralabex.shihanbainian.modules.order.adapter.CouponChooseAdapter;

import io.dcloud.H51C58F39.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CouponChooseFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.dralabex.shihanbainian.R.id.tv_bottom)
    TextView tvBottom;
    @BindView(com.dralabex.shihanbainian.R.id.view_bottom)
    View viewBottom;
    private CouponChooseAdapter adapter;
    private List<CouponMessage> list = new ArrayList<>();
    /**
     * Type keys; only UNUSE shows the bottom bar.
     */
    public static final String UNUSE = "unuse";
    public static final String USELESS = "useless";
    /**
     * Passed as the result code, not as a request code, so the caller must compare resultCode
     * against 109.
     */
    public static final int CHOOSEDISCOUNT = 109;
    String type;

    /**
     * Id returned when no coupon is selected.
     */
    String ids = "0";

    /**
     * The list is stored as a Serializable, so callers must pass a list that is one, such as
     * ArrayList. initOnlyOnce reads both values back.
     */
    public static CouponChooseFragment getInstance(String type, List<CouponMessage> list) {
        CouponChooseFragment fragment = new CouponChooseFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getRootView(LayoutInflater inflater) {
        return inflater.inflate(com.dralabex.shihanbainian.R.layout.fragment_choose_coupon, null);
    }

    @Override
    protected void initOnlyOnce() {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        list = (List<CouponMessage>) bundle.getSerializable("list");

        //初始化
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        // The item count is fixed from list.size() at creation, and onCreateViewHolder is
        // overridden to inflate the item_coupon_goods2 row.
        adapter = new CouponChooseAdapter(getActivity(), singleLayoutHelper, list.size(), null, list, type) {

            @Override
            public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MainViewHolder(LayoutInflater.from(CouponChooseFragment.this.mContext).inflate(com.dralabex.shihanbainian.R.layout.item_coupon_goods2, parent, false));
            }

            @Override
            public void onBindViewHolder(MainViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

        };


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Checking a coupon unchecks every other one; unchecking leaves none selected. Example:
        // with three coupons and the first checked, checking the third sets the statuses to false,
        // false, true.
        adapter.setOnCheckChangeListerner((position, isChecked) -> {
            list.get(position).setSelect_status(isChecked);
            if (isChecked) {
                for (int i = 0; i < list.size(); i++) {
                    if (position != i) {
                        list.get(i).setSelect_status(false);
                    }
                }
            }
            //if the recyclerView'state is not Scrolling,data can be refreshed immediately
            //otherwise the refresh meet with some unpredicted problems will happened
            if (!(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE || recyclerView.isComputingLayout())) {
                adapter.setData(list);
            }
        });
        if (type.equals(UNUSE)) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.GONE);
        }

        // With no coupons, the bottom button is greyed out and made unclickable.
        if (list == null || list.size() == 0) {
            tvBottom.setBackgroundResource(com.dralabex.shihanbainian.R.drawable.btn_disable_bkg);
            tvBottom.setTextColor(0x66000000);
            tvBottom.setClickable(false);
        }

        super.initOnlyOnce();
    }

    @OnClick({com.dralabex.shihanbainian.R.id.tv_bottom})
    void onClick(View v) {
        if (v.getId() == com.dralabex.shihanbainian.R.id.tv_bottom) {
            // Stops at the first coupon whose status is selected. If none is selected, ids keeps
            // its current value.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getSelect_status()) {
                    ids = list.get(i).getCouponId();
                    break;
                }
            }
            Intent intent = new Intent();
            intent.putExtra("id", ids);
            // The result is set on the host activity, which is then finished, so both tabs share
            // one exit path.
            getActivity().setResult(CouponChooseFragment.CHOOSEDISCOUNT, intent);
            getActivity().finish();
        }
    }


}
