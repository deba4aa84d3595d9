package com.ixrotix.panda.android.lib.ssl.socket.factory;

import android.util.Base64;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.ixrotix.panda.android.lib.tool.LogUtils;
import com.ixrotix.panda.android.lib.tool.StringUtils;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collection;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 用 PEM 格式的客户端私钥、CA 证书和客户端证书构建双向认证的 SSL
 */
public class SSLBuilder {

    private static final char[] PASSWORD = new char[0];

    /**
     * 任一参数为空或构建失败时返回 null
     *
     * @param clientKey 客户端私钥（PKCS#8）
     * @param caPem     CA 证书
     * @param clientPem 客户端证书
     * @return first 为 {@link SSLSocketFactory}，second 为 {@link X509TrustManager}
     */
    @Nullable
    public Pair<SSLSocketFactory, X509TrustManager> cc(String clientKey, String caPem, String clientPem) {
        if (StringUtils.isBlank(clientKey) || StringUtils.isBlank(caPem) || StringUtils.isBlank(clientPem)) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            trustStore.load(null, null);
            int index = 0;
            for (Certificate certificate : readCertificates(certificateFactory, caPem)) {
                trustStore.setCertificateEntry("ca" + index++, certificate);
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            X509TrustManager trustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];

            KeyManagerFactory keyManagerFactory = ck(clientKey, caPem, clientPem);
            if (keyManagerFactory == null) {
                return null;
            }

            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
            return new Pair<>(sslContext.getSocketFactory(), trustManager);
        } catch (Exception e) {
            LogUtils.e("SSLBuilder", e);
            return null;
        }
    }

    /**
     * 客户端私钥和证书链放进 {@link KeyManagerFactory}，任一参数为空或构建失败时返回 null
     */
    @Nullable
    public KeyManagerFactory ck(String clientKey, String caPem, String clientPem) {
        Pair<PrivateKey, X509Certificate[]> entry = cpcc(clientKey, caPem, clientPem);
        if (entry == null) {
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setKeyEntry("client", entry.first, PASSWORD, entry.second);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, PASSWORD);
            return keyManagerFactory;
        } catch (Exception e) {
            LogUtils.e("SSLBuilder", e);
            return null;
        }
    }

    /**
     * 任一参数为空或解析失败时返回 null
     *
     * @return first 为客户端私钥，second 为客户端证书链
     */
    @Nullable
    public Pair<PrivateKey, X509Certificate[]> cpcc(String clientKey, String caPem, String clientPem) {
        if (StringUtils.isBlank(clientKey) || StringUtils.isBlank(caPem) || StringUtils.isBlank(clientPem)) {
            return null;
        }
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate[] chain = readCertificates(certificateFactory, clientPem).toArray(new X509Certificate[0]);
            return new Pair<>(readPrivateKey(clientKey), chain);
        } catch (Exception e) {
            LogUtils.e("SSLBuilder", e);
            return null;
        }
    }

    private Collection<? extends Certificate> readCertificates(CertificateFactory factory, String pem) throws Exception {
        return factory.generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.UTF_8)));
    }

    private PrivateKey readPrivateKey(String pem) throws Exception {
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(base64, Base64.DEFAULT));
        try {
            return KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        } catch (Exception e) {
            return KeyFactory.getInstance("EC").generatePrivate(keySpec);
        }
    }
}
