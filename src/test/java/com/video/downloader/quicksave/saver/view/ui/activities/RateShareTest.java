/*
 * Tests the home screen's rating and share controls by checking the intents they start: a low
 * rating opens a feedback mail through a chooser, a high rating opens the store page, and share
 * sends the store link through a chooser. The helpers are static and package-private so other
 * tests in this package can reuse them. Each helper consumes the next started intent, so they must
 * be called in the same order as the clicks.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateShareTest {
    /**
     * The store page address that the rating and share intents are compared against.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.video.downloader.quicksave.saver";

    @Rule
    public HostRule host = new HostRule();

    /** The feedback mail a low rating opens, through its chooser. */
    static Intent feedbackMail(Activity activity) {
        // A low rating wraps its mail intent in a chooser; the mail is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail is addressed to the value of R.string.email, read from the mailto URI's
        // scheme-specific part.
        assertEquals(activity.getString(R.string.email), mail.getData().getSchemeSpecificPart());
        return mail;
    }

    static void assertStorePage(Activity activity) {
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
    }

    static void assertSharesStoreLink(Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only containment is checked, so extra words around the store link in the text still
        // pass.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE));
    }

    @Test
    public void homeStarsSendLowRatingsToFeedbackMailAndHighOnesToTheStoreAndShareSendsTheStoreLink() {
        AppReady.await();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppReady.idle();

        main.binding.badRatingImage.performClick();
        // The bad rating sends "BAD" as the mail body.
        assertEquals("BAD", feedbackMail(main).getStringExtra(Intent.EXTRA_TEXT));
        main.binding.greatRatingImage.performClick();
        assertStorePage(main);
        main.binding.shareCard.performClick();
        assertSharesStoreLink(main);
    }
}
