/*
 * Sets Accept and Accept-Charset on every request, replacing earlier values of those headers, to
 * ask for UTF-8 JSON.
 */
package com.caldavel.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Asks for JSON in UTF-8. */
class EncodingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("Accept", "application/json")
            .header("Accept-Charset", "UTF-8")
            .build()
    )
}
