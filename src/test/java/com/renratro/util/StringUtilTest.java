/*
 * Pins down how StringUtil formats byte counts and pads decimals, and that its day difference
 * counts calendar days, not 24-hour blocks.
 */
package com.renratro.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.TimeZone;

/** The size rules that the memory cleaner's toast rests on. */
public class StringUtilTest {

	@Test
	public void byteSizesFormatByUnitAndPrecision() {
		assertEquals("512", StringUtil.getByteToGigaFormatSize(512));
		assertEquals("1KB", StringUtil.getByteToGigaFormatSize(1536));
		// 5000000 / 1048576 = 4.768, shown with two decimals, while 1536 bytes stays a whole KB.
		assertEquals("4.77MB", StringUtil.getByteToGigaFormatSize(5000000));
		assertEquals("2.79GB", StringUtil.getByteToGigaFormatSize(3000000000L));

		assertEquals("7.00", StringUtil.fixPrecision("7", 2));
		assertEquals("2.500", StringUtil.fixPrecision("2.5", 3));
		assertEquals("2", StringUtil.fixPrecision("2.5", 1));
		assertEquals(null, StringUtil.fixPrecision(1.5, ""));
	}

	@Test
	public void dayDifferenceCountsCalendarDaysAcrossDaylightSaving() throws Exception {
		TimeZone before = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
		try {
			// This span crosses the spring clock change and lasts 47 hours, so 47 / 24 truncated
			// would give 1.
			assertEquals(2, StringUtil.diffDays("20260307", "20260309"));
		} finally {
			TimeZone.setDefault(before);
		}
	}
}
