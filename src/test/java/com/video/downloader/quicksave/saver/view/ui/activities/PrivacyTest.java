/*
 * Tests the privacy consent dialog that MainActivity shows on a first start, and the policy page
 * linked from it. mainFrom builds MainActivity with a given "FragmentName" extra, because that
 * extra, together with the stored acceptance, decides whether the dialog appears. The tests check
 * that only a ticked box followed by Continue dismisses the dialog and stores acceptance, and that
 * the policy page's Back returns to the dialog until it has been accepted.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;

import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Idles after setup so the dialog, which appears after the activity is built, is showing
     * before the caller looks for it.
     */
    private static MainActivity mainFrom(Application app, String fragmentName) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("FragmentName", fragmentName);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppReady.idle();
        return main;
    }

    @Test
    public void firstStartShowsPrivacyDialogThatPassesOnlyWhenTicked() {
        Application app = AppReady.await();
        SharedPreferences prefs = app.getSharedPreferences("AllVideoDownloader", 0);
        mainFrom(app, "ComingFromSplash");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a first start shows the privacy dialog", dialog.isShowing());

        // Neither Back nor Continue passes the dialog while the box is unticked, and nothing is
        // written to the preferences.
        dialog.onBackPressed();
        dialog.findViewById(R.id.btnContinue).performClick();
        assertTrue("unticked, neither Back nor continue passes it", dialog.isShowing());
        assertFalse(prefs.contains("isUserNew"));

        ((CheckBox) dialog.findViewById(R.id.checkBox)).performClick();
        dialog.findViewById(R.id.btnContinue).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(prefs.getBoolean("isUserNew", true));

        // Accepted once, it stays away on later starts.
        mainFrom(app, "ComingFromSplash");
        mainFrom(app, "comingFromViewPrivacyWithDialog");
        // The latest dialog is still the first one, which proves neither later start created a new
        // dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void policyLinkOpensPolicyPageWhoseBackLeadsToTheDialogUntilAccepted() {
        Application app = AppReady.await();
        MainActivity main = mainFrom(app, "ComingFromSplash");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The policy link closes the dialog and opens PrivacyPolicyWebView.
        dialog.findViewById(R.id.tvPrivacyTextCheckBox2).performClick();
        assertFalse(dialog.isShowing());
        Intent toPolicy = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyWebView.class.getName(), toPolicy.getComponent().getClassName());

        PrivacyPolicyWebView policy = Robolectric.buildActivity(PrivacyPolicyWebView.class, toPolicy).setup().get();
        assertEquals("https://app-policy.example/privacy-policy.html", shadowOf(policy.webView).getLastLoadedUrl());
        // Before acceptance, Back on the policy page starts MainActivity again rather than only
        // closing.
        policy.getOnBackPressedDispatcher().onBackPressed();
        Intent back = shadowOf(policy).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        // Back on the home screen the dialog is there again; accepted, the page's Back just closes it.
        Robolectric.buildActivity(MainActivity.class, back).setup();
        AppReady.idle();
        Dialog again = ShadowDialog.getLatestDialog();
        // The returning MainActivity builds a fresh dialog, not the one closed earlier.
        assertNotSame(dialog, again);
        assertTrue(again.isShowing());
        ((CheckBox) again.findViewById(R.id.checkBox)).performClick();
        again.findViewById(R.id.btnContinue).performClick();
        // Reusing toPolicy opens the same page again; after acceptance its Back only finishes it
        // and starts nothing.
        PrivacyPolicyWebView reopened = Robolectric.buildActivity(PrivacyPolicyWebView.class, toPolicy).setup().get();
        reopened.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(reopened.isFinishing());
        assertNull(shadowOf(reopened).getNextStartedActivity());
    }
}
