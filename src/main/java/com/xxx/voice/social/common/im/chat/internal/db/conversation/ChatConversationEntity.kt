/*
 * One row per conversation in chat_conversation, keyed by specConvId, with an opaque byte payload.
 */
package com.xxx.voice.social.common.im.chat.internal.db.conversation

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "chat_conversation", indices = [(Index(value = ["convType", "convId"], unique = false)), (Index(value = ["insertedTs"], unique = false))])
class ChatConversationEntity {
    var convType: String = ""

    /**
     * 会话ID
     */
    var convId: String = ""

    // Primary key, so REPLACE inserts collide here; convType plus convId is only a non-unique
    // index.
    @PrimaryKey
    var specConvId: String = ""

    var userId: String = ""

    var displayGroup = ""

    var groupSortNum: Long = 0

    var insertedTs: Long = 0

    var lastTimeMillis:Long = 0

    var createTimeMills: Long = 0

    var payload: ByteArray? = null
}
