/*
 * Runs the connectivity check on every broadcast it receives.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import shared.ConfigUtils;

/**
 * Connectivity receiver registered by App while an activity is resumed: a lost network opens the
 * no-network screen.
 */
public final class AppReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public AppReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The intent is not read, so every delivered broadcast, connected or not, leads to the
        // same check, and the check decides whether NoNetwork opens.
        ConfigUtils.checkNetworkState(context);
    }
}
