/*
 * Shows one pointer bubble at a time over this layout, aiming an arrow image and a text panel at a
 * target view. Requests go into a first-in, first-out queue through addBubble. checkAndShowBubble
 * takes the head only while the status is idle, and showBubble marks it showing, styles it and
 * places both parts after layout. A bubble is dismissed by the timed handler message, a tap on the
 * message text, any touch reaching this layout, or dismissBubble with a matching view id. Each of
 * these resets the status to idle and then pulls the next queued bubble.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyLayoutLiveBubblleBinding
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil
import com.yalantis2.ucrop.util.ScreenUtils

class LiveRoomBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Holds only bubbles still waiting: the head is removed as soon as it is taken for display.
     */
    private val mBubbleList:ArrayList<RoomBubbleMsg> by lazyFast {
        ArrayList()
    }
    /**
     * The bubble on screen, or null when idle; posted layout callbacks compare against it by
     * identity so a bubble already dismissed does not move the views.
     */
    private var currentBubbleMsg: RoomBubbleMsg? = null
    /**
     * Gates checkAndShowBubble so a second request waits in the queue instead of replacing the
     * visible bubble.
     */
    private var mStatus = STATUS_IDLE

    lateinit var binding: XlvsHyLayoutLiveBubblleBinding
    private var mHandler: Handler

    /**
     * @param view view 气泡指向
     * @param bubbleMsg  气泡文案
     * @param showTime  显示时长
     */
    @Synchronized
    fun addBubble(view: View?, bubbleMsg: String?, showTime: Long, gravity:Int = 0, bubbleTitle:String? = null, isBlackMode:Boolean = false) {
        // A null target or empty text is dropped and nothing is queued.
        if (view == null || bubbleMsg==null || bubbleMsg.isEmpty()){
            return
        }

        mBubbleList.add(RoomBubbleMsg(view, bubbleMsg, showTime, gravity, bubbleTitle, isBlackMode))
        // Shows the new bubble at once only when nothing is showing; otherwise it waits for the
        // current one to be dismissed.
        checkAndShowBubble()
    }

    private fun checkAndShowBubble() {
        if (mStatus != STATUS_IDLE || mBubbleList.isEmpty()) {
            return
        }

        if (mBubbleList[0] != null){
            currentBubbleMsg = mBubbleList[0]
            mStatus = STATUS_SHOWING
            showBubble(mBubbleList[0])
        }
        mBubbleList.removeAt(0)
    }

    private fun showBubble(bubbleMsg: RoomBubbleMsg) {
        synchronized(this) {
            if (bubbleMsg.view == null){
                dismissBubble()
                return
            }

            setBubbleStyle(bubbleMsg)

            // Both parts stay hidden until their posted positioning runs, so they never appear at
            // the previous bubble's spot.
            binding.ivIndicator.visibility = View.INVISIBLE
            binding.llBubbleContent.visibility = View.INVISIBLE
            // A zero or negative showTime schedules no timeout, so the bubble stays until a touch
            // or explicit dismissal; removing the old message first keeps a single pending
            // timeout.
            if (bubbleMsg.showTime > 0) {
                mHandler.removeMessages(MSG_DISMISS_BUBBLE)
                mHandler.sendEmptyMessageDelayed(MSG_DISMISS_BUBBLE, bubbleMsg.showTime)
            }

            // 指向位置
            binding.ivIndicator.post {
                // Runs after layout; skips if another bubble has taken over or this one was
                // dismissed meanwhile.
                if (currentBubbleMsg !== bubbleMsg) return@post
                val locations = IntArray(2)
                // Arrow x is the target's screen x plus half its width minus 5dp, e.g. a target at
                // x 100 and 41 px wide gives 100 + 20 (integer half) minus 5dp.
                bubbleMsg.view!!.getLocationOnScreen(locations)

                // 气泡指向位置
                binding.ivIndicator.x = locations[0].toFloat() + bubbleMsg.view!!.width / 2 - UIUtil.dpToPx(5f)
                // Only GRAVITY_BOTTOM puts the arrow 4dp below the target, subtracting the status
                // bar height from the screen y; every other gravity puts it 4dp above the target's
                // top with no status bar adjustment.
                if (bubbleMsg.gravity == GRAVITY_BOTTOM){
                    //状态栏高度
                    binding.ivIndicator.y = locations[1].toFloat() - StatusBarHeightUtil.getStatusBarHeight(context) + bubbleMsg.view!!.height + UIUtil.dpToPx(4f)
                }else{
                    binding.ivIndicator.y = locations[1].toFloat() - UIUtil.dpToPx(4f)
                }
                binding.ivIndicator.visibility = View.VISIBLE
            }

            // 文案
            if (!bubbleMsg.title.isNullOrEmpty()) {
                // With a title both lines show; without one the message goes into the title view
                // and the message view is GONE.
                binding.tvBubbleTitle.text = bubbleMsg.title
                binding.tvBubbleMsg.text = bubbleMsg.msg
                binding.tvBubbleTitle.visibility = View.VISIBLE
                binding.tvBubbleMsg.visibility = View.VISIBLE
            }else{
                binding.tvBubbleTitle.text = bubbleMsg.msg
                binding.tvBubbleTitle.visibility = View.VISIBLE
                binding.tvBubbleMsg.visibility = View.GONE
            }

            // 位置
            binding.llBubbleContent.visibility = View.INVISIBLE
            // Posted so the panel's width and height are measured with the new text.
            binding.llBubbleContent.post {
                if (currentBubbleMsg !== bubbleMsg) return@post
                val locations = IntArray(2)
                bubbleMsg.view!!.getLocationOnScreen(locations)
                val width = ScreenUtils.getScreenWidth(context)
                val bubbleWidth = binding.llBubbleContent.width
                // If the panel would run past the screen's right edge it is pinned 12dp from that
                // edge, e.g. screen 1080, target x 900, panel 300: 1200 > 1080 so x = 1080 - 300 -
                // 12dp.
                if (locations[0].toFloat() + bubbleWidth > width) {
                    // 居右
                    binding.llBubbleContent.x = (width - bubbleWidth - UIUtil.dpToPx(12f)).toFloat()
                } // 居左
                else {
                    binding.llBubbleContent.x = locations[0].toFloat() - UIUtil.dpToPx(5f)
                }

                // Below the target the panel sits 10dp under its bottom, 6dp lower than the arrow;
                // otherwise the panel's bottom sits 3dp above the target's top.
                if (bubbleMsg.gravity == GRAVITY_BOTTOM){
                    binding.llBubbleContent.y = locations[1].toFloat() - StatusBarHeightUtil.getStatusBarHeight(context) + bubbleMsg.view!!.height + UIUtil.dpToPx(10f)
                }else{
                    binding.llBubbleContent.y = locations[1].toFloat() - binding.llBubbleContent.height - UIUtil.dpToPx(3f)
                }
                binding.llBubbleContent.visibility = View.VISIBLE

            }
        }
    }

    /**
     * Chooses the arrow drawable by side (the top-pointing one for GRAVITY_BOTTOM) and dark or
     * light background; all other gravities share one style.
     */
    private fun setBubbleStyle(bubbleMsg: RoomBubbleMsg) {
        if (bubbleMsg.gravity == GRAVITY_BOTTOM){
            if(bubbleMsg.isBlackMode){
                binding.ivIndicator.setImageResource(R.drawable.xlvs_hy_bubble_rectangle_top_black)
                binding.llBubbleContent.setBackgroundResource(R.drawable.xlvs_hy_bg_bubble_black)
            }else{
                binding.ivIndicator.setImageResource(R.drawable.xlvs_hy_bubble_rectangle_top)
                binding.llBubbleContent.setBackgroundResource(R.drawable.xlvs_bg_xvs_hy_anchor_album_bubble)
            }
        }else{
            if(bubbleMsg.isBlackMode){
                binding.ivIndicator.setImageResource(R.drawable.xlvs_hy_bubble_rectangle_black)
                binding.llBubbleContent.setBackgroundResource(R.drawable.xlvs_hy_bg_bubble_black)
            }else{
                binding.ivIndicator.setImageResource(R.drawable.xlvs_hy_bubble_rectangle)
                binding.llBubbleContent.setBackgroundResource(R.drawable.xlvs_bg_xvs_hy_anchor_album_bubble)
            }
        }
    }

    fun dismissBubble(view: View? = null) {
        // Acts only when a bubble is showing and the given view's id equals its target's id;
        // queued bubbles for that view stay queued.
        if (currentBubbleMsg?.view != null && view != null){
            if (view.id == currentBubbleMsg?.view!!.id) {
                dismissBubble()
            }
        }
    }

    /**
     * Cancels the pending timeout so it cannot close the next bubble early, then shows the next
     * queued bubble.
     */
    private fun dismissBubble() {
        mHandler.removeMessages(MSG_DISMISS_BUBBLE)
        binding.ivIndicator.visibility = View.GONE
        binding.llBubbleContent.visibility = View.GONE
        mStatus = STATUS_IDLE
        currentBubbleMsg = null;
        checkAndShowBubble()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // 点击屏幕 隐藏气泡
        if (mStatus == STATUS_SHOWING || !mBubbleList.isEmpty()){
            dismissBubble()
            return true
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending timeout so it cannot fire after detach.
        mHandler.removeCallbacksAndMessages(null)
    }

    fun isBubbleShowingOrExist(view:View):Boolean{
        // 当前显示，或队列中已存在该view弹窗
        if (currentBubbleMsg?.view != view && mBubbleList.find { it.view == view } == null){
            return false
        }else{
            HyLog.d("bubbleView", "view:" + view + " is showing or exist queue!!")
            return true
        }
    }

    // 切换黑暗模式
    fun setBlackMode(){
        // Always applies the bottom-gravity black drawables, whatever the current bubble's
        // gravity; the next showBubble restyles through setBubbleStyle.
        binding.ivIndicator.setImageResource(R.drawable.xlvs_hy_bubble_rectangle_top_black)
        binding.llBubbleContent.setBackgroundResource(R.drawable.xlvs_hy_bg_bubble_black)
    }

    init {
        inflate(
            context,
            R.layout.xlvs_hy_layout_live_bubblle,
            this
        )

        binding = XlvsHyLayoutLiveBubblleBinding.bind(findViewById(R.id.rootView))
        binding.tvBubbleMsg.setOnClickListener {
            dismissBubble()
        }

        // Built without a Looper argument, so it uses the constructing thread's looper; returning
        // true marks every message handled.
        mHandler = Handler {
            val what = it.what
            if (what == MSG_DISMISS_BUBBLE) {
                // 气泡持续展示时间到，收缩气泡
                dismissBubble()
            }
            true
        }
    }

    companion object {
        /**
         * Only GRAVITY_BOTTOM is tested in positioning and styling; the other three values are all
         * placed above the target.
         */
        const val GRAVITY_BOTTOM = 0
        const val GRAVITY_TOP = 1
        const val GRAVITY_LEFT = 2
        const val GRAVITY_RIGHT = 3
        private const val MSG_DISMISS_BUBBLE = 1 // 消息收缩气泡
        private const val STATUS_IDLE = 0 // 空闲
        private const val STATUS_SHOWING = 1 // 展示中
        private const val TAG = "bubbleView"
    }
}
