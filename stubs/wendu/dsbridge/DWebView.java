// Stand-in for DSBridge's DWebView (wendu.dsbridge), not served here. A WebView with JavaScript on
// that exposes, under the name "_dsbridge", one @JavascriptInterface method:
//   _dsbridge.call(method, argJson, callbackName)
// method is "name" or "namespace.name"; the registered API object's public @JavascriptInterface
// method of that name is called with the parsed argument (JSONObject/JSONArray/String/Number/Boolean,
// or null) and, when it declares a CompletionHandler as second parameter, a handler whose answer is
// delivered by evaluating window[callbackName](value). A method's own return value is returned as
// JSON text. callHandler(name, args, onReturn) evaluates window[name](args...) and hands the result
// (a string, or JSON text for other values) to onReturn on the main thread.
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> apis = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** Registers an API object; namespace null or "" means its methods are called by bare name. */
    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) apis.put(namespace == null ? "" : namespace, object);
    }

    public <T> void callHandler(String method, Object[] args, final OnReturnValue<T> handler) {
        StringBuilder js = new StringBuilder("(function(){var f=window[").append(JSONObject.quote(method))
                .append("];return typeof f==='function'?f(");
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (i > 0) js.append(',');
                js.append(toJs(args[i]));
            }
        }
        js.append("):null;})()");
        main.post(() -> evaluateJavascript(js.toString(), result -> {
            if (handler != null) {
                @SuppressWarnings("unchecked") T value = (T) fromJsResult(result);
                handler.onValue(value);
            }
        }));
    }

    private static String toJs(Object arg) {
        if (arg == null) return "null";
        if (arg instanceof String) return JSONObject.quote((String) arg);
        Object wrapped = JSONObject.wrap(arg);
        return wrapped == null ? JSONObject.quote(arg.toString()) : wrapped.toString();
    }

    /** evaluateJavascript's JSON result: a JS string comes back unquoted, null/undefined as null. */
    private static String fromJsResult(String result) {
        if (result == null || "null".equals(result) || "undefined".equals(result)) return null;
        try {
            Object v = new JSONTokener(result).nextValue();
            return v instanceof String ? (String) v : result;
        } catch (JSONException e) {
            return result;
        }
    }

    private void deliver(String callbackName, Object value, boolean last) {
        if (callbackName == null || callbackName.isEmpty()) return;
        String js = "(function(){var f=window[" + JSONObject.quote(callbackName) + "];if(typeof f==='function')f("
                + toJs(value) + "," + last + ");})()";
        main.post(() -> evaluateJavascript(js, null));
    }

    public final class Bridge {
        @JavascriptInterface
        public String call(String method, String argJson, final String callbackName) {
            String ns = "";
            String name = method;
            int dot = method == null ? -1 : method.lastIndexOf('.');
            if (dot > 0) {
                ns = method.substring(0, dot);
                name = method.substring(dot + 1);
            }
            Object api = apis.get(ns);
            if (api == null || name == null) return null;
            Object arg = null;
            try {
                if (argJson != null && !argJson.isEmpty()) arg = new JSONTokener(argJson).nextValue();
            } catch (JSONException e) {
                arg = argJson;
            }
            if (arg == JSONObject.NULL) arg = null;
            for (Method m : api.getClass().getMethods()) {
                if (!m.getName().equals(name) || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                Class<?>[] p = m.getParameterTypes();
                try {
                    m.setAccessible(true);
                    Object ret;
                    if (p.length == 0) ret = m.invoke(api);
                    else if (p.length == 1) ret = m.invoke(api, arg);
                    else if (p.length == 2 && p[1] == CompletionHandler.class) ret = m.invoke(api, arg, handler(callbackName));
                    else continue;
                    return ret == null ? null : toJs(ret);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
            return null;
        }

        private CompletionHandler<Object> handler(final String callbackName) {
            return new CompletionHandler<Object>() {
                @Override
                public void complete(Object retValue) {
                    deliver(callbackName, retValue, true);
                }

                @Override
                public void complete() {
                    deliver(callbackName, null, true);
                }

                @Override
                public void setProgressData(Object value) {
                    deliver(callbackName, value, false);
                }
            };
        }
    }
}
