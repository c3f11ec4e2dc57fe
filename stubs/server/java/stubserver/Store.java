package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the server stand-in (see StubServer): the in-memory store, collections of JSON records
 * seeded from stubs/server/data, and the template language of the route table, in which an
 * answer is written as JSON whose special values read the store and the request:
 * <ul>
 * <li>"@name" the request field name ("@name|x": x when it is absent or empty), "$me.field" the logged-in
 * customer's field, "$now" the time in seconds, "$more01" "$more" as "1" or "0", "$new" the id the last add gave,
 * "$out" what the route's rule answered.</li>
 * <li>{"$list": "coll", "where": {...}, "like": {...}, "min"/"max": {...}, "sort": "@sort",
 * "sorts": {"value": "field" or "-field"}, "page": "@page", "size": "@size"}: the matching
 * records, one page of them; "$more" then tells whether more pages follow and "$total" how many
 * matched; with "pick": "field" it gives that field of each.</li>
 * <li>{"$get": "coll", "where": {...}}: the first matching record; {"$count": ...}; {"$sum":
 * "coll", "field": "price", "times": "num", "where": ...}; {"$first": "coll"} with a "pick" field
 * gives that field of the first match; {"$exists": ...} whether one matches; {"$minus": [a, b]}
 * a number less another; "$time" the date and minute now, "$today" the date, "$month" the year and month.</li>
 * <li>"like": {"*": "@word"} looks for the word anywhere in the record.</li>
 * <li>"in": {"field": "@ids"} matches a field within a comma list or a list a query gives (an empty
 * one matches nothing);
 * "having": "field" keeps only records whose joined field is a non-empty list; "$sum" with "int"
 * sums without decimals.</li>
 * <li>"where" values may be "@field", "$me.field", literals; a value "*" matches anything (so
 * "@field|*" is a filter the request may leave empty), a request field left empty matches nothing; one of the customer's matches nothing while
 * nobody is logged in.</li>
 * </ul>
 */
public class Store {
    final Map<String, JsonArray> collections = new ConcurrentHashMap<>();
    private int nextId = 1000;

