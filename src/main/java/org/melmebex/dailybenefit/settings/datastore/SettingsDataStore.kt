package org.melmebex.dailybenefit.settings.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.e_2
import g.a.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.melmebex.dailybenefit.settings.FeedStatus

class SettingsDataStore(private val context: Context) : e_2() {

    @Suppress("DEPRECATION")
    override fun putString(key: String, value: String?) {
        // The write is launched and not awaited, so this returns before the value is stored, and a
        // read made straight after may still see the old value.
        CoroutineScope(Dispatchers.Main).launch {
            getDataStore(context)
                .edit {
                    // Null is stored as an empty string, which getFeedStatus treats as UNKNOWN.
                    it[stringPreferencesKey(key)] = value ?: ""
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun getString(key: String, defValue: String?): String? {
        // Blocks the calling thread until the store emits its first snapshot.
        return runBlocking {
            getDataStore(context)
                .data
                .map {
                    // A missing key falls back to defValue, and to an empty string if that is null
                    // too.
                    it[stringPreferencesKey(key)] ?: defValue ?: ""
                }
                .first()
        }
    }

    @Suppress("DEPRECATION")
    override fun putBoolean(key: String, value: Boolean) {
        CoroutineScope(Dispatchers.Main).launch {
            getDataStore(context)
                .edit {
                    it[booleanPreferencesKey(key)] = value
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return runBlocking {
            getDataStore(context)
                .data
                .map {
                    it[booleanPreferencesKey(key)] ?: defValue
                }
                .first()
        }
    }

    fun isNotificationsEnabled(): Boolean =
        getBoolean("pref_notifications_key", true)

    fun getFeedStatus(): FeedStatus =
        getFeedStatus(getString("pref_feed_status_name_key", FeedStatus.UNKNOWN.name))

    private fun getFeedStatus(name: String?): FeedStatus {
        // Blank or unrecognised names both give UNKNOWN, so callers never see an exception.
        val result = if (name.isNullOrBlank()) {
            FeedStatus.UNKNOWN
        } else {
            try {
                // 如果 name 是无效值会抛出异常。
                FeedStatus.valueOf(name)
            } catch(ex: IllegalArgumentException) {
                a.d(ex, "Unknown feed status name: $name")
                FeedStatus.UNKNOWN
            }
        }
        return result
    }

    @Suppress("DEPRECATION")
    fun getFeedStatusFlow(): Flow<FeedStatus> =
        getDataStore(context)
            .data
            .map {
                // A missing key maps to an empty string, so the flow emits UNKNOWN.
                getFeedStatus(it[stringPreferencesKey("pref_feed_status_name_key")] ?: "")
            }

    fun setFeedStatus(feedStatus: FeedStatus) =
        putString("pref_feed_status_name_key", feedStatus.name)
}
