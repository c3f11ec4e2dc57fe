package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the server stand-in (see StubServer): the earnings rules a route table can't say, a
 * bank card bound with the code sent to its mobile, and a withdrawal checked against the
 * customer's income balance, which it lowers and records as a bill; the customer's own tags for
 * the fans of the team, each counted over the fans that carry it.
 */
class IncomeRules {
    static final BigDecimal MIN_WITHDRAW = new BigDecimal("10");
    static final List<String> NAMES = Arrays.asList("bindCard", "withdraw", "tagList", "fansTags", "tagEdit", "bankManage", "giftTransfer");
    private final Store store;
    private final Rules rules;

    IncomeRules(Store store, Rules rules) {
        this.store = store;
        this.rules = rules;
    }

    String apply(String rule, Store.Ctx c) {
        switch (rule) {
            case "bindCard":
                return bindCard(c);
            case "withdraw":
                return withdraw(c);
            case "bankManage":
                return bankManage(c);
            case "giftTransfer":
                return giftTransfer(c);
            case "tagList":
                return tagList(c);
            case "fansTags":
                return fansTags(c);
            case "tagEdit":
                return tagEdit(c);
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    private String bindCard(Store.Ctx c) {
        String number = c.params.getOrDefault("bank_card", "").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        if (!rules.codeOk(c)) {
            return "验证码错误";
        }
        JsonObject bank = store.find("banks", "bankcard_cert_id", c.params.getOrDefault("bankcard_cert_id", ""));
        if (bank == null) {
            return "请选择开户银行";
        }
        String me = Store.str(c.me.get("customer_id"));
        boolean first = true;
        for (JsonElement e : store.coll("dealer_cards")) {
            first &= !me.equals(Store.str(e.getAsJsonObject().get("customer_id")));
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankcard_cert_id", store.newId());
        card.addProperty("customer_id", me);
        card.add("bank_short_name", bank.get("short_name"));
        card.add("bank_short", bank.get("short_name"));
        card.add("cardbg", bank.get("cardbg"));
        card.add("real_name", c.me.get("real_name"));
        card.addProperty("bank_card", "**** **** **** " + number.substring(number.length() - 4));
        card.addProperty("card", number.substring(number.length() - 4));
        card.addProperty("bank_moile", c.params.getOrDefault("mobile", ""));
        card.addProperty("status", "1");
        card.addProperty("is_default", first ? "1" : "0");
        store.coll("dealer_cards").add(card);
        c.params.put("_id", Store.str(card.get("bankcard_cert_id")));
        return null;
    }

    private String withdraw(Store.Ctx c) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.params.getOrDefault("amount", "").trim());
        } catch (NumberFormatException e) {
            return "请输入提现金额";
        }
        BigDecimal balance = Store.number(c.me.get("income_balance"));
        if (amount.compareTo(MIN_WITHDRAW) < 0) {
            return "单笔提现金额不能低于" + MIN_WITHDRAW + "元";
        }
        if (amount.compareTo(balance) > 0) {
            return "提现金额超过可提现余额";
        }
        JsonObject card = null;
        for (JsonElement e : store.coll("dealer_cards")) {
            JsonObject k = e.getAsJsonObject();
            if (Store.str(k.get("bankcard_cert_id")).equals(c.params.get("bankcard_cert_id"))
                    && Store.str(k.get("customer_id")).equals(Store.str(c.me.get("customer_id")))) {
                card = k;
            }
        }
        if (card == null) {
            return "请选择提现银行卡";
        }
        if (c.params.containsKey("captcha") && !rules.codeOk(c)) {
            return "验证码错误";
        }
        String left = balance.subtract(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        c.me.addProperty("income_balance", left);
        JsonObject bill = new JsonObject();
        String id = store.newId();
        bill.addProperty("bill_id", id);
        bill.addProperty("book_id", id);
        bill.add("customer_id", c.me.get("customer_id"));
        bill.addProperty("biz_type", "2");
        bill.addProperty("bill_title", "提现至" + Store.str(card.get("bank_short_name")) + "(" + Store.str(card.get("card")) + ")");
        bill.addProperty("amount", "-" + amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        bill.addProperty("create_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        bill.addProperty("status", "审核中");
        store.coll("bills").add(bill);
        JsonObject out = new JsonObject();
        out.addProperty("book_id", id);
        out.addProperty("available_balance", left);
        c.out = out;
        return null;
    }

    /** The customer's one withdrawal card (settings), bound or replaced with the code sent to its mobile. */
    private String bankManage(Store.Ctx c) {
        String number = c.params.getOrDefault("bankcard_number", "").replace(" ", "");
        if (!number.matches("\\d{12,19}")) {
            return "请输入正确的银行卡号";
        }
        JsonObject bank = store.find("banks", "bankcard_cert_id", c.params.getOrDefault("bank_code", ""));
        if (bank == null) {
            return "请选择开户银行";
        }
        String mobile = c.params.getOrDefault("bank_mobile", "");
        if (!rules.codeOk(c, mobile)) {
            return "验证码错误";
        }
        String me = Store.str(c.me.get("customer_id"));
        JsonObject card = null;
        for (JsonElement e : store.coll("bank_cards")) {
            if (me.equals(Store.str(e.getAsJsonObject().get("customer_id")))) {
                card = e.getAsJsonObject();
            }
        }
        if (card == null) {
            card = new JsonObject();
            card.addProperty("customer_id", me);
            card.addProperty("bankcard_certification_id", store.newId());
            store.coll("bank_cards").add(card);
        }
        card.add("bank_code", bank.get("bankcard_cert_id"));
        card.add("bank_name", bank.get("short_name"));
        card.addProperty("bankcard_number", "**** **** **** " + number.substring(number.length() - 4));
        card.addProperty("bank_mobile", mobile);
        card.addProperty("bankcard_status", "1");
        return null;
    }

    /** Gifts of an event handed to a member of the customer's team (by mobile), at most as many as are left. */
    private String giftTransfer(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        JsonObject gift = null;
        for (JsonElement e : store.coll("presentations")) {
            JsonObject g = e.getAsJsonObject();
            if (me.equals(Store.str(g.get("customer_id"))) && Store.str(g.get("event_id")).equals(c.params.getOrDefault("event_id", ""))) {
                gift = g;
            }
        }
        if (gift == null) {
            return "赠品不存在";
        }
        int num = Store.intOr(c.params.getOrDefault("num", "0"), 0);
        int left = Store.intOr(Store.str(gift.get("num")), 0);
        if (num <= 0 || num > left) {
            return "可赠送数量不足";
        }
        boolean member = false;
        for (JsonObject m : team(me)) {
            member |= Store.str(m.get("mobile")).equals(c.params.getOrDefault("mobile", ""));
        }
        if (!member) {
            return "只能赠送给团队成员";
        }
        gift.addProperty("num", String.valueOf(left - num));
        JsonObject given = new JsonObject();
        given.addProperty("event_id", Store.str(gift.get("event_id")));
        given.addProperty("from", me);
        given.addProperty("mobile", c.params.get("mobile"));
        given.addProperty("num", String.valueOf(num));
        store.coll("presentation_transfers").add(given);
        return null;
    }

    /** The customer's tags, each with the number of team members that carry it. */
    private String tagList(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : store.coll("fans_tags")) {
            JsonObject tag = e.getAsJsonObject();
            if (me.equals(Store.str(tag.get("customer_id")))) {
                int count = 0;
                for (JsonObject member : team(me)) {
                    count += titles(member).contains(Store.str(tag.get("title"))) ? 1 : 0;
                }
                JsonObject row = tag.deepCopy();
                row.addProperty("count", String.valueOf(count));
                out.add(row);
            }
        }
        c.out = out;
        return null;
    }

    /** A team member's tags become the titles sent (a JSON list in the field "title"). */
    private String fansTags(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        for (JsonObject member : team(me)) {
            if (Store.str(member.get("fans_id")).equals(c.params.getOrDefault("id", ""))) {
                JsonArray tags = new JsonArray();
                for (JsonElement t : new JsonParser().parse(c.params.getOrDefault("title", "[]")).getAsJsonArray()) {
                    JsonObject tag = new JsonObject();
                    tag.add("title", t);
                    tags.add(tag);
                }
                member.add("tags", tags);
                return null;
            }
        }
        return "粉丝不存在";
    }

    /** Renames a tag (a title sent) or deletes it (none), on the team members that carry it too. */
    private String tagEdit(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        String title = c.params.getOrDefault("title", "");
        JsonArray tags = store.coll("fans_tags");
        for (int i = 0; i < tags.size(); i++) {
            JsonObject tag = tags.get(i).getAsJsonObject();
            if (!me.equals(Store.str(tag.get("customer_id"))) || !Store.str(tag.get("tag_id")).equals(c.params.getOrDefault("id", ""))) {
                continue;
            }
            String old = Store.str(tag.get("title"));
            for (JsonObject member : team(me)) {
                JsonArray kept = new JsonArray();
                for (JsonElement t : member.getAsJsonArray("tags")) {
                    if (!old.equals(Store.str(t.getAsJsonObject().get("title")))) {
                        kept.add(t);
                    } else if (!title.isEmpty()) {
                        JsonObject renamed = new JsonObject();
                        renamed.addProperty("title", title);
                        kept.add(renamed);
                    }
                }
                member.add("tags", kept);
            }
            if (title.isEmpty()) {
                tags.remove(i);
            } else {
                tag.addProperty("title", title);
            }
            return null;
        }
        return "标签不存在";
    }

    private List<JsonObject> team(String me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.coll("team_members")) {
            JsonObject m = e.getAsJsonObject();
            if (me.equals(Store.str(m.get("leader_id")))) {
                if (!m.has("tags")) {
                    m.add("tags", new JsonArray());
                }
                out.add(m);
            }
        }
        return out;
    }

    private static List<String> titles(JsonObject member) {
        List<String> out = new ArrayList<>();
        for (JsonElement t : member.getAsJsonArray("tags")) {
            out.add(Store.str(t.getAsJsonObject().get("title")));
        }
        return out;
    }
}
