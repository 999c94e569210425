// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import stub.shop.Store.Address;
import stub.shop.Store.User;
import stub.shop.Util.Obj;

/** Login and phone binding, the user centre, points, addresses, collections, settings, uploads. */
final class AccountApi {
    private final Store s;
    private final ShopServer server;

    AccountApi(Store s, ShopServer server) {
        this.s = s;
        this.server = server;
    }

    void register(Map<String, ShopServer.Handler> r) {
        r.put("/app/api/auth/login", this::login);
        r.put("/app/api/auth/getAreaCode", q -> s.table("areaCodes"));
        r.put("/app/api/auth/checkPhone", this::checkPhone);
        r.put("/app/api/auth/sendCode", this::sendCode);
        r.put("/app/api/auth/checkCode", this::checkCode);
        r.put("/app/api/auth/oauth", this::oauth);
        r.put("/app/api/user/center", this::center);
        r.put("/app/api/user/updateUser", this::updateUser);
        r.put("/app/api/user/myIntegral", this::myIntegral);
        r.put("/app/api/user/integralLog", this::integralLog);
        r.put("/app/api/poster/saveSignInRecord", this::signIn);
        r.put("/app/api/shop/getDefaultShop", q -> s.user(q.str("userId")).shop);
        r.put("/app/api/codeMaster/getByKey", this::config);
        r.put("/app/api/userVersion/updateTip", this::updateTip);
        r.put("/app/api/address/queryList", this::addresses);
        r.put("/app/api/address/getAddressInfo", q -> addressJson(ownAddress(q)));
        r.put("/app/api/address/addAddress", this::addAddress);
        r.put("/app/api/address/updateAddress", this::updateAddress);
        r.put("/app/api/address/delete", this::deleteAddress);
        r.put("/app/api/address/getCity", this::regions);
        r.put("/app/api/userCollect/add", this::collect);
        r.put("/app/api/userCollect/remove", this::uncollect);
        r.put("/app/api/userCollect/getUserCollectGoodsPage", this::collections);
        r.put("/app/api/pic/saveImg", this::upload);
    }

    // ---- login and phone binding ----

    private Obj loginResult(User u) {
        boolean bound = !Util.blank(u.phone);
        return Util.obj().p("avatarUrl", u.avatarUrl).p("id", Long.parseLong(u.id)).p("isAuth", u.isAuth)
                .p("isLogin", bound ? 1 : 0).p("nickName", u.nickName).p("openid", u.openid).p("phone", u.phone)
                .p("unionid", u.unionid).p("verifyPhone", u.phone);
    }

    private Object login(Req q) {
        String unionid = q.need("unionid");
        for (User u : s.users.values()) {
            if (unionid.equals(u.unionid)) {
                return loginResult(u);
            }
        }
        // A first WeChat login opens an account that still lacks the user's authorised profile.
        User u = new User();
        u.id = s.newId();
        u.unionid = unionid;
        u.openid = "open-" + u.id;
        u.isAuth = "0";
        s.users.put(u.id, u);
        return loginResult(u);
    }

    private static boolean validPhone(String phone, String areaCode) {
        return "+86".equals(areaCode) ? phone.matches("1\\d{10}") : phone.matches("\\d{6,11}");
    }

    private void checkFree(String phone, String userId) {
        for (User other : s.users.values()) {
            if (phone.equals(other.phone) && !other.id.equals(userId)) {
                throw Util.fail("该手机号已绑定其他账号");
            }
        }
    }

    private Object checkPhone(Req q) {
        String phone = q.need("phone");
        // The area is chosen only when the code is sent; here the number must suit one of them.
        if (s.table("areaCodes").stream().noneMatch(a -> validPhone(phone, a.get("areaCode").getAsString()))) {
            throw Util.fail("手机号格式不正确");
        }
        checkFree(phone, q.str("userId", ""));
        return true;
    }

