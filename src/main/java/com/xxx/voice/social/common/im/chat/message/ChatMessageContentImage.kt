package com.xxx.voice.social.common.im.chat.message

/**
 * @see ChatBaseMessage.getImageContent()
 */
open class ChatMessageContentImage(raw: ChatBaseMessage?) : ChatMessageMediaFileContent(raw) {

    override fun getType(): String {
        return ChatMessageContentType.IMAGE
    }

    override fun getDescription(): CharSequence {
        return "[${getType()}]"
    }

    fun getImage(): ChatMediaFileItem? {
        return getMediaItem()
    }

    /**
     * Runs the base decode first, then marks a decoded non-image item as an image so it matches
     * this content type.
     */
    override fun onDecode() {
        super.onDecode()
        val media = this.mMedia

        if (media == null) return
        if (!media.isImage) {
            media.mimeType = "image/*"
        }
    }

}
