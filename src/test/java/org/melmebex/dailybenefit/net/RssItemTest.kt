/*
 * Checks how an RSS item turns its pubDate text into epoch milliseconds. Surrounding spaces, an
 * offset given in hours only, and a GMT zone all give the same instant, while null or unreadable
 * text gives null.
 */
package org.melmebex.dailybenefit.net

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RssItemTest {

    private fun pubDate(value: String?) = Rss.Channel.Item().apply { pubDate = value }.pubDateAsDate

    @Test
    fun pubDateReadsRfc822WithFullOrShortZone() {
        assertEquals(1_704_096_000_000L, pubDate("Mon, 01 Jan 2024 08:00:00 +0000"))
        // Both 09:00 at +01 and 08:00 at +0000 name the same instant.
        assertEquals(1_704_096_000_000L, pubDate("  Mon, 01 Jan 2024 09:00:00 +01 "))
        assertEquals(1_704_096_000_000L, pubDate("Mon, 01 Jan 2024 08:00:00 GMT"))
    }

    @Test
    fun missingOrUnreadablePubDateGivesNull() {
        assertNull(pubDate(null))
        assertNull(pubDate("yesterday"))
    }
}
