/*
 * Answers HTTP requests from in-memory JSON routes. load reads the folder's .json files in name
 * order, appends their collections to the Store, compiles each route key holding {name} parts into
 * a regex, and merges "more" fields only after every file is read, so a part may extend a route
 * from a later file. handle serves pictures, pages and uploads directly; otherwise it gathers
 * params, finds the route by exact path and then by pattern, and resolves the customer. answer
 * then runs the login and need checks, and runs the rule, writes and data under the store lock.
 * absolute turns picture and page paths into full URLs.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own API server, which can't be had here: no part of the app, it runs in
 * the start's JVM on a free port of 127.0.0.1 (StartApp, -Dstart.server). Its state lives in
 * memory for the run, seeded from stubs/server/data/*.json, one file a part: each holds
 * "collections" (records with the field names of the app's beans) and "routes", the table that
 * maps each path to an operation on them (see Store for the answer templates, Rules for what a
 * table can't say). Each request prints one line; an unknown path answers 404.
 * <p>
 * A route: {"login": true (needs a valid token), "need": {"field": "message when empty"},
 * "rule": "name" (a Rules method), "do": [{"add"|"update"|"delete"|"toggle": "coll", "where":
 * {...}, "set": {...}}], "data": template, "raw": true (the data is the whole body), "ok": code of
 * success (0 by default), "msg": the message of success ("success" by default), "log": "coll" (the collection whose rows
 * the line counts)}. A part may add fields to another part's answer: {"more": {field: template}} under that route's path.
 */
public class StubServer {
    /** The code the app treats as logged out (HttpInterceptor2). */
    static final String LOGGED_OUT = "1101";

    final Store store = new Store();
    final Map<String, JsonObject> routes = new LinkedHashMap<>();
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final Rules rules = new Rules(this);
    private final List<Object[]> patterns = new ArrayList<>();
    private HttpServer server;
    private byte[] placeholder;

    /** Starts a server seeded from the data folder and answers its base URL. */
    public static String start(File data) throws IOException {
        StubServer s = new StubServer();
        s.load(data);
        return s.listen();
    }

    void load(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        Arrays.sort(files);
        List<Object[]> more = new ArrayList<>();
        for (File f : files) {
            JsonObject part = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            if (part.has("collections")) {
                for (Map.Entry<String, JsonElement> c : part.getAsJsonObject("collections").entrySet()) {
                    store.coll(c.getKey()).addAll(c.getValue().getAsJsonArray());
                }
            }
            if (part.has("routes")) {
                for (Map.Entry<String, JsonElement> r : part.getAsJsonObject("routes").entrySet()) {
                    String path = normal(r.getKey());
                    if (r.getValue().getAsJsonObject().has("more")) {
                        more.add(new Object[]{path, r.getValue().getAsJsonObject().getAsJsonObject("more")});
                        continue;
                    }
                    routes.put(path, r.getValue().getAsJsonObject());
                    if (path.contains("{")) {
                        List<String> names = new ArrayList<>();
                        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
                        while (m.find()) {
                            names.add(m.group(1));
                        }
                        String regex = Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E([^/]*?)\\\\Q");
                        patterns.add(new Object[]{Pattern.compile(regex), names, path});
                    }
                }
            }
        }
        for (Object[] m : more) {
            ((JsonObject) m[1]).entrySet().forEach(e -> routes.get(m[0]).getAsJsonObject("data").add(e.getKey(), e.getValue()));
        }
    }

