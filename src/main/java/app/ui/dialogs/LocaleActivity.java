/*
 * Base activity that reads a language code from shared preferences in attachBaseContext. When the
 * code is one of eight known codes, it rewrites the incoming context's locale through setLocale
 * before handing the context to the superclass. With no saved code or an unknown code, the system
 * locale stays in place.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Base for activities that share the saved-language handling below.
 */
public abstract class LocaleActivity extends AppCompatActivity {
    // Applies the saved app language before the activity context is attached
    @Override
    public final void attachBaseContext(Context newBase) {
        // Throws on a null base context before any preference is read.
        Intrinsics.checkNotNullParameter(newBase, "base");

        // The file name and key must match wherever the language
        // is saved.
        SharedPreferences sharedPreferences =
            newBase.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");

        // The null default means no code is saved, and the whole locale step is skipped.
        String savedLang = sharedPreferences.getString("appLanguageCode", null);
        if (savedLang != null) {
            String languageTag = null;
            // hashCode narrows the match and equals confirms it, e.g. "de" hashes to 100*31+101 =
            // 3201. Only these eight codes are accepted; any other value leaves languageTag null.
            switch (savedLang.hashCode()) {
                // Another worked value: "tr" is 116*31+114 = 3710, which matches the last case.
                case 3201:
                    if (savedLang.equals("de")) languageTag = "de";
                    break;
                case 3241:
                    if (savedLang.equals("en")) languageTag = "en";
                    break;
                case 3246:
                    if (savedLang.equals("es")) languageTag = "es";
                    break;
                case 3276:
                    if (savedLang.equals("fr")) languageTag = "fr";
                    break;
                case 3365:
                    if (savedLang.equals("in")) languageTag = "in";
                    break;
                case 3371:
                    if (savedLang.equals("it")) languageTag = "it";
                    break;
                case 3588:
                    if (savedLang.equals("pt")) languageTag = "pt";
                    break;
                case 3710:
                    if (savedLang.equals("tr")) languageTag = "tr";
                    break;
            }

            if (languageTag != null) {
                // Runs before super.attachBaseContext, so the configuration has already changed
                // when the base context is attached.
                setLocale(newBase, languageTag);
            }
        }

        // Runs on every path, including when no language is saved or the code is not recognized.
        super.attachBaseContext(newBase);
    }

    /**
     * Makes the language the default locale and writes it into the context's resource
     * configuration in place, so the context passed on afterwards already uses it.
     */
    public static void setLocale(Context context, String languageTag) {
        // The code is taken as a language alone; for example, "pt" gives a locale with no country.
        Locale locale = new Locale(languageTag);
        // Changes the JVM-wide default for the whole process, not just this activity.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Display metrics are passed back unchanged; only the locale in the configuration differs.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
