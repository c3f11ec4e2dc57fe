/*
 * Dispatches each named shopping rule against the shared collections in Store. Each rule changes
 * those collections in place and returns null on success or a refusal message, leaving its answer
 * in Ctx.out or in params whose names start with an underscore, for the caller to use. Most rules
 * go through confirm: the older API's order rules rewrite the request into buy_product and
 * buy_type and call it, and cart updates and deletes rebuild the promotion heads afterwards. No
 * payment is taken here: a created trade stays pending, and the prepay answers carry fixed
 * parameters with an unpaid status.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the server stand-in (see StubServer): the shopping rules a route table can't say, adding
 * to the cart, an order's figures from the goods asked for (buy now or cart rows), creating the
 * unpaid order from them, and an order's status changes; meet-reduce promotions (a shop's goods
 * reaching an amount take a sum off) in the cart, its gather-goods page and the order; the older
 * API's cart, order from it and prepay (the product detail's cart screen), shop page, product
 * detail and favourites. Answers go to Ctx.out.
 */
class ShopRules {
    private static final BigDecimal FREE_FREIGHT_FROM = new BigDecimal("99");
    private static final BigDecimal FREIGHT = new BigDecimal("10.00");
    private final Store store;

    ShopRules(Store store) {
        this.store = store;
    }

