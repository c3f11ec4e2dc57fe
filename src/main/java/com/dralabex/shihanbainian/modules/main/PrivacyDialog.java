/*
 * Shows a privacy-policy dialog that the user must accept, or else leave the app. A link span in
 * the body text and a separate button both open PrivacyWebActivity on the policy page. Accepting
 * works only once the check icon is ticked; it then stores a flag in SPUtils and calls the
 * AgreementPrivacy callback. Refusing or pressing back finishes every activity and exits the
 * process. Agree and refuse clicks are recorded through dialogClickEvent, which wraps the event
 * body in a closure for AnalyticsController.
 */
package com.dralabex.shihanbainian.modules.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackDialogEvent;
import com.dralabex.baselib.utils.activity.UtilActivity;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class PrivacyDialog extends Dialog implements TrackDialogEvent {

    /**
     * Starts unticked, so the agree button refuses until the check icon has been tapped.
     */
    private boolean isSelected = false;

    private Context context;
    private AgreementPrivacy agreementPrivacy;

    /**
     * Policy page address given to PrivacyWebActivity by both the link span and the privacy
     * button.
     */
    static String URL = "https://h5.app.example/agreement/privacy.html";

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.iv_check)
    ImageView ivCheck;

    public PrivacyDialog(@NonNull Context context, AgreementPrivacy agreementPrivacy) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.agreementPrivacy = agreementPrivacy;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        ButterKnife.bind(this);
        // Outside taps cannot close the dialog; the back key is handled separately in onKeyDown.
        setCanceledOnTouchOutside(false);


        // Characters 41 to 46 of the trimmed text become the link, so the layout text must be at
        // least 47 characters long, or setSpan throws.
        SpannableString msp = new SpannableString(tvContent.getText().toString().trim());
        msp.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(0xff7399e5);  //设置文字颜色
                // Replaces all paint flags with anti-aliasing alone after the parent has styled
                // the span.
                ds.setFlags(Paint.ANTI_ALIAS_FLAG);
            }

            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", URL);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }, 41, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(msp);
        // A transparent highlight keeps the link from painting a coloured background while
        // pressed; LinkMovementMethod is what lets the span receive taps.
        tvContent.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Widens the window to the full screen width on every start, centred, with a transparent
     * background so only the layout draws.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        l.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setAttributes(l);
    }

    @OnClick({R.id.tv_agreement, R.id.tv_disagree, R.id.iv_check, R.id.tv_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                // Without the tick the dialog shows a toast and stays open.
                if (!isSelected) {
                    Toast.makeText(context, "请先勾选同意示例商城隐私政策", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The click is recorded and the dialog dismissed before the accepted flag is saved
                // and the caller is told, so the callback can already read the stored flag.
                dialogClickEvent("隐私协议", "", "");
                dismiss();
                SPUtils.getInstance().put("app_privacy_update_5.1.5", true);
                agreementPrivacy.onAgreement();
                break;
            case R.id.tv_disagree:
                // Records the refusal, then closes every activity and ends the process.
                dialogClickEvent("隐私协议", "", "");
                dismiss();
                UtilActivity.finishAll();
                System.exit(0);
                break;
            case R.id.iv_check:
                if (isSelected) {
                    isSelected = false;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_unselect);
                } else {
                    isSelected = true;
                    ivCheck.setImageResource(R.mipmap.icon_privacy_select);
                }
                break;
            case R.id.tv_privacy:
                Intent intent = new Intent(context, PrivacyWebActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("url", URL);
                bundle.putString("title", "隐私政策");
                intent.putExtras(bundle);
                context.startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back acts like refusing but records no click event; returning true keeps the default
        // back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            UtilActivity.finishAll();
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface AgreementPrivacy {
        void onAgreement();
    }

    /**
     * Records a dialog click by building a join point from the call's arguments and passing it,
     * wrapped in a DialogClickClosure, to AnalyticsController.trackValueAround together with this
     * method's AnalyticsTrackValue annotation. The args array must keep the order the closure
     * reads: dialog, pop_type, skip_type, skip_value, join point. The annotation is found by
     * reflection on the first call and cached. Any Throwable passes out unchanged through rethrow.
     * The result is whatever trackValueAround returns.
     */
    @Override
    @AnalyticsTrackValue(eventName = "tanchuang_ck")
    public Object dialogClickEvent(String pop_type, String skip_type, String skip_value) {
        Object proceed;
        try {
            JoinPoint joinPoint = Factory.makeJP(dialogClickJoinPoint, this, this, new Object[]{pop_type, skip_type, skip_value});
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] args = new Object[5];
            args[0] = this;
            args[1] = pop_type;
            args[2] = skip_type;
            args[3] = skip_value;
            args[4] = joinPoint;
            ProceedingJoinPoint closureJoinPoint = new DialogClickClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = dialogClickAnnotation;
            if (annotation == null) {
                annotation = PrivacyDialog.class.getDeclaredMethod("dialogClickEvent", new Class[]{String.class, String.class, String.class}).getAnnotation(AnalyticsTrackValue.class);
                dialogClickAnnotation = annotation;
            }
            proceed = controller.trackValueAround(closureJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        return proceed;
    }

    /**
     * Builds the payload {"pop_type":…,"skip_type":…,"skip_value":…}; for the privacy clicks the
     * pop type is "隐私协议" and the other two values are empty strings.
     */
    static final Object dialogClickEvent_aroundBody0(PrivacyDialog privacyDialog, String pop_type, String skip_type, String skip_value, JoinPoint joinPoint) {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("pop_type", pop_type);
            json.put("skip_type", skip_type);
            json.put("skip_value", skip_value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }


    private static Annotation dialogClickAnnotation;
    /**
     * Set once by the static initializer, before any dialogClickEvent call reads it.
     */
    private static JoinPoint.StaticPart dialogClickJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Describes public dialogClickEvent(String, String, String) returning Object, in the form
     * Factory.makeJP needs on each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("PrivacyDialog.java", PrivacyDialog.class);
        dialogClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "dialogClickEvent", "com.dralabex.shihanbainian.modules.main.PrivacyDialog", "java.lang.String:java.lang.String:java.lang.String", "pop_type:skip_type:skip_value", "", "java.lang.Object"), 165);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The declared RuntimeException return lets callers write throw rethrow(...), but the
        // method always throws and never returns.
        throw (T) th;
    }

}
