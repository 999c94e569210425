package com.module.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The cart, order confirmation and points amounts rest on these string decimal sums.
 */
public class NumUtilTest {

    @Test
    public void sumIsExactDecimal() {
        // 0.1 + 0.2 gives exactly 0.3, which double arithmetic would not.
        assertEquals("0.3", NumUtil.getHe("0.1", "0.2"));
        // The sum keeps the larger scale: 10.00 + 5 gives 15.00.
        assertEquals("15.00", NumUtil.getHe("10.00", "5"));
    }

    @Test
    public void differenceIsExactDecimalAndMayBeNegative() {
        assertEquals("0.2", NumUtil.getCha("0.3", "0.1"));
        // 0 - 10.00 keeps the sign and the two decimals.
        assertEquals("-10.00", NumUtil.getCha("0", "10.00"));
    }

    @Test
    public void nullOrEmptyCountsAsZero() {
        assertEquals("5", NumUtil.getHe(null, "5"));
        assertEquals("5", NumUtil.getCha("5", ""));
        assertEquals("0", NumUtil.getJi(null, "3"));
        // 0 against a null threshold passes, since null counts as 0 and equal passes.
        assertTrue(NumUtil.isThan("0", null));
    }

    @Test
    public void productIsAnAmountRoundedToCents() {
        // 0.1 × 0.2 gives 0.02, and 99.9 × 0.85 gives 84.915, rounded half up to 84.92.
        assertEquals("0.02", NumUtil.getJi("0.1", "0.2"));
        assertEquals("84.92", NumUtil.getJi("99.9", "0.85"));
        // a price in yuan times 100 reads as a whole number of points
        assertEquals(150, Integer.parseInt(NumUtil.getJi("1.50", "100")));
    }

    @Test
    public void discountOfAPercentage() {
        // discount 85 on a 200 total: 170 to pay, 30 saved
        String rate = NumUtil.getShang("85", "100").toString();
        // 85 / 100 is 0.85, and 200 × 0.85 reads 170 with no decimals.
        String pay = NumUtil.getJi("200", rate);
        assertEquals("170", pay);
        assertEquals("30", NumUtil.getCha("200", pay));
    }

    @Test
    public void pointsCapTruncatesToWholeYuan() {
        // 1234 points at 100 a yuan give 12 yuan; half of 101 yuan is capped at 50
        assertEquals(12, NumUtil.getShang("1234", "100").intValue());
        // 101 × 0.5 is 50.5, cut down to 50 rather than rounded up.
        assertEquals("50", NumUtil.getJiNoDian("101", "0.5"));
    }

    @Test
    public void isThanMeansAtLeast() {
        // An amount equal to the threshold counts as reaching it.
        assertTrue(NumUtil.isThan("20", "20"));
        assertTrue(NumUtil.isThan("20.01", "20"));
        assertFalse(NumUtil.isThan("19.99", "20"));
    }

    @Test
    public void discountRateIsShownIn10ths() {
        // Tenths drop a trailing .0: 85 gives 8.5 and 80 gives 8.
        assertEquals("8.5", NumUtil.forMatZheKou(85));
        assertEquals("8", NumUtil.forMatZheKou(80));
        assertEquals("8.5", NumUtil.div("85", "10", 1));
    }
}
