/*
 * Draws an animated link between two seat positions. First a stroke grows toward the target seat,
 * then a zigzag pulses in its middle, and then the view hides itself and notifies a listener.
 * setMicPos must be called first: it fills pointList with the route, resets all animation state
 * and calls invalidate, which starts a loop where each onDraw posts the next invalidate. The route
 * is a three-leg polyline for seats in the same range (1..4 or 5..8) that are at least two apart.
 * Any other pair gets a straight segment laid out along the x axis and rotated on the canvas.
 * drawStatus moves from DRAW_LINE to DRAW_HEART, and isAnimEnd stops the loop.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import com.xl.basic.coreutils.android.DimensionUtil
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class LiveDateHeartBeatView: View {

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Seat circle radius in pixels; straight routes start and stop this far from each seat centre,
     * and polyline routes shift their y by it.
     */
    private val micRadius = DimensionUtil.dip2px(23f)
    /**
     * Pixel width of the zigzag, matching the x range 0..120 of defaultHeartBeatPointList; half of
     * it is subtracted to centre the zigzag on the route midpoint.
     */
    private val heartBeatWidth = 120

    private val paint = Paint()

    private var startPt = Point()
    private var endPt = Point()
    /**
     * DRAW_LINE while the route is being revealed, DRAW_HEART while the zigzag pulses.
     */
    private var drawStatus = DRAW_LINE
    /**
     * Zigzag points shifted to this route's position; built on the first DRAW_HEART frame and
     * cleared by setMicPos and reset.
     */
    private var heartBeatPointList = ArrayList<HeartBeatPoint>()
    private var defaultHeartBeatPointList = ArrayList<HeartBeatPoint>()
    /**
     * Index of the last pointList entry drawn so far; grows by one per frame in DRAW_LINE.
     */
    private var pointIndex = 0
    /**
     * Frame counter of the DRAW_HEART phase; it drives the sine phase and decides when the
     * animation ends.
     */
    private var heartBeatPeriod = 0
    /**
     * Corners where the polyline route turns onto its horizontal leg; only set for
     * TYPE_POLYGONAL_LINE.
     */
    private val midStartPt = Point()
    private val midEndPt = Point()

    private var type = TYPE_LINE
    /**
     * Route vertices revealed one per frame, spaced 80 px apart.
     */
    private val pointList = ArrayList<Point>()

    var onAnimEndListener: OnAnimEndListener? = null
    /**
     * True when no animation is running; the manager reads it to choose between starting and
     * queueing.
     */
    var isAnimEnd = true

    fun init() {
        paint.color = 0xCCFF6993.toInt()
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.isAntiAlias = true
        paint.strokeWidth = 3f

        // Zigzag template: x runs across heartBeatWidth in px, and am is a peak offset that
        // alternates sign and grows to 60 at the centre.
        defaultHeartBeatPointList.add(HeartBeatPoint(0, 0))
        defaultHeartBeatPointList.add(HeartBeatPoint(10, -10))
        defaultHeartBeatPointList.add(HeartBeatPoint(20, 20))
        defaultHeartBeatPointList.add(HeartBeatPoint(30, -30))
        defaultHeartBeatPointList.add(HeartBeatPoint(40, 40))
        defaultHeartBeatPointList.add(HeartBeatPoint(50, -50))
        defaultHeartBeatPointList.add(HeartBeatPoint(60, 60))
        defaultHeartBeatPointList.add(HeartBeatPoint(70, -50))
        defaultHeartBeatPointList.add(HeartBeatPoint(80, 40))
        defaultHeartBeatPointList.add(HeartBeatPoint(90, -30))
        defaultHeartBeatPointList.add(HeartBeatPoint(100, 20))
        defaultHeartBeatPointList.add(HeartBeatPoint(110, -10))
        defaultHeartBeatPointList.add(HeartBeatPoint(120, 0))
    }

    /**
     * The polyline cases change the y of the passed Points, so callers pass fresh ones; every call
     * restarts the animation from its first frame.
     */
    fun setMicPos(startMicNum: Int, endMicNum: Int, startPt: Point, endPt: Point) {
        this.startPt = startPt
        this.endPt = endPt
        pointList.clear()
        // Same-range seats at least two apart, such as 1 and 3, get the three-leg route; adjacent
        // seats such as 1 and 2 fall through to the straight line.
        if (startMicNum in 1..4 && endMicNum in 1..4 && Math.abs(startMicNum - endMicNum) >= 2) {
            // Both ends move to the start seat's y plus the radius, so the route leaves from below
            // the seat and both ends share one y.
            startPt.y += micRadius
            endPt.y = startPt.y

            midStartPt.x = startPt.x
            midStartPt.y = startPt.y + DimensionUtil.dip2px(36f)
            midEndPt.x = endPt.x
            midEndPt.y = midStartPt.y
            type = TYPE_POLYGONAL_LINE
            var increment = 80
            // Goes down 36dp, across, then back up, with a point every 80 px. The explicit points
            // after each loop add a corner the step may skip: a 126 px leg gives 0 and 80 from the
            // loop, plus 126.
            for (y in startPt.y..midEndPt.y step increment) {
                pointList.add(Point(startPt.x, y))
            }
            pointList.add(Point(startPt.x, midEndPt.y))
            if (endPt.x > startPt.x) {
                for (x in startPt.x..endPt.x step increment) {
                    pointList.add(Point(x, midEndPt.y))
                }
            } else {
                for (x in startPt.x downTo endPt.x step increment) {
                    pointList.add(Point(x, midEndPt.y))
                }
            }
            pointList.add(Point(endPt.x, midEndPt.y))
            for (y in midEndPt.y downTo endPt.y step increment) {
                pointList.add(Point(endPt.x, y))
            }
            pointList.add(Point(endPt.x, endPt.y))
        } else if (startMicNum in 5..8 && endMicNum in 5..8 && Math.abs(startMicNum - endMicNum) >= 2) {
            startPt.y -= micRadius
            endPt.y = startPt.y

            midStartPt.x = startPt.x
            midStartPt.y = startPt.y - DimensionUtil.dip2px(10f)
            midEndPt.x = endPt.x
            midEndPt.y = midStartPt.y
            type = TYPE_POLYGONAL_LINE
            var increment = 80
            for (y in startPt.y downTo midEndPt.y step increment) {
                pointList.add(Point(startPt.x, y))
            }
            pointList.add(Point(startPt.x, midEndPt.y))
            if (endPt.x > startPt.x) {
                for (x in startPt.x..endPt.x step increment) {
                    pointList.add(Point(x, midEndPt.y))
                }
            } else {
                for (x in startPt.x downTo endPt.x step increment) {
                    pointList.add(Point(x, midEndPt.y))
                }
            }
            pointList.add(Point(endPt.x, midEndPt.y))
            for (y in midEndPt.y..endPt.y step increment) {
                pointList.add(Point(endPt.x, y))
            }
            pointList.add(Point(endPt.x, endPt.y))
        } else {
            // The straight route is built unrotated, with x measured along the distance from the
            // start seat at y = startPt.y; drawLine rotates the canvas onto the real direction.
            type = TYPE_LINE
            val y = startPt.y
            val distance = sqrt((endPt.x - startPt.x).toFloat().pow(2) + (endPt.y - startPt.y).toFloat().pow(
                2
            )).toInt()
            // Trims micRadius off both ends. For a start at (0,0) and an end at (300,400), the
            // distance is 500, so x runs from micRadius to 500 - micRadius; for leftward targets x
            // runs toward smaller values instead.
            var startX = if (startPt.x <= endPt.x) {
                startPt.x + micRadius
            } else {
                startPt.x - micRadius
            }
            var endX = if (startPt.x <= endPt.x) {
                startPt.x + distance - micRadius
            } else {
                startPt.x - distance + micRadius
            }
            if (endX > startX) {
                for (x in startX..endX step 80) {
                    pointList.add(Point(x, y))
                }
            } else {
                for (x in startX downTo endX step 80) {
                    pointList.add(Point(x, y))
                }
            }
            // Adds the exact end, because stepping by 80 can stop short of it.
            pointList.add(Point(endX, y))
        }
        // Resets all animation state, so a new call interrupts any running animation.
        visibility = View.VISIBLE
        isAnimEnd = false
        drawStatus = DRAW_LINE
        heartBeatPointList.clear()
        pointIndex = 0
        heartBeatPeriod = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (type == TYPE_POLYGONAL_LINE) {
            drawPolygonalLine(canvas)
        } else {
            drawLine(canvas)
        }
    }

    /**
     * Each DRAW_LINE frame draws the route up to pointIndex, so the line grows one 80 px step
     * every 20 ms.
     */
    private fun drawPolygonalLine(canvas: Canvas) {
        if (isAnimEnd) {
            return
        }
        val path = Path()

        path.moveTo(startPt.x.toFloat(), startPt.y.toFloat())
        if (drawStatus == DRAW_LINE) {
            pointList.forEachIndexed { index, point ->
                if (index <= pointIndex) {
                    path.lineTo(point.x.toFloat(), point.y.toFloat())
                }
            }
            pointIndex += 1
            canvas.drawPath(path, paint)

            // Keeps the full route on screen for about six extra frames before switching to the
            // pulse.
            if (pointIndex > pointList.size + 5) {
                drawStatus = DRAW_HEART
            }
            postDelayed({
                invalidate()
            }, 20)

        } else {
            // Centres the zigzag on the horizontal leg. Both ends share one y, so distance equals
            // the x gap: for x 100 and 500 the zigzag starts at 100 + 200 - 60 = 240.
            if (heartBeatPointList.isEmpty()) {
                val distance = sqrt(
                    (endPt.x - startPt.x).toFloat().pow(2) + (endPt.y - startPt.y).toFloat().pow(
                        2
                    )
                ).toInt()
                val endX = if (startPt.x < endPt.x) {
                    startPt.x + distance
                } else {
                    startPt.x - distance
                }
                val startX = min(startPt.x, endX) + distance / 2 - heartBeatWidth / 2
                defaultHeartBeatPointList.forEach {
                    heartBeatPointList.add(HeartBeatPoint(it.x + startX, it.am))
                }
            }
            // Pulse frames redraw the full route: down to midStartPt, through the zigzag, then to
            // midEndPt and endPt.
            path.lineTo(midStartPt.x.toFloat(), midStartPt.y.toFloat())
            ++heartBeatPeriod
            // The list is reversed for right-to-left routes, so the path keeps moving from start
            // to end.
            val points = if (startPt.x < endPt.x) {
                heartBeatPointList
            } else {
                heartBeatPointList.reversed()
            }
            val count = 15
            // One full sine cycle spans 15 frames, so the zigzag swells, flips and settles once
            // per beat.
            val partRadian = 2 * Math.PI / count
            // Periods 15 and 30 draw a flat leg with no zigzag points and hold it 200 ms between
            // beats, and period 31 ends after two beats. The end post sets isAnimEnd before
            // calling the listener, so the listener can start the next link at once.
            if (heartBeatPeriod % count == 0) {
                postDelayed({
                    invalidate()
                }, 200)
            } else if (heartBeatPeriod > 2 * count) {
                post {
                    isAnimEnd = true
                    visibility = View.GONE
                    onAnimEndListener?.onEnd()
                }
                return
            } else {
                postDelayed({
                    invalidate()
                }, 20)
                points.forEach {
                    path.lineTo(
                        it.x.toFloat(),
                        (midStartPt.y + it.am * sin(partRadian * heartBeatPeriod)).toFloat()
                    )
                }
            }

            path.lineTo(midEndPt.x.toFloat(), midEndPt.y.toFloat())
            path.lineTo(endPt.x.toFloat(), endPt.y.toFloat())
            canvas.drawPath(path, paint)
        }
    }

    /**
     * Same two phases as drawPolygonalLine, but on a straight route computed along the x axis.
     */
    private fun drawLine(canvas: Canvas) {
        if (isAnimEnd) {
            return
        }
        // 线和x轴，正方向的夹角
        val angle = if (startPt.x == endPt.x) {
            // atan only yields -90..90 degrees, so leftward targets get their direction from the
            // route's layout toward smaller x. For a start at (100,0) and an end at (0,100), the
            // angle is -45, and the leftward route ends at the lower left after rotation.
            if (endPt.y > startPt.y) 90f else -90f
        } else {
            (atan(((endPt.y - startPt.y).toFloat() / (endPt.x - startPt.x))) / Math.PI * 180).toFloat()
        }

        val distance = sqrt((endPt.x - startPt.x).toFloat().pow(2) + (endPt.y - startPt.y).toFloat().pow(
            2
        )).toInt()
        val y = startPt.y

        var startX: Int
        var endX: Int

        if (startPt.x <= endPt.x) {
            startX = startPt.x + micRadius
            endX = startPt.x + distance - micRadius
        } else {
            startX = startPt.x - micRadius
            endX = startPt.x - distance + micRadius
        }

        // Rotating about the start seat maps the x-axis layout onto the real direction; the
        // endpoints line up because the x values were measured from startPt.x.
        canvas.rotate(angle, startPt.x.toFloat(), startPt.y.toFloat())
        val path = Path()

        path.moveTo((startX).toFloat(), y.toFloat())
        if (drawStatus == DRAW_LINE) {
            pointList.forEachIndexed { index, point ->
                if (index <= pointIndex) {
                    path.lineTo(point.x.toFloat(), point.y.toFloat())
                }
            }

            pointIndex += 1
            canvas.drawPath(path, paint)

            if (pointIndex > pointList.size + 5) {
                drawStatus = DRAW_HEART
            }
            postDelayed({
                invalidate()
            }, 20)

        } else {
            var x: Int
            if (heartBeatPointList.isEmpty()) {
                // Centres the zigzag between the trimmed ends; in the 500 px example the midpoint
                // is 250, so the zigzag spans 190..310.
                x = min(startX, endX) + abs(endX - startX) / 2 - heartBeatWidth / 2
                defaultHeartBeatPointList.forEach {
                    heartBeatPointList.add(HeartBeatPoint(it.x + x, it.am))
                }
            }
            ++heartBeatPeriod
            val points = if (startPt.x <= endPt.x) {
                heartBeatPointList
            } else {
                heartBeatPointList.reversed()
            }
            val count = 15
            val partRadian = 2 * Math.PI / count
            if (heartBeatPeriod % count == 0) {
                postDelayed({
                    invalidate()
                }, 200)
            } else if (heartBeatPeriod > 2 * count) {
                post {
                    isAnimEnd = true
                    visibility = View.GONE
                    onAnimEndListener?.onEnd()
                }
                return
            } else {
                postDelayed({
                    invalidate()
                }, 20)
                points.forEach {
                    path.lineTo(
                        it.x.toFloat(),
                        (y + it.am * sin(partRadian * heartBeatPeriod)).toFloat()
                    )
                }
            }
            // Closes the path at the trimmed end, which the zigzag points do not reach.
            path.lineTo(endX.toFloat(), y.toFloat())
            canvas.drawPath(path, paint)
        }

    }

    /**
     * Stops the loop at its next frame by marking the animation ended; unlike the normal end, it
     * leaves visibility unchanged and does not call onAnimEndListener.
     */
    fun reset() {
        isAnimEnd = true
        drawStatus = DRAW_LINE
        heartBeatPointList.clear()
        pointIndex = 0
        heartBeatPeriod = 0
    }

    /**
     * One zigzag vertex: an x offset in px and a peak amplitude am, scaled by the sine of the
     * current period.
     */
    class HeartBeatPoint(val x: Int, val am: Int)

    /**
     * Called after the pulse ends and the view is gone.
     */
    interface OnAnimEndListener {
        fun onEnd()
    }

    companion object {
        const val TAG = "HeartBeatView"
        const val DRAW_LINE = 1   // 画线状态
        const val DRAW_HEART = 2  // 画心跳状态

        const val TYPE_LINE = 1
        const val TYPE_POLYGONAL_LINE = 2
    }
}
