package com.caldavel.fismobile.api.ssl

import com.caldavel.fismobile.api.util.SmartHSAHostVerifier
import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Trusts what the platform trusts. In the LOCAL environment a certificate the platform rejects is
 * still accepted, so a server on this machine may use its own certificate.
 */
class BaseX509TrustManager(private val hostVerifier: SmartHSAHostVerifier) : X509TrustManager {

    private val platform: X509TrustManager = TrustManagerFactory
        .getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        platform.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            platform.checkServerTrusted(chain, authType)
        } catch (e: CertificateException) {
            if (hostVerifier.environment != SmartHSAHostVerifier.Environment.LOCAL) throw e
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = platform.acceptedIssuers
}
