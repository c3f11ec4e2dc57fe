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

    Rules(StubServer server) {
        this.server = server;
        this.shop = new ShopRules(server.store);
        this.income = new IncomeRules(server.store, this);
        this.order = new OrderRules(server.store, shop);
        this.content = new ContentRules(server.store);
        this.dealer = new DealerRules(server.store, shop);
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
                JsonObject customer = server.store.find("customers", "mobile", mobile);
                if (customer == null) {
                    customer = new JsonObject();
                    customer.addProperty("customer_id", server.store.newId());
                    customer.addProperty("mobile", mobile);
                    customer.addProperty("nick_name", "用户" + mobile.substring(mobile.length() - 4));
                    customer.addProperty("level", "1");
                    customer.addProperty("invite_code", Integer.toString(100000 + random.nextInt(900000)));
                    server.store.coll("customers").add(customer);
                }
                return logIn(customer, c);
            }
            case "pwdLogin": {
                JsonObject customer = server.store.find("customers", "mobile", mobile);
                JsonObject password = customer == null ? null
                        : server.store.find("passwords", "customer_id", Store.str(customer.get("customer_id")));
                if (password == null || !Store.str(password.get("password")).equals(c.params.get("password"))) {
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
            case "dealerStockChange": case "dealerDeliveries":
                return dealer.apply(rule, c);
            case "logout":
                if (c.me != null) {
                    server.tokens.values().removeIf(id -> id.equals(Store.str(c.me.get("customer_id"))));
                }
                return null;
            default:
                return IncomeRules.NAMES.contains(rule) ? income.apply(rule, c) : OrderRules.NAMES.contains(rule) ? order.apply(rule, c)
                        : ContentRules.NAMES.contains(rule) ? content.apply(rule, c)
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
