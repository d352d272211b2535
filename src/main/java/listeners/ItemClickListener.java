/*
 * link carries either the page link or the literal "premium"; each call also receives a context.
 */
package listeners;

import android.content.Context;

/**
 * Receives taps on trending items: a page link, or "premium" for an item that needs a
 * subscription.
 */
public interface ItemClickListener {
    void onItemClick(Context context, String link);
}
