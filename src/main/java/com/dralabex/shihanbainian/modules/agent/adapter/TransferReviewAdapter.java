/*
 * Lists agent transfer applications with applicant, status, transfer type and time, and rows with
 * status "1" show approve and reject buttons. Either button opens a confirmation dialog through
 * showDialog. Only confirming that dialog passes the application id and the decision to
 * VerifyCallBack.verify.
 */
package com.dralabex.shihanbainian.modules.agent.adapter;

import android.app.AlertDialog;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.agent.bean.TransferListBean;

public class TransferReviewAdapter extends BaseQuickAdapter<TransferListBean.ShDataBean,BaseViewHolder> {
    private VerifyCallBack callBack;
    public TransferReviewAdapter(VerifyCallBack callBack) {
        super(R.layout.item_transfer_review);
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TransferListBean.ShDataBean item) {
        helper.setText(R.id.name_tv,"申请人："+item.getSh_apply_name());
        helper.setText(R.id.status_tv,item.getSh_status_text());

        TextView reviewNameTV = helper.getView(R.id.review_name_tv);
        TextView timeTV = helper.getView(R.id.time_tv);

        // Html.fromHtml colours only the value part, the transfer type in #cc363c and the time in
        // #222222, while the label keeps the view's default colour.
        reviewNameTV.setText(Html.fromHtml("转移类型：<font color="+ "#cc363c"+">"+item.getSh_type_desc()+"<font/>"));
        timeTV.setText(Html.fromHtml("申请时间：<font color="+ "#222222"+">"+item.getSh_time()+"<font/>"));

        // Only status "1" shows the operating buttons; any other status hides them, which also
        // resets recycled rows.
        if (item.getSh_status().equals("1")){
            helper.setVisible(R.id.operating_ll,true);
        }else {
            helper.setVisible(R.id.operating_ll,false);
        }

        // Reject sends type "2" and approve sends "1", matching the verify contract.
        helper.getView(R.id.cancle_bt).setOnClickListener(v -> {
            showDialog(item.getSh_id(),"2");
        });
        helper.getView(R.id.confirm_bt).setOnClickListener(v -> {
            showDialog(item.getSh_id(),"1");
        });
    }


    public interface VerifyCallBack{
        /**
         * 审核请求
         * @param id
         * @param type  1 通过 2 不通过
         */
        void verify(String id,String type);
    }

    /**
     * The type string picks both the title wording and the positive button text: "1" gives 允许 and
     * 同意, while any other value gives 拒绝 in both places. The negative button only dismisses, and
     * verify runs only from the positive button.
     */
    public void showDialog(String id,String type){
        new AlertDialog.Builder(mContext)
                .setTitle("是否"+(type.equals("1")?"允许":"拒绝")+"该代理商转移?")
                .setNegativeButton("再想想",null)
                .setPositiveButton(type.equals("1")?"同意":"拒绝",(dialog, which) -> {
                    callBack.verify(id,type);
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
