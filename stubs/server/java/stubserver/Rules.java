/*
 * Checks named request rules for StubServer, giving null to let the request go on or a refusal
 * message. sendCode keeps a six-digit code per mobile number in memory and prints it; code checks
 * compare the request's captcha or code field with it, and codeLogin and bindPhone then drop it.
 * Logging in turns 16 random bytes into a 32-character hex token, maps it to the customer id in
 * the server's token table and puts it under "_token". Dealer names go to DealerRules; unmatched
 * names try the income, order, content, account and home rule sets, ending at ShopRules.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Part of the server stand-in (see StubServer): the rules a route table can't say. Each returns
 * null when the request may go on (it may log a customer in, or put values into the request's
 * fields under "_" names for the answer to read), or the message it is refused with.
 */
class Rules {
    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    /** The last code sent to each mobile number. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    private final ShopRules shop;
    private final IncomeRules income;
    private final OrderRules order;
    private final ContentRules content;
    private final DealerRules dealer;
    private final AccountRules account;

    Rules(StubServer server) {
        this.server = server;
        this.shop = new ShopRules(server.store);
        this.income = new IncomeRules(server.store, this);
        this.order = new OrderRules(server.store, shop);
        this.content = new ContentRules(server.store);
        this.dealer = new DealerRules(server.store, shop);
        this.account = new AccountRules(server.store);
    }

    String apply(String rule, Store.Ctx c) {
        String mobile = c.params.getOrDefault("mobile", "");
        switch (rule) {
            case "sendCode":
                if (!mobile.matches("1\\d{10}")) {
                    return "请输入正确的手机号";
                }
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(mobile, code);
                System.out.println("[server] code for " + mobile + ": " + code);
                return null;
            case "checkCode":
                return codeOk(c) ? null : "验证码错误";
            case "codeLogin": {
                if (!codeOk(c)) {
                    return "验证码错误";
                }
                codes.remove(mobile);
                return logIn(customerFor(mobile, c), c);
            }
            case "bindPhone": {
                // A WeChat log-in's number: the code sent to it, then the customer of that number
                // (made with the WeChat name and picture when new), who keeps the WeChat id.
                if (!codeOk(c)) {
                    return "验证码错误";
                }
                codes.remove(mobile);
                JsonObject customer = customerFor(mobile, c);
                for (String field : new String[]{"union_id", "auth_type"}) {
                    if (!c.params.getOrDefault(field, "").isEmpty()) {
                        customer.addProperty(field, c.params.get(field));
                    }
                }
                return logIn(customer, c);
            }
            case "inviter": {
                JsonObject inviter = server.store.find("customers", "invite_code", c.params.getOrDefault("invite_code", "").trim());
                return inviter == null ? "邀请码不存在，请重新输入" : null;
            }
            case "bindInviter": {
                // The invitation code a new customer gives (the customer the log-in answer named, not
                // yet logged in): its owner becomes the inviter.
                JsonObject me = server.store.find("customers", "customer_id", c.params.getOrDefault("customer_id", ""));
                me = me == null ? c.me : me;
                JsonObject inviter = server.store.find("customers", "invite_code", c.params.getOrDefault("invite_code", "").trim());
                if (me == null) {
                    return "请先登录";
                }
                if (inviter == null) {
                    return "邀请码不存在，请重新输入";
                }
                if (inviter == me) {
                    return "不能填写自己的邀请码";
                }
                if (!Store.str(me.get("inviter_id")).isEmpty()) {
                    return "已绑定邀请人";
                }
                me.add("inviter_id", inviter.get("customer_id"));
                me.add("invite_nick_name", inviter.get("nick_name"));
                me.add("invite_mobile", inviter.get("mobile"));
                return logIn(me, c);
            }
            case "oldMobileCheck": {
                String old = c.params.getOrDefault("old_mobile", "");
                if (c.me == null || !old.equals(Store.str(c.me.get("mobile")))) {
                    return "请输入当前绑定的手机号";
                }
                return codeOk(c, old) ? null : "验证码错误";
            }
            case "pwdLogin": {
                JsonObject customer = server.store.find("customers", "mobile", mobile);
                JsonObject password = customer == null ? null
                        : server.store.find("passwords", "customer_id", Store.str(customer.get("customer_id")));
                if (password == null || !Store.str(password.get("password")).equals(c.params.getOrDefault("password", c.params.get("pwd")))) {
                    return "账号或密码错误";
                }
                return logIn(customer, c);
            }
            case "setPassword": {
                if (!codeOk(c)) {
                    return "验证码错误";
                }
                JsonObject customer = server.store.find("customers", "mobile", mobile);
                if (customer == null) {
                    return "该手机号未注册";
                }
                String id = Store.str(customer.get("customer_id"));
                JsonObject password = server.store.find("passwords", "customer_id", id);
                if (password == null) {
                    password = new JsonObject();
                    password.addProperty("customer_id", id);
                    server.store.coll("passwords").add(password);
                }
                password.addProperty("password", c.params.getOrDefault("pwd", c.params.get("password")));
                return logIn(customer, c);
            }
            case "mobileChange": {
                String fresh = c.params.getOrDefault("new_mobile", "");
                if (!fresh.matches("1\\d{10}")) {
                    return "请输入正确的手机号";
                }
                if (server.store.find("customers", "mobile", fresh) != null) {
                    return "该手机号已注册";
                }
                if (!codeOk(c, fresh)) {
                    return "验证码错误";
                }
                c.me.addProperty("mobile", fresh);
                JsonObject out = new JsonObject();
                out.addProperty("sh_update_status", "1");
                out.addProperty("sh_update_message", "修改成功");
                c.out = out;
                return null;
            }
            case "confirm": case "createOrder": case "dealerCartAdd": case "dealerCart": case "dealerBehalf": case "dealerStockCheck":
            case "dealerShipCheck": case "dealerShip": case "dealerTakeOver": case "dealerSaleDetail": case "dealerUpReserve": case "dealerRefundStatus":
            case "dealerStockChange": case "dealerDeliveries": case "dealerRefundDetail": case "dealerRefundDeal":
                return dealer.apply(rule, c);
            case "logout":
                if (c.me != null) {
                    server.tokens.values().removeIf(id -> id.equals(Store.str(c.me.get("customer_id"))));
                }
                return null;
            default:
                return IncomeRules.NAMES.contains(rule) ? income.apply(rule, c) : OrderRules.NAMES.contains(rule) ? order.apply(rule, c)
                        : ContentRules.NAMES.contains(rule) ? content.apply(rule, c) : AccountRules.NAMES.contains(rule) ? account.apply(rule, c)
                        : HomeRules.NAMES.contains(rule) ? new HomeRules(server.store).apply(rule, c) : shop.apply(rule, c);
        }
    }

    boolean codeOk(Store.Ctx c) {
        return codeOk(c, c.params.getOrDefault("mobile", ""));
    }

    /** Whether the request's code is the one last sent to mobile. */
    boolean codeOk(Store.Ctx c, String mobile) {
        String given = c.params.getOrDefault("captcha", c.params.getOrDefault("code", ""));
        return !given.isEmpty() && given.equals(codes.get(mobile));
    }

