package com.caldavel.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the signed-in user's PAN with each request; nothing is added before sign-in. */
class PanInterceptor(private val userInfoProvider: UserInfoProvider) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val pan = userInfoProvider.userInfo?.pan
        val request = if (pan.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("X-Pan", pan).build()
        return chain.proceed(request)
    }
}
