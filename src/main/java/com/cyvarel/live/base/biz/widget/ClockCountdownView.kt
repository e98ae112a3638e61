/*
 * Shows a countdown as HH:MM:SS in six one-digit TextViews split by two separator images.
 * startCountDown splits a count of seconds into h, m and s, draws it, and schedules a TimerTask
 * that runs updateViewByCd once a second on a java.util.Timer thread. Each tick lowers the fields
 * and posts the new digits to the main thread through updateTime. At zero the tick cancels the
 * task and invokes the callback. The Timer is created lazily and reused across restarts until the
 * view is detached.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.base.R_2
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job

class ClockCountdownView : LinearLayout {

    private var mCountdownJob: Job? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Attributes are read before initView because it applies cdSize, cdColor and cdBg to each
        // digit; textArray already exists here because Kotlin runs property initializers before
        // this constructor body.
        val a = context.obtainStyledAttributes(attrs, R_2.styleable.ClockCountdownView)
        cdSize = a.getDimension(R_2.styleable.ClockCountdownView_cd_size, 10f)
        cdColor = a.getColor(R_2.styleable.ClockCountdownView_cd_color, Color.WHITE)
        cdBg = a.getResourceId(R_2.styleable.ClockCountdownView_cd_background, -1)
        separate = a.getResourceId(R_2.styleable.ClockCountdownView_cd_separate, -1)
        a.recycle()
        initView()
    }

    private var cdSize = 0f//尺寸，单位px
    private var cdColor = -1//字体颜色
    private var cdBg = -1//背景
    private var separate = -1//秒表中间的分隔view的背景

    //views
    private var textArray: MutableList<TextView> = ArrayList()

    private var h = 0
    private var m = 0
    private var s = 0
    private var timer: Timer? = null
    private var task: TimerTask? = null

    private fun initView() {
        // Indexes 0-1 hold hours, 2-3 minutes and 4-5 seconds; splicingView and updateTime both
        // depend on this order.
        for (i in 0 until 6) {
            val tv = TextView(context)
            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(getDp(0.5), 0, getDp(0.5), 0)
            tv.layoutParams = lp
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, cdSize)
            tv.setTextColor(cdColor)
            tv.setPadding(getDp(2), 0, getDp(2), 0)
            tv.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
            tv.text = "0"
            // -1 means no background was configured
            if (cdBg != -1) {
                tv.setBackgroundResource(cdBg)
            }
            textArray.add(tv)
        }
        splicingView()
    }


    /**
     * 将view拼接到layout中,建议有布局基础的人自己布局,这样更有利于扩展和自定义样式
     */
    private fun splicingView() {
        addView(textArray[0])
        addView(textArray[1])

        val firstView = ImageView(context)
        val lp2 = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp2.setMargins(getDp(0.5), 0, getDp(0.5), 0)
        firstView.layoutParams = lp2
        firstView.setImageResource(separate)
        addView(firstView)

        addView(textArray[2])
        addView(textArray[3])

        val secondView = ImageView(context)
        val lp3 = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        lp3.setMargins(getDp(0.5), 0, getDp(0.5), 0)
        secondView.layoutParams = lp3
        secondView.setImageResource(separate)
        addView(secondView)

        addView(textArray[4])
        addView(textArray[5])

    }

    @Synchronized
    fun startCountDown(
        time: Long, callback: (() -> Unit)? = null
    ) {
        // The running task is cancelled first, so only the newest countdown ticks; a non-positive
        // time stops here without redrawing the digits.
        task?.cancel()
        if (time <= 0) return

        // For example, 3725 s gives h = 1, m = 2, s = 5, shown as 01:02:05.
        h = (time / 3600).toInt() //计算秒表中的 时
        m = ((time % 3600) / 60).toInt() //计算秒表中的 分
        s = (time % 60).toInt() //计算秒表中的 秒

        updateTime()

        val newTask = object : TimerTask() {
            override fun run() {
                // run executes on the Timer thread, so the callback is invoked there and not on
                // the main thread.
                if (updateViewByCd()) {
                    stopCountDown()
                    callback?.invoke()
                }
            }
        }
        task = newTask
        (timer ?: Timer().also { timer = it }).schedule(newTask, 1000, 1000)
    }

    /**
     * 停止计时
     */
    fun stopCountDown() {
        task?.cancel()
    }

    /**
     * Ends the timer thread when the view leaves the window; the next startCountDown creates a new
     * timer.
     */
    @Synchronized
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer = null
    }

    /**
     * 每秒钟更改时间,时间为0的时候停止读秒
     * @return boolean
     */
    @Synchronized
    private fun updateViewByCd(): Boolean {

        var stopCd = false

        // Borrowing cascades: at 1:00:00, s and m drop to -1 and h to 0, then m and s become 59,
        // giving 0:59:59. At 0:00:00 all three go negative and are reset to zero with stopCd true.
        if (--s >= 0) {

        } else if (--m >= 0) {
            s = 59
        } else if (--h >= 0) {
            m = 59
            s = 59
        } else {
            stopCd = true
            h = 0
            m = 0
            s = 0
        }

        updateTime()
        return stopCd
    }

    /**
     * 更新时间
     */
    private fun updateTime() {
        // The values are copied before posting so the main-thread runnable shows this tick's time
        // even if the Timer thread changes the fields before it runs.
        val hh = h
        val mm = m
        val ss = s
        Handler(Looper.getMainLooper()).post(Runnable {
            textArray[4].text = "${(ss / 10)}"
            textArray[5].text = "${(ss % 10)}"
            textArray[2].text = "${(mm / 10)}"
            textArray[3].text = "${(mm % 10)}"
            // Hours above 99 put more than one digit in the first view; h = 123 shows 12 and 3.
            textArray[0].text = "${(hh / 10)}"
            textArray[1].text = "${(hh % 10)}"
        })

    }

}
