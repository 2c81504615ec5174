/*
 * Room entity for the posts table, with the same fields as Post, which PostDataModelRoom converts
 * to and from. It repeats Post's Parcelable layout: id, feed item id, a 0/1 flag followed by the
 * date only when present, then title, text, and displayed as a 0/1 Int.
 */
package org.melmebex.dailybenefit.model.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "posts")
data class StoredPost(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val id: Long,
    @ColumnInfo(name = "feed_item_id") val feedItemId: String?,
    @ColumnInfo(name = "post_datetime") val date: Long?,
    @ColumnInfo(name = "post_title") val title: String?,
    @ColumnInfo(name = "post_text") val text: String?,
    @ColumnInfo(name = "displayed") val isDisplayed: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StoredPost> {
            override fun createFromParcel(p: Parcel): StoredPost {
                return StoredPost(
                        id = p.readLong(),
                        feedItemId = p.readString(),
                        date = if (p.readInt() == 0) null else p.readLong(),
                        title = p.readString(),
                        text = p.readString(),
                        isDisplayed = (p.readInt() != 0)
                )
            }

            override fun newArray(size: Int): Array<StoredPost?> {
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
