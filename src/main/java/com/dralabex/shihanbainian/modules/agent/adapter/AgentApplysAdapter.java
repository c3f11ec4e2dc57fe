/*
 * Fills one row per application with the applicant name, ID card number, mobile number, WeChat ID,
 * shipping address and status text. Each of the four detail lines keeps its label in the default
 * style. The value is wrapped in a font tag, so Html.fromHtml draws it in #222222.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.ApplysBean;

/**
 * 我的申请 adapter
 */
public class AgentApplysAdapter extends BaseQuickAdapter<ApplysBean.ShData, BaseViewHolder> {

    public AgentApplysAdapter() {
        super(R.layout.item_agent_applys);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplysBean.ShData item) {
        helper.setText(R.id.name_tv, "申请人：" + item.getSh_name());

        TextView idcard_tv = helper.getView(R.id.idcard_tv);
        TextView mobile_tv = helper.getView(R.id.mobile_tv);
        TextView wechat_tv = helper.getView(R.id.wechat_tv);
        TextView address_tv = helper.getView(R.id.address_tv);
        // Values are joined into the HTML string as they are, so a null field shows as the text
        // null.
        idcard_tv.setText(Html.fromHtml("身份证号：<font color=#222222>" + item.getSh_id_card() + "<font/>"));
        mobile_tv.setText(Html.fromHtml("手机号：<font color=#222222>" + item.getSh_mobile() + "<font/>"));
        wechat_tv.setText(Html.fromHtml("微信号：<font color=#222222>" + item.getSh_wechat() + "<font/>"));
        address_tv.setText(Html.fromHtml("收货地址：<font color=#222222>" + item.getSh_address() + "<font/>"));

        helper.setText(R.id.status_tv, item.getSh_status_text());
    }
}
