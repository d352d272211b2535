/*
 * Gets the source id plus the text, start, before and count values.
 */
package callbacks;

public interface TextChangeHandler {
    void handleTextChanged(int sourceId, CharSequence s, int start, int before, int count);
}
