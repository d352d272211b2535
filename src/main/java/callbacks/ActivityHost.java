package callbacks;

/**
 * Marks the screen that hosts the premium sheet; the sheet tells it to open DownloadDetails when
 * it closes.
 */
public interface ActivityHost {
}