    String apply(String rule, Store.Ctx c) {
        switch (rule) {
            case "cartAdd":
                return cartAdd(c);
            case "confirm":
                return confirm(c, false);
            case "createOrder":
                return confirm(c, true);
            case "cancelTrade":
                return status(c, "trade_no", "pending", "cancelled", "交易关闭");
            case "receiveOrder":
                return status(c, "id", "shipped", "finished", "交易成功");
            case "addressSave":
                return addressSave(c);
            case "addressDefault":
                return addressDefault(c, Store.str(c.me.get("customer_id")), c.params.getOrDefault("id", ""));
            case "couponReceive":
                return couponReceive(c);
            case "addressFormat":
                return addressFormat(c);
            case "footprint":
                return footprint(c);
            case "bought": {
                StringBuilder ids = new StringBuilder();
                for (JsonElement e : store.coll("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (Store.str(o.get("customer_id")).equals(Store.str(c.me.get("customer_id"))) && o.has("order")) {
                        for (JsonElement p : o.getAsJsonObject("order").getAsJsonArray("products")) {
                            ids.append(',').append(Store.str(p.getAsJsonObject().get("id")));
                        }
                    }
                }
                c.params.put("_bought", ids.length() == 0 ? "" : ids.substring(1));
                return null;
            }
            case "removeOrder":
                return removeOrder(c);
            case "urgeShipping":
                return urgeShipping(c);
            case "cartPromotions":
                return cartPromotions(c);
            case "cartUpdate":
            case "cartDelete": {
                // The change first, then the promotion heads of the cart it leaves.
                String me = Store.str(c.me.get("customer_id"));
                List<String> ids = Arrays.asList(c.params.getOrDefault("cartUpdate".equals(rule) ? "cart_id" : "cart_ids", "").split(","));
                JsonArray cart = store.coll("cart");
                for (int i = cart.size() - 1; i >= 0; i--) {
                    JsonObject row = cart.get(i).getAsJsonObject();
                    if (me.equals(Store.str(row.get("customer_id"))) && ids.contains(Store.str(row.get("cart_id")))) {
                        if ("cartDelete".equals(rule)) {
                            cart.remove(i);
                        } else {
                            row.addProperty("num", c.params.getOrDefault("num", Store.str(row.get("num"))));
                        }
                    }
                }
                return cartPromotions(c);
            }
            case "gather":
                return gather(c);
            case "oldCart":
                return oldCart(c);
            case "oldConfirm":
            case "oldPrice":
            case "oldCreate":
                return oldOrder(rule, c);
            case "oldAliPrepay":
            case "oldWxPrepay":
                return oldPrepay(rule, c);
            case "oldShop":
                return oldShop(c);
            case "oldProduct":
                // The older API's product detail (id from the path): an id no product has is refused.
                return store.find("products", "product_id", c.params.getOrDefault("id", "")) == null ? "商品不存在" : null;
            case "favorite":
            case "unfavorite": {
                // The older API's favourites: a product's (type 1) or a shop's (type 6), by id.
                boolean product = "1".equals(c.params.getOrDefault("type", ""));
                String coll = product ? "favorites" : "shop_favs";
                String field = product ? "product_id" : "shop_id";
                String me = Store.str(c.me.get("customer_id"));
                String id = c.params.getOrDefault("id", "");
                JsonArray favs = store.coll(coll);
                for (int i = favs.size() - 1; i >= 0; i--) {
                    JsonObject f = favs.get(i).getAsJsonObject();
                    if (me.equals(Store.str(f.get("customer_id"))) && id.equals(Store.str(f.get(field)))) {
                        favs.remove(i);
                    }
                }
                if ("favorite".equals(rule)) {
                    JsonObject f = new JsonObject();
                    f.addProperty("customer_id", me);
                    f.addProperty(field, id);
                    f.add("at", store.eval(new JsonPrimitive(product ? "$now" : "$time"), c));
                    favs.add(f);
                }
                return null;
            }
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    private String cartAdd(Store.Ctx c) {
        JsonObject product = product(c.params.getOrDefault("product_id", ""));
        if (product == null) {
            return "商品不存在";
        }
        int num = Math.max(1, Store.intOr(c.params.getOrDefault("num", "1"), 1));
        String me = Store.str(c.me.get("customer_id"));
        for (JsonElement e : store.coll("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (me.equals(Store.str(row.get("customer_id"))) && Store.str(product.get("product_id")).equals(Store.str(row.get("product_id")))) {
                num += Store.intOr(Store.str(row.get("num")), 0);
                if (num > Store.intOr(Store.str(product.get("stock")), 0)) {
                    return "库存不足";
                }
                row.addProperty("num", String.valueOf(num));
                return null;
            }
        }
        if (num > Store.intOr(Store.str(product.get("stock")), 0)) {
            return "库存不足";
        }
        JsonObject row = new JsonObject();
        row.addProperty("cart_id", store.newId());
        row.addProperty("customer_id", me);
        for (String f : new String[]{"product_id", "title", "image", "image_width", "price", "stock"}) {
            row.add(f, product.get(f));
        }
        row.add("product_main_id", product.has("product_main_id") ? product.get("product_main_id") : product.get("product_id"));
        row.add("seller_id", product.get("shop_id"));
        row.add("split_suffix", product.get("shop_id"));
        row.addProperty("num", String.valueOf(num));
        row.add("properties", properties(product));
        store.coll("cart").add(row);
        return null;
    }

    /**
     * The goods of buy_product, {"product_id": id, "num": n} or {id: n, ...}, grouped by shop
     * with their prices, freight and totals, and the customer's default or chosen address and
     * chosen coupon. With create, the unpaid order is kept and, when buy_type is "1" (the cart's
     * settlement; "2" is buy now), the cart rows bought are taken out of the cart.
     */
    private String confirm(Store.Ctx c, boolean create) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        boolean fromCart = "1".equals(c.params.get("buy_type"));
        try {
            JsonObject buy = new JsonParser().parse(c.params.getOrDefault("buy_product", "{}")).getAsJsonObject();
            if (!buy.has("product_id")) {
                buy.entrySet().forEach(e -> wanted.put(e.getKey(), Store.intOr(Store.str(e.getValue()), 1)));
            } else {
                wanted.put(Store.str(buy.get("product_id")), Store.intOr(Store.str(buy.get("num")), 1));
            }
        } catch (RuntimeException e) {
            return "商品参数有误";
        }
        Map<String, JsonObject> bySeller = new LinkedHashMap<>();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        int count = 0;
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject product = product(w.getKey());
            if (product == null) {
                return "商品不存在";
            }
            if (w.getValue() > Store.intOr(Store.str(product.get("stock")), 0)) {
                return Store.str(product.get("title")) + " 库存不足";
            }
            String shopId = Store.str(product.get("shop_id"));
            JsonObject order = bySeller.computeIfAbsent(shopId, id -> {
                JsonObject shop = store.find("shops", "shop_id", id);
                JsonObject o = new JsonObject();
                JsonObject seller = new JsonObject();
                seller.addProperty("seller_id", id);
                seller.addProperty("id", id);
                seller.add("store_name", shop == null ? null : shop.get("shop_name"));
                o.add("seller", seller);
                o.add("products", new JsonArray());
                o.addProperty("subtotal", "0");
                return o;
            });
            BigDecimal line = Store.number(product.get("price")).multiply(new BigDecimal(w.getValue()));
            JsonObject item = new JsonObject();
            item.add("product_id", product.get("product_id"));
            item.add("product_main_id", product.has("product_main_id") ? product.get("product_main_id") : product.get("product_id"));
            item.add("id", product.get("product_id"));
            item.add("title", product.get("title"));
            item.add("name", product.get("title"));
            item.add("image", product.get("image"));
            item.add("price", product.get("price"));
            item.addProperty("num", String.valueOf(w.getValue()));
            item.addProperty("buy_qty", String.valueOf(w.getValue()));
            item.addProperty("is_delivery", true);
            item.add("property", properties(product));
            item.add("properties", properties(product));
            order.getAsJsonArray("products").add(item);
            order.addProperty("subtotal", Store.number(order.get("subtotal")).add(line).toPlainString());
            goods = goods.add(line);
            count += w.getValue();
        }
        if (bySeller.isEmpty()) {
            return "请选择要结算的商品";
        }
        List<JsonObject> orders = new ArrayList<>(bySeller.values());
        for (JsonObject o : orders) {
            BigDecimal sub = Store.number(o.get("subtotal"));
            BigDecimal f = sub.compareTo(FREE_FREIGHT_FROM) >= 0 ? BigDecimal.ZERO : FREIGHT;
            freight = freight.add(f);
            int n = 0;
            for (JsonElement p : o.getAsJsonArray("products")) {
                n += Store.intOr(Store.str(p.getAsJsonObject().get("num")), 0);
            }
            o.addProperty("num", String.valueOf(n));
            JsonObject fr = new JsonObject();
            fr.addProperty("price", money(f));
            fr.addProperty("tip", f.signum() == 0 ? "包邮" : "满99包邮");
            o.add("freight", fr);
            JsonObject price = new JsonObject();
            price.addProperty("products_price_total", money(sub));
            price.addProperty("freight_price", money(f));
            price.addProperty("pay_price", money(sub.add(f)));
            o.add("price", price);
            o.addProperty("subtotal", money(sub));
        }
        String me = Store.str(c.me.get("customer_id"));
        JsonObject coupon = null;
        BigDecimal discount = BigDecimal.ZERO;
        String couponId = c.params.getOrDefault("coupon_id", "");
        // The customer's unused coupons: usable when their shop's goods reach the least amount.
        JsonArray valids = new JsonArray();
        JsonArray invalids = new JsonArray();
        for (JsonElement e : store.coll("my_coupons")) {
            JsonObject mc = e.getAsJsonObject();
            if (!me.equals(Store.str(mc.get("customer_id"))) || !"1".equals(Store.str(mc.get("font_status")))) {
                continue;
            }
            JsonObject shopOrder = bySeller.get(Store.str(mc.get("shop_id")));
            boolean usable = shopOrder != null && Store.number(shopOrder.get("subtotal")).compareTo(Store.number(mc.get("min_amount"))) >= 0;
            JsonObject offer = mc.deepCopy();
            offer.add("coupon_id", mc.get("id"));
            offer.add("conpon_desc", mc.get("desc"));
            offer.addProperty("coupon_discount_total", money(Store.number(mc.get("discount_amount"))));
            offer.addProperty("select_status", usable && couponId.equals(Store.str(mc.get("id"))));
            (usable ? valids : invalids).add(offer);
            if (usable && couponId.equals(Store.str(mc.get("id")))) {
                coupon = mc;
                discount = Store.number(mc.get("discount_amount")).min(goods);
            }
        }
        Map<String, BigDecimal> promoted = new LinkedHashMap<>();
        for (JsonObject o : orders) {
            for (JsonElement p : o.getAsJsonArray("products")) {
                JsonObject item = p.getAsJsonObject();
                promoted.merge(Store.str(item.get("product_main_id")),
                        Store.number(item.get("price")).multiply(new BigDecimal(Store.str(item.get("num")))), BigDecimal::add);
            }
        }
        BigDecimal promotionOff = reduction(promoted).min(goods.subtract(discount));
        discount = discount.add(promotionOff);
        BigDecimal pay = goods.add(freight).subtract(discount);
        JsonObject address = address(me, c.params.getOrDefault("address_id", ""));
        if (!create) {
            JsonObject data = new JsonObject();
            data.addProperty("is_hidden_address", "0");
            data.addProperty("address_modify_enable", true);
            data.addProperty("display_coupon", true);
            if (address != null) {
                data.add("address", address);
            }
            JsonObject account = new JsonObject();
            account.add("balance", c.me.get("balance"));
            account.add("bupiao", c.me.get("bupiao"));
            account.add("integral", c.me.get("integral"));
            data.add("customer_account", account);
            data.add("payments", new JsonParser().parse("[{\"payment_id\":\"1\",\"name\":\"支付宝\"},{\"payment_id\":\"2\",\"name\":\"微信\"}]"));
            JsonObject price = new JsonObject();
            price.addProperty("products_price_total", money(goods));
            price.addProperty("products_pay_total", money(goods));
            price.addProperty("freight_price", money(freight));
            price.addProperty("coupon_discount_amount", money(discount.subtract(promotionOff)));
            price.addProperty("promotion_deduction", money(promotionOff));
            price.addProperty("discount_total", money(discount));
            price.addProperty("pay_price", money(pay));
            data.add("price", price);
            JsonArray list = new JsonArray();
            orders.forEach(list::add);
            data.add("orders", list);
            JsonObject coupons = new JsonObject();
            coupons.add("valids", valids);
            coupons.add("invalids", invalids);
            coupons.addProperty("count", String.valueOf(valids.size()));
            data.add("coupon", coupons);
            c.out = data;
            return null;
        }
        if (address == null) {
            return "请选择收货地址";
        }
        String id = store.newId();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        JsonArray tradeOrders = new JsonArray();
        for (JsonObject o : orders) {
            String orderId = store.newId();
            o.addProperty("id", orderId);
            o.addProperty("order_no", "O" + orderId);
            o.addProperty("type", "1");
            o.addProperty("create_at", now);
            o.addProperty("grand_integral", "0");
            // The order's share of the trade's coupon and meet-reduce discounts, by its goods.
            BigDecimal part = goods.signum() == 0 ? BigDecimal.ZERO : Store.number(o.get("subtotal")).divide(goods, 10, BigDecimal.ROUND_HALF_UP);
            o.addProperty("coupon_discount_amount", money(discount.subtract(promotionOff).multiply(part)));
            o.addProperty("promotion_deduction", money(promotionOff.multiply(part)));
            tradeOrders.add(o);
        }
        JsonObject trade = new JsonObject();
        trade.addProperty("id", id);
        trade.addProperty("trade_no", "T" + id);
        trade.addProperty("status_label", "等待买家付款");
        trade.addProperty("discount_total", money(discount));
        trade.addProperty("shipping_total", money(freight));
        trade.addProperty("subtotal", money(pay));
        trade.addProperty("grand_integral", "0");
        trade.add("orders", tradeOrders);
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("trade_no", "T" + id);
        record.addProperty("customer_id", me);
        record.addProperty("status", "pending");
        record.addProperty("order_type", "trade");
        record.addProperty("product_num", String.valueOf(count));
        record.addProperty("pay_price", money(pay));
        record.add("address", address);
        record.add("button", new JsonParser().parse("{\"cancel_btn\":\"1\",\"payment_btn\":\"1\"}"));
        record.add("trade", trade);
        store.coll("orders").add(record);
        if (coupon != null) {
            coupon.addProperty("font_status", "2");
        }
        if (fromCart) {
            JsonArray cart = store.coll("cart");
            for (int i = cart.size() - 1; i >= 0; i--) {
                JsonObject row = cart.get(i).getAsJsonObject();
                if (me.equals(Store.str(row.get("customer_id"))) && wanted.containsKey(Store.str(row.get("product_id")))) {
                    cart.remove(i);
                }
            }
        }
        c.out = prepay("T" + id, money(pay), c.params.getOrDefault("payment_id", "1"));
        return null;
    }

