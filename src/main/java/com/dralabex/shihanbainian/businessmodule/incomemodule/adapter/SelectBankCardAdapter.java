/*
 * Lists bank cards for selection and marks as checked the card whose bankcardCertId equals the id
 * passed in. In type 1, the default, the row at the last index of the constructor list is drawn as
 * an "add bank card" entry instead of a card. Any other type draws every row as a card. Taps reach
 * the host through the child-click listener registered on the whole row view.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardBean;

import java.util.List;

public class SelectBankCardAdapter extends BaseQuickAdapter<DealerBankCardBean ,BaseViewHolder> {

    /**
     * Passed to ViewTransformUtil to load each card's background image.
     */
    private Context mContext;

    /**
     * Used only for its size, to find the last row in type 1. The rows bound are the adapter's own
     * data, which is supplied separately because the constructor passes none to the superclass.
     */
    private List<DealerBankCardBean> list;

    private int type = 1;

    /**
     * Must not be null, since equals is called on it for each card row.
     */
    private String bankCardCertId;

    public SelectBankCardAdapter( Context mContext, List<DealerBankCardBean > list,String bankCardCertId) {
        super(R.layout.item_select_card);
        this.mContext = mContext;
        this.list = list;
        this.bankCardCertId = bankCardCertId;
    }
    /**
     * Type is read only while binding, so call this before the rows are shown or refresh them
     * afterwards.
     */
    public void setType(int type){
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DealerBankCardBean item) {
        // Registers the whole row as a child-click target, so the host's item-child-click listener
        // receives taps on any row.
        helper.addOnClickListener(R.id.view_item);

        // Name and number are set for every row first. The add-card row then overwrites the name
        // and hides the number.
        helper.setText(R.id.tv_bank_name,item.bankShort);
        helper.setText(R.id.tv_bank_code,item.card);

        if(type == 1){
            // Example: with a list of 3, position 2 becomes the add-card row, and positions 0 and
            // 1 show cards with their check icons.
            if(helper.getLayoutPosition() == list.size()-1){
                helper.setGone(R.id.tv_bank_code,false);
                helper.setText(R.id.tv_bank_name,"添加银行卡");
                helper.setImageResource(R.id.iv_bank,R.mipmap.icon_add_bank_card);
                helper.setImageResource(R.id.iv_check,R.mipmap.icon_arrow_of_bank_card);
            }else{
                helper.setGone(R.id.tv_bank_code,true);
                ViewTransformUtil.glideImageView(mContext, item.cardBg, (ImageView) helper.getView(R.id.iv_bank), R.mipmap.user_head_default_icon);
                if(bankCardCertId.equals(item.bankcardCertId)){
                    helper.setImageResource(R.id.iv_check,R.mipmap.icon_bank_card_checked);
                }else{
                    helper.setImageResource(R.id.iv_check,R.mipmap.icon_bank_card_check);
                }
            }
        }else{
            helper.setGone(R.id.tv_bank_code,true);
            ViewTransformUtil.glideImageView(mContext,  item.cardBg, (ImageView) helper.getView(R.id.iv_bank), R.mipmap.user_head_default_icon);
            if(bankCardCertId.equals(item.bankcardCertId)){
                helper.setImageResource(R.id.iv_check,R.mipmap.icon_bank_card_checked);
            }else{
                helper.setImageResource(R.id.iv_check,R.mipmap.icon_bank_card_check);
            }
        }





    }
}
