/*
 * Holds a final reference to the activity, fixed at construction, and adds no behavior of its own.
 */
package app.ui.dialogs;

import com.video.downloader.quicksave.saver.view.ui.activities.AppLanguageActivity;

/**
 * Lets the language list tell its screen which row was picked.
 */
public final class AppLanguageHolder {
    public final AppLanguageActivity activity;

    public AppLanguageHolder(AppLanguageActivity activity) {
        this.activity = activity;
    }
}