    /** The unpaid prepay answer for a trade: WeChat's ("2") or Alipay's parameters, both carrying the amount. */
    static JsonObject prepay(String tradeNo, String amount, String payment) {
        JsonObject data = new JsonObject();
        data.addProperty("pay_status", false);
        data.addProperty("trade_no", tradeNo);
        data.addProperty("pay_price", amount);
        data.addProperty("payment_id", payment);
        // Real Alipay and WeChat Pay give the prepay id or signed request from their own servers.
        // In this stub, the parameters are built locally from the trade number and amount, with a
        // fixed app id.
        data.add("pay_param", new JsonParser().parse("2".equals(payment)
                ? "{\"app_id\":\"stand-in\",\"prepay_id\":\"P" + tradeNo.substring(1) + "\",\"total\":\"" + amount + "\"}"
                : "{\"request_url\":\"trade_no=" + tradeNo + "&total_amount=" + amount + "\"}"));
        return data;
    }

    /** Adds an address (or edits the one named by id), its province and city found from its area. */
    private String addressSave(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        if (c.params.containsKey("a_id")) {
            c.params.putIfAbsent("area_id", c.params.get("a_id"));
        }
        JsonObject area = store.find("regions", "sh_id", c.params.getOrDefault("area_id", ""));
        JsonObject city = area == null ? null : store.find("regions", "sh_id", Store.str(area.get("parent")));
        JsonObject province = city == null ? null : store.find("regions", "sh_id", Store.str(city.get("parent")));
        if (province == null) {
            return "请选择所在地区";
        }
        String id = c.params.getOrDefault("id", "");
        JsonObject a = id.isEmpty() ? null : store.find("addresses", "id", id);
        if (a == null && !id.isEmpty() || a != null && !me.equals(Store.str(a.get("customer_id")))) {
            return "地址不存在";
        }
        boolean first = false;
        if (a == null) {
            a = new JsonObject();
            id = store.newId();
            a.addProperty("id", id);
            a.addProperty("customer_id", me);
            a.addProperty("is_default", "0");
            first = store.select(new JsonParser().parse("{\"$count\":\"addresses\",\"where\":{\"customer_id\":\"$me.customer_id\"}}")
                    .getAsJsonObject(), c).isEmpty();
            store.coll("addresses").add(a);
        }
        for (String f : new String[]{"full_name", "mobile", "address", "area_id", "type"}) {
            a.addProperty(f, c.params.getOrDefault(f, ""));
        }
        a.add("area", area.get("sh_name"));
        a.add("city", city.get("sh_name"));
        a.add("city_id", city.get("sh_id"));
        a.add("province", province.get("sh_name"));
        c.params.put("_id", id);
        return first || "1".equals(c.params.get("default")) ? addressDefault(c, me, id) : null;
    }

