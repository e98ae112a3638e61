package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import io.agora.lyrics_view.PitchView

/**
 * The KTV pitch line of the room: Agora's PitchView (tones, the singer's pitch and line scores)
 * joined to the KtvPitchDecoView beside it, whose singer mark lights up while the singer scores
 * well.
 */
class HyPitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PitchView(context, attrs, defStyleAttr) {

    /** Line scores as they are made, and the original pitch of each tone as it starts. */
    interface OnSingScoreListener : PitchView.OnSingScoreListener

    private var decoView: KtvPitchDecoView? = null

    /** Places the deco view's "now" mark on this view's now line (a quarter of the width). */
    fun setUpPitchDecoView(view: KtvPitchDecoView) {
        decoView = view
        view.setDotPointX(NOW_LINE_PERCENT)
    }

    fun setSingScoreListener(listener: OnSingScoreListener?) {
        onSingScoreListener = object : PitchView.OnSingScoreListener {
            override fun onOriginalPitch(pitch: Float, totalCount: Int) {
                listener?.onOriginalPitch(pitch, totalCount)
            }

            override fun onScore(score: Double, cumulativeScore: Double, totalScore: Double) {
                decoView?.setHighLightStatus(score >= HIGHLIGHT_SCORE)
                listener?.onScore(score, cumulativeScore, totalScore)
            }
        }
    }

    private companion object {
        const val NOW_LINE_PERCENT = 0.25f
        const val HIGHLIGHT_SCORE = 80.0
    }
}
