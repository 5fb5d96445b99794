package com.caldavel.fismobile.api.util

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier

/**
 * Checks host names for one environment: LOCAL accepts only this machine, every other
 * environment the certificate's names.
 */
class SmartHSAHostVerifier(val environment: Environment) : HostnameVerifier {

    override fun verify(hostname: String, session: SSLSession): Boolean =
        if (environment == Environment.LOCAL) isLocal(hostname)
        else OkHostnameVerifier.verify(hostname, session)

    enum class Environment {
        LOCAL, DEV, QA, UAT, PROD, SEND_GRID;

        companion object {
            /** Taken from the host's name; a host that names no test environment is PROD. */
            fun fromHost(host: String): Environment {
                val name = host.substringBefore(':').lowercase()
                return when {
                    isLocal(name) -> LOCAL
                    name.split('.', '-').contains("dev") -> DEV
                    name.split('.', '-').contains("qa") -> QA
                    name.split('.', '-').contains("uat") -> UAT
                    else -> PROD
                }
            }
        }
    }
}

private fun isLocal(host: String) = host == "localhost" || host == "127.0.0.1" || host == "10.0.2.2"
