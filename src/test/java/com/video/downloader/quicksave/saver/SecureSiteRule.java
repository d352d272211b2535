/*
 * The HTTPS counterpart of HostRule. On the first serve it builds a TLS context from a generated
 * PKCS12 key store and serves the temporary folder with HttpsServer on port 8443. It then swaps
 * HttpsURLConnection's default socket factory for one that trusts that key, and after() stops the
 * server and restores the earlier factory. The key store is made once per JVM and shared by every
 * instance of the rule.
 */
package com.video.downloader.quicksave.saver;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The host's part for a link on a secure site: serves the files a test writes over HTTPS on 127.0.0.1:8443, with a
 * certificate made for this run (keytool, subject alternative name 127.0.0.1) that this JVM's HTTPS connections trust
 * while the rule runs. The video-info stand-in's page fetch is such a connection. Links of the supported platforms
 * are https links, and a shared link keeps only its part from the last "https://" on, so a page behind such a link
 * has to come from a secure site: a link like https://www.facebook.com@127.0.0.1:8443/reel/1.html names the platform
 * the way the app matches it (containment) and reaches this site (the part before '@' is user information).
 */
public final class SecureSiteRule extends ExternalResource {
    public static final String BASE = "https://127.0.0.1:8443/";
    private static final char[] PASSWORD = "changeit".toCharArray();
    /**
     * Static, so keytool runs once per JVM and later rules reuse the same key pair.
     */
    private static KeyStore keyStore;
    private HttpsServer server;
    private File site;
    /**
     * Saved by start so after() can restore it. after() only touches the default when a server was
     * started, so a rule that served nothing leaves the JVM's factory as it was.
     */
    private SSLSocketFactory previousFactory;

    @Override
    protected void after() {
        if (server != null) {
            server.stop(0);
            HttpsURLConnection.setDefaultSSLSocketFactory(previousFactory);
        }
    }

    /** Writes a file under the served folder (starting the server on first use) and gives its address. */
    public String serve(String path, byte[] content) throws Exception {
        if (server == null) {
            start();
        }
        File file = new File(site, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return BASE + path;
    }

    private void start() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The same store supplies both the key and the trust material, so a client using this
        // context trusts exactly the certificate made for this run.
        keys.init(keyStore(), PASSWORD);
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(keyStore());
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        site = Files.createTempDirectory("secure-site").toFile();
        // A backlog of 0 lets the system choose its default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 8443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/", exchange -> {
            // The request path maps straight under the folder; for example, /reel/1.html is read
            // from site/reel/1.html.
            File file = new File(site, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A missing file gets 404 with no body. A length of -1 tells HttpServer there is no
            // body, so an existing empty file is likewise sent as status 200 with -1.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        previousFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        // The default factory changes only once the server is running. HttpsURLConnection
        // instances created after this point trust the certificate.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * synchronized so two rules starting at the same time run keytool only once.
     */
    private static synchronized KeyStore keyStore() throws Exception {
        if (keyStore == null) {
            File file = new File(Files.createTempDirectory("secure-site-key").toFile(), "site.p12");
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "site", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", file.getPath(), "-storepass", new String(PASSWORD)).redirectErrorStream(true).start();
            // The merged output is drained before waitFor so keytool cannot stall on a full pipe.
            keytool.getInputStream().readAllBytes();
            // A non-zero exit means no usable store exists, so start fails here instead of loading
            // a missing file.
            if (keytool.waitFor() != 0) {
                throw new IOException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, PASSWORD);
            }
            keyStore = store;
        }
        return keyStore;
    }
}
