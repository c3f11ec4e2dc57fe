/*
 * Intercepts methods marked with the analytics annotations and wraps each call in around advice
 * that logs it. Five pointcuts each bind one annotation instance. The matching advice runs the
 * marked method through proceed, logs through AnalyticsLog, and hands back the method's result
 * where the advice returns one. Track-value logging depends on AnalyticsManager's shared enable
 * flag, and the annotation's type picks which event name is printed. Every advice catches
 * Throwable, so a failure is printed and never reaches the caller, and advice with a return value
 * returns null in that case.
 */
package com.dralabex.analytics;

import android.text.TextUtils;

import com.dralabex.analytics.logger.AnalyticsLog;
import com.dralabex.baselib.utils.sp.SPUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.json.JSONObject;

/******************************************
 类说明: 监控用户点击事件
 *****************************************/
@Aspect
public class AnalyticsController {

    // What the AspectJ weaver adds to a singleton aspect; the woven call sites use aspectOf().
    private static Throwable ajc$initFailureCause;
    public static AnalyticsController ajc$perSingletonInstance;

    static {
        try {
            // A constructor failure is stored instead of rethrown, so the class still loads and
            // aspectOf can report the cause later.
            ajc$perSingletonInstance = new AnalyticsController();
        } catch (Throwable throwable) {
            ajc$initFailureCause = throwable;
        }
    }

    /**
     * Returns the shared instance. If construction failed and the field stayed null, it throws
     * NoAspectBoundException carrying the stored cause.
     */
    public static AnalyticsController aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new org.aspectj.lang.NoAspectBoundException("com.dralabex.analytics.AnalyticsController", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Around("loginUserId(analyticsLogin)")
    public Object loginUserIdAroud(ProceedingJoinPoint joinPoint, AnalyticsLogin analyticsLogin) {
        try {
            // The saved customer_id is read and logged before the marked method runs, so the log
            // shows the id as it was before the call.
            String customerId = SPUtils.getInstance().getString("customer_id");
            TextUtils.isEmpty(customerId);
            AnalyticsLog.onEDebugLog("loginUserIdAround:" + customerId);
            // Any Throwable, from the preference read or from the marked method, is caught below,
            // and the caller gets null instead of an exception.
            return joinPoint.proceed();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    @Around("loginOut(analyticsLoginOut)")
    public void loginOutAroud(ProceedingJoinPoint joinPoint, AnalyticsLoginOut analyticsLoginOut) {
        try {
            // Logs only after the marked method returns normally. A thrown failure is printed and
            // logged with a throwable suffix, and is not rethrown.
            joinPoint.proceed();
            AnalyticsLog.onEDebugLog("loginOutAround");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            AnalyticsLog.onEDebugLog("loginOutAround:throwable");
        }
    }

    @Around("superProperties(analyticsSuperProperties)")
    public Object superPropertiesAroud(ProceedingJoinPoint joinPoint, AnalyticsSuperProperties analyticsSuperProperties) {
        try {
            Object freeze = joinPoint.proceed();
            // The log tag here is staticTrackValueAround. A null result makes toString throw, so
            // the catch turns it into a null return, while a non-null result is passed back
            // unchanged.
            AnalyticsLog.onEDebugLog("staticTrackValueAround:" + freeze.toString());
            boolean isJsonObject = freeze instanceof JSONObject;
            return freeze;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    @Around("dynamicSuperProperties(analyticsDynamicSuperProperties)")
    public Object dynamicSuperPropertiesAroud(ProceedingJoinPoint joinPoint, AnalyticsDynamicSuperProperties analyticsDynamicSuperProperties) {
        try {
            Object freeze = joinPoint.proceed();
            // Same handling as the static variant, logged under dynamicTrackValueAround.
            AnalyticsLog.onEDebugLog("dynamicTrackValueAround:" + freeze.toString());
            boolean isJsonObject = freeze instanceof JSONObject;
            return freeze;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    // 切所有有著@AnalyticsTrackValue注解的方法
    @Pointcut("execution(@com.dralabex.analytics.AnalyticsTrackValue * *(..)) && @annotation(trackValue)")
    public void trackValue(AnalyticsTrackValue trackValue) {
        AnalyticsLog.onEDebugLog("test");
    }

    // 以注解方式分析不同的事件标识
    @Around("trackValue(trackValue)")
    public Object trackValueAround(final ProceedingJoinPoint joinPoint, final AnalyticsTrackValue trackValue) {
        try {
            // The marked method always runs first. A disabled flag only suppresses the log lines
            // below, never the call or its return value.
            Object value = joinPoint.proceed();
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (value == null) {
                    // Type selects the name field: DEFAULT logs eventName, LIVE_MODULE logs
                    // liveEventName, and any other value logs nothing. With eventName "a" and type
                    // LIVE_MODULE, the line shows liveEventName, which defaults to an empty
                    // string, not "a".
                    switch (trackValue.type()) {
                        case AnalyticsModuleType.DEFAULT:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case AnalyticsModuleType.LIVE_MODULE:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": 无数据");
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (trackValue.type()) {
                        case AnalyticsModuleType.DEFAULT:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + value.toString());
                            if (value instanceof JSONObject) {
                                value.toString().equals("-1");
                            }
                            break;
                        case AnalyticsModuleType.LIVE_MODULE:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + value.toString());
                            if (value instanceof JSONObject) {
                                value.toString().equals("-1");
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            return value;
        } catch (Throwable e) {
            // Failure logging skips the enable check, so errors appear even with analytics off.
            // The exception is then swallowed and null is returned.
            switch (trackValue.type()) {
                case AnalyticsModuleType.DEFAULT:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + e.getMessage());
                    break;
                case AnalyticsModuleType.LIVE_MODULE:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + e.getMessage());
                    break;
                default:
                    break;
            }
            e.printStackTrace();
            return null;
        }
    }

    /**
     * These pointcuts match execution of any method carrying the named annotation and bind that
     * annotation to the parameter that the advice above receives by name.
     */
    @Pointcut("execution(@com.dralabex.analytics.AnalyticsLogin * *(..)) && @annotation(analyticsLogin)")
    public void loginUserId(AnalyticsLogin analyticsLogin) {

    }

    @Pointcut("execution(@com.dralabex.analytics.AnalyticsLoginOut * *(..)) && @annotation(analyticsLoginOut)")
    public void loginOut(AnalyticsLoginOut analyticsLoginOut) {

    }

    @Pointcut("execution(@com.dralabex.analytics.AnalyticsSuperProperties * *(..)) && @annotation(analyticsSuperProperties)")
    public void superProperties(AnalyticsSuperProperties analyticsSuperProperties) {
    }

    @Pointcut("execution(@com.dralabex.analytics.AnalyticsDynamicSuperProperties * *(..)) && @annotation(analyticsDynamicSuperProperties)")
    public void dynamicSuperProperties(AnalyticsDynamicSuperProperties analyticsDynamicSuperProperties) {
    }


}
