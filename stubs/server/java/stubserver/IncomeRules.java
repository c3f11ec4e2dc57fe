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
 * customer's income balance, which it lowers and records as a bill (its fee preview and its
 * detail with the progress its state gives); a withdrawal from the balance (the balance records'
 * sum) to the customer's card; list filters the app sends as "0" for all, and the commission
 * search by order number, fan's mobile or name; the maker income a month; the customer's own tags for the fans of the team,
 * each counted over the fans that carry it.
 */
class IncomeRules {
    static final BigDecimal MIN_WITHDRAW = new BigDecimal("10");
    static final List<String> NAMES = Arrays.asList("bindCard", "withdraw", "tagList", "fansTags", "tagEdit", "bankManage", "giftTransfer",
            "withdrawCheck", "withdrawDetail", "balanceWithdraw", "allTypes", "profitSearch", "incomeMonths");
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
            case "withdrawCheck":
                return withdrawCheck(c);
            case "withdrawDetail":
                return withdrawDetail(c);
            case "balanceWithdraw":
                return balanceWithdraw(c);
            case "allTypes": {
                String type = c.params.getOrDefault("biz_type", "");
                c.params.put("_biz_type", "0".equals(type) ? "*" : type);
                return null;
            }
            case "profitSearch":
                return profitSearch(c);
            case "incomeMonths":
                return incomeMonths(c);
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

