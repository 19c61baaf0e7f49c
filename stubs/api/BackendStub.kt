// Stand-in for the app's backend: serves home.json and makes share links from the section.
package api

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object BackendStub {
    private var server: HttpServer? = null

    fun start() {
        server = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", 8971), 0).apply {
            createContext("/home") { reply(it, File("stubs/api/home.json").readText()) }
            createContext("/share") {
                val request = Gson().fromJson(it.requestBody.reader(), Map::class.java)
                reply(it, Gson().toJson("http://127.0.0.1:8971/s/${request["section"]}"))
            }
            start()
        }
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun reply(exchange: HttpExchange, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
