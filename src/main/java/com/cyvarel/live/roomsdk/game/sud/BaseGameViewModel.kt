/*
 * Wraps one SUD game for a screen. init starts the SDK and reports through GameInitListener.
 * loadGame first ends any current game, then creates a fresh SudFSMMGCache and gives the SDK a
 * GameStateMonitor bound to that cache, and publishes the new view through gameViewLiveData. Game
 * callbacks reach GameStateMonitor, which updates its cache only while that cache is still the
 * current one, then forwards to the listeners set through the set methods. App commands go out as
 * JSON strings through notifyGame and are dropped while no game is loaded.
 */
package com.cyvarel.live.roomsdk.game.sud

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyvarel.live.roomsdk.game.OnGameChangeListener
import com.cyvarel.live.roomsdk.game.OnGameLoadListener
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject
import tech.sud.mgp.core.SudMGP
import java.util.Locale

/**
 * Holds one SUD game for a screen: initialises the game engine, loads a game into a view that
 * gameViewLiveData hands to the screen, keeps the state the game reports in sudFSMMGCache, and
 * passes the screen's resume, pause, sound and destroy, and the app's commands, on to the game.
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
        set(value) {
            // The one flag drives both background music and sound effects. With no game loaded
            // these notifications do nothing, but onGetGameCfg reads the stored value when the
            // next game loads, so a value set before loading still applies.
            field = value
            notifyGame("app_common_open_bg_music", JSONObject().put("isOpen", value))
            notifyGame("app_common_open_sound", JSONObject().put("isOpen", value))
        }

    /** The room's game theme, as JSON text, handed to the game when it loads. */
    var embeddedGameTheme: String? = null

    private var game: SudMGP.Game? = null
    /**
     * Remembered so that loadGame can apply it to each new game, because a call made while no game
     * is loaded only stores it.
     */
    private var gameSoundVolume: Int = 100
    private var onGameLoadListener: OnGameLoadListener? = null
    private var onGameChangeListener: OnGameChangeListener? = null
    private var onGamePlayersChanged: (() -> Unit)? = null
    private var onGamePropsContextChanged: (() -> Unit)? = null

    fun init(activity: Activity, gameId: Long, userId: String, listener: GameInitListener?) {
        // Only the application context goes to the SDK. gameId appears only in the failure log,
        // and userId is not used here.
        SudMGP.initSDK(activity.applicationContext, object : SudMGP.ISudListenerInitSDK {
            override fun onSuccess() {
                listener?.onSuccess()
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                HyLog.e(TAG, "init gameId=$gameId failed $errCode $errMsg", true)
                listener?.onFailed()
            }
        })
    }

    fun loadGame(activity: Activity, roomId: String, userId: String, gameId: Long, listener: GameLoadListener?) {
        // Ends the old game and clears its view and cache first. The old GameStateMonitor then
        // stops writing, because its cache no longer matches sudFSMMGCache.
        destroyMG()
        val cache = SudFSMMGCache()
        // Set before loadMG so that callbacks arriving during the load pass the identity check in
        // the monitor.
        sudFSMMGCache = cache
        val loaded = SudMGP.loadMG(activity, userId, roomId, gameId, Locale.getDefault().toLanguageTag(), GameStateMonitor(cache))
        if (loaded == null) {
            HyLog.e(TAG, "loadGame roomId=$roomId gameId=$gameId failed", true)
            // Keeps the rule that the cache is null while no game is loaded; destroyMG has already
            // set the view LiveData to null.
            sudFSMMGCache = null
            listener?.onFailed()
            return
        }
        game = loaded
        gameView = loaded.gameView
        gameViewLiveData.value = gameView
        // Applies the stored volume, which may have been set while no game was loaded.
        setGameSoundVolume(gameSoundVolume)
        listener?.onSuccess()
    }

    fun setGameSoundVolume(volume: Int) {
        gameSoundVolume = volume
        notifyGame("app_common_game_sound_volume", JSONObject().put("volume", volume))
    }

    /** Hands a number typed in the room's public screen to the number-bomb game. */
    fun notifyNumberBombTextInput(text: String) {
        if (gameView == null) return
        notifyGame(
            "app_common_self_text_hit",
            JSONObject().put("isHit", true).put("keyWord", text).put("text", text).put("wordType", "number"),
        )
    }

    fun onResume() {
        game?.playMG()
    }

    fun onPause() {
        game?.pauseMG()
    }

    /** Ends the loaded game and takes its view from the screen. */
    fun destroyMG() {
        // Repeated calls are harmless: game is null after the first call, and the LiveData gets a
        // null value only when a view was actually showing.
        game?.destroyMG()
        game = null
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

    private fun notifyGame(state: String, data: JSONObject) {
        // Does nothing while no game is loaded.
        game?.notifyStateChange(state, data.toString())
    }

    /** Keeps what the game reports in the cache, then hands each report to the screen's listeners. */
    private inner class GameStateMonitor(private val cache: SudFSMMGCache) : SudMGP.ISudFSMMG {

        override fun onGameLoadingProgress(stage: Int, retCode: Int, progress: Int) {
            // Only the percentage is forwarded; stage and retCode are ignored.
            onGameLoadListener?.onProgress(progress)
        }

        override fun onGameStarted() {
            onGameLoadListener?.onLoadFinish()
        }

        override fun onGameDestroyed() {
        }

        override fun onGetGameCfg(): String {
            // The SDK asks for this at load time. For example, with sound off and no usable theme
            // the result is {"bgMusic":false,"sound":false,"theme":null}. Theme text that isn't
            // valid JSON also becomes null.
            return JSONObject()
                .put("bgMusic", gameMusicAndSound)
                .put("sound", gameMusicAndSound)
                .put("theme", embeddedGameTheme?.let { runCatching { JSONObject(it) }.getOrNull() } ?: JSONObject.NULL)
                .toString()
        }

        override fun onGameStateChange(state: String, dataJson: String) {
            // Drops reports from a game that a later loadGame replaced, or that arrive after
            // destroyMG. Such reports are not passed to the listeners either.
            if (cache !== sudFSMMGCache) return
            // Malformed JSON becomes an empty object, so each opt call below falls back to its
            // default.
            val data = runCatching { JSONObject(dataJson) }.getOrNull() ?: JSONObject()
            if (state == "mg_common_game_state") {
                // A report without gameState keeps the previous value.
                cache.gameState = data.optInt("gameState", cache.gameState)
                val roundId = data.optString("gameRoundId")
                // The round id sits at index 1. For example, if the stored value is [room, "r1"],
                // another "r1" report changes nothing, while "r2" stores [roomId, "r2"] and fires
                // the callback. The room id is empty when no game is held.
                if (roundId.isNotEmpty() && cache.gamePropsContextIds?.getOrNull(1) != roundId) {
                    cache.gamePropsContextIds = listOf(game?.roomId.orEmpty(), roundId)
                    onGamePropsContextChanged?.invoke()
                }
            }
            // Every game state is forwarded, including ones the cache ignores.
            onGameChangeListener?.onGameStateChange(state, dataJson)
        }

        override fun onPlayerStateChange(userId: String, state: String, dataJson: String) {
            if (cache !== sudFSMMGCache) return
            val data = runCatching { JSONObject(dataJson) }.getOrNull() ?: JSONObject()
            when (state) {
                "mg_common_player_in" -> {
                    if (data.optBoolean("isIn")) {
                        cache.playerInSet.add(userId)
                        // The seat defaults to 0 when the report has no seatIndex.
                        cache.playerSeatIndexMap[userId] = data.optInt("seatIndex")
                    } else {
                        // Leaving also clears the ready flag and the seat, so a player who has
                        // left never stays ready or seated.
                        cache.playerInSet.remove(userId)
                        cache.playerReadySet.remove(userId)
                        cache.playerSeatIndexMap.remove(userId)
                    }
                    onGamePlayersChanged?.invoke()
                }
                "mg_common_player_ready" -> {
                    if (data.optBoolean("isReady")) cache.playerReadySet.add(userId) else cache.playerReadySet.remove(userId)
                    onGamePlayersChanged?.invoke()
                }
                "mg_common_player_captain" -> {
                    // A not-captain report clears the captain only when it is about the current
                    // captain. Captain changes don't fire onGamePlayersChanged.
                    if (data.optBoolean("isCaptain")) {
                        cache.captainUserId = userId
                    } else if (cache.captainUserId == userId) {
                        cache.captainUserId = null
                    }
                }
            }
            // Every player state is forwarded through onGameStateChange, including unhandled ones,
            // without the userId.
            onGameChangeListener?.onGameStateChange(state, dataJson)
        }
    }

    companion object {
        private const val TAG = "BaseGameViewModel"
    }
}
