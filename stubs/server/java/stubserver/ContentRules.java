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
 * evaluation once it is closed; a material published or edited by its author, its downloads and
 * shares counted, and following another author.
 */
class ContentRules {
    static final List<String> NAMES = Arrays.asList("complaintSupply", "complaintClose", "complaintEvaluate", "materialSave", "follow",
            "materialDownload", "materialShare");
    private final Store store;

    ContentRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        switch (rule) {
            case "materialSave":
                return materialSave(c, me);
            case "follow": {
                JsonArray follows = store.coll("follows");
                for (int i = follows.size() - 1; i >= 0; i--) {
                    JsonObject f = follows.get(i).getAsJsonObject();
                    if (me.equals(Store.str(f.get("follower"))) && Store.str(f.get("followee")).equals(c.params.getOrDefault("uid", ""))) {
                        follows.remove(i);
                    }
                }
                if ("1".equals(c.params.get("follow_type"))) {
                    JsonObject f = new JsonObject();
                    f.addProperty("follower", me);
                    f.addProperty("followee", c.params.getOrDefault("uid", ""));
                    follows.add(f);
                }
                return null;
            }
            case "materialDownload":
            case "materialShare": {
                JsonObject m = store.find("materials", "material_id", c.params.getOrDefault("material_id", ""));
                if (m == null) {
                    return "素材不存在";
                }
                String field = rule.equals("materialShare") ? "share_num" : "download_num";
                m.addProperty(field, String.valueOf(Store.intOr(Store.str(m.get(field)), 0) + 1));
                return null;
            }
            default:
                break;
        }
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

    /** A new material (path "add") or the author's own one changed ("edit"). */
    private String materialSave(Store.Ctx c, String me) {
        JsonObject category = store.find("material_categories", "category_id", c.params.getOrDefault("category_id", ""));
        if (category == null) {
            return "请选择素材分类";
        }
        JsonArray resource = list(c.params.get("resource"));
        if (c.params.getOrDefault("description", "").trim().isEmpty() && resource.size() == 0) {
            return "请输入素材内容";
        }
        JsonObject m;
        if ("edit".equals(c.params.get("type"))) {
            m = store.find("materials", "material_id", c.params.getOrDefault("material_id", ""));
            if (m == null || !me.equals(Store.str(m.get("user_id")))) {
                return "素材不存在";
            }
        } else {
            m = new JsonObject();
            m.addProperty("material_id", store.newId());
            m.addProperty("user_id", me);
            m.addProperty("user_type", "1");
            m.add("user_name", c.me.get("nick_name"));
            m.add("avatar", c.me.get("headimgurl"));
            for (String n : new String[]{"like_num", "download_num", "favorite_num", "share_num"}) {
                m.addProperty(n, "0");
            }
            for (String n : new String[]{"relation", "tag", "user_tag"}) {
                m.add(n, new JsonArray());
            }
            m.addProperty("is_top", "0");
            m.addProperty("visibility", "1");
            store.coll("materials").add(m);
        }
        m.add("category_id", category.get("category_id"));
        m.add("category_title", category.get("title"));
        m.addProperty("content", c.params.getOrDefault("description", ""));
        m.addProperty("material_type", c.params.getOrDefault("material_type", "0"));
        m.addProperty("material_status", c.params.getOrDefault("material_status", "1"));
        JsonArray products = list(c.params.get("product_id"));
        m.addProperty("product_id", products.size() > 0 ? Store.str(products.get(0)) : "");
        m.add("resource", resource);
        m.addProperty("show_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        return null;
    }

    /** A list sent as a JSON field (nested fields arrive as JSON text), or an empty one. */
    private static JsonArray list(String text) {
        return text == null || !text.trim().startsWith("[") ? new JsonArray() : new JsonParser().parse(text).getAsJsonArray();
    }
}
