/*
 * The backend stand-in's sound upload (/upload/audio, UploadService.uploadSound), which can't go
 * through [BackendServer]'s JSON handler: the app posts a multipart form of the recording ("file")
 * and the caller's header fields ("json"). The clip is kept in [BackendStore] and answered with
 * the URI the chat's voice message carries; a GET of that URI gives the clip back for playing.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import org.json.JSONObject

class SoundUploads(private val store: BackendStore, private val base: () -> String) {

    fun handle(ex: HttpExchange) {
        if (ex.requestMethod == "GET") {
            val clip = store.sound(ex.requestURI.path.substringAfterLast('/'))
            ex.sendResponseHeaders(if (clip == null) 404 else 200, if (clip == null) -1 else clip.size.toLong())
            ex.responseBody.use { if (clip != null) it.write(clip) }
            return
        }
        val reply = try {
            val parts = parts(ex.requestBody.readBytes(), ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"'))
            val json = JSONObject(String(parts.getValue("json").second, Charsets.UTF_8))
            val (fileName, clip) = parts.getValue("file")
            val name = store.putSound(store.authorize(json), fileName ?: "clip.${json.optString("format")}", clip)
            JSONObject().put("ret", 1).put("msg", "").put("data", JSONObject().put("uri", "${base()}/upload/audio/$name"))
        } catch (e: BackendError) {
            JSONObject().put("ret", e.ret).put("msg", e.message)
        } catch (e: Exception) {
            JSONObject().put("ret", 400).put("msg", e.message ?: e.javaClass.simpleName)
        }
        val bytes = reply.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The form's parts by name: each part's file name (if any) and bytes. */
    private fun parts(body: ByteArray, boundary: String): Map<String, Pair<String?, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1) // one char a byte, so offsets are byte offsets
        val result = HashMap<String, Pair<String?, ByteArray>>()
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val head = part.substringBefore("\r\n\r\n")
            val data = part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            result[name] = fileName to data.toByteArray(Charsets.ISO_8859_1)
        }
        return result
    }
}