    public JsonArray coll(String name) {
        return collections.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The first record of a collection whose field has the value, or null. */
    public JsonObject find(String name, String field, String value) {
        for (JsonElement e : coll(name)) {
            if (str(e.getAsJsonObject().get(field)).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public synchronized String newId() {
        return String.valueOf(++nextId);
    }

    /** One evaluation: the request's fields, the logged-in customer and what lists left behind. */
    public static class Ctx {
        final Map<String, String> params;
        JsonObject me;
        boolean more;
        int total;
        String newId;
        /** What a rule answers, when the route has no data template. */
        JsonElement out;

        Ctx(Map<String, String> params, JsonObject me) {
            this.params = params;
            this.me = me;
        }
    }

    public JsonElement eval(JsonElement t, Ctx c) {
        if (t == null || t.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (t.isJsonPrimitive()) {
            return t.getAsJsonPrimitive().isString() ? value(t.getAsString(), c) : t;
        }
        if (t.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) {
                out.add(eval(e, c));
            }
            return out;
        }
        JsonObject o = t.getAsJsonObject();
        if (o.has("$list")) {
            JsonArray out = new JsonArray();
            List<JsonObject> rows = select(o, c);
            if (o.has("having")) {
                List<JsonObject> kept = new ArrayList<>();
                for (JsonObject r : rows) {
                    JsonElement joined = withJoins(r, o, c).get(o.get("having").getAsString());
                    if (joined != null && joined.isJsonArray() && joined.getAsJsonArray().size() > 0) {
                        kept.add(r);
                    }
                }
                rows = kept;
            }
            for (JsonObject r : page(rows, o, c)) {
                out.add(o.has("pick") ? orEmpty(r.get(o.get("pick").getAsString())) : withJoins(r, o, c));
            }
            return out;
        }
        if (o.has("$get")) {
            List<JsonObject> found = select(o, c);
            return found.isEmpty() ? JsonNull.INSTANCE : withJoins(found.get(0), o, c);
        }
        if (o.has("$count")) {
            return new JsonPrimitive(select(o, c).size());
        }
        if (o.has("$exists")) {
            return new JsonPrimitive(!select(o, c).isEmpty());
        }
        if (o.has("$minus")) {
            JsonArray ab = o.getAsJsonArray("$minus");
            return new JsonPrimitive(number(eval(ab.get(0), c)).subtract(number(eval(ab.get(1), c))).toPlainString());
        }
        if (o.has("$first")) {
            List<JsonObject> found = select(o, c);
            return found.isEmpty() ? JsonNull.INSTANCE : found.get(0).get(o.get("pick").getAsString());
        }
        if (o.has("$sum")) {
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject r : select(o, c)) {
                BigDecimal v = number(r.get(o.get("field").getAsString()));
                if (o.has("times")) {
                    v = v.multiply(number(r.get(o.get("times").getAsString())));
                }
                sum = sum.add(v);
            }
            return new JsonPrimitive(sum.setScale(o.has("int") ? 0 : 2, BigDecimal.ROUND_HALF_UP).toPlainString());
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            out.add(e.getKey(), eval(e.getValue(), c));
        }
        return out;
    }

    /**
     * Records of a list or get may carry others, "join": {"field": {"$list": ..., "where": {"x":
     * "#y"}}} with "#y" the record's y, and its fields under the names another bean reads, "as":
     * {"sh_name": "title"} (see alias).
     */
    private JsonObject withJoins(JsonObject r, JsonObject q, Ctx c) {
        JsonObject copy = r.deepCopy();
        if (q.has("as")) {
            alias(r, q.getAsJsonObject("as"), copy);
        }
        if (q.has("join")) {
            for (Map.Entry<String, JsonElement> j : q.getAsJsonObject("join").entrySet()) {
                copy.add(j.getKey(), eval(bind(j.getValue(), r), c));
            }
        }
        return copy;
    }

    /** Fields under other names: "name": "field", "name": "=literal", "name": "field|other" (the first one not empty), or "name": {...} for a nested object of such. */
    private static void alias(JsonObject r, JsonObject as, JsonObject out) {
        for (Map.Entry<String, JsonElement> a : as.entrySet()) {
            if (a.getValue().isJsonObject()) {
                JsonObject nested = new JsonObject();
                alias(r, a.getValue().getAsJsonObject(), nested);
                out.add(a.getKey(), nested);
            } else {
                String field = a.getValue().getAsString();
                if (!field.startsWith("=")) {
                    for (String one : field.split("\\|")) {
                        field = one;
                        if (!str(r.get(one)).isEmpty()) {
                            break;
                        }
                    }
                }
                out.add(a.getKey(), field.startsWith("=") ? new JsonPrimitive(field.substring(1)) : orEmpty(r.get(field)));
            }
        }
    }

    private static JsonElement bind(JsonElement t, JsonObject r) {
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("#")) {
            JsonElement v = r.get(t.getAsString().substring(1));
            return v == null ? new JsonPrimitive("") : v;
        }
        if (t.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) {
                out.add(e.getKey(), e.getKey().equals("join") ? e.getValue() : bind(e.getValue(), r));
            }
            return out;
        }
        return t;
    }

    JsonElement value(String s, Ctx c) {
        if (s.startsWith("@")) {
            String[] p = s.substring(1).split("\\|", 2);
            String v = c.params.get(p[0]);
            return new JsonPrimitive(v != null && !v.isEmpty() ? v : p.length > 1 ? p[1] : "");
        }
        if (s.startsWith("$me")) {
            if (c.me == null) {
                return JsonNull.INSTANCE;
            }
            return s.length() == 3 ? c.me.deepCopy() : orEmpty(c.me.get(s.substring(4)));
        }
        switch (s) {
            case "$now":
                return new JsonPrimitive(String.valueOf(System.currentTimeMillis() / 1000));
            case "$time":
                return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            case "$today":
                return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
            case "$month":
                return new JsonPrimitive(new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date()));
            case "$more":
                return new JsonPrimitive(c.more);
            case "$more01":
                return new JsonPrimitive(c.more ? "1" : "0");
            case "$total":
                return new JsonPrimitive(c.total);
            case "$new":
                return new JsonPrimitive(c.newId == null ? "" : c.newId);
            case "$out":
                return c.out == null ? JsonNull.INSTANCE : c.out;
            default:
                return new JsonPrimitive(s);
        }
    }

