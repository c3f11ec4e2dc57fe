/*
 * Loads the bind info on create. The user then picks a bank from its list and fills in the card
 * number and mobile. sendCaptcha and submit both build their body with cardJson and post it as
 * JSON. Every request goes through request, which subscribes on the IO scheduler, delivers on the
 * main thread, and keeps the subscription in one CompositeDisposable. onDestroy clears that
 * CompositeDisposable and cancels the countdown. The get-code and submit buttons are disabled
 * while their request runs, and become clickable again on a failing code or a network error.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.dealer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dralabex.baselib.container.CommonBaseResponse;
import com.dralabex.baselib.presenter.ThrowableConsumer;
import com.dralabex.managerlibrary.system.SystemConfigStorage;
import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.businessmodule.incomemodule.ApplyWithdrawFragment;
import com.dralabex.shihanbainian.businessmodule.incomemodule.dealer.model.DealerBankCardMoreBean;
import com.dralabex.shihanbainian.businessmodule.incomemodule.model.ApplyWithdrawBean;
import com.dralabex.shihanbainian.httpservice.RetrofitUtil2;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.widget.TitlebarView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a dealer bank card by its four elements: the verified name and id number (from
 * bank_card_bind_info, with the list of banks), the card number and the bank's mobile, confirmed
 * with the SMS code bank_card_bind sends. A bound card finishes with the result code its caller
 * waits for: ApplyWithdrawFragment.REFRESH_CARD with the card ("from_type" "applyWithdrawPage"),
 * else DealerBankCardManageActivity.REFRESH_CARD.
 */
@Route(path = "/cash/dealer/DealerBankCardInsertActivity")
public class DealerBankCardInsertActivity extends BaseActivity {

    TitlebarView title_view;
    TextView name;
    TextView card_id;
    TextView bank_name;
    EditText bankcard_number;
    EditText phone;
    EditText et_verify;
    TextView confirm_submit;
    TextView tv_get_yan;
    View viewProtocol;
    ImageView ivCheck;
    TextView tvProtocolFirst;
    TextView tvProtocolMiddle;
    TextView tvProtocolLast;

