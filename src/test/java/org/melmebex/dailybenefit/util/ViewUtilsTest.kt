/*
 * Checks two ViewUtils helpers: mapping each FeedStatus to its no-data message resource, and
 * turning HTML into trimmed text. Runs under Robolectric, which supplies the Android classes
 * behind R and the HTML text.
 */
package org.melmebex.dailybenefit.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melmebex.dailybenefit.AppTestSupport
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.settings.FeedStatus
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @After
    fun tearDown() = AppTestSupport.resetProcessState()

    @Test
    fun eachFeedStatusHasItsMessage() {
        // UNKNOWN and OK share the generic no-data message, and each other status has its own.
        val expected = mapOf(
            FeedStatus.UNKNOWN to R.string.no_data_available,
            FeedStatus.OK to R.string.no_data_available,
            FeedStatus.NETWORK_UNAVAILABLE to R.string.no_data_network_unavailable,
            FeedStatus.SERVER_INVALID to R.string.no_data_server_invalid,
            FeedStatus.SERVER_ERROR to R.string.no_data_server_error,
            FeedStatus.SERVER_NO_DATA to R.string.no_data_server_no_data,
            FeedStatus.SERVER_DATA_INVALID to R.string.no_data_server_data_invalid,
            FeedStatus.SERVER_TIMEOUT to R.string.no_data_server_timeout)
        // The actual map is built from FeedStatus.values(), so a new status that is missing from
        // the expected map makes this fail.
        assertEquals(expected, FeedStatus.values().associateWith { ViewUtils.getFeedStatusMessageRes(it) })
    }

    @Test
    fun htmlBecomesTrimmedTextAndNullBecomesEmpty() {
        // Outer spaces, the tags and the trailing newline are dropped, but the space between a and
        // b stays.
        assertEquals("a b", ViewUtils.toSpannedTrimmed("  <p>a <i>b</i></p>\n ").toString())
        // Null input gives empty text instead of failing.
        assertEquals("", ViewUtils.toSpannedTrimmed(null).toString())
    }
}
