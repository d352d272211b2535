/*
 * Closing and a show failure end in this same single call.
 */
package dismiss;

/**
 * Told when a shown app-open ad is gone, closed by the user or failed to show.
 */
public interface DismissTarget {
    void onAdDismissed();
}
