package com.xxx.voice.social.common.im.chat.message

/**
 * @see ChatBaseMessage.audioContent
 */
open class ChatMessageContentAudio(raw: ChatBaseMessage?) : ChatMessageMediaFileContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.AUDIO
    }

    override fun getDescription(): CharSequence {
        return "[${getType()}]"
    }

    fun getAudio(): ChatMediaFileItem? {
        return getMediaItem()
    }

    /**
     * Runs the base decode first, then marks a decoded non-audio item as audio so it matches this
     * content type.
     */
    override fun onDecode() {
        super.onDecode()
        val media = this.mMedia

        if (media == null) return
        if (!media.isAudio) {
            media.mimeType = "audio/*"
        }
    }

}
