/*
 * Builds OkHttp client builders whose TLS checks use the platform's default trust store and host
 * name verifier. newOkHttpClientBuilder first finds the default X509 trust manager, then wraps it
 * in a TLS SSLContext socket factory, and installs both on a fresh builder. If either step fails,
 * it prints the error and returns null, and the builder keeps OkHttp's own default socket factory.
 * A host name verifier is set in every case.
 */
package com.xxx.voice.social.common.im.core.network.common;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class UnsafeHttp {
    /**
     * Returns null when no TLS context can be made or initialised, and the caller then skips
     * installing a factory.
     */
    static SSLSocketFactory newMySSLSocketFactory(X509TrustManager trustMgr) {

        try {
            TrustManager[] trustManagers = new TrustManager[]{trustMgr};
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered.
            sslContext.init(null, trustManagers, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }

    // Checks client and server certificates against the platform's default trust store.
    private static X509TrustManager createX509TrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default CA certificates.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    // The first X509 manager found is used. If the factory has none, the method
                    // falls through to null.
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The method is synchronized, so concurrent callers build one at a time. Each call returns a
     * new builder that the caller can configure further before build().
     */
    public static synchronized OkHttpClient.Builder newOkHttpClientBuilder() {
        X509TrustManager x509TrustManager = createX509TrustManager();
        // A factory is only made when a trust manager exists, so the pair installed below always
        // matches.
        SSLSocketFactory sslFactory = x509TrustManager == null ? null : newMySSLSocketFactory(x509TrustManager);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (sslFactory != null) {
            // OkHttp needs the socket factory and its trust manager together so it can clean
            // certificate chains with the same trust store.
            builder.sslSocketFactory(sslFactory, x509TrustManager);
        }
        builder.hostnameVerifier(new NullHostNameVerifier());
        return builder;
    }

    // Verifies host names with the platform's default verifier.
    static class NullHostNameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String s, SSLSession sslSession) {
            // The platform default is fetched on every check, so a replacement installed through
            // HttpsURLConnection takes effect at once.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
        }
    }
}
