/*
 * Stand-in for the Agora lyrics view's PitchView (no registry serves the Agora lyrics view). Draws
 * the song's tones as sticks on a scrolling time line (height by pitch; what is already sung in the
 * highlight color) and the singer's own pitch as a dot at the "now" line. Each pitch given to
 * updateLocalPitch while a tone is sung scores 100 less scoreLevel per semitone of distance (octaves
 * folded); a tone scores the mean of its samples, or 0 under minimumScorePerTone; when a line ends,
 * its mean tone score goes to onSingScoreListener with the running total.
 */
package io.agora.lyrics_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import io.agora.lyrics_view.bean.LrcData
import io.agora.lyrics_view.bean.LrcEntryData
import kotlin.math.abs
import kotlin.math.ln

open class PitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Scores as lines end, and the original pitch of each tone as it starts. */
    interface OnSingScoreListener {
        fun onOriginalPitch(pitch: Float, totalCount: Int)

        fun onScore(score: Double, cumulativeScore: Double, totalScore: Double)
    }

    var onSingScoreListener: OnSingScoreListener? = null

    /** Points lost per semitone between the sung and the written pitch. */
    var scoreLevel: Float = 10f

    /** A tone scoring below this counts 0. */
    var minimumScorePerTone: Float = 40f

    // Colors and stick size; read and set by reflection from the project.
    private var mOriginPitchStickColor: Int = Color.argb(0x66, 0xFF, 0xFF, 0xFF)
    private var mHighlightPitchStickColor: Int = Color.WHITE
    private var pitchStickHeight: Float = 6f * resources.displayMetrics.density

    private var lrcData: LrcData? = null
    private var timeMs = 0L
    private var localPitch = 0f
    private var minPitch = 0
    private var maxPitch = 0

    // Scoring state: per-tone sums of sample scores, and what has been scored so far.
    private var toneScoreSums = DoubleArray(0)
    private var toneSampleCounts = IntArray(0)
    private var scoredLines = 0
    private var cumulativeScore = 0.0
    private var lastToneIndex = -1

    private val stickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    /** The window of song time shown: this much before the "now" line at 1/4 of the width, in ms. */
    private val pastMs = 1000L
    private val futureMs = 3000L

    private val tones: List<LrcEntryData.Tone>
        get() = lrcData?.entrys?.flatMap { it.tones } ?: emptyList()

    fun setLrcData(data: LrcData?) {
        lrcData = data
        val all = tones.filter { it.pitch > 0 }
        minPitch = all.minOfOrNull { it.pitch } ?: 0
        maxPitch = all.maxOfOrNull { it.pitch } ?: 0
        toneScoreSums = DoubleArray(tones.size)
        toneSampleCounts = IntArray(tones.size)
        scoredLines = 0
        cumulativeScore = 0.0
        lastToneIndex = -1
        timeMs = 0
        postInvalidate()
    }

    fun updateTime(time: Long) {
        timeMs = time
        val all = tones
        val index = all.indexOfFirst { time >= it.begin && time < it.end }
        if (index >= 0 && index != lastToneIndex) {
            lastToneIndex = index
            onSingScoreListener?.onOriginalPitch(all[index].pitch.toFloat(), all.size)
        }
        scoreEndedLines()
        postInvalidate()
    }

    /** The singer's current pitch in Hz; 0 for silence. */
    fun updateLocalPitch(pitch: Float) {
        localPitch = pitch
        val all = tones
        val index = all.indexOfFirst { timeMs >= it.begin && timeMs < it.end }
        if (index >= 0 && all[index].pitch > 0 && pitch > 0 && index < toneScoreSums.size) {
            val distance = semitoneDistance(hzToTone(pitch), all[index].pitch.toFloat())
            toneScoreSums[index] += (100.0 - distance * scoreLevel).coerceIn(0.0, 100.0)
            toneSampleCounts[index]++
        }
        postInvalidate()
    }

    private fun hzToTone(hz: Float): Float = (12 * ln(hz / 440.0) / ln(2.0) + 69).toFloat()

    private fun semitoneDistance(a: Float, b: Float): Double {
        val d = abs(a - b) % 12
        return minOf(d, 12 - d).toDouble()
    }

    private fun scoreEndedLines() {
        val lines = lrcData?.entrys ?: return
        var toneOffset = lines.take(scoredLines).sumOf { it.tones.size }
        while (scoredLines < lines.size && timeMs >= lines[scoredLines].endTime) {
            val line = lines[scoredLines]
            val scores = line.tones.indices.map { i ->
                val k = toneOffset + i
                val mean = if (k < toneSampleCounts.size && toneSampleCounts[k] > 0) toneScoreSums[k] / toneSampleCounts[k] else 0.0
                if (mean < minimumScorePerTone) 0.0 else mean
            }
            val lineScore = if (scores.isEmpty()) 0.0 else scores.average()
            cumulativeScore += lineScore
            scoredLines++
            toneOffset += line.tones.size
            onSingScoreListener?.onScore(lineScore, cumulativeScore, lines.size * 100.0)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (width == 0 || height == 0) return
        val nowX = width / 4f
        val msPerPx = (pastMs + futureMs).toFloat() / width
        val span = (maxPitch - minPitch).coerceAtLeast(1)
        val margin = pitchStickHeight
        fun yOf(pitch: Float) = height - margin - (pitch - minPitch) / span * (height - 2 * margin)
        stickPaint.strokeWidth = pitchStickHeight
        for (tone in tones) {
            if (tone.pitch <= 0 || tone.end < timeMs - pastMs || tone.begin > timeMs + futureMs) continue
            val startX = nowX + (tone.begin - timeMs) / msPerPx
            val endX = nowX + (tone.end - timeMs) / msPerPx
            val y = yOf(tone.pitch.toFloat())
            val sungX = endX.coerceAtMost(nowX)
            if (sungX > startX) {
                stickPaint.color = mHighlightPitchStickColor
                canvas.drawLine(startX, y, sungX, y, stickPaint)
            }
            stickPaint.color = mOriginPitchStickColor
            canvas.drawLine(maxOf(startX, sungX), y, endX, y, stickPaint)
        }
        if (localPitch > 0 && maxPitch > 0) {
            val tone = hzToTone(localPitch).coerceIn(minPitch.toFloat(), maxPitch.toFloat())
            canvas.drawCircle(nowX, yOf(tone), pitchStickHeight, dotPaint)
        }
    }
}
