package com.cyvarel.live.roomsdk.game.sud

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyvarel.live.roomsdk.game.OnGameChangeListener
import com.cyvarel.live.roomsdk.game.OnGameLoadListener
import com.cyvarel.live.util.log.HyLog

/**
 * Holds one SUD game for a screen: initialises the game engine, loads a game into a view that
 * gameViewLiveData hands to the screen, keeps the state the game reports in sudFSMMGCache, and
 * passes the screen's resume, pause, sound and destroy on to the game.
 *
 * The SUD game engine is an outside engine that no registry serves, so it is not in this build:
 * init and loadGame report failure through their listeners and no game view is ever made.
 */
open class BaseGameViewModel {

    interface GameInitListener {
        fun onSuccess()
        fun onFailed()
    }

    interface GameLoadListener {
        fun onSuccess()
        fun onFailed()
    }

    /** The game's view while a game is loaded, else null. */
    val gameViewLiveData = MutableLiveData<View?>()

    var gameView: View? = null
        private set

    /** The state the loaded game has reported; null while no game is loaded. */
    var sudFSMMGCache: SudFSMMGCache? = null
        private set

    /** Whether the game plays its music and sound effects. */
    var gameMusicAndSound: Boolean = true

    /** The room's game theme, as JSON text, handed to the game when it loads. */
    var embeddedGameTheme: String? = null

    private var gameSoundVolume: Int = 100
    private var onGameLoadListener: OnGameLoadListener? = null
    private var onGameChangeListener: OnGameChangeListener? = null
    private var onGamePlayersChanged: (() -> Unit)? = null
    private var onGamePropsContextChanged: (() -> Unit)? = null

    fun init(activity: Activity, gameId: Long, userId: String, listener: GameInitListener?) {
        HyLog.e(TAG, "init gameId=$gameId: the SUD game engine is not available", true)
        listener?.onFailed()
    }

    fun loadGame(activity: Activity, roomId: String, userId: String, gameId: Long, listener: GameLoadListener?) {
        HyLog.e(TAG, "loadGame roomId=$roomId gameId=$gameId: the SUD game engine is not available", true)
        listener?.onFailed()
    }

    fun setGameSoundVolume(volume: Int) {
        gameSoundVolume = volume
    }

    /** Hands a number typed in the room's public screen to the number-bomb game. */
    fun notifyNumberBombTextInput(text: String) {
        if (gameView == null) return
        HyLog.d(TAG, "notifyNumberBombTextInput $text")
    }

    fun onResume() {
    }

    fun onPause() {
    }

    /** Ends the loaded game and takes its view from the screen. */
    fun destroyMG() {
        sudFSMMGCache = null
        if (gameView != null) {
            gameView = null
            gameViewLiveData.value = null
        }
    }

    fun setOnGameLoadListener(listener: OnGameLoadListener?) {
        onGameLoadListener = listener
    }

    fun setOnGameChangeListener(listener: OnGameChangeListener?) {
        onGameChangeListener = listener
    }

    fun setOnGamePlayersChanged(listener: (() -> Unit)?) {
        onGamePlayersChanged = listener
    }

    fun setOnGamePropsContextChanged(listener: (() -> Unit)?) {
        onGamePropsContextChanged = listener
    }

    companion object {
        private const val TAG = "BaseGameViewModel"
    }
}
