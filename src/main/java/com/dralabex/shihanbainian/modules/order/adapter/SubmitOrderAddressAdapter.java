/*
 * Binds the single address block of an order-confirmation list laid out by vlayout's
 * DelegateAdapter, filling it from a ConfirmOrderData held for the adapter's lifetime.
 * onBindViewHolder reads the address, store info and cross-border flag from that data, together
 * with the saleType and gifting values given to the constructor, and sets the visibility of each
 * sub-view from them. Taps on the address row go to an OnAddressClick set through
 * setOnAddressClick. The dealer and recipient phone controls start a phone call through
 * IntentUtil. The item count is the count passed in, not derived from data.
 */
package com.dralabex.shihanbainian.modules.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dralabex.baselibrary.bean.address.AddressMessage;
import com.dralabex.baselibrary.bean.order.ConfirmOrderData;
import com.dralabex.baselibrary.bean.order.ConfirmStoreInfoBean;
import com.dralabex.baselibrary.utils.IntentUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.base.ConfirmDialog;
import com.dralabex.shihanbainian.base.MainViewHolder;

public class SubmitOrderAddressAdapter extends DelegateAdapter.Adapter<MainViewHolder> {

    Activity mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Number of items this adapter reports; taken from the constructor and never changed here.
     */
    private int mCount = 0;
    private VirtualLayoutManager.LayoutParams mLayoutParams;
    ConfirmOrderData data;
    OnAddressClick onAddressClick;
    /**
     * When true the block is shown for a gift recipient: the prompt text changes, the
     * default-address flag is hidden and the recipient panel can appear.
     */
    private boolean isGiving = false;
    /**
     * Compared as a string: "4" turns on the dealer panel and hides the divider line, and "4" or
     * "6" switch the default flag to the orange style.
     */
    private String saleType;
    private String gift_name;
    private String gift_mobile;

    public SubmitOrderAddressAdapter(Activity context,
                                     LayoutHelper layoutHelper,
                                     int count,
                                     @NonNull VirtualLayoutManager.LayoutParams layoutParams,
                                     ConfirmOrderData data,
                                     String saleType,
                                     boolean isGiving,
                                     String gift_name,
                                     String gift_mobile) {
        this.mContext = context;
        this.isGiving = isGiving;
        this.mLayoutHelper = layoutHelper;
        this.mCount = count;
        this.mLayoutParams = layoutParams;
        this.data = data;
        this.saleType = saleType;
        this.gift_name = gift_name;
        this.gift_mobile = gift_mobile;
    }

    public OnAddressClick getOnAddressClick() {
        return onAddressClick;
    }

