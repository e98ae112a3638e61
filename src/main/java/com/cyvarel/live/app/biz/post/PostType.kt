/*
 * Integer codes for a post's content kind, as returned by PostReporter.getPostContentType.
 */
package com.cyvarel.live.app.biz.post

object PostType {

    const val IMG_TEXT = 1

    const val AUDIO_TEXT = 2

    const val VIDEO_TEXT = 3

}
