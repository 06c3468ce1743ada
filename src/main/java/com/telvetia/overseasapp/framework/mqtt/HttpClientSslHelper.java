/*
 * Builds TLS socket factories from asset files. A trust store holding one CA certificate decides
 * which servers are accepted. An optional key store with a client certificate and private key lets
 * the client present itself. getTrustManager feeds getSocketFactory, and getSingleSocketFactory
 * chains the two for the one-way case. Failures are caught in the two public builders, which then
 * return null.
 */
package com.telvetia.overseasapp.framework.mqtt;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.InputStream;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS for the MQTT and HTTP clients from certificates kept in the assets (PEM or DER X.509, the
 * client key as PEM PKCS#8). Each method returns null when a file cannot be read, after printing
 * the error.
 */
public class HttpClientSslHelper {

    /**
     * 单向认证：只信任 caPath 这张 CA 证书签发的服务端证书。
     */
    public static SSLSocketFactory getSingleSocketFactory(Context appContext, String caPath) {
        // A null trust manager from a failed CA read makes getSocketFactory return null as well.
        return getSocketFactory(appContext, getTrustManager(appContext, caPath), null, null);
    }

    public static X509TrustManager getTrustManager(Context appContext, String caPath) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and null password gives an empty in-memory store; this
            // must happen before any entry can be set.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", readCertificate(appContext, caPath));
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            // Only the first trust manager is taken; with the store holding just this CA, it
            // accepts server chains that lead to that CA.
            return (X509TrustManager) factory.getTrustManagers()[0];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 双向认证：有客户端证书和私钥时一并出示，否则同单向认证。
     */
    public static SSLSocketFactory getSocketFactory(Context appContext, X509TrustManager trustManager,
                                                    String clientCAPath, String clientKeyPath) {
        // Checked first, so a failed trust read returns null without building a context.
        if (trustManager == null) {
            return null;
        }
        try {
            KeyManager[] keyManagers = null;
            // Both paths are needed; if either is null or empty, no key managers are set and the
            // client presents no certificate.
            if (!TextUtils.isEmpty(clientCAPath) && !TextUtils.isEmpty(clientKeyPath)) {
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                // The key is stored under an empty password, and the factory below is opened with
                // the same empty password; the two must match.
                keyStore.setKeyEntry("client", readPrivateKey(appContext, clientKeyPath), new char[0],
                        new Certificate[]{readCertificate(appContext, clientCAPath)});
                KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                factory.init(keyStore, new char[0]);
                keyManagers = factory.getKeyManagers();
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // A null SecureRandom lets the provider pick its default source.
            sslContext.init(keyManagers, new TrustManager[]{trustManager}, null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static Certificate readCertificate(Context appContext, String path) throws Exception {
        // Try-with-resources closes the asset stream even when parsing fails; the exception goes
        // on to the caller.
        try (InputStream in = appContext.getAssets().open(path)) {
            return CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
    }

    private static PrivateKey readPrivateKey(Context appContext, String path) throws Exception {
        String pem;
        try (InputStream in = appContext.getAssets().open(path)) {
            pem = ConvertUtils.inputStream2String(in, "US-ASCII");
        }
        // Removes the BEGIN and END marker lines and decodes the rest; Base64.DEFAULT tolerates
        // the leftover line breaks.
        PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(
                pem.replaceAll("-----[A-Z ]+-----", ""), Base64.DEFAULT));
        // RSA is tried first. If the bytes are not an RSA key, the same spec is tried as an EC
        // key, and that failure is thrown to the caller.
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(spec);
        } catch (Exception notRsa) {
            return KeyFactory.getInstance("EC").generatePrivate(spec);
        }
    }
}