    private String addressDefault(Store.Ctx c, String me, String id) {
        JsonObject chosen = store.find("addresses", "id", id);
        if (chosen == null || !me.equals(Store.str(chosen.get("customer_id")))) {
            return "地址不存在";
        }
        for (JsonElement e : store.coll("addresses")) {
            if (me.equals(Store.str(e.getAsJsonObject().get("customer_id")))) {
                e.getAsJsonObject().addProperty("is_default", "0");
            }
        }
        chosen.addProperty("is_default", "1");
        return null;
    }

    /** Takes a coupon for the customer, once. */
    private String couponReceive(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        JsonObject coupon = store.find("coupons", "coupon_code", c.params.getOrDefault("coupon_code", ""));
        if (coupon == null) {
            return "优惠券不存在";
        }
        for (JsonElement e : store.coll("my_coupons")) {
            JsonObject mc = e.getAsJsonObject();
            if (me.equals(Store.str(mc.get("customer_id"))) && Store.str(coupon.get("coupon_code")).equals(Store.str(mc.get("coupon_code")))) {
                return "已领取过该优惠券";
            }
        }
        JsonObject mine = coupon.deepCopy();
        mine.addProperty("id", store.newId());
        mine.addProperty("customer_id", me);
        mine.addProperty("font_status", "1");
        store.coll("my_coupons").add(mine);
        return null;
    }

