// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import stub.shop.Store.CartLine;
import stub.shop.Store.Coupon;
import stub.shop.Store.Goods;
import stub.shop.Store.Sku;
import stub.shop.Store.User;
import stub.shop.Util.Obj;

/** The cart, and coupons: the coupon centre, claiming, new-user coupons and the user's coupons. */
final class CartApi {
    private final Store s;

    CartApi(Store s) {
        this.s = s;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("/app/api/cart/addCart", this::add);
        r.put("/app/api/cart/cartSize", q -> Util.blank(q.str("userId")) ? "0"
                : String.valueOf(lines(s.user(q.str("userId")).id).size()));
        r.put("/app/api/cart/getMyCart", this::myCart);
        r.put("/app/api/cart/updateCart", this::update);
        r.put("/app/api/cart/delCart", q -> remove(q, false));
        r.put("/app/api/cart/batchCollection", q -> remove(q, true));
        r.put("/app/api/coupon/getCouponCenter", this::center);
        r.put("/app/api/couponUser/saveCoupon", this::claim);
        r.put("/app/api/coupon/newCoupon", this::newUserCoupons);
        r.put("/app/api/coupon/getCouponList", this::myCoupons);
    }

    private List<CartLine> lines(String userId) {
        return s.cart.stream().filter(c -> c.userId.equals(userId)).collect(Collectors.toList());
    }

    private CartLine line(String userId, String skuId) {
        return s.cart.stream().filter(c -> c.userId.equals(userId) && c.skuId.equals(skuId)).findFirst().orElse(null);
    }

    /** Refuses a quantity above stock or above the per-user limit. */
    private void checkQuantity(User u, Goods g, Sku k, int nums) {
        if (g.status != 1) {
            throw Util.fail("商品已下架");
        }
        if (nums > k.stock) {
            throw Util.fail("库存不足，仅剩" + k.stock + "件");
        }
        if (g.limitNum > 0 && nums + s.bought(u.id, g.id) > g.limitNum) {
            throw Util.fail("该商品每人限购" + g.limitNum + "件");
        }
    }

    private Object add(Req q) {
        User u = s.user(q.str("userId"));
        Goods g = s.goods(q.need("goodsId"));
        String skuId = q.str("skuId", null);
        Sku k = null;
        if (skuId != null) {
            k = s.sku(g, skuId);
        } else {
            String itemIds = q.need("goodsItemIds");
            k = g.skus.stream().filter(x -> x.itemIds.equals(itemIds)).findFirst()
                    .orElseThrow(() -> Util.fail("请选择商品规格"));
        }
        int count = q.num("count", 1);
        if (count < 1) {
            throw Util.fail("数量至少为1");
        }
        CartLine line = line(u.id, k.id);
        checkQuantity(u, g, k, count + (line == null ? 0 : line.nums));
        if (line == null) {
            line = new CartLine();
            line.userId = u.id;
            line.goodsId = g.id;
            line.skuId = k.id;
            s.cart.add(line);
        }
        line.nums += count;
        line.addedAt = System.nanoTime();
        return true;
    }

    private Obj lineJson(User u, CartLine c, Goods g, Sku k, boolean lost) {
        BigDecimal price = Util.money(k.price);
        boolean vip = !Util.blank(k.vipPrice);
        return Util.obj().p("costPrice", Util.fmt(Util.money(g.marketPrice))).p("disabled", lost ? 1 : 0)
                .p("goodsId", g.id).p("goodsItemIds", k.itemIds).p("goodsItemNames", s.skuName(g, k))
                .p("goodsSkuId", k.id).p("isCoupon", 1).p("isJoinSecKill", false).p("isLimit", g.limitNum > 0 ? 1 : 0)
                .p("isSecKill", false).p("killPrice", "0").p("limitShop", "").p("myNum", s.bought(u.id, g.id))
                .p("name", g.name).p("nums", c.nums).p("picUrl", g.picUrl.split(",")[0]).p("price", Util.fmt(price))
                .p("secKillNum", g.limitNum).p("secKillStock", 0).p("stock", k.stock).p("style", 0).p("type", 1)
                .p("vipCheap", vip ? Util.fmt(price.subtract(Util.money(k.vipPrice))) : "0")
                .p("vipPrice", vip ? Util.fmt(Util.money(k.vipPrice)) : "").p("isCheck", false).p("yuGuPrice", "0")
                .p("yuGuMjPrice", "0").p("yuGuZheKouPrice", "0").p("isHaveYuGu", false)
                .p("isHaveYuGuPlatForm", false).p("salePrice", "0");
    }

