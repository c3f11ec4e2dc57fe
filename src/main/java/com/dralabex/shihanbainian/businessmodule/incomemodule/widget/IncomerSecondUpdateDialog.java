/*
 * A centered, full-width dialog that collects a phone number and an SMS code and reports the
 * user's choices through OnChooseListerner; it does no network work itself. Callers set the
 * listener and call set_sms_mobile before the first show, because onCreate looks up the views and
 * reads sms_mobile only once. setTime starts a 60 s countdown that relabels the code button, and
 * this blocks further get_code calls until it ends. Each code-button tap first passes through
 * captchaEvent, which hands a JoinPoint and a CaptchaEventClosure to the AnalyticsController
 * around-advice; the closure then runs captchaEventBody, which builds the tracked JSON. dismiss
 * cancels the running countdown.
 */
package com.dralabex.shihanbainian.businessmodule.incomemodule.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.login.TrackCaptchaEvent;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class IncomerSecondUpdateDialog extends Dialog implements TrackCaptchaEvent {
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView get_code_btn;
    private TextView sms_mobile_txt;
    private TextView tv_confirm;
    String title;
    String cancel;
    String confirm;
    EditText et_phone;
    EditText code_input;
    View line;
    Context context;
    int type;
    View close;
    public IncomerSecondUpdateDialog(@NonNull Context context, String title, String cancel, String confirm) {
        super(context,R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.context = context;
    }

    public IncomerSecondUpdateDialog(@NonNull Context context, String title, String cancel, String confirm,int type) {
        super(context,R.style.MyDialog);
        this.title = title;
        this.cancel = cancel;
        this.confirm = confirm;
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_incomer_second_update);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        get_code_btn = findViewById(R.id.get_code_btn);
        sms_mobile_txt = findViewById(R.id.sms_mobile_txt);
        et_phone = findViewById(R.id.et_phone);
        code_input = findViewById(R.id.code_input);
        // The divider is looked up with an id from another package's R class, unlike the other
        // views; setOneButton hides it.
        line = (View) findViewById(com.sobot.chat.R.id.line);
        close = (View) findViewById(R.id.close);
        tv_title.setText(title);
        tv_cancel.setText(cancel);
        tv_confirm.setText(confirm);
        // sms_mobile is read only here, when the dialog is first shown, so set_sms_mobile must be
        // called before that; a null value is concatenated as the text null.
        sms_mobile_txt.setText("验证码将发送至 "+sms_mobile);
        tv_cancel.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
        // Validation runs only when a listener is set: both fields are trimmed, an empty field
        // shows its own toast and stops the click, and confirm receives the trimmed values.
        tv_confirm.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                    Toast.makeText(context,"手机号输入错误，请重新输入",Toast.LENGTH_LONG).show();
                    return;
                }
                if(TextUtils.isEmpty(code_input.getText().toString().trim())){
                    Toast.makeText(context,"请输入验证码",Toast.LENGTH_LONG).show();
                    return;
                }
                onChooseListerner.confirm(et_phone.getText().toString().trim(),code_input.getText().toString().trim());
            }
        });

        close.setOnClickListener(v -> {
            if (onChooseListerner != null) {
                onChooseListerner.cancel();
            }
        });
        get_code_btn.setOnClickListener(v -> {
            // Tracking comes before the phone check, so every tap is recorded, even one rejected
            // for an empty number.
            captchaEvent("修改受益人");
            if(TextUtils.isEmpty(et_phone.getText().toString().trim())){
                Toast.makeText(context,"手机号输入错误，请重新输入",Toast.LENGTH_LONG).show();
                return;
            }
            // Only the two idle labels allow a request; while setTime's countdown shows text such
            // as 42s, taps are still tracked but get_code is not called.
            boolean getCode = "获取验证码".equals(get_code_btn.getText().toString().trim())
                    | "重新获取".equals(get_code_btn.getText().toString().trim());
            if (onChooseListerner != null) {
                if (getCode){
                    onChooseListerner.get_code(et_phone.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Uses views found in onCreate, so it must run after the dialog has been shown once.
     */
    public void setOneButton() {
        tv_cancel.setVisibility(View.GONE);
        line.setVisibility(View.GONE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sets full screen width, centers the window and makes its background transparent, so only
        // the layout's own drawing shows.
        lp.width = ScreenUtils.getScreenWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
    }


    /**
     * While this is null, the cancel, close and confirm buttons do nothing, and the code button
     * only tracks the tap and checks the phone field.
     */
    private OnChooseListerner onChooseListerner;

    public void setOnChooseListerner(OnChooseListerner onChooseListerner) {
        this.onChooseListerner = onChooseListerner;
    }

    public interface OnChooseListerner {
        /**
         * 取消
         */
        void cancel();

        /**
         * 确定
         */
        void confirm(String phone,String code);
        /**
         * 获取验证码
         */
        void get_code(String phone);
    }

    /**
     * 经统计切面包裹后执行 captchaEventBody
     */
    @AnalyticsTrackValue(eventName = "code_button_ck")
    @Override
    public Object captchaEvent(String currentSource) {
        try {
            // Describes this execution of captchaEvent with the static part built in
            // initJoinPoints, this object as both this and target, and currentSource as the
            // argument.
            JoinPoint joinPoint = Factory.makeJP(captchaEventJoinPoint, this, this, currentSource);
            AnalyticsController controller = AnalyticsController.aspectOf();
            Object[] args = {this, currentSource, joinPoint};
            // 69648 为 AspectJ 闭包的标志位
            ProceedingJoinPoint proceedingJoinPoint = new CaptchaEventClosure(args).linkClosureAndJoinPoint(69648);
            // The annotation is fetched by reflection on the first call and cached in a static
            // field for later calls.
            Annotation annotation = captchaEventAnnotation;
            if (annotation == null) {
                annotation = IncomerSecondUpdateDialog.class.getDeclaredMethod("captchaEvent", String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                captchaEventAnnotation = annotation;
            }
            // The advice decides when the closure runs captchaEventBody, and its return value
            // becomes this method's result.
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, reaches the click handler unchanged.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds the tracked payload, so captchaEvent("修改受益人") yields {"source":"修改受益人"}; if put
     * throws, the object created just before it is still returned, without the key.
     */
    static final Object captchaEventBody(IncomerSecondUpdateDialog dialog, String currentSource, JoinPoint joinPoint) {
        JSONObject jsonObject = null;

        try {
           jsonObject = new JSONObject();
            jsonObject.put("source",currentSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    CountDownTimer timer;
    /**
     * Greys the code button and starts a 60 s countdown with 1 s ticks; the timer field holds the
     * latest countdown so dismiss can cancel it.
     */
    public void setTime() {
        get_code_btn.setTextColor(0xffc1c1c1);
        timer = new CountDownTimer(60000,1000){

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds by integer division, so 42500 ms left shows 42s.
                get_code_btn.setText(millisUntilFinished/1000+"s");
            }

            @Override
            public void onFinish() {

                get_code_btn.setTextColor(0xfff23051);
                get_code_btn.setBackground(null);
                // Restoring an idle label lets the code button request a code again.
                get_code_btn.setText("重新获取");
            }
        };
        timer.start();
    }

    String sms_mobile;
    public void set_sms_mobile(String sms_mobile) {
        this.sms_mobile = sms_mobile;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // timer stays null until setTime runs; cancelling it stops the countdown from updating the
        // button after the dialog is gone.
        if(timer!=null){
            timer.cancel();
        }
    }

    /**
     * 不声明受检异常地重新抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown with no throws clause; the method never returns, and its
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart captchaEventJoinPoint;
    private static Annotation captchaEventAnnotation;

    static {
        // Builds the static join point once, when the class loads, before any captchaEvent call.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IncomerSecondUpdateDialog.java", IncomerSecondUpdateDialog.class);
        // The signature names captchaEvent, its declaring class, one String parameter called
        // currentSource and the Object return type, which matches the method the annotation sits
        // on.
        captchaEventJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "captchaEvent", "com.dralabex.shihanbainian.businessmodule.incomemodule.widget.IncomerSecondUpdateDialog", "java.lang.String", "currentSource", "", "java.lang.Object"), 140);
    }
}
