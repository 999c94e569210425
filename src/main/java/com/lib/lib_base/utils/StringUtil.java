package com.lib.lib_base.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * String checks and splits shared by the screens.
 */
public class StringUtil {

    /** Mainland mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private StringUtil() {
    }

    /**
     * True for null and for "", whitespace alone is not empty.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /**
     * Splits on commas. Null splits like "", giving one empty element.
     */
    public static String[] convertStrToArray(String str) {
        return convertStrToArray(str, ",");
    }

    /**
     * Splits on the given regular expression. Null splits like "", giving one empty element.
     */
    public static String[] convertStrToArray(String str, String regex) {
        // The separator is a regular expression, so "." or "|" must be escaped; trailing empty
        // parts are dropped, "a,b,," gives [a, b].
        return (str == null ? "" : str).split(regex);
    }

    /**
     * Masks a nickname for anonymous comments: the first character, then "***", then the last
     * character when there is more than one. For example "张小明" gives "张***明". Empty gives "".
     */
    public static String getAnonyNickname(String nickname) {
        if (isEmpty(nickname)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(nickname.charAt(0)).append("***");
        // A one-character name gives that character and "***", so "张" gives "张***".
        if (nickname.length() > 1) {
            sb.append(nickname.charAt(nickname.length() - 1));
        }
        return sb.toString();
    }

    /**
     * Hides the fourth to seventh digits of a phone number: "13800138000" gives "138****8000".
     * Null gives "", and numbers shorter than 7 characters are returned unchanged.
     */
    public static String getPwdPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // The cut at index 7 needs at least 7 characters; exactly 7, as "1234567", gives
        // "123****".
        if (phone.length() < 7) {
            return phone;
        }
        // Any length from 7 up is masked the same way, not only 11-digit numbers.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Whether the text is an 11-digit mainland mobile number (1, then 3-9, then 9 digits).
     */
    public static boolean isMobileNo(String phone) {
        // matches() tests the whole text, so spaces, dashes or a leading +86 make it false.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Splits a "yyyy-MM-dd" date into year, month and day: "1990-05-20" gives ["1990", "05", "20"].
     */
    public static String[] spiltDate(String date) {
        // Throws NullPointerException on null; text without "-" gives a one-element array.
        return date.split("-");
    }

    /**
     * Splits a comma separated picture list. Null or empty gives an empty list.
     */
    public static List<String> spiltPicts(String pics) {
        if (isEmpty(pics)) {
            return new ArrayList<>();
        }
        // Copied into an ArrayList so callers can add and remove; Arrays.asList alone is
        // fixed-size. Trailing empty parts are dropped by split.
        return new ArrayList<>(Arrays.asList(pics.split(",")));
    }

    /**
     * Names the shop identities in a comma separated limitShop code list, joined with "、":
     * 1 已开业, 2 待开业, 3 个人; another code adds only the separator. "1,3" gives "已开业、个人".
     */
    public static String spiltLimtShop(String limitShop) {
        if (isEmpty(limitShop)) {
            return "";
        }
        // Codes are compared exactly, so " 2" with a space is not recognised.
        String[] codes = limitShop.split(",");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < codes.length; i++) {
            if (i != 0) {
                sb.append("、");
            }
            if ("1".equals(codes[i])) {
                sb.append("已开业");
            } else if ("2".equals(codes[i])) {
                sb.append("待开业");
            } else if ("3".equals(codes[i])) {
                sb.append("个人");
            }
        }
        return sb.toString();
    }
}
