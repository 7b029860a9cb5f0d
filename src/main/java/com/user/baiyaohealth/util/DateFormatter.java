package com.user.baiyaohealth.util;

/**
 * Small display texts: prescription dates, masked phone numbers and the sex code.
 */
public class DateFormatter {

    /**
     * Keeps the date part of "yyyy-MM-dd HH:mm:ss", shown as "yyyy.MM.dd".
     */
    public static String format(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String date = dateTime.trim();
        int space = date.indexOf(' ');
        return (space > 0 ? date.substring(0, space) : date).replace("-", ".");
    }

    /**
     * "13812345678" becomes "138****5678"; shorter text is returned as it is.
     */
    public static String formatPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * "0" male, "1" female, anything else not given.
     */
    public static String getSexText(String sex) {
        if ("0".equals(sex)) {
            return "男";
        } else if ("1".equals(sex)) {
            return "女";
        }
        return "保密";
    }

    public static String formatSex(String sex) {
        return getSexText(sex);
    }
}
