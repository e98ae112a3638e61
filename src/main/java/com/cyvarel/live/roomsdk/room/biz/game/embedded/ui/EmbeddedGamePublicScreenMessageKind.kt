/*
 * Kinds of embedded game message shown on the room's public screen.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

enum class EmbeddedGamePublicScreenMessageKind {
    REQUEST,
    CARD,
    RESULT,
    TIMEOUT,
    UNKNOWN
}
