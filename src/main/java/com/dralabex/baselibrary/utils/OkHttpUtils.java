/*
 * Sends asynchronous GET requests through one lazily built OkHttp client with 10-second timeouts.
 * The response is parsed on OkHttp's worker thread into the type argument of the callback's
 * subclass. Success and failure are both posted to the main thread, so the callback's methods run
 * there. Every path closes the response.
 */
package com.dralabex.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description : 简单的异步 GET（微信登录换取 token 与用户信息用），结果回到主线程
 */
public class OkHttpUtils {

    private static OkHttpClient client;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Gson gson = new Gson();

    /**
     * Synchronized so that concurrent first calls share one client and its connection pool.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * 异步 GET；响应体按 callback 的泛型类型交付（String 原样，其他类型用 Gson 解析）
     */
    public static <T> void get(String url, final ResultCallback<T> callback) {
        Request request = new Request.Builder().url(url).get().build();
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A non-2xx status becomes an IOException, so it takes the same failure path
                    // as a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // The body can be read only once. A null body is treated as an empty string.
                    String body = response.body() == null ? "" : response.body().string();
                    // Parsing runs on the worker thread. A Gson error lands in the catch below and
                    // is reported through onFailure.
                    final T result = callback.parse(body);
                    mainHandler.post(() -> callback.onSuccess(result));
                } catch (final Exception e) {
                    mainHandler.post(() -> callback.onFailure(e));
                } finally {
                    // The response is closed in finally, on both the success and failure paths.
                    response.close();
                }
            }
        });
    }

    /**
     * 请求结果回调，T 为期望的结果类型
     */
    public static abstract class ResultCallback<T> {

        public abstract void onSuccess(T response);

        public abstract void onFailure(Exception e);

        @SuppressWarnings("unchecked")
        T parse(String body) {
            Type type = String.class;
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
            // A String target returns the raw body without running it through Gson.
            if (type == String.class) {
                return (T) body;
            }
            return gson.fromJson(body, type);
        }
    }
}
