/*
 * Lists the two terminal reasons, TIMES_EXHAUSTED and NO_RECOMMENDATION, as a plain enum not
 * marked Serializable.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail.model

enum class HeartMatchTerminalReason { TIMES_EXHAUSTED, NO_RECOMMENDATION }
