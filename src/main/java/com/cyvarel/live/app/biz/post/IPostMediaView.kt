/*
 * Lets a view hand out its list of local media, which may be null.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.roomsdk.bean.media.LocalMedia

interface IPostMediaView {
    fun getData(): List<LocalMedia>?
}
