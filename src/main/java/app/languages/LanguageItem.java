/*
 * Holds three values that are fixed at construction: an int resource id, a display name and a
 * language code. It has no behaviour of its own.
 */
package app.languages;

/**
 * One row of the language picker.
 */
public final class LanguageItem {
    public final int flagRes;
    public final String displayName;
    public final String languageCode;

    public LanguageItem(int flagRes, String displayName, String languageCode) {
        this.flagRes = flagRes;
        this.displayName = displayName;
        this.languageCode = languageCode;
    }
}
