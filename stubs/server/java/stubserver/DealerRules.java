package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): the dealer's rules a route table can't say. A
 * purchase (sale type 4) is the shop's order kept as the dealer's unpaid purchase order; a pick
 * (sale type 6) takes goods out of the dealer's custody stock, which it lowers, into an order with
 * nothing left to pay and a storage order; the purchase cart; the sale orders' detail, ship checks
 * and shipping; the dealer's own stock changes and delivery templates; and the one-key takeover of
 * degraded members' fans; the refunds the team asks on the dealer's sale orders, agreed or refused
 * by the dealer. Answers go to Ctx.out.
 */
class DealerRules {
    private final Store store;
    private final ShopRules shop;

    DealerRules(Store store, ShopRules shop) {
        this.store = store;
        this.shop = shop;
    }

    String apply(String rule, Store.Ctx c) {
        String sale = c.params.getOrDefault("sale_type", "");
        switch (rule) {
            case "confirm":
            case "createOrder":
                return "6".equals(sale) ? pick(rule, c) : "4".equals(sale) ? purchase(rule, c) : shop.apply(rule, c);
            case "dealerCartAdd":
                return cartAdd(c);
            case "dealerCart":
                return cart(c);
            case "dealerBehalf":
                return behalf(c);
            case "dealerStockCheck":
                return stockCheck(c);
            case "dealerShipCheck": {
                JsonObject order = saleOrder(c);
                if (order == null) {
                    return "订单不存在";
                }
                JsonObject out = new JsonObject();
                out.addProperty("error_tips", "unshipped".equals(Store.str(order.get("dealer_status"))) ? "" : "该订单已发货");
                out.addProperty("jump_type", "");
                c.out = out;
                return null;
            }
            case "dealerShip":
                return ship(c);
            case "dealerTakeOver":
                return takeOver(c);
            case "dealerRefundStatus":
                // "10" asks for every status
                c.params.put("_status", "10".equals(c.params.getOrDefault("status", "10")) ? "*" : c.params.get("status"));
                return null;
            case "dealerStockChange":
                return stockChange(c);
            case "dealerRefundDetail": {
                JsonObject refund = refund(c);
                if (refund == null) {
                    return "售后单不存在";
                }
                c.out = refund.deepCopy();
                return null;
            }
            case "dealerRefundDeal":
                return refundDeal(c);
            case "dealerDeliveries": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.coll("dealer_deliveries")) {
                    JsonObject d = e.getAsJsonObject();
                    if (me(c).equals(Store.str(d.get("customer_id")))) {
                        JsonObject row = new JsonObject();
                        for (String f : new String[]{"delivery_id", "title", "is_default"}) {
                            row.add(f, d.get(f));
                        }
                        row.addProperty("check_delivery", Store.str(d.get("delivery_id")).equals(c.params.getOrDefault("delivery_id", "")) ? "1" : "0");
                        list.add(row);
                    }
                }
                JsonObject out = new JsonObject();
                out.add("list", list);
                c.out = out;
                return null;
            }
            case "dealerSaleDetail":
                return saleDetail(c);
            case "dealerUpReserve": {
                c.params.put("order_id", c.params.getOrDefault("id", ""));
                JsonObject order = saleOrder(c);
                if (order == null || !"unshipped".equals(Store.str(order.get("dealer_status")))) {
                    return "该订单不能向上采购";
                }
                shipped(order);
                order.getAsJsonObject("order").addProperty("status_label", "已由上级代发");
                return null;
            }
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    private String me(Store.Ctx c) {
        return Store.str(c.me.get("customer_id"));
    }

    private JsonObject saleOrder(Store.Ctx c) {
        JsonObject order = store.find("orders", "id", c.params.getOrDefault("order_id", ""));
        return order != null && me(c).equals(Store.str(order.get("seller_customer_id"))) ? order : null;
    }

    private JsonObject stock(Store.Ctx c, String productId) {
        for (JsonElement e : store.coll("dealer_stock")) {
            JsonObject s = e.getAsJsonObject();
            if (me(c).equals(Store.str(s.get("customer_id"))) && productId.equals(Store.str(s.get("product_id")))) {
                return s;
            }
        }
        return null;
    }

