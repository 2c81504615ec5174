/*
 * Backs a preference screen with a Jetpack DataStore file named "settings" and adds typed access
 * to the notifications flag and the feed status. Each put launches an edit on the main dispatcher
 * and returns at once. Each get blocks until the first snapshot of the stored preferences arrives.
 * The feed status is stored as its enum name and turned back into a FeedStatus on every read.
 */
package org.melmebex.dailybenefit.settings.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.preference.PreferenceDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.melmebex.dailybenefit.settings.FeedStatus
import timber.log.Timber

/**
 * The top-level delegate yields one DataStore for this file, which every instance shares.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore("settings")

private const val KEY_NOTIFICATIONS_ENABLED = "pref_notifications_key"

private const val KEY_FEED_STATUS_NAME = "pref_feed_status_name_key"

class SettingsDataStore(private val context: Context) : PreferenceDataStore() {

    @Suppress("DEPRECATION")
    override fun putString(key: String, value: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            context.dataStore
                .edit {
                    // A null value is stored as an empty string, which reads back as a blank name.
                    it[stringPreferencesKey(key)] = value ?: ""
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun getString(key: String, defValue: String?): String? {
        // Returns the stored string, else defValue, else "", so the result is never null.
        return runBlocking {
            context.dataStore
                .data
                .map {
                    it[stringPreferencesKey(key)] ?: defValue ?: ""
                }
                .first()
        }
    }

    @Suppress("DEPRECATION")
    override fun putBoolean(key: String, value: Boolean) {
        // The edit runs later, so a read made right after this call may still see the old value.
        CoroutineScope(Dispatchers.Main).launch {
            context.dataStore
                .edit {
                    it[booleanPreferencesKey(key)] = value
                }
        }
    }

    @Suppress("DEPRECATION")
    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return runBlocking {
            context.dataStore
                .data
                .map {
                    it[booleanPreferencesKey(key)] ?: defValue
                }
                .first()
        }
    }

    /**
     * Reads true until a value is stored under this key.
     */
    fun isNotificationsEnabled(): Boolean =
        getBoolean(KEY_NOTIFICATIONS_ENABLED, true)

    fun getFeedStatus(): FeedStatus =
        getFeedStatus(getString(KEY_FEED_STATUS_NAME, FeedStatus.UNKNOWN.name))

    private fun getFeedStatus(name: String?): FeedStatus {
        // Null or blank names, such as the "" left by putString(key, null), map to UNKNOWN.
        return if (name.isNullOrBlank()) {
            FeedStatus.UNKNOWN
        } else {
            try {
                // Throws for a name that is not a FeedStatus value.
                FeedStatus.valueOf(name)
            } catch(ex: IllegalArgumentException) {
                // A stored name that matches no constant is logged and read as UNKNOWN instead of
                // being thrown.
                Timber.w(ex, "Unknown feed status name: $name")
                FeedStatus.UNKNOWN
            }
        }
    }

    @Suppress("DEPRECATION")
    fun getFeedStatusFlow(): Flow<FeedStatus> =
        context.dataStore
            .data
            .map {
                // Emits on each change to the settings file, and a missing key becomes "" and so
                // UNKNOWN.
                getFeedStatus(it[stringPreferencesKey(KEY_FEED_STATUS_NAME)] ?: "")
            }

    fun setFeedStatus(feedStatus: FeedStatus) =
        putString(KEY_FEED_STATUS_NAME, feedStatus.name)
}
