// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/** Coupon rules shared by the catalogue, cart and order handlers. */
final class Coupons {
    private Coupons() {
    }

    /** Whether a coupon covers a goods: shop coupons only their shop, listed ids only those goods. */
    static boolean appliesTo(Store.Coupon c, Store.Goods g) {
        if (c.scopeType == 2 && !c.studioId.equals(g.studioId)) {
            return false;
        }
        List<String> ids = Util.ids(c.goodsIds);
        return ids.isEmpty() || ids.contains(g.id);
    }

    /** The saving a coupon gives on an eligible amount; zero below its threshold. */
    static BigDecimal saving(Store.Coupon c, BigDecimal eligible) {
        if (eligible.signum() <= 0 || eligible.compareTo(Util.money(c.leastCost)) < 0) {
            return BigDecimal.ZERO;
        }
        if (c.type == 2 || c.type == 6) {
            BigDecimal off = BigDecimal.valueOf(100 - c.discount).divide(BigDecimal.valueOf(100));
            return eligible.multiply(off).setScale(2, RoundingMode.HALF_UP);
        }
        return Util.min(Util.money(c.reduceCost), eligible);
    }

    /** The goods a coupon lists; for a shop coupon without listed goods, its shop's goods on sale. */
    static List<String> goodsIds(Store s, Store.Coupon c) {
        List<String> ids = Util.ids(c.goodsIds);
        if (ids.isEmpty() && c.scopeType == 2) {
            s.goods.values().stream().filter(g -> g.status == 1 && appliesTo(c, g)).forEach(g -> ids.add(g.id));
        }
        return ids;
    }

    static int claimedBy(Store s, Store.Coupon c, String userId) {
        int n = 0;
        for (Store.CouponUser cu : s.couponUsers) {
            if (cu.couponId.equals(c.id) && cu.userId.equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** An unused, unexpired coupon of this kind owned by the user, or null. */
    static Store.CouponUser owned(Store s, Store.Coupon c, String userId) {
        for (Store.CouponUser cu : s.couponUsers) {
            if (cu.couponId.equals(c.id) && cu.userId.equals(userId) && s.couponStatus(cu) == 0) {
                return cu;
            }
        }
        return null;
    }

    static boolean claimOpen(Store.Coupon c) {
        long now = System.currentTimeMillis();
        return (Util.blank(c.startTime) || Util.millisOf(c.startTime) <= now)
                && (Util.blank(c.endTime) || Util.millisOf(c.endTime) >= now);
    }

    static String goodsNames(Store s, Store.Coupon c) {
        List<String> names = new ArrayList<>();
        for (String id : Util.ids(c.goodsIds)) {
            Store.Goods g = s.goods.get(id);
            if (g != null) {
                names.add(g.name);
            }
        }
        return String.join(",", names);
    }

    /** The GoodsCouponEntity shape (goods detail, new-user coupons). */
    static Util.Obj goodsCoupon(Store s, Store.Coupon c, String userId) {
        return Util.obj().p("id", c.id).p("name", c.name).p("leastCost", c.leastCost).p("reduceCost", c.reduceCost)
                .p("discount", String.valueOf(c.discount)).p("number", String.valueOf(c.number))
                .p("type", c.type).p("startTime", c.startTime).p("endTime", c.endTime)
                .p("scopeType", String.valueOf(c.scopeType))
                .p("isReceive", !Util.blank(userId) && claimedBy(s, c, userId) > 0);
    }

    /** The CouponDTO shape of the cart. */
    static Util.Obj cartCoupon(Store s, Store.Coupon c, String userId) {
        List<String> ids = goodsIds(s, c);
        Store.Goods first = ids.isEmpty() ? null : s.goods.get(ids.get(0));
        return Util.obj().p("applicationChannel", c.applicationChannel).p("discount", c.discount)
                .p("endTime", c.endTime).p("goodsIds", String.join(",", ids)).p("goodsName", goodsNames(s, c))
                .p("id", c.id)
                .p("leastCost", c.leastCost).p("name", c.name).p("number", c.number).p("reduceCost", c.reduceCost)
                .p("startTime", c.startTime).p("type", c.type)
                .p("isUser", !Util.blank(userId) && owned(s, c, userId) != null)
                .p("goodsPic", first == null ? "" : first.picUrl).p("isMore", false).p("scopeType", c.scopeType)
                .p("allPrice", "0").p("zheKouPirce", "0").p("jsPrice", "0").p("isFinlayUse", false);
    }
}
