/*
 * Checks chat messages before sending and emits whether each one may go out. Image, audio, file
 * and video messages pass only when their file content exists and its media item URI uses http or
 * https. A media URI with any other scheme, such as file or content, gets false. Other content
 * types, and messages with null content, always get true.
 */
package com.cyvarel.live.im.infra.message

import com.xxx.voice.social.common.im.chat.ChatSendMessageInterrupter
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.getFileContent
import io.reactivex.Observable

object SendMediaFileMessageInterrupter : ChatSendMessageInterrupter {
    /**
     * Dispatches on the content type string; "file" and "video" share one check.
     */
    override fun onPreSendMessage(message: ChatBaseMessage): Observable<Boolean> {
        val msgContent = message.content
        when(msgContent?.getType()){
            "image"->{
                return onPreSendMessageOfImage(message)
            }

            "audio"->{
                return onPreSendMessageOfAudio(message)
            }

            "file",
            "video"->{
                return onPreSendMessageOfFile(message)
            }
        }

        // 其他类型, 不需要拦截
        return Observable.just(true)
    }

    private fun onPreSendMessageOfImage(message: ChatBaseMessage): Observable<Boolean>{
        val imageContent = message.getFileContent()
            ?: return Observable.just(false)
        val mediaUri = imageContent.getMediaItem()?.uri
        // A null media item or URI gives a null scheme, which fails both comparisons and so emits
        // false.
        if (mediaUri?.scheme != "http" && mediaUri?.scheme != "https") {
            return Observable.just(false)
        }
        return Observable.just(true)
    }

    private fun onPreSendMessageOfAudio(message: ChatBaseMessage): Observable<Boolean>{
        val audioContent = message.getFileContent()
            ?: return Observable.just(false)
        val mediaUri = audioContent.getMediaItem()?.uri
        if (mediaUri?.scheme != "http" && mediaUri?.scheme != "https") {
            return Observable.just(false)
        }
        return Observable.just(true)
    }

    private fun onPreSendMessageOfFile(message: ChatBaseMessage): Observable<Boolean>{
        val fileContent = message.getFileContent()
            ?: return Observable.just(false)
        val mediaUri = fileContent.getMediaItem()?.uri
        if (mediaUri?.scheme != "http" && mediaUri?.scheme != "https") {
            return Observable.just(false)
        }
        return Observable.just(true)
    }
}
