/*
 * Wraps an ArrayList of LocalMedia in a reassignable property.
 */
package com.cyvarel.live.app.biz.post.event

import com.cyvarel.live.roomsdk.bean.media.LocalMedia

import java.util.ArrayList

class PostCreateMediaUpdateEvent(var medias: ArrayList<LocalMedia>)
