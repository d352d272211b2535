/*
 * Tests how the app reacts when the device loses and regains its network. The network helper sets
 * the shadow ConnectivityManager's active network and sends the connectivity broadcast, which is
 * how the app learns of each change. The test checks that NoNetwork opens once, that its retry
 * keeps it open while offline, that a second loss opens no duplicate, and that it closes after
 * coming back online, with AppState.noNetworkOpen tracking the open count.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.util.AppState;

@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {
    @Rule
    public HostRule host = new HostRule();

    /** The host's part: the device's active network and its connectivity broadcast. */
    private static void network(Application app, NetworkInfo active) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(active);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppReady.idle();
    }

    @Test
    public void lostNetworkOpensNoNetworkWhichClosesOnceOnlineAgain() {
        Application app = AppReady.await();
        // A screen must be running, since the lost-network broadcast is what starts NoNetwork.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppReady.idle();
        // A device with no network has no active network.
        network(app, null);
        // The start is read from the application's shadow rather than an activity's, since the
        // broadcast starts NoNetwork through the application.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NoNetwork.class.getName(), opened.getComponent().getClassName());

        NoNetwork noNetwork = Robolectric.buildActivity(NoNetwork.class, opened).setup().get();
        // The retry card around the "Retry" text.
        ((View) noNetwork.findViewById(R.id.nextBtnText).getParent()).performClick();
        assertEquals(noNetwork.getString(R.string.you_are_not_connected_to_the_network_toast),
                ShadowToast.getTextOfLatestToast());
        // The retry rechecks after 2 s; still offline, NoNetwork stays open and the count stays at
        // 1.
        AppReady.idleFor(2000);
        assertFalse("still offline after the 2 s recheck", noNetwork.isFinishing());
        assertEquals(1, AppState.noNetworkOpen);
        // While it is open, another lost-network broadcast opens no second one.
        network(app, null);
        // The noNetworkOpen count of 1 stops a second NoNetwork from opening.
        assertNull(shadowOf(app).getNextStartedActivity());

        // A connected Wi-Fi network as the active one; after the next 2 s recheck NoNetwork
        // finishes and the count drops back to 0.
        network(app, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        AppReady.idleFor(2000);
        assertTrue("online again, the recheck closes it", noNetwork.isFinishing());
        assertEquals(0, AppState.noNetworkOpen);
    }
}
