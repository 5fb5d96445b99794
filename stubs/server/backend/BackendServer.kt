/*
 * A local stand-in for the app's backend, which can't be had: a small HTTP server on this machine
 * (the JDK's com.sun.net.httpserver) that answers every member of the app's service interfaces
 * (api.service, api.sma_service, api.sendgrid_service) from an in-memory store seeded with one demo
 * participant (DemoStore). Bodies are the app's own model classes, written and read by the app's
 * MOSHI; errors are a 4xx status with an ApiErrorResponse body, as ApiErrorService reads them.
 * Test and run-time infrastructure, not app code: pom.xml compiles stubs/server as a test source root.
 */
package backend

import com.caldavel.fismobile.api.model.ApiErrorResponse
import com.caldavel.fismobile.api.util.MOSHI
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/** Serves the app's services at http://127.0.0.1:port/ (sma/, gateway/ and sendgrid/ under it). */
class BackendServer(val store: DemoStore = DemoStore()) {
    private var server: HttpServer? = null

    val port: Int get() = checkNotNull(server) { "The server is not started" }.address.port

    /** The value for the app's api_base_url setting. */
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    /** Listens on 127.0.0.1 at port, any free one for 0; requests are answered one at a time, so the store needs no locks. */
    fun start(port: Int = 8080): BackendServer {
        val router = Router().apply {
            serviceRoutes(store)
            authRoutes(store)
            productRoutes()
        }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/", router::handle)
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    companion object {
        /** Runs the server until the process ends; the port is the first argument, 8080 without one. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(DemoStore().addNewcomers()).start(args.firstOrNull()?.toInt() ?: 8080)
            println("backend: serving ${server.baseUrl}, demo user demo / Demo1234!")
        }
    }
}

/** A request turned down; the reply is status with an ApiErrorResponse of the message. */
class ApiError(val status: Int, message: String) : RuntimeException(message)

fun notFound(what: String): Nothing = throw ApiError(404, "$what not found")

fun badRequest(message: String): Nothing = throw ApiError(400, message)

/** One request as a handler sees it. */
class Call(private val exchange: HttpExchange, private val params: Map<String, String>) {
    private val queryParams = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val (name, value) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(name, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
    }

    fun path(name: String): String = params.getValue(name)

    fun query(name: String): String? = queryParams[name]

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun replyHeader(name: String, value: String) = exchange.responseHeaders.set(name, value)

    fun <T> body(type: Type): T =
        MOSHI.adapter<T>(type).lenient().fromJson(exchange.requestBody.readBytes().decodeToString())
            ?: badRequest("The request has no body")

    inline fun <reified T> body(): T = body(T::class.java)
}

/**
 * Picks the handler for a request by its method and path. To answer a new service member, add one
 * line to the service's group in Routes.kt with the method and the path of its Retrofit annotation,
 * under sma/ or gateway/ for the services of those clients:
 *     get("tpa/{tpaId}/things/{thingId}") { store.tpa(path("tpaId")).things[path("thingId")] ?: notFound("Thing") }
 * A handler reads path(), query(), header() and body() of its Call and returns the reply: written by
 * the app's MOSHI, a String as it is (what Retrofit's scalars converter reads), null or Unit as an
 * empty body. An ApiError it throws becomes that status with an ApiErrorResponse body.
 */
class Router {
    private class Route(val method: String, val segments: List<String>, val handler: Call.() -> Any?)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: Call.() -> Any?) = add("GET", path, handler)

    fun post(path: String, handler: Call.() -> Any?) = add("POST", path, handler)

    fun put(path: String, handler: Call.() -> Any?) = add("PUT", path, handler)

    fun delete(path: String, handler: Call.() -> Any?) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }

    /** The path parameters when segments fit the route's pattern, else null. */
    private fun Route.match(segments: List<String>): Map<String, String>? {
        if (segments.size != this.segments.size) return null
        val params = mutableMapOf<String, String>()
        for ((pattern, segment) in this.segments.zip(segments)) when {
            pattern.startsWith("{") -> params[pattern.trim('{', '}')] = segment
            pattern != segment -> return null
        }
        return params
    }

    fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val segments = exchange.requestURI.path.trim('/').split('/')
        val (status, reply) = try {
            val matching = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
            val (route, params) = matching.find { it.first.method == method }
                ?: throw ApiError(if (matching.isEmpty()) 404 else 405, "No service at $method ${exchange.requestURI.path}")
            200 to route.handler(Call(exchange, params))
        } catch (e: ApiError) {
            e.status to ApiErrorResponse(e.status, description = e.message)
        } catch (e: JsonDataException) {
            400 to ApiErrorResponse(400, description = "Malformed request: ${e.message}")
        } catch (e: JsonEncodingException) {
            400 to ApiErrorResponse(400, description = "Malformed request: ${e.message}")
        } catch (e: Exception) {
            e.printStackTrace()
            500 to ApiErrorResponse(500, description = e.toString())
        }
        val text = when (reply) {
            null, Unit -> ""
            is String -> reply
            else -> MOSHI.adapter(Any::class.java).toJson(reply)
        }
        val bytes = text.toByteArray()
        if (bytes.isNotEmpty() && !exchange.responseHeaders.containsKey("Content-Type")) exchange.responseHeaders.set(
            "Content-Type", if (reply is String) "text/plain; charset=utf-8" else "application/json; charset=utf-8"
        )
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }
}
