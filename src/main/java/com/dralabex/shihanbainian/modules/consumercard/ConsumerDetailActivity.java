/*
 * Shows the detail of one consumption card. onCreate binds the views and asks the presenter for
 * the card whose trade number arrived in the extras. The presenter answers through
 * showConsumerCardDetail, which fills in the texts and the QR image and uses the status to choose
 * row visibility, colors and the card background. The back row only finishes the activity.
 */
package com.dralabex.shihanbainian.modules.consumercard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.consumercard.beans.CardDetailBean;
import com.dralabex.shihanbainian.modules.consumercard.contract.ConsumerDetailContract;
import com.dralabex.shihanbainian.modules.consumercard.contract.ConsumerDetailPresenter;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ConsumerDetailActivity extends BaseActivity<ConsumerDetailPresenter> implements ConsumerDetailContract.View {
    @BindView(io.dcloud.H51C58F39.R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(io.dcloud.H51C58F39.R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    @BindView(io.dcloud.H51C58F39.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_fee_code)
    TextView tvFeeCode;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_shop_channel)
    TextView tvShopChannel;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.rl_pay_time)
    RelativeLayout rlPayTime;
    @BindView(R.id.tv_cancle_time)
    TextView tvCancleTime;
    @BindView(R.id.rl_cancle_time)
    RelativeLayout rlCancleTime;
    @BindView(R.id.tv_cancle_reason)
    TextView tvCancleReason;
    @BindView(R.id.rl_cancle_reason)
    RelativeLayout rlCancleReason;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.rl_use_time)
    RelativeLayout rlUseTime;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_pay_no)
    TextView tvPayNo;
    @BindView(R.id.ll_card)
    LinearLayout llCard;

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumer_detail);
        // Views are bound before the presenter request because showConsumerCardDetail writes to
        // these fields.
        ButterKnife.bind(this);
        // "trade_no" is the key under which MyConsumerCardActivity passes the selected card's
        // trade number.
        mPresenter.getConsumerDetail(getBundleString("trade_no"));

    }

    @OnClick(io.dcloud.H51C58F39.R.id.rl_back)
    void onClick(View view) {
        switch (view.getId()) {
            case io.dcloud.H51C58F39.R.id.rl_back:
                finish();
                break;
        }

    }

    @Override
    public void showConsumerCardDetail(CardDetailBean.DataBean bean) {
        // The QR image is drawn as a 400×400 pixel bitmap only when the code is non-empty.
        // Otherwise ivQrcode keeps whatever the layout gives it.
        if (!TextUtils.isEmpty(bean.getSh_qr_code())) {
            Bitmap bitmap = CodeUtils.createImage(bean.getSh_qr_code(), 400, 400, null);
            ivQrcode.setImageBitmap(bitmap);
        }
        tvPrice.setText(bean.getSh_amount());
        // Prefixes the code with "消费码：" (consumption code). For example, code 8821 shows as
        // "消费码：8821".
        tvFeeCode.setText("消费码："+bean.getSh_code_num());
        // Wraps the channel name as "only usable at the … store". For example, channel "A" gives
        // "仅限于A门店使用".
        tvShopChannel.setText("仅限于"+bean.getSh_channel_name()+"门店使用");
        tvPayTime.setText(bean.getSh_pay_at());
        tvPayWay.setText(bean.getSh_payment_name());
        tvPayNo.setText(bean.getSh_pay_no());
       tvShopName.setText(bean.getSh_channel_name());
        // The constant is compared first, so a null status matches no branch and all rows stay as
        // the layout defines them. Status "0" (unused) hides the cancel-time, cancel-reason and
        // use-time rows, while the pay-time row stays.
        if ("0".equals(bean.getSh_status())) {//未消费
            tvStatus.setText("未消费");
            rlCancleTime.setVisibility(View.GONE);
            rlCancleReason.setVisibility(View.GONE);
            rlUseTime.setVisibility(View.GONE);

        } else if ("1".equals(bean.getSh_status())) {//已消费
            tvStatus.setText("已消费");
            tvStatus.setTextColor(0xFF25AE5F);
            tvUseTime.setText(bean.getSh_use_at());
            rlCancleTime.setVisibility(View.GONE);
            rlCancleReason.setVisibility(View.GONE);
            llCard.setBackgroundResource(R.drawable.gray_round);

        } else if ("2".equals(bean.getSh_status())) {//已取消
            llCard.setBackgroundResource(R.drawable.gray_round);
            tvStatus.setText("已取消");
            tvStatus.setTextColor(0xFF6D6D6D);
            rlUseTime.setVisibility(View.GONE);
            tvCancleTime.setText(bean.getSh_cancel_at());
            tvCancleReason.setText(bean.getSh_cancel_reason_label());
        }
        // The final status text is the server's label, which replaces the text a branch set. The
        // branches still decide colors and visibility.
        tvStatus.setText(bean.getSh_status_label());
    }
}
