package com.cyvarel.live.roomsdk.game.sud

/**
 * The game holder for the room's quick-start games (ludo 10001, billiards 10002): it records which
 * game type the next load is configured for, and whether an embedded game mode has its room
 * background ready.
 */
class QuickStartGameViewModel : BaseGameViewModel() {

    var gameType: Int = 0
        private set

    /** Whether the game is embedded in the room's game mode rather than a seat panel. */
    var embeddedGameMode: Boolean = false
        private set

    var embeddedBackgroundResolved: Boolean = false
        private set

    /** Configures the game as a seat-panel game of the given type. */
    fun initConfig(gameType: Int) {
        this.gameType = gameType
        embeddedGameMode = false
    }

    /** Configures the game as the room's embedded game mode of the given type. */
    fun initEmbeddedGameModeConfig(gameType: Int, backgroundResolved: Boolean = false) {
        this.gameType = gameType
        embeddedGameMode = true
        embeddedBackgroundResolved = backgroundResolved
    }
}