    /** The amount asked, checked against the minimum and the balance; null when it may be withdrawn. */
    private String amountRefused(Store.Ctx c, String field, BigDecimal balance) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.params.getOrDefault(field, "").trim());
        } catch (NumberFormatException e) {
            return "请输入提现金额";
        }
        if (amount.compareTo(MIN_WITHDRAW) < 0) {
            return "单笔提现金额不能低于" + MIN_WITHDRAW + "元";
        }
        if (amount.compareTo(balance) > 0) {
            return "提现金额超过可提现余额";
        }
        c.params.put("_amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return null;
    }

    /** The fee preview: the amount asked, no fee, so the total taken is the amount. */
    private String withdrawCheck(Store.Ctx c) {
        return amountRefused(c, "amount", Store.number(c.me.get("income_balance")));
    }

    private String withdraw(Store.Ctx c) {
        BigDecimal balance = Store.number(c.me.get("income_balance"));
        String refused = amountRefused(c, "amount", balance);
        if (refused != null) {
            return refused;
        }
        BigDecimal amount = new BigDecimal(c.params.get("_amount"));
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
        bill.addProperty("amount", c.params.get("_amount"));
        bill.addProperty("create_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        bill.addProperty("status", "审核中");
        bill.addProperty("state", "3");
        bill.addProperty("bank", Store.str(card.get("bank_short_name")) + "(" + Store.str(card.get("card")) + ")");
        store.coll("bills").add(bill);
        JsonObject out = new JsonObject();
        out.addProperty("book_id", id);
        out.addProperty("available_balance", left);
        c.out = out;
        return null;
    }

    /** A withdrawal's detail: its figures, and its progress from its state ("3" in progress, "1" paid). */
    private String withdrawDetail(Store.Ctx c) {
        JsonObject bill = null;
        for (JsonElement e : store.coll("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (Store.str(b.get("customer_id")).equals(Store.str(c.me.get("customer_id"))) && "2".equals(Store.str(b.get("biz_type")))
                    && Store.str(b.get("bill_id")).equals(c.params.getOrDefault("book_id", ""))) {
                bill = b;
            }
        }
        if (bill == null) {
            return "提现记录不存在";
        }
        boolean paid = "1".equals(Store.str(bill.get("state")));
        JsonObject out = new JsonObject();
        out.add("title", bill.get("bill_title"));
        out.add("amount", bill.get("amount"));
        out.addProperty("status", paid ? "1" : "3");
        out.add("withdraw_status", bill.get("status"));
        JsonArray rows = new JsonArray();
        String[][] content = {{"提现金额", Store.str(bill.get("amount"))}, {"到账银行卡", Store.str(bill.get("bank"))},
                {"申请时间", Store.str(bill.get("create_at"))}, {"提现单号", Store.str(bill.get("bill_id"))}};
        for (String[] r : content) {
            JsonObject row = new JsonObject();
            row.addProperty("title", r[0]);
            row.addProperty("value", r[1]);
            rows.add(row);
        }
        out.add("context_list", rows);
        JsonArray steps = new JsonArray();
        String[][] progress = {{"发起提现", Store.str(bill.get("create_at")), "6"}, {"银行处理中", "", paid ? "6" : "4"},
                {"到账成功", paid ? Store.str(bill.get("done_at")) : "", paid ? "6" : "5"}};
        for (String[] p : progress) {
            JsonObject step = new JsonObject();
            step.addProperty("title", p[0]);
            step.addProperty("date", p[1]);
            step.addProperty("desc", "");
            step.addProperty("status", p[2]);
            steps.add(step);
        }
        JsonObject prog = new JsonObject();
        prog.addProperty("title", "提现进度");
        prog.add("detail", steps);
        out.add("progress", prog);
        c.out = out;
        return null;
    }

    /** A withdrawal from the balance to the customer's card, with the code sent to the customer's mobile; a cash record lowers the balance. */
    private String balanceWithdraw(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        if (!c.me.has("cash_withdrawal_status") || !c.me.get("cash_withdrawal_status").getAsBoolean()) {
            return "余额暂不支持提现";
        }
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonElement e : store.coll("balance_records")) {
            JsonObject r = e.getAsJsonObject();
            if (me.equals(Store.str(r.get("customer_id")))) {
                BigDecimal v = Store.number(r.get("sh_amount"));
                balance = "gain".equals(Store.str(r.get("kind"))) ? balance.add(v) : balance.subtract(v);
            }
        }
        String refused = amountRefused(c, "balance", balance);
        if (refused != null) {
            return refused;
        }
        JsonObject card = store.find("bank_cards", "bankcard_certification_id", c.params.getOrDefault("bankcard_certification_id", ""));
        if (card == null || !me.equals(Store.str(card.get("customer_id")))) {
            return "请绑定一张银行卡";
        }
        if (!rules.codeOk(c, Store.str(c.me.get("mobile")))) {
            return "验证码错误";
        }
        String id = store.newId();
        String number = Store.str(card.get("bankcard_number"));
        JsonObject cash = new JsonObject();
        cash.addProperty("customer_id", me);
        cash.addProperty("kind", "cash");
        cash.addProperty("sh_id", id);
        cash.addProperty("sh_cash_no", "W" + id);
        cash.addProperty("sh_acount", Store.str(card.get("bank_name")) + "(" + number.substring(Math.max(0, number.length() - 4)) + ")");
        cash.addProperty("sh_amount", c.params.get("_amount"));
        cash.addProperty("sh_create_at", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        cash.addProperty("sh_status", "审核中");
        cash.addProperty("sh_status_code", "0");
        store.coll("balance_records").add(cash);
        c.me.addProperty("balance", balance.subtract(new BigDecimal(c.params.get("_amount"))).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return null;
    }

    /** The commission rows a search word finds (order number, the fan's mobile or name) as "_bills"; no word finds all. */
    private String profitSearch(Store.Ctx c) {
        String word = c.params.getOrDefault("keyword", "").trim();
        if (word.isEmpty()) {
            c.params.put("_bills", "*");
            return null;
        }
        String me = Store.str(c.me.get("customer_id"));
        StringBuilder ids = new StringBuilder();
        for (JsonElement e : store.coll("bills")) {
            JsonObject b = e.getAsJsonObject();
            if (!me.equals(Store.str(b.get("customer_id")))) {
                continue;
            }
            boolean hit = Store.str(b.get("bill_id")).contains(word);
            for (JsonObject m : team(me)) {
                if (Store.str(m.get("fans_id")).equals(Store.str(b.get("fans_id")))) {
                    hit |= Store.str(m.get("mobile")).contains(word) || Store.str(m.get("show_name")).contains(word);
                }
            }
            if (hit) {
                ids.append(ids.length() > 0 ? "," : "").append(Store.str(b.get("bill_id")));
            }
        }
        c.params.put("_bills", ids.toString());
        return null;
    }

    /** The customer's income (bills of biz_type 1 and 3) one row a month ("yyyyMM"), newest first. */
    private String incomeMonths(Store.Ctx c) {
        java.util.TreeMap<String, BigDecimal> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (JsonElement e : store.coll("bills")) {
            JsonObject b = e.getAsJsonObject();
            String at = Store.str(b.get("create_at"));
            if (Store.str(b.get("customer_id")).equals(Store.str(c.me.get("customer_id"))) && Arrays.asList("1", "3").contains(Store.str(b.get("biz_type")))
                    && at.matches("\\d{4}-\\d{2}.*")) {
                months.merge(at.substring(0, 4) + at.substring(5, 7), Store.number(b.get("amount")), BigDecimal::add);
            }
        }
        JsonArray out = new JsonArray();
        months.forEach((month, sum) -> {
            JsonObject row = new JsonObject();
            row.addProperty("date", month);
            row.addProperty("total_amount", sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            row.addProperty("profit_amount", sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            row.addProperty("dealer_amount", "0.00");
            out.add(row);
        });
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
