/*
 * Checks the two greenDAO column converters with round trips. A hot-word list and a member VIP
 * record each go to their stored form and back with their fields intact. An empty word list is
 * stored as null, and a null column reads back as null.
 */
package com.user.baiyaohealth.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.user.baiyaohealth.model.HotWordBean;
import com.user.baiyaohealth.model.MemberVipInfo;
import com.user.baiyaohealth.model.MemberVipInfoConvert;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The greenDAO column converters. */
public class ConvertersTest {

    @Test
    public void hotWordsRoundTripAndEmptyListIsStoredAsNull() {
        HotWordListConverter converter = new HotWordListConverter();
        // An empty list and a null column both map to null, so an empty list is not kept as such.
        assertNull(converter.convertToDatabaseValue(new ArrayList<>()));
        assertNull(converter.convertToEntityProperty(null));
        List<HotWordBean> words = converter.convertToEntityProperty(
                converter.convertToDatabaseValue(Collections.singletonList(new HotWordBean("tea", 3L))));
        assertEquals(1, words.size());
        assertEquals("tea", words.get(0).getText());
        assertEquals(3L, words.get(0).getAddTime());
    }

    @Test
    public void vipInfoRoundTripsAndNullReadsBackAsNull() {
        MemberVipInfoConvert converter = new MemberVipInfoConvert();
        // The entity is built from a JSON string, the same form the column holds. Only vipMark and
        // town are set, and both must survive the trip.
        MemberVipInfo info = converter.convertToEntityProperty("{\"vipMark\":\"2\",\"town\":\"T\"}");
        MemberVipInfo back = converter.convertToEntityProperty(converter.convertToDatabaseValue(info));
        assertEquals("2", back.getVipMark());
        assertEquals("T", back.getTown());
        assertNull(converter.convertToEntityProperty(converter.convertToDatabaseValue(null)));
    }
}
