package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): what happens to a complaint after it is sent, more
 * words and pictures while it is open, the customer's closing it (solved or not) and one
 * evaluation once it is closed.
 */
class ContentRules {
    static final List<String> NAMES = Arrays.asList("complaintSupply", "complaintClose", "complaintEvaluate");
    private final Store store;

    ContentRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        JsonObject issue = null;
        for (JsonElement e : store.coll("complaints")) {
            JsonObject x = e.getAsJsonObject();
            if (Store.str(x.get("issue_id")).equals(c.params.getOrDefault("issue_id", ""))
                    && Store.str(x.get("customer_id")).equals(Store.str(c.me.get("customer_id")))) {
                issue = x;
            }
        }
        if (issue == null) {
            return "投诉不存在";
        }
        boolean open = !"3".equals(Store.str(issue.get("issue_status")));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        switch (rule) {
            case "complaintSupply": {
                if (!open) {
                    return "该问题已完结";
                }
                JsonObject supply = new JsonObject();
                supply.addProperty("content", c.params.getOrDefault("content", ""));
                supply.add("images", list(c.params.get("images")));
                supply.add("videos", list(c.params.get("videos")));
                supply.addProperty("submit_at", now);
                issue.getAsJsonArray("supply_list").add(supply);
                return null;
            }
            case "complaintClose": {
                if (!open) {
                    return "该问题已完结";
                }
                boolean solved = "1".equals(c.params.get("is_over_issue"));
                JsonObject step = new JsonObject();
                step.addProperty("content", solved ? "问题已解决，投诉完结" : "问题未解决，客服将继续跟进");
                step.addProperty("issue_progress_status", solved ? "3" : "2");
                step.addProperty("issue_progress_status_desc", solved ? "已完结" : "处理中");
                step.addProperty("progress_sub_desc", step.get("content").getAsString());
                step.addProperty("submit_at", now);
                issue.getAsJsonArray("progress_list").add(step);
                issue.add("issue_status", step.get("issue_progress_status"));
                issue.add("issue_status_desc", step.get("issue_progress_status_desc"));
                issue.add("progress_sub_desc", step.get("content"));
                issue.addProperty("can_continue_supply", !solved);
                return null;
            }
            case "complaintEvaluate":
                if (open) {
                    return "问题完结后才能评价";
                }
                if (issue.get("has_evaluated").getAsBoolean()) {
                    return "您已评价过";
                }
                issue.addProperty("has_evaluated", true);
                issue.addProperty("evaluate_content", c.params.getOrDefault("evaluate_content", ""));
                issue.addProperty("satisfaction", c.params.getOrDefault("satisfaction", ""));
                return null;
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    /** A list sent as a JSON field (nested fields arrive as JSON text), or an empty one. */
    private static JsonArray list(String text) {
        return text == null || !text.trim().startsWith("[") ? new JsonArray() : new JsonParser().parse(text).getAsJsonArray();
    }
}
