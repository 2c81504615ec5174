/*
 * Reads the notifications flag, and reads, writes or observes the current FeedStatus through a
 * Flow.
 */
package org.melmebex.dailybenefit.settings;

import kotlinx.coroutines.flow.Flow;

public interface SettingsProvider {

    boolean isNotificationsEnabled();

    Flow<FeedStatus> getFeedStatusFlow();

    FeedStatus getFeedStatus();

    void setFeedStatus(FeedStatus feedStatus);
}