    public void setOnAddressClick(OnAddressClick onAddressClick) {
        this.onAddressClick = onAddressClick;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    protected void onBindViewHolderWithOffset(MainViewHolder holder, int position, int offsetTotal) {

    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        // A new LayoutParams copied from the shared template is set on each bind, so every item
        // view gets its own instance instead of all holding one object; skipped when no params
        // were given.
        if (mLayoutParams != null) {
            holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(mLayoutParams));
        }

        final TextView addressUserName = holder.itemView.findViewById(R.id.address_user_name);
        final TextView addressContent = holder.itemView.findViewById(R.id.address);
        final TextView tvAddressTip = holder.itemView.findViewById(R.id.tv_address_tip);
        final TextView addressTel = holder.itemView.findViewById(R.id.address_tel);
        TextView chooseTv = holder.itemView.findViewById(R.id.choose_address_text);
        View ivAddressArrow = holder.itemView.findViewById(R.id.iv_address_arrow);

        // Only the prompt text is chosen here; whether it is visible depends on the address check
        // further down.
        if (isGiving) {
            chooseTv.setText("请添加受赠人（您要赠送的人）的地址！");
        } else {
            chooseTv.setText("请选择收货地址");
        }

        // The tip and the arrow are mutually exclusive: an editable address shows the arrow, a
        // locked one shows the tip instead.
        if (data.isAddress_modify_enable()) {
            tvAddressTip.setVisibility(View.GONE);
            ivAddressArrow.setVisibility(View.VISIBLE);
        } else {
            tvAddressTip.setVisibility(View.VISIBLE);
            ivAddressArrow.setVisibility(View.GONE);
        }


        View address_layout = holder.itemView.findViewById(R.id.address_layout);
        View item = holder.itemView.findViewById(R.id.item);
        final View ll_broad = holder.itemView.findViewById(R.id.cross_border_tip_layout);
        TextView flag = holder.itemView.findViewById(R.id.flag);

        View line = holder.itemView.findViewById(R.id.line);

        //经销商信息相关
        View layoutDealerInfo = holder.itemView.findViewById(R.id.layout_dealer_info);
        TextView tvDealerInfoName = holder.itemView.findViewById(R.id.tv_dealer_info_name);
        View layoutDealerInfoPhone = holder.itemView.findViewById(R.id.layout_dealer_info_phone);
        TextView tvDealerInfoPhone = holder.itemView.findViewById(R.id.tv_dealer_info_phone);
        ImageView ivDealerInfoCall = holder.itemView.findViewById(R.id.iv_dealer_info_call);

        // The dealer panel is filled only when saleType is "4" and store info exists; in any other
        // case this method leaves the panel's visibility as the layout or an earlier bind set it.
        if (!TextUtils.isEmpty(saleType) && "4".equals(saleType)) {
            if (data.getStore_info() != null) {
                final ConfirmStoreInfoBean storeInfoBean = data.getStore_info();
                layoutDealerInfo.setVisibility(View.VISIBLE);
                tvDealerInfoName.setText(storeInfoBean.getStore_name());
                // The number on screen is the masked contact mobile, and the phone row is hidden
                // when that value is null or empty.
                layoutDealerInfoPhone.setVisibility(TextUtils.isEmpty(storeInfoBean.getHide_contact_mobile()) ? View.GONE : View.VISIBLE);
                tvDealerInfoPhone.setText(TextUtils.isEmpty(storeInfoBean.getHide_contact_mobile()) ? "" : storeInfoBean.getHide_contact_mobile());
                ivDealerInfoCall.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation dialog and the dial both use the full contact mobile,
                        // not the masked one on screen; the call starts only from confirm, and
                        // both buttons dismiss the dialog.
                        final ConfirmDialog dialog = new ConfirmDialog(mContext, "是否拨打电话", null, storeInfoBean.getContact_mobile(), "取消", "确定", "#FF6809");
                        dialog.setOnChooseListerner(new ConfirmDialog.OnChooseListerner() {
                            @Override
                            public void cancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void confirm() {
                                IntentUtil.toPhoneApp(mContext, storeInfoBean.getContact_mobile());
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
            }
        }

        // With a cross-border seller the clearance tip replaces the divider; without one the
        // divider shows unless saleType is "4", e.g. saleType "4" with no cross seller hides both
        // the tip and the line.
        if (data.isHas_cross_seller()) {
            ll_broad.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        } else {
            ll_broad.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(saleType) && "4".equals(saleType)) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }

        AddressMessage address = data.getAddress();
        // An address counts as present only when its street text is non-empty; a non-null address
        // with an empty street still shows the choose prompt.
        if (address != null && !TextUtils.isEmpty(address.getAddress())) {
            addressUserName.setText("收货人：" + address.getFull_name());
            // Region parts and street are joined with single spaces, e.g. province "A", city "B",
            // area "C", street "D" gives "A B C D".
            addressContent.setText(address.getProvince() + " " + address.getCity() + " " + address.getArea() + " " + address.getAddress());
            addressTel.setText(address.getMobile());
            chooseTv.setVisibility(View.GONE);
            address_layout.setVisibility(View.VISIBLE);
        } else {
            chooseTv.setVisibility(View.VISIBLE);
            // With no address, gifting mode collapses the address block with GONE, while the
            // normal case uses INVISIBLE, which keeps the block's space in the layout.
            address_layout.setVisibility(isGiving ? View.GONE : View.INVISIBLE);
        }

        // The default flag depends only on is_default being "1" and gifting being off; it does not
        // check the street text used above.
        if (address != null && "1".equals(address.getIs_default()) && !isGiving) {
            if ("4".equals(saleType) || "6".equals(saleType)) {
                flag.setTextColor(Color.parseColor("#ff6809"));
                flag.setBackgroundResource(R.drawable.submit_order_address_default_flag_6809);
            } else {
                flag.setTextColor(Color.parseColor("#f23051"));
                flag.setBackgroundResource(R.drawable.submit_order_address_default_flag);
            }
            flag.setVisibility(View.VISIBLE);
        } else {
            flag.setVisibility(View.GONE);
        }

        // The listener field is read at click time, so a listener set after binding still receives
        // the tap; with none set the tap does nothing.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAddressClick != null) {
                    onAddressClick.OnItemClick();
                }
            }
        });

        View giveLayout = holder.itemView.findViewById(R.id.give_layout);

        // The recipient panel needs both gifting mode and a non-empty recipient mobile; gifting
        // with an empty mobile hides it.
        if (isGiving && !TextUtils.isEmpty(gift_mobile)) {
            giveLayout.setVisibility(View.VISIBLE);
            ((TextView) holder.itemView.findViewById(R.id.give_desc)).setText(gift_name);
            ((TextView) holder.itemView.findViewById(R.id.give_name)).setText(gift_name);
            ((TextView) holder.itemView.findViewById(R.id.give_mobile)).setText(String.format("手机　%s", gift_mobile));

            holder.itemView.findViewById(R.id.give_layout).setOnClickListener(v -> {

            });

            // The contact button dials the recipient mobile directly, without the confirmation
            // dialog used for the dealer call.
            holder.itemView.findViewById(R.id.give_contact).setOnClickListener(v ->
                    IntentUtil.toPhoneApp(mContext, gift_mobile)
            );

        } else {
            giveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Every position reports the same fixed view type.
     */
    @Override
    public int getItemViewType(int position) {
        return 8;
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    /**
     * Callback fired when the address row is tapped; it carries no arguments.
     */
    public interface OnAddressClick {
        void OnItemClick();
    }
}
