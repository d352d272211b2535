/*
 * Builds a fixed list of eight languages and marks the saved one as selected in a RecyclerView. It
 * writes the choice back when the continue button is tapped. AppLanguageHolder is set as the
 * adapter's listener, and taps reach this activity's languageCode and position fields through it.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.languages.LanguageItem;
import app.trending.LanguageAdapter;
import app.ui.dialogs.AppLanguageHolder;
import app.ui.dialogs.LocaleActivity;

import com.video.downloader.quicksave.saver.R;

import java.util.ArrayList;

/**
 * Language picker. The row tapped sets languageCode and position; the continue button saves the
 * code as "appLanguageCode" in the "AllVideoDownloader" preferences and recreates the screen, so
 * LocaleActivity applies the new language.
 */
public final class AppLanguageActivity extends LocaleActivity {
    public String languageCode;
    public int position;
    public LanguageAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_language);
        ArrayList<LanguageItem> languages = new ArrayList<>();
        languages.add(new LanguageItem(R.drawable.flag_en, "English", "en"));
        languages.add(new LanguageItem(R.drawable.flag_de, "Deutsch", "de"));
        languages.add(new LanguageItem(R.drawable.flag_es, "Español", "es"));
        languages.add(new LanguageItem(R.drawable.flag_fr, "Français", "fr"));
        languages.add(new LanguageItem(R.drawable.flag_in, "Bahasa Indonesia", "in"));
        languages.add(new LanguageItem(R.drawable.flag_it, "Italiano", "it"));
        languages.add(new LanguageItem(R.drawable.flag_pt, "Português", "pt"));
        languages.add(new LanguageItem(R.drawable.flag_tr, "Türkçe", "tr"));

        SharedPreferences sharedPreferences = getSharedPreferences("AllVideoDownloader", MODE_PRIVATE);
        // With nothing saved, the code defaults to "en", the first entry.
        this.languageCode = sharedPreferences.getString("appLanguageCode", "en");
        // The loop has no break, so the last match wins. A saved code that isn't in the list
        // leaves position 0, English. For example, a saved "fr" gives position 3.
        this.position = 0;
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).languageCode.equals(this.languageCode)) {
                this.position = i;
            }
        }

        this.adapter = new LanguageAdapter(this, languages, this.position);
        this.adapter.listener = new AppLanguageHolder(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.adapter);

        findViewById(R.id.btnContinue).setOnClickListener(v -> {
            // apply writes in the background but updates the in-memory preferences at once, so the
            // recreated screen already reads the new code.
            getSharedPreferences("AllVideoDownloader", MODE_PRIVATE).edit().putString("appLanguageCode", this.languageCode).apply();
            recreate();
        });
    }
}
