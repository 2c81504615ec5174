/*
 * Offers date formatting and parsing helpers, bounded random draws and a seasonal date check, as
 * functions on one object that share two formatter instances. getRandomNumberWithExclusion builds
 * on getRandomNumber, and toDate followed by toStringComparable turns millisecond text into a
 * sortable timestamp string.
 */
package org.melmebex.dailybenefit.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import timber.log.Timber

/**
 * Miscellaneous library-related utility methods
 */
object LangUtils {
    const val DATE_FORMAT_COMPARABLE = "yyyy-MM-dd HH:mm:ss"
    private const val DATE_FORMAT_FOR_DISPLAY = "d MMMM"

    private const val XMAS_START_DATE = 22
    private const val XMAS_END_DATE = 26
    private const val RANDOM_SELECTION_ATTEMPTS_MAX = 50

    /**
     * Both formatters use the US locale, so month names stay English whatever the device language.
     */
    private val dateFormatComparable: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT_COMPARABLE, Locale.US)
    private val dateFormatForDisplay: SimpleDateFormat = SimpleDateFormat(DATE_FORMAT_FOR_DISPLAY, Locale.US)

    /**
     * Null yields an empty string; otherwise the day number followed by the full month name.
     */
    fun formatDateForDisplay(timestampMillisSinceEpoch: Long?): String =
            timestampMillisSinceEpoch?.let { dateFormatForDisplay.format(Date(timestampMillisSinceEpoch)) } ?: ""

    @Suppress("FunctionOnlyReturningConstant")
    @SuppressWarnings("MagicNumber")
    fun getRandomNumber(max: Int, min: Int = 0): Int =
        when {
            max < 0 || min < 0 || min > max -> -1
            min == max -> min
            else -> min + (Math.random() * (max - min + 1)).toInt()
        }

    /**
     * @return The next randomly generated number up to limit, but not equal
     * to the passed exclusion, if possible.  If no other number is drawn
     * within the attempt limit, the exclusion will be returned
     */
    fun getRandomNumberWithExclusion(max: Int, exclude: Int): Int {
        return when {
            max < 0 -> -1
            max == 0 -> 0
            else -> {
                var attempts = 0
                var number: Int
                // The condition increments attempts before comparing, so at most 51 draws happen.
                do {
                    number = getRandomNumber(max)
                } while (attempts++ < RANDOM_SELECTION_ATTEMPTS_MAX && number == exclude)
                number
            }
        }
    }

    /**
     * True from the 22nd to the 26th of December inclusive, in the device's default time zone.
     */
    fun isChristmas(): Boolean {
        val calendar = GregorianCalendar()
        return calendar.get(Calendar.MONTH) == Calendar.DECEMBER &&
                calendar.get(Calendar.DAY_OF_MONTH) >= XMAS_START_DATE &&
                calendar.get(Calendar.DAY_OF_MONTH) <= XMAS_END_DATE
    }

    /**
     * Null input gives null, and text that is not a whole number is logged and also gives null.
     */
    fun toDate(timestampString: String?): Date? =
        timestampString?.let {
            try{
                Date(timestampString.toLong())
            } catch (e: NumberFormatException) {
                Timber.e(e, "toDate: Cannot parse string \"$timestampString\" as a Long")
                null
            }
        }

    fun toStringComparable(date: Date?): String? = date?.let { dateFormatComparable.format(date) }
}