    /** Coupons of a scope the cart lists: open for claiming (members only for member coupons) or owned. */
    private List<Coupon> visibleCoupons(User u, int scope, String studioId) {
        List<Coupon> out = new ArrayList<>();
        for (Coupon c : s.coupons.values()) {
            if (c.scopeType != scope || (scope == 2 && !c.studioId.equals(studioId)) || c.newUser) {
                continue;
            }
            boolean owned = Coupons.owned(s, c, u.id) != null;
            boolean claimable = Coupons.claimOpen(c) && c.number > 0 && (c.vipCoupon == 0 || u.isVip == 1)
                    && Coupons.claimedBy(s, c, u.id) < c.getLimit;
            if (owned || claimable) {
                out.add(c);
            }
        }
        return out;
    }

    private Object myCart(Req q) {
        List<Obj> lost = new ArrayList<>();
        List<Obj> shops = new ArrayList<>();
        List<Obj> platform = new ArrayList<>();
        String userId = q.str("userId");
        if (Util.blank(userId)) {
            return Util.obj().p("cartGoodsSkuDTOS", lost).p("cartStudioDTOS", shops).p("couponDTOS", platform);
        }
        User u = s.user(userId);
        List<CartLine> mine = lines(u.id);
        mine.sort(Comparator.comparingLong((CartLine c) -> c.addedAt).reversed());
        Map<String, List<Obj>> byStudio = new LinkedHashMap<>();
        Map<String, BigDecimal> amounts = new LinkedHashMap<>();
        for (CartLine c : mine) {
            Goods g = s.goods.get(c.goodsId);
            Sku k = s.sku(g, c.skuId);
            if (g.status != 1 || k.stock <= 0) {
                lost.add(lineJson(u, c, g, k, true));
            } else {
                byStudio.computeIfAbsent(g.studioId, x -> new ArrayList<>()).add(lineJson(u, c, g, k, false));
                amounts.merge(g.studioId, s.unitPrice(u, k).multiply(BigDecimal.valueOf(c.nums)), BigDecimal::add);
            }
        }
        List<Obj> platformDtos = s.coupons.values().stream()
                .filter(c -> c.scopeType == 1 && Coupons.owned(s, c, u.id) != null)
                .map(c -> Coupons.cartCoupon(s, c, u.id)).collect(Collectors.toList());
        for (Map.Entry<String, List<Obj>> e : byStudio.entrySet()) {
            Store.Studio st = s.studios.get(e.getKey());
            Obj best = null;
            BigDecimal bestSaving = BigDecimal.ZERO;
            List<Obj> shopDtos = new ArrayList<>();
            List<Obj> ownDtos = new ArrayList<>();
            for (Coupon c : visibleCoupons(u, 2, st.id)) {
                Obj dto = Coupons.cartCoupon(s, c, u.id);
                shopDtos.add(dto);
                if (Coupons.owned(s, c, u.id) == null) {
                    continue;
                }
                ownDtos.add(dto);
                BigDecimal saving = Coupons.saving(c, amounts.get(st.id));
                if (saving.compareTo(bestSaving) > 0) {
                    best = dto;
                    bestSaving = saving;
                }
            }
            shops.add(Util.obj().p("cartGoodsSkuDTOS", e.getValue()).p("couponDTOS", shopDtos).p("id", st.id)
                    .p("name", st.name).p("studioCouponDTOS", ownDtos).p("isCheck", false).p("userCoupon", null)
                    .p("maxCoupon", best));
        }
        return Util.obj().p("cartGoodsSkuDTOS", lost).p("cartStudioDTOS", shops).p("couponDTOS", platformDtos);
    }

