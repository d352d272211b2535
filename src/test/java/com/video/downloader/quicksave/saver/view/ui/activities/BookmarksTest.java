/*
 * Exercises the favourites screen end to end. It loads the remote config and waits for apiBaseUrl,
 * then opens Bookmarks through the home screen's card and inserts two links into the screen's own
 * repository from a worker thread. It then copies one link and deletes the other through its
 * confirmation dialog. awaitRows and row read the RecyclerView, while DownloadDetailsTest's
 * helpers reset the view-model factory, idle the main looper and read the Room table directly, so
 * the test checks both what is shown and what is stored.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.model.LinkItem;
import app.util.AppState;
import shared.ConfigUtils;

/**
 * The favourites list (Bookmarks), reached from the home screen's favourites card.
 */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    /**
     * Rows are found by matching their link text against these values in row(), so the two must
     * differ.
     */
    private static final String KEPT = "https://www.instagram.com/reel/kept";
    private static final String DELETED = "https://www.facebook.com/reel/deleted";

    @Rule
    public HostRule host = new HostRule();

    @Test
    public void listsSavedLinksCopiesOneAndDeletesTheOtherAfterConfirming() throws Exception {
        // Must run before any activity asks for a view model, so the screen opens its database
        // with this test's application.
        DownloadDetailsTest.freshViewModels();
        AppState.fetchInProgress = false;
        ConfigUtils.applyConfig(RuntimeEnvironment.getApplication());
        // Polls at most 800 times; each idle sleeps 25 ms and advances the main looper 25 ms, so
        // the wait is bounded at about 20 seconds of real time.
        for (int i = 0; i < 800 && AppState.apiBaseUrl == null; i++) {
            DownloadDetailsTest.idle();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.favoritesCard.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Bookmarks.class.getName(), open.getComponent().getClassName());
        // The intent captured from the home screen is passed on, so Bookmarks starts exactly as
        // the click would have started it.
        Bookmarks bookmarks = Robolectric.buildActivity(Bookmarks.class, open).setup().get();
        awaitRows(bookmarks, 0);
        assertEquals(View.VISIBLE, bookmarks.binding.emptyListLayout.getVisibility());

        // Two links saved from the details screen while the list is open.
        Thread save = new Thread(() -> {
            bookmarks.viewModel.repository.insert(new LinkItem(KEPT, "Kept", 0L));
            bookmarks.viewModel.repository.insert(new LinkItem(DELETED, "Deleted", 0L));
        });
        // The inserts run off the main thread; join makes both writes finish before the wait for
        // two rows begins.
        save.start();
        save.join();
        awaitRows(bookmarks, 2);
        assertEquals(View.GONE, bookmarks.binding.emptyListLayout.getVisibility());
        assertEquals(View.VISIBLE, bookmarks.binding.recyclerView.getVisibility());

        row(bookmarks, KEPT).findViewById(R.id.btnClipBoard).performClick();
        ClipboardManager clipboard = (ClipboardManager) bookmarks.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(KEPT, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(bookmarks, DELETED).findViewById(R.id.btnDelete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Showing the dialog deletes nothing: both rows stay in the table until the positive
        // button is pressed.
        assertEquals(2, DownloadDetailsTest.savedLinks(bookmarks).size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        awaitRows(bookmarks, 1);
        assertEquals(List.of(KEPT + "|Kept"), DownloadDetailsTest.savedLinks(bookmarks));
        assertEquals(KEPT, ((TextView) row(bookmarks, KEPT).findViewById(R.id.linkTextView)).getText().toString());
    }

    /** Waits until the list shows count rows. */
    private static void awaitRows(Bookmarks bookmarks, int count) throws InterruptedException {
        RecyclerView list = bookmarks.binding.recyclerView;
        // Keeps idling while the adapter count, the laid-out children or the empty layout's
        // visibility disagree with count; the empty layout must be visible exactly when count is
        // zero. After at most 800 rounds the two asserts report which number is off.
        for (int i = 0; i < 800 && (list.getAdapter().getItemCount() != count || list.getChildCount() != count
                || (count == 0) != (bookmarks.binding.emptyListLayout.getVisibility() == View.VISIBLE)); i++) {
            DownloadDetailsTest.idle();
        }
        assertEquals(count, list.getAdapter().getItemCount());
        assertEquals(count, list.getChildCount());
    }

    /**
     * Searches only rows that are currently children of the RecyclerView, and fails the test with
     * the link in the message instead of returning null.
     */
    private static View row(Bookmarks bookmarks, String link) {
        RecyclerView list = bookmarks.binding.recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (link.equals(((TextView) row.findViewById(R.id.linkTextView)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row for " + link);
    }
}
