package org.melmebex.dailybenefit.settings;

import kotlinx.coroutines.s2.b_2;

/**
 * Notification and feed status settings, read and written through one interface.
 */
public interface SettingsProvider {

    boolean isNotificationsEnabled();

    b_2<FeedStatus> getFeedStatusFlow();

    FeedStatus getFeedStatus();

    void setFeedStatus(FeedStatus feedStatus);
}