    private Object update(Req q) {
        User u = s.user(q.str("userId"));
        List<String> skuIds = Util.ids(q.need("skuIds"));
        int counts = q.num("counts", 0);
        if (counts < 1) {
            throw Util.fail("数量至少为1");
        }
        for (String skuId : skuIds) {
            CartLine line = line(u.id, skuId);
            if (line == null) {
                throw Util.fail("购物车中没有该商品");
            }
            Goods g = s.goods.get(line.goodsId);
            checkQuantity(u, g, s.sku(g, skuId), counts);
            line.nums = counts;
        }
        return true;
    }

    private Object remove(Req q, boolean toCollection) {
        User u = s.user(q.str("userId"));
        List<String> skuIds = Util.ids(q.str("skuIds"));
        if (skuIds.isEmpty()) {
            throw Util.fail("请选择商品");
        }
        List<CartLine> gone = s.cart.stream().filter(c -> c.userId.equals(u.id) && skuIds.contains(c.skuId))
                .collect(Collectors.toList());
        if (gone.isEmpty()) {
            throw Util.fail("购物车中没有这些商品");
        }
        s.cart.removeAll(gone);
        if (toCollection) {
            List<String> collected = s.collects.computeIfAbsent(u.id, k -> new ArrayList<>());
            for (CartLine c : gone) {
                if (!collected.contains(c.goodsId)) {
                    collected.add(0, c.goodsId);
                }
            }
        }
        return true;
    }

    // ---- coupons ----

    /** The coupon shape of the coupon centre and of the user's coupon list. */
    private Obj childCoupon(Coupon c) {
        Store.Studio st = s.studios.get(c.studioId);
        List<Obj> goods = new ArrayList<>();
        for (String id : Coupons.goodsIds(s, c)) {
            Goods g = s.goods.get(id);
            if (g != null) {
                String price = Util.fmt(s.salePrice(g));
                goods.add(Util.obj().p("id", Long.parseLong(g.id)).p("cateName", s.categories.get(g.cateId).name)
                        .p("name", g.name).p("picUrl", g.picUrl.split(",")[0]).p("salePrice", price)
                        .p("specialPrice", price));
            }
        }
        return Util.obj().p("applicationChannel", c.applicationChannel).p("categoryIds", "")
                .p("createTime", c.startTime)
                .p("description", c.description).p("discount", c.discount).p("endTime", c.endTime)
                .p("fixedTerm", c.fixedTerm).p("getLimit", c.getLimit).p("goodsIds", c.goodsIds)
                .p("id", Long.parseLong(c.id)).p("isExhibition", 1).p("labelIds", "").p("leastCost", c.leastCost)
                .p("limitNum", c.getLimit).p("name", c.name).p("number", c.number).p("reduceCost", c.reduceCost)
                .p("scopeType", c.scopeType).p("skuIds", "").p("sort", 0).p("startTime", c.startTime).p("status", 5)
                .p("studioId", Long.parseLong(c.studioId)).p("studioName", st == null ? "" : st.name)
                .p("studioPic", st == null ? "" : st.img).p("type", c.type).p("updateTime", c.startTime)
                .p("goods", goods);
    }

    private Object center(Req q) {
        User u = s.userOrNull(q.str("userId"));
        List<Obj> vip = new ArrayList<>();
        List<Obj> recommend = new ArrayList<>();
        List<Obj> others = new ArrayList<>();
        for (Coupon c : s.coupons.values()) {
            if (c.newUser || !Coupons.claimOpen(c)) {
                continue;
            }
            int mine = u == null ? 0 : Coupons.claimedBy(s, c, u.id);
            // at the claim limit: 去使用 while a copy is still usable, else nothing left to claim
            int status = mine >= c.getLimit ? (Coupons.owned(s, c, u.id) != null ? 2 : 1) : c.number <= 0 ? 1 : 0;
            Obj child = childCoupon(c);
            Obj row = Util.obj().p("applicationChannel", c.applicationChannel).p("couponId", Long.parseLong(c.id))
                    .p("createTime", c.startTime).p("discount", c.discount).p("endTime", c.endTime)
                    .p("fixedTerm", c.fixedTerm).p("getLimit", c.getLimit).p("goodsIds", c.goodsIds)
                    .p("id", Long.parseLong(c.id)).p("leastCost", c.leastCost).p("limitNum", c.getLimit)
                    .p("name", c.name).p("goods", child.get("goods")).p("number", c.number)
                    .p("receiveStatus", status).p("reduceCost", c.reduceCost).p("scopeType", c.scopeType)
                    .p("startTime", c.startTime).p("status", 2).p("studioId", Long.parseLong(c.studioId))
                    .p("type", c.type).p("updateTime", c.startTime).p("sums", c.claimed).p("coupon", child)
                    .p("isUser", u != null && Coupons.owned(s, c, u.id) != null).p("vipCoupon", c.vipCoupon);
            (c.vipCoupon == 1 ? vip : c.recommend ? recommend : others).add(row);
        }
        return Util.obj().p("monthVipCouponList", vip).p("recommendCouponList", recommend)
                .p("selectCouponList", others);
    }

