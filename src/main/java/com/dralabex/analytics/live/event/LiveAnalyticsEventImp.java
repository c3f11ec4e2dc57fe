/*
 * Builds JSON payloads for live-stream click analytics events and logs them through a hand-built
 * AspectJ around-advice path. Each public event method takes several steps before producing a
 * result. It creates a JoinPoint from a static signature part prepared once in the static
 * initializer, and fetches the AnalyticsController aspect. It then reads its own
 * AnalyticsTrackValue annotation, which is cached in a static field after the first reflective
 * lookup. Finally it hands everything to a matching private advice method. The advice calls a body
 * method that turns the arguments into a JSONObject or the string "-1", logs that value when
 * analytics is enabled, and returns it as the event method's result. Throwables in the body path
 * become a null result, while failures while building the join point or reading the annotation are
 * rethrown unchanged.
 */
package com.dralabex.analytics.live.event;

import com.dralabex.analytics.AnalyticsController;
import com.dralabex.analytics.AnalyticsManager;
import com.dralabex.analytics.AnalyticsTrackValue;
import com.dralabex.analytics.logger.AnalyticsLog;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONObject;

/**
 * Implements LiveAnalyticsEventListener, and each of its five overridden methods returns the
 * payload it built, so callers get the data back as well as the debug log. There is no instance
 * state. All shared state is the static join point parts and annotation caches, which every
 * instance uses.
 */
public class LiveAnalyticsEventImp implements LiveAnalyticsEventListener {

    static {
        // Must run before any event method, because those methods pass the static parts to
        // Factory.makeJP. The join point fields are declared further down without initializers.
        // Giving any of them an explicit "= null" would reset it after this block, because static
        // initializers execute in textual order.
        initJoinPoints();
    }

