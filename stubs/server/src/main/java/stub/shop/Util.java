// Stand-in for the shop backend, written for tests and local runs only.
package stub.shop;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Small helpers shared by the handlers: JSON maps, money, time, paging and failures. */
final class Util {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Util() {
    }

    /** An ordered JSON object under construction. */
    static final class Obj extends LinkedHashMap<String, Object> {
        private static final long serialVersionUID = 1L;

        Obj p(String key, Object value) {
            put(key, value);
            return this;
        }
    }

    static Obj obj() {
        return new Obj();
    }

    /** A refused request: the dispatcher turns it into a failure envelope. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail(-1, msg);
    }

    static BigDecimal money(String s) {
        if (s == null || s.isBlank()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw fail("金额格式不正确：" + s);
        }
    }

    static String fmt(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static BigDecimal min(BigDecimal a, BigDecimal b) {
        return a.compareTo(b) <= 0 ? a : b;
    }

    static String now() {
        return LocalDateTime.now(ZONE).format(TIME);
    }

    static String timeOf(long millis) {
        return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), ZONE).format(TIME);
    }

    static long millisOf(String time) {
        if (time == null || time.isBlank()) {
            return 0;
        }
        return LocalDateTime.parse(time, TIME).atZone(ZONE).toInstant().toEpochMilli();
    }

    static String today() {
        return LocalDateTime.now(ZONE).toLocalDate().toString();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    /** Splits "a,b," style id lists, dropping blanks. */
    static List<String> ids(String s) {
        List<String> out = new ArrayList<>();
        if (s != null) {
            for (String part : s.split(",")) {
                if (!part.isBlank()) {
                    out.add(part.trim());
                }
            }
        }
        return out;
    }

    /** One page of a list, in the paged shape the app reads (current, pages, records, size, total). */
    static Obj page(List<?> all, int current, int size) {
        int cur = Math.max(current, 1);
        int sz = size <= 0 ? 10 : size;
        int from = Math.min((cur - 1) * sz, all.size());
        int to = Math.min(from + sz, all.size());
        int pages = (all.size() + sz - 1) / sz;
        return obj().p("current", cur).p("pages", pages).p("records", new ArrayList<>(all.subList(from, to)))
                .p("searchCount", true).p("size", sz).p("total", all.size());
    }
}
