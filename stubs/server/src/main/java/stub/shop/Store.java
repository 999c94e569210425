// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The in-memory state of one server instance, seeded from seed.json. */
final class Store {
    // Model rows. Seeded ones are filled by Gson from seed.json, so their field names are the seed's keys.

    static final class Shop {
        String shopManageId, shopName;
        int shopStatus;
    }

    static final class User {
        String id, unionid, openid, nickName = "", avatarUrl = "", phone = "", birthday = "", wx = "", vipEndTime = "";
        String isAuth = "1";
        int isVip, identity = 1, integral;
        Shop shop;
    }

    static final class Freight {
        String area;
        double firstmoney;
    }

    static final class Studio {
        String id, name, img = "", wx = "", phone = "", freeOver = "0";
        String score = "5.0", goodsScore = "5.0", serviceScore = "5.0", logisticsScore = "5.0";
        int type = 1;
        List<Freight> freight = new ArrayList<>();
    }

    static final class Category {
        String id, name, picApp = "", parentId = "0";
        List<Category> children = new ArrayList<>();
    }

    static final class Item {
        String id, name;
    }

    static final class Attr {
        String id, attrName;
        List<Item> items = new ArrayList<>();
    }

    static final class Sku {
        String id, itemIds, price, vipPrice;
        int stock;
    }

    static final class Goods {
        String id, name, studioId, cateId, picUrl = "", galley = "", detail = "", marketPrice = "0", saleType = "1";
        String createTime = "", exhibitionId = "";
        /** A presale's sale start and the release date; "" when none. */
        String saleTime = "", issueDate = "";
        int status = 1, limitNum, salesNum, browserNum;
        List<String> labelIds = new ArrayList<>(), cities = new ArrayList<>();
        List<Attr> attrs = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
        /** Downloadable material of digital goods; null for physical goods. */
        JsonObject material;
    }

    static final class Coupon {
        String id, name, studioId = "0", leastCost = "0", reduceCost = "0", goodsIds = "", startTime = "", endTime = "";
        String description = "";
        int scopeType = 1, type = 1, discount, vipCoupon, needIntegral, number, getLimit = 1, fixedTerm = 30;
        int applicationChannel = 3, claimed;
        boolean recommend, newUser;
    }

    static final class CouponUser {
        String id, couponId, userId, operatingTime = "", invalidTime = "", usedTime = "";
        int status;
    }

    static final class Address {
        String id, userId, receiveName = "", receivePhone = "", province = "", city = "", county = "", address = "";
        int isDefault;
    }

    static final class Comment {
        String id, userId, goodsId, skuId = "", skuName = "", orderGoodsId = "", content = "", pics = "";
        String createTime = "";
        int gradeType = 1, goodsScore = 5, serviceScore = 5, logisticsScore = 5, anonymous;
    }

    static final class PointLog {
        String id, userId, memo, createTime;
        int agoIntegral, integralNum, laterIntegral, type;
    }

    static final class CartLine {
        String userId, goodsId, skuId;
        int nums;
        long addedAt;
    }

    static final class OrderLine {
        String id, orderId, goodsId, skuId, goodsName, skuName, goodsPic;
        String logisticsId = "", logisticsName = "", logisticsNum = "", logisticsTime = "", finishTime = "";
        int nums, status, afterSaleStatus, integralBack;
        BigDecimal price, total, actual;
        boolean commented;
        /** Exam and exhibition codes issued to this line on payment, as many per unit as its material names. */
        List<Util.Obj> examCodes = new ArrayList<>(), exhibitionCodes = new ArrayList<>();
    }

    /** Order status: 1 unpaid, 2 paid (to ship), 3 shipped, 4 finished, 5 cancelled; lines carry status - 1. */
    static final class Order {
        String id, orderSn, orderNo, userId, studioId, studioName, addressId, receiveName, receivePhone, address;
        String message = "", couponUserId = "", ptCouponUserId = "", createTime, payTime = "", paySn = "";
        String prepayId = "", finishTime = "", cancelRemark = "";
        long createdAt;
        int status = 1, payType, integralPay;
        BigDecimal goodsPrice, freight, studioCoupon, ptCoupon, vipCheap, integralMoney, actualPrice;
        List<OrderLine> lines = new ArrayList<>();
    }

    /** An after-sale request: auditStatus 0 pending, 14 withdrawn by the user; backStatus 0 none, 2 refunding. */
    static final class Back {
        String id, backSn, orderGoodsId, userId, backMoney, backRemark, createTime, updateTime;
        long deadline;
        int applicationType, backReason, auditStatus, backStatus;
        List<Util.Obj> history = new ArrayList<>();
    }

