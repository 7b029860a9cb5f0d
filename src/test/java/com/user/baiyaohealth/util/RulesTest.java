/*
 * Pins down the util rules the screens rely on, running under Robolectric for the Android text
 * classes and the main looper. It covers exact money sums with half-up rounding, Chinese
 * visit-date and remaining-time text, joining address parts, the decimal input filter, ID card
 * checks, and the countdown helper driven by the looper's clock.
 */
package com.user.baiyaohealth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableStringBuilder;

import com.user.baiyaohealth.model.UserAddressBean;
import com.user.baiyaohealth.util.countdown.CountDownHelper;
import com.user.baiyaohealth.util.countdown.CountDownListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The formatting and input rules the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void moneyIsAddedExactlyAndRoundedHalfUp() {
        // As plain doubles, 0.1 + 0.2 is 0.30000000000000004. The zero tolerance demands exactly
        // 0.3.
        assertEquals(0.3, MoneyUtils.addPrecise(0.1, 0.2), 0);
        assertEquals("2.35", MoneyUtils.formatTwoDecimalsString("2.345"));
        assertEquals("12.00", MoneyUtils.formatTwoDecimals(12));
        // a price as the double it is shown from: half a cent goes up
        assertEquals("2.68", MoneyUtils.formatTwoDecimals(2.675));
        // 1.005 is also stored just below itself, so 1.01 shows half-up rounding on the decimal
        // value.
        assertEquals(1.01, MoneyUtils.roundTwoDecimals(1.005), 0);
    }

    @Test
    public void visitDatesAndRemainingTimeAreShownInChinese() {
        assertEquals("2024.05.06  周一  上午", DateFormatUtil.formatVisitDate("2024-05-06", "1", "0"));
        assertEquals("周日", DateFormatUtil.getWeekDay("2024-05-05"));
        // 3725 s is 1 hour, 2 minutes and 5 seconds. Seconds are padded to two digits, minutes are
        // not, and negative input shows zero.
        assertEquals("1小时2分05秒", DateFormatUtil.formatSeconds(3725));
        assertEquals("0分00秒", DateFormatUtil.formatSeconds(-5));
    }

    @Test
    public void addressJoinsTheFilledPartsInOrder() {
        UserAddressBean address = new UserAddressBean();
        address.setProvinceName("云南省");
        address.setCityName("昆明市");
        address.setTownName("");
        address.setAddress("翠湖南路1号");
        // The empty town is skipped, and a null address gives an empty string.
        assertEquals("云南省昆明市翠湖南路1号", AddressFormatter.formatAddress(address));
        assertEquals("", AddressFormatter.formatAddress(null));
    }

    @Test
    public void decimalInputTakesOneDecimalAndNoLeadingZero() {
        DecimalInputFilter filter = new DecimalInputFilter();
        // filter takes the typed text (source, start, end) and the current text (dest, dstart,
        // dend) and returns what is inserted, where empty rejects the key. A lone "." becomes
        // "0.", a digit after a lone "0" is rejected, and a second decimal after "6.2" is
        // rejected.
        assertEquals("0.", filter.filter(".", 0, 1, new SpannableStringBuilder(""), 0, 0).toString());
        assertEquals("", filter.filter("5", 0, 1, new SpannableStringBuilder("0"), 1, 1).toString());
        assertEquals("", filter.filter("3", 0, 1, new SpannableStringBuilder("6.2"), 3, 3).toString());
        assertEquals("2", filter.filter("2", 0, 1, new SpannableStringBuilder("6."), 2, 2).toString());
        // typing over a selected "0" or over the selected decimal replaces it
        assertEquals("5", filter.filter("5", 0, 1, new SpannableStringBuilder("0"), 0, 1).toString());
        assertEquals("3", filter.filter("3", 0, 1, new SpannableStringBuilder("6.2"), 2, 3).toString());
    }

    @Test
    public void idCardIsCheckedByDateAndCheckDigitAndGivesBirthdayAndSex() {
        String id = "11010519491231002X";
        // The last character is a check digit over the first 17. Changing X to 1 fails that check,
        // and month 13 fails the date check.
        assertTrue(IdCardUtil.isValid(id));
        assertFalse(IdCardUtil.isValid("110105194912310021"));
        assertFalse(IdCardUtil.isValid("110105194913310029"));
        // The birthday comes from the date digits. For this number, whose 17th digit is 2, getSex
        // returns "1".
        assertEquals("1949-12-31", IdCardUtil.getBirthday(id));
        assertEquals("1", IdCardUtil.getSex(id));
    }

    @Test
    public void countdownTicksEverySecondAndFinishes() {
        final List<Long> ticks = new ArrayList<>();
        final boolean[] finished = new boolean[1];
        CountDownHelper helper = new CountDownHelper();
        helper.setListener(new CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        // With 3000 ms started and the looper advanced 5 s, ticks come at 3000 ms and then once
        // per second, three in all, before onFinish.
        helper.start(3000);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(finished[0]);
        assertEquals(3, ticks.size());
        assertEquals(3000L, (long) ticks.get(0));
    }
}
