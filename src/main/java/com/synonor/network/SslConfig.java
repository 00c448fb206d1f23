/*
 * Provides one shared X509TrustManager and an SSLSocketFactory built on it, for use together in an
 * HTTP client. Server certificate checks go to the platform's default trust manager. That manager
 * is looked up once, when the class is first initialised.
 */
package com.synonor.network;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL settings of the OkHttp client: a trust manager that checks server certificates against the
 * platform's trusted roots, and the
 * socket factory built on it.
 */
public class SslConfig {

    /**
     * Set during class initialisation. If the lookup throws, the IllegalStateException surfaces as
     * an ExceptionInInitializerError on the first use of this class.
     */
    private static final X509TrustManager PLATFORM_TRUST = defaultTrustManager();

    private static final X509TrustManager SERVER_TRUST = new X509TrustManager() {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            PLATFORM_TRUST.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    };

    public static X509TrustManager trustManager() {
        return SERVER_TRUST;
    }

    private static X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default set of trusted
            // certificates.
            factory.init((KeyStore) null);
            // Takes the first X509 manager the factory offers. The loop falls through to the
            // exception below only when none is offered.
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static SSLSocketFactory socketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. Each call builds a new
            // SSLContext whose factory trusts exactly what trustManager() returns, so the two stay
            // consistent.
            context.init(null, new TrustManager[]{SERVER_TRUST}, new SecureRandom());
            return context.getSocketFactory();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
