/*
 * Implements SettingsProvider by handing each read, flow and write straight to the wrapped
 * SettingsDataStore, so anything that depends on SettingsProvider gets that store's feed status
 * and notification flag.
 */
package org.melmebex.dailybenefit.settings.datastore

import kotlinx.coroutines.flow.Flow

import org.melmebex.dailybenefit.settings.FeedStatus
import org.melmebex.dailybenefit.settings.SettingsProvider

class SettingsProviderDataStore(
    private val settingsDataStore: SettingsDataStore
) : SettingsProvider {

    override fun getFeedStatus(): FeedStatus =
        settingsDataStore.getFeedStatus()

    /**
     * Returns the store's flow itself, so collectors see whatever updates the store emits,
     * including those caused by setFeedStatus.
     */
    override fun getFeedStatusFlow(): Flow<FeedStatus> =
        settingsDataStore.getFeedStatusFlow()

    override fun isNotificationsEnabled(): Boolean =
        settingsDataStore.isNotificationsEnabled()

    override fun setFeedStatus(feedStatus: FeedStatus) {
        settingsDataStore.setFeedStatus(feedStatus)
    }

}