    /**
     * Creates one JoinPoint.StaticPart per event method. Each part describes a method execution by
     * modifiers, name, declaring type, colon-separated parameter types and names, declared
     * exceptions (empty here) and return type. The type and name lists must stay in the same order
     * as the real parameters, because the argument arrays built in the event methods are matched
     * to them position by position.
     */
    private static void initJoinPoints() {
        // The Factory is tied to the source file name and this class. It is local, so only the
        // static parts it creates outlive this call.
        Factory factory = new Factory("LiveAnalyticsEventImp.java", LiveAnalyticsEventImp.class);
        liveListClickEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "liveListClickEvent", "com.dralabex.analytics.live.event.LiveAnalyticsEventImp",
                        "java.lang.String:java.lang.String:int:boolean", "live_room_id:live_title:live_status:isPlayBack", "",
                        "java.lang.Object"), 18);
        // Five entries, with the boolean isMaster first, in the same boolean, String, String, int,
        // boolean order as liveDetailClickEvent.
        liveDetailClickEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "liveDetailClickEvent",
                        "com.dralabex.analytics.live.event.LiveAnalyticsEventImp",
                        "boolean:java.lang.String:java.lang.String:int:boolean",
                        "isMaster:anchor_id:button_name:live_status:isPlayBack", "", "java.lang.Object"), 46);
        // Eight entries, again with isMaster first and the int status and boolean playback flag
        // last, matching liveShopMenuClickEvent.
        liveShopMenuClickEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "liveShopMenuClickEvent",
                        "com.dralabex.analytics.live.event.LiveAnalyticsEventImp",
                        "boolean:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:int:boolean",
                        "isMaster:anchor_id:product_name:product_id:product_sourcepage_id:button_name:live_status:isPlayBack",
                        "", "java.lang.Object"), 80);
        // Describes all 25 parameters. line_price and price are the only double entries, at
        // positions 11 and 12. Unlike the other signatures, live_status is a String here rather
        // than an int, and there is no isPlayBack flag.
        liveShopListClickEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "liveShopListClickEvent",
                        "com.dralabex.analytics.live.event.LiveAnalyticsEventImp",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:double:double:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "button_name:anchor_id:product_type:product_source_page_id:product_source_page:product_source_module:product_source_element:position:product_id:product_name:line_price:price:shop_id:shop_name:first_classify_id:first_classify_name:second_classify_id:second_classify_name:third_classify_id:third_classify_name:key_word:key_word_type:ad_id:ad_name:live_status",
                        "", "java.lang.Object"), 116);
        // Four entries in the same String, String, int, boolean layout as liveShareClickEvent.
        liveShareClickEventJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "liveShareClickEvent",
                        "com.dralabex.analytics.live.event.LiveAnalyticsEventImp", "java.lang.String:java.lang.String:int:boolean",
                        "anchor_id:button_name:live_status:isPlayBack", "", "java.lang.Object"), 157);
    }

    /**
     * Static part for liveListClickEvent, filled once by initJoinPoints and shared by every call
     * on every instance.
     */
    private static JoinPoint.StaticPart liveListClickEventJoinPoint;

    // live_list_ck 直播列表点击事件
    @Override
    @AnalyticsTrackValue(liveEventName = "live_list_ck", type = 1)
    public Object liveListClickEvent(String live_room_id, String live_title, int live_status, boolean isPlayBack) {
        try {
            // Primitive arguments are boxed with Conversions so the join point's argument array
            // holds objects in declaration order. This object is passed as both the executing
            // object and the target.
            JoinPoint joinPoint = Factory.makeJP(liveListClickEventJoinPoint, this, this, new Object[]{live_room_id, live_title, Conversions.intObject(live_status), Conversions.booleanObject(isPlayBack)});
            // The aspect instance is fetched on each call and passed on to the advice together
            // with the join point.
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Reads the cached annotation first. Only a call that finds the cache null pays for
            // getDeclaredMethod, whose parameter classes must match this method exactly; otherwise
            // NoSuchMethodException is thrown and rethrown below.
            Annotation annotation = liveListClickEventAnnotation;
            if (annotation == null) {
                annotation = LiveAnalyticsEventImp.class
                        .getDeclaredMethod("liveListClickEvent", String.class, String.class, int.class, boolean.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                liveListClickEventAnnotation = annotation;
            }
            // The advice builds, logs and returns the payload, and its return value becomes this
            // method's result unchanged.
            return liveListClickEventAdvice(this, live_room_id, live_title, live_status, isPlayBack, joinPoint, controller, proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from building the join point, the cast or the reflective lookup leaves
            // through rethrow. This lets a checked exception such as NoSuchMethodException escape
            // without a throws clause on the interface method.
            throw rethrow(throwable);
        }
    }

    /**
     * Static part for liveDetailClickEvent, used only by that method.
     */
    private static JoinPoint.StaticPart liveDetailClickEventJoinPoint;

    //live_livepage_ck 直播间点击事件
    @Override
    @AnalyticsTrackValue(liveEventName = "live_livepage_ck", type = 1)
    public Object liveDetailClickEvent(boolean isMaster, String anchorId, String buttonName, int live_status, boolean isPlayBack) {
        try {
            // isMaster is boxed first so the array follows the order of the five-entry signature
            // string for this method.
            JoinPoint joinPoint = Factory.makeJP(liveDetailClickEventJoinPoint, this, this, new Object[]{Conversions.booleanObject(isMaster), anchorId, buttonName, Conversions.intObject(live_status), Conversions.booleanObject(isPlayBack)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = liveDetailClickEventAnnotation;
            // Same lazy lookup as in liveListClickEvent, using this method's five parameter
            // classes.
            if (annotation == null) {
                annotation = LiveAnalyticsEventImp.class
                        .getDeclaredMethod("liveDetailClickEvent", boolean.class, String.class, String.class, int.class, boolean.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                liveDetailClickEventAnnotation = annotation;
            }
            // For a master caller the advice hands back the String "-1" instead of a JSONObject,
            // so callers must not assume a JSON result.
            return liveDetailClickEventAdvice(this, isMaster, anchorId, buttonName, live_status, isPlayBack, joinPoint, controller, proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            // Failures outside the advice leave unchanged through rethrow, as in the other event
            // methods.
            throw rethrow(throwable);
        }
    }

    /**
     * Static part for liveShopMenuClickEvent.
     */
    private static JoinPoint.StaticPart liveShopMenuClickEventJoinPoint;

    //live_productlist_ck 直播购物清单页面点击事件
    @Override
    @AnalyticsTrackValue(liveEventName = "live_productlist_ck", type = 1)
    public Object liveShopMenuClickEvent(boolean isMaster, String anchorId, String productName, String productId, String productSourcePage, String buttonName, int live_status, boolean isPlayBack) {
        try {
            // Eight arguments are passed, with isMaster boxed first and live_status and isPlayBack
            // boxed last, in line with the eight-entry signature.
            JoinPoint joinPoint = Factory.makeJP(liveShopMenuClickEventJoinPoint, this, this, new Object[]{Conversions.booleanObject(isMaster), anchorId, productName, productId, productSourcePage, buttonName, Conversions.intObject(live_status), Conversions.booleanObject(isPlayBack)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = liveShopMenuClickEventAnnotation;
            if (annotation == null) {
                // The class list must name all eight parameters in order, or getDeclaredMethod
                // throws.
                annotation = LiveAnalyticsEventImp.class
                        .getDeclaredMethod("liveShopMenuClickEvent", boolean.class, String.class, String.class,
                                String.class, String.class, String.class, int.class, boolean.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                liveShopMenuClickEventAnnotation = annotation;
            }
            // For a master caller this returns "-1"; otherwise it returns the JSONObject built by
            // liveShopMenuClickEventBody.
            return liveShopMenuClickEventAdvice(this, isMaster, anchorId, productName, productId, productSourcePage, buttonName, live_status, isPlayBack, joinPoint, controller, proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Static part for liveShopListClickEvent.
     */
    private static JoinPoint.StaticPart liveShopListClickEventJoinPoint;

    //live_productlist_ck 直播中商品列表点击事件
    @Override
    @AnalyticsTrackValue(liveEventName = "live_productlist_ck", type = 1)
    public Object liveShopListClickEvent(String button_name, String anchor_id, String product_type,
                                         String product_source_page_id, String product_source_page, String product_source_module,
                                         String product_source_element, String position, String product_id, String product_name,
                                         double line_price, double price, String shop_id, String shop_name, String first_classify_id,
                                         String first_classify_name, String second_classify_id, String second_classify_name,
                                         String third_classify_id, String third_classify_name, String key_word, String key_word_type,
                                         String ad_id, String ad_name, String live_status) {

        try {
            // Both prices are boxed with Conversions.doubleObject. live_status is already a
            // String, so it goes into the array as it is.
            JoinPoint joinPoint = Factory.makeJP(liveShopListClickEventJoinPoint, this, this, new Object[]{button_name, anchor_id, product_type, product_source_page_id, product_source_page, product_source_module, product_source_element, position, product_id, product_name, Conversions.doubleObject(line_price), Conversions.doubleObject(price), shop_id, shop_name, first_classify_id, first_classify_name, second_classify_id, second_classify_name, third_classify_id, third_classify_name, key_word, key_word_type, ad_id, ad_name, live_status});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = liveShopListClickEventAnnotation;
            if (annotation == null) {
                // The class list has 25 entries and must mirror the parameter list exactly, with
                // double.class at the two price positions.
                annotation = LiveAnalyticsEventImp.class
                        .getDeclaredMethod("liveShopListClickEvent", String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class, double.class, double.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class, String.class, String.class,
                                String.class, String.class, String.class, String.class).getAnnotation(AnalyticsTrackValue.class);
                liveShopListClickEventAnnotation = annotation;
            }
            // The advice receives all 25 values, followed by the join point, the aspect and the
            // annotation.
            return liveShopListClickEventAdvice(this, button_name, anchor_id, product_type, product_source_page_id, product_source_page, product_source_module, product_source_element, position, product_id, product_name, line_price, price, shop_id, shop_name, first_classify_id, first_classify_name, second_classify_id, second_classify_name, third_classify_id, third_classify_name, key_word, key_word_type, ad_id, ad_name, live_status, joinPoint, controller, proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Per-method caches for the AnalyticsTrackValue annotations, null until the matching event
     * method first runs. They are written without synchronization, so concurrent first calls may
     * each do the reflective lookup and store the annotation.
     */
    private static Annotation liveListClickEventAnnotation;
    private static Annotation liveDetailClickEventAnnotation;
    private static Annotation liveShopMenuClickEventAnnotation;
    private static Annotation liveShopListClickEventAnnotation;
    private static Annotation liveShareClickEventAnnotation;

    /**
     * Builds the live_list_ck payload from live_room_id, live_title and, when one applies, a
     * live_status label. For example, isPlayBack=true with live_status=1 yields "回放", because the
     * playback flag is checked before the numeric status. live_status=2 with isPlayBack=false adds
     * no live_status key at all. A null room id or title leaves that key out, since JSONObject.put
     * with a null value removes the key.
     */
    private static final Object liveListClickEventBody(LiveAnalyticsEventImp eventImp, String live_room_id, String live_title, int live_status, boolean isPlayBack, JoinPoint joinPoint) {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("live_room_id", live_room_id);
            json.put("live_title", live_title);

            // The playback flag takes precedence over every status value. Only when it is false do
            // statuses 0 and 1 get their own labels.
            if (isPlayBack) {
                json.put("live_status", "回放");
            } else {

                if (live_status == 0) {
                    json.put("live_status", "预告");
                }
                else if (live_status == 1) {
                    json.put("live_status", "直播中");
                }
            }

        } catch (Exception e) {
            // Any exception while filling the object is only printed. The object, holding whatever
            // keys were added before the failure, is still returned.
            e.printStackTrace();
        }

        return json;
    }

    /**
     * A master caller gets the String "-1" and nothing is built. For anyone else the payload holds
     * anchor_id, button_name and a live_status label. Status 0 gives "预告", status 1 gives "直播中",
     * and status 2 gives "回放" when isPlayBack is true and "已结束" otherwise. Any other status, such
     * as 3, leaves live_status out. Unlike the list payload, isPlayBack matters only when the
     * status is 2.
     */
    private static final Object liveDetailClickEventBody(LiveAnalyticsEventImp eventImp, boolean isMaster, String anchorId,
                                                         String button_name, int live_status, boolean isPlayBack, JoinPoint joinPoint) {
        if (!isMaster) {
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("anchor_id", anchorId);
                json.put("button_name", button_name);
                if (live_status == 0) {
                    json.put("live_status", "预告");
                }
                else if (live_status == 1) {
                    json.put("live_status", "直播中");
                }
                else if (live_status == 2) {
                    if (isPlayBack) {
                        json.put("live_status", "回放");
                    }
                    else {
                        json.put("live_status", "已结束");
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return json;
        } else {
            // The advice treats this String like any non-null result: it is logged as "-1" and
            // returned to the event method's caller.
            return "-1";
        }
    }

    /**
     * Non-master callers get anchor_id, button_name, product_name, product_id and
     * product_sourcepage_id, the last taken from productSourcePage. live_status is labelled only
     * for status 1 ("直播中") and for status 2 with isPlayBack ("回放"). Status 0, or status 2 without
     * playback, adds no live_status key. Master callers get the String "-1".
     */
    private static final Object liveShopMenuClickEventBody(LiveAnalyticsEventImp eventImp, boolean isMaster, String anchorId,
                                                           String productName, String productId, String productSourcePage,
                                                           String buttonName, int live_status, boolean isPlayBack, JoinPoint joinPoint) {
        if (!isMaster) {
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("anchor_id", anchorId);
                json.put("button_name", buttonName);
                json.put("product_name", productName);
                json.put("product_id", productId);
                json.put("product_sourcepage_id", productSourcePage);
                json.put("button_name", buttonName);

                if (live_status == 1) {
                    json.put("live_status", "直播中");
                }
                else if (live_status == 2) {
                    if (isPlayBack) {
                        json.put("live_status", "回放");
                    }
                }

            } catch (Exception e) {
                // As in the other bodies, an exception is printed and the partly filled object is
                // returned rather than null.
                e.printStackTrace();
            }

            return json;
        } else {
            return "-1";
        }
    }

    /**
     * Copies every argument into the payload under the same key names, and stores liveState as
     * live_status without any mapping. Unlike the other bodies there is no isMaster check, and the
     * status arrives as a caller-supplied String rather than an int to translate. Null String
     * arguments drop their keys, because JSONObject.put with a null value removes the key.
     */
    private static final Object liveShopListClickEventBody(LiveAnalyticsEventImp eventImp, String button_name,
                                                           String anchor_id, String product_type, String product_source_page_id, String product_source_page,
                                                           String product_source_module, String product_source_element, String position, String product_id,
                                                           String product_name, double line_price, double price, String shop_id, String shop_name,
                                                           String first_classify_id, String first_classify_name, String second_classify_id,
                                                           String second_classify_name, String third_classify_id, String third_classify_name,
                                                           String key_word, String key_word_type, String ad_id, String ad_name, String liveState, JoinPoint joinPoint) {

        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("button_name", button_name);
            json.put("anchor_id", anchor_id);
            json.put("product_type", product_type);
            json.put("product_source_page_id", product_source_page_id);
            json.put("product_source_page", product_source_page);
            json.put("product_source_module", product_source_module);
            json.put("product_source_element", product_source_element);
            json.put("position", position);
            json.put("product_id", product_id);
            json.put("product_name", product_name);
            json.put("product_type", product_type);
            // org.json rejects NaN and infinite doubles here with a JSONException. The catch below
            // prints it, and the returned object then holds only the keys added before the failing
            // put.
            json.put("line_price", line_price);
            json.put("price", price);
            json.put("shop_id", shop_id);
            json.put("shop_name", shop_name);
            json.put("first_classify_id", first_classify_id);
            json.put("first_classify_name", first_classify_name);
            json.put("second_classify_id", second_classify_id);
            json.put("second_classify_name", second_classify_name);
            json.put("third_classify_id", third_classify_id);
            json.put("third_classify_name", third_classify_name);
            json.put("key_word", key_word);
            json.put("key_word_type", key_word_type);
            json.put("ad_id", ad_id);
            json.put("ad_name", ad_name);
            json.put("live_status", liveState);


        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The share click event (live_share_APP_ck) follows the same join point, annotation cache and
     * advice sequence as the other event methods.
     */
    @Override
    @AnalyticsTrackValue(liveEventName = "live_share_APP_ck", type = 1)
    public Object liveShareClickEvent(String anchorId, String buttonName, int live_status, boolean isPlayBack) {
        try {
            // The four arguments are placed in signature order, with the int status and boolean
            // flag boxed.
            JoinPoint joinPoint = Factory.makeJP(liveShareClickEventJoinPoint, this, this, new Object[]{anchorId, buttonName, Conversions.intObject(live_status), Conversions.booleanObject(isPlayBack)});
            AnalyticsController controller = AnalyticsController.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = liveShareClickEventAnnotation;
            // Lazy annotation lookup keyed by this method's four parameter classes.
            if (annotation == null) {
                annotation = LiveAnalyticsEventImp.class
                        .getDeclaredMethod("liveShareClickEvent", String.class, String.class, int.class, boolean.class)
                        .getAnnotation(AnalyticsTrackValue.class);
                liveShareClickEventAnnotation = annotation;
            }
            // Returns the share payload built by liveShareClickEventBody, or null if the advice
            // caught a failure.
            return liveShareClickEventAdvice(this, anchorId, buttonName, live_status, isPlayBack, joinPoint, controller, proceedingJoinPoint, (AnalyticsTrackValue) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    /**
     * Static part for liveShareClickEvent. It is declared after its method but is still filled by
     * the static initializer before any call can run.
     */
    private static JoinPoint.StaticPart liveShareClickEventJoinPoint;

    /**
     * Builds anchor_id, button_name and a live_status label. Status 0 gives "预告", status 1 gives
     * "直播中", and status 2 with isPlayBack gives "回放". Unlike liveDetailClickEventBody, status 2
     * without playback adds no live_status key. There is also no isMaster branch, so the result is
     * a JSONObject.
     */
    private static final Object liveShareClickEventBody(LiveAnalyticsEventImp eventImp, String anchorId, String buttonName, int live_status, boolean isPlayBack, JoinPoint joinPoint) {
        JSONObject json = null;

        try {
            json = new JSONObject();
            json.put("anchor_id", anchorId);
            json.put("button_name", buttonName);

            if (live_status == 0) {
                json.put("live_status", "预告");
            }
            else if (live_status == 1) {
                json.put("live_status", "直播中");
            }
            else if (live_status == 2) {
                if (isPlayBack) {
                    json.put("live_status", "回放");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Acts as the around advice for liveDetailClickEvent. It runs the body first, and only when
     * AnalyticsManager reports analytics enabled does it write a debug line chosen by the
     * annotation's type. The body's result is returned whether or not anything was logged. The
     * ProceedingJoinPoint is what the body receives in its joinPoint slot.
     */
    private static final Object liveDetailClickEventAdvice(LiveAnalyticsEventImp eventImp, boolean isMaster, String anchorId,
                                                           String button_name, int live_status, boolean isPlayBack, JoinPoint joinPoint,
                                                           AnalyticsController controller, ProceedingJoinPoint proceedingJoinPoint, AnalyticsTrackValue trackValue) {
        Object result = null;

        try {
            result = liveDetailClickEventBody(eventImp, isMaster, anchorId, button_name, live_status, isPlayBack, proceedingJoinPoint);
            // The enabled check happens after the body has run, so disabling analytics skips only
            // the log line, not building the payload or returning it.
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result != null) {
                    // Type 0 logs under the annotation's eventName with the [默认] tag, and type 1
                    // logs under liveEventName with the [直播] tag. Every event method in this class
                    // declares type 1, so the second case is the one taken, and any other type
                    // value logs nothing.
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                    }
                } else {
                    // Reached when the body returned null. The log line carries the 无数据 marker in
                    // place of the payload, and the null is returned as is.
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.eventName() + ": 无数据");
                    }
                }
            }
        } catch (Throwable throwable) {
            // Catching Throwable means a failure in the body or in logging turns into a null
            // result instead of an exception for the event method's caller. The log line includes
            // the throwable's message, and the stack trace is printed afterwards.
            result = null;
            switch(trackValue.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + throwable.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + throwable.getMessage());
            }

            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * Same sequence as liveDetailClickEventAdvice, for the live_list_ck payload. It runs
     * liveListClickEventBody, logs the result when analytics is enabled, and returns it, or
     * returns null after logging any Throwable.
     */
    private static final Object liveListClickEventAdvice(LiveAnalyticsEventImp eventImp, String live_room_id,
                                                         String live_title, int live_status, boolean isPlayBack, JoinPoint joinPoint, AnalyticsController controller,
                                                         ProceedingJoinPoint proceedingJoinPoint, AnalyticsTrackValue trackValue) {
        Object result = null;

        try {
            result = liveListClickEventBody(eventImp, live_room_id, live_title, live_status, isPlayBack, proceedingJoinPoint);
            // Logging depends on the global analytics switch, read fresh on each call through
            // AnalyticsManager.getInstance().
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result != null) {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                    }
                } else {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.eventName() + ": 无数据");
                    }
                }
            }
        } catch (Throwable throwable) {
            // On failure the caller of liveListClickEvent receives null instead of a payload.
            result = null;
            switch(trackValue.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + throwable.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + throwable.getMessage());
            }

            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * Same steps for the shop menu payload. For a master caller the value logged and returned is
     * the String "-1".
     */
    private static final Object liveShopMenuClickEventAdvice(LiveAnalyticsEventImp eventImp, boolean isMaster, String anchorId,
                                                             String productName, String productId, String productSourcePage,
                                                             String buttonName, int live_status, boolean isPlayBack, JoinPoint joinPoint,
                                                             AnalyticsController controller, ProceedingJoinPoint proceedingJoinPoint, AnalyticsTrackValue trackValue) {
        Object result = null;

        try {
            result = liveShopMenuClickEventBody(eventImp, isMaster, anchorId, productName, productId, productSourcePage, buttonName, live_status, isPlayBack, proceedingJoinPoint);
            // The payload is already built at this point, so the switch below only decides whether
            // it is logged.
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result != null) {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                    }
                } else {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.eventName() + ": 无数据");
                    }
                }
            }
        } catch (Throwable throwable) {
            // A Throwable from the body or from logging yields null for liveShopMenuClickEvent's
            // caller, after a log line and a printed stack trace.
            result = null;
            switch(trackValue.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + throwable.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + throwable.getMessage());
            }

            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * Same steps for the 25-field shop list payload. The parameters are passed through to the body
     * in the order they arrive.
     */
    private static final Object liveShopListClickEventAdvice(LiveAnalyticsEventImp eventImp, String button_name, String anchor_id, String product_type, String product_source_page_id, String product_source_page, String product_source_module, String product_source_element, String position, String product_id, String product_name, double line_price, double price, String shop_id, String shop_name, String first_classify_id, String first_classify_name, String second_classify_id, String second_classify_name, String third_classify_id, String third_classify_name, String key_word, String key_word_type, String ad_id, String ad_name, String live_status, JoinPoint joinPoint, AnalyticsController controller, ProceedingJoinPoint proceedingJoinPoint, AnalyticsTrackValue trackValue) {
        Object result = null;

        try {
            // The argument order here must match the body's parameter list. Swapping two adjacent
            // Strings would still compile but would move values to the wrong JSON keys.
            result = liveShopListClickEventBody(eventImp,
                    button_name,
                    anchor_id,
                    product_type,
                    product_source_page_id,
                    product_source_page,
                    product_source_module,
                    product_source_element,
                    position,
                    product_id,
                    product_name,
                    line_price,
                    price,
                    shop_id,
                    shop_name,
                    first_classify_id,
                    first_classify_name,
                    second_classify_id,
                    second_classify_name,
                    third_classify_id,
                    third_classify_name,
                    key_word,
                    key_word_type,
                    ad_id,
                    ad_name,
                    live_status,
                    proceedingJoinPoint);
            // As in the other advice methods, turning analytics off suppresses only the debug line
            // below.
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result != null) {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                    }
                } else {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.eventName() + ": 无数据");
                    }
                }
            }
        } catch (Throwable throwable) {
            // On failure liveShopListClickEvent returns null. A non-finite price does not reach
            // this catch, because the body catches that exception itself and returns a partly
            // filled object.
            result = null;
            switch(trackValue.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + throwable.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + throwable.getMessage());
            }

            throwable.printStackTrace();
        }

        return result;
    }

    /**
     * Same steps for the live_share_APP_ck payload built by liveShareClickEventBody.
     */
    private static final Object liveShareClickEventAdvice(LiveAnalyticsEventImp eventImp, String anchorId,
                  String buttonName, int live_status, boolean isPlayBack, JoinPoint joinPoint,
                  AnalyticsController controller, ProceedingJoinPoint proceedingJoinPoint, AnalyticsTrackValue trackValue) {
        Object result = null;

        try {
            result = liveShareClickEventBody(eventImp, anchorId, buttonName, live_status, isPlayBack, proceedingJoinPoint);
            // The share payload is returned unchanged, whether or not this logging branch runs.
            if (AnalyticsManager.getInstance().isEnableAnalytics()) {
                if (result != null) {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": " + result.toString());

                            if (result instanceof JSONObject) {
                                result.toString().equals("-1");
                            }
                    }
                } else {
                    switch(trackValue.type()) {
                        case 0:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": 无数据");
                            break;
                        case 1:
                            AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.eventName() + ": 无数据");
                    }
                }
            }
        } catch (Throwable throwable) {
            // A Throwable here makes liveShareClickEvent return null after the failure is logged
            // and printed.
            result = null;
            switch(trackValue.type()) {
                case 0:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [默认] = " + trackValue.eventName() + ": e: " + throwable.getMessage());
                    break;
                case 1:
                    AnalyticsLog.onEDebugLog("clickTrackValueAround [直播] = " + trackValue.liveEventName() + ": e: " + throwable.getMessage());
            }

            throwable.printStackTrace();
        }

        return result;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable object is thrown
        // as it is. The RuntimeException return value is never produced; the return type only lets
        // callers write throw rethrow(t), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }

}
