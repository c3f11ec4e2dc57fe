package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the server stand-in (see StubServer): an order's detail as the older API gives it (its
 * fields under "sh_" names), and after-sale on its rows, a refund or (for goods shipped) a return
 * asked for (reason, amount at most what was paid, pictures), listed, shown and withdrawn; the
 * stand-in's seller agrees to a return at once, and the customer then gives the carrier and
 * tracking number of the goods sent back (a return's logistics page shows them). A finished order
 * still to be reviewed offers its goods for review; the review (text, rating, pictures a product)
 * joins the product's comments and the order leaves the "to review" tab. Answers go to Ctx.out.
 */
class OrderRules {
    static final List<String> NAMES = Arrays.asList("orderDetail", "refundBase", "refundApply", "refundList", "refundDetail", "refundCancel", "refundBtn", "paymentList", "paymentCommit", "refundShipment", "payInfo", "aliPrepay", "wxPrepay",
            "reviewProducts", "orderReview", "modifyAddress", "trackDetail");
    private final Store store;
    private final ShopRules shop;

    OrderRules(Store store, ShopRules shop) {
        this.store = store;
        this.shop = shop;
    }

    String apply(String rule, Store.Ctx c) {
        String me = Store.str(c.me.get("customer_id"));
        switch (rule) {
            case "orderDetail":
                return orderDetail(c, me);
            case "reviewProducts":
            case "orderReview":
                return review(rule, c, me);
            case "modifyAddress": {
                // A paid order not yet shipped (by its trade id or order id) is sent to another of
                // the customer's addresses.
                String trade = c.params.getOrDefault("trade_id", "");
                JsonObject[] found = order(me, c.params.getOrDefault("order_id", ""));
                JsonObject record = found == null ? null : found[0];
                for (JsonElement e : store.coll("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (record == null && !trade.isEmpty() && me.equals(Store.str(o.get("customer_id")))
                            && o.has("trade") && trade.equals(Store.str(o.getAsJsonObject("trade").get("id")))) {
                        record = o;
                    }
                }
                if (record == null) {
                    return "订单不存在";
                }
                if (!"paid".equals(Store.str(record.get("status")))) {
                    return "订单已发货，不能修改地址";
                }
                String id = c.params.getOrDefault("address_id", "");
                JsonObject address = id.isEmpty() ? null : shop.address(me, id);
                if (address == null) {
                    return "请选择收货地址";
                }
                record.add("address", address.deepCopy());
                c.out = new JsonObject();
                return null;
            }
            case "refundBase":
                return refundBase(c, me);
            case "refundApply":
                return refundApply(c, me);
            case "refundList":
                return refundList(c, me);
            case "refundDetail": {
                JsonObject refund = null;
                for (JsonElement e : store.coll("refunds")) {
                    JsonObject r = e.getAsJsonObject();
                    if (me.equals(Store.str(r.get("customer_id"))) && Store.str(r.get("order_id")).equals(c.params.getOrDefault("order_id", ""))
                            && Store.str(r.get("order_product_id")).equals(c.params.getOrDefault("order_product_id", "0"))) {
                        refund = r;
                    }
                }
                if (refund == null) {
                    return "售后单不存在";
                }
                c.out = sh(refundView(refund, true));
                return null;
            }
            case "refundBtn": {
                JsonObject refund = store.find("refunds", "id", c.params.getOrDefault("refund_id", ""));
                if (refund == null || !me.equals(Store.str(refund.get("customer_id")))) {
                    return "售后单不存在";
                }
                JsonObject d = new JsonObject();
                d.add("sh_button", sh(refundView(refund, true).getAsJsonArray("tip_items").get(0).getAsJsonObject().get("button")));
                d.addProperty("sh_tips", open(refund) ? "" : "售后单状态已变更");
                c.out = d;
                return null;
            }
            case "paymentList":
            case "paymentCommit": {
                JsonObject trade = null;
                for (JsonElement e : store.coll("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (me.equals(Store.str(o.get("customer_id"))) && Store.str(o.get("trade_no")).equals(c.params.getOrDefault("trade_no", ""))) {
                        trade = o;
                    }
                }
                if (trade == null || !"pending".equals(Store.str(trade.get("status")))) {
                    return "订单不存在或已支付";
                }
                if (rule.equals("paymentCommit")) {
                    c.out = ShopRules.prepay(Store.str(trade.get("trade_no")), Store.str(trade.get("pay_price")), c.params.getOrDefault("payment_id", "1"));
                    return null;
                }
                JsonObject d = new JsonObject();
                d.addProperty("is_paid", false);
                d.add("trade_no", trade.get("trade_no"));
                d.add("should_pay_total", trade.get("pay_price"));
                d.add("payment_list", store.coll("payments").deepCopy());
                c.out = d;
                return null;
            }
            case "payInfo":
            case "aliPrepay":
            case "wxPrepay": {
                // The pay page's trade, named by its trade number: unpaid ones list the ways to pay
                // and get the Alipay or WeChat stand-in's parameters, which always answer unpaid.
                String no = c.params.getOrDefault("payInfo".equals(rule) ? "pay_order_no" : "order_no", "");
                JsonObject trade = null;
                for (JsonElement e : store.coll("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (me.equals(Store.str(o.get("customer_id"))) && !no.isEmpty() && no.equals(Store.str(o.get("trade_no")))) {
                        trade = o;
                    }
                }
                if (trade == null) {
                    return "订单不存在";
                }
                boolean unpaid = "pending".equals(Store.str(trade.get("status")));
                JsonObject d = new JsonObject();
                if ("payInfo".equals(rule)) {
                    d.add("order_no", trade.get("trade_no"));
                    d.add("should_pay_total", trade.get("pay_price"));
                    d.addProperty("order_status", unpaid ? "0" : "1");
                    JsonArray ways = new JsonArray();
                    for (JsonElement e : store.coll("payments")) {
                        JsonObject way = e.getAsJsonObject().deepCopy();
                        way.add("id", way.get("payment_id"));
                        way.add("description", way.get("des"));
                        ways.add(way);
                    }
                    d.add("payment_module", ways);
                } else if (!unpaid) {
                    return "订单不存在或已支付";
                } else if ("wxPrepay".equals(rule)) {
                    JsonObject pay = ShopRules.prepay(no, Store.str(trade.get("pay_price")), "2").getAsJsonObject("pay_param");
                    d.add("appid", pay.get("app_id"));
                    // In this stub, partnerid and sign are fixed text, unlike WeChat Pay's app
                    // payment, where partnerid is the merchant number and sign is a signature over
                    // the other fields that WeChat checks before it takes the payment.
                    d.addProperty("partnerid", "stand-in");
                    d.add("prepayid", pay.get("prepay_id"));
                    d.addProperty("noncestr", Long.toHexString(System.nanoTime()));
                    d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    d.addProperty("wx_package", "Sign=WXPay");
                    d.addProperty("sign", "stand-in");
                } else {
                    d.add("requestUrl", ShopRules.prepay(no, Store.str(trade.get("pay_price")), "1").getAsJsonObject("pay_param").get("request_url"));
                }
                c.out = d;
                return null;
            }
            case "refundShipment": {
                JsonObject refund = store.find("refunds", "id", c.params.getOrDefault("refund_id", ""));
                if (refund == null || !me.equals(Store.str(refund.get("customer_id")))) {
                    return "售后单不存在";
                }
                if (!"1".equals(Store.str(refund.get("refund_type"))) || !Arrays.asList("2", "3").contains(Store.str(refund.get("status")))) {
                    return "售后单状态已变更";
                }
                JsonObject company = store.find("shipment_companys", "sh_code", c.params.getOrDefault("code", ""));
                if (company == null || c.params.getOrDefault("track_no", "").trim().isEmpty()) {
                    return "请填写物流公司和快递单号";
                }
                refund.add("shipment_company", company.get("sh_name"));
                refund.add("shipment_code", company.get("sh_code"));
                refund.addProperty("track_no", c.params.get("track_no").trim());
                refund.addProperty("status", "3");
                refund.addProperty("status_label", "等待商家收货");
                return null;
            }
            case "trackDetail": {
                // biz_type 2 names a refund by its id: the carrier and number its goods were sent back
                // with (no tracking service here, so no track list); else the order's shipment.
                String id = c.params.getOrDefault("order_id", "");
                if ("2".equals(c.params.get("biz_type"))) {
                    JsonObject refund = store.find("refunds", "id", id);
                    if (refund == null || !me.equals(Store.str(refund.get("customer_id")))) {
                        return "售后单不存在";
                    }
                    JsonObject d = new JsonObject();
                    d.add("id", refund.get("id"));
                    d.add("shipment_company", refund.get("shipment_company"));
                    d.add("carrier_code", refund.get("shipment_code"));
                    d.add("track_no", refund.get("track_no"));
                    d.add("track_status_desc", refund.get("status_label"));
                    d.add("track_list", new JsonArray());
                    c.out = d;
                    return null;
                }
                for (JsonElement e : store.coll("shipments")) {
                    JsonObject s = e.getAsJsonObject();
                    if (!id.isEmpty() && id.equals(Store.str(s.get("order_id"))) && me.equals(Store.str(s.get("customer_id")))) {
                        c.out = s;
                        return null;
                    }
                }
                return null;
            }
            case "refundCancel": {
                JsonObject refund = store.find("refunds", "id", c.params.getOrDefault("refund_id", ""));
                if (refund == null || !me.equals(Store.str(refund.get("customer_id")))) {
                    return "售后单不存在";
                }
                if (!Arrays.asList("1", "2").contains(Store.str(refund.get("status")))) {
                    return "售后单状态已变更";
                }
                refund.addProperty("status", "9");
                refund.addProperty("status_label", "已撤销");
                return null;
            }
            default:
                throw new IllegalArgumentException("no rule " + rule);
        }
    }

    /** The customer's order whose id or order number is key: {record, order} or null. */
    private JsonObject[] order(String me, String key) {
        for (JsonElement e : store.coll("orders")) {
            JsonObject record = e.getAsJsonObject();
            if (!me.equals(Store.str(record.get("customer_id"))) || key.isEmpty()) {
                continue;
            }
            JsonArray inner = new JsonArray();
            if (record.has("trade")) {
                inner = record.getAsJsonObject("trade").getAsJsonArray("orders");
            } else {
                inner.add(record.getAsJsonObject("order"));
            }
            for (JsonElement o : inner) {
                JsonObject order = o.getAsJsonObject();
                if (key.equals(Store.str(order.get("id"))) || key.equals(Store.str(order.get("order_no")))) {
                    return new JsonObject[]{record, order};
                }
            }
        }
        return null;
    }

    /**
     * The goods of a finished order still to be reviewed (by its order number), or the review of
     * them: "content", "rating_level" and "image" are JSON objects keyed by the order's product id.
     */
    private String review(String rule, Store.Ctx c, String me) {
        JsonObject[] found = order(me, c.params.getOrDefault("order_no", ""));
        if (found == null) {
            return "订单不存在";
        }
        if (!"1".equals(Store.str(found[0].get("to_review")))) {
            return "该订单已评价";
        }
        JsonArray products = found[1].getAsJsonArray("products");
        if (rule.equals("reviewProducts")) {
            JsonObject d = new JsonObject();
            d.add("order_no", found[1].get("order_no"));
            JsonArray rows = new JsonArray();
            for (JsonElement e : products) {
                JsonObject p = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("order_product_id", p.get("id"));
                row.add("product_id", p.get("id"));
                row.add("name", p.get("name"));
                row.add("image", p.get("image"));
                row.add("attributes", p.has("property") && p.get("property").isJsonArray() ? p.get("property") : new JsonArray());
                rows.add(row);
            }
            d.add("products", rows);
            c.out = sh(d);
            return null;
        }
        JsonObject content = json(c.params.get("content"));
        JsonObject images = json(c.params.get("image"));
        if (content.size() == 0) {
            return "您还未输入你的使用心得";
        }
        if (json(c.params.get("rating_level")).size() == 0) {
            return "请为一个商品打分";
        }
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            String id = Store.str(p.get("id"));
            if (!content.has(id)) {
                continue;
            }
            JsonArray pictures = images.has(id) && images.get(id).isJsonArray() ? images.getAsJsonArray(id) : new JsonArray();
            JsonObject r = new JsonObject();
            r.addProperty("product_id", id);
            r.addProperty("kinds", pictures.size() > 0 ? "0,1" : "0");
            r.add("nick_name", c.me.get("nick_name"));
            r.addProperty("day_at", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            r.add("headimgurl", c.me.get("headimgurl"));
            StringBuilder spec = new StringBuilder();
            if (p.has("property") && p.get("property").isJsonArray()) {
                for (JsonElement a : p.getAsJsonArray("property")) {
                    spec.append(spec.length() > 0 ? "；" : "").append(Store.str(a.getAsJsonObject().get("attribute_label")))
                            .append("：").append(Store.str(a.getAsJsonObject().get("alias_name")));
                }
            }
            r.addProperty("attributes", spec.toString());
            r.add("detail", content.get(id));
            r.addProperty("reply_detail", "");
            r.add("images", pictures);
            store.coll("product_reviews").add(r);
        }
        found[0].addProperty("to_review", "0");
        found[0].add("button", new JsonObject());
        return null;
    }

    /** A field sent as JSON text, or an empty object. */
    private static JsonObject json(String text) {
        try {
            JsonElement e = new JsonParser().parse(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The open (not withdrawn) refund of an order row, or null. */
    private JsonObject openRefund(String orderId, String productId) {
        for (JsonElement e : store.coll("refunds")) {
            JsonObject r = e.getAsJsonObject();
            if (orderId.equals(Store.str(r.get("order_id"))) && !"9".equals(Store.str(r.get("status")))
                    && (productId.equals(Store.str(r.get("order_product_id"))) || "0".equals(Store.str(r.get("order_product_id"))))) {
                return r;
            }
        }
        return null;
    }

    private static BigDecimal line(JsonObject product) {
        return Store.number(product.get("price")).multiply(new BigDecimal(Store.intOr(Store.str(product.get("buy_qty")), 1)));
    }

    /** A refund not yet withdrawn nor ended: asked for, a return agreed to, or the goods sent back. */
    private static boolean open(JsonObject refund) {
        return Arrays.asList("1", "2", "3").contains(Store.str(refund.get("status")));
    }

    /** Paid orders not yet shipped, shipped and finished ones may ask for a refund. */
    private static boolean refundable(JsonObject record) {
        return Arrays.asList("paid", "shipped", "finished").contains(Store.str(record.get("status")));
    }

    private String orderDetail(Store.Ctx c, String me) {
        JsonObject[] found = order(me, c.params.getOrDefault("order_no", ""));
        if (found == null) {
            return "订单不存在";
        }
        JsonObject record = found[0];
        JsonObject order = found[1];
        JsonObject d = new JsonObject();
        for (String f : new String[]{"id", "order_no", "create_at", "subtotal", "grand_integral", "type"}) {
            d.add(f, order.get(f));
        }
        String pay = Store.str(order.has("price") ? order.getAsJsonObject("price").get("pay_price") : record.get("pay_price"));
        if (order.has("promotion_deduction")) {
            pay = ShopRules.money(new BigDecimal(pay).subtract(Store.number(order.get("coupon_discount_amount")))
                    .subtract(Store.number(order.get("promotion_deduction"))));
        }
        String status = Store.str(record.get("status"));
        d.addProperty("status", status);
        d.add("product_num", order.has("num") ? order.get("num") : record.get("product_num"));
        d.addProperty("payment", "在线支付");
        d.addProperty("grand_total", pay);
        d.addProperty("should_pay_price", pay);
        d.add("product_total", order.get("subtotal"));
        d.addProperty("shipping_amount", order.has("freight") ? Store.str(order.getAsJsonObject("freight").get("price")) : "0.00");
        for (String f : new String[]{"balance", "bupiao", "deduction_amount"}) {
            d.addProperty(f, "0.00");
        }
        for (String f : new String[]{"coupon_discount_amount", "promotion_deduction"}) {
            d.addProperty(f, order.has(f) ? Store.str(order.get(f)) : "0.00");
        }
        d.addProperty("integral_deduction", "0");
        d.addProperty("remark", "");
        d.addProperty("order_type", "");
        d.addProperty("is_my_sale", "0");
        d.addProperty("is_delivery", "paid".equals(status) ? "1" : "0");
        JsonObject address = record.has("address") ? record.getAsJsonObject("address") : shop.address(me, "");
        JsonObject a = new JsonObject();
        if (address != null) {
            a.add("receiver_name", address.get("full_name"));
            a.add("receiver_phone", address.get("mobile"));
            a.addProperty("receiver_address", (Store.str(address.get("province")) + " " + Store.str(address.get("city")) + " "
                    + Store.str(address.get("area")) + " " + Store.str(address.get("address"))).trim());
        }
        d.add("address", a);
        JsonObject seller = new JsonObject();
        seller.add("store_name", order.getAsJsonObject("seller").get("store_name"));
        seller.addProperty("seller_tag", "");
        seller.addProperty("is_jump", false);
        d.add("seller", seller);
        JsonObject tip = new JsonObject();
        tip.addProperty("purchase", "");
        tip.add("label", order.has("status_label") ? order.get("status_label") : record.getAsJsonObject("trade").get("status_label"));
        tip.add("text", tip.get("label"));
        for (String f : new String[]{"subtext", "time", "logo"}) {
            tip.addProperty(f, "");
        }
        d.add("tip", tip);
        JsonObject button = new JsonObject();
        button.addProperty("is_refund", "0");
        button.addProperty("is_refund_btn", "0");
        d.add("refund_button", button);
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "image", "name", "price", "buy_qty"}) {
                row.add(f, p.get(f));
            }
            row.add("order_product_id", p.get("id"));
            row.add("final_price", p.get("price"));
            row.add("product_main_id", p.has("product_main_id") ? p.get("product_main_id") : p.get("id"));
            row.addProperty("integral", "0");
            row.add("property", p.has("property") ? p.get("property") : new JsonArray());
            JsonObject open = openRefund(Store.str(order.get("id")), Store.str(p.get("id")));
            boolean can = refundable(record) && open == null;
            row.addProperty("is_refund", can ? "1" : "0");
            row.addProperty("is_refund_btn", refundable(record) ? "1" : "0");
            row.addProperty("is_refund_btn_txt", can ? "申请售后" : open == null ? "" : Store.str(open.get("status_label")));
            row.addProperty("is_refund_tips", "");
            JsonArray types = new JsonArray();
            types.add(0);
            if (!"paid".equals(status)) {
                types.add(1);
            }
            row.add("refund_type_arr", types);
            products.add(row);
        }
        d.add("products", products);
        c.out = sh(d);
        return null;
    }

    /** What a refund of the order (a paid one not shipped) or of one row may give back, and its reasons. */
    private String refundBase(Store.Ctx c, String me) {
        JsonObject[] found = order(me, c.params.getOrDefault("order_id", ""));
        if (found == null || !refundable(found[0])) {
            return "该订单不可申请售后";
        }
        String most = most(found, c.params.getOrDefault("order_product_id", "0"));
        if (most == null) {
            return "商品不存在";
        }
        JsonObject amounts = new JsonObject();
        for (String f : new String[]{"balance", "bupiao"}) {
            amounts.addProperty(f, "0.00");
        }
        amounts.addProperty("integral", "0");
        amounts.addProperty("integral_deduction", "0");
        amounts.addProperty("shipping_amount", "0");
        amounts.addProperty("refund_price", most);
        amounts.addProperty("should_pay_price", most);
        // A row's goods, how many were bought, and each amount shared out over them (the form asks for fewer).
        String productId = c.params.getOrDefault("order_product_id", "0");
        JsonObject row = null;
        for (JsonElement e : found[1].getAsJsonArray("products")) {
            if (productId.equals(Store.str(e.getAsJsonObject().get("id")))) {
                row = e.getAsJsonObject();
            }
        }
        String qty = row != null ? Store.str(row.get("buy_qty")) : Store.str(found[0].get("product_num"));
        if (row != null) {
            amounts.add("name", row.get("name"));
            amounts.add("image", row.get("image"));
        }
        amounts.addProperty("qty_ordered", qty);
        amounts.addProperty("attribute_text", "");
        BigDecimal count = new BigDecimal(Math.max(1, Store.intOr(qty, 1)));
        String avg = new BigDecimal(most).divide(count, 4, BigDecimal.ROUND_DOWN).toPlainString();
        amounts.addProperty("should_pay_price_avg", avg);
        amounts.addProperty("refund_price_avg", avg);
        for (String f : new String[]{"balance_avg", "bupiao_avg"}) {
            amounts.addProperty(f, "0.0000");
        }
        amounts.addProperty("integral_avg", "0");
        amounts.addProperty("integral_deduction_avg", "0");
        JsonObject d = new JsonObject();
        d.add("paid".equals(Store.str(found[0].get("status"))) ? "order" : "product", amounts);
        d.addProperty("payment_name", "支付宝");
        d.addProperty("refund_remark", "");
        // Each kind's reasons (refund_type_id "0" a refund, "1" a return), for goods not received and received.
        JsonObject reasons = new JsonObject();
        String[][] reasonKinds = {{"0", "refund"}, {"1", "return_refund"}};
        for (String[] k : reasonKinds) {
            JsonArray notReceived = new JsonArray();
            JsonArray received = new JsonArray();
            for (JsonElement e : store.coll("refund_reasons")) {
                if (k[0].equals(Store.str(e.getAsJsonObject().get("refund_type_id")))) {
                    ("1".equals(Store.str(e.getAsJsonObject().get("received"))) ? received : notReceived).add(e);
                }
            }
            JsonObject kind = new JsonObject();
            kind.add("no_received", notReceived);
            kind.add("is_received", received);
            reasons.add(k[1], kind);
        }
        d.add("new_reason", reasons);
        JsonArray states = new JsonArray();
        String[][] kinds = {{"0", "未收到货"}, {"1", "已收到货"}};
        for (String[] k : kinds) {
            JsonObject s = new JsonObject();
            s.addProperty("status_id", k[0]);
            s.addProperty("status_text", k[1]);
            states.add(s);
        }
        d.add("receive_status_list", states);
        c.out = sh(d);
        return null;
    }

    /** The most a refund of the order's row (or of the whole order for "0") gives back, or null. */
    private String most(JsonObject[] found, String productId) {
        if (productId.isEmpty() || "0".equals(productId)) {
            return Store.str(found[0].get("pay_price"));
        }
        for (JsonElement e : found[1].getAsJsonArray("products")) {
            if (productId.equals(Store.str(e.getAsJsonObject().get("id")))) {
                return ShopRules.money(line(e.getAsJsonObject()));
            }
        }
        return null;
    }

    private String refundApply(Store.Ctx c, String me) {
        JsonObject[] found = order(me, c.params.getOrDefault("order_id", ""));
        if (found == null || !refundable(found[0])) {
            return "该订单不可申请售后";
        }
        String productId = c.params.getOrDefault("order_product_id", "0");
        String most = most(found, productId);
        if (most == null) {
            return "商品不存在";
        }
        String orderId = Store.str(found[1].get("id"));
        if (openRefund(orderId, productId.isEmpty() ? "0" : productId) != null) {
            return "该商品已在售后中";
        }
        boolean isReturn = "1".equals(c.params.get("refund_type"));
        if (isReturn && "paid".equals(Store.str(found[0].get("status")))) {
            return "商品未发货，请申请仅退款";
        }
        JsonObject reason = store.find("refund_reasons", "relation_id", c.params.getOrDefault("reason_id", ""));
        if (reason == null || !Store.str(reason.get("refund_type_id")).equals(isReturn ? "1" : "0")) {
            return isReturn ? "请选择退货原因" : "请选择退款原因";
        }
        BigDecimal amount = Store.number(new com.google.gson.JsonPrimitive(c.params.getOrDefault("should_pay_amount", "0")));
        if (amount.compareTo(new BigDecimal(most)) > 0) {
            return "退款金额不能大于" + most + "元";
        }
        JsonObject r = new JsonObject();
        String id = store.newId();
        r.addProperty("id", id);
        r.addProperty("refund_no", "R" + id);
        r.addProperty("customer_id", me);
        r.addProperty("order_id", orderId);
        r.addProperty("order_product_id", productId.isEmpty() ? "0" : productId);
        r.addProperty("status", isReturn ? "2" : "1");
        r.addProperty("status_label", isReturn ? "待买家退货" : "退款中");
        r.addProperty("refund_type", isReturn ? "1" : "0");
        r.addProperty("refund_type_label", isReturn ? "退货退款" : "仅退款");
        r.addProperty("refund_amount", ShopRules.money(amount));
        r.add("reason_text", reason.get("reason_name"));
        r.addProperty("description", c.params.getOrDefault("description", ""));
        r.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        JsonArray images = new JsonArray();
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            if (p.getKey().startsWith("images")) {
                images.add(p.getValue());
            }
        }
        r.add("images", images);
        store.coll("refunds").add(r);
        return null;
    }

    private String refundList(Store.Ctx c, String me) {
        JsonArray all = new JsonArray();
        JsonArray refunds = store.coll("refunds");
        for (int i = refunds.size() - 1; i >= 0; i--) {
            if (me.equals(Store.str(refunds.get(i).getAsJsonObject().get("customer_id")))) {
                all.add(sh(refundView(refunds.get(i).getAsJsonObject(), false)));
            }
        }
        int size = Math.max(1, Store.intOr(c.params.getOrDefault("page_size", "10"), 10));
        int from = (Math.max(1, Store.intOr(c.params.getOrDefault("page", "1"), 1)) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        JsonObject d = new JsonObject();
        d.addProperty("sh_total_rows", String.valueOf(all.size()));
        d.add("sh_items", page);
        c.out = d;
        return null;
    }

    /** A refund with its goods and shop, as the list (or, with detail, the detail page) reads it. */
    private JsonObject refundView(JsonObject refund, boolean detail) {
        JsonObject v = refund.deepCopy();
        JsonObject[] found = order(Store.str(refund.get("customer_id")), Store.str(refund.get("order_id")));
        String productId = Store.str(refund.get("order_product_id"));
        JsonArray products = new JsonArray();
        for (JsonElement e : found[1].getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if ("0".equals(productId) || productId.equals(Store.str(p.get("id")))) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"id", "name", "image", "price"}) {
                    row.add(f, p.get(f));
                }
                row.add("product_id", p.get("id"));
                row.add("qty_ordered", p.get("buy_qty"));
                row.add("refund_qty", p.get("buy_qty"));
                row.addProperty("amount", ShopRules.money(line(p)));
                row.addProperty("integral", "0");
                row.add("property", p.has("property") ? p.get("property") : new JsonArray());
                row.add("parent_product_id", p.has("product_main_id") ? p.get("product_main_id") : p.get("id"));
                products.add(row);
            }
        }
        v.add("products", products);
        JsonObject seller = found[1].getAsJsonObject("seller").deepCopy();
        v.add("seller", seller);
        String status = Store.str(refund.get("status"));
        boolean open = open(refund);
        boolean withdrawable = "1".equals(status) || "2".equals(status);
        JsonObject button = new JsonObject();
        button.addProperty("cancal_btn", withdrawable ? "1" : "0");
        button.addProperty("view_btn", "1");
        v.add("button", button);
        if (!detail) {
            return v;
        }
        v.add("real_refund_amount", refund.get("refund_amount"));
        v.addProperty("real_show", "0");
        v.addProperty("refund_qty", String.valueOf(products.size()));
        for (String f : new String[]{"integral", "real_integral", "integral_deduction", "real_integral_deduction"}) {
            v.addProperty(f, "0");
        }
        v.addProperty("shipping_amount", "0.00");
        v.addProperty("payment_name", "支付宝");
        JsonArray progress = new JsonArray();
        progress.add(open ? Math.max(0, Integer.parseInt(status) - 1) : 2);
        progress.add(open ? 0 : 1);
        v.add("status_progress", progress);
        String label = "2".equals(status) ? "商家已同意退货，请寄回商品并填写物流信息" : "3".equals(status) ? "等待商家收货"
                : open ? "等待商家处理" : "退款关闭";
        String title = "2".equals(status) ? "商家已同意您的退货申请" : "3".equals(status) ? "您已寄回商品"
                : open ? "您已成功发起退款申请" : "您已撤销本次退款申请";
        // the progress page's steps, latest first: where the request stands, then its application
        JsonArray steps = new JsonArray();
        if (!"1".equals(status)) {
            steps.add(new com.google.gson.Gson().toJsonTree(new String[]{title, label}));
        }
        steps.add(new com.google.gson.Gson().toJsonTree(new String[]{"您已成功发起退款申请",
                Store.str(refund.get("create_at")), "退款原因：" + Store.str(refund.get("reason_text"))}));
        v.add("status_tip", steps);
        v.add("update_refund_type_arr", new JsonArray());
        JsonObject tip = new JsonObject();
        tip.addProperty("label", label);
        tip.addProperty("label_title", title);
        tip.addProperty("label_note", "");
        tip.addProperty("label_desc", "");
        tip.add("time", refund.get("create_at"));
        tip.addProperty("count_down_time", "");
        JsonObject tipButton = new JsonObject();
        tipButton.addProperty("cancel_btn", withdrawable ? "1" : "0");
        tipButton.addProperty("add_ship_btn", "2".equals(status) ? "1" : "0");
        tipButton.addProperty("ship_view_btn", "3".equals(status) ? "1" : "0");
        tipButton.addProperty("edit_ship_btn", "3".equals(status) ? "1" : "0");
        tip.add("button", tipButton);
        JsonArray tips = new JsonArray();
        tips.add(tip);
        v.add("tip_items", tips);
        return v;
    }

    /** The fields (and those of nested objects and lists) under the older API's "sh_" names. */
    static JsonElement sh(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(x -> out.add(sh(x)));
            return out;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            out.add(f.getKey().startsWith("sh_") ? f.getKey() : "sh_" + f.getKey(), sh(f.getValue()));
        }
        return out;
    }
}
