/*
 * Room database holding the posts table, reached through a lazily built process-wide singleton
 * that hands out the PostDao.
 */
package org.melmebex.dailybenefit.model.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = arrayOf(StoredPost::class), version = 1, exportSchema = false)
@TypeConverters(BooleanConverter::class)
abstract class DailyBenefitDatabase : RoomDatabase() {

    companion object {

        @Volatile
        private var INSTANCE: DailyBenefitDatabase? = null

        fun getInstance(applicationContext: Context): DailyBenefitDatabase =
                INSTANCE ?: synchronized(this) {
                    INSTANCE ?: buildDatabase(applicationContext).also { INSTANCE = it }
                }

        private fun buildDatabase(context: Context) =
                Room.databaseBuilder(context, DailyBenefitDatabase::class.java, "dailybenefit.db")
                        .fallbackToDestructiveMigration()
                        .build()
    }

    abstract fun postDao(): PostDao
}
