/*
 * Maps RSS XML onto mutable beans through Simple XML annotations: the rss root holds an optional
 * channel, which holds an inline list of item elements, each carrying guid, publication date,
 * title and body text. Item converts its date string to epoch milliseconds and compares by value
 * over its four text fields. Keep stops code shrinking from removing the members that the
 * reflective parser fills.
 */
package org.melmebex.dailybenefit.net

import androidx.annotation.Keep

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.NamespaceList
import org.simpleframework.xml.Root

/**
 * strict = false lets the parser skip elements under rss that have no matching property.
 */
@Keep
@NamespaceList(Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/"))
@Root(name = "rss", strict = false)
class Rss {

    @get:Element(required = false)
    @set:Element(required = false)
    var channel: Channel? = null

    @Keep
    class Channel {

        /**
         * inline = true reads the item elements directly under channel with no wrapping list
         * element; with no items the property stays null.
         */
        @get:ElementList(inline = true, entry = "item", required = false)
        @set:ElementList(inline = true, entry = "item", required = false)
        var items: List<Item>? = null

        @Keep
        class Item {

            /**
             * The body comes from the encoded element, read as character data, which is why the
             * content prefix is declared on the root.
             */
            @get:Element(name = "encoded", data = true)
            @set:Element(name = "encoded", data = true)
            var description: String? = null

            /**
             * Unlike channel and items, these four elements are declared without required = false,
             * so the library's default requirement applies to them.
             */
            @get:Element
            @set:Element
            var guid: String? = null

            @get:Element
            @set:Element
            var pubDate: String? = null

            @get:Element
            @set:Element
            var title: String? = null

            /**
             * Each Item holds its own formatter; the US locale keeps English day and month names
             * parsable whatever the device locale.
             */
            private val dateFormatRss =
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)

            /**
             * @return date-time of post
             */
            val pubDateAsDate: Long?
                get() {
                    // Null or missing date yields null instead of a parse attempt.
                    val transformed: String = pubDate?.trim() ?: return null
                    val buf = StringBuilder(transformed)
                    // Pad the zone offset with zeros until it ends with "00"
                    while (!buf.endsWith("00")) {
                        buf.append("0")
                    }
                    return try {
                        dateFormatRss.parse(buf.toString())?.time
                    } catch (e: ParseException) {
                        // An unparsable date becomes null, so a bad date never aborts reading the
                        // feed.
                        null // Date-parsing error in post?
                    }
                }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false
                // Two items are equal only when all four text fields match, nulls included.
                return guid == other.guid
                        && title == other.title
                        && description == other.description
                        && pubDate == other.pubDate
            }

            override fun hashCode(): Int {
                // Each field's hash is scaled by 31 and summed, so items equal under equals always
                // produce the same hash.
                var result = (guid?.hashCode() ?: 0) * 31 + 17
                result += (title?.hashCode() ?: 0) * 31
                result += (description?.hashCode() ?: 0) * 31
                result += (pubDate?.hashCode() ?: 0) * 31
                return result
            }

            override fun toString(): String = String.format(
                Locale.getDefault(),
                "Item[guid: %s, pubDate: %s, title: %s, description: %s]",
                guid,
                pubDate ?: "null",
                title,
                description
            )
        }
    }
}
