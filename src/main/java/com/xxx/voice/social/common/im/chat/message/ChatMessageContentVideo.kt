package com.xxx.voice.social.common.im.chat.message

/**
 * @see ChatBaseMessage.getVideoContent()
 */
open class ChatMessageContentVideo(raw: ChatBaseMessage?) : ChatMessageMediaFileContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.VIDEO
    }

    override fun getDescription(): CharSequence {
        return "[${getType()}]"
    }

    fun getVideo(): ChatMediaFileItem? {
        return getMediaItem()
    }

    /**
     * Runs the base decode first, then marks a decoded non-video item as video so it matches this
     * content type.
     */
    override fun onDecode() {
        super.onDecode()
        val media = this.mMedia

        if (media == null) return
        if (!media.isVideo) {
            media.mimeType = "video/*"
        }
    }
}