    /**
     * The customer of a mobile number, made when there is none (a new customer is asked for an
     * invitation code: "_pop" in the request's fields).
     */
    private JsonObject customerFor(String mobile, Store.Ctx c) {
        JsonObject customer = server.store.find("customers", "mobile", mobile);
        if (customer == null) {
            customer = new JsonObject();
            customer.addProperty("customer_id", server.store.newId());
            customer.addProperty("mobile", mobile);
            String nick = c.params.getOrDefault("nick_name", "");
            customer.addProperty("nick_name", nick.isEmpty() ? "用户" + mobile.substring(mobile.length() - 4) : nick);
            customer.addProperty("headimgurl", c.params.getOrDefault("headimgurl", ""));
            customer.addProperty("level", "1");
            customer.addProperty("customer_role_level", "1");
            customer.addProperty("respecter_level", "1");
            customer.addProperty("check_idcard_status", "0");
            customer.addProperty("invite_code", Integer.toString(100000 + random.nextInt(900000)));
            server.store.coll("customers").add(customer);
            c.params.put("_pop", "true");
        }
        return customer;
    }

    private String logIn(JsonObject customer, Store.Ctx c) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        server.tokens.put(token.toString(), Store.str(customer.get("customer_id")));
        c.params.put("_token", token.toString());
        c.me = customer;
        return null;
    }
}
