/*
 * Runs a small HTTP/1.1 server on a plain ServerSocket inside a started Service. onStartCommand
 * opens the socket once and starts a daemon accept loop. Each connection gets its own daemon
 * thread that reads the request line and headers, answers any non-POST with the upload form, and
 * for a POST reads Content-Length bytes and hands the multipart body to saveParts. onDestroy
 * closes the socket, which ends the accept loop; start and stop are what drive this lifecycle.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.cyvarel.live.util.storage.PathManager
import org.greenrobot.eventbus.EventBus
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread

/**
 * The Wi-Fi music upload server of UploadMusicActivity: while it runs, a computer on the same
 * network opens http://<phone ip>:WifiConstants.HTTP_PORT, picks audio files in the page it gets,
 * and each file posted back is saved in the live music folder and announced with a
 * WifiUploadEvent.
 */
class WebService : Service() {

    /**
     * Non-null only while the server runs; it is written only from onStartCommand and onDestroy,
     * which a Service receives on the main thread.
     */
    private var server: ServerSocket? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A second start while the server runs keeps the running one.
        if (server == null) {
            // If the port cannot be bound, nothing starts and server stays null, so a later start
            // tries again.
            val socket = runCatching { ServerSocket(WifiConstants.HTTP_PORT) }.getOrNull()
                ?: return START_NOT_STICKY
            server = socket
            thread(name = "wifi-music-upload", isDaemon = true) {
                while (!socket.isClosed) {
                    // accept throws once onDestroy closes the socket; runCatching turns that into
                    // null, and break ends the loop.
                    val client = runCatching { socket.accept() }.getOrNull() ?: break
                    // use closes the client socket after handle returns or throws, matching the
                    // Connection: close sent in the response.
                    thread(isDaemon = true) { client.use { handle(it) } }
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        runCatching { server?.close() }
        server = null
        super.onDestroy()
    }

    private fun handle(client: Socket) {
        val input = BufferedInputStream(client.getInputStream())
        val requestLine = readLine(input) ?: return
        val headers = HashMap<String, String>()
        // Reads header lines up to the blank line, lowercasing names so the lookups below ignore
        // case; a connection that ends before the blank line gets no response.
        while (true) {
            val line = readLine(input) ?: return
            if (line.isEmpty()) break
            val colon = line.indexOf(':')
            // Lines with no colon, or with one only at the start, are skipped.
            if (colon > 0) headers[line.substring(0, colon).trim().lowercase()] = line.substring(colon + 1).trim()
        }
        val out = client.getOutputStream()
        if (requestLine.startsWith("POST")) {
            // A missing or unparsable length reads no body, so the POST is answered with 400.
            val length = headers["content-length"]?.toIntOrNull() ?: 0
            // Takes what follows boundary= and strips quotes: boundary="abc" gives abc. Without
            // boundary= the empty default skips saveParts and gives 400.
            val boundary = headers["content-type"]?.substringAfter("boundary=", "")?.trim('"').orEmpty()
            val body = ByteArray(length)
            var read = 0
            // A read may return fewer bytes than asked, so this loops to the full length; if the
            // stream ends early, copyOf keeps only the bytes actually read.
            while (read < length) {
                val n = input.read(body, read, length - read)
                if (n < 0) break
                read += n
            }
            val saved = if (boundary.isNotEmpty()) saveParts(body.copyOf(read), boundary) else 0
            respond(out, if (saved > 0) "200 OK" else "400 Bad Request", if (saved > 0) "OK" else "No file")
        } else {
            respond(out, "200 OK", PAGE)
        }
    }

    /**
     * Saves every file part of a multipart/form-data body and returns how many were saved.
     */
    private fun saveParts(body: ByteArray, boundary: String): Int {
        // ISO-8859-1 maps each byte to one char and back, so file bytes survive splitting the body
        // as text.
        val text = String(body, Charsets.ISO_8859_1)
        val delimiter = "--$boundary"
        var saved = 0
        // The piece before the first delimiter and the closing "--" piece lack a header end or a
        // filename, so they are skipped.
        for (part in text.split(delimiter)) {
            val headerEnd = part.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val header = part.substring(0, headerEnd)
            // Keeps only the last path segment of the name, cutting at both / and \.
            val fileName = Regex("filename=\"([^\"]*)\"").find(header)?.groupValues?.get(1)
                ?.substringAfterLast('/')?.substringAfterLast('\\')
            if (fileName.isNullOrBlank()) continue
            // Skipping 4 chars passes the blank line; the trailing CRLF belongs to the next
            // delimiter and is removed.
            val content = part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val dir = File(PathManager.getInstance().liveMusicDir).apply { mkdirs() }
            val file = File(dir, fileName)
            // A file with the same name in the music folder is replaced.
            file.writeBytes(content)
            EventBus.getDefault().post(WifiUploadEvent(file.absolutePath, fileName))
            saved++
        }
        return saved
    }

    private fun respond(out: java.io.OutputStream, status: String, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        out.write(
            ("HTTP/1.1 $status\r\nContent-Type: text/html; charset=utf-8\r\n" +
                "Content-Length: ${bytes.size}\r\nConnection: close\r\n\r\n").toByteArray(Charsets.ISO_8859_1)
        )
        out.write(bytes)
        out.flush()
    }

    private fun readLine(input: InputStream): String? {
        val buffer = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            // At the end of the stream a partial line is still returned; null means nothing was
            // read at all.
            if (b < 0) return if (buffer.size() == 0) null else buffer.toString("ISO-8859-1")
            // A line ends at LF, and a trailing CR is dropped, so both CRLF and bare LF line
            // endings work.
            if (b == '\n'.code) return buffer.toString("ISO-8859-1").removeSuffix("\r")
            buffer.write(b)
        }
    }

    companion object {
        private const val PAGE = "<html><body><form method=\"post\" enctype=\"multipart/form-data\">" +
            "<input type=\"file\" name=\"file\" accept=\"audio/*\" multiple><input type=\"submit\">" +
            "</form></body></html>"

        fun start(context: Context) {
            context.startService(Intent(context, WebService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, WebService::class.java))
        }
    }
}
