/*
 * Checks LangUtils' bounded random numbers, random numbers with an exclusion, and date parsing and
 * formatting, using plain JUnit without Robolectric.
 */
package org.melmebex.dailybenefit.util

import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LangUtilsTest {

    @Test
    fun randomNumberStaysWithinBoundsAndRejectsBadBounds() {
        // Across 500 draws, every value from 2 to 5 should appear and nothing else, so both bounds
        // are inclusive and the first argument is the upper bound.
        val drawn = (1..500).map { LangUtils.getRandomNumber(5, 2) }.toSet()
        assertEquals(setOf(2, 3, 4, 5), drawn)
        assertEquals(3, LangUtils.getRandomNumber(3, 3))
        assertEquals(-1, LangUtils.getRandomNumber(-1))
        // -1 signals bad bounds: a negative single bound, or an upper bound below the lower one.
        assertEquals(-1, LangUtils.getRandomNumber(2, 3))
    }

    @Test
    fun randomNumberWithExclusionAvoidsTheExclusionWherePossible() {
        assertEquals(setOf(1), (1..50).map { LangUtils.getRandomNumberWithExclusion(1, 0) }.toSet())
        // If the only value in range is the excluded one, it is returned anyway.
        assertEquals(0, LangUtils.getRandomNumberWithExclusion(0, 0))
        assertEquals(-1, LangUtils.getRandomNumberWithExclusion(-1, 0))
    }

    @Test
    fun datesConvertAndFormat() {
        assertEquals(Date(1_000L), LangUtils.toDate("1000"))
        assertNull(LangUtils.toDate("soon"))
        assertNull(LangUtils.toDate(null))
        assertEquals("", LangUtils.formatDateForDisplay(null))
        // Subtracting the default zone's offset makes local wall-clock time match the UTC time, so
        // the formatted asserts hold in any zone.
        val noon = 1_704_283_200_000L - TimeZone.getDefault().getOffset(1_704_283_200_000L)
        assertEquals("3 January", LangUtils.formatDateForDisplay(noon))
        assertTrue(LangUtils.toStringComparable(Date(noon))!!.startsWith("2024-01-03 12:00"))
    }
}
