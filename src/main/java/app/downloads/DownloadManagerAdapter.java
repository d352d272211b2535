package app.downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.video.downloader.quicksave.saver.R;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.util.AppState;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.reflect.ReflectionHelper;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * delegate holds either a DownloadManager or a Constructor, depending on which constructor was
 * used; enqueueDownload and construct each cast it to one of those.
 */
public final class DownloadManagerAdapter implements ObjectConstructor {

    public final Object delegate;

    public DownloadManagerAdapter(DownloadManager delegate) {
        this.delegate = delegate;
    }

    public final void enqueueDownload(Context ctx, String name, String url, String filePrefix) {
        // Names longer than 40 characters are cut to 40, and the notification title and conflict
        // filename use this cut name.
        if (name.length() > 40) {
            name = name.substring(0, 40);
            Intrinsics.checkNotNull(name, "this as java.lang.String…ing(startIndex, endIndex)");
        }
        String fileName = name;

        String domainPattern = "(http[s]?://|www\\.|[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,})";
        Regex regex = new Regex(domainPattern);

        // If the name holds URL or domain-like text, the trimmed first non-blank element of split
        // becomes the file title, so a name that starts with an address keeps its words; an empty
        // list throws.
        if (regex.toPattern().matcher(name).find()) {
            List domainMatches = regex.split(name, 0);
            if (domainMatches.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            String firstMatch = (String) domainMatches.get(0);
            for (Object piece : domainMatches) {
                if (!StringsKt.isBlank((String) piece)) {
                    firstMatch = (String) piece;
                    break;
                }
            }
            firstMatch = StringsKt.trim((CharSequence) firstMatch).toString();
            fileName = firstMatch;
        }

        if (!fileName.endsWith(".mp4")) {
            fileName = fileName + ".mp4";
        }

        Uri videoUri = Uri.parse(url);

        // Network type 3 allows both mobile and Wi-Fi; visibility 1 keeps the notification after
        // the download completes.
        DownloadManager.Request videoRequest = new DownloadManager.Request(videoUri)
                .setMimeType("video/mp4")
                .setAllowedNetworkTypes(3) // Both cellular and WiFi
                .setNotificationVisibility(1) // Show in system notification
                .setTitle(filePrefix + "-" + name)
                .addRequestHeader("Authorization", "Bearer <token>");

        // With a null cache directory, this resolves fileName as a relative path.
        File targetFile = new File(AppState.downloadDirectory, fileName);

        // Create cache directory if it doesn't exist
        File cacheDir = AppState.downloadDirectory;
        // A null directory skips creation, and the mkdirs result is ignored.
        if (cacheDir != null && !cacheDir.exists()) {
            File dir = AppState.downloadDirectory;
            if (dir != null) {
                dir.mkdirs();
            }
        }

        // Handle filename conflicts
        if (targetFile.exists()) {
            // The timestamp has second precision and uses the default locale.
            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
                    .format(new Date());
            String uniqueFilename = filePrefix + "-" + name + "-" + timestamp + ".mp4";
            videoRequest.setDestinationInExternalFilesDir(ctx,
                    AppState.appName, uniqueFilename);
        } else {
            videoRequest.setDestinationInExternalFilesDir(ctx,
                    AppState.appName, fileName);
        }

        // Show download start toast
        Toast.makeText(ctx, ctx.getString(R.string.download_is_starting), Toast.LENGTH_SHORT)
                .show();

        // Clear videoLinks and enqueue download
        AppState.videoLinks.clear();
        ((DownloadManager) delegate).enqueue(videoRequest);
    }

    @Override
    public final Object construct() {
        Object delegate = this.delegate;
        try {
            // Throws ClassCastException unless built from the Constructor overload.
            return ((Constructor) delegate).newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) delegate) + "' with no args", e);
        } catch (InvocationTargetException e) {
            // Unwrapped, so the constructor's own exception becomes the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString((Constructor) delegate) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }

    public DownloadManagerAdapter(Constructor constructor) {
        delegate = constructor;
    }
}
