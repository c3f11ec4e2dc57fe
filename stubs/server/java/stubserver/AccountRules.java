package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the settings rules a route table can't say, a
 * customs clearance name (cross-border shopping) added or edited, the default one the only
 * default of its customer.
 */
class AccountRules {
    static final List<String> NAMES = Arrays.asList("crossBorderSave");
    private final Store store;

    AccountRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        switch (rule) {
            case "crossBorderSave":
                return crossBorderSave(c);
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    private String crossBorderSave(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        String name = c.params.getOrDefault("real_name", "").trim();
        String number = c.params.getOrDefault("identity_card_number", "").trim();
        if (name.isEmpty()) {
            return "请输入真实姓名";
        }
        if (!number.matches("\\d{17}[\\dXx]")) {
            return "请输入正确的身份证号";
        }
        String id = c.params.getOrDefault("customs_clearance_id", "");
        JsonObject entry = null;
        boolean first = true;
        for (JsonElement e : store.coll("cross_border")) {
            JsonObject r = e.getAsJsonObject();
            if (me.equals(Store.str(r.get("customer_id")))) {
                first = false;
                if (!id.isEmpty() && id.equals(Store.str(r.get("customs_clearance_id")))) {
                    entry = r;
                }
            }
        }
        if (entry == null) {
            if (!id.isEmpty()) {
                return "该实名信息不存在";
            }
            entry = new JsonObject();
            entry.addProperty("customs_clearance_id", store.newId());
            entry.addProperty("customer_id", me);
            store.coll("cross_border").add(entry);
        }
        boolean isDefault = first || "1".equals(c.params.get("is_default"));
        if (isDefault) {
            for (JsonElement e : store.coll("cross_border")) {
                if (me.equals(Store.str(e.getAsJsonObject().get("customer_id")))) {
                    e.getAsJsonObject().addProperty("is_default", false);
                }
            }
        }
        entry.addProperty("real_name", name);
        entry.addProperty("identity_card_number", number.toUpperCase());
        entry.addProperty("is_default", isDefault);
        for (String picture : new String[]{"front_info", "back_info"}) {
            if (!c.params.getOrDefault(picture, "").isEmpty()) {
                entry.addProperty(picture, c.params.get(picture));
            }
        }
        return null;
    }
}
