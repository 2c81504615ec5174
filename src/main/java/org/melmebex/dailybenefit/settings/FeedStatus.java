/*
 * Status values that SettingsProvider stores, returns and publishes as a flow.
 */
package org.melmebex.dailybenefit.settings;

public enum FeedStatus {
    UNKNOWN,
    OK,
    NETWORK_UNAVAILABLE,
    SERVER_INVALID,
    SERVER_ERROR,
    SERVER_NO_DATA,
    SERVER_DATA_INVALID,
    SERVER_TIMEOUT
}
