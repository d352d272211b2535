/*
 * Drives the language picker under Robolectric and checks its list, the saved choice and the
 * recreated German screen. It waits for the app to be ready, lays the list out so every row is
 * bound, and checks the offered names in order. It then picks the second row and continues, and
 * checks the saved preference and the strings of the activity the controller now holds. The
 * default locale is saved when the test instance is built and put back after each test, so a
 * locale set during the test does not leak into later tests.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.video.downloader.quicksave.saver.AppReady;
import com.video.downloader.quicksave.saver.HostRule;
import com.video.downloader.quicksave.saver.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageActivityTest {
    @Rule
    public HostRule host = new HostRule();

    /**
     * Read when the test instance is built, before the test body runs, so it holds the locale the
     * runner started with.
     */
    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    @Test
    public void choosingDeutschSavesItAndTheRecreatedScreenIsGerman() {
        AppReady.await();
        ActivityController<AppLanguageActivity> controller = Robolectric.buildActivity(AppLanguageActivity.class).setup();
        AppLanguageActivity languages = controller.get();
        RecyclerView list = languages.findViewById(R.id.recyclerView);
        // Robolectric does not lay views out by itself. Measuring and laying out at a fixed 1080
        // by 4000 pixels makes the RecyclerView bind its rows, and the tall height lets all eight
        // rows exist as children at once, so getChildCount matches the language count.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCountryName)).getText().toString());
        }
        assertEquals(Arrays.asList("English", "Deutsch", "Español", "Français", "Bahasa Indonesia", "Italiano",
                "Português", "Türkçe"), names);

        // Index 1 is Deutsch in the order asserted above, so the choice confirmed by Continue is
        // German.
        list.getChildAt(1).performClick();
        languages.findViewById(R.id.btnContinue).performClick();
        // Runs the posted work so the saved preference and the recreated activity can be checked
        // below.
        AppReady.idle();

        assertEquals("de", languages.getSharedPreferences("AllVideoDownloader", 0).getString("appLanguageCode", null));
        // controller.get() returns the activity the controller holds now. After recreation that is
        // a new instance, which assertNotSame proves, and its configuration and button text show
        // the chosen language.
        AppLanguageActivity recreated = controller.get();
        assertNotSame(languages, recreated);
        assertEquals("de", recreated.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Weiter", ((TextView) recreated.findViewById(R.id.btnContinue)).getText().toString());
    }
}
