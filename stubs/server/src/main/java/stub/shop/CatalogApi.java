// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import stub.shop.Store.Category;
import stub.shop.Store.Goods;
import stub.shop.Store.Sku;
import stub.shop.Util.Obj;

/** Home page, banners, categories, goods, search, cities, studios and goods comments. */
final class CatalogApi {
    private final Store s;
    private final ShopServer server;

    CatalogApi(Store s, ShopServer server) {
        this.s = s;
        this.server = server;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("/app/api//index/getIndex", this::index);
        r.put("/app/api/index/getIndex", this::index);
        r.put("/app/api/index/guessLike", q -> guessLike());
        r.put("/app/api/banner/getList", q -> banners(q.need("type")));
        r.put("/app/api/banner/getOne", q -> banners(q.need("type")).stream().findFirst()
                .orElseThrow(() -> Util.fail("该位置暂无广告")));
        r.put("/app/api/ad/getBanner", this::adBanner);
        r.put("/app/api/ad/getGoodsList", this::adGoods);
        r.put("/app/api/goodsCategory/getCateList", q -> categories(true));
        r.put("/app/api/goodsCategory/getCateOne", q -> categories(false));
        r.put("/app/api/goodsCategory/getCateTwo", this::cateTwo);
        r.put("/app/api/goods/getList", q -> goodsPage(q, false));
        r.put("/app/api/goods/getDjList", q -> goodsPage(q, true));
        r.put("/app/api/goods/getById", this::detail);
        r.put("/app/api/goods/getSku", this::skus);
        r.put("/app/api/goods/getFreight", this::freight);
        r.put("/app/api/goods/getTop", q -> top(onSale()));
        r.put("/app/api/goods/getCateTop", q -> top(filter(onSale(), g -> inCate(g, List.of(q.need("cateId"))))));
        r.put("/app/api/goods/getDjTop", q -> top(filter(onSale(), g -> !g.cities.isEmpty())));
        r.put("/app/api/goods/getYsGoods", q -> top(filter(onSale(), g -> !"1".equals(g.saleType))));
        r.put("/app/api/goods/getCity", q -> cityGroups());
        r.put("/app/api/goods/goodsNotice", this::notice);
        r.put("/app/api/code/qrCode", q -> server.baseUrl() + "/qr/goods-" + s.goods(q.need("goodsId")).id + ".png");
        r.put("/app/api/goodsCity/getGoodsCity", q -> authorizedCities(q, false));
        r.put("/app/api/goodsCity/getGoodsHotCity", q -> authorizedCities(q, true));
        r.put("/app/api/goodsCity/getInterestCity", this::interestCities);
        r.put("/app/api/goodsCity/getCityName", q -> s.seed.getAsJsonObject("ipCity"));
        r.put("/app/api/search/searchLogTop", this::hotWords);
        r.put("/app/api/search/searchKeywords", this::keywords);
        r.put("/app/api/studio/getList", this::studios);
        r.put("/app/api/studio/getActivityGoods", this::studioGoods);
        r.put("/app/api/exhibition/getShopLogos", q -> Util.page(stores(q.need("exhibitionId"), null),
                q.num("current", 1), q.num("size", 10)));
        r.put("/app/api/goodsComment/getList", this::goodsComments);
        r.put("/xhzd/query", q -> null);
    }

    // ---- goods shapes ----

    List<Goods> onSale() {
        return filter(new ArrayList<>(s.goods.values()), g -> g.status == 1);
    }

