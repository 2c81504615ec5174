/*
 * Holds the notification channel identifier and the fixed notification id as private constants.
 */
package org.melmebex.dailybenefit.util;

public final class NotificationUtilsKt {
    private static final String NOTIFICATION_CHANNEL_ID = "standard";
    private static final int NOTIFICATION_ID = 1;
}
