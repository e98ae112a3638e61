package com.cyvarel.live.roomsdk.game.sud

/**
 * The state a loaded SUD game has reported: its round state (0 no game, 2 a round in play), the
 * players in it with their seats, who is ready and who is captain, and the ids of the match and
 * round that game props are used in.
 */
class SudFSMMGCache {
    var gameState: Int = 0
    var captainUserId: String? = null
    val playerInSet: MutableSet<String> = LinkedHashSet()
    val playerReadySet: MutableSet<String> = LinkedHashSet()
    val playerSeatIndexMap: MutableMap<String, Int> = HashMap()

    /** The match id and the round id, or null until the game has reported them. */
    var gamePropsContextIds: List<String>? = null

    /** Forgets the round the props were counted in, as a new round of the room's game does. */
    fun resetGamePropsRounds() {
        gamePropsContextIds = null
    }
}
