package app.languages;

/**
 * One row of the language picker.
 */
public final class LanguageItem {
    public final int flagRes;
    public final String displayName;
    public final String countryCode;

    public LanguageItem(int flagRes, String displayName, String countryCode) {
        this.flagRes = flagRes;
        this.displayName = displayName;
        this.countryCode = countryCode;
    }
}
