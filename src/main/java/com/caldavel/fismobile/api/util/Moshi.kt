package com.caldavel.fismobile.api.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date

/** The one Moshi instance of the API clients: dates as RFC 3339 text, Kotlin classes by reflection. */
val MOSHI: Moshi = Moshi.Builder()
    .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
    .addLast(KotlinJsonAdapterFactory())
    .build()
