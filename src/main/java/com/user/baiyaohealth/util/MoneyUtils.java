/*
 * Money helpers that route doubles through Double.toString, so BigDecimal works on the short
 * decimal digits.
 */
package com.user.baiyaohealth.util;

import java.math.BigDecimal;

/**
 * 金额 double/String 运算及格式化相关类
 */

public class MoneyUtils {
    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double addPrecise(double v1, double v2) {
        // 0.1 becomes "0.1", so 0.1 + 0.2 returns 0.3 rather than 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 保留两位小数，四舍五入
     */
    public static String formatTwoDecimals(double money) {
        // HALF_UP rounds 2.675 to "2.68", and 3 gives "3.00".
        return new BigDecimal(Double.toString(money)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }
    public static double roundTwoDecimals(double money) {
        return new BigDecimal(Double.toString(money)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 保留两位小数，四舍五入
     */
    public static String formatTwoDecimalsString(String money) {
        // A null or non-numeric string throws here.
        return new BigDecimal(money).setScale(2,BigDecimal.ROUND_HALF_UP).toString();
    }
}
