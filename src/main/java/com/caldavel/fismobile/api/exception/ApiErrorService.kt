package com.caldavel.fismobile.api.exception

import com.caldavel.fismobile.api.model.ApiErrorResponse
import com.caldavel.fismobile.api.util.MOSHI
import java.io.IOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns network failures and error replies into ApiException. A failure gets the matching
 * user-facing text (timeout, TLS handshake, any other as a connection failure); an error reply its
 * parsed body, or the JSON error text when the body is not an error object.
 */
class ApiErrorService(
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: ApiException) {
            throw e
        } catch (e: SocketTimeoutException) {
            throw ApiException(messageSocketTimeoutException)
        } catch (e: SSLHandshakeException) {
            throw ApiException(messageSSLHandshakeException)
        } catch (e: IOException) {
            throw ApiException(messageConnectionException)
        }
        if (response.isSuccessful) return response
        val body = response.body?.string().orEmpty()
        response.close()
        val parsed = try {
            if (body.isBlank()) null else MOSHI.adapter(ApiErrorResponse::class.java).fromJson(body)
        } catch (e: IOException) {
            throw ApiException(messageJsonError, ApiErrorResponse(response.code, description = body))
        } catch (e: RuntimeException) {
            throw ApiException(messageJsonError, ApiErrorResponse(response.code, description = body))
        }
        throw ApiException(parsed?.copy(code = if (parsed.code != 0) parsed.code else response.code)
            ?: ApiErrorResponse(response.code, description = response.message))
    }
}
