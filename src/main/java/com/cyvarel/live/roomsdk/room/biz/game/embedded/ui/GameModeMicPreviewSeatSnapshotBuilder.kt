/*
 * Merges a room's mic data with game facts into one seat slot per template position. build first
 * indexes mic_list by pos, then asks resolveSeatSlot for each position the template yields.
 * resolveSeatSlot takes the fixed anchor, guest or match mic for positions 1000, 3000 and 4000,
 * and otherwise the indexed mic. It then sets the game flags from the occupant's member id. Slots
 * keep the template's position order, and positions with no mic become placeholders.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.RoomMic

/**
 * [GameModeMicPreviewSeatSnapshotBuilder]
 * 把房间麦位与游戏事实合并成旧 mini preview 可消费的稳定 seat slot。
 */
class GameModeMicPreviewSeatSnapshotBuilder {

    /**
     * The game sets default to empty and the captain to null, so a call with only a template and
     * roomMic gives slots whose game flags are all false.
     */
    fun build(
        templateType: GameModeMicTemplateType,
        roomMic: RoomMic?,
        gameParticipantUserIds: Set<Long> = emptySet(),
        gameCaptainUserId: Long? = null,
        gameReadyUserIds: Set<Long> = emptySet(),
    ): GameModeMicPreviewSeatSnapshot {
        // 先按 pos 建一层 fallback 索引，同一 pos 只保留第一个麦位。
        val micByPosition = linkedMapOf<Int, MicJson>()
        // A null roomMic or mic_list leaves this index empty, so each slot without a fixed mic
        // becomes a placeholder.
        roomMic?.mic_list?.forEach { mic ->
            if (!micByPosition.containsKey(mic.pos)) {
                micByPosition[mic.pos] = mic
            }
        }

        // One slot per template position, in the order seatPositions returns them.
        val seatSlots = templateType.seatPositions().map { position ->
            resolveSeatSlot(
                position = position,
                roomMic = roomMic,
                micByPosition = micByPosition,
                gameParticipantUserIds = gameParticipantUserIds,
                gameCaptainUserId = gameCaptainUserId,
                gameReadyUserIds = gameReadyUserIds,
            )
        }
        return GameModeMicPreviewSeatSnapshot(
            templateType = templateType,
            seatSlots = seatSlots,
        )
    }

    private fun resolveSeatSlot(
        position: Int,
        roomMic: RoomMic?,
        micByPosition: Map<Int, MicJson>,
        gameParticipantUserIds: Set<Long>,
        gameCaptainUserId: Long?,
        gameReadyUserIds: Set<Long>,
    ): GameModeMicPreviewSeatSlot {
        // 固定位优先吃真实麦位对象；取不到时与其余位一样按 pos 直接取麦。
        val matchedMic = when (position) {
            1000 -> roomMic?.anchor_mic
            3000 -> roomMic?.guest_mic
            4000 -> roomMic?.match_mic
            else -> null
        } ?: micByPosition[position]

        // With no matched mic or no member this is null and every game flag stays false; a null
        // gameCaptainUserId never equals a non-null member id.
        val targetUserId = matchedMic?.member?.id
        // An unmatched position gets a new MicJson built from the position only.
        val mic = matchedMic?.toPreviewSeatMic() ?: MicJson(position)
        return GameModeMicPreviewSeatSlot(
            position = position,
            mic = mic,
            // 没匹配到后端麦位时，回退到模版座位展示。
            isTemplatePlaceholder = matchedMic == null,
            isGameParticipant = targetUserId?.let(gameParticipantUserIds::contains) == true,
            isGameCaptain = targetUserId?.let { it == gameCaptainUserId } == true,
            isGameReady = targetUserId?.let(gameReadyUserIds::contains) == true,
        )
    }

    private fun MicJson.toPreviewSeatMic(): MicJson {
        // is_blocked 为空时按未锁定处理。
        return copy(is_blocked = is_blocked ?: false)
    }
}