    private Object sendCode(Req q) {
        String phone = q.need("phone");
        int areaId = q.num("areaCodeId", 1);
        JsonObject area = s.table("areaCodes").stream().filter(a -> a.get("id").getAsInt() == areaId).findFirst()
                .orElseThrow(() -> Util.fail("不支持的国家或地区"));
        if (!validPhone(phone, area.get("areaCode").getAsString())) {
            throw Util.fail("手机号格式不正确");
        }
        String code = s.randomDigits(6);
        s.smsCodes.put(phone, code);
        s.lastSms.put(phone, code);
        String areaCode = area.get("areaCode").getAsString();
        System.out.println("[shop-stub] SMS to " + areaCode + " " + phone + ": 验证码 " + code);
        return true;
    }

    private void bindPhone(User u, String phone) {
        checkFree(phone, u.id);
        u.phone = phone;
    }

    private Object checkCode(Req q) {
        User u = s.user(q.str("userId"));
        String phone = q.need("phone");
        String code = q.need("code");
        String sent = s.smsCodes.get(phone);
        if (sent == null) {
            throw Util.fail("请先获取验证码");
        }
        if (!sent.equals(code)) {
            throw Util.fail("验证码错误");
        }
        bindPhone(u, phone);
        s.smsCodes.remove(phone);
        return true;
    }

    /** One-click binding: the carrier's token stands for the verified number of the SIM. */
    private Object oauth(Req q) {
        User u = s.user(q.str("userId"));
        String token = q.need("token");
        if (!token.matches("1\\d{10}")) {
            throw Util.fail("本机号码校验失败，请使用验证码绑定");
        }
        bindPhone(u, token);
        return true;
    }

    // ---- user centre and points ----

    private boolean signedToday(User u) {
        return s.signDays.getOrDefault(u.id, Set.of()).contains(Util.today());
    }

    private Object center(Req q) {
        User u = s.user(q.str("userId"));
        long coupons = s.couponUsers.stream().filter(cu -> cu.userId.equals(u.id) && s.couponStatus(cu) == 0).count();
        BigDecimal saved = BigDecimal.ZERO;
        for (Store.Order o : s.orders.values()) {
            if (o.userId.equals(u.id) && o.status != 5) {
                saved = saved.add(o.vipCheap);
            }
        }
        return Util.obj().p("avatarUrl", u.avatarUrl).p("birthday", u.birthday).p("cheap", Util.fmt(saved))
                .p("couponCount", coupons).p("endTime", u.vipEndTime).p("id", u.id).p("integral", u.integral)
                .p("isVip", u.isVip).p("nickName", u.nickName).p("phone", u.phone).p("userId", u.id).p("wx", u.wx)
                .p("count", signedToday(u) ? 1 : 0);
    }

    private Object updateUser(Req q) {
        User u = s.user(q.str("userId"));
        String nick = q.str("nickName");
        if (nick != null) {
            if (nick.isBlank()) {
                throw Util.fail("昵称不能为空");
            }
            u.nickName = nick.trim();
        }
        if (q.str("birthday") != null) {
            u.birthday = q.str("birthday").trim();
        }
        if (q.str("wx") != null) {
            u.wx = q.str("wx").trim();
        }
        return true;
    }

    private Object myIntegral(Req q) {
        User u = s.user(q.str("userId"));
        int fromComments = s.pointLogs.stream().filter(l -> l.userId.equals(u.id) && l.memo.startsWith("评价"))
                .mapToInt(l -> l.integralNum).sum();
        return Util.obj().p("comments", fromComments).p("count", signedToday(u) ? 1 : 0).p("integral", u.integral)
                .p("originalShop", 0).p("saveOriginalShop", 0)
                .p("signIntegral", Integer.parseInt(s.config("signIntegral", "10")));
    }

