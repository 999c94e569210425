// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stub.shop.Store.Back;
import stub.shop.Store.Coupon;
import stub.shop.Store.CouponUser;
import stub.shop.Store.Goods;
import stub.shop.Store.Order;
import stub.shop.Store.OrderLine;
import stub.shop.Store.Sku;
import stub.shop.Store.Studio;
import stub.shop.Store.User;
import stub.shop.Util.Obj;

/** Order preview and creation, payment, the order list, logistics, after-sales and comments. */
final class OrderApi {
    /** Unpaid orders are cancelled after this long. */
    static final long PAY_WINDOW = 30 * 60_000L;
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);
    private final Store s;

    OrderApi(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("/app/api/order/preOrders", q -> preview(q));
        r.put("/app/api/order/saveOrder", this::save);
        r.put("/app/api/order/toPay", this::toPay);
        r.put("/app/api/order/mergePay", this::mergePay);
        r.put("/app/api/order/cancelOrder", this::cancel);
        r.put("/app/api/orderGoods/finishOrder", this::finish);
        r.put("/app/api/order/myOrder", this::myOrders);
        r.put("/app/api/order/getById", q -> orderJson(own(q.need("id"), s.user(q.str("userId")))));
        r.put("/app/api/orderGoods/queryLogistics", this::logistics);
        r.put("/app/api/orderGoodsBack/saveBack", this::saveBack);
        r.put("/app/api/orderGoodsBack/backDetail", this::backDetail);
        r.put("/app/api/orderGoodsBack/cancelBack", this::cancelBack);
        r.put("/app/api/orderGoodsBack/history", this::history);
        r.put("/app/api/orderGoods/getShList", this::refunds);
        r.put("/app/api/orderGoods/getGoodsAfterSales", this::digitalGoods);
        r.put("/app/api/orderGoods/getGoodsAfterSalesDetail", q -> {
            User u = s.user(q.str("userId"));
            OrderLine l = ownLine(q.need("orderGoodsId"), u);
            if (s.goods.get(l.goodsId).material == null) {
                throw Util.fail("该商品没有可查看的资料");
            }
            return digitalJson(l);
        });
        r.put("/app/api/orderGoods/getFinishOrderGoods", this::toComment);
        r.put("/app/api/goodsComment/saveGoodsComment", this::saveComment);
        r.put("/app/api/goodsComment/getPage", this::myComments);
        r.put("/app/api/goodsComment/deleteComments", q -> {
            s.comments.remove(ownComment(q));
            return true;
        });
        r.put("/app/api/orderGoods/updateComments", q -> {
            ownComment(q).anonymous = q.num("anonymous", 0) == 1 ? 1 : 0;
            return true;
        });
    }

    // ---- pricing ----

    private static final class Line {
        Goods g;
        Sku k;
        int nums;
        BigDecimal unit;
        BigDecimal total;
    }

    private static final class Group {
        Studio st;
        List<Line> lines = new ArrayList<>();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal freight = BigDecimal.ZERO;
        BigDecimal shopSaving = BigDecimal.ZERO;
        CouponUser shopCoupon;
        List<Obj> coupons = new ArrayList<>();
        String message = "";
    }

    private static final class Priced {
        List<Group> groups = new ArrayList<>();
        Store.Address address;
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal vipCheap = BigDecimal.ZERO;
        BigDecimal ptSaving = BigDecimal.ZERO;
        CouponUser ptCoupon;
        List<Obj> ptCoupons = new ArrayList<>();
        BigDecimal integralMoney = BigDecimal.ZERO;
    }

    private Store.Address pickAddress(User u, String addressId) {
        Store.Address chosen = null;
        for (Store.Address a : s.addresses) {
            if (a.userId.equals(u.id)) {
                if (a.id.equals(addressId)) {
                    return a;
                }
                if (chosen == null || a.isDefault == 1) {
                    chosen = chosen != null && chosen.isDefault == 1 ? chosen : a;
                }
            }
        }
        return chosen;
    }

    /** Reads the posted shops and goods, checks them against stock and limits, and prices them. */
    private Priced price(Req q, User u, String goodsKey) {
        if (q.json == null || !q.json.has("studioDTOS") || !q.json.get("studioDTOS").isJsonArray()) {
            throw Util.fail("请求缺少商品信息");
        }
        Priced p = new Priced();
        Map<String, Group> groups = new LinkedHashMap<>();
        Map<String, Integer> perGoods = new LinkedHashMap<>();
        Map<String, String> messages = new LinkedHashMap<>();
        for (JsonElement se : q.json.getAsJsonArray("studioDTOS")) {
            JsonObject so = se.getAsJsonObject();
            JsonArray items = so.has(goodsKey) ? so.getAsJsonArray(goodsKey) : new JsonArray();
            for (JsonElement ie : items) {
                JsonObject io = ie.getAsJsonObject();
                Goods g = s.goods(io.get("goodsId").getAsString());
                if (g.status != 1) {
                    throw new Util.Fail(-1000, "「" + g.name + "」已下架");
                }
                Sku k = s.sku(g, io.get("goodsSkuId").getAsString());
                int nums = io.has("nums") ? io.get("nums").getAsInt() : 0;
                if (nums < 1) {
                    throw Util.fail("购买数量至少为1");
                }
                Group grp = groups.computeIfAbsent(g.studioId, id -> {
                    Group x = new Group();
                    x.st = s.studios.get(id);
                    return x;
                });
                Line line = grp.lines.stream().filter(l -> l.k == k).findFirst().orElse(null);
                if (line == null) {
                    line = new Line();
                    line.g = g;
                    line.k = k;
                    grp.lines.add(line);
                }
                line.nums += nums;
                if (line.nums > k.stock) {
                    throw new Util.Fail(-1060, "「" + g.name + "」库存不足，仅剩" + k.stock + "件");
                }
                int total = perGoods.merge(g.id, nums, Integer::sum);
                if (g.limitNum > 0 && total + s.bought(u.id, g.id) > g.limitNum) {
                    throw new Util.Fail(-1080, "「" + g.name + "」每人限购" + g.limitNum + "件");
                }
                if (so.has("message") && !so.get("message").isJsonNull()) {
                    messages.put(g.studioId, so.get("message").getAsString());
                }
            }
        }
        if (groups.isEmpty()) {
            throw Util.fail("请选择要购买的商品");
        }
        p.address = pickAddress(u, q.str("addressId", ""));
        for (Group grp : groups.values()) {
            grp.message = messages.getOrDefault(grp.st.id, "");
            boolean physical = false;
            for (Line l : grp.lines) {
                l.unit = s.unitPrice(u, l.k);
                l.total = l.unit.multiply(BigDecimal.valueOf(l.nums));
                grp.goods = grp.goods.add(l.total);
                p.vipCheap = p.vipCheap.add(vipSaving(l));
                physical |= l.g.material == null;
            }
            grp.freight = physical ? freight(grp.st, grp.goods, p.address) : BigDecimal.ZERO;
            p.goods = p.goods.add(grp.goods);
            p.groups.add(grp);
        }
        return p;
    }

    private static BigDecimal vipSaving(Line l) {
        return Util.money(l.k.price).subtract(l.unit).multiply(BigDecimal.valueOf(l.nums));
    }

    private static BigDecimal freight(Studio st, BigDecimal goods, Store.Address a) {
        BigDecimal freeOver = Util.money(st.freeOver);
        if (freeOver.signum() > 0 && goods.compareTo(freeOver) >= 0) {
            return BigDecimal.ZERO;
        }
        Store.Freight base = st.freight.isEmpty() ? null : st.freight.get(0);
        for (Store.Freight f : st.freight) {
            for (String area : f.area.split(",")) {
                if (a != null && !area.isBlank() && a.province.contains(area.trim())) {
                    return BigDecimal.valueOf(f.firstmoney).setScale(2, RoundingMode.HALF_UP);
                }
            }
            if (f.area.equals("全国")) {
                base = f;
            }
        }
        return base == null ? BigDecimal.ZERO : BigDecimal.valueOf(base.firstmoney).setScale(2, RoundingMode.HALF_UP);
    }

    private BigDecimal eligible(Coupon c, List<Line> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : lines) {
            if (Coupons.appliesTo(c, l.g)) {
                sum = sum.add(l.total);
            }
        }
        return sum;
    }

    /**
     * Lists the user's unused coupons of a scope for some lines, marks the best one, and returns
     * the chosen one: the best in a preview, or the one named by wantedId when saving.
     */
    private CouponUser coupons(User u, int scope, Studio st, List<Line> lines, List<Obj> out, String wantedId,
                               boolean preview) {
        CouponUser best = null;
        BigDecimal bestSaving = BigDecimal.ZERO;
        CouponUser wanted = null;
        List<CouponUser> own = new ArrayList<>();
        for (CouponUser cu : s.couponUsers) {
            Coupon c = s.coupons.get(cu.couponId);
            if (cu.userId.equals(u.id) && s.couponStatus(cu) == 0 && c.scopeType == scope
                    && (scope == 1 || c.studioId.equals(st.id))) {
                own.add(cu);
                BigDecimal saving = Coupons.saving(c, eligible(c, lines));
                if (saving.compareTo(bestSaving) > 0) {
                    best = cu;
                    bestSaving = saving;
                }
                if (cu.id.equals(wantedId)) {
                    wanted = cu;
                    if (saving.signum() <= 0) {
                        throw Util.fail("优惠券「" + c.name + "」不满足使用条件");
                    }
                }
            }
        }
        if (!preview && !Util.blank(wantedId) && wanted == null) {
            throw Util.fail("优惠券不可用，请重新选择");
        }
        for (CouponUser cu : own) {
            Coupon c = s.coupons.get(cu.couponId);
            BigDecimal elig = eligible(c, lines);
            BigDecimal saving = Coupons.saving(c, elig);
            List<String> ids = Util.ids(c.goodsIds);
            Goods first = ids.isEmpty() ? null : s.goods.get(ids.get(0));
            out.add(Util.obj().p("applicationChannel", c.applicationChannel).p("cheapest", cu == best ? 1 : 0)
                    .p("couponUserId", cu.id).p("discount", c.discount).p("endTime", c.endTime)
                    .p("goodsIds", c.goodsIds).p("goodsName", Coupons.goodsNames(s, c))
                    .p("goodsPic", first == null ? "" : first.picUrl).p("id", c.id).p("invalidTime", cu.invalidTime)
                    .p("isNotCan", saving.signum() > 0 ? 0 : 1)
                    .p("leastCost", Util.money(c.leastCost).intValue()).p("name", c.name)
                    .p("notCanReason", saving.signum() > 0 ? 0 : elig.signum() > 0 ? 1 : 2).p("number", "1")
                    .p("operatingTime", cu.operatingTime).p("reduceCost", c.reduceCost)
                    .p("scopeType", c.scopeType).p("startTime", c.startTime)
                    .p("type", c.type).p("isSelect", false).p("isMore", false));
        }
        return preview ? best : wanted;
    }

    /** Coupons and points on top of the goods prices; the chosen coupons come from the request when saving. */
    private void discounts(Priced p, User u, Req q, boolean preview) {
        List<Line> all = new ArrayList<>();
        Map<String, String> shopWanted = new LinkedHashMap<>();
        if (!preview) {
            for (JsonElement se : q.json.getAsJsonArray("studioDTOS")) {
                JsonObject so = se.getAsJsonObject();
                if (so.has("couponUserId") && !so.get("couponUserId").isJsonNull() && so.has("id")) {
                    shopWanted.put(so.get("id").getAsString(), so.get("couponUserId").getAsString());
                }
            }
        }
        BigDecimal afterShop = BigDecimal.ZERO;
        for (Group g : p.groups) {
            g.shopCoupon = coupons(u, 2, g.st, g.lines, g.coupons, shopWanted.get(g.st.id), preview);
            if (g.shopCoupon != null) {
                Coupon c = s.coupons.get(g.shopCoupon.couponId);
                g.shopSaving = Coupons.saving(c, eligible(c, g.lines));
            }
            all.addAll(g.lines);
            afterShop = afterShop.add(g.goods).subtract(g.shopSaving);
        }
        p.ptCoupon = coupons(u, 1, null, all, p.ptCoupons, q.str("couponUserId", null), preview);
        if (p.ptCoupon != null) {
            Coupon c = s.coupons.get(p.ptCoupon.couponId);
            p.ptSaving = Util.min(Coupons.saving(c, eligible(c, all)), afterShop);
        }
        BigDecimal base = afterShop.subtract(p.ptSaving);
        if (u.integral >= 1000) {
            p.integralMoney = deductible(base).min(BigDecimal.valueOf(u.integral / 100));
        }
    }

    private Object preview(Req q) {
        User u = s.user(q.str("userId"));
        Priced p = price(q, u, "preOrderGoodsVos");
        discounts(p, u, q, true);
        List<Obj> studios = new ArrayList<>();
        BigDecimal shopSaving = BigDecimal.ZERO;
        for (Group g : p.groups) {
            List<Obj> goods = new ArrayList<>();
            for (Line l : g.lines) {
                goods.add(Util.obj().p("goodsId", l.g.id).p("goodsItemNames", s.skuName(l.g, l.k))
                        .p("goodsSkuId", l.k.id).p("isCoupon", 1).p("limitShop", "").p("logisticsModelId", 0)
                        .p("name", l.g.name).p("num", l.g.limitNum).p("nums", l.nums)
                        .p("picUrl", l.g.picUrl.split(",")[0]).p("price", Util.fmt(l.unit))
                        .p("saleType", Integer.parseInt(l.g.saleType)).p("studioPrice", Util.fmt(l.unit)));
            }
            shopSaving = shopSaving.add(g.shopSaving);
            studios.add(Util.obj().p("couponUserDTOS", g.coupons).p("freightPrices", Util.fmt(g.freight))
                    .p("goodsDTOS", goods).p("goodsPrices", Util.fmt(g.goods)).p("id", g.st.id).p("name", g.st.name)
                    .p("payPrices", Util.fmt(g.goods.subtract(g.shopSaving).add(g.freight)))
                    .p("studioCouponPrices", Util.fmt(g.shopSaving)).p("message", ""));
        }
        Store.Preview pv = new Store.Preview();
        pv.userId = u.id;
        pv.source = q.num("source", 1);
        String token = "pre" + s.randomDigits(16);
        s.previews.put(token, pv);
        Store.Shop shop = u.shop;
        return Util.obj().p("couponPreviewDTOS", p.ptCoupons).p("goodsPrice", Util.fmt(p.goods))
                .p("integral", p.integralMoney.intValue() * 100).p("integralMoney", Util.fmt(p.integralMoney))
                .p("ptCouponCheap", Util.fmt(p.ptSaving)).p("studioCouponCheap", Util.fmt(shopSaving))
                .p("studioVOS", studios)
                .p("shopDTO", Util.obj().p("isShop", shop == null ? 0 : 1)
                        .p("shopManagerId", shop == null ? "" : shop.shopManageId)
                        .p("shopname", shop == null ? "" : shop.shopName)
                        .p("shopStatus", shop == null ? 0 : shop.shopStatus))
                .p("token", token).p("ureceiveAddress", p.address == null ? null : AccountApi.addressJson(p.address))
                .p("userPreviewDTO", Util.obj().p("id", u.id).p("identity", u.identity).p("integral", u.integral)
                        .p("isVip", u.isVip).p("status", 1))
                .p("vipCheap", Util.fmt(p.vipCheap)).p("wx", s.seed.get("serviceWx").getAsString());
    }

    // ---- saving orders ----

    private String sn(String prefix) {
        return prefix + LocalDateTime.now(Util.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                + s.randomDigits(4);
    }

    /** Splits an amount over weights; the last share takes the rounding remainder. */
    private static List<BigDecimal> split(BigDecimal amount, List<BigDecimal> weights, int scale) {
        BigDecimal sum = weights.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        List<BigDecimal> out = new ArrayList<>();
        BigDecimal left = amount;
        for (int i = 0; i < weights.size(); i++) {
            BigDecimal share = i == weights.size() - 1 || sum.signum() == 0 ? left
                    : amount.multiply(weights.get(i)).divide(sum, scale, RoundingMode.DOWN);
            out.add(share);
            left = left.subtract(share);
        }
        return out;
    }

    private void useCoupon(CouponUser cu) {
        if (cu != null) {
            cu.status = 1;
            cu.usedTime = Util.now();
        }
    }

    private Object save(Req q) {
        User u = s.user(q.str("userId"));
        Store.Preview pv = s.previews.get(q.str("token", ""));
        if (pv == null || !pv.userId.equals(u.id)) {
            throw Util.fail("订单已提交或已失效，请重新下单");
        }
        String addressId = q.str("addressId", "");
        Store.Address address = s.addresses.stream().filter(a -> a.id.equals(addressId) && a.userId.equals(u.id))
                .findFirst().orElseThrow(() -> Util.fail("请选择收货地址"));
        Priced p = price(q, u, "goodsDTOS");
        p.address = address;
        for (Group g : p.groups) {
            g.freight = g.lines.stream().anyMatch(l -> l.g.material == null)
                    ? freight(g.st, g.goods, address) : BigDecimal.ZERO;
        }
        discounts(p, u, q, false);
        BigDecimal integralMoney = BigDecimal.ZERO;
        if ("1".equals(q.str("isIntegral", "0"))) {
            integralMoney = Util.money(q.str("integralPay", "0")).setScale(0, RoundingMode.DOWN);
            if (integralMoney.compareTo(p.integralMoney) > 0) {
                throw Util.fail("探币抵扣超出可用额度，最多可抵" + Util.fmt(p.integralMoney) + "元");
            }
        }
        List<BigDecimal> weights = p.groups.stream().map(g -> g.goods.subtract(g.shopSaving))
                .collect(Collectors.toList());
        List<BigDecimal> ptShares = split(p.ptSaving, weights, 2);
        List<BigDecimal> pointShares = split(integralMoney.multiply(HUNDRED), weights, 0);
        String orderNo = p.groups.size() > 1 ? sn("P") : "";
        List<String> ids = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 0; i < p.groups.size(); i++) {
            Group g = p.groups.get(i);
            Order o = new Order();
            o.id = s.newId();
            o.orderSn = sn("");
            o.orderNo = orderNo;
            o.userId = u.id;
            o.studioId = g.st.id;
            o.studioName = g.st.name;
            o.addressId = address.id;
            o.receiveName = address.receiveName;
            o.receivePhone = address.receivePhone;
            o.address = address.province + address.city + address.county + address.address;
            o.message = g.message;
            o.couponUserId = g.shopCoupon == null ? "" : g.shopCoupon.id;
            o.ptCouponUserId = p.ptCoupon == null ? "" : p.ptCoupon.id;
            o.createdAt = now;
            o.createTime = Util.timeOf(now);
            o.goodsPrice = g.goods;
            o.freight = g.freight;
            o.studioCoupon = g.shopSaving;
            o.ptCoupon = ptShares.get(i);
            o.integralPay = pointShares.get(i).intValue();
            o.integralMoney = pointShares.get(i).divide(HUNDRED, 2, RoundingMode.UNNECESSARY);
            o.vipCheap = BigDecimal.ZERO;
            o.actualPrice = g.goods.subtract(g.shopSaving).subtract(o.ptCoupon).subtract(o.integralMoney)
                    .add(g.freight);
            List<BigDecimal> lineCuts = split(g.shopSaving.add(o.ptCoupon).add(o.integralMoney),
                    g.lines.stream().map(l -> l.total).collect(Collectors.toList()), 2);
            for (int j = 0; j < g.lines.size(); j++) {
                Line l = g.lines.get(j);
                OrderLine ol = new OrderLine();
                ol.id = s.newId();
                ol.orderId = o.id;
                ol.goodsId = l.g.id;
                ol.skuId = l.k.id;
                ol.goodsName = l.g.name;
                ol.skuName = s.skuName(l.g, l.k);
                ol.goodsPic = l.g.picUrl.split(",")[0];
                ol.nums = l.nums;
                ol.price = l.unit;
                ol.total = l.total;
                ol.actual = l.total.subtract(lineCuts.get(j));
                ol.status = 0;
                o.lines.add(ol);
                l.k.stock -= l.nums;
                o.vipCheap = o.vipCheap.add(vipSaving(l));
            }
            s.orders.put(o.id, o);
            ids.add(o.id);
        }
        p.groups.forEach(g -> useCoupon(g.shopCoupon));
        useCoupon(p.ptCoupon);
        if (integralMoney.signum() > 0) {
            s.addPoints(u, -integralMoney.intValue() * 100, 13, "下单抵扣");
        }
        if (pv.source == 1) {
            for (Group g : p.groups) {
                for (Line l : g.lines) {
                    s.cart.removeIf(c -> c.userId.equals(u.id) && c.skuId.equals(l.k.id));
                }
            }
        }
        s.previews.remove(q.str("token"));
        return String.join(",", ids);
    }

    // ---- order state ----

    /** Cancels unpaid orders whose payment window has passed. */
    private void expire() {
        long now = System.currentTimeMillis();
        for (Order o : s.orders.values()) {
            if (o.status == 1 && now - o.createdAt > PAY_WINDOW) {
                cancelOrder(o, "超时未支付，订单自动取消");
            }
        }
    }

    private Order own(String id, User u) {
        expire();
        Order o = s.orders.get(id);
        if (o == null || !o.userId.equals(u.id)) {
            throw Util.fail("订单不存在");
        }
        return o;
    }

    private void setLines(Order o, int status) {
        o.status = status;
        o.lines.forEach(l -> l.status = status - 1);
    }

    private void cancelOrder(Order o, String remark) {
        setLines(o, 5);
        o.cancelRemark = remark;
        for (OrderLine l : o.lines) {
            Goods g = s.goods.get(l.goodsId);
            s.sku(g, l.skuId).stock += l.nums;
        }
        for (CouponUser cu : s.couponUsers) {
            if (cu.id.equals(o.couponUserId) || cu.id.equals(o.ptCouponUserId)) {
                boolean stillUsed = s.orders.values().stream().anyMatch(x -> x != o && x.status != 5
                        && (cu.id.equals(x.couponUserId) || cu.id.equals(x.ptCouponUserId)));
                if (!stillUsed) {
                    cu.status = 0;
                    cu.usedTime = "";
                }
            }
        }
        if (o.integralPay > 0) {
            s.addPoints(s.users.get(o.userId), o.integralPay, 16, "取消订单退回");
        }
    }

    /** Test hook: the billing service reports the order as paid. */
    void markPaid(String orderId) {
        Order o = s.orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("unknown order " + orderId);
        }
        if (o.status != 1) {
            throw new IllegalStateException("order " + orderId + " is not unpaid (status " + o.status + ")");
        }
        paid(o);
    }

    private void paid(Order o) {
        setLines(o, 2);
        o.payTime = Util.now();
        o.paySn = "4200" + s.randomDigits(24);
        o.payType = 2;
        for (OrderLine l : o.lines) {
            s.goods.get(l.goodsId).salesNum += l.nums;
            issueCodes(o, l);
        }
    }

    /** Issues a paid line's exam and exhibition codes: as many per unit as its goods' material names. */
    private void issueCodes(Order o, OrderLine l) {
        JsonObject m = s.goods.get(l.goodsId).material;
        User u = s.users.get(o.userId);
        int exams = m != null && m.has("examCodes") ? m.get("examCodes").getAsInt() * l.nums : 0;
        int exhibitions = m != null && m.has("exhibitionCodes") ? m.get("exhibitionCodes").getAsInt() * l.nums : 0;
        for (int i = 0; i < exams; i++) {
            l.examCodes.add(Util.obj().p("address", o.address).p("code", "KS" + s.randomDigits(10))
                    .p("createTime", o.payTime).p("id", s.newId()).p("level", m.get("examLevel").getAsInt())
                    .p("nickName", u.nickName).p("orderGoodsId", l.id).p("receiveName", o.receiveName)
                    .p("receivePhone", o.receivePhone).p("status", 0).p("userId", u.id));
        }
        for (int i = 0; i < exhibitions; i++) {
            l.exhibitionCodes.add(Util.obj().p("code", "CZ" + s.randomDigits(10)).p("status", 0));
        }
    }

    /** Test hook: moves an order to a status, filling in payment, shipping and finish data. */
    void setStatus(String orderId, int status) {
        Order o = s.orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("unknown order " + orderId);
        }
        if (status < 1 || status > 5) {
            throw new IllegalArgumentException("status must be 1..5");
        }
        if (status >= 2 && status <= 4 && o.payTime.isEmpty()) {
            paid(o);
        }
        if (status >= 3 && status <= 4) {
            JsonObject company = s.table("logistics").get(0);
            for (OrderLine l : o.lines) {
                if (l.logisticsNum.isEmpty()) {
                    l.logisticsId = company.get("id").getAsString();
                    l.logisticsName = company.get("name").getAsString();
                    l.logisticsNum = "SF" + s.randomDigits(12);
                    l.logisticsTime = Util.now();
                }
            }
        }
        if (status == 4 && o.finishTime.isEmpty()) {
            o.finishTime = Util.now();
            o.lines.forEach(l -> l.finishTime = o.finishTime);
        }
        setLines(o, status);
    }

    private Object toPay(Req q) {
        User u = s.user(q.str("userId"));
        Order o = own(q.need("id"), u);
        if (o.status != 1) {
            throw Util.fail("订单状态已变更，无需支付");
        }
        List<Order> group = s.orders.values().stream().filter(x -> x == o
                || (!o.orderNo.isEmpty() && o.orderNo.equals(x.orderNo) && x.status == 1)).collect(Collectors.toList());
        List<Obj> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        int points = 0;
        for (Order x : group) {
            rows.add(Util.obj().p("id", x.id).p("integralPay", x.integralPay).p("orderNo", x.orderNo)
                    .p("orderPrice", Util.fmt(x.goodsPrice.add(x.freight))).p("studioName", x.studioName)
                    .p("wxPay", Util.fmt(x.actualPrice)));
            total = total.add(x.actualPrice);
            points += x.integralPay;
        }
        return Util.obj().p("integralPay", points).p("payOrderDetailDTOS", rows).p("wxPay", Util.fmt(total));
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** WeChat pay parameters for unpaid orders; the orders stay unpaid until the billing service reports. */
    private Object mergePay(Req q) {
        User u = s.user(q.str("userId"));
        List<String> ids = Util.ids(q.need("ids"));
        if (ids.isEmpty()) {
            throw Util.fail("缺少参数ids");
        }
        List<Order> list = new ArrayList<>();
        for (String id : ids) {
            Order o = own(id, u);
            if (o.status != 1) {
                throw Util.fail("订单" + o.orderSn + "不是待支付状态");
            }
            list.add(o);
        }
        JsonObject pay = s.seed.getAsJsonObject("payConfig");
        // The prepay id in this stub is made up here from the local time and random digits, while
        // WeChat Pay issues a prepay id only through its own order API. Nothing is sent to WeChat,
        // so a client that pays with these parameters gets no real payment, and the orders stay
        // unpaid until markPaid or setStatus moves them on.
        String prepay = "wx" + LocalDateTime.now(Util.ZONE).format(DateTimeFormatter.ofPattern("ddHHmmss"))
                + s.randomDigits(20);
        String nonce = Long.toHexString(s.random.nextLong()) + Long.toHexString(s.random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String appid = pay.get("appid").getAsString();
        String partner = pay.get("partnerid").getAsString();
        String sign = md5("appid=" + appid + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + timestamp + "&key=" + pay.get("key").getAsString());
        list.forEach(o -> o.prepayId = prepay);
        return Util.obj().p("appid", appid).p("partnerid", partner).p("prepayid", prepay).p("package", "Sign=WXPay")
                .p("noncestr", nonce).p("timestamp", timestamp).p("sign", sign);
    }

    private Object cancel(Req q) {
        User u = s.user(q.str("userId"));
        Order o = own(q.need("id"), u);
        if (o.status != 1) {
            throw Util.fail("当前订单状态不能取消");
        }
        cancelOrder(o, "用户取消");
        return true;
    }

    private Object finish(Req q) {
        User u = s.user(q.str("userId"));
        String id = q.need("id");
        // The app's order list and detail send an order goods id here; an order id is taken too.
        Order o = s.orders.containsKey(id) ? own(id, u) : s.orders.get(ownLine(id, u).orderId);
        if (o.status != 3) {
            throw Util.fail(o.status < 3 ? "订单尚未发货，不能确认收货" : "该订单已完成或已取消");
        }
        o.finishTime = Util.now();
        setLines(o, 4);
        int reward = reward(s, o.actualPrice);
        List<BigDecimal> shares = split(BigDecimal.valueOf(reward),
                o.lines.stream().map(l -> l.actual).collect(Collectors.toList()), 0);
        for (int i = 0; i < o.lines.size(); i++) {
            o.lines.get(i).finishTime = o.finishTime;
            o.lines.get(i).integralBack = shares.get(i).intValue();
        }
        if (reward > 0) {
            s.addPoints(u, reward, 3, "确认收货奖励");
        }
        return true;
    }

    /** The points that confirming receipt awards: each whole yuan paid times the finishOrderIntegral rate. */
    static int reward(Store s, BigDecimal paid) {
        int rate = Integer.parseInt(s.config("finishOrderIntegral", "1"));
        return paid.setScale(0, RoundingMode.DOWN).intValue() * rate;
    }

    /** The most that points may pay of a sum, in whole yuan: half of it, from 20 yuan up. */
    static BigDecimal deductible(BigDecimal base) {
        return base.compareTo(BigDecimal.valueOf(20)) < 0 ? BigDecimal.ZERO
                : base.multiply(new BigDecimal("0.5")).setScale(0, RoundingMode.DOWN);
    }

    // ---- order shapes ----

    private Back lastBack(OrderLine l) {
        Back last = null;
        for (Back b : s.backs) {
            if (b.orderGoodsId.equals(l.id)) {
                last = b;
            }
        }
        return last;
    }

    /** One order goods line, with the fields of the order list, the refund list and the refund detail. */
    private Obj lineJson(Order o, OrderLine l) {
        Back b = lastBack(l);
        User u = s.users.get(o.userId);
        String unit = Util.fmt(l.price);
        return Util.obj().p("actualPrice", Util.fmt(l.actual)).p("afterSaleStatus", l.afterSaleStatus)
                .p("afterSaleType", b == null ? 0 : b.applicationType)
                .p("applicationType", b == null ? 0 : b.applicationType)
                .p("goodsId", l.goodsId).p("goodsName", l.goodsName).p("goodsPic", l.goodsPic).p("goodsPrice", unit)
                .p("goodsType", 1).p("id", l.id).p("isAfterSale", b == null ? 0 : 1).p("isAudit", 0)
                .p("logisticsId", l.logisticsId).p("logisticsNum", l.logisticsNum).p("numbers", l.nums)
                .p("orderId", o.id).p("orderSn", o.orderSn).p("receivePhone", o.receivePhone).p("seckillId", "")
                .p("seckillNum", 0).p("skuId", l.skuId).p("skuName", l.skuName).p("status", l.status)
                .p("studioPrice", unit).p("totalPrice", Util.fmt(l.total)).p("backStatus", b == null ? 0 : b.backStatus)
                .p("backTime", b == null ? "" : b.createTime).p("backMoney", b == null ? "0" : b.backMoney)
                .p("address", o.address).p("auditTime", "").p("backSn", b == null ? "" : b.backSn)
                .p("cancelRemark", o.cancelRemark).p("couponPrice", Util.fmt(o.studioCoupon.add(o.ptCoupon)))
                .p("createTime", o.createTime).p("divideInto", "0").p("dividePrice", "0").p("fillMoney", "0")
                .p("finishTime", l.finishTime).p("goodsChangePrice", "0").p("integralBack", l.integralBack)
                .p("integralPay", o.integralPay).p("isPers", 0).p("isSend", l.status >= 2 ? 1 : 0).p("isSupport", 1)
                .p("isValid", 1).p("logisticsName", l.logisticsName).p("logisticsTime", l.logisticsTime)
                .p("logisticsType", 1).p("merchantNo", "").p("message", o.message).p("mjPrice", "0")
                .p("oneDividePrice", "0").p("orderPaySn", o.paySn).p("paySn", o.paySn).p("payTime", o.payTime)
                .p("plusPrice", "0").p("price", unit).p("ptDivide", "0").p("receiveName", o.receiveName)
                .p("remainingNums", l.nums).p("returnPrice", "0").p("returnRate", "0").p("salePrice", unit)
                .p("seckillGoodsId", "").p("studioId", o.studioId).p("studioName", o.studioName)
                .p("updateTime", o.createTime).p("userId", o.userId).p("userName", u == null ? "" : u.nickName)
                .p("warnNum", 0).p("wxBack", "").p("wxPay", Util.fmt(l.actual));
    }

    /** One order, in the shape shared by the order list records and the order detail. */
    private Obj orderJson(Order o) {
        User u = s.users.get(o.userId);
        Studio st = s.studios.get(o.studioId);
        long left = o.status == 1 ? Math.max(0, o.createdAt + PAY_WINDOW - System.currentTimeMillis()) : 0;
        CouponUser shop = s.couponUsers.stream().filter(c -> c.id.equals(o.couponUserId)).findFirst().orElse(null);
        CouponUser pt = s.couponUsers.stream().filter(c -> c.id.equals(o.ptCouponUserId)).findFirst().orElse(null);
        String orderPrice = Util.fmt(o.goodsPrice.add(o.freight));
        return Util.obj().p("activity", "").p("actualPrice", Util.fmt(o.actualPrice)).p("address", o.address)
                .p("backMoney", "0").p("balanceBack", "0").p("balancePay", "0").p("cancelRemark", o.cancelRemark)
                .p("checkVip", String.valueOf(u.isVip)).p("couponId", pt == null ? "" : pt.couponId)
                .p("couponPrice", Util.fmt(o.studioCoupon.add(o.ptCoupon))).p("couponUserId", o.ptCouponUserId)
                .p("createTime", o.createTime).p("discountPrice", Util.fmt(o.vipCheap))
                .p("endTime", Util.timeOf(o.createdAt + PAY_WINDOW)).p("flag", 0).p("freightOrderSn", "")
                .p("freightPrice", Util.fmt(o.freight)).p("freightStatus", o.status == 3 || o.status == 4 ? 1 : 0)
                .p("goodsName", o.lines.get(0).goodsName).p("goodsPrice", Util.fmt(o.goodsPrice)).p("grouponPrice", "0")
                .p("id", o.id).p("integralBack", o.lines.stream().mapToInt(l -> l.integralBack).sum())
                .p("integralPay", o.integralPay).p("isIntegral", o.integralPay > 0 ? 1 : 0).p("merchantNo", "")
                .p("message", o.message).p("mills", left).p("mjPrice", "0").p("oldPaySn", "")
                .p("orderGoods", o.lines.stream().map(l -> lineJson(o, l)).collect(Collectors.toList()))
                .p("orderNo", o.orderNo).p("orderPrice", orderPrice).p("orderSn", o.orderSn).p("orderStatus", o.status)
                .p("orderType", 1).p("orderTypeId", 1).p("paySn", o.paySn).p("payTime", o.payTime)
                .p("payType", o.payType).p("plusPrice", "0").p("prepayId", o.prepayId).p("receiveName", o.receiveName)
                .p("receivePhone", o.receivePhone).p("relationOrderSn", "")
                .p("returnPrice", BigDecimal.valueOf(reward(s, o.actualPrice), 2).stripTrailingZeros().toPlainString()).p("returnRate", "0")
                .p("studioCouponId", shop == null ? "" : shop.couponId).p("studioCouponUserId", o.couponUserId)
                .p("studioId", o.studioId).p("studioName", o.studioName)
                .p("studioPrice", Util.fmt(o.goodsPrice.subtract(o.studioCoupon))).p("sumPrice", orderPrice)
                .p("updateTime", o.payTime.isEmpty() ? o.createTime : o.payTime).p("ureceiveAddressId", o.addressId)
                .p("userId", o.userId).p("userName", u.nickName).p("wx", st.wx).p("wxBack", 0)
                .p("wxPay", Util.fmt(o.actualPrice));
    }

    /** A user's orders, newest first. */
    private List<Order> newest(String userId) {
        expire();
        List<Order> list = s.orders.values().stream().filter(o -> o.userId.equals(userId)).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    List<Obj> ordersOf(String userId) {
        return newest(userId).stream().map(this::orderJson).collect(Collectors.toList());
    }

    private Object myOrders(Req q) {
        User u = s.user(q.str("userId"));
        String status = q.str("orderStatus", "");
        String word = q.str("keyWord", "");
        List<Obj> rows = ordersOf(u.id).stream()
                .filter(o -> status.isEmpty() || status.equals(String.valueOf(o.get("orderStatus"))))
                .filter(o -> word.isEmpty() || ((String) o.get("orderSn")).contains(word)
                        || ((List<?>) o.get("orderGoods")).stream().anyMatch(l -> ((String) ((Obj) l).get("goodsName"))
                        .contains(word)))
                .collect(Collectors.toList());
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    private Object logistics(Req q) {
        String num = q.need("logisticsNum");
        for (Order o : s.orders.values()) {
            for (OrderLine l : o.lines) {
                if (!num.equals(l.logisticsNum)) {
                    continue;
                }
                String phone = q.str("receivePhone", "");
                if (!phone.isEmpty() && !phone.equals(o.receivePhone)) {
                    throw Util.fail("收件人手机号与运单不匹配");
                }
                List<Obj> steps = new ArrayList<>();
                if (!l.finishTime.isEmpty()) {
                    steps.add(Util.obj().p("acceptTime", l.finishTime)
                            .p("acceptStation", "快件已签收，签收人：" + o.receiveName).p("remark", ""));
                }
                steps.add(Util.obj().p("acceptTime", l.logisticsTime).p("acceptStation", "【" + o.studioName
                        + "】" + l.logisticsName + "已揽收，发往：" + o.address).p("remark", ""));
                return Util.obj().p("logisticsName", l.logisticsName).p("logistics", steps);
            }
        }
        throw Util.fail("未查询到该运单的物流信息");
    }

    // ---- after-sales ----

    private OrderLine ownLine(String lineId, User u) {
        expire();
        for (Order o : s.orders.values()) {
            if (o.userId.equals(u.id)) {
                for (OrderLine l : o.lines) {
                    if (l.id.equals(lineId)) {
                        return l;
                    }
                }
            }
        }
        throw Util.fail("订单商品不存在");
    }

    private Obj historyRow(Back b, OrderLine l, int optStatus) {
        User u = s.users.get(b.userId);
        return Util.obj().p("applicationType", b.applicationType).p("backMoney", b.backMoney)
                .p("backReason", b.backReason).p("createTime", Util.now()).p("optId", u.id).p("optName", u.nickName)
                .p("optStatus", optStatus).p("optType", 1).p("optUrl", u.avatarUrl).p("orderGoodsStatus", l.status)
                .p("refuseReason", 0).p("refuseRemark", "").p("backStatus", b.backStatus).p("backRemark", b.backRemark)
                .p("isLogistics", 0);
    }

    private Object saveBack(Req q) {
        User u = s.user(q.str("userId"));
        OrderLine l = ownLine(q.need("orderGoodsId"), u);
        if (l.status < 1 || l.status > 3) {
            throw Util.fail("订单未支付或已取消，不能申请售后");
        }
        if (l.afterSaleStatus == 1) {
            throw Util.fail("该商品已在售后处理中");
        }
        BigDecimal money = Util.money(q.need("backMoney"));
        if (money.signum() <= 0 || money.compareTo(l.actual) > 0) {
            throw Util.fail("退款金额需大于0且不超过实付金额" + Util.fmt(l.actual) + "元");
        }
        Back b = new Back();
        b.id = s.newId();
        b.backSn = sn("TK");
        b.orderGoodsId = l.id;
        b.userId = u.id;
        b.backMoney = Util.fmt(money);
        b.backReason = q.num("backReason", 0);
        if (b.backReason == 0) {
            throw Util.fail("请选择退款原因");
        }
        b.backRemark = q.str("backRemark", "");
        b.applicationType = q.num("applicationType", 1);
        b.createTime = Util.now();
        b.updateTime = b.createTime;
        b.deadline = System.currentTimeMillis() + 48 * 3_600_000L;
        b.backStatus = 2;
        b.history.add(historyRow(b, l, 0));
        s.backs.add(b);
        l.afterSaleStatus = 1;
        return b.id;
    }

    private Obj studioJson(Studio st) {
        List<Goods> own = s.goods.values().stream().filter(g -> g.studioId.equals(st.id)).collect(Collectors.toList());
        return Util.obj().p("activityRemark", "").p("bad", 0).p("bailMoney", "0").p("createTime", "").p("detail", "")
                .p("effectNum", own.size()).p("erCode", "").p("goodsLevel", "高").p("goodsScore", st.goodsScore)
                .p("id", st.id).p("img", st.img).p("integral", 0).p("isBail", 0).p("isCertification", 1)
                .p("logisticsLevel", "高").p("logisticsScore", st.logisticsScore).p("lookNum", 0).p("merchantNo", "")
                .p("monthSale", own.stream().mapToInt(g -> g.salesNum).sum()).p("name", st.name).p("nice", 0)
                .p("organizationType", 1).p("phone", st.phone).p("score", st.score).p("serviceLevel", "高")
                .p("serviceScore", st.serviceScore).p("sort", 0).p("studioMoney", "0").p("type", st.type)
                .p("version", 0).p("wx", st.wx);
    }

    private Object backDetail(Req q) {
        User u = s.user(q.str("userId"));
        OrderLine l = ownLine(q.need("orderGoodsId"), u);
        Back b = lastBack(l);
        if (b == null) {
            throw Util.fail("该商品没有售后申请");
        }
        Order o = s.orders.get(l.orderId);
        Obj back = Util.obj().p("applicationType", b.applicationType).p("auditStatus", b.auditStatus)
                .p("avatarUrl", u.avatarUrl).p("backMoney", b.backMoney).p("backNumber", l.nums).p("backPic", "")
                .p("backReason", b.backReason).p("backRemark", b.backRemark).p("backSn", b.backSn)
                .p("backStatus", b.backStatus).p("createTime", b.createTime).p("goodsId", l.goodsId)
                .p("goodsName", l.goodsName).p("goodsPic", l.goodsPic).p("goodsStatus", l.status).p("id", b.id)
                .p("isLogistics", 0).p("orderGoodsId", l.id).p("orderGoodsStatus", l.status).p("orderSn", o.orderSn)
                .p("refuseReason", 0).p("refuseRemark", "").p("studioId", o.studioId).p("studioName", o.studioName)
                .p("totalPrice", Util.fmt(l.total)).p("updateNumber", 0).p("updateTime", b.updateTime)
                .p("userId", u.id).p("userName", u.nickName);
        return Util.obj().p("mill", b.auditStatus == 0 ? String.valueOf(b.deadline) : "")
                .p("orderGoods", lineJson(o, l))
                .p("orderGoodsBack", back).p("studio", studioJson(s.studios.get(o.studioId)));
    }

    private Object cancelBack(Req q) {
        User u = s.user(q.str("userId"));
        String id = q.need("id");
        Back b = s.backs.stream().filter(x -> x.id.equals(id) && x.userId.equals(u.id)).findFirst()
                .orElseThrow(() -> Util.fail("售后申请不存在"));
        if (b.auditStatus != 0) {
            throw Util.fail("售后申请已处理，不能撤销");
        }
        OrderLine l = ownLine(b.orderGoodsId, u);
        b.auditStatus = 14;
        b.backStatus = 0;
        b.updateTime = Util.now();
        b.history.add(historyRow(b, l, 14));
        l.afterSaleStatus = 3;
        return true;
    }

    private Object history(Req q) {
        User u = s.user(q.str("userId"));
        OrderLine l = ownLine(q.need("orderGoodsId"), u);
        List<Obj> newestFirst = new ArrayList<>();
        for (Back b : s.backs) {
            if (b.orderGoodsId.equals(l.id)) {
                for (Obj h : b.history) {
                    newestFirst.add(0, h);
                }
            }
        }
        return newestFirst;
    }

    private Object refunds(Req q) {
        User u = s.user(q.str("userId"));
        String wanted = q.str("afterSaleStatus", "1");
        List<Obj> rows = new ArrayList<>();
        for (Order o : newest(u.id)) {
            for (OrderLine l : o.lines) {
                boolean match = "1".equals(wanted) ? l.afterSaleStatus == 1 : l.afterSaleStatus >= 2;
                if (match) {
                    rows.add(lineJson(o, l));
                }
            }
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    private Obj digitalJson(OrderLine l) {
        Order o = s.orders.get(l.orderId);
        JsonObject m = s.goods.get(l.goodsId).material;
        boolean paid = l.status >= 1 && l.status <= 3;
        return Util.obj().p("content", m.get("content").getAsString())
                .p("copyrightCertificate", m.get("copyrightCertificate").getAsString()).p("createTime", o.createTime)
                .p("examCodes", l.examCodes).p("exhibitionCodes", l.exhibitionCodes).p("goodsId", l.goodsId)
                .p("goodsName", l.goodsName).p("goodsPic", l.goodsPic).p("hb", paid ? m.get("hb") : List.of())
                .p("id", l.id).p("orderSn", o.orderSn).p("poster", m.get("poster").getAsString())
                .p("recordCode", m.get("recordCode").getAsString()).p("source", m.get("source").getAsInt())
                .p("status", l.status).p("tip", paid ? m.get("tip").getAsString() : "")
                .p("wx", m.get("wx").getAsString()).p("zl", paid ? m.get("zl") : List.of());
    }

    private Object digitalGoods(Req q) {
        User u = s.user(q.str("userId"));
        String name = q.str("name", "");
        List<Obj> rows = new ArrayList<>();
        for (Order o : newest(u.id)) {
            for (OrderLine l : o.lines) {
                if (s.goods.get(l.goodsId).material != null && l.goodsName.contains(name)) {
                    rows.add(digitalJson(l));
                }
            }
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    // ---- comments ----

    private Object toComment(Req q) {
        User u = s.user(q.str("userId"));
        int status = q.num("status", 3);
        List<Obj> rows = new ArrayList<>();
        for (Order o : newest(u.id)) {
            for (OrderLine l : o.lines) {
                if (l.status == status && !l.commented) {
                    rows.add(Util.obj().p("goodsId", l.goodsId).p("goodsName", l.goodsName).p("goodsPic", l.goodsPic)
                            .p("id", l.id).p("numbers", l.nums).p("skuName", l.skuName).p("studioId", o.studioId)
                            .p("studioName", o.studioName).p("totalPrice", Util.fmt(l.total)));
                }
            }
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    private static int score(Req q, String key) {
        int v = q.num(key, 5);
        if (v < 1 || v > 5) {
            throw Util.fail("评分需在1到5之间");
        }
        return v;
    }

    private Object saveComment(Req q) {
        User u = s.user(q.str("userId"));
        OrderLine l = ownLine(q.need("orderGoodsId"), u);
        if (l.status != 3) {
            throw Util.fail("确认收货后才能评价");
        }
        if (l.commented) {
            throw Util.fail("该商品已评价");
        }
        Store.Comment c = new Store.Comment();
        c.id = s.newId();
        c.userId = u.id;
        c.goodsId = l.goodsId;
        c.skuId = l.skuId;
        c.skuName = l.skuName;
        c.orderGoodsId = l.id;
        c.content = q.str("content", "");
        if (c.content.isEmpty()) {
            throw Util.fail("请填写评价内容");
        }
        c.pics = q.str("pics", "");
        c.gradeType = q.num("gradeType", 1);
        if (c.gradeType < 1 || c.gradeType > 3) {
            throw Util.fail("评价类型不正确");
        }
        c.goodsScore = score(q, "goodsScore");
        c.serviceScore = score(q, "serviceScore");
        c.logisticsScore = score(q, "logisticsScore");
        c.anonymous = q.num("anonymous", 0) == 1 ? 1 : 0;
        c.createTime = Util.now();
        s.comments.add(c);
        l.commented = true;
        int reward = Integer.parseInt(s.config("commentNum", "10"));
        s.addPoints(u, reward, 2, "评价奖励");
        return c.id;
    }

    private Store.Comment ownComment(Req q) {
        User u = s.user(q.str("userId"));
        String id = q.need("id");
        return s.comments.stream().filter(c -> c.id.equals(id) && c.userId.equals(u.id)).findFirst()
                .orElseThrow(() -> Util.fail("评价不存在"));
    }

    private Object myComments(Req q) {
        User u = s.user(q.str("userId"));
        boolean withGoods = "1".equals(q.str("isGoodsShow", "1"));
        List<Obj> rows = new ArrayList<>();
        List<Store.Comment> mine = s.comments.stream().filter(c -> c.userId.equals(u.id))
                .sorted(Comparator.comparing((Store.Comment c) -> c.createTime).reversed())
                .collect(Collectors.toList());
        for (Store.Comment c : mine) {
            Goods g = s.goods.get(c.goodsId);
            Obj simple = Util.obj().p("id", g.id).p("picUrl", g.picUrl.split(",")[0]).p("name", g.name)
                    .p("cateName", s.categories.get(g.cateId).name).p("salePrice", Util.fmt(s.salePrice(g)));
            rows.add(Util.obj().p("anonymous", c.anonymous).p("avatarUrl", u.avatarUrl).p("content", c.content)
                    .p("createTime", c.createTime).p("goodsId", g.id).p("goodsName", g.name)
                    .p("goodsScore", c.goodsScore).p("goodsSimpleDTO", withGoods ? simple : null)
                    .p("grade", c.goodsScore).p("gradeType", c.gradeType).p("id", c.id).p("isShow", 1)
                    .p("logisticsScore", c.logisticsScore).p("nickName", u.nickName)
                    .p("pics", c.pics.isEmpty() ? null : c.pics).p("repeatUser", 0).p("seniorUser", 0)
                    .p("serviceScore", c.serviceScore).p("sign", 0).p("skuId", c.skuId).p("skuName", c.skuName)
                    .p("studioAnswer", null).p("studioId", g.studioId).p("time", c.createTime).p("userId", u.id));
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }
}
