package org.melmebex.dailybenefit.settings.datastore

import kotlinx.coroutines.s2.b_2

import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.SettingsProvider

/**
 * Adapts SettingsDataStore to SettingsProvider. Every member forwards directly with nothing cached
 * here, so reads and writes reflect settingsDataStore at call time.
 */
class SettingsProviderDataStore(
    private val settingsDataStore: SettingsDataStore
) : SettingsProvider {

    override val feedStatus: FeedStatus
        get() = settingsDataStore.feedStatus

    override val feedStatusFlow: b_2<FeedStatus>
        get() = settingsDataStore.feedStatusFlow

    override fun isNotificationsEnabled(): Boolean =
        settingsDataStore.isNotificationsEnabled()

    override fun setFeedStatus(feedStatus: FeedStatus) {
        settingsDataStore.setFeedStatus(feedStatus)
    }

}
