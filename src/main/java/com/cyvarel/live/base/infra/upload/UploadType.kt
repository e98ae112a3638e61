/*
 * Defines the string upload categories and a source-only annotation that lets lint check that a
 * String parameter holds one of them.
 */
package com.cyvarel.live.base.infra.upload

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    UploadType.avatar,
    UploadType.chat,
    UploadType.face,
    UploadType.h5,
    UploadType.live_bg,
    UploadType.live_cover,
    UploadType.post,
    UploadType.profile_bg,
    UploadType.review,
    UploadType.ugcvideo,
    UploadType.live_bullet,
    UploadType.flutter,
    UploadType.wf_file_log,
    UploadType.date_card,
)
annotation class UploadType {
    companion object {
        /**
         * unknown is not in the StringDef list, so lint flags it where the annotation is applied.
         */
        const val unknown = ""

        const val avatar = "avatar"
        const val chat = "chat"
        const val face = "face"
        const val h5 = "h5"
        const val live_bg = "live_bg"
        const val live_cover = "live_cover"
        const val post = "post"
        const val profile_bg = "profile_bg"
        const val review = "review"
        const val ugcvideo = "ugcvideo"
        const val live_bullet = "live_bullet"
        const val flutter = "flutter"
        /**
         * The constant's name differs from its value; bug_log is the string it carries.
         */
        const val wf_file_log = "bug_log"
        const val date_card = "date_card"
    }
}
