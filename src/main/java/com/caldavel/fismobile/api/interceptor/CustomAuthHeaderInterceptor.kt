package com.caldavel.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Sends a fixed Authorization value, for a backend that uses a key rather than a user token. */
class CustomAuthHeaderInterceptor(private val authHeader: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", authHeader).build())
}
