package com.user.baiyaohealth.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.user.baiyaohealth.AppContext;
import com.user.baiyaohealth.model.DaoSession;
import com.user.baiyaohealth.model.SavedBloodTarget;
import com.user.baiyaohealth.model.SavedBloodTargetDao;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time texts of the app, the blood sugar target ranges and blood pressure levels, and the
 * app and device facts sent with each request.
 */
public class DateFormatUtil {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String WEEK_DAYS = "日一二三四五六";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * time is epoch milliseconds as text; an empty pattern means "yyyy-MM-dd HH:mm:ss". Text that
     * is not a number is returned as it is, null as "".
     */
    public static String format(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        try {
            return format(new Date(Long.parseLong(time.trim())), TextUtils.isEmpty(pattern) ? DATE_TIME : pattern);
        } catch (NumberFormatException e) {
            return time;
        }
    }

    public static String formatDate(String time, String pattern) {
        return format(time, pattern);
    }

    public static String formatDateTime(String time, String pattern) {
        return format(time, pattern);
    }

    public static String format(Date date) {
        return format(date, DATE);
    }

    public static String formatDate(Date date) {
        return format(date, DATE);
    }

    /**
     * "yyyy-MM-dd" becomes "MM-dd"; other text is returned as it is.
     */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            return format(new SimpleDateFormat(DATE, Locale.CHINA).parse(date), "MM-dd");
        } catch (ParseException e) {
            return date;
        }
    }

    public static String formatMeasureDate(Date date) {
        return format(date, DATE_TIME);
    }

    /**
     * For example "3月15日 08:30": the blood sugar screens split this text again on " ", "月", "日"
     * and ":".
     */
    public static String formatPickerDate(Date date) {
        return format(date, "M月d日 HH:mm");
    }

    public static String now() {
        return format(new Date(), DATE_TIME);
    }

    public static String getCurrentTime() {
        return now();
    }

    /**
     * Remaining time as "m分ss秒", with hours in front when there are any.
     */
    public static String formatSeconds(int seconds) {
        int s = Math.max(seconds, 0);
        String text = String.format(Locale.CHINA, "%d分%02d秒", s / 60 % 60, s % 60);
        return s >= 3600 ? s / 3600 + "小时" + text : text;
    }

    public static String formatCountdown(int seconds) {
        return formatSeconds(seconds);
    }

    /**
     * "1".."7" become 周一..周日; other text is returned as it is.
     */
    public static String formatWeekday(String weekday) {
        if (weekday != null && weekday.matches("[0-7]")) {
            return "周" + WEEK_DAYS.charAt(Integer.parseInt(weekday) % 7);
        }
        return weekday == null ? "" : weekday;
    }

    public static String getWeekText(String weekday) {
        return formatWeekday(weekday);
    }

    /**
     * The weekday of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") date, as 周一..周日.
     */
    public static String getWeekDay(String date) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat(DATE, Locale.CHINA).parse(date));
            return "周" + WEEK_DAYS.charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        } catch (ParseException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Schedule period codes: "0" morning, "1" afternoon, "2" evening.
     */
    public static String getTimeRangeText(String timeRange) {
        if ("0".equals(timeRange)) {
            return "上午";
        } else if ("1".equals(timeRange)) {
            return "下午";
        } else if ("2".equals(timeRange)) {
            return "晚上";
        }
        return "";
    }

    public static String formatTimeRange(String timeRange) {
        return getTimeRangeText(timeRange);
    }

    /**
     * For example "2024.05.06  周一  上午".
     */
    public static String formatVisitDate(String date, String weekday, String timeRange) {
        return (date == null ? "" : date.replace("-", ".")) + "  " + getWeekText(weekday) + "  " + getTimeRangeText(timeRange);
    }

    public static String formatAppointmentTime(String date, String weekday, String timeRange) {
        return formatVisitDate(date, weekday, timeRange);
    }

    /**
     * The measuring periods of the input screen ("1" early morning, "2" fasting, "3" after
     * breakfast ... "8" bedtime) mapped to the blood sugar target they are judged by.
     */
    public static String parseMeasureType(String period) {
        switch (period) {
            case "1":
                return "6";
            case "2":
                return "2";
            case "4":
            case "6":
                return "3";
            case "8":
                return "5";
            default:
                return "4";
        }
    }

    /**
     * [low, high] of the user's blood sugar target of that type ("1" HbA1c, "2" fasting, "3" before
     * a meal, "4" after a meal, "5" bedtime, "6" early morning), as last saved in the database.
     */
    public static float[] getBloodSugarRange(String type) {
        AppContext app = AppContext.getInstance();
        DaoSession session = app == null ? null : app.getDaoSession();
        if (session != null) {
            List<SavedBloodTarget> saved = session.getSavedBloodTargetDao().queryBuilder()
                    .where(SavedBloodTargetDao.Properties.TargetType.eq(type)).list();
            if (!saved.isEmpty()) {
                SavedBloodTarget target = saved.get(saved.size() - 1);
                return new float[]{target.getTargetMin(), target.getTargetMax()};
            }
        }
        return new float[]{4.4f, 10.0f};
    }

    public static float[] getSugarRange(String type) {
        return getBloodSugarRange(type);
    }

    public static float[] getNormalRange(String type) {
        return getBloodSugarRange(type);
    }

    public static float[] getTransRectRange(String type) {
        return getBloodSugarRange(type);
    }

    /**
     * Grades a reading (mmHg) by the higher of its two values; "" when either is not a number.
     */
    public static String getBloodPressureLevel(String diastolic, String systolic) {
        float low;
        float high;
        try {
            low = Float.parseFloat(diastolic);
            high = Float.parseFloat(systolic);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
        if (high >= 180 || low >= 110) {
            return "重度高血压";
        } else if (high >= 160 || low >= 100) {
            return "中度高血压";
        } else if (high >= 140 || low >= 90) {
            return "轻度高血压";
        } else if (high >= 120 || low >= 80) {
            return "正常高值";
        } else if (high < 90 || low < 60) {
            return "低血压";
        }
        return "正常";
    }

    /**
     * {versionCode, versionName} of the installed app.
     */
    public static String[] getVersionInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return new String[]{String.valueOf(info.versionCode), info.versionName};
        } catch (PackageManager.NameNotFoundException e) {
            return new String[]{"0", ""};
        }
    }

    public static String[] getAppVersionInfo(Context context) {
        return getVersionInfo(context);
    }

    /**
     * A manifest meta-data value of the application, or "" when there is none.
     */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getMetaData(Context context, String key) {
        return getMetaValue(context, key);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }
}
