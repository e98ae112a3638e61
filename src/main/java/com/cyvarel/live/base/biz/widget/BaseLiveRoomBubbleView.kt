/*
 * Shows one anchored hint bubble at a time and queues further requests in arrival order. addBubble
 * appends to mBubbleList, and checkAndShowBubble shows the head of the queue only while mStatus is
 * idle. showBubble styles the bubble, starts an optional timer and places the arrow and content
 * after layout. Each dismissal hides both views, resets mStatus and currentBubbleMsg, and then
 * shows the next queued bubble.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyLayoutBaseBubblleBinding
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import com.xl.basic.coreutils.android.ScreenUtil
import com.yalantis2.ucrop.util.ScreenUtils

class BaseLiveRoomBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    lateinit var binding: XlvsHyLayoutBaseBubblleBinding
    private lateinit var mHandler: android.os.Handler
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing pending messages stops the auto-dismiss timer from firing after the view has
        // left the window.
        mHandler.removeCallbacksAndMessages(null)
    }

    init {
        View.inflate(context, R_2.layout.xlvs_hy_layout_base_bubblle, this)
        binding = XlvsHyLayoutBaseBubblleBinding.bind(findViewById(R_2.id.rootView))
        binding.tvBubbleMsg.setOnClickListener {
            dismissBubble()
        }
        mHandler = Handler { msg ->
            if (msg.what == MSG_DISMISS_BUBBLE) {
                dismissBubble()
            }
            true
        }
    }

    /**
     * Holds the bubble on screen and is null while idle; dismissBubble(view) and
     * isBubbleShowingOrExist match anchors against it.
     */
    private var currentBubbleMsg: RoomBubbleMsg? = null

    @Synchronized
    fun addBubble(
        view: View?,
        bubbleMsg: String?,
        showTime: Long,
        gravity: Int = GRAVITY_BOTTOM,
        bubbleTitle: String? = null,
        isBlackMode: Boolean = false,
    ) {
        // A null anchor or empty text is ignored, so nothing is queued and the current bubble is
        // left alone.
        if (view == null || bubbleMsg == null || bubbleMsg.isEmpty()) return
        mBubbleList.add(RoomBubbleMsg(view, bubbleMsg, showTime, gravity, bubbleTitle, isBlackMode))
        checkAndShowBubble()
    }


    private fun checkAndShowBubble() {
        // Status 0 is STATUS_IDLE; a bubble added while another is showing waits in the list.
        if (mStatus == 0 && mBubbleList.isNotEmpty()) {
            if (mBubbleList[0] != null) {
                currentBubbleMsg = mBubbleList[0]
                mStatus = 1
                showBubble(mBubbleList[0])
            }
            mBubbleList.removeAt(0)
        }
    }

    @Synchronized
    private fun showBubble(bubbleMsg: RoomBubbleMsg) {
        if (bubbleMsg.view == null) {
            dismissBubble()
            return
        }
        setBubbleStyle(bubbleMsg)

        // These parts are INVISIBLE rather than GONE, so they are still measured before the posted
        // placement reads their sizes.
        binding.ivIndicator.visibility = INVISIBLE
        binding.llBubbleContent.visibility = INVISIBLE
        // A showTime of zero or less starts no timer, so the bubble stays until it is tapped or a
        // touch is intercepted.
        if (bubbleMsg.showTime > 0) {
            mHandler.removeMessages(MSG_DISMISS_BUBBLE)
            mHandler.sendEmptyMessageDelayed(MSG_DISMISS_BUBBLE, bubbleMsg.showTime)
        }

        // Posted so the anchor's screen position and size are read after layout. Example: an
        // anchor at x=100 with width 41 gives 100 + 20 (integer half) minus 5dp.
        binding.ivIndicator.post {
            val location = IntArray(2)
            bubbleMsg.view!!.getLocationOnScreen(location)
            binding.ivIndicator.x =
                location[0].toFloat() + (bubbleMsg.view!!.width) / 2 - UIUtil.dpToPx(5f)
            if (bubbleMsg.gravity == GRAVITY_BOTTOM) {
                // Places the arrow below the anchor: screen y minus the status bar height, plus
                // the anchor height and a 4dp gap.
                binding.ivIndicator.y =
                    location[1].toFloat() - StatusBarHeightUtil.getStatusBarHeight(context) + bubbleMsg.view!!.height + UIUtil.dpToPx(
                        4f
                    )
            } else {
                HyLog.d(
                    TAG,
                    "gravity:" + bubbleMsg.gravity + " location[1]:" + location[1] + " screenHeight:" + ScreenUtil.getScreenHeight(
                        context
                    ) + "  statusBarHeight:" + StatusBarHeightUtil.getStatusBarHeight(context) + "  view.Height:" + bubbleMsg.view!!.height
                )
                // Any gravity other than GRAVITY_BOTTOM puts the arrow above the anchor, and this
                // path subtracts no status bar offset.
                binding.ivIndicator.y = location[1].toFloat() - bubbleMsg.view!!.height - UIUtil.dpToPx(1f)
            }
            binding.ivIndicator.visibility = VISIBLE
        }
        // With a title, both lines are shown. Without one, the message goes into the title view
        // and the message view is hidden.
        if (bubbleMsg.title != null && bubbleMsg.title!!.isNotEmpty()) {
            binding.tvBubbleTitle.text = bubbleMsg.title
            binding.tvBubbleMsg.text = bubbleMsg.msg
            binding.tvBubbleTitle.visibility = VISIBLE
            binding.tvBubbleMsg.visibility = VISIBLE
        } else {
            binding.tvBubbleTitle.text = bubbleMsg.msg
            binding.tvBubbleTitle.visibility = VISIBLE
            binding.tvBubbleMsg.visibility = GONE
        }

        binding.llBubbleContent.visibility = INVISIBLE
        // Keeps the content on screen. Example: screen 1080, anchor x 900, content width 300 gives
        // 1200 > 1080, so x = 780 − 12dp; otherwise x = anchor x − 5dp.
        binding.llBubbleContent.post {
            val location = IntArray(2)
            bubbleMsg.view!!.getLocationOnScreen(location)
            val width: Int = ScreenUtils.getScreenWidth(context)
            if (location[0] + binding.llBubbleContent.width > width) {
                binding.llBubbleContent.x =
                    width.toFloat() - binding.llBubbleContent.width - UIUtil.dpToPx(12f)
            } else {
                binding.llBubbleContent.x = location[0].toFloat() - UIUtil.dpToPx(5f)
            }

            if (bubbleMsg.gravity == GRAVITY_BOTTOM) {
                binding.llBubbleContent.y =
                    location[1].toFloat() - StatusBarHeightUtil.getStatusBarHeight(context) + bubbleMsg.view!!.height + UIUtil.dpToPx(
                        10f
                    )
            } else {
                binding.llBubbleContent.y =
                    location[1].toFloat() - bubbleMsg.view!!.height - binding.llBubbleContent.height
            }
            binding.llBubbleContent.visibility = VISIBLE
        }
    }

    /**
     * Bottom gravity uses the top-pointing arrow drawables; black mode switches the arrow and the
     * background to their black variants.
     */
    private fun setBubbleStyle(bubbleMsg: RoomBubbleMsg) {
        if (bubbleMsg.gravity == GRAVITY_BOTTOM) {
            if (bubbleMsg.isBlackMode) {
                binding.ivIndicator.setImageResource(R_2.drawable.xlvs_hy_bubble_rectangle_top_black)
                binding.llBubbleContent.setBackgroundResource(R_2.drawable.xlvs_hy_bg_bubble_black)
            } else {
                binding.ivIndicator.setImageResource(R_2.drawable.xlvs_hy_bubble_rectangle_top)
                binding.llBubbleContent.setBackgroundResource(R_2.drawable.xlvs_bg_xvs_hy_anchor_album_bubble)
            }
        } else {
            if (bubbleMsg.isBlackMode) {
                binding.ivIndicator.setImageResource(R_2.drawable.xlvs_hy_bubble_rectangle_black)
                binding.llBubbleContent.setBackgroundResource(R_2.drawable.xlvs_hy_bg_bubble_black)
            } else {
                binding.ivIndicator.setImageResource(R_2.drawable.xlvs_hy_bubble_rectangle)
                binding.llBubbleContent.setBackgroundResource(R_2.drawable.xlvs_bg_xvs_hy_anchor_album_bubble)
            }
        }
    }

    /**
     * Dismisses only when the given view has the same id as the current anchor. With a null view,
     * no current bubble or a different id, nothing changes, and queued bubbles stay queued.
     */
    fun dismissBubble(view: View? = null) {
        if (currentBubbleMsg?.view == null || view == null || view.id != currentBubbleMsg!!.view!!.id) {
            return
        }
        dismissBubble()
    }


    /**
     * Message code 1 equals MSG_DISMISS_BUBBLE. Because this ends in checkAndShowBubble, a
     * dismissal can show the next bubble at once.
     */
    private fun dismissBubble() {
        mHandler.removeMessages(1)
        binding.ivIndicator.visibility = GONE
        binding.llBubbleContent.visibility = GONE
        mStatus = STATUS_IDLE
        currentBubbleMsg = null
        checkAndShowBubble()
    }

    /**
     * While a bubble is showing or queued, each touch is consumed and dismisses one bubble, so
     * children get no touches until the queue is empty.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mStatus == 1 || !mBubbleList.isEmpty()) {
            dismissBubble()
            return true
        }
        return false
    }


    /**
     * Compares by View equality against the current bubble and then the queue, letting callers
     * avoid queueing a second bubble for the same view.
     */
    fun isBubbleShowingOrExist(view: View): Boolean {
        if (currentBubbleMsg?.view == view) {
            HyLog.d(TAG, "view:$view is showing or exist queue!!")
            return true
        }
        val msg = mBubbleList.find { it.view == view }
        if (msg != null) {
            HyLog.d(TAG, "view:$view is showing or exist queue!!")
            return true
        }
        return false
    }

    private var mStatus = STATUS_IDLE
    private val mBubbleList: ArrayList<RoomBubbleMsg> by lazyFast { arrayListOf() }


    fun setBlackMode() {
        binding.ivIndicator.setImageResource(R_2.drawable.xlvs_hy_bubble_rectangle_top_black)
        binding.llBubbleContent.setBackgroundResource(R_2.drawable.xlvs_hy_bg_bubble_black)
    }


    companion object {
        private const val TAG = "bubbleView"
        private const val STATUS_IDLE = 0
        private const val STATUS_SHOWING = 1
        private const val MSG_DISMISS_BUBBLE = 1
        const val GRAVITY_BOTTOM = 0
        const val GRAVITY_TOP = 1
        const val GRAVITY_LEFT = 2
        const val GRAVITY_RIGHT = 3
    }
}
