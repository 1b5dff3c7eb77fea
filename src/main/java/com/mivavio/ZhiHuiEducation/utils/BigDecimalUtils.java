package com.mivavio.ZhiHuiEducation.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {

    /**
     * v1 * v2 rounded half-up to scale decimals, e.g. mul("3", "9.90", 2) = "29.70".
     */
    public static String mul(String v1, String v2, int scale) {
        // Throws NumberFormatException for empty or non-numeric text, so callers pass plain
        // numeric strings.
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when v1 > v2.
     */
    public static boolean compare(String v1, String v2) {
        // Equal values give false. compareTo ignores scale, so "1.0" and "1" count as equal.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
