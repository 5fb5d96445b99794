package com.caldavel.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Names the configured API host on each request, whatever address the request goes to. */
class HostInterceptor(private val host: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("X-Api-Host", host).build())
}
