package com.caldavel.fismobile.api.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets an empty reply body convert to null instead of failing in the next converter, which does
 * the conversion otherwise.
 */
class NullConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body -> convertOrNull(delegate, body) }
    }

    companion object {
        @JvmStatic
        fun convertOrNull(delegate: Converter<ResponseBody, *>, body: ResponseBody): Any? =
            if (body.contentLength() == 0L) null else delegate.convert(body)
    }
}
