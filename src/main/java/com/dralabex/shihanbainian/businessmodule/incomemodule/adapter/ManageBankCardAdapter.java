/*
 * Lists bank cards, each with a background image, short bank name, card number and a default-card
 * check icon chosen from isDefault "1". Tapping view_check marks that row's icon at once and
 * passes its layout position to the listener set with SetOnDefaultSelectedListener. That listener
 * must be set before any tap. view_unbind taps go through the base adapter's child-click listener.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;

public class ManageBankCardAdapter extends BaseQuickAdapter<DealerBankCardBean, BaseViewHolder> {

    /**
     * This adapter's own context field, set from the constructor and used for image loading; it
     * shadows the base adapter's field of the same name.
     */
    private Context mContext;

    private OnSetDefaultSelectedListener onSetDefaultSelectedListener;

    public ManageBankCardAdapter(Context mContext) {
        super(R.layout.item_bank_card_manage);

        this.mContext = mContext;
    }

    @Override
    protected void convert(final BaseViewHolder helper, DealerBankCardBean item) {
        ImageView iv_bank_icon = helper.getView(R.id.iv_bank);
        ImageView iv_default_select = helper.getView(R.id.iv_check);

        ViewTransformUtil.glideImageView(mContext, item.cardBg, iv_bank_icon, R.mipmap.user_head_default_icon);

        helper.setText(R.id.tv_bank_name, item.bankShort);
        helper.setText(R.id.tv_bank_code, item.card);
        if ("1".equals(item.isDefault)) {
            iv_default_select.setImageResource(R.mipmap.icon_bank_card_checked);
        } else {
            iv_default_select.setImageResource(R.mipmap.icon_bank_card_check);
        }
        // Changes only this row's icon; other rows keep their checked icon until the data is
        // refreshed and rebound.
        helper.getView(R.id.view_check).setOnClickListener(v -> {
            iv_default_select.setImageResource(R.mipmap.icon_bank_card_checked);
            onSetDefaultSelectedListener.setDefaultSelected(helper.getLayoutPosition());
        });

        helper.addOnClickListener(R.id.view_unbind);

    }

    public void SetOnDefaultSelectedListener(OnSetDefaultSelectedListener onSetDefaultSelectedListener) {
        this.onSetDefaultSelectedListener = onSetDefaultSelectedListener;
    }

    public interface OnSetDefaultSelectedListener {
        void setDefaultSelected(int position);
    }
}
