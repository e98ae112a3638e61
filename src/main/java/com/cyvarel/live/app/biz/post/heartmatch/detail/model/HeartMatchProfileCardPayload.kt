/*
 * Holds one profile card's id, display name and optional cover URL, and is Serializable.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

import java.io.Serializable

data class HeartMatchProfileCardPayload(
    val cardId: String,
    val displayName: String,
    val coverUrl: String?
) : Serializable
