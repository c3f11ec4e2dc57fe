/*
 * Shows a centered notice that a material item was rejected. It reuses the privacy dialog layout
 * and shows only the title, the reason text and a single acknowledge button. Views are bound in
 * onCreate and the window is sized to full screen width in onStart. The acknowledge button, the
 * back key or an outside touch dismiss it. dialogClickEvent wraps a JSON payload builder in an
 * analytics around-advice: it packs its arguments into MaterialReasonDialog$AjcClosure1, which
 * later calls dialogClickEventImpl, so the two must agree on argument order.
 */
package com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackDialogEvent;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.shihanbainian.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class MaterialReasonDialog extends Dialog implements TrackDialogEvent {
    private static Annotation trackValueAnnotation;
    /**
     * Describes the execution of dialogClickEvent; it is set once in the static initializer, so
     * every call builds its JoinPoint from the same static part.
     */
    private static JoinPoint.StaticPart clickEventStaticPart;
    private AgreementPrivacy agreementPrivacy;
    private Context context;
    private String content;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_disagree)
    TextView tvDisagree;
    @BindView(R.id.layout_check)
    View layoutCheck;
    @BindView(R.id.tv_know)
    TextView tvKnow;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MaterialReasonDialog.java", MaterialReasonDialog.class);
        clickEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dialogClickEvent",
                "com.dralabex.shihanbainian.businessmodule.materialmodule.recycler.dialog.MaterialReasonDialog",
                "java.lang.String:java.lang.String:java.lang.String", "pop_type:skip_type:skip_value", "",
                "java.lang.Object"), 115);
    }

    public MaterialReasonDialog(@NonNull Context context, String content) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        // Binding must follow setContentView, because the binding looks views up in the window's
        // decor view; the view fields are null before this line.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        tvDisagree.setVisibility(View.GONE);
        tvTitle.setText("素材未通过");
        layoutCheck.setVisibility(View.GONE);
        tvKnow.setVisibility(View.VISIBLE);
        tvAgreement.setVisibility(View.GONE);
        tvDisagree.setVisibility(View.GONE);
        // Lets link spans inside the reason text respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(content);
        ((ViewGroup.MarginLayoutParams)tvAgreement.getLayoutParams()).setMargins(ScreenUtils.dp2px(35),
                ScreenUtils.dp2px(20), ScreenUtils.dp2px(35),ScreenUtils.dp2px(16));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Runs on every show, after onCreate, so the width is reapplied each time; the transparent
        // background lets the layout's own drawable form the visible card.
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }

    @OnClick(R.id.tv_know)
    public void onViewClicked(View view) {
        // Only tv_know is wired to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.tv_know:
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface AgreementPrivacy {
        void onAgreement();
    }

    /**
     * Back only dismisses the notice. Returning true skips the default cancel handling.
     */
    @Override
    public boolean onKeyDown(int keyCode,@NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        // Other keys keep the default Dialog handling.
        return super.onKeyDown(keyCode, event);
    }

    // Routes the call through the analytics aspect, which runs the body via the closure.
    @Override
    @AnalyticsTrackValue(eventName = "tanchuang_ck")
    public Object dialogClickEvent(String pop_type, String skip_type, String skip_value) {
        try {
            // The JoinPoint carries this dialog as both this and target, plus the three arguments
            // in declaration order.
            JoinPoint joinPoint = Factory.makeJP(clickEventStaticPart, this, this,
                    new Object[]{pop_type, skip_type, skip_value});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // Order here must match the indices read in MaterialReasonDialog$AjcClosure1.run.
            Object[] state = {this, pop_type, skip_type, skip_value, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint =
                    new MaterialReasonDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = trackValueAnnotation;
            // A null cache means this is the first call. The reflective lookup targets this exact
            // three-String signature, so renaming the method or changing its parameters makes
            // getDeclaredMethod throw NoSuchMethodException, which rethrow passes on.
            if (annotation == null) {
                annotation = MaterialReasonDialog.class
                        .getDeclaredMethod("dialogClickEvent", String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                trackValueAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from the reflection or the advice leave the method unwrapped.
            throw rethrow(thrown);
        }
    }

    static final Object dialogClickEventImpl(MaterialReasonDialog materialReasonDialog, String popType, String skipType, String skipValue, JoinPoint joinPoint) {
        // Example: ("a", "b", "c") yields {"pop_type":"a","skip_type":"b","skip_value":"c"}. With
        // org.json a null value removes its key, so null arguments are left out. If put fails, the
        // partly filled object is still returned.
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("pop_type", popType);
            obj.put("skip_type", skipType);
            obj.put("skip_value", skipValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
