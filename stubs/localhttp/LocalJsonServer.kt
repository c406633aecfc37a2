// Part of the stand-in servers (stubs/configserver, stubs/complianceserver): the plain HTTP/1.1
// plumbing they share. Each request is read whole, kept, and answered with the JSON its server builds.
package localhttp

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.util.Collections
import kotlin.concurrent.thread

/** A JSON server on 127.0.0.1; [answer] gives each reply's status code and body. */
abstract class LocalJsonServer(private val name: String) {

    /** One received request. */
    data class Request(val method: String, val path: String, val query: Map<String, String>, val body: String)

    private var socket: ServerSocket? = null

    /** Every request received, oldest first. */
    val requests: MutableList<Request> = Collections.synchronizedList(ArrayList())

    val port: Int get() = checkNotNull(socket) { "not started" }.localPort

    /** Listens on 127.0.0.1:[port] (0 picks a free port) and returns the port. */
    fun start(port: Int = 0): Int {
        val server = ServerSocket(port, 16, InetAddress.getByName("127.0.0.1"))
        socket = server
        thread(isDaemon = true, name = name) {
            while (!server.isClosed) {
                val client = try { server.accept() } catch (e: Exception) { break }
                thread(isDaemon = true) { client.use { serve(it) } }
            }
        }
        return server.localPort
    }

    fun stop() {
        socket?.close()
        socket = null
    }

    protected abstract fun answer(request: Request): Pair<Int, String>

    private fun serve(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val requestLine = readLine(input) ?: return
        val (method, target) = requestLine.split(' ').let { it[0] to it.getOrElse(1) { "/" } }
        var length = 0
        while (true) {
            val header = readLine(input) ?: return
            if (header.isEmpty()) break
            val (name, value) = header.split(':', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
            if (name.equals("Content-Length", ignoreCase = true)) length = value.toInt()
        }
        val body = ByteArray(length).also { var read = 0; while (read < length) { val n = input.read(it, read, length - read); if (n < 0) break; read += n } }
        val path = target.substringBefore('?')
        val query = target.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val request = Request(method, path, query, String(body, Charsets.UTF_8))
        requests.add(request)
        val (code, answer) = answer(request)
        val bytes = answer.toByteArray(Charsets.UTF_8)
        val out = client.getOutputStream()
        out.write(("HTTP/1.1 $code ${if (code == 200) "OK" else "Error"}\r\nContent-Type: application/json\r\n" +
            "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray(Charsets.UTF_8))
        out.write(bytes)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val line = ByteArrayOutputStream()
        while (true) {
            val c = input.read()
            if (c < 0) return if (line.size() == 0) null else line.toString("UTF-8")
            if (c == '\n'.code) return line.toString("UTF-8").trimEnd('\r')
            line.write(c)
        }
    }
}
