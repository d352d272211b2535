/*
 * Handles WebView callbacks for several host activities, chosen by mode: 0 is the in-app Browser
 * and 1 is PrivacyPolicyWebView. In browser mode, each loaded resource starts a UrlFilterCoroutine
 * on the IO dispatcher with the page URL, title, context and a DownloadRecorder. Page start and
 * page finish swap the progress bar and the loading view and post a TextUpdater with the URL.
 * Navigations whose host, cut to its last two labels, appears in the Browser's blockedSites list
 * are stopped with an alert dialog. Other modes defer to WebViewClient, except that mode 1 loads
 * links itself and hides its progress bar. The host is cast according to mode, so the mode must
 * match the host's real class.
 */
package app.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import kotlin.jvm.internal.Intrinsics;
import app.trending.DialogDismissListener;
import app.util.UrlFilterCoroutine;

import com.video.downloader.quicksave.saver.view.ui.activities.Browser;
import com.video.downloader.quicksave.saver.view.ui.activities.PrivacyPolicyWebView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * Cast to Browser in mode 0 and to PrivacyPolicyWebView in mode 1; other modes never cast it.
     */
    public final LocaleActivity host;
    /**
     * Fixed at construction and checked in every callback to pick the branch.
     */
    public final int mode;
    public static final int BROWSER_MODE = 0;
    /** Counts the resources the in-app browser has seen load. */
    public static int loadedResources;

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (this.mode) {
            case BROWSER_MODE:
                // The view may be null; the page URL, title and context then reach the coroutine
                // as null.
                String pageUrl = view != null ? view.getUrl() : null;
                String pageTitle = view != null ? view.getTitle() : null;
                Context context = view != null ? view.getContext() : null;

                // A new recorder is built for each resource and bound to the Browser host.
                DownloadRecorder downloadRecorder = new DownloadRecorder((Browser) this.host);
                loadedResources++;

                // Each resource gets a fresh scope on the IO dispatcher, so filtering runs off the
                // WebView callback thread and the launched jobs are not tied to any lifecycle. The
                // view values above are read before this hop.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                UrlFilterCoroutine coroutine = new UrlFilterCoroutine(url, downloadRecorder, context, pageUrl, pageTitle, null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
                return;

            default:
                super.onLoadResource(view, url);
                return;
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (mode) {
            case BROWSER_MODE:
                super.onPageFinished(view, url);
                Browser activity = (Browser) this.host;
                // Finishing hides the progress bar and shows loadingView, the reverse of what
                // onPageStarted does.
                View progressBar = ((Browser) activity).progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }

                View loadingView = ((Browser) activity).loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }

                // The last TextUpdater argument is 0 on finish and 1 on start; posting to the UI
                // thread keeps the text update there.
                if (url != null) {
                    ((Browser) activity).runOnUiThread(new TextUpdater((Browser) activity, url, 0));
                }
                return;

            default:
                super.onPageFinished(view, url);
                // Modes other than 0 and 1 only call through to the base class.
                if (mode == 1) {
                    View policyProgressBar = ((PrivacyPolicyWebView) this.host).progressBar;
                    if (policyProgressBar != null) {
                        policyProgressBar.setVisibility(View.GONE);
                    }
                }
                return;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        switch (mode) {
            case BROWSER_MODE:
                super.onPageStarted(view, url, bitmap);
                Browser activity = (Browser) this.host;
                ProgressBar progressBar = ((Browser) activity).progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                View loadingView = ((Browser) activity).loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                // The bar is reset to 0 so it does not show the previous page's final value until
                // onProgressChanged reports again.
                if (((Browser) activity).progressBar != null) {
                    ((Browser) activity).progressBar.setProgress(0);
                }

                if (url != null) {
                    ((Browser) activity).runOnUiThread(new TextUpdater((Browser) activity, url, 1));
                }
                return;

            default:
                super.onPageStarted(view, url, bitmap);
                return;
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        WebResourceResponse webResourceResponse;
        // Both branches return the base response, so no mode intercepts requests.
        switch (mode) {
            case BROWSER_MODE:
                webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
                return webResourceResponse;
            default:
                webResourceResponse = super.shouldInterceptRequest(webView, webResourceRequest);
                return webResourceResponse;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Only browser mode checks the block list; returning true cancels the navigation.
        if (mode == BROWSER_MODE) {
            List blockedSites = ((Browser) this.host).blockedSites;
            boolean handled = true;
            Context context = null;
            int blocked = 0;
            // A null blockedSites list means nothing is blocked, and the request goes to the base
            // class.
            if (blockedSites != null) {
                Iterable sites = (Iterable) blockedSites;
                Intrinsics.checkNotNull(webResourceRequest);
                String url = webResourceRequest.getUrl().toString();
                // 1 means the URL is null or empty; that yields an empty domain, which is still
                // looked up in the list.
                int isEmpty = url != null && url.length() != 0 ? 0 : 1;
                int foundIndex = -1;
                String domain;
                if (isEmpty != 0) {
                    domain = "";
                } else {
                    // Host part of the URL, without scheme, port and path
                    int schemeEnd = StringsKt.indexOf(url, "//", 0, false);
                    int hostStart;
                    if (schemeEnd == -1) {
                        hostStart = 0;
                    } else {
                        hostStart = schemeEnd + 2;
                    }
                    int pathStart = StringsKt.indexOf(url, '/', hostStart, false);
                    if (pathStart < 0) {
                        pathStart = url.length();
                    }
                    int portStart = StringsKt.indexOf(url, ':', hostStart, false);
                    domain = url.substring(hostStart, (1 <= portStart && portStart < pathStart ? 1 : 0) != 0 ? portStart : pathStart);
                    Intrinsics.checkNotNullExpressionValue(domain, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
                // The loop keeps only the last two dot-separated labels. For m.example.com,
                // dotIndex is 1 and the next dot is at 9, so domainStart becomes 2; there is no
                // dot after 9, so the loop stops and the domain is example.com. A name with one
                // dot or none is left unchanged, and an empty domain stops the loop at once
                // because -1 >= -1.
                Integer dotIndex = StringsKt.indexOf(domain, '.', 0, false);
                Integer lastIndex = StringsKt.getLastIndex((CharSequence) domain);
                int domainStart = 0;
                if (dotIndex != null) {
                    while (true) {
                        int intValue = dotIndex;
                        Intrinsics.checkNotNull(lastIndex);
                        if (intValue >= lastIndex.intValue()) {
                            break;
                        }
                        int nextDot = StringsKt.indexOf(domain, '.', intValue + 1, false);
                        if (nextDot == -1) {
                            break;
                        }
                        domainStart = dotIndex.intValue() + 1;
                        dotIndex = nextDot;
                    }
                }
                if (domainStart > 0) {
                    domain = domain.substring(domainStart);
                    Intrinsics.checkNotNullExpressionValue(domain, "this as java.lang.String).substring(startIndex)");
                }
                boolean contains;
                // Matching is exact string equality against the list entries, so entries must be
                // bare two-label domains such as example.com, with no scheme, port or subdomain.
                if (sites instanceof Collection) {
                    contains = ((Collection) sites).contains(domain);
                } else {
                    if (!(sites instanceof List)) {
                        int index = 0;
                        for (Object site : sites) {
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            if (Intrinsics.areEqual(domain, site)) {
                                foundIndex = index;
                                break;
                            }
                            index++;
                        }
                    } else {
                        foundIndex = ((List) sites).indexOf(domain);
                    }
                    contains = foundIndex >= 0;
                }
                if (contains) {
                    blocked = 1;
                }
            }
            // Blocked sites show a notice instead of loading
            if (blocked != 0) {
                Intrinsics.checkNotNull(webResourceRequest);
                Objects.toString(webResourceRequest.getUrl());
                try {
                    new AlertDialog.Builder(webView != null ? webView.getContext() : context)
                            .setMessage("Youtube is not supported according to google policy.")
                            .setNegativeButton("Ok", new DialogDismissListener(2)).create().show();
                } catch (Exception exception) {
                    exception.toString();
                }
            } else {
                // Unblocked URLs defer to the base class, which returns false by default so that
                // the WebView loads them.
                handled = super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }
            return handled;
        }
        // Non-browser modes never check the block list.
        boolean result = super.shouldOverrideUrlLoading(webView, webResourceRequest);
        return result;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        WebResourceResponse webResourceResponse;
        switch (mode) {
            case BROWSER_MODE:
                webResourceResponse = super.shouldInterceptRequest(webView, url);
                return webResourceResponse;
            default:
                webResourceResponse = super.shouldInterceptRequest(webView, url);
                return webResourceResponse;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Mode 1 loads the URL into the same WebView itself and returns true so the system does
        // not handle it. The progress bar is hidden right away, as well as later in
        // onPageFinished.
        switch (mode) {
            case 1:
                // These checks throw if the view or the URL is null, before anything is loaded.
                Intrinsics.checkNotNullParameter(webView, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                webView.loadUrl(url);

                View progressBar = ((PrivacyPolicyWebView) this.host).progressBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                return true;
            default:
                boolean b = super.shouldOverrideUrlLoading(webView, url);
                return b;
        }
    }

    /**
     * Mode 0 expects a Browser host and mode 1 a PrivacyPolicyWebView host.
     */
    public BrowserWebViewClient(LocaleActivity host, int mode) {
        super();
        this.mode = mode;
        this.host = host;
    }
}