    /** A purchase is the shop's order; once created it is the dealer's unpaid purchase order and leaves the purchase cart. */
    private String purchase(String rule, Store.Ctx c) {
        JsonArray orders = store.coll("orders");
        int before = orders.size();
        String refusal = shop.apply(rule, c);
        if (refusal == null && "confirm".equals(rule)) {
            withSpecs(c.out.getAsJsonObject().getAsJsonArray("orders"), this::spec);
        }
        if (refusal != null || orders.size() == before) {
            return refusal;
        }
        JsonObject record = orders.get(orders.size() - 1).getAsJsonObject();
        withSpecs(record.getAsJsonObject("trade").getAsJsonArray("orders"), this::spec);
        record.addProperty("sale_type", "4");
        record.addProperty("dealer_status", "unpaid");
        record.addProperty("is_custody", c.params.getOrDefault("is_custody", "0"));
        Map<String, Integer> bought = wanted(c.params.getOrDefault("buy_product", "{}"));
        JsonArray cart = store.coll("dealer_cart");
        for (int i = cart.size() - 1; i >= 0; i--) {
            JsonObject row = cart.get(i).getAsJsonObject();
            if (me(c).equals(Store.str(row.get("customer_id"))) && bought.containsKey(Store.str(row.get("product_id")))) {
                cart.remove(i);
            }
        }
        return null;
    }

    /**
     * Goods picked from custody stock (buy_product, or a sale order's goods picked for its buyer):
     * each within the stock; they were paid when purchased, so the order asks nothing more, and
     * its creation lowers the stock and keeps a storage order.
     */
    private String pick(String rule, Store.Ctx c) {
        String related = c.params.getOrDefault("relation_order_id", "");
        JsonObject saleOrder = related.isEmpty() ? null : store.find("orders", "id", related);
        if (c.params.getOrDefault("buy_product", "").isEmpty() && saleOrder != null) {
            JsonObject buy = new JsonObject();
            for (JsonElement p : saleOrder.getAsJsonObject("order").getAsJsonArray("products")) {
                buy.add(Store.str(p.getAsJsonObject().get("id")), p.getAsJsonObject().get("buy_qty"));
            }
            c.params.put("buy_product", buy.toString());
        }
        Map<String, Integer> wanted = wanted(c.params.getOrDefault("buy_product", "{}"));
        if (wanted.isEmpty()) {
            return "请选择要提货的商品";
        }
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject s = stock(c, w.getKey());
            if (s == null) {
                return "保管库存中没有该商品";
            }
            if (w.getValue() <= 0) {
                return "提货数量不能为0";
            }
            if (w.getValue() > Store.intOr(Store.str(s.get("custody_qty")), 0)) {
                return Store.str(s.get("name")) + " 保管库存不足";
            }
        }
        JsonArray orders = store.coll("orders");
        int before = orders.size();
        String refusal = shop.apply(rule, c);
        if (refusal != null) {
            return refusal;
        }
        java.util.function.Function<String, JsonArray> stockSpec = id -> {
            JsonArray property = new JsonArray();
            JsonArray goodsSpec = spec(id);
            JsonObject one = new JsonObject();
            one.add("attribute_label", goodsSpec.size() == 0 ? null : goodsSpec.get(0).getAsJsonObject().get("attribute_label"));
            one.add("alias_name", stock(c, id).get("attribute_text"));
            property.add(one);
            return property;
        };
        if ("confirm".equals(rule)) {
            withSpecs(c.out.getAsJsonObject().getAsJsonArray("orders"), stockSpec);
            JsonObject price = c.out.getAsJsonObject().getAsJsonObject("price");
            for (String f : new String[]{"products_pay_total", "freight_price", "pay_price", "use_balance", "use_bupiao"}) {
                price.addProperty(f, "0.00");
            }
            for (JsonElement o : c.out.getAsJsonObject().getAsJsonArray("orders")) {
                o.getAsJsonObject().getAsJsonObject("price").addProperty("freight_price", "0.00");
                o.getAsJsonObject().getAsJsonObject("price").addProperty("pay_price", "0.00");
                o.getAsJsonObject().getAsJsonObject("freight").addProperty("price", "0.00");
            }
            return null;
        }
        if (orders.size() == before) {
            return null;
        }
        JsonObject record = orders.get(orders.size() - 1).getAsJsonObject();
        withSpecs(record.getAsJsonObject("trade").getAsJsonArray("orders"), stockSpec);
        record.addProperty("sale_type", "6");
        record.addProperty("pay_price", "0.00");
        JsonObject trade = record.getAsJsonObject("trade");
        trade.addProperty("shipping_total", "0.00");
        trade.addProperty("subtotal", "0.00");
        JsonObject storage = new JsonObject();
        storage.addProperty("customer_id", me(c));
        storage.add("order_no", trade.get("trade_no"));
        storage.addProperty("order_title", "提货出库");
        storage.addProperty("show_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        storage.addProperty("seller_name", Store.str(c.me.get("shop_name")));
        storage.addProperty("top_tips", saleOrder == null ? "已从保管库存提货，商品将发往你的收货地址" : "已为订单 " + Store.str(saleOrder.getAsJsonObject("order").get("order_no")) + " 从保管库存提货");
        JsonArray products = new JsonArray();
        for (Map.Entry<String, Integer> w : wanted.entrySet()) {
            JsonObject s = stock(c, w.getKey());
            s.addProperty("custody_qty", String.valueOf(Store.intOr(Store.str(s.get("custody_qty")), 0) - w.getValue()));
            JsonObject p = new JsonObject();
            p.add("name", s.get("name"));
            p.add("attribute_text", s.get("attribute_text"));
            p.addProperty("custody_qty", String.valueOf(w.getValue()));
            products.add(p);
        }
        storage.add("products", products);
        store.coll("custody_orders").add(storage);
        if (saleOrder != null) {
            shipped(saleOrder);
        }
        c.out.getAsJsonObject().addProperty("pay_price", "0.00");
        return null;
    }