    private static JsonElement orEmpty(JsonElement e) {
        return e == null ? new JsonPrimitive("") : e;
    }

    /** The records of the query's collection that match its where, like, min and max, sorted as asked. */
    public List<JsonObject> select(JsonObject q, Ctx c) {
        String name = q.get(q.has("$list") ? "$list" : q.has("$get") ? "$get" : q.has("$count") ? "$count"
                : q.has("$first") ? "$first" : q.has("$exists") ? "$exists" : "$sum").getAsString();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : coll(name)) {
            if (matches(e.getAsJsonObject(), q, c)) {
                out.add(e.getAsJsonObject());
            }
        }
        String sort = q.has("sort") ? str(eval(q.get("sort"), c)) : "";
        if (q.has("sorts") && q.getAsJsonObject("sorts").has(sort)) {
            sort = q.getAsJsonObject("sorts").get(sort).getAsString();
        } else if (q.has("sorts")) {
            sort = "";
        }
        if (!sort.isEmpty()) {
            boolean desc = sort.startsWith("-");
            String field = desc ? sort.substring(1) : sort;
            Comparator<JsonObject> by = Comparator.comparing(r -> number(r.get(field)));
            out.sort(desc ? by.reversed() : by);
        }
        return out;
    }

    public boolean matches(JsonObject r, JsonObject q, Ctx c) {
        return matches(r, q, c, false);
    }

    /** Strict (writes): a where value left empty matches nothing rather than anything. */
    public boolean matches(JsonObject r, JsonObject q, Ctx c, boolean strict) {
        for (String kind : new String[]{"where", "in", "like", "min", "max"}) {
            if (!q.has(kind)) {
                continue;
            }
            for (Map.Entry<String, JsonElement> w : q.getAsJsonObject(kind).entrySet()) {
                if (c.me == null && str(w.getValue()).startsWith("$me")) {
                    return false;
                }
                JsonElement wanted = eval(w.getValue(), c);
                String want = !wanted.isJsonArray() ? str(wanted) : wanted.getAsJsonArray().size() > 0 ? "list" : "";
                if ((strict || kind.equals("in") || kind.equals("where")) && want.isEmpty()) {
                    return false;
                }
                if (want.isEmpty() || want.equals("*")) {
                    continue;
                }
                String have = w.getKey().equals("*") ? r.toString() : str(r.get(w.getKey()));
                boolean ok;
                switch (kind) {
                    case "where":
                        ok = have.equals(want);
                        break;
                    case "in":
                        ok = false;
                        for (String one : wanted.isJsonArray() ? str(wanted).replaceAll("[\\[\\]\"]", "").split(",") : want.split(",")) {
                            ok |= one.equals(have);
                        }
                        break;
                    case "like":
                        ok = have.contains(want) || str(r.get("keywords")).contains(want);
                        break;
                    case "min":
                        ok = number(r.get(w.getKey())).compareTo(number(new JsonPrimitive(want))) >= 0;
                        break;
                    default:
                        ok = number(r.get(w.getKey())).compareTo(number(new JsonPrimitive(want))) <= 0;
                }
                if (!ok) {
                    return false;
                }
            }
        }
        return true;
    }

    private List<JsonObject> page(List<JsonObject> all, JsonObject q, Ctx c) {
        c.total = all.size();
        int size = q.has("size") ? intOr(str(eval(q.get("size"), c)), 20) : all.size();
        int page = q.has("page") ? Math.max(1, intOr(str(eval(q.get("page"), c)), 1)) : 1;
        if (q.has("page0") && q.get("page0").getAsBoolean()) {
            page++;
        }
        int from = Math.min(all.size(), (page - 1) * Math.max(size, 0));
        int to = Math.min(all.size(), from + Math.max(size, 0));
        c.more = to < all.size();
        return all.subList(from, to);
    }

    static int intOr(String s, int or) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return or;
        }
    }

    static BigDecimal number(JsonElement e) {
        try {
            return new BigDecimal(str(e).trim());
        } catch (RuntimeException x) {
            return BigDecimal.ZERO;
        }
    }

    static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
