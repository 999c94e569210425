package com.module.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Decimal arithmetic on amounts held as strings, with BigDecimal so that "0.1" + "0.2" is "0.3".
 * A null or empty operand counts as 0.
 */
public class NumUtil {

    private NumUtil() {
    }

    /**
     * Sum: getHe("0.1", "0.2") gives "0.3", getHe("10.00", "5") gives "15.00".
     */
    public static String getHe(String a, String b) {
        return toDecimal(a).add(toDecimal(b)).toPlainString();
    }

    /**
     * Difference a - b: getCha("0.3", "0.1") gives "0.2"; it may be negative.
     */
    public static String getCha(String a, String b) {
        return toDecimal(a).subtract(toDecimal(b)).toPlainString();
    }

    /**
     * Product as an amount: rounded half up to 2 decimals, without trailing zeros, so
     * getJi("1.5", "100") gives "150" and getJi("99.9", "0.85") gives "84.92".
     */
    public static String getJi(String a, String b) {
        // Rounding comes before the zeros are stripped. For example, getJi("1.5", "1") is 1.50 and
        // shows as "1.5".
        return plain(toDecimal(a).multiply(toDecimal(b)).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * Product cut to a whole number (no decimal point): getJiNoDian("101", "0.5") gives "50".
     */
    public static String getJiNoDian(String a, String b) {
        // DOWN truncates toward zero, so a negative product of -2.5 gives "-2", not "-3".
        return toDecimal(a).multiply(toDecimal(b)).setScale(0, RoundingMode.DOWN).toPlainString();
    }

    /**
     * Quotient a / b to 10 decimals, rounded half up, as a number: toString() of
     * getShang("85", "100") is "0.8500000000" and toInt() of getShang("1234", "100") is 12.
     * A zero divisor throws ArithmeticException.
     */
    public static BigDecimal getShang(String a, String b) {
        return toDecimal(a).divide(toDecimal(b), 10, RoundingMode.HALF_UP);
    }

    /**
     * Whether a is at least b: isThan("20", "20") is true, isThan("19.99", "20") false.
     */
    public static boolean isThan(String a, String b) {
        return toDecimal(a).compareTo(toDecimal(b)) >= 0;
    }

    /**
     * A discount rate in percent as 折: 85 gives "8.5", 80 gives "8".
     */
    public static String forMatZheKou(int discount) {
        return plain(new BigDecimal(discount).divide(BigDecimal.TEN, 1, RoundingMode.HALF_UP));
    }

    /**
     * A count for display: below 10000 as given, from 10000 on in units of 10000 with one decimal
     * cut (not rounded) and a "w": "9999" stays "9999", "12345" gives "1.2w", "10000" gives "1w".
     * Null or empty gives "0".
     */
    public static String getAppSdfNumW(String num) {
        if (num == null || num.isEmpty()) {
            return "0";
        }
        BigDecimal value = new BigDecimal(num);
        BigDecimal wan = new BigDecimal(10000);
        if (value.compareTo(wan) < 0) {
            // The input is returned as written, not normalised, so "0099" stays "0099".
            return num;
        }
        // 19999 / 10000 truncated to one decimal is 1.9, so it shows "1.9w", never "2w".
        return plain(value.divide(wan, 1, RoundingMode.DOWN)) + "w";
    }

    /**
     * Sum of two whole numbers: addInt("3", "2") gives "5".
     */
    public static String addInt(String a, String b) {
        // The int sum wraps past Integer.MAX_VALUE without an error.
        return String.valueOf(toInt(a) + toInt(b));
    }

    /**
     * a / b to scale decimals, rounded half up: div("85", "10", 1) gives "8.5".
     */
    public static String div(String a, String b, int scale) {
        return toDecimal(a).divide(toDecimal(b), scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a / b to 2 decimals, rounded half up: getShangForBillDay(250, 100) gives "2.50".
     */
    public static String getShangForBillDay(int a, int b) {
        // A b of 0 throws ArithmeticException.
        return new BigDecimal(a).divide(new BigDecimal(b), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String v) {
        // Text that is not a number throws NumberFormatException, for example "1,000" or " 5".
        // Only null and empty count as 0.
        return v == null || v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static int toInt(String v) {
        // Integer.parseInt rejects decimals and values beyond the int range: "1.5" throws
        // NumberFormatException.
        return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
    }

    /** Without trailing zeros and without exponent: 8.0 gives "8", 10 gives "10". */
    private static String plain(BigDecimal value) {
        // toPlainString is needed after stripTrailingZeros. Stripping 150.00 gives 1.5E+2, which
        // toString would print in exponent form; toPlainString prints "150".
        return value.stripTrailingZeros().toPlainString();
    }
}
