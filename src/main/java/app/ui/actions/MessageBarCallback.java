/*
 * show puts a bar on screen; dismiss takes the event code for the dismissal.
 */
package app.ui.actions;

/**
 * How MessageBarManager shows and dismisses a bar.
 */
public interface MessageBarCallback {
    void show();

    void dismiss(int event);
}
