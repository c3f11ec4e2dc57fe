package com.dralabex.managerlibrary.netsign.version2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dralabex.baselib.application.BaseApplication;
import com.dralabex.baselib.utils.sp.SPUtils;
import com.dralabex.managerlibrary.servertimer.ServerTimerManager;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Requests through the version2 interceptors (headers, then sign), ended by an interceptor that
 * answers in place of the server, so nothing leaves the machine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GZGSignInterceptorTest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final List<Request> seen = Collections.synchronizedList(new ArrayList<>());

    /**
     * Interceptors run in the order added, so the sign is computed after HttpInterceptor2 has put
     * the common parameters and x-token on the request, and expectedSign reads them back from the
     * sent URL.
     */
    private OkHttpClient client(String answer) {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpInterceptor2())
                .addInterceptor(new GZGSignInterceptor())
                .addInterceptor(chain -> answer(chain, answer))
                .build();
    }

    /**
     * Never calls chain.proceed, so no connection is made; request, protocol, code and message are
     * all set because OkHttp's Response.Builder rejects a response missing any of them.
     */
    private Response answer(Interceptor.Chain chain, String body) {
        seen.add(chain.request());
        return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(200).message("OK").body(ResponseBody.create(JSON, body)).build();
    }

    @After
    public void stopServerTimeSync() {
        ServerTimerManager.getInstance().stopTimerTask();
    }

    @Test
    public void apiRequestIsSignedOverBodyAndCommonParameters() throws Exception {
        // The token stored under customer_token appears as the x-token header, inside the cookie,
        // and in the signed string.
        SPUtils.getInstance().put("customer_token", "tok-1");
        // Keys are out of order and c is empty: the expected fields hold only a=1 and b=2, so
        // empty values are left out, keys are sorted and the number 1 is signed as the text "1".
        Request request = new Request.Builder().url("http://api.localhost/v1/cart/add")
                .post(RequestBody.create(JSON, "{\"b\":\"2\",\"a\":1,\"c\":\"\"}")).build();
        Response response = client("{\"code\":\"0\"}").newCall(request).execute();
        assertEquals("{\"code\":\"0\"}", response.body().string());

        Request sent = seen.get(0);
        assertEquals("tok-1", sent.header("x-token"));
        assertTrue(sent.header("User-Agent").startsWith("android_app_"));
        assertTrue(sent.header("cookie").contains("token=tok-1;"));
        assertEquals("android", sent.url().queryParameter("platform"));
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        // The body is read back byte for byte, so signing leaves the JSON text as it was.
        assertEquals("{\"b\":\"2\",\"a\":1,\"c\":\"\"}", body.readUtf8());
        assertEquals("application", sent.body().contentType().type());
        assertEquals("json", sent.body().contentType().subtype());

        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("a", "1");
        fields.put("b", "2");
        // With token tok-1 the signed string starts "a=1&b=2&device=" and ends "&x-token=tok-1";
        // equalsIgnoreCase is used because md5 here yields lowercase hex.
        assertTrue(expectedSign(sent, fields, "tok-1").equalsIgnoreCase(sent.url().queryParameter("sign")));
        long now = System.currentTimeMillis() / 1000;
        // timestamp is in seconds and must be within 5 s of the test's clock.
        assertTrue(Math.abs(Long.parseLong(sent.url().queryParameter("timestamp")) - now) < 5);
    }

    @Test
    public void getQueryTakesPartInTheSign() throws Exception {
        // An empty token gives an x-token that expectedSign skips, like any other empty value.
        SPUtils.getInstance().put("customer_token", "");
        // close releases the response body, which this test does not read.
        client("{\"code\":\"0\"}").newCall(new Request.Builder()
                .url("http://sapi.localhost/v1/list?page=2").build()).execute().close();
        Request sent = seen.get(0);
        assertEquals("GET", sent.method());
        assertEquals("2", sent.url().queryParameter("page"));
        TreeMap<String, String> fields = new TreeMap<>();
        fields.put("page", "2");
        // page=2 from the GET query is signed the same way as a body field.
        assertTrue(expectedSign(sent, fields, "").equalsIgnoreCase(sent.url().queryParameter("sign")));
    }

    @Test
    public void otherHostsPassUnsigned() throws Exception {
        Response response = client("{\"code\":\"0\"}").newCall(new Request.Builder()
                .url("http://127.0.0.1:9/v1/ts/get").build()).execute();
        assertNotNull(response);
        assertNull(seen.get(0).url().queryParameter("sign"));
    }

    @Test
    public void sessionCodeLogsOut() throws Exception {
        SPUtils.getInstance().put("customer_token", "tok-2");
        SPUtils.getInstance().put("customer_id", "7");
        Response response = client("{\"code\":\"1101\",\"msg\":\"login again\"}").newCall(new Request.Builder()
                .url("http://api.localhost/v1/customer/info/get").build()).execute();
        // The 1101 answer still reaches the caller whole; the logout happens beside it.
        assertEquals("the caller still gets the whole answer", "{\"code\":\"1101\",\"msg\":\"login again\"}", response.body().string());
        assertEquals("", SPUtils.getInstance().getString("customer_token"));
        assertEquals("", SPUtils.getInstance().getString("customer_id"));
    }

    /**
     * MD5 of key + the sorted non-empty key=value pairs (request fields, common parameters as sent
     * on the URL, x-token) joined with "&" + key.
     */
    private static String expectedSign(Request sent, TreeMap<String, String> fields, String token) throws Exception {
        TreeMap<String, String> signed = new TreeMap<>(fields);
        for (String name : new String[]{"device", "version", "platform", "os", "timestamp", "device_id", "device_token"}) {
            signed.put(name, sent.url().queryParameter(name));
        }
        signed.put("x-token", token);
        StringBuilder plain = new StringBuilder();
        for (String key : signed.keySet()) {
            String value = signed.get(key);
            // null covers a common parameter missing from the URL; both null and empty are left
            // out of the string.
            if (value == null || value.isEmpty()) continue;
            plain.append(plain.length() == 0 ? "" : "&").append(key).append("=").append(value);
        }
        // The secret key wraps both ends: key + "a=1&b=2&..." + key.
        return md5(GZGSignInterceptor.SIGN_SECRET_KEY + plain + GZGSignInterceptor.SIGN_SECRET_KEY);
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            // Masking turns the signed byte into 0..255, so each prints as exactly two lowercase
            // digits; the byte -1 becomes ff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