    private Object claim(Req q) {
        User u = s.user(q.str("userId"));
        Coupon c = s.coupons.get(q.need("couponId"));
        if (c == null) {
            throw Util.fail("优惠券不存在");
        }
        if (!Coupons.claimOpen(c)) {
            throw Util.fail("不在领取时间内");
        }
        if (Coupons.claimedBy(s, c, u.id) >= c.getLimit) {
            throw Util.fail("您已领取过该优惠券");
        }
        if (c.number <= 0) {
            throw Util.fail("优惠券已被抢光");
        }
        if (c.vipCoupon == 1 && u.isVip != 1) {
            throw Util.fail("该优惠券为会员专享，开通会员后可领取");
        }
        if (c.newUser && s.orders.values().stream().anyMatch(o -> o.userId.equals(u.id))) {
            throw Util.fail("该优惠券仅限新用户领取");
        }
        if (c.needIntegral > 0) {
            if (u.integral < c.needIntegral) {
                throw Util.fail("探币不足，需要" + c.needIntegral + "探币");
            }
            s.addPoints(u, -c.needIntegral, 7, "兑换优惠券：" + c.name);
        }
        Store.CouponUser cu = new Store.CouponUser();
        cu.id = s.newId();
        cu.couponId = c.id;
        cu.userId = u.id;
        long now = System.currentTimeMillis();
        cu.operatingTime = Util.timeOf(now);
        cu.invalidTime = Util.timeOf(now + c.fixedTerm * 86_400_000L);
        s.couponUsers.add(cu);
        c.number--;
        c.claimed++;
        return 0;
    }

    private Object newUserCoupons(Req q) {
        User u = s.userOrNull(q.str("userId"));
        if (u != null && s.orders.values().stream().anyMatch(o -> o.userId.equals(u.id))) {
            return List.of();
        }
        return s.coupons.values().stream().filter(c -> c.newUser && Coupons.claimOpen(c))
                .map(c -> Coupons.goodsCoupon(s, c, u == null ? null : u.id)).collect(Collectors.toList());
    }

    private Object myCoupons(Req q) {
        User u = s.user(q.str("userId"));
        int status = q.num("status", 0);
        List<Obj> rows = new ArrayList<>();
        List<Store.CouponUser> mine = s.couponUsers.stream()
                .filter(cu -> cu.userId.equals(u.id) && s.couponStatus(cu) == status)
                .sorted(Comparator.comparing((Store.CouponUser cu) -> cu.operatingTime).reversed())
                .collect(Collectors.toList());
        for (Store.CouponUser cu : mine) {
            Coupon c = s.coupons.get(cu.couponId);
            Store.Studio st = s.studios.get(c.studioId);
            rows.add(Util.obj().p("applicationChannel", c.applicationChannel).p("cheapest", 0)
                    .p("coupon", childCoupon(c)).p("couponId", c.id).p("couponImage", "").p("couponType", c.type)
                    .p("discount", c.discount).p("goodsNames", Coupons.goodsNames(s, c)).p("id", cu.id)
                    .p("invalidTime", cu.invalidTime).p("isNotCan", 0).p("isRead", 1).p("leastCost", c.leastCost)
                    .p("name", c.name).p("number", 1).p("operatingTime", cu.operatingTime)
                    .p("reduceCost", c.reduceCost).p("scopeType", c.scopeType).p("status", s.couponStatus(cu))
                    .p("studioId", c.studioId).p("studioPic", st == null ? "" : st.img).p("type", c.type)
                    .p("usedTime", cu.usedTime).p("userId", u.id).p("goodsIds", c.goodsIds).p("isMore", false));
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }
}
