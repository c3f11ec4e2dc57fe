/*
 * Times how long selected activities stay visible and turns that into a page_view record. Before
 * advice on AppCompatActivity onResume and onStop writes start and stop milliseconds into the
 * shared ViewPageConfig map, keyed by the name of the type declaring the executing method.
 * pageViewScreenEvent then looks that entry up by pagePath, so callers must pass the same fully
 * qualified class name. pageViewScreenEventAdvice runs the body, logs its result when analytics is
 * enabled and turns a throwable into null. A page is reported only after both onResume and onStop
 * have run for it, and only once per entry.
 */
package com.dralabex.analytics.pageview;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsManager;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.logger.AnalyticsLog;
import com.dralabex.analytics.main.TrackPageViewScreenEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.json.JSONObject;

@Aspect
public class ActivityLifeCyclePageView implements TrackPageViewScreenEvent {
    /**
     * AspectJ reaches the singleton through this; if the static initializer failed, the saved
     * cause travels inside NoAspectBoundException.
     */
    public static ActivityLifeCyclePageView aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.dralabex.analytics.pageview.ActivityLifeCyclePageView", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * A new resume overwrites the whole entry, so a stop time that was never reported is discarded
     * and timing restarts from now.
     */
    @Before("execution(* android.support.v7.app.AppCompatActivity.onResume**(..))")
    public void onActivityBeforeOnResume(JoinPoint joinPoint) {

        String className = joinPoint.getSignature().getDeclaringTypeName();

        // Only classes whose names start with a configured prefix are timed; others leave the map
        // untouched.
        if (ViewPageConfig.isNeedViewPage(className)) {
            ViewPageConfig.getViewPageMap().put(className, new Long[]{System.currentTimeMillis(), 0L});
        }
    }


    @Before("execution(* android.support.v7.app.AppCompatActivity.onStop**(..))")
    public void onActivityBeforeOnStop(JoinPoint joinPoint) {

        String className = joinPoint.getSignature().getDeclaringTypeName();

        if (ViewPageConfig.isNeedViewPage(className)) {
            // Without an entry from a prior onResume there is no interval to close, so a stop
            // alone records nothing.
            if (ViewPageConfig.getViewPageMap() != null && ViewPageConfig.getViewPageMap().get(className) != null && ViewPageConfig.getViewPageMap().get(className).length >= 2) {
                // The stored array is updated in place; a second onStop before reporting moves the
                // stop time later and lengthens the interval.
                ViewPageConfig.getViewPageMap().get(className)[1] = System.currentTimeMillis();
            }
        }
    }

    @Override
    @AnalyticsTrackValue(eventName = "page_view")
    public Object pageViewScreenEvent(String page_type, String page_title, String page_value, String pagePath, String live_status) {
        try {
            // the page_view advice runs only while the controller aspect is bound
            AnalyticsController.aspectOf();
            // The annotation is looked up by reflection once and cached in a static field; it
            // supplies the event name and type used for logging.
            Annotation annotation = pageViewAnnotation;
            if (annotation == null) {
                annotation = ActivityLifeCyclePageView.class
                        .getDeclaredMethod("pageViewScreenEvent", String.class, String.class, String.class,
                                String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                pageViewAnnotation = annotation;
            }
            // The body runs directly through the advice helper here, with no join point, unlike
            // the fragment aspect.
            return pageViewScreenEventAdvice(page_type, page_title, page_value, pagePath, live_status,
                    (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // rethrow passes checked and unchecked throwables out unchanged, so callers see the
            // original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the string "-1" when there is no complete entry or under one second has elapsed,
     * otherwise a JSONObject; a qualifying entry is removed so each visit is reported once.
     */
    private static final Object pageViewScreenEventBody(String page_type, String page_title, String page_value, String pagePath, String live_status) {
        Long[] times = ViewPageConfig.getViewPageMap().get(pagePath);
        // Both timestamps must be non-zero: a zero stop time means onStop has not run yet for this
        // entry.
        if (times != null && times.length == 2 && times[0] != 0 && times[1] != 0) {
            long time = times[1] - times[0];
            // Integer division truncates: start 10000 and stop 12500 give 2500 ms, so browse_time
            // is "2"; an interval of 900 ms gives 0.
            time = time / 1000;
            // Under one second the entry stays in the map, so a later onStop can still turn it
            // into a report.
            if (time < 1) {
                return "-1";
            } else {
                ViewPageConfig.getViewPageMap().remove(pagePath);
                JSONObject object = null;
                try {
                    object = new JSONObject();
                    object.put("page_type", page_type);
                    object.put("page_title", page_title);
                    object.put("page_value", page_value);
                    // live_status is added only when non-empty; null and "" both omit the key.
                    if (live_status!= null && live_status.length() > 0) {
                        object.put("live_status", live_status);
                    }
                    // browse_time is stored as a string of whole seconds, not as a number.
                    object.put("browse_time", time + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return object;
            }
        } else {
            return "-1";
        }
    }

    /**
     * Runs the page view body and logs its result; failures are logged and yield null.
     */
    private static final Object pageViewScreenEventAdvice(String page_type, String page_title, String page_value,
            String pagePath, String live_status, AnalyticsTrackValue value) {
        try {
            Object result = pageViewScreenEventBody(page_type, page_title, page_value, pagePath, live_status);
            // When analytics is disabled the result is returned without any logging.
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result == null) {
                    // Types 0 and 1 pick a log tag and any other type logs nothing; both
                    // null-result cases log eventName.
                    switch (value.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [\u9ed8\u8ba4] = " + value.eventName()
                                    + ": \u65e0\u6570\u636e");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [\u76f4\u64ad] = " + value.eventName()
                                    + ": \u65e0\u6570\u636e");
                            break;
                        default:
                            break;
                    }
                } else {
                    // For a non-null result, type 1 logs liveEventName instead of eventName; the
                    // "-1" string is logged like any other result.
                    switch (value.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [\u9ed8\u8ba4] = " + value.eventName()
                                    + ": " + result.toString());
                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [\u76f4\u64ad] = " + value.liveEventName()
                                    + ": " + result.toString());
                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return result;
        } catch (Throwable e) {
            // A throwable from the body or from logging is logged by type, its stack trace
            // printed, and null returned to the caller.
            switch (value.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [\u9ed8\u8ba4] = " + value.eventName() + ": e: "
                            + e.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [\u76f4\u64ad] = " + value.liveEventName() + ": e: "
                            + e.getMessage());
                    break;
                default:
                    break;
            }
            e.printStackTrace();
            return null;
        }
    }

    /**
     * getInstance builds its own instance, separate from the aspect singleton; all tracking state
     * is static, so both behave alike.
     */
    public static synchronized ActivityLifeCyclePageView getInstance() {
        if (mInstance == null)
            mInstance = new ActivityLifeCyclePageView();
        return mInstance;
    }

    private ActivityLifeCyclePageView() {
    }

    private static ActivityLifeCyclePageView mInstance = null;

    /**
     * Written without synchronization, so concurrent first calls may each perform the reflective
     * lookup.
     */
    private static Annotation pageViewAnnotation;

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ActivityLifeCyclePageView();
    }

    private static Throwable ajc$initFailureCause;
    public static ActivityLifeCyclePageView ajc$perSingletonInstance = null;

    static {
        // The aspect singleton is created here; a failure is stored rather than thrown, so the
        // class still loads and aspectOf can report the cause.
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable is thrown as-is; the
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