    String listen() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
        return base();
    }

    String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** "GET /a/b.html" and "/a/b" come to "a/b"; a route key may start with its method. */
    static String normal(String path) {
        String p = path.replaceFirst("^(GET|POST|PUT|DELETE) ", "").replaceAll("^/+", "");
        return p.endsWith(".html") ? p.substring(0, p.length() - 5) : p;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = normal(ex.getRequestURI().getRawPath());
        // Every answer sets a session, as the real server does; the older API sends its cookie (with
        // the token) once one is set.
        ex.getResponseHeaders().add("Set-Cookie", "PHPSESSID=" + Integer.toHexString(System.identityHashCode(this)) + "; path=/");
        try {
            if (path.startsWith("img/")) {
                send(ex, 200, "image/png", placeholder());
                return;
            }
            if (path.startsWith("h5/")) {
                System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " -> page");
                // A plain page whose heading names it from its path: "h5/dealer_agreement" shows "dealer agreement".
                String name = URLDecoder.decode(path.substring(3), "UTF-8").replaceAll("[/_-]+", " ").trim();
                name = name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
                send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h1>"
                        + (name.isEmpty() ? "h5" : name) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("upload/") && uploads.containsKey(path)) {
                send(ex, 200, "image/png", uploads.get(path));
                return;
            }
            Map<String, String> params = params(ex);
            JsonObject route = routes.get(path);
            if (route == null) {
                for (Object[] p : patterns) {
                    Matcher m = ((Pattern) p[0]).matcher(path);
                    if (m.matches()) {
                        route = routes.get(p[2]);
                        @SuppressWarnings("unchecked")
                        List<String> names = (List<String>) p[1];
                        for (int i = 0; i < names.size(); i++) {
                            params.put(names.get(i), URLDecoder.decode(m.group(i + 1), "UTF-8"));
                        }
                        break;
                    }
                }
            }
            if (route == null) {
                System.out.println("[server] unknown " + ex.getRequestMethod() + " /" + path);
                send(ex, 404, "application/json; charset=utf-8", "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject me = customer(ex, params);
            JsonObject body = answer(route, params, me);
            String code = Store.str(body.get("code"));
            String log = route.has("log") ? route.get("log").getAsString() : null;
            System.out.println("[server] " + ex.getRequestMethod() + " /" + path + (System.getProperty("server.debug") != null ? "?" + ex.getRequestURI().getRawQuery() : "") + " -> " + (code.isEmpty() ? "raw" : code)
                    + (log != null ? " (" + log + ": " + store.coll(log).size() + " rows)" : ""));
            send(ex, 200, "application/json; charset=utf-8", absolute(body).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " -> 500 " + e);
            send(ex, 500, "application/json; charset=utf-8", "{\"code\":500,\"msg\":\"server error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    JsonObject answer(JsonObject route, Map<String, String> params, JsonObject me) {
        if (route.has("login") && route.get("login").getAsBoolean() && me == null) {
            return envelope(LOGGED_OUT, "请先登录", null, null);
        }
        if (route.has("need")) {
            for (Map.Entry<String, JsonElement> n : route.getAsJsonObject("need").entrySet()) {
                String v = params.get(n.getKey());
                if (v == null || v.trim().isEmpty()) {
                    return envelope("1", n.getValue().getAsString(), null, me);
                }
            }
        }
        Store.Ctx c = new Store.Ctx(params, me);
        synchronized (store) {
            if (route.has("rule")) {
                String refusal = rules.apply(route.get("rule").getAsString(), c);
                if (refusal != null) {
                    return envelope("1", refusal, null, me);
                }
            }
            if (route.has("do")) {
                for (JsonElement d : route.getAsJsonArray("do")) {
                    write(d.getAsJsonObject(), c);
                }
            }
            me = c.me;
            JsonElement data = route.has("data") ? store.eval(route.get("data"), c) : c.out;
            if (route.has("raw") && route.get("raw").getAsBoolean()) {
                JsonObject raw = data.getAsJsonObject();
                if (me != null && !raw.has("args")) {
                    raw.add("args", args(me));
                }
                return raw;
            }
            return envelope(route.has("ok") ? Store.str(route.get("ok")) : "0", route.has("msg") ? route.get("msg").getAsString() : "success", data, me);
        }
    }

    private void write(JsonObject d, Store.Ctx c) {
        String op = d.has("add") ? "add" : d.has("update") ? "update" : d.has("delete") ? "delete" : "toggle";
        JsonArray coll = store.coll(d.get(op).getAsString());
        JsonObject set = d.has("set") ? store.eval(d.get("set"), c).getAsJsonObject() : null;
        switch (op) {
            case "add": {
                JsonObject r = new JsonObject();
                if (set == null || d.has("all")) {
                    c.params.forEach((k, v) -> r.addProperty(k, v));
                }
                if (set != null) {
                    set.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                }
                if (d.has("key")) {
                    c.newId = store.newId();
                    r.addProperty(d.get("key").getAsString(), c.newId);
                }
                coll.add(r);
                break;
            }
            case "update":
                for (JsonElement e : coll) {
                    if (store.matches(e.getAsJsonObject(), d, c, true)) {
                        JsonObject r = e.getAsJsonObject();
                        if (set == null) {
                            c.params.forEach((k, v) -> {
                                if (!v.isEmpty()) {
                                    r.addProperty(k, v);
                                }
                            });
                        } else {
                            set.entrySet().forEach(s -> {
                                if (!Store.str(s.getValue()).isEmpty()) {
                                    r.add(s.getKey(), s.getValue());
                                }
                            });
                        }
                    }
                }
                break;
            case "delete":
                for (int i = coll.size() - 1; i >= 0; i--) {
                    if (store.matches(coll.get(i).getAsJsonObject(), d, c, true)) {
                        coll.remove(i);
                    }
                }
                break;
            default: {
                boolean removed = false;
                for (int i = coll.size() - 1; i >= 0; i--) {
                    if (store.matches(coll.get(i).getAsJsonObject(), d, c, true)) {
                        coll.remove(i);
                        removed = true;
                    }
                }
                if (!removed) {
                    JsonObject r = new JsonObject();
                    set.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                    coll.add(r);
                }
            }
        }
    }

    JsonObject envelope(String code, String msg, JsonElement data, JsonObject me) {
        JsonObject o = new JsonObject();
        o.add("code", code.matches("-?\\d+") ? new JsonPrimitive(Integer.parseInt(code)) : new JsonPrimitive(code));
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        if (me != null) {
            o.add("args", args(me));
        }
        return o;
    }

    private JsonObject args(JsonObject me) {
        JsonObject args = new JsonObject();
        args.addProperty("level", Store.str(me.get("level")));
        args.addProperty("invite_code", Store.str(me.get("invite_code")));
        args.addProperty("cart_num", String.valueOf(store.eval(new JsonParser().parse(
                "{\"$count\":\"cart\",\"where\":{\"customer_id\":\"$me.customer_id\"}}"), new Store.Ctx(new ConcurrentHashMap<>(), me))));
        return args;
    }

    /** The logged-in customer: a token in x-token, the cookie, customer_token or token, or a known customer_id. */
    private JsonObject customer(HttpExchange ex, Map<String, String> params) {
        List<String> ids = new ArrayList<>();
        ids.add(tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("x-token"))));
        String cookie = String.valueOf(ex.getRequestHeaders().get("cookie"));
        Matcher m = Pattern.compile("token=([0-9a-f]+)").matcher(cookie);
        if (m.find()) {
            ids.add(tokens.get(m.group(1)));
        }
        ids.add(tokens.get(String.valueOf(params.get("customer_token"))));
        ids.add(tokens.get(String.valueOf(params.get("token"))));
        ids.add(params.get("customer_id"));
        for (String id : ids) {
            JsonObject customer = id == null || id.isEmpty() ? null : store.find("customers", "customer_id", id);
            if (customer != null) {
                return customer;
            }
        }
        return null;
    }

    /** The request's fields: query, form, top-level JSON fields (nested ones as JSON text) and multipart parts (files kept as uploads, the last one's URL also under "_upload"). */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/")) {
            multipart(body, type.replaceFirst(".*boundary=", "").replace("\"", "").split(";")[0], p);
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                p.put(e.getKey(), Store.str(e.getValue()));
            }
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], "UTF-8");
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            // A list field ("name[]"), sent once for each value, comes as one comma list.
            p.put(key, key.endsWith("[]") && p.containsKey(key) ? p.get(key) + "," + value : value);
        }
    }

    private void multipart(byte[] body, String boundary, Map<String, String> p) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                String key = "upload/" + store.newId() + "-" + file.group(1).replaceAll("[^\\w.]", "");
                uploads.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name.group(1), base() + key);
                p.put("_upload", base() + key);
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Picture and web page paths in the data ("/img/...", "/h5/...", a plain page) answered as this server's URLs. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && (e.getAsString().startsWith("/img/") || e.getAsString().startsWith("/h5/"))) {
            return new JsonPrimitive(base() + e.getAsString().substring(1));
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(absolute(x)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> out.add(x.getKey(), absolute(x.getValue())));
            return out;
        }
        return e;
    }

    /** One plain placeholder picture for every /img/ path. */
    private synchronized byte[] placeholder() throws IOException {
        if (placeholder == null) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics g = image.getGraphics();
            g.setColor(new Color(0xE0, 0x8E, 0x3C));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
