package com.lib.lib_base.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on price strings, rounded half up to the given number of decimals. A null or
 * empty operand counts as 0.
 */
public class ArithUtil {

    private ArithUtil() {
    }

    /**
     * v1 / v2 to scale decimals: div("85", "10", 1) gives "8.5".
     */
    public static String div(String v1, String v2, int scale) {
        // Throws ArithmeticException when v2 is zero, null or empty, since null and empty count as
        // 0.
        return toDecimal(v1).divide(toDecimal(v2), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * v1 - v2 to scale decimals: sub("99", "79.5", 2) gives "19.50".
     */
    public static String sub(String v1, String v2, int scale) {
        // Rounding happens after the subtraction, so only the result is rounded.
        return toDecimal(v1).subtract(toDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String v) {
        // Text that is not a number throws NumberFormatException.
        return StringUtil.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }
}
