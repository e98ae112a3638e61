/*
 * Streams a file or a byte array as an OkHttp request body in reads of at most 2048 bytes, calling
 * the ProgressCallback after each read with the total and the bytes sent so far. The length is
 * fixed when the body is built. The content type is guessed from the file name, and byte arrays
 * always use application/octet-stream.
 */
package com.cyvarel.live.base.net.request;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FileRequestBody extends RequestBody {
    private File file;
    private byte[] data;
    private ProgressCallback callback;
    private long contentLength;
    private static final int SEGMENT_SIZE = 2048;

    public FileRequestBody(File file, ProgressCallback callback) {
        this.file = file;
        // The length is read once here, so if the file grows later only this many bytes are sent.
        // A missing file reports length 0, so nothing is sent.
        contentLength = file.length();
        this.callback = callback;
    }

    public FileRequestBody(byte[] data, ProgressCallback callback) {
        this.data = data;
        contentLength = data.length;
        this.callback = callback;
    }

    @Override
    public MediaType contentType() {
        if (file != null) {
            return MediaType.parse(guessMimeType(file.getName()));
        } else {
            return MediaType.parse("application/octet-stream");
        }
    }

    @Override
    public long contentLength() throws IOException {
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = null;
        if (file != null) {
            source = Okio.source(file);
        } else if (data != null) {
            source = Okio.source(new ByteArrayInputStream(data));
        }
        long total = 0;
        long read;
        try {
            // Each read asks for at most 2048 bytes and never past contentLength. For example,
            // 5000 bytes can arrive as 2048, 2048 and 904, reporting totals of 2048, 4096 and
            // 5000. The loop also stops early if the source runs dry.
            while (total < contentLength && (read = source.read(sink.buffer(), Math.min(contentLength - total, SEGMENT_SIZE))) != -1) {
                total += read;
                // Flushing after every read passes the segment on before its progress is reported.
                sink.flush();
                if (callback != null) {
                    // The id argument is always 0 here.
                    callback.onUploadProgressUpdate(contentLength, total, 0);
                }
            }
        } finally {
            if (source != null) {
                source.close();
            }
        }
    }

    private String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = null;
        try {
            // The name is URL-encoded before lookup, so a space becomes '+'. Names the map doesn't
            // know fall back to application/octet-stream.
            contentTypeFor = fileNameMap.getContentTypeFor(URLEncoder.encode(path, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (contentTypeFor == null) {
            contentTypeFor = "application/octet-stream";
        }
        return contentTypeFor;
    }

}
