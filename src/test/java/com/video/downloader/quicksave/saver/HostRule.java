/*
 * A JUnit rule that clears the libraries' static switches before each test. On demand it starts a
 * local HTTP server on port 8089 over a temporary folder: serve writes a file there and returns
 * its URL under BASE. after() stops the server only if one was started.
 */
package com.video.downloader.quicksave.saver;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdStandIn;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import videoinfo.VideoInfoServer;

/**
 * The host's part for a test: puts the stand-ins' switches back to their defaults (they are statics that outlive a
 * test), and on demand runs the video-info stand-in on 127.0.0.1:8089 (the settings file's apiBaseUrl) with a folder
 * of pages and files the test writes.
 */
public final class HostRule extends ExternalResource {
    /**
     * Equals the apiBaseUrl in the settings file the app fetches, so the app's requests come here.
     */
    public static final String BASE = "http://127.0.0.1:8089/";
    private File site;
    private VideoInfoServer server;

    @Override
    protected void before() {
        AdStandIn.failLoads = false;
        AdStandIn.fullScreenAdsShown = 0;
        BillingClient.clearPurchasesForTest();
        AppUpdateManagerFactory.resetForTest();
        UserMessagingPlatform.consentInfoUpdateRequests = 0;
        FirebaseAnalytics.loggedEvents.clear();
        // Cleared so that one test's failing fetch does not carry into the next.
        FirebaseRemoteConfig.failFetchForTest = false;
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    /** Writes a file under the served folder (starting the server on first use) and gives its address. */
    public String serve(String path, byte[] content) throws IOException {
        // The first serve call creates the folder and the server, and later calls reuse both, so
        // port 8089 is bound at most once per test.
        if (server == null) {
            site = Files.createTempDirectory("site").toFile();
            server = new VideoInfoServer(8089, site);
            server.start();
        }
        File file = new File(site, path);
        // Parent folders are made first so nested paths such as trending/video1.html can be
        // written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return BASE + path;
    }
}