    /**
     * Holds the subscription of every request. It is cleared in onDestroy so that answers are
     * dropped once the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Bind info from loadBindInfo. It stays null until a code-0 answer with data arrives.
     */
    private DealerBankCardMoreBean moreBean;
    /**
     * The bank picked in chooseBank. cardJson builds nothing without it and sends its
     * bankcardCertId.
     */
    private DealerBankCardMoreBean.BankBean bank;
    /**
     * State of the protocol checkbox, false at start. submit stops with a toast while it is false.
     */
    private boolean agreed;
    /**
     * Countdown of the get-code button, kept so that onDestroy can cancel it.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_bankcard_insert);
        ButterKnife.bind(this);
        title_view.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });
        // Shows the unticked image to match agreed starting as false.
        ivCheck.setImageResource(R.mipmap.icon_bank_card_check);
        loadBindInfo();
    }

    private void loadBindInfo() {
        request(RetrofitUtil2.getInstance().getBankCardMoreInfo(), new Consumer<CommonBaseResponse<DealerBankCardMoreBean>>() {
            @Override
            public void accept(CommonBaseResponse<DealerBankCardMoreBean> response) throws Exception {
                // A failing code or empty data only toasts and leaves moreBean as it was, so
                // chooseBank asks for the info again.
                if (response.getCode() == 0 && response.getData() != null) {
                    moreBean = response.getData();
                    name.setText(moreBean.realName);
                    card_id.setText(moreBean.idNo);
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.bank_name:
                chooseBank();
                break;
            case R.id.tv_get_yan:
                sendCaptcha();
                break;
            case R.id.confirm_submit:
                submit();
                break;
            // Both the check area and the first protocol text flip the agreement, and the image
            // follows the new value.
            case R.id.view_check:
            case R.id.tv_protocol_first:
                agreed = !agreed;
                ivCheck.setImageResource(agreed ? R.mipmap.icon_bank_card_checked : R.mipmap.icon_bank_card_check);
                break;
            case R.id.tv_protocol_middle:
                // Opens the protocol page in BridgeActivity. The url comes from the system config,
                // and the title is the label's own text.
                startActivitry(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getServiceRuleUrl()}, {"title", tvProtocolMiddle.getText().toString()}});
                break;
            case R.id.tv_protocol_last:
                startActivitry(BridgeActivity.class, new String[][]{{"url", SystemConfigStorage.getInstance().getPrivacyRuleUrl()}, {"title", tvProtocolLast.getText().toString()}});
                break;
        }
    }

    private void chooseBank() {
        // With no list yet, or an empty one, the bank list is requested again instead of opening
        // an empty dialog. The user then taps once more after it loads.
        if (moreBean == null || moreBean.bankList == null || moreBean.bankList.isEmpty()) {
            showToast("银行列表加载中，请稍后");
            loadBindInfo();
            return;
        }
        // Labels are built in list order, so the dialog's index which maps straight back into
        // bankList.
        String[] names = new String[moreBean.bankList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = moreBean.bankList.get(i).getPickerViewText();
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> {
                    bank = moreBean.bankList.get(which);
                    bank_name.setText(names[which]);
                })
                .show();
    }

    /**
     * Null when a field is missing (a toast names it). The code is only checked when withCaptcha.
     */
    private JSONObject cardJson(boolean withCaptcha) {
        String number = bankcard_number.getText().toString().trim();
        String mobile = phone.getText().toString().trim();
        String captcha = et_verify.getText().toString().trim();
        // Fields are checked in this order, and only the first missing one is toasted. For
        // example, with no bank and an empty card number, only the bank toast shows.
        if (bank == null) {
            showToast("请选择开户银行");
        } else if (TextUtils.isEmpty(number)) {
            showToast("请输入银行卡号");
        } else if (TextUtils.isEmpty(mobile)) {
            showToast("请输入银行预留手机号");
        } else if (withCaptcha && TextUtils.isEmpty(captcha)) {
            showToast("请输入验证码");
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("bankcard_cert_id", bank.bankcardCertId);
                jsonObject.put("bank_card", number);
                jsonObject.put("mobile", mobile);
                // The code goes only into the bind request; the get-code request sends just the
                // bank id, the card number and the mobile.
                if (withCaptcha) {
                    jsonObject.put("captcha", captcha);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }
        return null;
    }

    private void sendCaptcha() {
        JSONObject json = cardJson(false);
        if (json == null) {
            return;
        }
        // Blocked before sending. It becomes clickable again at the end of the countdown, on a
        // non-zero code, or in request's error handler.
        tv_get_yan.setClickable(false);
        request(RetrofitUtil2.getInstance().getDealerCaptcha(body(json)), new Consumer<CommonBaseResponse>() {
            @Override
            public void accept(CommonBaseResponse response) throws Exception {
                if (response.getCode() == 0) {
                    // The countdown starts only once the server accepts the request, so a rejected
                    // number can be retried at once.
                    startCountDown();
                } else {
                    tv_get_yan.setClickable(true);
                    showToast(response.getMsg());
                }
            }
        });
    }

    private void startCountDown() {
        // Runs 60 s in 1 s ticks. The text shows whole seconds left, for example 42700 ms gives
        // "42s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_get_yan.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tv_get_yan.setClickable(true);
                tv_get_yan.setText("获取验证码");
            }
        };
        timer.start();
    }

    private void submit() {
        // Agreement is checked before the fields, so an unticked box toasts even when every field
        // is empty.
        if (!agreed) {
            showToast("请先阅读并同意协议");
            return;
        }
        JSONObject json = cardJson(true);
        if (json == null) {
            return;
        }
        confirm_submit.setClickable(false);
        request(RetrofitUtil2.getInstance().bindBankCard(body(json)), new Consumer<CommonBaseResponse<ApplyWithdrawBean>>() {
            @Override
            public void accept(CommonBaseResponse<ApplyWithdrawBean> response) throws Exception {
                confirm_submit.setClickable(true);
                if (response.getCode() != 0) {
                    showToast(response.getMsg());
                    return;
                }
                showToast("绑定成功");
                Intent data = new Intent();
                ApplyWithdrawBean card = response.getData();
                // The card extras are added only when data came back. A success with null data
                // still finishes, with an Intent that has no extras.
                if (card != null) {
                    data.putExtra("bankcardCertId", card.bankcardCertId);
                    data.putExtra("bankName", card.bankShortName);
                    data.putExtra("bankCode", card.bankCard);
                }
                // "from_type" picks the result code. "applyWithdrawPage" gives
                // ApplyWithdrawFragment.REFRESH_CARD, and any other value or none gives
                // DealerBankCardManageActivity.REFRESH_CARD.
                boolean fromWithdraw = "applyWithdrawPage".equals(getIntent().getStringExtra("from_type"));
                setResult(fromWithdraw ? ApplyWithdrawFragment.REFRESH_CARD : DealerBankCardManageActivity.REFRESH_CARD, data);
                finish();
            }
        });
    }

    private RequestBody body(JSONObject json) {
        // Sends the JSON text with a UTF-8 JSON content type, the form that both dealer endpoints
        // receive here.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
    }

    private <D> void request(Observable<D> observable, Consumer<D> next) {
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, new ThrowableConsumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        // The error handler is shared by every request, so it frees both buttons
                        // whichever request failed.
                        tv_get_yan.setClickable(true);
                        confirm_submit.setClickable(true);
                        showToast("网络异常，请重试");
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        // The timer is still null if no code was ever sent successfully.
        if (timer != null) {
            timer.cancel();
        }
        disposables.clear();
        super.onDestroy();
    }
}
