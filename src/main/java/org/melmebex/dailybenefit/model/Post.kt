/*
 * Immutable post value returned by the PostDataModel methods, made Parcelable so it can be passed
 * in a Parcel. writeToParcel and CREATOR must keep one field order: id, feed item id, a presence
 * flag with the optional date, title, text, then the displayed flag as 0/1.
 */
package org.melmebex.dailybenefit.model

import android.os.Parcel
import android.os.Parcelable

data class Post(
    val id: Long,
    val feedItemId: String?,
    val date: Long?,
    val title: String?,
    val text: String?,
    val isDisplayed: Boolean
) : Parcelable {

    companion object {
        const val NO_POST_ID: Long = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<Post> {
            override fun createFromParcel(p: Parcel): Post {
                return Post(
                    id = p.readLong(),
                    feedItemId = p.readString(),
                    date = if (p.readInt() == 0) null else p.readLong(),
                    title = p.readString(),
                    text = p.readString(),
                    isDisplayed = (p.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<Post?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(feedItemId)

        // A Parcel long cannot be null, so a 0/1 Int marks whether the date follows, and
        // createFromParcel reads that flag first.
        if (date == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(date)
        }

        out.writeString(title)
        out.writeString(text)
        out.writeInt(if (isDisplayed) 1 else 0)
    }
}
