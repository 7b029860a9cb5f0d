package com.user.baiyaohealth.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Mainland China resident ID numbers (18 digits, last one a check digit 0-9 or X).
 */
public class IdCardUtil {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * Checks the format, the birth date and the check digit.
     */
    public static boolean isValid(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        String birthday = getBirthday(idCard);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            format.parse(birthday);
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * "yyyy-MM-dd" from digits 7 to 14.
     */
    public static String getBirthday(String idCard) {
        return idCard.substring(6, 10) + "-" + idCard.substring(10, 12) + "-" + idCard.substring(12, 14);
    }

    /**
     * "0" male (odd 17th digit), "1" female.
     */
    public static String getSex(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? "0" : "1";
    }

}