    /** The spec of dealer goods: each attribute's option their sku code names ("id_id"), under the attribute's label. */
    private JsonArray spec(String productId) {
        JsonArray property = new JsonArray();
        JsonObject goods = store.find("dealer_goods", "product_id", productId);
        if (goods == null || !goods.has("attributes")) {
            return property;
        }
        List<String> sku = Arrays.asList(Store.str(goods.get("sku_code")).split("_"));
        for (JsonElement a : goods.getAsJsonArray("attributes")) {
            for (JsonElement o : a.getAsJsonObject().getAsJsonArray("options")) {
                if (sku.contains(Store.str(o.getAsJsonObject().get("option_id")))) {
                    JsonObject one = new JsonObject();
                    one.add("attribute_label", a.getAsJsonObject().get("label"));
                    one.add("alias_name", o.getAsJsonObject().get("title"));
                    property.add(one);
                }
            }
        }
        return property;
    }

    /** Each goods row of the orders (a submit page's, or a new order's) carries the spec of its goods. */
    private static void withSpecs(JsonArray orders, java.util.function.Function<String, JsonArray> spec) {
        for (JsonElement o : orders) {
            for (JsonElement p : o.getAsJsonObject().getAsJsonArray("products")) {
                JsonArray property = spec.apply(Store.str(p.getAsJsonObject().get("id")));
                p.getAsJsonObject().add("property", property);
                p.getAsJsonObject().add("properties", property.deepCopy());
            }
        }
    }

    private static Map<String, Integer> wanted(String buyProduct) {
        Map<String, Integer> wanted = new LinkedHashMap<>();
        try {
            JsonObject buy = new JsonParser().parse(buyProduct).getAsJsonObject();
            if (buy.has("product_id")) {
                wanted.put(Store.str(buy.get("product_id")), Store.intOr(Store.str(buy.get("num")), 1));
            } else {
                buy.entrySet().forEach(e -> wanted.put(e.getKey(), Store.intOr(Store.str(e.getValue()), 0)));
            }
        } catch (RuntimeException e) {
            // no goods
        }
        return wanted;
    }

