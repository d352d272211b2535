/*
 * Holds the application object as a plain Context in a final field for later use.
 */
package app.util;

import android.content.Context;

import com.video.downloader.quicksave.saver.App;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(App context) {
        this.context = context;
    }
}
