/*
 * Its only constant is INVALID_PAYLOD, with ordinal 0.
 */
package eventlog;

/**
 * Reasons for dropping events, as the data-transport copy in MultiTaskHandler names them.
 */
public enum PayloadStatus {
    INVALID_PAYLOD
}