    private String cartAdd(Store.Ctx c) {
        String id = c.params.getOrDefault("product_id", "");
        JsonObject goods = store.find("dealer_goods", "product_id", id);
        JsonObject product = store.find("products", "product_id", id);
        if (goods == null || product == null) {
            return "商品不存在";
        }
        int num = Store.intOr(c.params.getOrDefault("num", "1"), 1);
        if (num <= 0) {
            return "采购数量不能为0";
        }
        for (JsonElement e : store.coll("dealer_cart")) {
            JsonObject row = e.getAsJsonObject();
            if (me(c).equals(Store.str(row.get("customer_id"))) && id.equals(Store.str(row.get("product_id")))) {
                num += Store.intOr(Store.str(row.get("buy_qty")), 0);
                if (num > Store.intOr(Store.str(product.get("stock")), 0)) {
                    return "库存不足";
                }
                row.addProperty("buy_qty", String.valueOf(num));
                return null;
            }
        }
        if (num > Store.intOr(Store.str(product.get("stock")), 0)) {
            return "库存不足";
        }
        JsonObject row = new JsonObject();
        row.addProperty("cart_id", store.newId());
        row.addProperty("customer_id", me(c));
        row.addProperty("product_id", id);
        row.addProperty("product_main_id", id);
        row.addProperty("buy_qty", String.valueOf(num));
        row.add("stock", product.get("stock"));
        StringBuilder spec = new StringBuilder();
        for (JsonElement one : spec(id)) {
            spec.append(spec.length() == 0 ? "" : "；").append(Store.str(one.getAsJsonObject().get("alias_name")));
        }
        row.addProperty("attribute_text", spec.toString());
        row.add("price", goods.get("price"));
        store.coll("dealer_cart").add(row);
        return null;
    }

