/*
 * Pins StringUtil's rules with examples: an eleven-digit phone has four middle digits masked,
 * while null or empty gives an empty string and a six-digit one comes back as is; a mobile number
 * must be eleven digits starting 13 to 19; only null or empty counts as empty; a null id string
 * splits into one blank element; limit shop codes map to their names.
 */
package com.lib.lib_base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The address book masks phone numbers and checks them before saving an address.
 */
public class StringUtilTest {

    @Test
    public void phoneIsMaskedInTheMiddle() {
        assertEquals("138****8000", StringUtil.getPwdPhone("13800138000"));
    }

    @Test
    public void shortOrMissingPhoneIsNotMasked() {
        assertEquals("", StringUtil.getPwdPhone(null));
        assertEquals("", StringUtil.getPwdPhone(""));
        assertEquals("123456", StringUtil.getPwdPhone("123456"));
    }

    @Test
    public void mobileNumberIsElevenDigitsFrom13To19() {
        assertTrue(StringUtil.isMobileNo("13800138000"));
        assertTrue(StringUtil.isMobileNo("19912345678"));
        // 12 falls below the 13 to 19 start, so a number of the right length still fails.
        assertFalse(StringUtil.isMobileNo("12800138000"));
        assertFalse(StringUtil.isMobileNo("1380013800"));
        assertFalse(StringUtil.isMobileNo("138001380001"));
        assertFalse(StringUtil.isMobileNo("1380013800a"));
        assertFalse(StringUtil.isMobileNo(""));
        assertFalse(StringUtil.isMobileNo(null));
    }

    @Test
    public void emptinessCountsWhitespaceAsText() {
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isEmpty(""));
        assertFalse(StringUtil.isEmpty(" "));
        assertTrue(StringUtil.isNotEmpty("0"));
    }

    @Test
    public void couponGoodsIdsSplitOnCommas() {
        assertEquals(2, StringUtil.convertStrToArray("101,102").length);
        // no ids splits into one blank element, which callers check for
        assertEquals(1, StringUtil.convertStrToArray(null).length);
        assertEquals("", StringUtil.convertStrToArray(null)[0]);
    }

    @Test
    public void limitShopCodesAreNamed() {
        // Two codes give two names, joined by 、 in the order of the codes.
        assertEquals("已开业、个人", StringUtil.spiltLimtShop("1,3"));
        assertEquals("", StringUtil.spiltLimtShop(null));
    }
}