    private static List<Goods> filter(List<Goods> list, java.util.function.Predicate<Goods> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    private boolean inCate(Goods g, List<String> cateIds) {
        Category c = s.categories.get(g.cateId);
        return cateIds.contains(g.cateId) || (c != null && cateIds.contains(c.parentId));
    }

    private String vipPrice(Goods g) {
        BigDecimal min = null;
        for (Sku k : g.skus) {
            if (!Util.blank(k.vipPrice)) {
                BigDecimal p = Util.money(k.vipPrice);
                min = min == null ? p : Util.min(min, p);
            }
        }
        return min == null ? "" : Util.fmt(min);
    }

    /** The GoodsEntity shape of goods lists. */
    Obj goodsEntity(Goods g) {
        Category c = s.categories.get(g.cateId);
        String first = g.picUrl.split(",")[0];
        boolean presale = presale(g);
        return Util.obj().p("id", g.id).p("name", g.name).p("picUrl", first).p("goodsImg", first)
                .p("salePrice", Util.fmt(s.salePrice(g)))
                .p("price", Util.fmt(presale ? s.salePrice(g) : Util.money(g.marketPrice)))
                .p("costPrice", Util.fmt(Util.money(g.marketPrice))).p("killPrice", "0").p("vipPrice", vipPrice(g))
                .p("status", g.status).p("type", presale ? 2 : 1).p("secKillStatus", "").p("cateName", c == null ? "" : c.name)
                .p("isShow", 1).p("nums", String.valueOf(s.stock(g))).p("salesNum", String.valueOf(g.salesNum))
                .p("browserNum", String.valueOf(g.browserNum)).p("saleType", g.saleType)
                .p("interestNums", String.valueOf(interested(g, null)))
                .p("interestSum", String.valueOf(interested(g, Util.today()))).p("isAd", false).p("isRank", 0)
                .p("customType", 0);
    }

    /** The goods' seckill from the seed's secKills, whether announced, running or ended; null when none. */
    private JsonObject secKill(Goods g) {
        return s.table("secKills").stream().filter(k -> k.get("goodsId").getAsString().equals(g.id))
                .findFirst().orElse(null);
    }

    /** "1" before the seckill starts, "2" while it runs, "3" once it ended; "" without one. */
    private static String secKillStatus(JsonObject k) {
        if (k == null) {
            return "";
        }
        long now = System.currentTimeMillis();
        return now < Util.millisOf(k.get("startTime").getAsString()) ? "1"
                : now <= Util.millisOf(k.get("endTime").getAsString()) ? "2" : "3";
    }

    /** Goods with a saleTime are presale (type 2); lists and details show them at their sale price over the market price. */
    private static boolean presale(Goods g) {
        return !g.saleTime.isEmpty();
    }

    /** Kind and seckill state that a goods' detail and its SKUs share. */
    private Obj sale(Goods g, Obj o) {
        JsonObject k = secKill(g);
        return o.p("type", presale(g) ? 2 : 1).p("secKillStatus", secKillStatus(k))
                .p("killPrice", k == null ? "0" : k.get("killPrice").getAsString());
    }

    private List<Obj> top(List<Goods> list) {
        return list.stream().sorted(Comparator.comparingInt((Goods g) -> -g.salesNum)).limit(10)
                .map(g -> goodsEntity(g).p("isRank", 1)).collect(Collectors.toList());
    }

    private Object goodsPage(Req q, boolean byCity) {
        List<Goods> list = onSale();
        List<String> cateIds = q.indexed("cateIds");
        if (!cateIds.isEmpty()) {
            list = filter(list, g -> inCate(g, cateIds));
        }
        String labelId = q.str("labelId", null);
        if (labelId != null) {
            list = filter(list, g -> g.labelIds.contains(labelId));
        }
        String couponId = q.str("couponId", null);
        if (couponId != null) {
            Store.Coupon c = s.coupons.get(couponId);
            if (c == null) {
                throw Util.fail("优惠券不存在");
            }
            list = filter(list, g -> Coupons.appliesTo(c, g));
        }
        String masterCate = q.str("masterCate", null);
        if (masterCate != null) {
            list = filter(list, g -> inCate(g, List.of(masterCate)));
        }
        String city = q.str("cityName", null);
        if (byCity && city == null) {
            throw Util.fail("缺少参数cityName");
        }
        if (byCity) {
            list = filter(list, g -> g.cities.contains(city));
        }
        String word = q.str("name", null);
        if (word != null) {
            String w = word.toLowerCase(Locale.ROOT);
            list = filter(list, g -> g.name.toLowerCase(Locale.ROOT).contains(w)
                    || s.categories.get(g.cateId).name.contains(word));
            if (q.num("current", 1) == 1) {
                s.searchLog.merge(word, 1, Integer::sum);
            }
        }
        int sort = q.num("sort", q.num("goodsSort", 1));
        if (sort == 2) {
            list.sort(Comparator.comparing((Goods g) -> g.createTime).reversed());
        } else if (sort == 3) {
            list.sort(Comparator.comparingInt((Goods g) -> -g.salesNum));
        }
        List<Obj> rows = list.stream().map(this::goodsEntity).collect(Collectors.toList());
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    private Object detail(Req q) {
        Goods g = s.goods(q.need("goodsId"));
        String userId = q.str("userId");
        g.browserNum++;
        Store.Studio st = s.studios.get(g.studioId);
        Category c = s.categories.get(g.cateId);
        Category top = c == null ? null : s.categories.get(c.parentId);
        Sku first = g.skus.isEmpty() ? null : g.skus.get(0);
        Obj best = null;
        BigDecimal bestSaving = BigDecimal.ZERO;
        List<Obj> shopCoupons = new ArrayList<>();
        for (Store.Coupon cp : s.coupons.values()) {
            if (!Coupons.appliesTo(cp, g) || !Coupons.claimOpen(cp)) {
                continue;
            }
            if (cp.scopeType == 2) {
                // on a goods, a shop's amount-off coupon is a voucher of that goods (kind 3), as the detail reads it
                shopCoupons.add(Coupons.goodsCoupon(s, cp, userId).p("type", cp.type == 1 ? 3 : cp.type));
            } else if (cp.vipCoupon == 0 && cp.needIntegral == 0) {
                BigDecimal saving = Coupons.saving(cp, s.salePrice(g).max(Util.money(cp.leastCost)));
                if (best == null || saving.compareTo(bestSaving) > 0) {
                    best = Coupons.goodsCoupon(s, cp, userId);
                    bestSaving = saving;
                }
            }
        }
        List<Obj> shops = stores(g.exhibitionId, null);
        Obj studio = Util.obj().p("id", st.id).p("name", st.name).p("img", st.img).p("type", st.type)
                .p("effectNum", (int) s.goods.values().stream().filter(x -> x.studioId.equals(st.id)).count())
                .p("monthSale", s.goods.values().stream().filter(x -> x.studioId.equals(st.id))
                        .mapToInt(x -> x.salesNum).sum())
                .p("score", st.score).p("goodsScore", st.goodsScore).p("serviceScore", st.serviceScore)
                .p("logisticsScore", st.logisticsScore).p("goodsLevel", "高").p("serviceLevel", "高")
                .p("logisticsLevel", "高");
        BigDecimal freeOver = Util.money(st.freeOver);
        JsonObject kill = secKill(g);
        Obj d = sale(g, goodsEntity(g)).p("galley", g.galley).p("detail", g.detail).p("detailMp", g.detail)
                .p("stock", String.valueOf(s.stock(g))).p("style", kill == null ? -1 : kill.get("style").getAsInt())
                .p("couponGoodsDTO", best)
                .p("studioCouponDTOS", shopCoupons).p("studioDetailDTO", studio)
                .p("isCollect", !Util.blank(userId) && s.collects.getOrDefault(userId, List.of()).contains(g.id))
                .p("goodsItemIds", first == null ? "" : first.itemIds)
                .p("goodsItemNames", first == null ? "" : s.skuName(g, first))
                .p("masterCate", top == null ? "" : top.id).p("topCateName", top == null ? "" : top.name)
                .p("newType", "-1").p("exhibitionId", g.exhibitionId).p("shopNums", String.valueOf(shops.size()))
                .p("shopLogoDTOS", shops).p("isSell", g.status == 1 ? "1" : "2").p("isCoupon", "1")
                .p("limitShop", "").p("num", String.valueOf(g.limitNum))
                .p("isLimit", g.limitNum > 0 ? "每人限购" + g.limitNum + "件" : "")
                .p("logisticName", freeOver.signum() > 0 ? "满" + Util.fmt(freeOver) + "元包邮" : "包邮")
                .p("video", "").p("isSecKillNotice", noticed(userId, g, 2))
                .p("isGoodSaleTimePush", noticed(userId, g, 3))
                .p("afterVoucherPriceDTO", null).p("isPlay", g.cities.isEmpty() ? 0 : 1)
                .p("returnPrice", String.valueOf(OrderApi.reward(s, s.salePrice(g))))
                .p("deductionPrice", OrderApi.deductible(s.salePrice(g)).toPlainString())
                .p("issueDate", g.issueDate.isEmpty() ? g.createTime : g.issueDate);
        if (kill != null) {
            d.p("secKillId", kill.get("id").getAsString()).p("startTime", kill.get("startTime").getAsString())
                    .p("endMills", String.valueOf(Util.millisOf(kill.get("endTime").getAsString())))
                    .p("allowance", Util.fmt(s.salePrice(g).subtract(Util.money(kill.get("killPrice").getAsString()))));
        }
        if (presale(g)) {
            // before its saleTime a presale goods takes reminders
            d.p("saleTime", g.saleTime).p("isGoodSaleTime", Util.millisOf(g.saleTime) > System.currentTimeMillis());
        }
        cityCounts(g, q.str("cityName", ""), d);
        return d;
    }

    /** Authorised cities (where the goods may be sold) and intention cities, with their stores. */
    private void cityCounts(Goods g, String here, Obj d) {
        int authCities = 0, authStores = 0, otherCities = 0, otherStores = 0, hereAuth = 0, hereOther = 0;
        for (JsonObject c : s.table("goodsCities")) {
            String name = c.get("name").getAsString();
            int stores = Util.blank(g.exhibitionId) ? 0 : stores(g.exhibitionId, name).size();
            int local = name.equals(here) ? stores : 0;
            if (authorised(g, name)) {
                authCities++;
                authStores += stores;
                hereAuth += local;
            } else {
                otherCities++;
                otherStores += stores;
                hereOther += local;
            }
        }
        d.p("goodsCityShopCity", String.valueOf(authCities)).p("goodsCityShopNums", String.valueOf(authStores))
                .p("interestShopCity", String.valueOf(otherCities)).p("interestShopNums", String.valueOf(otherStores))
                .p("localCityShopNums", String.valueOf(hereAuth)).p("localCityShopCity", String.valueOf(hereOther));
    }

    /** Goods without a city list may be sold everywhere. */
    private static boolean authorised(Goods g, String city) {
        return g.cities.isEmpty() || g.cities.contains(city);
    }

    private Object skus(Req q) {
        Goods g = s.goods(q.need("goodsId"));
        List<Obj> attrs = new ArrayList<>();
        for (Store.Attr a : g.attrs) {
            List<Obj> items = a.items.stream().map(i -> Util.obj().p("id", i.id).p("name", i.name)
                    .p("goodsAttrId", a.id)).collect(Collectors.toList());
            attrs.add(Util.obj().p("attrName", a.attrName).p("goodsItems", items));
        }
        List<Obj> skus = new ArrayList<>();
        for (Sku k : g.skus) {
            String price = Util.fmt(Util.money(k.price));
            skus.add(sale(g, Util.obj().p("id", k.id).p("name", g.name).p("picUrl", g.picUrl.split(",")[0])
                    .p("goodsItemIds", k.itemIds).p("goodsItemNames", s.skuName(g, k)).p("price", price)
                    .p("salePrice", price).p("costPrice", Util.fmt(Util.money(g.marketPrice)))
                    .p("vipPrice", Util.blank(k.vipPrice) ? "" : k.vipPrice).p("stock", String.valueOf(k.stock)))
                    .p("style", -1).p("status", g.status));
        }
        return Util.obj().p("skuAttrs", attrs).p("goodsSkuDTOS", skus);
    }

    private Object freight(Req q) {
        Goods g = s.goods(q.need("goodsId"));
        Store.Studio st = s.studios.get(g.studioId);
        List<Obj> out = new ArrayList<>();
        BigDecimal freeOver = Util.money(st.freeOver);
        String free = freeOver.signum() > 0 ? "（满" + Util.fmt(freeOver) + "元包邮）" : "";
        for (int i = 0; i < st.freight.size(); i++) {
            Store.Freight f = st.freight.get(i);
            out.add(Util.obj().p("id", st.id + "-" + (i + 1)).p("area", f.area + free).p("firstmoney", f.firstmoney));
        }
        return out;
    }

    private Object notice(Req q) {
        Store.User u = s.user(q.str("userId"));
        Goods g = s.goods(q.need("goodsId"));
        int type = q.num("type", 3);
        if (!noticed(u.id, g, type)) {
            s.goodsNotices.add(noticeKey(u.id, g, type) + Util.today());
        }
        return true;
    }

    /** A booked reminder is "user/goods/kind/" and the day it was booked; kind 2 is a seckill, 3 a sale start. */
    private static String noticeKey(String userId, Goods g, int type) {
        return userId + "/" + g.id + "/" + type + "/";
    }

    private boolean noticed(String userId, Goods g, int type) {
        return !Util.blank(userId) && s.goodsNotices.stream().anyMatch(n -> n.startsWith(noticeKey(userId, g, type)));
    }

    /** A goods' interest: the people who booked a reminder of it, in all or on the given day. */
    private int interested(Goods g, String day) {
        return (int) s.goodsNotices.stream().map(n -> n.split("/"))
                .filter(n -> n[1].equals(g.id) && (day == null || n[3].equals(day))).map(n -> n[0]).distinct().count();
    }

    // ---- home, banners, categories ----

    private List<JsonObject> banners(String seat) {
        return s.table("banners").stream().filter(b -> b.get("seat").getAsString().equals(seat))
                .sorted(Comparator.comparingInt(b -> b.get("sort").getAsInt()))
                .map(b -> {
                    JsonObject copy = b.deepCopy();
                    copy.remove("seat");
                    return copy;
                }).collect(Collectors.toList());
    }

    private Object index(Req q) {
        List<Obj> out = new ArrayList<>();
        out.add(Util.obj().p("type", 1).p("banner", banners("home")));
        out.add(Util.obj().p("type", 2).p("diamondPages", s.table("diamonds")));
        out.add(Util.obj().p("type", 3).p("rank", s.table("ranks")));
        List<Obj> labels = new ArrayList<>();
        for (JsonObject l : s.table("labels")) {
            labels.add(Util.obj().p("id", l.get("id").getAsString()).p("name", l.get("name").getAsString())
                    .p("picUrl", l.get("picUrl").getAsString()).p("appSort", l.get("appSort").getAsInt()));
        }
        out.add(Util.obj().p("type", 6).p("goodsLabelGoodsDTOS", labels));
        JsonObject first = s.table("labels").get(0);
        out.add(Util.obj().p("type", 7).p("goodsLabel", Util.obj().p("id", first.get("id").getAsString())
                .p("goodsSort", first.get("goodsSort").getAsInt())));
        return out;
    }

    private Object guessLike() {
        return onSale().stream().sorted(Comparator.comparingInt((Goods g) -> -g.salesNum)).limit(6)
                .map(g -> Util.obj().p("id", g.id).p("goodsId", g.id).p("goodsName", g.name)
                        .p("createTime", g.createTime)).collect(Collectors.toList());
    }

    private static boolean matches(JsonObject row, String key, String wanted) {
        return !row.has(key) || row.get(key).getAsString().equals(wanted);
    }

    private Object adBanner(Req q) {
        String slot = q.need("type");
        return s.table("ads").stream().filter(a -> a.get("slot").getAsString().equals(slot)
                        && matches(a, "categoryId", q.str("categoryId"))
                        && matches(a, "goodsLabelId", q.str("goodsLabelId")))
                .map(a -> {
                    JsonObject copy = a.deepCopy();
                    copy.remove("slot");
                    return copy;
                }).collect(Collectors.toList());
    }

    private Object adGoods(Req q) {
        String slot = q.need("type");
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject a : s.table("adGoods")) {
            if (a.get("type").getAsString().equals(slot) && matches(a, "goodsLabelId", q.str("goodsLabelId"))
                    && matches(a, "masterCate", q.str("masterCate"))) {
                a.getAsJsonArray("goodsIds").forEach(e -> ids.add(e.getAsString()));
            }
        }
        List<Obj> out = new ArrayList<>();
        for (String id : ids) {
            Goods g = s.goods.get(id);
            if (g != null && g.status == 1) {
                out.add(goodsEntity(g).p("isAd", true));
            }
        }
        return out;
    }

    private Obj tag(Category c) {
        return Util.obj().p("isSelect", false).p("name", c.name).p("id", c.id).p("parentId", c.parentId)
                .p("picApp", c.picApp);
    }

    private Object categories(boolean withChildren) {
        List<Obj> out = new ArrayList<>();
        for (Category top : s.topCategories) {
            List<Obj> children = withChildren
                    ? top.children.stream().map(this::tag).collect(Collectors.toList()) : List.of();
            out.add(Util.obj().p("isStudio", false).p("selectPosition", -1).p("name", top.name).p("id", top.id)
                    .p("goodsCategory", children));
        }
        return out;
    }

    private Object cateTwo(Req q) {
        Category c = s.categories.get(q.need("cateId"));
        if (c == null) {
            throw Util.fail("分类不存在");
        }
        return c.children.stream().map(this::tag).collect(Collectors.toList());
    }

    // ---- cities, stores, studios ----

    private Object cityGroups() {
        Map<String, List<String>> groups = new TreeMap<>();
        for (JsonObject c : s.table("goodsCities")) {
            String letter = c.get("letter").getAsString();
            groups.computeIfAbsent(letter, k -> new ArrayList<>()).add(c.get("name").getAsString());
        }
        List<Obj> out = new ArrayList<>();
        groups.forEach((letter, names) -> out.add(Util.obj().p("firstName", letter).p("cityName", names)));
        return out;
    }

    private List<Obj> stores(String exhibitionId, String city) {
        List<Obj> out = new ArrayList<>();
        for (JsonObject st : s.table("stores")) {
            if ((exhibitionId == null || st.get("exhibitionId").getAsString().equals(exhibitionId))
                    && (city == null || st.get("cityName").getAsString().equals(city))) {
                Obj o = Util.obj();
                for (String k : List.of("id", "shopName", "shopAddress", "status", "shopProvince", "shopCity",
                        "shopDistrict", "addressDetail", "shopLogo")) {
                    o.p(k, st.get(k).getAsString());
                }
                out.add(o);
            }
        }
        return out;
    }

    private Obj cityEntity(JsonObject c, Goods g, boolean canBuy) {
        String name = c.get("name").getAsString();
        List<Obj> shops = Util.blank(g.exhibitionId) ? List.of() : stores(g.exhibitionId, name);
        return Util.obj().p("firstName", c.get("letter").getAsString()).p("parentName", c.get("province").getAsString())
                .p("cityId", c.get("id").getAsString()).p("alreadyBuy", "0").p("canBuy", canBuy ? "1" : "0")
                .p("cityName", name).p("shops", shops).p("cityNum", String.valueOf(shops.size()));
    }

    private Object authorizedCities(Req q, boolean hotOnly) {
        Goods g = s.goods(q.need("goodsId"));
        List<Obj> out = new ArrayList<>();
        for (JsonObject c : s.table("goodsCities")) {
            if (authorised(g, c.get("name").getAsString()) && (!hotOnly || c.get("hot").getAsBoolean())) {
                out.add(cityEntity(c, g, true));
            }
        }
        return out;
    }

    private Object interestCities(Req q) {
        Goods g = s.goods(q.need("goodsId"));
        List<Obj> out = new ArrayList<>();
        for (JsonObject c : s.table("goodsCities")) {
            if (!authorised(g, c.get("name").getAsString())) {
                out.add(cityEntity(c, g, false));
            }
        }
        return out;
    }

    private Object studios(Req q) {
        String name = q.str("name", null);
        String type = q.str("type", null);
        List<Obj> out = new ArrayList<>();
        for (Store.Studio st : s.studios.values()) {
            if ((name == null || st.name.contains(name)) && (type == null || type.equals(String.valueOf(st.type)))) {
                List<Goods> own = filter(onSale(), g -> g.studioId.equals(st.id));
                out.add(Util.obj().p("id", st.id).p("name", st.name).p("img", st.img).p("type", String.valueOf(st.type))
                        .p("effectNum", String.valueOf(own.size()))
                        .p("monthSale", String.valueOf(own.stream().mapToInt(g -> g.salesNum).sum())));
            }
        }
        return out;
    }

    private Object studioGoods(Req q) {
        String studioId = q.need("studioId");
        if (!s.studios.containsKey(studioId)) {
            throw Util.fail("店铺不存在");
        }
        String except = q.str("goodsId", "");
        return top(filter(onSale(), g -> g.studioId.equals(studioId) && !g.id.equals(except)));
    }

    // ---- search ----

    private Object hotWords(Req q) {
        int type = q.num("type", 1);
        List<Obj> out = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject w : s.table("hotWords")) {
            if (w.get("type").getAsInt() != type) {
                continue;
            }
            String word = w.get("goodsName").getAsString();
            seen.add(word);
            Obj o = Util.obj();
            for (String k : List.of("id", "goodsId", "goodsName", "goodsPic", "studioName", "isTop", "icon",
                    "createTime")) {
                o.p(k, w.get(k).getAsString());
            }
            out.add(o.p("heat", String.valueOf(w.get("heat").getAsInt() + s.searchLog.getOrDefault(word, 0))));
        }
        if (type == 1) {
            for (Map.Entry<String, Integer> e : s.searchLog.entrySet()) {
                if (seen.add(e.getKey())) {
                    out.add(Util.obj().p("id", "log-" + Math.abs(e.getKey().hashCode())).p("goodsId", "")
                            .p("goodsName", e.getKey()).p("goodsPic", "").p("studioName", "").p("isTop", "0")
                            .p("icon", "").p("createTime", "").p("heat", String.valueOf(e.getValue())));
                }
            }
        }
        out.sort(Comparator.comparing((Obj o) -> "1".equals(o.get("isTop")) ? 0 : 1)
                .thenComparing(o -> -Integer.parseInt((String) o.get("heat"))));
        return out.size() > 10 ? out.subList(0, 10) : out;
    }

