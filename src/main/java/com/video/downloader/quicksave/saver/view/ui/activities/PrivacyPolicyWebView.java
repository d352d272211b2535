/*
 * Shows the privacy policy page in a WebView. onCreate inflates the layout and reads the caller's
 * "FragmentName" extra. It then registers a back handler that runs an ActionRunner built from that
 * name, starts loading the fixed policy page and installs a BrowserWebViewClient on the view.
 */
package com.video.downloader.quicksave.saver.view.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.WebViewBinding;
import app.datastore.ActionRunner;
import app.ui.dialogs.BrowserWebViewClient;
import app.ui.dialogs.LocaleActivity;

import com.video.downloader.quicksave.saver.R;

public final class PrivacyPolicyWebView extends LocaleActivity {
    public WebViewBinding binding;
    public ProgressBar progressBar;
    public WebView webView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding layoutBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_web_view);
        Intrinsics.checkNotNullExpressionValue(layoutBinding, "setContentView(...)");
        this.binding = (WebViewBinding) layoutBinding;
        Intent intent = this.getIntent();
        // A missing extra or a missing intent turns into the text "null" through String.valueOf.
        // That text, code 1 and the activity are given to the ActionRunner that back presses run.
        String fragmentName = String.valueOf(intent != null ? intent.getStringExtra("FragmentName") : null);
        ActionRunner action = new ActionRunner(1, fragmentName, this);

        try {
            // Created enabled, so back presses reach the ActionRunner instead of finishing the
            // activity directly.
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    action.invoke();
                }
            };
            OnBackPressedDispatcher onBackPressedDispatcher = this.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.addCallback(callback);
            }

        } catch (Exception e) {
            e.toString();
        }

        WebViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both views are copied out of the binding into fields before use.
        progressBar = binding.progressBar;
        webView = binding.webView;
        if (webView != null) {
            // setWebViewClient runs in the same main-thread pass as this load, so the client is in
            // place before the WebView can deliver page callbacks.
            webView.loadUrl("https://app-policy.example/privacy-policy.html");
        }
        // The local variable shadows the field and re-reads it for the null check.
        WebView webView = this.webView;
        if (webView != null) {
            webView.setWebViewClient(new BrowserWebViewClient(this, 1));
        }
    }
}
