package com.caldavel.fismobile.api.interceptor

import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

/** Tells the server which kind of device and system version is calling. */
class DeviceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("X-Device-Platform", "Android")
            .header("X-Device-Model", Build.MODEL ?: "")
            .header("X-Device-Os-Version", Build.VERSION.RELEASE ?: "")
            .build()
    )
}