    private Object integralLog(Req q) {
        User u = s.user(q.str("userId"));
        List<Obj> rows = new ArrayList<>();
        for (Store.PointLog l : s.pointLogs) {
            if (l.userId.equals(u.id)) {
                rows.add(Util.obj().p("agoIntegral", l.agoIntegral).p("createTime", l.createTime).p("id", l.id)
                        .p("integralNum", l.integralNum).p("laterIntegral", l.laterIntegral).p("memo", l.memo)
                        .p("type", l.type).p("userId", l.userId));
            }
        }
        Collections.reverse(rows);
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    private Object signIn(Req q) {
        User u = s.user(q.str("userId"));
        Set<String> days = s.signDays.computeIfAbsent(u.id, k -> new HashSet<>());
        if (!days.add(Util.today())) {
            throw Util.fail("今天已经签到过了，明天再来吧");
        }
        int reward = Integer.parseInt(s.config("signIntegral", "10"));
        s.addPoints(u, reward, 10, "每日签到");
        return Util.obj().p("comments", Integer.parseInt(s.config("commentNum", "10"))).p("count", days.size())
                .p("integral", reward).p("originalShop", 0).p("saveOriginalShop", 0);
    }

    private Object config(Req q) {
        String key = q.need("key");
        JsonObject row = s.table("codeMaster").stream().filter(c -> c.get("key").getAsString().equals(key))
                .findFirst().orElseThrow(() -> Util.fail("配置项不存在：" + key));
        Obj o = Util.obj();
        for (String k : List.of("createTime", "id", "name", "remark", "value")) {
            o.p(k, row.get(k).getAsString());
        }
        return o.p("status", row.get("status").getAsInt());
    }

    private static int[] version(String v) {
        String t = v.trim().replaceFirst("^[vV]", "");
        if (!t.matches("\\d+(\\.\\d+)*")) {
            throw Util.fail("版本号格式不正确：" + v);
        }
        String[] parts = t.split("\\.");
        int[] out = new int[3];
        for (int i = 0; i < Math.min(3, parts.length); i++) {
            out[i] = Integer.parseInt(parts[i]);
        }
        return out;
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 3; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    /** The newest version when it is newer than the app's; null data when the app is current. */
    private Object updateTip(Req q) {
        int[] current = version(q.need("appVersion"));
        String channel = q.str("channel", null);
        JsonObject newest = null;
        boolean force = false;
        for (JsonObject v : s.table("versions")) {
            if (channel != null && !channel.equals(v.get("channel").getAsString())) {
                continue;
            }
            int[] ver = version(v.get("appVersion").getAsString());
            if (compare(ver, current) > 0) {
                force |= v.get("forceUpdate").getAsInt() == 1;
                if (newest == null || compare(ver, version(newest.get("appVersion").getAsString())) > 0) {
                    newest = v;
                }
            }
        }
        if (newest == null) {
            return null;
        }
        Obj o = Util.obj();
        for (String k : List.of("appVersion", "content", "createTime", "icon", "id", "pic", "publishTime")) {
            o.p(k, newest.get(k).getAsString());
        }
        String name = newest.get("appVersion").getAsString();
        return o.p("channel", newest.get("channel").getAsInt()).p("forceUpdate", force ? 1 : 0)
                .p("downUrl", server.baseUrl() + "/download/app-" + name + ".apk");
    }

    // ---- addresses ----

    static Obj addressJson(Address a) {
        return Util.obj().p("address", a.address).p("city", a.city).p("county", a.county).p("id", a.id)
                .p("isDefault", a.isDefault).p("province", a.province).p("receiveName", a.receiveName)
                .p("receivePhone", a.receivePhone).p("userId", a.userId);
    }

    private Object addresses(Req q) {
        String userId = q.str("userId");
        if (Util.blank(userId)) {
            return List.of();
        }
        s.user(userId);
        return s.addresses.stream().filter(a -> a.userId.equals(userId.trim()))
                .sorted((a, b) -> b.isDefault - a.isDefault).map(AccountApi::addressJson).collect(Collectors.toList());
    }

    private Address ownAddress(Req q) {
        String id = q.need("id");
        String userId = q.str("userId");
        for (Address a : s.addresses) {
            if (a.id.equals(id) && (Util.blank(userId) || a.userId.equals(userId.trim()))) {
                return a;
            }
        }
        throw Util.fail("收货地址不存在");
    }

    private void fill(Address a, Req q) {
        String receiveName = q.str("receiveName", "");
        String receivePhone = q.str("receivePhone", "");
        String province = q.str("province", "");
        String city = q.str("city", "");
        String address = q.str("address", "");
        if (receiveName.isEmpty() || address.isEmpty() || province.isEmpty() || city.isEmpty()) {
            throw Util.fail("请填写完整的收货人和地址");
        }
        if (!receivePhone.matches("\\d{6,11}")) {
            throw Util.fail("收货人手机号格式不正确");
        }
        a.receiveName = receiveName;
        a.receivePhone = receivePhone;
        a.province = province;
        a.city = city;
        a.county = q.str("county", "");
        a.address = address;
        if (q.num("isDefault", 0) == 1) {
            s.addresses.stream().filter(o -> o.userId.equals(a.userId)).forEach(o -> o.isDefault = 0);
            a.isDefault = 1;
        } else {
            a.isDefault = 0;
        }
    }

    private Object addAddress(Req q) {
        User u = s.user(q.str("userId"));
        Address a = new Address();
        a.id = s.newId();
        a.userId = u.id;
        fill(a, q);
        if (s.addresses.stream().noneMatch(o -> o.userId.equals(u.id))) {
            a.isDefault = 1;
        }
        s.addresses.add(a);
        return a.id;
    }

    private Object updateAddress(Req q) {
        s.user(q.str("userId"));
        fill(ownAddress(q), q);
        return 1;
    }

    private Object deleteAddress(Req q) {
        s.user(q.str("userId"));
        Address a = ownAddress(q);
        s.addresses.remove(a);
        if (a.isDefault == 1) {
            s.addresses.stream().filter(o -> o.userId.equals(a.userId)).findFirst().ifPresent(o -> o.isDefault = 1);
        }
        return true;
    }

    private Object regions(Req q) {
        String parent = q.str("parentId", "0");
        List<Obj> out = new ArrayList<>();
        s.regionParents.forEach((id, p) -> {
            if (p.equals(parent)) {
                out.add(Util.obj().p("id", Integer.parseInt(id)).p("name", s.regionNames.get(id)));
            }
        });
        out.sort((a, b) -> Integer.compare((Integer) a.get("id"), (Integer) b.get("id")));
        return out;
    }

    // ---- collections ----

    private Object collect(Req q) {
        User u = s.user(q.str("userId"));
        Store.Goods g = s.goods(q.need("typeId"));
        List<String> list = s.collects.computeIfAbsent(u.id, k -> new ArrayList<>());
        if (!list.contains(g.id)) {
            list.add(0, g.id);
        }
        return true;
    }

    private Object uncollect(Req q) {
        User u = s.user(q.str("userId"));
        String goodsId = q.need("typeId");
        if (!s.collects.getOrDefault(u.id, new ArrayList<>()).remove(goodsId)) {
            throw Util.fail("该商品未收藏");
        }
        return true;
    }

    private Object collections(Req q) {
        User u = s.user(q.str("userId"));
        String name = q.str("name", "");
        List<Obj> rows = new ArrayList<>();
        for (String id : s.collects.getOrDefault(u.id, List.of())) {
            Store.Goods g = s.goods.get(id);
            if (g != null && g.name.contains(name)) {
                rows.add(Util.obj().p("cateName", s.categories.get(g.cateId).name).p("goodsId", g.id)
                        .p("goodsName", g.name).p("goodsPic", g.picUrl.split(",")[0]).p("goodsStatus", g.status)
                        .p("goodsType", 1).p("salePrice", Util.fmt(s.salePrice(g))));
            }
        }
        return Util.page(rows, q.num("current", 1), q.num("size", 10));
    }

    // ---- uploads ----

    private Object upload(Req q) {
        if (q.files.isEmpty()) {
            throw Util.fail("未收到图片文件");
        }
        Req.Part p = q.files.get(0);
        if (p.bytes().length == 0) {
            throw Util.fail("图片文件为空");
        }
        String base = p.fileName().substring(p.fileName().lastIndexOf('/') + 1);
        String ext = base.contains(".") ? base.substring(base.lastIndexOf('.')) : ".jpg";
        String name = s.newId() + ext.replaceAll("[^.A-Za-z0-9]", "");
        s.uploads.put(name, p.bytes());
        s.uploadTypes.put(name, p.contentType());
        return server.baseUrl() + "/uploads/" + name;
    }
}
