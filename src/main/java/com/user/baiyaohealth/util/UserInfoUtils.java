package com.user.baiyaohealth.util;

import java.util.Calendar;

/**
 * Texts about the signed-in user from the saved user.* properties.
 */
public class UserInfoUtils {

    public static String formatSex(String sex) {
        return DateFormatter.getSexText(sex);
    }

    /**
     * Full years since a "yyyy-MM-dd" birth date; "" when there is none.
     */
    public static String getAge(String birthDate) {
        if (birthDate == null || !birthDate.matches("\\d{4}-\\d{1,2}-\\d{1,2}.*")) {
            return "";
        }
        String[] parts = birthDate.split("[- ]");
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        if (now.get(Calendar.MONTH) + 1 < month || now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day) {
            age--;
        }
        return String.valueOf(age);
    }
}
