/*
 * Room converters between Boolean and a 0/1 Int: null maps to false or 0, and any nonzero Int
 * reads as true.
 */
package org.melmebex.dailybenefit.model.room

import androidx.room.TypeConverter

class BooleanConverter {

    @TypeConverter
    fun fromInt(integer: Int?): Boolean {
        return integer != null && integer != 0
    }

    @TypeConverter
    fun toInt(b: Boolean?): Int {
        return if (b != null && b) 1 else 0
    }
}
