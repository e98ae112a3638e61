/*
 * Builds an image LocalMedia for a content URI, attaching a LocalUriFile whose name, size, MIME
 * type and dimensions are read immediately.
 */
package com.cyvarel.live.roomsdk.bean.media

import android.content.Context
import android.net.Uri

class LocalMediaFactory {
    fun createImageMedia(context: Context, uri: Uri): LocalMedia {
        val localUriFile = LocalUriFile()
        localUriFile.setUri(context, uri, LocalMediaType.IMG)
        return LocalMedia().apply {
            this.imageUri = uri
            this.type = LocalMediaType.IMG
            this.localUriFile = localUriFile
        }
    }
}
