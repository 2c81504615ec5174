/*
 * Converts feed HTML into trimmed styled text and maps feed statuses to message string resources.
 * toSpannedTrimmed is the public entry point for text and delegates to toSpanned, which picks the
 * parser call for the API level.
 */
package org.melmebex.dailybenefit.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import org.melmebex.dailybenefit.R
import org.melmebex.dailybenefit.settings.FeedStatus

object ViewUtils {

    /**
     * @return the HTML source converted to styled text
     */
    private fun toSpanned(htmlSource: String): Spanned {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            @Suppress("DEPRECATION")
            Html.fromHtml(htmlSource)
        } else {
            // FROM_HTML_MODE_LEGACY reproduces the behaviour of the deprecated one-argument call,
            // so output matches across API levels.
            Html.fromHtml(htmlSource, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * UNKNOWN and OK both map to the generic no-data message. Because this is an exhaustive when
     * expression, a new FeedStatus value will not compile until it is mapped here.
     */
    fun getFeedStatusMessageRes(feedStatus: FeedStatus): Int =
        when (feedStatus) {
            FeedStatus.UNKNOWN -> R.string.no_data_available
            FeedStatus.OK -> R.string.no_data_available
            FeedStatus.NETWORK_UNAVAILABLE -> R.string.no_data_network_unavailable
            FeedStatus.SERVER_INVALID -> R.string.no_data_server_invalid
            FeedStatus.SERVER_ERROR -> R.string.no_data_server_error
            FeedStatus.SERVER_NO_DATA -> R.string.no_data_server_no_data
            FeedStatus.SERVER_DATA_INVALID -> R.string.no_data_server_data_invalid
            FeedStatus.SERVER_TIMEOUT -> R.string.no_data_server_timeout
        }

    /**
     * @param feedText the text to convert
     * @return the rich text that will be displayed, with surrounding whitespace trimmed
     */
    fun toSpannedTrimmed(feedText: String?): Spanned = toSpanned(feedText ?: "").trim() as Spanned
}
