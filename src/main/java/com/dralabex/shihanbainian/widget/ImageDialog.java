/*
 * Shows a promotional image dialog. A tap on the image records an analytics event and then
 * navigates to a target through CommonUtil, while the close button dismisses the dialog. Each
 * image tap goes through dialogClickEvent, which packs its arguments into an
 * ImageDialogClickClosure and hands that closure, with the AnalyticsTrackValue annotation, to
 * AnalyticsController.trackValueAround. Running the closure calls dialogClickEvent_aroundBody0,
 * which builds the JSON payload. The optional OnChooseListerner hears confirm or cancel after the
 * dismiss decision.
 */
package com.dralabex.shihanbainian.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackDialogEvent;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.baselibrary.utils.ScreenUtils;
import com.dralabex.baselibrary.utils.ViewTransformUtil;
import com.dralabex.shihanbainian.R;
import com.dralabex.shihanbainian.utils.CommonUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

public class ImageDialog extends Dialog implements TrackDialogEvent {
    /**
     * The annotation is looked up by reflection on first use and reused afterwards.
     */
    private static Annotation clickEventAnnotation;
    /**
     * Static description of dialogClickEvent, built once in the static initializer and shared by
     * every join point made in dialogClickEvent.
     */
    private static JoinPoint.StaticPart clickEventStaticPart;
    @BindView(R.id.dialog_vip_img)
    ImageView dialogVipImg;
    @BindView(R.id.dialog_vip_close)
    ImageView dialogVipClose;
    private Context context;
    private String title;
    private String imgUrl;
    private String target;
    private String targetId;
    private String source;
    public interface OnChooseListerner {
        void confirm();
        void cancel();
    }
    private OnChooseListerner onChooseListerner;

    static {
        initJoinPoints();
    }

    //埋点切面的连接点描述
    private static void initJoinPoints() {
        Factory factory = new Factory("ImageDialog.java", ImageDialog.class);
        clickEventStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dialogClickEvent", "com.dralabex.shihanbainian.widget.ImageDialog",
                        "java.lang.String:java.lang.String:java.lang.String", "pop_type:skip_type:skip_value", "",
                        "java.lang.Object"), 53);
    }

    /**
     * source becomes the pop_type reported on image taps; target and targetId decide where the tap
     * navigates.
     */
    public ImageDialog(String source,@NonNull Context context, String imgUrl, String target, String targetId,String title) {
        super(context, R.style.MyDialog);
        this.imgUrl = imgUrl;
        this.target = target;
        this.targetId = targetId;
        this.context = context;
        this.title=title;
        this.source =source;
    }

    //调用经 AnalyticsController 环绕处理后上报埋点
    @AnalyticsTrackValue(eventName = "tanchuang_ck")
    @Override
    public Object dialogClickEvent(String pop_type,String skip_type,String skip_value) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickEventStaticPart, this, this, new Object[]{pop_type, skip_type, skip_value});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // The order of this array is fixed: ImageDialogClickClosure.run reads the dialog, the
            // three strings and the join point back at indexes 0 to 4.
            Object[] state = {this, pop_type, skip_type, skip_value, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ImageDialogClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clickEventAnnotation;
            if (annotation == null) {
                annotation = ImageDialog.class
                        .getDeclaredMethod("dialogClickEvent", String.class, String.class, String.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                clickEventAnnotation = annotation;
            }
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged
            // without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the event payload under the keys pop_type, skip_type and skip_value; if a put throws,
     * the exception is printed and the partly filled object is still returned.
     */
    static final Object dialogClickEvent_aroundBody0(ImageDialog dialog, String pop_type, String skip_type,
            String skip_value, JoinPoint joinPoint) {
        JSONObject result=null;
        try {
            result=new JSONObject();
            result.put("pop_type",pop_type);
            result.put("skip_type",skip_type);
            result.put("skip_value",skip_value);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Same as the six-argument constructor, plus a listener that is told about confirm or cancel.
     */
    public ImageDialog(String source,@NonNull Context context, String imgUrl, String target, String targetId,String title,OnChooseListerner onChooseListerner) {
        this(source,context,imgUrl,target,targetId,title);
        this.onChooseListerner=onChooseListerner;
    }
    /**
     * Replaces the image with a local drawable; onCreate must already have bound dialogVipImg.
     */
    public void setImageResource(@DrawableRes int resourceId) {
        Glide.with(context)
                .load(resourceId)
                .apply(new RequestOptions()
                    .error(R.color.transparent)
                    .placeholder(R.color.transparent))
                .into(dialogVipImg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip);
        ButterKnife.bind(this);
        // Loads imgUrl into the image view, passing the transparent colour resource as the
        // fallback.
        ViewTransformUtil.glideImageView(context, imgUrl, dialogVipImg,R.color.transparent);
        dialogVipClose.setVisibility(View.VISIBLE);
        dialogVipImg.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The window width is set to the screen width; the height keeps whatever the style and
        // layout give it.
        params.width = ScreenUtils.getScreenWidth();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
    }
    @OnClick({R.id.dialog_vip_img, R.id.dialog_vip_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_vip_img:{
                // skip_value is the target itself when it begins with http, otherwise targetId;
                // skip_type is CommonUtil's name for the target.
                dialogClickEvent(source,CommonUtil.targetName(target),
                        target.startsWith("http")?target:targetId);
                // For live_list or live_room with no stored customer_id, the dialog stays open,
                // while the listener and navigation below still run.
                if (("live_list".equals(target)||"live_room".equals(target))
                        &&TextUtils.isEmpty(SPUtils.getInstance().getString("customer_id"))){
                    //直播跳转且未登录时不关闭弹窗
                }else{
                    dismiss();
                }
                // The listener hears confirm whether or not the dialog was dismissed.
                if (onChooseListerner != null) {
                    onChooseListerner.confirm();
                }
                // Navigation runs last, after the analytics event and the dismiss decision.
                CommonUtil.goAnyWhere(context,target,targetId,"",title,"");
                break;
            }
            case R.id.dialog_vip_close:
                dismiss();
                if (onChooseListerner != null) {
                    onChooseListerner.cancel();
                }
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
