/*
 * Suspend lambda that probes one resource url with a HEAD request. create copies the url,
 * recorder, context, page url and page title into a new instance, and invoke runs that copy's
 * body.
 */
package app.util;

import android.content.Context;
import android.text.format.Formatter;

import app.ui.dialogs.DownloadRecorder;

import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run for every resource the browser page loads. It asks the server for the
 * resource's type and size and hands video responses to the recorder, with the byte count first
 * and the page title as the name. It runs straight through without suspending.
 */
public final class UrlFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final DownloadRecorder recorder;
    public final Context context;
    public final String pageUrl;
    public final String pageTitle;

    public UrlFilterCoroutine(String url, DownloadRecorder recorder, Context context, String pageUrl, String pageTitle, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.recorder = recorder;
        this.context = context;
        this.pageUrl = pageUrl;
        this.pageTitle = pageTitle;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UrlFilterCoroutine(this.url, this.recorder, this.context, this.pageUrl, this.pageTitle, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UrlFilterCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        String url = this.url;
        // Only network resources can be downloaded; data:, blob: and the like are skipped.
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return Unit.INSTANCE;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // HEAD asks for headers only, so the type and length are known without downloading the
            // body.
            connection.setRequestMethod("HEAD");
            // Both timeouts are 10 seconds, so one slow server holds this probe for about that
            // long per phase at most.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // Reading a header opens the connection; the length below is -1 when the server sends
            // none.
            String contentType = connection.getContentType();
            long length = connection.getContentLengthLong();
            // The match is by prefix, so video/mp4 and video/webm qualify, while
            // application/octet-stream does not, even for a video file.
            if (contentType != null && contentType.startsWith("video/")) {
                // Without a context the size falls back to the raw byte count, so 2048 stays
                // "2048"; an unknown length of -1 is passed on as it is.
                String sizeText = this.context != null ? Formatter.formatFileSize(this.context, length) : String.valueOf(length);
                this.recorder.recordDownload(String.valueOf(length), this.pageTitle, url, null, null,
                        Boolean.FALSE, sizeText, Boolean.FALSE);
            }
        } catch (Exception e) {
            // Any failure, such as a malformed url, a timeout or a refused connection, ends the
            // probe without recording anything.
            e.toString();
        } finally {
            // connection stays null only if building the URL or opening it failed; otherwise it is
            // disconnected on both success and failure.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return Unit.INSTANCE;
    }
}
