/*
 * Times how long selected fragments stay visible and reports it as a page_view. Before advice on
 * Fragment onResume, onHiddenChanged and onStop writes start and stop milliseconds into the shared
 * ViewPageConfig map, keyed by declaring type name. Hiding a fragment closes its interval and
 * showing it opens a new one. pageViewScreenEvent wraps its arguments in a join point and closure
 * and hands them to AnalyticsController.trackValueAround, which reaches pageViewScreenEventBody
 * through the closure if it proceeds. The body reads the entry for pagePath and turns it into a
 * JSONObject or "-1".
 */
package com.dralabex.analytics.pageview;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.main.TrackPageViewScreenEvent;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

@Aspect
public class FragmentLifeCyclePageView implements TrackPageViewScreenEvent {
    /**
     * Fails with NoAspectBoundException carrying the saved cause if the static initializer could
     * not create the singleton.
     */
    public static FragmentLifeCyclePageView aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.dralabex.analytics.pageview.FragmentLifeCyclePageView", ajc$initFailureCause);
        } else {
            return ajc$perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    @Before("execution(* android.support.v4.app.Fragment.onResume**(..))")
    public void onFragmentBeforeOnResume(JoinPoint joinPoint) {

        String className = joinPoint.getSignature().getDeclaringTypeName();

        // Only configured class-name prefixes are timed; a resume replaces any earlier entry and
        // restarts the interval.
        if (ViewPageConfig.isNeedViewPage(className)) {
            ViewPageConfig.getViewPageMap().put(className, new Long[]{System.currentTimeMillis(), 0L});
        }
    }

    @Before("execution(* android.support.v4.app.Fragment.onHiddenChanged**(..))")
    public void onFragmentBeforeOnHiddenChanged(JoinPoint joinPoint) {

        Object[] args = joinPoint.getArgs();
        String className = joinPoint.getSignature().getDeclaringTypeName();

        if (ViewPageConfig.isNeedViewPage(className)) {
            // The cast assumes the first argument is the boolean hidden flag that onHiddenChanged
            // receives.
            boolean hidden = (boolean) args[0];
            // Hiding closes the current interval in place; showing starts a fresh one, dropping
            // any stop time not yet reported.
            if (hidden) {
                if (ViewPageConfig.getViewPageMap().get(className) != null && ViewPageConfig.getViewPageMap().get(className).length >= 2) {
                    ViewPageConfig.getViewPageMap().get(className)[1] = System.currentTimeMillis();
                }
            } else {
                ViewPageConfig.getViewPageMap().put(className, new Long[]{System.currentTimeMillis(), 0L});
            }

        }
    }

    @Before("execution(* android.support.v4.app.Fragment.onStop**(..))")
    public void onFragmentBeforeOnStop(JoinPoint joinPoint) {

        String className = joinPoint.getSignature().getDeclaringTypeName();

        if (ViewPageConfig.isNeedViewPage(className)) {
            // Requires an entry opened by onResume or by a show; a stop without one is ignored.
            if (ViewPageConfig.getViewPageMap().get(className) != null && ViewPageConfig.getViewPageMap().get(className) != null && ViewPageConfig.getViewPageMap().get(className).length >= 2) {
                ViewPageConfig.getViewPageMap().get(className)[1] = System.currentTimeMillis();
            }
        }
    }

    /**
     * Package-private so the closure's run can call it; unlike the activity version it ignores
     * live_status.
     */
    static final Object pageViewScreenEventBody(String page_type, String page_title, String page_value, String pagePath, String live_status) {
        Long[] times = ViewPageConfig.getViewPageMap().get(pagePath);
        // A zero stop time means the interval is still open, so the result is "-1" and the entry
        // stays.
        if (times != null && times.length == 2 && times[0] != 0 && times[1] != 0) {
            long time = times[1] - times[0];
            // Whole seconds by truncation: 4999 ms gives 4, while 999 ms gives 0 and thus "-1"
            // with the entry kept.
            time = time / 1000;
            if (time < 1) {
                return "-1";
            } else {
                // Removing the entry makes each completed interval reportable only once.
                ViewPageConfig.getViewPageMap().remove(pagePath);
                JSONObject object = null;
                try {
                    object = new JSONObject();
                    object.put("page_type", page_type);
                    object.put("page_title", page_title);
                    object.put("page_value", page_value);
                    // browse_time is a string of whole seconds.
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

    @Override
    @AnalyticsTrackValue(eventName = "page_view")
    public Object pageViewScreenEvent(String page_type, String page_title, String page_value, String pagePath, String live_status) {
        try {
            // The static part built in ajc$preClinit must already exist; it describes this
            // method's execution with its five parameter names.
            JoinPoint joinPoint = Factory.makeJP(pageViewJoinPointPart, this, this,
                    new Object[]{page_type, page_title, page_value, pagePath, live_status});
            AnalyticsController controller = AnalyticsController.aspectOf();
            // closure state: target, the five arguments, and the join point last
            Object[] state = {this, page_type, page_title, page_value, pagePath, live_status, joinPoint};
            // Linking gives trackValueAround a ProceedingJoinPoint whose proceed runs
            // FragmentLifeCyclePageView$AjcClosure1.run with the state array.
            ProceedingJoinPoint proceedingJoinPoint = new FragmentLifeCyclePageView$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The AnalyticsTrackValue on this method is read reflectively once and cached
            // statically, without synchronization.
            Annotation annotation = pageViewAnnotation;
            if (annotation == null) {
                annotation = FragmentLifeCyclePageView.class
                        .getDeclaredMethod("pageViewScreenEvent", String.class, String.class, String.class,
                                String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                pageViewAnnotation = annotation;
            }
            // This method returns whatever trackValueAround returns, not the body's result
            // directly.
            return controller.trackValueAround(proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // The original throwable is rethrown unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * Separate from the aspect singleton; tracking state is static, so either instance reads the
     * same map.
     */
    public static synchronized FragmentLifeCyclePageView getInstance() {
        if (mInstance == null)
            mInstance = new FragmentLifeCyclePageView();
        return mInstance;
    }

    private FragmentLifeCyclePageView() {
    }

    private static FragmentLifeCyclePageView mInstance = null;

    private static Annotation pageViewAnnotation;
    private static JoinPoint.StaticPart pageViewJoinPointPart;

    /**
     * Builds the method-execution static part once; it must run before any pageViewScreenEvent
     * call because makeJP reads it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FragmentLifeCyclePageView.java", FragmentLifeCyclePageView.class);
        pageViewJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "pageViewScreenEvent",
                        "com.dralabex.analytics.pageview.FragmentLifeCyclePageView",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "page_type:page_title:page_value:pagePath:live_status", "", "java.lang.Object"), 74);
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FragmentLifeCyclePageView();
    }

    private static Throwable ajc$initFailureCause;
    public static FragmentLifeCyclePageView ajc$perSingletonInstance = null;

    static {
        // The static part is built before the singleton; only a failure in creating the singleton
        // is caught and stored for aspectOf.
        ajc$preClinit();
        try {
            ajc$postClinit();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    /**
     * The erased unchecked cast throws any Throwable as-is; the RuntimeException return type
     * exists only for throw rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