    /** An order of the customer's, found by field from the request, moves from one status to the next. */
    private String status(Store.Ctx c, String field, String from, String to, String label) {
        String me = Store.str(c.me.get("customer_id"));
        String key = c.params.getOrDefault(field, "");
        for (JsonElement e : store.coll("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject inner = o.has("trade") ? o.getAsJsonObject("trade") : o.getAsJsonObject("order");
            if (me.equals(Store.str(o.get("customer_id"))) && !key.isEmpty()
                    && (key.equals(Store.str(o.get(field))) || key.equals(Store.str(inner.get(field))))) {
                if (!from.equals(Store.str(o.get("status")))) {
                    return "订单状态已变更";
                }
                o.addProperty("status", to);
                inner.addProperty("status_label", label);
                o.add("button", new JsonParser().parse("cancelled".equals(to) ? "{\"delete_btn\":\"1\"}" : "finished".equals(to) ? "{\"review_btn\":\"1\"}" : "{}"));
                if ("finished".equals(to)) {
                    o.addProperty("to_review", "1");
                }
                return null;
            }
        }
        return "订单不存在";
    }

    /**
     * Pasted text split into an address's parts: the mobile number, the deepest region whose name
     * (with or without its last character, 市 or 区) it holds with those above it, the street part
     * and a short name left.
     */
    private String addressFormat(Store.Ctx c) {
        String text = c.params.getOrDefault("address", "").trim();
        if (text.isEmpty()) {
            return "请输入要识别的地址";
        }
        JsonObject out = new JsonObject();
        Matcher mobile = Pattern.compile("1\\d{10}").matcher(text);
        if (mobile.find()) {
            out.addProperty("mobile", mobile.group());
            text = text.replace(mobile.group(), " ");
        }
        List<JsonObject> chain = new ArrayList<>();
        for (JsonElement e : store.coll("regions")) {
            JsonObject r = e.getAsJsonObject();
            List<JsonObject> up = new ArrayList<>();
            for (JsonObject x = r; x != null; x = store.find("regions", "sh_id", Store.str(x.get("parent")))) {
                up.add(0, x);
            }
            if (up.size() > chain.size() && named(r, c.params.get("address"))) {
                chain = up;
            }
        }
        String[] keys = {"province", "city", "area"};
        for (int i = 0; i < chain.size(); i++) {
            String name = Store.str(chain.get(i).get("sh_name"));
            out.addProperty(keys[i], name);
            text = text.replace(name, " ");
            if (name.length() > 2) {
                text = text.replace(name.substring(0, name.length() - 1), " ");
            }
        }
        out.addProperty("area_id", chain.size() == 3 ? Store.str(chain.get(2).get("sh_id")) : "0");
        String street = "";
        if (!out.has("mobile") && chain.isEmpty()) {
            // Nothing that reads as an address: nothing is recognised.
            out.addProperty("address", "");
            c.out = out;
            return null;
        }
        text = text.replaceAll("收货人|联系人|姓名|电话|手机号码|手机号|手机|详细地址|所在地区|地址", " ");
        for (String part : text.trim().split("[\\s,，:：]+")) {
            if (part.matches("[\\u4e00-\\u9fa5]{2,4}") && !out.has("full_name") && !part.matches(".*[路街号弄村镇].*")) {
                out.addProperty("full_name", part);
            } else if (part.length() > street.length()) {
                street = part;
            }
        }
        out.addProperty("address", street);
        c.out = out;
        return null;
    }

    private static boolean named(JsonObject region, String text) {
        String name = Store.str(region.get("sh_name"));
        return text.contains(name) || name.length() > 2 && text.contains(name.substring(0, name.length() - 1));
    }

    /** A product opened by a logged-in customer is kept in the footprints, once, with the day. */
    private String footprint(Store.Ctx c) {
        JsonObject product = store.find("products", "product_id", c.params.getOrDefault("product_id", ""));
        if (c.me == null || product == null) {
            return null;
        }
        String me = Store.str(c.me.get("customer_id"));
        JsonArray prints = store.coll("footprints");
        for (int i = prints.size() - 1; i >= 0; i--) {
            JsonObject f = prints.get(i).getAsJsonObject();
            if (me.equals(Store.str(f.get("customer_id"))) && Store.str(product.get("product_id")).equals(Store.str(f.get("sh_id")))) {
                prints.remove(i);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("customer_id", me);
        f.addProperty("at", String.valueOf(System.currentTimeMillis()));
        f.addProperty("sh_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        f.add("sh_id", product.get("product_id"));
        f.add("sh_name", product.get("title"));
        f.add("sh_image", product.get("image"));
        f.add("sh_price", product.get("price"));
        f.add("sh_show_price", product.get("price"));
        f.add("sh_line_price", product.get("line_price"));
        JsonObject price = new JsonObject();
        price.add("sh_price", product.get("price"));
        price.add("sh_line_price", product.get("line_price"));
        price.addProperty("sh_line_price_type", "1");
        price.addProperty("sh_integral", "0");
        f.add("sh_price_object", price);
        prints.add(f);
        return null;
    }

    /** A closed trade of the customer's, named by its id, leaves the order lists. */
    private String removeOrder(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        JsonArray orders = store.coll("orders");
        for (int i = 0; i < orders.size(); i++) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (me.equals(Store.str(o.get("customer_id"))) && Store.str(o.get("id")).equals(c.params.getOrDefault("order_no", ""))) {
                if (!"cancelled".equals(Store.str(o.get("status")))) {
                    return "该订单不能删除";
                }
                orders.remove(i);
                return null;
            }
        }
        return "订单不存在";
    }

    /** A paid order not yet shipped may be urged once; the seller is reminded (the line printed). */
    private String urgeShipping(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        for (JsonElement e : store.coll("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(Store.str(o.get("customer_id"))) && o.has("order")
                    && Store.str(o.getAsJsonObject("order").get("id")).equals(c.params.getOrDefault("order_id", ""))) {
                if (!"paid".equals(Store.str(o.get("status")))) {
                    return "订单状态已变更";
                }
                if (o.has("urged")) {
                    return "已提醒卖家发货，请耐心等待";
                }
                o.addProperty("urged", true);
                System.out.println("[server] seller reminded to ship order " + Store.str(o.getAsJsonObject("order").get("order_no")));
                return null;
            }
        }
        return "订单不存在";
    }

    /** The meet-reduce promotion a product (by its main id) is in, or null. */
    private JsonObject promotionOf(String productId) {
        for (JsonElement e : store.coll("promotions")) {
            if (("," + Store.str(e.getAsJsonObject().get("product_ids")) + ",").contains("," + productId + ",")) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the promotions take off goods (amount by main product id): each one's sum, once its goods reach its amount. */
    private BigDecimal reduction(Map<String, BigDecimal> amounts) {
        BigDecimal off = BigDecimal.ZERO;
        for (JsonElement e : store.coll("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (reached(promotion, amounts).compareTo(Store.number(promotion.get("meet"))) >= 0) {
                off = off.add(Store.number(promotion.get("reduce")));
            }
        }
        return off;
    }

    private static BigDecimal reached(JsonObject promotion, Map<String, BigDecimal> amounts) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : Store.str(promotion.get("product_ids")).split(",")) {
            sum = sum.add(amounts.getOrDefault(id, BigDecimal.ZERO));
        }
        return sum;
    }

    /** The amounts of the customer's cart rows by main product id (only those of cart_ids, with chosen). */
    private Map<String, BigDecimal> cartAmounts(Store.Ctx c, boolean chosen) {
        String me = Store.str(c.me.get("customer_id"));
        List<String> ids = Arrays.asList(c.params.getOrDefault("cart_ids", "").split(","));
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        for (JsonElement e : store.coll("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (me.equals(Store.str(row.get("customer_id"))) && (!chosen || ids.contains(Store.str(row.get("cart_id"))))) {
                amounts.merge(Store.str(row.get("product_main_id")),
                        Store.number(row.get("price")).multiply(new BigDecimal(Store.intOr(Store.str(row.get("num")), 0))), BigDecimal::add);
            }
        }
        return amounts;
    }

    /** A promotion's heading for the customer: its terms and what the cart's goods still lack, or that they reach it. */
    private static String heading(JsonObject promotion, Map<String, BigDecimal> amounts) {
        BigDecimal lack = Store.number(promotion.get("meet")).subtract(reached(promotion, amounts));
        return Store.str(promotion.get("title")) + (lack.signum() > 0 ? "，还差¥" + money(lack) : "，已满足");
    }

    /**
     * The cart's promotion heads, kept per customer in cart_promotions for the answer to join by
     * shop, and what the chosen rows' promotions take off (_meet_reduce).
     */
    private String cartPromotions(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        for (JsonElement e : store.coll("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (me.equals(Store.str(row.get("customer_id")))) {
                JsonObject promotion = promotionOf(Store.str(row.get("product_main_id")));
                row.addProperty("activity_id", promotion == null ? "" : Store.str(promotion.get("activity_id")));
            }
        }
        Map<String, BigDecimal> all = cartAmounts(c, false);
        JsonArray heads = store.coll("cart_promotions");
        for (int i = heads.size() - 1; i >= 0; i--) {
            if (me.equals(Store.str(heads.get(i).getAsJsonObject().get("customer_id")))) {
                heads.remove(i);
            }
        }
        for (JsonElement e : store.coll("promotions")) {
            JsonObject promotion = e.getAsJsonObject();
            if (reached(promotion, all).signum() > 0) {
                JsonObject head = new JsonObject();
                head.addProperty("customer_id", me);
                head.add("shop_id", promotion.get("shop_id"));
                head.add("activity_id", promotion.get("activity_id"));
                head.add("label_name", promotion.get("label_name"));
                head.addProperty("activity_name", heading(promotion, all));
                heads.add(head);
            }
        }
        BigDecimal off = reduction(cartAmounts(c, true));
        c.params.put("_meet_reduce", off.signum() == 0 ? "0" : money(off));
        return null;
    }

    /**
     * The cart as the older API gives it (the product detail's cart screen): rows named by cart id,
     * removed (product_ids), given a quantity (carts[id]) or chosen (product_id[]), the customer's
     * rows by seller with the chosen ones' totals, less what their promotions take off.
     */
    private String oldCart(Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        List<String> removed = Arrays.asList(c.params.getOrDefault("product_ids", "").split(","));
        List<String> chosen = Arrays.asList(c.params.getOrDefault("product_id[]", "").split(","));
        JsonArray cart = store.coll("cart");
        for (int i = cart.size() - 1; i >= 0; i--) {
            JsonObject row = cart.get(i).getAsJsonObject();
            if (!me.equals(Store.str(row.get("customer_id")))) {
                continue;
            }
            String id = Store.str(row.get("cart_id"));
            if (removed.contains(id)) {
                cart.remove(i);
                continue;
            }
            String num = c.params.get("carts[" + id + "]");
            if (num != null) {
                if (Store.intOr(num, 0) < 1) {
                    return "请至少购买一件哦";
                }
                if (Store.intOr(num, 0) > Store.intOr(Store.str(row.get("stock")), 0)) {
                    return "库存不足";
                }
                row.addProperty("num", num);
            }
        }
        Map<String, JsonArray> sellers = new LinkedHashMap<>();
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int count = 0;
        for (JsonElement e : cart) {
            JsonObject row = e.getAsJsonObject();
            if (!me.equals(Store.str(row.get("customer_id")))) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.add("sh_id", row.get("cart_id"));
            p.add("sh_seller_id", row.get("seller_id"));
            p.add("sh_product_main_id", row.get("product_main_id"));
            p.add("sh_name", row.get("title"));
            p.add("sh_image", row.get("image"));
            p.add("sh_price", row.get("price"));
            p.add("sh_show_price", row.get("price"));
            p.add("sh_buy_qty", row.get("num"));
            p.add("sh_stock", row.get("stock"));
            p.addProperty("sh_type", "1");
            p.addProperty("sh_status", "1");
            p.addProperty("sh_error_tips", "");
            p.add("sh_property", new JsonArray());
            sellers.computeIfAbsent(Store.str(row.get("seller_id")), k -> new JsonArray()).add(p);
            if (chosen.contains(Store.str(row.get("cart_id")))) {
                BigDecimal amount = Store.number(row.get("price")).multiply(new BigDecimal(Store.intOr(Store.str(row.get("num")), 0)));
                amounts.merge(Store.str(row.get("product_main_id")), amount, BigDecimal::add);
                total = total.add(amount);
                count += Store.intOr(Store.str(row.get("num")), 0);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : sellers.entrySet()) {
            JsonObject shop = store.find("shops", "shop_id", e.getKey());
            JsonObject seller = new JsonObject();
            seller.addProperty("sh_id", e.getKey());
            seller.addProperty("sh_store_name", shop == null ? "" : Store.str(shop.get("shop_name")));
            seller.addProperty("sh_status", "1");
            JsonObject one = new JsonObject();
            one.add("sh_seller", seller);
            one.add("sh_products", e.getValue());
            list.add(one);
        }
        BigDecimal off = reduction(amounts);
        JsonObject d = new JsonObject();
        d.add("sh_sellers", list);
        d.add("sh_sale_off", new JsonArray());
        d.add("sh_rem_products", new JsonArray());
        d.add("sh_adv", new JsonArray());
        d.addProperty("sh_products_price_total", money(total));
        d.addProperty("sh_discount_total", money(off));
        d.addProperty("sh_products_pay_total", money(total.subtract(off)));
        d.addProperty("sh_integral_total", "0");
        d.addProperty("sh_product_count", String.valueOf(count));
        c.out = d;
        return null;
    }

    /**
     * The older API's order from the cart (the product detail's cart screen): its chosen cart rows
     * (product_id[], by cart id) as confirm sees them, priced or kept as an unpaid order, the
     * answer under the older API's names.
     */
    private String oldOrder(String rule, Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        List<String> ids = Arrays.asList(c.params.getOrDefault("product_id[]", "").split(","));
        JsonObject buy = new JsonObject();
        Map<String, String> cartIds = new LinkedHashMap<>();
        for (JsonElement e : store.coll("cart")) {
            JsonObject row = e.getAsJsonObject();
            if (me.equals(Store.str(row.get("customer_id"))) && ids.contains(Store.str(row.get("cart_id")))) {
                buy.add(Store.str(row.get("product_id")), row.get("num"));
                cartIds.put(Store.str(row.get("product_id")), Store.str(row.get("cart_id")));
            }
        }
        c.params.put("buy_product", buy.toString());
        c.params.put("buy_type", "1");
        c.params.remove("coupon_id");
        String refusal = confirm(c, "oldCreate".equals(rule));
        if (refusal != null) {
            return refusal;
        }
        JsonObject out = c.out.getAsJsonObject();
        if ("oldCreate".equals(rule)) {
            JsonObject d = new JsonObject();
            d.add("sh_trade_no", out.get("trade_no"));
            d.addProperty("sh_payment_status", "unpaid");
            c.out = d;
            return null;
        }
        JsonObject price = out.getAsJsonObject("price");
        JsonObject d = new JsonObject();
        for (String f : new String[]{"products_price_total", "products_pay_total", "discount_total", "freight_price", "pay_price"}) {
            d.add("sh_" + f, price.get(f));
        }
        d.addProperty("sh_integral", "0");
        d.addProperty("sh_use_balance", "0.00");
        d.addProperty("sh_use_bupiao", "0.00");
        d.addProperty("sh_salesrule_count", "0");
        d.addProperty("sh_select_salesrule_count", "0");
        if ("oldPrice".equals(rule)) {
            c.out = d;
            return null;
        }
        if (out.has("address")) {
            JsonObject a = out.getAsJsonObject("address");
            JsonObject address = new JsonObject();
            for (String f : new String[]{"id", "full_name", "mobile", "province", "city", "area", "address"}) {
                address.add("sh_" + f, a.get(f));
            }
            d.add("sh_address", address);
        }
        JsonArray sellers = new JsonArray();
        for (JsonElement e : out.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject seller = new JsonObject();
            seller.add("sh_id", o.getAsJsonObject("seller").get("id"));
            seller.add("sh_store_name", o.getAsJsonObject("seller").get("store_name"));
            JsonArray products = new JsonArray();
            for (JsonElement pe : o.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("sh_id", cartIds.get(Store.str(p.get("product_id"))));
                row.add("sh_product_main_id", p.get("product_main_id"));
                row.add("sh_name", p.get("title"));
                row.add("sh_image", p.get("image"));
                row.add("sh_price", p.get("price"));
                row.add("sh_show_price", p.get("price"));
                row.add("sh_buy_qty", p.get("num"));
                row.add("sh_qty", p.get("num"));
                row.addProperty("sh_type", "1");
                row.addProperty("sh_is_delivery", "1");
                row.add("sh_property", new JsonArray());
                products.add(row);
            }
            JsonObject one = new JsonObject();
            one.add("sh_seller", seller);
            one.add("sh_products", products);
            one.add("sh_count", o.get("num"));
            JsonObject freight = new JsonObject();
            freight.add("sh_price", o.getAsJsonObject("freight").get("price"));
            freight.add("sh_tip", o.getAsJsonObject("freight").get("tip"));
            one.add("sh_freight", freight);
            JsonObject sub = new JsonObject();
            sub.add("sh_products_price_total", o.getAsJsonObject("price").get("products_price_total"));
            sub.add("sh_products_pay_total", o.getAsJsonObject("price").get("products_price_total"));
            sub.add("sh_pay_price", o.getAsJsonObject("price").get("pay_price"));
            sub.addProperty("sh_discount_total", "0.00");
            one.add("sh_price", sub);
            sellers.add(one);
        }
        d.add("sh_sellers", sellers);
        d.add("sh_balance", c.me.get("balance"));
        d.add("sh_bupiao", c.me.get("bupiao"));
        JsonObject rules = new JsonObject();
        rules.addProperty("sh_count", 0);
        rules.add("sh_salesrules", new JsonParser().parse("{\"sh_valid_salesrules\":[],\"sh_invalid_salesrules\":[]}"));
        d.add("sh_salesrule", rules);
        d.add("sh_payment_modules", new JsonParser().parse("[{\"sh_id\":\"1\",\"sh_name\":\"支付宝\",\"sh_code\":\"alipay\"},{\"sh_id\":\"2\",\"sh_name\":\"微信支付\",\"sh_code\":\"wxpay\"}]"));
        c.out = d;
        return null;
    }

    /** The older API's prepay of an unpaid trade (trade_no): the Alipay or WeChat stand-in's parameters, which answer unpaid. */
    private String oldPrepay(String rule, Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        String no = c.params.getOrDefault("trade_no", "");
        for (JsonElement e : store.coll("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (me.equals(Store.str(o.get("customer_id"))) && !no.isEmpty() && no.equals(Store.str(o.get("trade_no")))) {
                if (!"pending".equals(Store.str(o.get("status")))) {
                    return "订单不存在或已支付";
                }
                JsonObject pay = prepay(no, Store.str(o.get("pay_price")), "oldWxPrepay".equals(rule) ? "2" : "1").getAsJsonObject("pay_param");
                JsonObject d = new JsonObject();
                if ("oldWxPrepay".equals(rule)) {
                    d.add("sh_appid", pay.get("app_id"));
                    d.addProperty("sh_partnerid", "stand-in");
                    d.add("sh_prepayid", pay.get("prepay_id"));
                    d.addProperty("sh_package", "Sign=WXPay");
                    d.addProperty("sh_noncestr", no);
                    d.addProperty("sh_timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // WeChat Pay's app payment checks this sign against a signature over the other
                    // fields. In this stub it is a fixed text, not a computed signature.
                    d.addProperty("sh_sign", "stand-in");
                } else {
                    d.addProperty("sh_payment_status", "unpaid");
                    d.addProperty("sh_trade_no", no);
                    d.addProperty("sh_subject", "订单" + no);
                    d.addProperty("sh_total_fee", Store.str(o.get("pay_price")));
                    d.add("sh_requestUrl", pay.get("request_url"));
                }
                c.out = d;
                return null;
            }
        }
        return "订单不存在";
    }

    /** A shop's page as the older API gives it (seller_id, page and size from the path): the shop, whether the customer keeps it, one page of its goods. */
    private String oldShop(Store.Ctx c) {
        String id = c.params.getOrDefault("seller_id", "");
        JsonObject shop = store.find("shops", "shop_id", id);
        if (id.isEmpty() || shop == null) {
            return "店铺不存在";
        }
        String me = c.me == null ? "" : Store.str(c.me.get("customer_id"));
        boolean kept = false;
        for (JsonElement e : store.coll("shop_favs")) {
            JsonObject f = e.getAsJsonObject();
            kept |= !me.isEmpty() && me.equals(Store.str(f.get("customer_id"))) && id.equals(Store.str(f.get("shop_id")));
        }
        JsonObject seller = new JsonObject();
        seller.addProperty("sh_id", id);
        seller.add("sh_store_name", shop.get("shop_name"));
        seller.add("sh_logo", shop.get("logo"));
        seller.addProperty("sh_banner", "");
        seller.addProperty("sh_create_time", "");
        seller.addProperty("sh_is_favorite", kept ? "1" : "0");
        seller.addProperty("sh_description", "");
        seller.add("sh_license", new JsonArray());
        seller.addProperty("sh_share_url", "/h5/shop.html?seller_id=" + id);
        seller.add("sh_share_title", shop.get("shop_name"));
        seller.add("sh_share_image", shop.get("logo"));
        seller.addProperty("sh_share_description", "");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : store.coll("products")) {
            if (id.equals(Store.str(e.getAsJsonObject().get("shop_id")))) {
                goods.add(e.getAsJsonObject());
            }
        }
        int size = Math.max(1, Store.intOr(c.params.getOrDefault("size", "20"), 20));
        int from = (Math.max(1, Store.intOr(c.params.getOrDefault("page", "1"), 1)) - 1) * size;
        JsonArray rows = new JsonArray();
        for (JsonObject p : goods.subList(Math.min(from, goods.size()), Math.min(from + size, goods.size()))) {
            JsonObject row = new JsonObject();
            row.add("sh_id", p.get("product_id"));
            row.add("sh_name", p.get("title"));
            row.add("sh_subname", p.get("sub_title"));
            row.add("sh_image", p.get("image"));
            row.add("sh_show_price", p.get("price"));
            row.add("sh_line_price", p.get("line_price"));
            row.add("sh_stock", p.get("stock"));
            row.addProperty("sh_in_stock", Store.intOr(Store.str(p.get("stock")), 0) > 0 ? "1" : "0");
            row.addProperty("sh_is_new", "0");
            row.addProperty("sh_has_video", "0");
            rows.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("sh_seller", seller);
        d.addProperty("sh_total_rows", String.valueOf(goods.size()));
        d.add("sh_products", rows);
        d.add("sh_product_recom", new JsonArray());
        d.add("sh_new_products", new JsonArray());
        c.out = d;
        return null;
    }

    /** The gather-goods page of a promotion: its goods (_products), terms and what the customer's cart still lacks. */
    private String gather(Store.Ctx c) {
        JsonObject promotion = store.find("promotions", "activity_id", c.params.getOrDefault("activity_id", ""));
        if (promotion == null) {
            return "活动已结束";
        }
        c.params.put("_products", Store.str(promotion.get("product_ids")));
        c.params.put("_label", Store.str(promotion.get("label_name")));
        c.params.put("_heading", c.me == null ? Store.str(promotion.get("title")) : heading(promotion, cartAmounts(c, false)));
        return null;
    }

    /** The customer's address by id, or (id "" or "0", none chosen) the default one, else the first; a copy with address_id. */
    JsonObject address(String me, String id) {
        if ("0".equals(id)) {
            id = "";
        }
        JsonObject first = null;
        for (JsonElement e : store.coll("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!me.equals(Store.str(a.get("customer_id")))) {
                continue;
            }
            if (id.isEmpty() ? "1".equals(Store.str(a.get("is_default"))) : id.equals(Store.str(a.get("id")))) {
                first = a;
                break;
            }
            if (first == null && id.isEmpty()) {
                first = a;
            }
        }
        if (first == null) {
            return null;
        }
        JsonObject copy = first.deepCopy();
        copy.add("address_id", first.get("id"));
        return copy;
    }

    /** The spec chosen, when the product is one of a product's specs (see product), else none. */
    private static JsonArray properties(JsonObject product) {
        return product.has("properties") ? product.getAsJsonArray("properties").deepCopy() : new JsonArray();
    }

    /** A product by id, or one of its specs as the product with the spec's id, price, stock and the spec as its properties. */
    private JsonObject product(String id) {
        JsonObject product = store.find("products", "product_id", id);
        JsonObject spec = product == null ? store.find("specs", "product_id", id) : null;
        if (spec == null) {
            return product;
        }
        JsonObject parent = store.find("products", "product_id", Store.str(spec.get("parent_id")));
        if (parent == null) {
            return null;
        }
        JsonObject merged = parent.deepCopy();
        for (String f : new String[]{"product_id", "price", "line_price", "stock", "image"}) {
            merged.add(f, spec.get(f));
        }
        // the product's own title; the spec chosen, under its attribute's label, as the rows read it
        JsonObject attribute = store.find("attributes", "product_id", Store.str(parent.get("product_id")));
        JsonObject property = new JsonObject();
        property.add("attribute_label", attribute == null ? null : attribute.get("label"));
        property.add("alias_name", spec.get("spec_title"));
        JsonArray properties = new JsonArray();
        properties.add(property);
        merged.add("properties", properties);
        merged.add("product_main_id", parent.get("product_id"));
        return merged;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
