/*
 * Shows the authorization screen, where the user must keep the agreement checkbox selected before
 * the authorize button calls the presenter. Part of the agreement text becomes a clickable link
 * that opens the agreement URL from the launch bundle in BridgeActivity. On success, the activity
 * sets RESULT_OK, opens CzbWebActivity with the returned URL and finishes; on failure it only
 * shows the message.
 */
package com.dralabex.shihanbainian.modules.chezhubang;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.shihanbainian.BaseActivity;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.modules.bridge.BridgeActivity;
import com.dralabex.shihanbainian.widget.TitlebarView;

import java.util.Map;

/**
 * 车主邦 用户授权
 * */
public class CzbAuthorizeActivity extends BaseActivity<CzbAuthorizePresenter> implements CzbAuthorizeContract.View{

    @BindView(R.id.czb_authorize)
    TextView czbAuthorize;
    @BindView(R.id.czb_protocol_ll)
    LinearLayout czbProtocolLl;
    @BindView(R.id.czb_titlebar)
    TitlebarView czbTitlebar;
    @BindView(R.id.czb_protocol_img)
    ImageView czbProtocolImg;
    @BindView(R.id.czb_protocol_text)
    TextView czbProtocolText;

    /**
     * Agreement checkbox state, set true in onCreate and flipped by each tap on the checkbox
     * image.
     */
    private boolean isSelect;//是否同意协议



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_czb_authorize);
        ButterKnife.bind(this);

        // Starts accepted, so the first tap on the checkbox image unchecks it.
        isSelect = true;

        // The span is applied to the trimmed text, so the character range below counts positions
        // after leading whitespace is removed.
        SpannableString spannableString = new SpannableString(czbProtocolText.getText().toString().trim());

        // Only characters 38 through 45 become clickable, since the end index 46 is exclusive;
        // setSpan throws if the trimmed text is shorter than 46 characters.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff7399E5);
                // setFlags replaces every paint flag with anti-aliasing alone, which clears the
                // underline that the default link drawing just set.
                ds.setFlags(Paint.ANTI_ALIAS_FLAG);
            }

            @Override
            public void onClick(@NonNull View view) {
                String url = getBundleString("czb_procotol");
                // With no agreement URL under czb_procotol in the launch bundle, the click does
                // nothing.
                if(TextUtils.isEmpty(url)){
                    return;
                }
                startActivitry(BridgeActivity.class,new String[][]{
                        {"url",url},{"title","用户授权协议"}
                });

            }
        },38,46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        czbProtocolText.setText(spannableString);
        // A transparent highlight hides the tap flash on the link, and LinkMovementMethod is what
        // lets the ClickableSpan receive clicks at all.
        czbProtocolText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        czbProtocolText.setMovementMethod(LinkMovementMethod.getInstance());


        czbTitlebar.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });


    }



    @Override
    public void authSuccess(Map<String, String> stringStringMap) {
        showToast("授权成功");
        setResult(RESULT_OK);


        // The landing URL comes from the sh_car_owner_url key of the response map. RESULT_OK is
        // set before finish so the caller sees success.
        startActivitry(CzbWebActivity.class,new String[][]{{"url",stringStringMap.get("sh_car_owner_url")}});

        finish();
    }

    @Override
    public void authFailed(String msg) {
        showToast(msg);
    }

    @OnClick({R.id.czb_authorize, R.id.czb_protocol_img, R.id.czb_protocol_text})
    public void onViewClicked(View view) {
        // Taps on the agreement text also arrive here but do nothing; the link inside that text is
        // handled by the span.
        switch (view.getId()) {
            case R.id.czb_authorize:
                // Authorization only starts while the agreement is accepted; otherwise a prompt
                // toast is shown and no request is sent.
                if(isSelect){
                    mPresenter.czbAuth();
                }else{
                    // 请先同意用户授权协议
                    showToast("请先同意用户授权协议");
                }
                break;
            case R.id.czb_protocol_img:
                isSelect = !isSelect;
                // The icon follows the new state: the selected radio image when accepted, the
                // plain one when not.
                czbProtocolImg.setImageResource(isSelect?R.mipmap.danxuan_order_select:R.mipmap.danxuan_order);
                break;
            case R.id.czb_protocol_text:
                break;
        }
    }
}
