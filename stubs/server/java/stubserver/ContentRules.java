package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): what happens to a complaint after it is sent, more
 * words and pictures while it is open, the customer's closing it (solved or not) and one
 * evaluation once it is closed; a material published or edited by its author, its downloads and
 * shares counted, following another author, which authors a materials tab lists and who of the
 * customer's team has read a notice; a live room's lotteries: the anchor opening one (a winner
 * drawn from the room's viewers), a viewer receiving once, a watch-time prize once watched long
 * enough; a room's likes; a course opened at its first chapter; a video upload signature; the
 * activity messages a customer has read.
 */
class ContentRules {
    static final List<String> NAMES = Arrays.asList("complaintSupply", "complaintClose", "complaintEvaluate", "materialSave", "follow",
            "materialDownload", "materialShare", "materialIndex", "noticeReaders", "complaintSubmit",
            "lotteryOpen", "lotteryReceive", "lotteryDurationReceive", "liveStat", "liveDetail", "courseChapter", "videoSign", "activityRead");
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ContentRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        if (rule.equals("materialIndex")) {
            return materialIndex(c);
        }
        if (rule.equals("activityRead")) {
            // The activity list read by a customer: the message centre's activity row counts only
            // the activity messages added after it (its sh_latest_id, "0" once all are read).
            if (c.me != null) {
                String me = Store.str(c.me.get("customer_id"));
                JsonArray reads = store.coll("activity_reads");
                for (int i = reads.size() - 1; i >= 0; i--) {
                    if (me.equals(Store.str(reads.get(i).getAsJsonObject().get("customer_id")))) {
                        reads.remove(i);
                    }
                }
                JsonObject read = new JsonObject();
                read.addProperty("customer_id", me);
                read.addProperty("seen", String.valueOf(store.coll("activity_notices").size()));
                reads.add(read);
            }
            return null;
        }
        if (rule.equals("courseChapter")) {
            // A course opened without a chapter shows its first one.
            if (c.params.getOrDefault("chapter_id", "").isEmpty()) {
                JsonObject first = store.find("chapters", "course_id", c.params.getOrDefault("course_id", ""));
                c.params.put("chapter_id", first == null ? "" : Store.str(first.get("id")));
            }
            return null;
        }
        if (rule.equals("videoSign")) {
            // A one-time upload signature for the video uploader.
            byte[] bytes = new byte[24];
            random.nextBytes(bytes);
            JsonObject out = new JsonObject();
            out.addProperty("signature", java.util.Base64.getEncoder().encodeToString(bytes));
            c.out = out;
            return null;
        }
        if (rule.equals("liveDetail")) {
            // A timed lottery opens its "opens_after" seconds after its room is first shown.
            for (JsonElement e : store.coll("lotteries")) {
                JsonObject x = e.getAsJsonObject();
                if (Store.str(x.get("room_id")).equals(c.params.getOrDefault("room_id", "")) && "timed".equals(Store.str(x.get("kind")))
                        && Store.str(x.get("lottery_at_timestamp")).isEmpty()) {
                    x.addProperty("lottery_at_timestamp", String.valueOf(System.currentTimeMillis() / 1000 + Store.intOr(Store.str(x.get("opens_after")), 0)));
                }
            }
            return null;
        }
        if (rule.equals("liveStat")) {
            // The room's likes as its viewers count them; the other figures are the server's own.
            JsonObject live = store.find("live_rooms", "room_id", c.params.getOrDefault("room_id", ""));
            if (live == null) {
                return "直播间不存在";
            }
            JsonObject stat = live.getAsJsonObject("stat_arr");
            int likes = Store.intOr(c.params.getOrDefault("like_num", ""), 0);
            if (likes > Store.intOr(Store.str(stat.get("like_num")), 0)) {
                stat.addProperty("like_num", String.valueOf(likes));
            }
            return null;
        }
        String me = Store.str(c.me.get("customer_id"));
        switch (rule) {
            case "noticeReaders":
                return noticeReaders(c, me);
            case "complaintSubmit":
                return complaintSubmit(c, me);
            case "lotteryOpen":
            case "lotteryReceive":
            case "lotteryDurationReceive":
                return lottery(rule, c, me);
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
        // Status 6 is the app's "ended" (结单): only then is the evaluation offered.
        boolean open = !"6".equals(Store.str(issue.get("issue_status")));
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
                // The customer's close finishes the complaint either way; is_over_issue only says
                // whether it was solved.
                boolean solved = "1".equals(c.params.get("is_over_issue"));
                JsonObject step = new JsonObject();
                step.addProperty("content", solved ? "问题已解决，投诉完结" : "用户关闭投诉，投诉完结");
                step.addProperty("issue_progress_status", "6");
                step.addProperty("issue_progress_status_desc", "已完结");
                step.addProperty("progress_sub_desc", step.get("content").getAsString());
                step.addProperty("submit_at", now);
                issue.getAsJsonArray("progress_list").add(step);
                issue.add("issue_status", step.get("issue_progress_status"));
                issue.add("issue_status_desc", step.get("issue_progress_status_desc"));
                issue.add("progress_sub_desc", step.get("content"));
                issue.addProperty("can_continue_supply", false);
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

    /**
     * Which authors a materials tab lists, in "_authors": those the customer follows for "favorite"
     * (none while logged out), anyone otherwise; "circle" sent without a category shows the first
     * shown one, which the answer's params name.
     */
    private String materialIndex(Store.Ctx c) {
        if ("favorite".equals(c.params.get("type"))) {
            StringBuilder ids = new StringBuilder();
            String me = c.me == null ? null : Store.str(c.me.get("customer_id"));
            for (JsonElement e : store.coll("follows")) {
                if (Store.str(e.getAsJsonObject().get("follower")).equals(me)) {
                    ids.append(ids.length() > 0 ? "," : "").append(Store.str(e.getAsJsonObject().get("followee")));
                }
            }
            c.params.put("_authors", ids.toString());
        } else {
            c.params.put("_authors", "*");
        }
        if ("circle".equals(c.params.get("type")) && c.params.getOrDefault("category_id", "").isEmpty()) {
            JsonObject first = store.find("material_categories", "show_status", "1");
            c.params.put("category_id", first == null ? "" : Store.str(first.get("category_id")));
        }
        return null;
    }

    /**
     * Who of the customer's team has read (or not) a notice: "direct_*" the customer's own fans,
     * "indirect_*" their fans, "invite_*" the same as direct; the reads of a fan are kept by fans_id.
     */
    private String noticeReaders(Store.Ctx c, String me) {
        String aId = c.params.getOrDefault("a_id", "");
        String tab = c.params.getOrDefault("tab_value", "");
        boolean wantRead = !tab.endsWith("_unread");
        JsonArray direct = new JsonArray();
        JsonArray indirect = new JsonArray();
        for (JsonElement e : store.coll("team_members")) {
            if (Store.str(e.getAsJsonObject().get("leader_id")).equals(me)) {
                direct.add(e);
            }
        }
        for (JsonElement e : store.coll("team_members")) {
            for (JsonElement d : direct) {
                if (Store.str(e.getAsJsonObject().get("leader_id")).equals(Store.str(d.getAsJsonObject().get("fans_id")))) {
                    indirect.add(e);
                }
            }
        }
        int[] counts = new int[4];
        JsonArray list = new JsonArray();
        for (int g = 0; g < 2; g++) {
            for (JsonElement e : g == 0 ? direct : indirect) {
                JsonObject m = e.getAsJsonObject();
                boolean read = false;
                for (JsonElement r : store.coll("notice_reads")) {
                    read |= Store.str(r.getAsJsonObject().get("a_id")).equals(aId)
                            && Store.str(r.getAsJsonObject().get("fans_id")).equals(Store.str(m.get("fans_id")));
                }
                counts[g * 2 + (read ? 0 : 1)]++;
                if (read == wantRead && (g == 1) == tab.startsWith("indirect")) {
                    JsonObject item = new JsonObject();
                    item.add("fans_id", m.get("fans_id"));
                    item.addProperty("nick_name", Store.str(m.get("show_name")));
                    item.addProperty("headimgurl", "/img/avatar.png");
                    list.add(item);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("has_more", false);
        out.add("list", list);
        JsonObject team = new JsonObject();
        JsonObject invite = new JsonObject();
        for (int r = 0; r < 2; r++) {
            String kind = r == 0 ? "read" : "unread";
            String word = r == 0 ? "已读" : "未读";
            JsonObject t = new JsonObject();
            t.addProperty("team_name", word + " " + (counts[r] + counts[2 + r]));
            t.addProperty("team_value", kind);
            t.add("direct", tab("直属 " + counts[r], "direct_" + kind));
            t.add("indirect", tab("间接 " + counts[2 + r], "indirect_" + kind));
            team.add(kind, t);
            invite.add(kind, tab(word + " " + counts[r], "invite_" + kind));
        }
        // The summary of the tabs the caller shows: a team's direct and indirect ones, else the invited.
        out.add(tab.startsWith("invite") ? "invite_data" : "team_data", tab.startsWith("invite") ? invite : team);
        c.out = out;
        return null;
    }

    private static JsonObject tab(String name, String value) {
        JsonObject t = new JsonObject();
        t.addProperty("tab_name", name);
        t.addProperty("tab_value", value);
        return t;
    }

    /**
     * A lottery of the request's room: opened by its anchor (a timed one by its time, at the first
     * viewer's asking), or received (once) by a viewer.
     */
    private String lottery(String rule, Store.Ctx c, String me) {
        String room = c.params.getOrDefault("room_id", "");
        JsonObject event = null;
        for (JsonElement e : store.coll("lotteries")) {
            JsonObject x = e.getAsJsonObject();
            if (Store.str(x.get("room_id")).equals(room) && Store.str(x.get("event_id")).equals(c.params.getOrDefault("event_id", ""))) {
                event = x;
            }
        }
        boolean duration = event != null && "duration".equals(Store.str(event.get("kind")));
        if (event == null || duration != rule.equals("lotteryDurationReceive")) {
            return "抽奖活动不存在";
        }
        JsonObject out = new JsonObject();
        out.add("event_id", event.get("event_id"));
        c.out = out;
        if (rule.equals("lotteryOpen")) {
            JsonObject live = store.find("live_rooms", "room_id", room);
            if (live == null || !me.equals(Store.str(live.get("anchor_id")))) {
                return "只有主播可以开奖";
            }
            if ("1".equals(Store.str(event.get("event_status")))) {
                return "该抽奖已开奖";
            }
            JsonObject w = store.find("customers", "customer_id", draw(event, room, me));
            out.addProperty("success_msg", w == null ? "已开奖，本场无人中奖" : "已开奖，中奖用户：" + Store.str(w.get("nick_name")));
            return null;
        }
        JsonObject viewer = null;
        for (JsonElement e : store.coll("live_viewers")) {
            JsonObject x = e.getAsJsonObject();
            if (Store.str(x.get("room_id")).equals(room) && Store.str(x.get("customer_id")).equals(me)) {
                viewer = x;
            }
        }
        if (viewer == null) {
            return "请先进入直播间";
        }
        if (duration) {
            long watched = System.currentTimeMillis() / 1000 - Store.intOr(Store.str(viewer.get("at")), 0);
            if (watched < Store.intOr(Store.str(event.get("second")), 0)) {
                return "观看时长不足，请继续观看";
            }
        } else if (!"1".equals(Store.str(event.get("event_status")))) {
            long at = Store.intOr(Store.str(event.get("lottery_at_timestamp")), 0);
            if (!"timed".equals(Store.str(event.get("kind"))) || at == 0 || System.currentTimeMillis() / 1000 < at) {
                return "还未开奖";
            }
            JsonObject live = store.find("live_rooms", "room_id", room);
            draw(event, room, live == null ? "" : Store.str(live.get("anchor_id")));
        }
        for (JsonElement e : store.coll("lottery_receipts")) {
            JsonObject x = e.getAsJsonObject();
            if (Store.str(x.get("event_id")).equals(Store.str(event.get("event_id"))) && Store.str(x.get("customer_id")).equals(me)) {
                out.addProperty("receive_status", "1");
                return null;
            }
        }
        // A watch-time prize goes to each viewer who watched long enough; another only to the one drawn.
        String status = duration || me.equals(Store.str(event.get("winner"))) ? "3" : "2";
        JsonObject receipt = new JsonObject();
        receipt.add("event_id", event.get("event_id"));
        receipt.addProperty("customer_id", me);
        receipt.addProperty("room_id", room);
        receipt.addProperty("receive_status", status);
        receipt.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        store.coll("lottery_receipts").add(receipt);
        out.addProperty("receive_status", status);
        return null;
    }

    /** Opens a lottery, its winner drawn from the room's viewers other than the anchor ("" when none). */
    private String draw(JsonObject event, String room, String anchor) {
        List<String> viewers = new ArrayList<>();
        for (JsonElement e : store.coll("live_viewers")) {
            String who = Store.str(e.getAsJsonObject().get("customer_id"));
            if (Store.str(e.getAsJsonObject().get("room_id")).equals(room) && !who.equals(anchor) && !viewers.contains(who)) {
                viewers.add(who);
            }
        }
        String winner = viewers.isEmpty() ? "" : viewers.get(random.nextInt(viewers.size()));
        event.addProperty("event_status", "1");
        event.addProperty("winner", winner);
        return winner;
    }

    /** A complaint sent with one of the complaint types, its pictures and videos kept as lists. */
    private String complaintSubmit(Store.Ctx c, String me) {
        JsonObject type = store.find("complaint_types", "complaint_issue_type", c.params.getOrDefault("complaint_issue_type", ""));
        if (type == null) {
            return "请选择问题类型";
        }
        JsonObject issue = new JsonObject();
        c.newId = store.newId();
        issue.addProperty("issue_id", c.newId);
        issue.addProperty("customer_id", me);
        issue.addProperty("biz_type", c.params.getOrDefault("biz_type", ""));
        issue.add("complaint_issue_type", type.get("complaint_issue_type"));
        issue.add("complaint_issue_type_desc", type.get("issue_type_name"));
        issue.addProperty("contact", c.params.getOrDefault("contact", ""));
        issue.addProperty("content", c.params.get("content"));
        issue.add("images", list(c.params.get("images")));
        issue.add("videos", list(c.params.get("videos")));
        issue.addProperty("submit_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        issue.addProperty("issue_status", "1");
        issue.addProperty("issue_status_desc", "待处理");
        issue.addProperty("progress_sub_desc", "已提交，等待客服处理");
        issue.addProperty("can_continue_supply", true);
        issue.addProperty("has_evaluated", false);
        issue.add("supply_list", new JsonArray());
        issue.add("progress_list", new JsonArray());
        store.coll("complaints").add(issue);
        return null;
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