    private Object keywords(Req q) {
        String kw = q.str("keywords", "");
        Map<String, String> found = new LinkedHashMap<>();
        if (!kw.isEmpty()) {
            String lower = kw.toLowerCase(Locale.ROOT);
            for (Goods g : onSale()) {
                if (g.name.toLowerCase(Locale.ROOT).contains(lower)) {
                    found.putIfAbsent(g.name, g.id);
                }
            }
            for (JsonObject w : s.table("hotWords")) {
                String word = w.get("goodsName").getAsString();
                if (word.toLowerCase(Locale.ROOT).contains(lower)) {
                    found.putIfAbsent(word, w.get("id").getAsString());
                }
            }
            for (Category c : s.categories.values()) {
                if (c.name.contains(kw)) {
                    found.putIfAbsent(c.name, c.id);
                }
            }
        }
        return found.entrySet().stream().limit(10).map(e -> Util.obj().p("id", e.getValue()).p("name", e.getKey()))
                .collect(Collectors.toList());
    }

    // ---- comments shown on a goods ----

    private Object goodsComments(Req q) {
        Goods g = s.goods(q.need("goodsId"));
        List<Store.Comment> list = s.comments.stream().filter(c -> c.goodsId.equals(g.id))
                .sorted(Comparator.comparing((Store.Comment c) -> c.createTime).reversed())
                .collect(Collectors.toList());
        long good = list.stream().filter(c -> c.gradeType == 1).count();
        String rate = list.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f", good * 100.0 / list.size());
        List<Obj> rows = new ArrayList<>();
        for (Store.Comment c : list) {
            Store.User u = s.users.get(c.userId);
            boolean anon = c.anonymous == 1 || u == null;
            rows.add(Util.obj().p("avatarUrl", anon ? "" : u.avatarUrl).p("content", c.content)
                    .p("gradeType", String.valueOf(c.gradeType)).p("nickName", anon ? "匿名用户" : u.nickName)
                    .p("sign", ""));
        }
        return Util.obj().p("allNum", String.valueOf(list.size())).p("goodsRate", rate)
                .p("goodsCommentDetailDTOS", rows);
    }
}