    /** A priced order preview, kept under its token until saveOrder uses it. */
    static final class Preview {
        String userId;
        int source;
    }

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Studio> studios = new LinkedHashMap<>();
    final Map<String, Category> categories = new LinkedHashMap<>();
    final List<Category> topCategories = new ArrayList<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new LinkedHashMap<>();
    final List<CouponUser> couponUsers = new ArrayList<>();
    final List<Address> addresses = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    final List<PointLog> pointLogs = new ArrayList<>();
    final List<CartLine> cart = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Back> backs = new ArrayList<>();
    final Map<String, String> regionNames = new HashMap<>();
    final Map<String, String> regionParents = new HashMap<>();
    final Map<String, List<String>> collects = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Preview> previews = new HashMap<>();
    final Map<String, Set<String>> signDays = new HashMap<>();
    final Set<String> goodsNotices = new HashSet<>();
    final Map<String, Integer> searchLog = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String> uploadTypes = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private long nextId = 100000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/stub/shop/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path (stub/shop/seed.json)");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Gson gson = new Gson();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("studios")) {
            Studio s = gson.fromJson(e, Studio.class);
            studios.put(s.id, s);
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            Category top = gson.fromJson(e, Category.class);
            topCategories.add(top);
            categories.put(top.id, top);
            for (Category child : top.children) {
                child.parentId = top.id;
                categories.put(child.id, child);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("goods")) {
            Goods g = gson.fromJson(e, Goods.class);
            goods.put(g.id, g);
        }
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            Coupon c = gson.fromJson(e, Coupon.class);
            coupons.put(c.id, c);
        }
        for (JsonElement e : seed.getAsJsonArray("couponUsers")) {
            CouponUser cu = gson.fromJson(e, CouponUser.class);
            couponUsers.add(cu);
            coupons.get(cu.couponId).claimed++;
        }
        seed.getAsJsonArray("cart").forEach(e -> cart.add(gson.fromJson(e, CartLine.class)));
        seed.getAsJsonArray("addresses").forEach(e -> addresses.add(gson.fromJson(e, Address.class)));
        seed.getAsJsonArray("comments").forEach(e -> comments.add(gson.fromJson(e, Comment.class)));
        seed.getAsJsonArray("integralLogs").forEach(e -> pointLogs.add(gson.fromJson(e, PointLog.class)));
        addRegions(seed.getAsJsonArray("regions"), "0");
    }

    private void addRegions(JsonArray list, String parent) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            String id = o.get("id").getAsString();
            regionNames.put(id, o.get("name").getAsString());
            regionParents.put(id, parent);
            if (o.has("children")) {
                addRegions(o.getAsJsonArray("children"), id);
            }
        }
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    /** Seed rows of a display-only table (banners, ads, hot words ...). */
    List<JsonObject> table(String name) {
        List<JsonObject> out = new ArrayList<>();
        seed.getAsJsonArray(name).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    String config(String key, String def) {
        for (JsonObject row : table("codeMaster")) {
            if (row.get("key").getAsString().equals(key)) {
                return row.get("value").getAsString();
            }
        }
        return def;
    }

    /** The user named by the request, or null when the request names none that exists. */
    User userOrNull(String userId) {
        return Util.blank(userId) ? null : users.get(userId.trim());
    }

    /** The user named by the request; refused when no one is logged in. */
    User user(String userId) {
        if (Util.blank(userId)) {
            throw new Util.Fail(-1, "请先登录");
        }
        User u = users.get(userId.trim());
        if (u == null) {
            throw new Util.Fail(-1, "用户不存在，请重新登录");
        }
        return u;
    }

    Goods goods(String id) {
        Goods g = Util.blank(id) ? null : goods.get(id.trim());
        if (g == null) {
            throw new Util.Fail(-1000, "商品不存在或已下架");
        }
        return g;
    }

    Sku sku(Goods g, String skuId) {
        for (Sku s : g.skus) {
            if (s.id.equals(skuId)) {
                return s;
            }
        }
        throw new Util.Fail(-1000, "商品规格不存在");
    }

    String skuName(Goods g, Sku s) {
        List<String> names = new ArrayList<>();
        for (String itemId : Util.ids(s.itemIds)) {
            for (Attr a : g.attrs) {
                for (Item i : a.items) {
                    if (i.id.equals(itemId)) {
                        names.add(i.name);
                    }
                }
            }
        }
        return String.join(",", names);
    }

    /** Lowest SKU price of a goods. */
    BigDecimal salePrice(Goods g) {
        BigDecimal min = null;
        for (Sku s : g.skus) {
            BigDecimal p = Util.money(s.price);
            min = min == null ? p : Util.min(min, p);
        }
        return min == null ? BigDecimal.ZERO : min;
    }

    int stock(Goods g) {
        return g.skus.stream().mapToInt(s -> s.stock).sum();
    }

    /** The price a user pays per unit of a SKU: the member price for members when one is set. */
    BigDecimal unitPrice(User u, Sku s) {
        if (u != null && u.isVip == 1 && !Util.blank(s.vipPrice)) {
            return Util.money(s.vipPrice);
        }
        return Util.money(s.price);
    }

    /** Units of a goods that a user has bought in orders that are not cancelled. */
    int bought(String userId, String goodsId) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.userId.equals(userId) && o.status != 5) {
                for (OrderLine l : o.lines) {
                    if (l.goodsId.equals(goodsId)) {
                        n += l.nums;
                    }
                }
            }
        }
        return n;
    }

    /** Changes a user's points and writes the points log; type is the log's kind as the app's points list names it. */
    void addPoints(User u, int delta, int type, String memo) {
        PointLog log = new PointLog();
        log.id = newId();
        log.userId = u.id;
        log.memo = memo;
        log.createTime = Util.now();
        log.agoIntegral = u.integral;
        log.integralNum = delta;
        u.integral += delta;
        log.laterIntegral = u.integral;
        log.type = type;
        pointLogs.add(log);
    }

    /** 0 unused, 1 used, 2 expired. */
    int couponStatus(CouponUser cu) {
        boolean expired = !Util.blank(cu.invalidTime) && Util.millisOf(cu.invalidTime) < System.currentTimeMillis();
        if (cu.status == 0 && expired) {
            return 2;
        }
        return cu.status;
    }

    String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
