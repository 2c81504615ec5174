/*
 * Broadcast receiver whose onReceive ignores the context and intent it receives.
 */
package org.melmebex.dailybenefit.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BootupReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
