/*
 * Stand-in for the object storage (Alibaba Cloud OSS) the app uploads media to, which can't be had
 * here: an HTTPS endpoint on this machine (https://localhost:<port>; the app's OssUploader takes
 * only https, and the OSS client refuses https on a bare IP) that keeps in memory what is put
 * there. It answers the calls of the served OSS client: put (an object, or a copy named by
 * x-oss-copy-source), head (does it exist) and get. A request is taken only when its Authorization
 * header is a signature the backend stand-in handed out (/upload/custom_auth), or when it reads a
 * public object (the media the backend publishes for the app to download). Its certificate is
 * made at start with the JDK's keytool; [trustStore] holds it for the device's part (the client
 * trusting the service's certificate).
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.io.FileInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.security.KeyStore
import java.security.MessageDigest
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class OssServer(private val signed: (String) -> Boolean) {

    private class Obj(val bytes: ByteArray, val contentType: String?)

    private val objects = LinkedHashMap<String, Obj>()
    private val dir: File = Files.createTempDirectory("oss").toFile()

    /** A PKCS12 store holding the server's certificate as a trusted one (password "changeit"). */
    val trustStore: String = File(dir, "trust.p12").path

    private val https: HttpsServer
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "oss").apply { isDaemon = true } }

    init {
        val keys = File(dir, "keys.p12").path
        val cert = File(dir, "oss.crt").path
        keytool("-genkeypair", "-alias", "oss", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
            "-dname", "CN=localhost", "-ext", "SAN=dns:localhost", "-storetype", "PKCS12", "-keystore", keys)
        keytool("-exportcert", "-alias", "oss", "-keystore", keys, "-file", cert)
        keytool("-importcert", "-noprompt", "-alias", "oss", "-file", cert, "-storetype", "PKCS12", "-keystore", trustStore)
        val ks = KeyStore.getInstance("PKCS12").apply { FileInputStream(keys).use { load(it, PASS) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(ks, PASS) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        https.httpsConfigurator = HttpsConfigurator(ssl)
        https.createContext("/") { ex -> handle(ex) }
        https.executor = pool
        https.start()
    }

    /** The endpoint the token reply names. */
    val endpoint: String get() = "https://localhost:${https.address.port}"

    /** The bytes stored at the path (/bucket/key or /key, as the client put them), or null. */
    fun get(path: String): ByteArray? = synchronized(objects) { objects[path]?.bytes }

    /** Paths anyone may read (public-read objects: the operators' media the app downloads). */
    private val public = HashSet<String>()

    /** Puts a public-read object at the path; its URL. */
    fun publish(path: String, bytes: ByteArray, contentType: String?): String {
        synchronized(objects) {
            objects[path] = Obj(bytes, contentType)
            public += path
        }
        return endpoint + path
    }

    /** The paths stored, in the order they were put. */
    fun paths(): List<String> = synchronized(objects) { objects.keys.toList() }

    fun stop() {
        https.stop(0)
        pool.shutdownNow()
    }

    private fun handle(ex: HttpExchange) {
        val path = URLDecoder.decode(ex.requestURI.rawPath, "UTF-8")
        val body = ex.requestBody.readBytes()
        val auth = ex.requestHeaders.getFirst("Authorization")
        val read = ex.requestMethod == "GET" || ex.requestMethod == "HEAD"
        if ((auth == null || !signed(auth)) && !(read && synchronized(objects) { path in public })) {
            return reply(ex, 403, error("SignatureDoesNotMatch"), null)
        }
        when (ex.requestMethod) {
            "PUT" -> {
                val source = ex.requestHeaders.getFirst("x-oss-copy-source")
                val obj = if (source == null) {
                    Obj(body, ex.requestHeaders.getFirst("Content-Type"))
                } else {
                    synchronized(objects) { objects.entries.firstOrNull { isCopySource(it.key, source) } }?.value
                        ?: return reply(ex, 404, error("NoSuchKey"), null)
                }
                synchronized(objects) { objects[path] = obj }
                val etag = "\"" + md5(obj.bytes) + "\""
                ex.responseHeaders.add("ETag", etag)
                reply(ex, 200, if (source == null) ByteArray(0) else copyResult(etag), null)
            }
            "HEAD", "GET" -> {
                val obj = synchronized(objects) { objects[path] } ?: return reply(ex, 404, error("NoSuchKey"), null)
                ex.responseHeaders.add("ETag", "\"" + md5(obj.bytes) + "\"")
                reply(ex, 200, if (ex.requestMethod == "GET") obj.bytes else null, obj.contentType)
            }
            else -> reply(ex, 405, error("MethodNotAllowed"), null)
        }
    }

    /** Whether the stored path is the copy source, given as /bucket/key (the stored path may lack the bucket). */
    private fun isCopySource(stored: String, source: String): Boolean {
        val s = URLDecoder.decode(source, "UTF-8").let { if (it.startsWith("/")) it else "/$it" }
        return stored == s || s.endsWith(stored)
    }

    private fun reply(ex: HttpExchange, code: Int, body: ByteArray?, contentType: String?) {
        ex.responseHeaders.add("x-oss-request-id", Integer.toHexString(System.identityHashCode(ex)))
        ex.responseHeaders.add("Content-Type", contentType ?: "application/xml")
        if (body == null) {
            ex.sendResponseHeaders(code, -1)
        } else {
            ex.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) ex.responseBody.write(body)
        }
        ex.close()
    }

    private fun error(code: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>$code</Code><Message>$code</Message></Error>".toByteArray()

    private fun copyResult(etag: String) =
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?><CopyObjectResult><LastModified>2026-01-01T00:00:00.000Z</LastModified><ETag>$etag</ETag></CopyObjectResult>".toByteArray()

    private fun md5(bytes: ByteArray) = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02X".format(it) }

    private fun keytool(vararg args: String) {
        val tool = File(System.getProperty("java.home"), "bin/keytool").path
        val p = ProcessBuilder(listOf(tool) + args + listOf("-storepass", String(PASS), "-keypass", String(PASS)))
            .redirectErrorStream(true).start()
        val out = p.inputStream.readBytes().toString(Charsets.UTF_8)
        if (p.waitFor() != 0) throw IllegalStateException("keytool: $out")
    }

    companion object {
        private val PASS = "changeit".toCharArray()
    }
}