    /** The purchase cart: the rows grouped by product, the count of them all, and the count and price of those chosen (cart_ids). */
    private String cart(Store.Ctx c) {
        Map<String, JsonObject> byProduct = new LinkedHashMap<>();
        List<String> chosen = Arrays.asList(c.params.getOrDefault("cart_ids", "").split(","));
        int count = 0;
        int chosenCount = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : store.coll("dealer_cart")) {
            JsonObject row = e.getAsJsonObject();
            if (!me(c).equals(Store.str(row.get("customer_id")))) {
                continue;
            }
            String id = Store.str(row.get("product_main_id"));
            JsonObject goods = store.find("dealer_goods", "product_id", id);
            JsonObject group = byProduct.computeIfAbsent(id, k -> {
                JsonObject g = new JsonObject();
                g.addProperty("product_main_id", k);
                g.add("main_image", goods == null ? null : goods.get("image"));
                g.add("main_name", goods == null ? null : goods.get("title"));
                g.add("main_desc", goods == null ? null : goods.get("next_price_desc"));
                g.addProperty("is_combination", "0");
                g.add("sku_info", new JsonArray());
                return g;
            });
            group.getAsJsonArray("sku_info").add(row.deepCopy());
            int n = Store.intOr(Store.str(row.get("buy_qty")), 0);
            count += n;
            if (chosen.contains(Store.str(row.get("cart_id")))) {
                chosenCount += n;
                total = total.add(Store.number(row.get("price")).multiply(new BigDecimal(n)));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("top_tips_text", "采购的商品可发货或存入保管库存");
        out.addProperty("top_tips_url", "");
        out.addProperty("sku_max_buy_num", "999");
        JsonArray products = new JsonArray();
        byProduct.values().forEach(products::add);
        out.add("products", products);
        out.addProperty("cart_num", String.valueOf(count));
        out.addProperty("confirm_num", String.valueOf(chosenCount));
        out.addProperty("confirm_price", ShopRules.money(total));
        c.out = out;
        return null;
    }

    /** The team's sale orders waiting to ship, one page, for the dealer to pick their goods from custody. */
    private String behalf(Store.Ctx c) {
        JsonArray items = new JsonArray();
        int page = Math.max(1, Store.intOr(c.params.getOrDefault("page", "1"), 1));
        int size = Math.max(1, Store.intOr(c.params.getOrDefault("page_size", "20"), 20));
        int seen = 0;
        for (JsonElement e : store.coll("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!me(c).equals(Store.str(o.get("seller_customer_id"))) || !"unshipped".equals(Store.str(o.get("dealer_status")))) {
                continue;
            }
            if (seen++ < (page - 1) * size || items.size() >= size) {
                continue;
            }
            JsonObject order = o.getAsJsonObject("order");
            JsonObject item = new JsonObject();
            item.add("order_id", o.get("id"));
            item.addProperty("status", "unshipped");
            item.addProperty("status_desc", "待发货");
            item.add("product_num", o.get("product_num"));
            item.add("subtotal", o.get("pay_price"));
            item.addProperty("shipping_amount_text", "包邮");
            item.add("pay_at", order.get("create_at"));
            JsonArray products = new JsonArray();
            for (JsonElement pe : order.getAsJsonArray("products")) {
                JsonObject p = pe.getAsJsonObject();
                JsonObject s = stock(c, Store.str(p.get("id")));
                JsonObject line = new JsonObject();
                line.add("image", p.get("image"));
                line.add("name", p.get("name"));
                line.add("attribute_text", s == null ? null : s.get("attribute_text"));
                line.add("buy_qty", p.get("buy_qty"));
                line.add("price", p.get("price"));
                line.add("product_id", p.get("id"));
                line.add("parent_product_id", p.get("id"));
                products.add(line);
            }
            item.add("products", products);
            items.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("top_tips", "为团队待发货的订单从保管库存提货");
        out.addProperty("has_more", seen > page * size);
        out.add("items", items);
        c.out = out;
        return null;
    }

    /** Whether the custody stock covers a sale order's goods; if not, the dealer is sent to purchase. */
    private String stockCheck(Store.Ctx c) {
        JsonObject order = saleOrder(c);
        if (order == null) {
            return "订单不存在";
        }
        String tips = "unshipped".equals(Store.str(order.get("dealer_status"))) ? "" : "该订单已发货";
        for (JsonElement pe : order.getAsJsonObject("order").getAsJsonArray("products")) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject s = stock(c, Store.str(p.get("id")));
            if (tips.isEmpty() && (s == null || Store.intOr(Store.str(s.get("custody_qty")), 0) < Store.intOr(Store.str(p.get("buy_qty")), 0))) {
                tips = Store.str(p.get("name")) + " 保管库存不足，请先采购";
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("error_tips", tips);
        out.addProperty("to_purchase", tips.endsWith("请先采购"));
        out.addProperty("jump_type", tips.endsWith("请先采购") ? "1" : "");
        c.out = out;
        return null;
    }

    /**
     * Ships a sale order waiting to ship: by express with the carrier and tracking number given
     * (kept for the buyer's logistics), or, without them, from the custody stock, which it lowers.
     */
    private String ship(Store.Ctx c) {
        JsonObject order = saleOrder(c);
        if (order == null) {
            return "订单不存在";
        }
        if (!"unshipped".equals(Store.str(order.get("dealer_status")))) {
            return "该订单已发货";
        }
        String trackNo = c.params.getOrDefault("track_no", "");
        JsonArray products = order.getAsJsonObject("order").getAsJsonArray("products");
        if (trackNo.isEmpty()) {
            for (JsonElement pe : products) {
                JsonObject s = stock(c, Store.str(pe.getAsJsonObject().get("id")));
                if (s == null || Store.intOr(Store.str(s.get("custody_qty")), 0) < Store.intOr(Store.str(pe.getAsJsonObject().get("buy_qty")), 0)) {
                    return "保管库存不足，请先采购";
                }
            }
            for (JsonElement pe : products) {
                JsonObject s = stock(c, Store.str(pe.getAsJsonObject().get("id")));
                s.addProperty("custody_qty", String.valueOf(Store.intOr(Store.str(s.get("custody_qty")), 0) - Store.intOr(Store.str(pe.getAsJsonObject().get("buy_qty")), 0)));
            }
        } else {
            String code = c.params.getOrDefault("carrier_code", "");
            JsonObject company = store.find("shipment_companys", "sh_code", code);
            String name = company == null ? code : Store.str(company.get("sh_name"));
            order.addProperty("carrier_code", code);
            order.addProperty("shipment_name", name);
            order.addProperty("track_no", trackNo);
            JsonObject p = products.get(0).getAsJsonObject();
            JsonObject shipment = new JsonObject();
            shipment.addProperty("id", store.newId());
            shipment.add("order_id", order.get("id"));
            shipment.add("customer_id", order.get("customer_id"));
            shipment.addProperty("seller_customer_id", me(c));
            shipment.addProperty("shipment_company", name);
            shipment.addProperty("carrier_code", code);
            shipment.addProperty("track_no", trackNo);
            shipment.addProperty("track_status", "1");
            shipment.addProperty("track_status_desc", "已发货");
            shipment.addProperty("latest_track_data", "卖家已发货");
            shipment.add("product", new JsonParser().parse("{\"name\":" + p.get("name") + ",\"image\":" + p.get("image") + ",\"price\":" + p.get("price") + ",\"qty_ordered\":" + p.get("buy_qty") + ",\"alias_name\":\"\"}"));
            shipment.add("track_list", new JsonParser().parse("[{\"time\":\"" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()) + "\",\"context\":\"卖家已发货\"}]"));
            store.coll("shipments").add(shipment);
        }
        shipped(order);
        JsonObject info = new JsonObject();
        info.addProperty("status", "shipped");
        info.addProperty("status_label", "已发货");
        info.add("button", order.get("button"));
        JsonObject out = new JsonObject();
        out.add("order_info", info);
        c.out = out;
        return null;
    }

    /** The dealer's own stock of a product set to the quantity asked, if it is still what the screen showed; the change is recorded. */
    private String stockChange(Store.Ctx c) {
        JsonObject product = null;
        for (JsonElement e : store.coll("dealer_products")) {
            JsonObject p = e.getAsJsonObject();
            if (me(c).equals(Store.str(p.get("customer_id"))) && Store.str(p.get("product_id")).equals(c.params.get("sku_id"))) {
                product = p;
            }
        }
        if (product == null) {
            return "商品不存在";
        }
        int now = Store.intOr(Store.str(product.get("home_stock")), 0);
        int wanted = Store.intOr(c.params.get("quantity"), -1);
        if (wanted < 0) {
            return "请输入正确的库存数量";
        }
        if (!c.params.getOrDefault("origin_quantity", "").isEmpty() && Store.intOr(c.params.get("origin_quantity"), now) != now) {
            return "库存已变化，请刷新后再改";
        }
        product.addProperty("home_stock", String.valueOf(wanted));
        product.addProperty("total_stock", String.valueOf(wanted + Store.intOr(Store.str(product.get("store_stock")), 0)));
        JsonObject change = new JsonObject();
        change.addProperty("customer_id", me(c));
        change.add("product_id", product.get("product_id"));
        change.addProperty("title", "手动修改库存");
        change.addProperty("reason_title", "备注");
        change.addProperty("reason_desc", c.params.getOrDefault("remark", ""));
        change.addProperty("redirect_type", "0");
        change.addProperty("stock_type", "home");
        change.addProperty("stock_type_title", "自有库存");
        change.add("spec", product.get("attribute"));
        change.addProperty("change_count", (wanted >= now ? "+" : "-") + Math.abs(wanted - now));
        change.addProperty("change_kind", wanted >= now ? "add" : "reduce");
        change.addProperty("change_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        change.addProperty("order_id", "");
        change.addProperty("biz_no", "");
        store.coll("stock_changes").add(change);
        return null;
    }

    /** A sale order's detail by its number: goods, buyer, address, figures and the actions its status allows. */
    private String saleDetail(Store.Ctx c) {
        JsonObject o = null;
        for (JsonElement e : store.coll("orders")) {
            JsonObject r = e.getAsJsonObject();
            if (me(c).equals(Store.str(r.get("seller_customer_id"))) && r.has("order")
                    && Store.str(r.getAsJsonObject("order").get("order_no")).equals(c.params.getOrDefault("order_no", ""))) {
                o = r;
            }
        }
        if (o == null) {
            return "订单不存在";
        }
        JsonObject order = o.getAsJsonObject("order");
        JsonObject out = new JsonObject();
        out.addProperty("order_type", "order");
        out.add("id", o.get("id"));
        out.add("order_no", order.get("order_no"));
        out.addProperty("type", "1");
        JsonArray products = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("products")) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject line = new JsonObject();
            for (String f : new String[]{"id", "name", "image", "price", "buy_qty", "attribute_desc"}) {
                line.add(f, p.get(f));
            }
            line.add("order_product_id", p.get("id"));
            line.add("parent_product_id", p.get("id"));
            line.addProperty("product_type", "1");
            line.addProperty("show_refund_btn", "0");
            line.addProperty("is_combination", "0");
            products.add(line);
        }
        out.add("products", products);
        out.add("product_total", o.get("pay_price"));
        out.addProperty("shipping_amount", "0.00");
        out.add("product_num", o.get("product_num"));
        out.add("subtotal", o.get("pay_price"));
        boolean refunded = false;
        for (JsonElement e : store.coll("dealer_refunds")) {
            refunded |= Store.str(o.get("id")).equals(Store.str(e.getAsJsonObject().get("order_id")));
        }
        out.addProperty("show_refund_btn", refunded ? "1" : "0");
        out.addProperty("show_refund_btn_text", "查看售后");
        out.addProperty("count_down_second", 0);
        JsonObject member = store.find("team_members", "fans_id", Store.str(o.get("customer_id")));
        JsonObject buyer = new JsonObject();
        buyer.add("fans_id", o.get("customer_id"));
        buyer.addProperty("buyer_type", "1");
        buyer.add("buyer_type_label", member == null ? null : member.get("level_app_name"));
        buyer.add("show_name", member == null ? null : member.get("show_name"));
        buyer.addProperty("fans_txt", "");
        out.add("buyer_info", buyer);
        JsonArray content = new JsonArray();
        content.add(new JsonParser().parse("{\"label\":\"订单编号\",\"text\":" + order.get("order_no") + ",\"copyable\":true}"));
        content.add(new JsonParser().parse("{\"label\":\"下单时间\",\"text\":" + order.get("create_at") + ",\"copyable\":false}"));
        out.add("content_arr", content);
        JsonObject tip = new JsonObject();
        tip.addProperty("label", "订单状态");
        tip.add("text", order.get("status_label"));
        out.add("tip", tip);
        out.add("button", o.get("button"));
        JsonObject address = new JsonObject();
        address.add("receiver_name", o.get("receiver_name"));
        address.add("receiver_phone", o.get("receiver_mobile"));
        address.add("receiver_address", o.get("receiver_address"));
        out.add("address", address);
        out.addProperty("remark", "");
        c.out = out;
        return null;
    }

    /** The refund on one of the dealer's sale orders the screen asks for: by its number, or by its order or ordered product. */
    private JsonObject refund(Store.Ctx c) {
        for (String key : new String[]{"refund_no", "order_id", "order_product_id"}) {
            String value = c.params.getOrDefault(key, "");
            for (JsonElement e : store.coll("dealer_refunds")) {
                JsonObject r = e.getAsJsonObject();
                if (!value.isEmpty() && me(c).equals(Store.str(r.get("seller_customer_id"))) && value.equals(Store.str(r.get(key)))) {
                    return r;
                }
            }
        }
        return null;
    }

    /**
     * The dealer's answer to a refund waiting for it: operate "1" agrees (the amount goes back to
     * the buyer the way they paid and the sale order, not yet shipped, is closed), "2" refuses with
     * the reason given. Either way the refund is done and offers no more actions.
     */
    private String refundDeal(Store.Ctx c) {
        JsonObject refund = refund(c);
        if (refund == null) {
            return "售后单不存在";
        }
        if (!"1".equals(Store.str(refund.get("refund_status")))) {
            return "该售后已处理";
        }
        String operate = c.params.getOrDefault("operate", "");
        JsonObject data;
        try {
            data = new JsonParser().parse(c.params.getOrDefault("operate_data", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            data = new JsonObject();
        }
        String amount = "¥" + Store.str(refund.get("refund_amount"));
        JsonArray step = new JsonArray();
        if ("1".equals(operate)) {
            refund.addProperty("refund_status_desc", "退款成功");
            refund.add("top_arr", new JsonParser().parse("{\"title\":\"退款成功\",\"description\":\"已同意退款，" + amount + "将" + Store.str(refund.get("refund_payment_type_desc")) + "给买家\"}"));
            refund.add("status_progress", new JsonParser().parse("[\"2\",\"1\"]"));
            step.add("卖家同意退款");
            step.add(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            step.add("退款金额：" + amount);
            JsonObject order = store.find("orders", "id", Store.str(refund.get("order_id")));
            if (order != null && "unshipped".equals(Store.str(order.get("dealer_status")))) {
                order.addProperty("dealer_status", "closed");
                order.addProperty("status", "closed");
                order.add("button", new JsonObject());
                order.getAsJsonObject("order").addProperty("status_label", "交易关闭");
            }
        } else if ("2".equals(operate)) {
            String reason = Store.str(data.get("refuse_reason")).trim();
            if (reason.isEmpty()) {
                return "请输入拒绝原因";
            }
            refund.addProperty("refund_status_desc", "已拒绝");
            JsonObject top = new JsonObject();
            top.addProperty("title", "已拒绝退款");
            top.addProperty("description", "拒绝原因：" + reason);
            refund.add("top_arr", top);
            refund.add("status_progress", new JsonParser().parse("[\"1\",\"0\"]"));
            step.add("卖家拒绝退款");
            step.add(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            step.add("拒绝原因：" + reason);
        } else {
            return "参数错误";
        }
        refund.addProperty("refund_status", "3");
        refund.addProperty("status", "3");
        refund.add("button_arr", new JsonObject());
        JsonArray tips = new JsonArray();
        tips.add(step);
        tips.addAll(refund.getAsJsonArray("status_tip"));
        refund.add("status_tip", tips);
        return null;
    }

    private static void shipped(JsonObject order) {
        order.addProperty("dealer_status", "shipped");
        order.addProperty("status", "shipped");
        order.add("button", new JsonParser().parse("{\"view_track_btn\":\"1\"}"));
        order.getAsJsonObject("order").addProperty("status_label", "已发货");
    }

    /** Every degraded member waiting for takeover: their fans move into the dealer's team, and the member shows how many were taken. */
    private String takeOver(Store.Ctx c) {
        int members = 0;
        for (JsonElement e : store.coll("team_members")) {
            JsonObject m = e.getAsJsonObject();
            if (!me(c).equals(Store.str(m.get("leader_id"))) || !"wait".equals(Store.str(m.get("degrade_state")))) {
                continue;
            }
            members++;
            int taken = 0;
            for (JsonElement fe : store.coll("team_members")) {
                JsonObject fan = fe.getAsJsonObject();
                if (Store.str(m.get("fans_id")).equals(Store.str(fan.get("leader_id")))) {
                    fan.addProperty("leader_id", me(c));
                    fan.add("taken_from", m.get("id"));
                    fan.addProperty("take_remark", "原属" + Store.str(m.get("show_name")) + "的团队，已接管");
                    taken++;
                }
            }
            m.addProperty("degrade_state", "taken");
            m.addProperty("take_num", String.valueOf(taken));
            m.addProperty("take_num_text", "已接管" + taken + "人");
            m.addProperty("take_status_text", "已接管");
            m.addProperty("jump_receipt", true);
        }
        return members == 0 ? "暂无可接管的会员" : null;
    }
}
