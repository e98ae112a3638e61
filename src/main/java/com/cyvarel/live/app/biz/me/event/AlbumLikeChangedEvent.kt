package com.cyvarel.live.app.biz.me.event

/**
 * Posted after the viewer liked or unliked photo [photoId] of member [mid]; carries the new count
 * and the viewer's own like state (1 liked, 0 not).
 */
data class AlbumLikeChangedEvent(val mid: Long, val photoId: Long, val likeCount: Int, val selfLike: Int)
