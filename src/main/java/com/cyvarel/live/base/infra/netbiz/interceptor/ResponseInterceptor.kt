/*
 * Checks and rewrites successful responses in an OkHttp interceptor chain. Unsuccessful responses
 * pass through untouched. Otherwise the body is first checked against the kind named in the
 * request's Request-Type header. For POST responses with a text/plain, application/json or
 * application/xcp content type, the buffered body is decrypted through NetworkCrypto when the
 * X-Xc-Proto-Res header is present, or read as UTF-8 when it is not. The response is then rebuilt
 * around that plain string. Companion state holds received protocol keys behind synchronized
 * accessors.
 */
package com.cyvarel.live.base.infra.netbiz.interceptor

import android.text.TextUtils
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.exception.VerifyErrorException
import com.cyvarel.live.base.net.util.NetConstant
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

class ResponseInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val responseHeader = response.headers
        // Non-2xx responses skip both verification and decoding, so error bodies reach callers as
        // sent.
        if (!response.isSuccessful) {
            return response
        }
        // On a failed check the response is closed before the exception is rethrown, which
        // releases the body the caller never receives.
        try {
            verifyInputStream(request, response)
        } catch (e: Exception) {
            response.close()
            throw e
        }

        if ("post".equals(request.method, ignoreCase = true)) {
            val responseBody = response.body
            // A missing body, a missing content type, or a type outside the three listed ones
            // returns the response unchanged.
            if (responseBody == null || responseBody.contentType() == null || !(responseBody.contentType()!!.toString()
                    .contains("text/plain") || responseBody.contentType()!!.toString()
                    .contains("application/json") || responseBody.contentType()!!.toString()
                    .contains("application/xcp"))
            ) {
                return response
            } else {
                val source = responseBody.source()
                // Buffers at most MAX_JSON_REQUEST_SIZE bytes of the body, so the bytes read below
                // come from that buffered part.
                source.request(MAX_JSON_REQUEST_SIZE)
                val buffer = source.buffer()
                // The clone is read for the encrypted path, leaving the original buffer intact for
                // the plain UTF-8 read.
                val limitBuffer = buffer.clone()
                val contentType = responseBody.contentType()
                val bytes = limitBuffer.readByteArray()
                var resStr: String
                val protocolKey: String? = responseHeader["X-Xc-Proto-Res"]


                if (!TextUtils.isEmpty(protocolKey)) {
                    // Only keys that start with "1-" and whose length is not 126 are recorded
                    // through setsKey3, but every non-empty key is still handed to NetworkCrypto.
                    if (protocolKey!!.startsWith("1-") && protocolKey.length != 126) {
                        setsKey3(protocolKey)
                    }
                    NetworkCrypto.getDefault().setProtocolKey(protocolKey)
                    // The flag passed to decodeAES is true only for the application/xcp content
                    // type.
                    if (contentType.toString().contains("application/xcp")) {
                        resStr = String(NetworkCrypto.getDefault().decodeAES(bytes, true))
                    } else {
                        resStr = String(NetworkCrypto.getDefault().decodeAES(bytes, false))

                    }
                } else {
                    resStr = buffer.readString(NetConstant.UTF8)
                }

                recordResponse(chain, resStr)
                // use closes the original source once the replacement response, whose body is the
                // decoded string, has been built.
                source.use {
                    return response.newBuilder()
                        .body(ResponseBody.create(responseBody.contentType(), resStr)).build()
                }
            }
        } else {
            return response
        }
    }


    @Throws(VerifyErrorException::class)
    private fun verifyImage(response: Response) {
        // An IOException while peeking is printed and then treated as a non-match, so it also ends
        // in VerifyErrorException.
        val source = response.body!!.source()
        try {
            // rangeEquals buffers only the leading bytes it compares, so a passing body
            // can still be read.
            if (source.rangeEquals(0, ByteString.of(*JPEG_MAGIC_NUMBER))
                || source.rangeEquals(
                    0,
                    ByteString.of(*PNG_MAGIC_NUMBER)
                )
                || source.rangeEquals(
                    0,
                    ByteString.of(*GIF_MAGIC_NUMBER)
                )
                || source.rangeEquals(
                    4,
                    ByteString.of(*MP4_MAGIC_NUMBER), 4, 4
                )
                || source.rangeEquals(
                    0,
                    ByteString.of(*WEBP_MAGIC_NUMBER)
                )
                || source.rangeEquals(
                    0,
                    ByteString.of(
                        *ICO_MAGIC_NUMBER
                    )
                )
                || source.rangeEquals(
                    0,
                    ByteString.of(*BMP_MAGIC_NUMBER)
                )
            ) {
                return
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        throw VerifyErrorException("not image:" + response.request.url.toString())
    }

    @Throws(VerifyErrorException::class)
    private fun verifyJson(response: Response) {
        // JSON checks run only when no protocol key header is present.
        if (TextUtils.isEmpty(response.headers["X-Xc-Proto-Res"])) {
            val source = response.body!!.source()
            source.request(MAX_JSON_REQUEST_SIZE)
            val buffer = source.buffer()
            // A cheap text check on the buffer comes first. If it misses, a clone is parsed, and a
            // body counts only when it is a JSON object with a "ret" key; parse errors count as
            // missing.
            if (!buffer.toString().contains("ret")) {
                val responseText = buffer.clone().readString(NetConstant.UTF8)
                val hasRet = try {
                    JSONObject(responseText).has("ret")
                } catch (e: JSONException) {
                    false
                }
                if (!hasRet) {
                    verifyError(buffer, response)
                }
            }
        }
    }

    @Throws(VerifyErrorException::class)
    private fun verifyError(buffer: Buffer, response: Response) {
        // Reads a clone so the buffer stays intact. The message keeps at most 200 characters, so a
        // 500-character body contributes its first 200.
        val responseText = buffer.clone().readString(NetConstant.UTF8)
        throw VerifyErrorException(
            "not json: "
                + response.request.url.toString()
                + ".body : "
                + responseText.substring(
                0,
                Math.min(200, responseText.length)
            )
        )
    }

    @Throws(VerifyErrorException::class)
    private fun verifyInputStream(request: Request, response: Response) {
        val requestType = request.header("Request-Type")
        if (!TextUtils.isEmpty(requestType)) {
            // "image" is tested before "json", so a header containing both is verified as an
            // image, and an absent or empty header skips verification.
            if (requestType!!.contains("image")) {
                verifyImage(response)
            } else if (requestType.contains("json")) {
                verifyJson(response)
            }
        }
    }


    private fun recordResponse(chain: Interceptor.Chain, responseStr: String) {
        if (!EnableRecordResponse) {
            return
        }
    }

    companion object {

        /**
         * As a false constant it makes recordResponse return at once.
         */
        private const val EnableRecordResponse = false

        private const val MAX_JSON_REQUEST_SIZE = (10 * 1000 * 1000).toLong() // 10MB

        private val JPEG_MAGIC_NUMBER = byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte())
        private val PNG_MAGIC_NUMBER =
            byteArrayOf(0x89.toByte(), 0x50.toByte(), 0x4E.toByte(), 0x47.toByte())
        private val GIF_MAGIC_NUMBER =
            byteArrayOf(0x47.toByte(), 0x49.toByte(), 0x46.toByte(), 0x38.toByte())
        private val MP4_MAGIC_NUMBER = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x20.toByte(),
            0x66.toByte(),
            0x74.toByte(),
            0x79.toByte(),
            0x70.toByte()
        )
        private val WEBP_MAGIC_NUMBER =
            byteArrayOf(0x52.toByte(), 0x49.toByte(), 0x46.toByte(), 0x46.toByte())
        private val BMP_MAGIC_NUMBER = byteArrayOf(0x42.toByte(), 0x4D.toByte())
        private val ICO_MAGIC_NUMBER = byteArrayOf(
            0x00.toByte(),
            0x00.toByte(),
            0x01.toByte(),
            0x00.toByte()
        )

        /**
         * sKey3 holds the latest recorded key, and sAllKey3 is the running text of all keys
         * recorded since the last reset.
         */
        private var sKey3 = ""
        private var sAllKey3 = ""

        @Synchronized
        private fun setsKey3(pKey3: String) {
            sKey3 = pKey3
            // The raw string with trimIndent appends pKey3 to the existing sAllKey3 text.
            sAllKey3 = """
                $sAllKey3$pKey3
                
                """.trimIndent()
        }

        @Synchronized
        private fun getsKey3(): String {
            return sKey3
        }

        @Synchronized
        private fun getsAllKey3(): String {
            return sAllKey3
        }

        @Synchronized
        private fun resetsAllKey3() {
            sAllKey3 = ""
        }

        /**
         * Builds a copy of the request and writes its body into a buffer, returning it as UTF-8.
         * Any exception, including a null body, yields the fixed fallback message.
         */
        private fun analyseRequest(pRequest: Request): String? {
            return try {
                val copyRequest = pRequest.newBuilder().build()
                val buffer = Buffer()
                copyRequest.body!!.writeTo(buffer)
                buffer.readUtf8()
            } catch (pE: Exception) {
                "Request analyse did not work"
            }

        }


    }

}
