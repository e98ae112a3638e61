package com.ss.ugc.android.alpha_player.controller

import android.view.ViewGroup
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.DataSource

/**
 * Stand-in for the AlphaPlayer library (served by no registry here): plays data sources into a
 * view that it attaches to a container.
 */
interface IPlayerController {
    /** Plays the source, replacing whatever was playing. */
    fun start(dataSource: DataSource)
    fun pause()
    fun attachAlphaView(parentView: ViewGroup)
    fun detachAlphaView(parentView: ViewGroup)
    fun setPlayerAction(playerAction: IPlayerAction)
    fun setMonitor(monitor: IMonitor)
    fun getPlayerType(): String
    /** Ends playback for good; the controller can't be used afterwards. */
    fun release()
}
