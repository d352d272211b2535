/*
 * Receives the fixed id that a ClickListener was created with, once per click.
 */
package app.callback;

public interface ClickHandler {
    void handleAction(int sourceId);
}
