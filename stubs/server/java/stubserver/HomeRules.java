package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the home and browse rules a table can't say. A
 * category's detail answers its sub-categories as tabs, a brand's detail (type 1) the category's
 * brands; each flash-sale product has a remind state per customer (on sale, remind me, reminded)
 * that the reminder request turns; the daily sign-in records the day and counts the days signed in
 * a row, whose reward (points) goes to the customer.
 */
class HomeRules {
    static final List<String> NAMES = Arrays.asList("categoryDetail", "flashStates", "saleReminder", "sign");
    /** Points a sign-in gives per day of the row, up to a week. */
    private static final int POINTS_A_DAY = 10;
    private final Store store;

    HomeRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        switch (rule) {
            case "categoryDetail":
                return categoryDetail(c);
            case "flashStates":
                flashStates(c);
                return null;
            case "saleReminder": {
                flashStates(c);
                JsonObject state = flashState(c.params.getOrDefault("event_map_id", ""), c.params.get("product_id"), c.params.get("_customer"));
                if (state == null || "0".equals(Store.str(state.get("state")))) {
                    return "该商品正在抢购中";
                }
                state.addProperty("state", "1".equals(c.params.get("type")) ? "2" : "1");
                return null;
            }
            default:
                return sign(c);
        }
    }

    /** Tabs: the top category's sub-categories, or for a brand's detail (type 1) its brands; the title: the brand's or the category's name. */
    private String categoryDetail(Store.Ctx c) {
        String top = c.params.getOrDefault("top_cid", "");
        boolean brand = "1".equals(c.params.get("type"));
        JsonArray tabs = new JsonArray();
        for (JsonElement e : store.coll(brand ? "brands" : "categories")) {
            JsonObject r = e.getAsJsonObject();
            if (!top.isEmpty() && top.equals(Store.str(r.get(brand ? "category_id" : "parent")))) {
                JsonObject tab = new JsonObject();
                tab.add("sh_id", r.get("sh_id"));
                tab.add("sh_name", r.get("sh_name"));
                tabs.add(tab);
            }
        }
        c.out = tabs;
        JsonObject named = brand ? store.find("brands", "sh_id", c.params.getOrDefault("bid", "")) : null;
        if (named == null) {
            named = store.find("categories", "sh_id", top);
        }
        c.params.put("_title", named == null ? "" : Store.str(named.get("sh_name")));
        return null;
    }

    /**
     * The customer's ("0" for a guest) remind state of each flash-sale product, made on first ask:
     * "0" while its session is on sale, else "1" (remind me) until the reminder request makes it "2".
     */
    private void flashStates(Store.Ctx c) {
        String customer = c.me == null ? "0" : Store.str(c.me.get("customer_id"));
        c.params.put("_customer", customer);
        for (JsonElement e : store.coll("flash_sales")) {
            JsonObject sale = e.getAsJsonObject();
            String event = Store.str(sale.get("event_map_id"));
            for (String product : Store.str(sale.get("product_ids")).split(",")) {
                if (flashState(event, product, customer) == null) {
                    JsonObject state = new JsonObject();
                    state.addProperty("event_map_id", event);
                    state.addProperty("product_id", product);
                    state.addProperty("customer_id", customer);
                    state.addProperty("state", "3".equals(Store.str(sale.get("status"))) ? "0" : "1");
                    store.coll("flash_states").add(state);
                }
            }
        }
    }

    private JsonObject flashState(String event, String product, String customer) {
        for (JsonElement e : store.coll("flash_states")) {
            JsonObject s = e.getAsJsonObject();
            if (event.equals(Store.str(s.get("event_map_id"))) && Store.str(s.get("product_id")).equals(product)
                    && Store.str(s.get("customer_id")).equals(customer)) {
                return s;
            }
        }
        return null;
    }

    /** Records today's sign-in once; the answer tells the days signed in a row and the points they gave. */
    private String sign(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar at = Calendar.getInstance();
        boolean before = signed(me, day.format(at.getTime()));
        if (!before) {
            JsonObject record = new JsonObject();
            record.addProperty("customer_id", me);
            record.addProperty("day", day.format(at.getTime()));
            store.coll("sign_days").add(record);
        }
        int days = 0;
        while (signed(me, day.format(at.getTime()))) {
            days++;
            at.add(Calendar.DATE, -1);
        }
        int points = before ? 0 : POINTS_A_DAY * Math.min(days, 7);
        if (points > 0) {
            JsonObject note = new JsonObject();
            note.addProperty("customer_id", me);
            note.addProperty("sh_type", "1");
            note.addProperty("sh_desc", "签到奖励");
            note.addProperty("sh_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            note.addProperty("sh_num", String.valueOf(points));
            note.addProperty("change", String.valueOf(points));
            store.coll("integral_notes").add(note);
            c.me.addProperty("integral", String.valueOf(Store.intOr(Store.str(c.me.get("integral")), 0) + points));
        }
        c.params.put("_success", before ? "0" : "1");
        c.params.put("_tips", before ? "今天已经签到过了" : "签到成功，获得" + points + "积分");
        c.params.put("_days", String.valueOf(days));
        c.params.put("_reward", String.valueOf(points));
        return null;
    }

    private boolean signed(String me, String day) {
        for (JsonElement e : store.coll("sign_days")) {
            JsonObject r = e.getAsJsonObject();
            if (me.equals(Store.str(r.get("customer_id"))) && day.equals(Store.str(r.get("day")))) {
                return true;
            }
        }
        return false;
    }
}
