/*
 * Implements X509TrustManager by forwarding to a delegate that is looked up again on every call.
 * systemTrustManager builds a fresh factory for the default algorithm, initializes it with a null
 * KeyStore, which selects the system trust store, and returns the first X509TrustManager in its
 * list. getAcceptedIssuers and both check methods use that result.
 */
package app.util;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
    // Certificate checks are handed to the platform's default trust manager
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Factory errors surface as IllegalStateException, while a CertificateException from a
            // delegated check reaches the caller unchanged.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager().getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        systemTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        systemTrustManager().checkServerTrusted(certs, authType);
    }
}
