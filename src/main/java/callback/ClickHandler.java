/*
 * Receives the integer id of whichever source was clicked.
 */
package callback;

public interface ClickHandler {
    void handleClick(int sourceId);
}
